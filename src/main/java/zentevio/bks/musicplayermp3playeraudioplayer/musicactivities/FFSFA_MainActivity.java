/*
 * Shows the device's music in a fast-scroll list backed by SongListAdapter. The adapter is set
 * empty at creation, so the list exists before access to audio is granted. Songs arrive either at
 * once, when the permission is already held, or from the permission callback, and both paths go
 * through loadSongs.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.musicactivities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import zentevio.bks.musicplayermp3playeraudioplayer.Exit;
import zentevio.bks.musicplayermp3playeraudioplayer.R;
import zentevio.bks.musicplayermp3playeraudioplayer.adapter.SongListAdapter;
import zentevio.bks.musicplayermp3playeraudioplayer.dataLoader.SongLoader;
import zentevio.bks.musicplayermp3playeraudioplayer.model.MediaEntry;

import java.util.ArrayList;

/**
 * Main screen: the device's songs. Back opens the exit screen.
 */
public class FFSFA_MainActivity extends AppCompatActivity {
    /**
     * From SDK 33 on, audio access is its own permission; older systems use the storage read
     * permission.
     */
    private static final String READ_AUDIO = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;

    private SongListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ffsfa_activity_main);

        FastScrollRecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SongListAdapter(this, new ArrayList<MediaEntry>(), R.layout.ffsfa_item_list);
        recyclerView.setAdapter(adapter);

        if (ActivityCompat.checkSelfPermission(this, READ_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            loadSongs();
        } else {
            // The answer arrives in onRequestPermissionsResult, and a denial leaves the list
            // empty.
            ActivityCompat.requestPermissions(this, new String[]{READ_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since a single permission is requested; an empty result
        // array, which an interrupted request can give, loads nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadSongs();
        }
    }

    private void loadSongs() {
        // The copy into a List of MediaEntry is needed because Java generics are invariant: a List
        // of Song is not a List of MediaEntry.
        adapter.setSongs(new ArrayList<MediaEntry>(SongLoader.getAllSongs(this)));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays in the back stack under Exit.
        startActivity(new Intent(this, Exit.class));
    }
}
