/*
 * Loads the same title-sorted song list as the main screen, so a list position and a pager
 * position match, and shows one cover fragment per song through FFSFA_AlbumCoverPagerAdapter. Each
 * time a page becomes current, a listener is handed to the adapter for that position. The listener
 * reports the cover's colour and the position it came from.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.musicactivities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import zentevio.bks.musicplayermp3playeraudioplayer.R;
import zentevio.bks.musicplayermp3playeraudioplayer.adapter.FFSFA_AlbumCoverPagerAdapter;
import zentevio.bks.musicplayermp3playeraudioplayer.dataLoader.SongLoader;
import zentevio.bks.musicplayermp3playeraudioplayer.model.Song;

import java.util.List;

/**
 * Player screen: the songs' covers in a pager, opened at the song whose id the intent carries. The
 * background takes the colour of the current cover.
 */
public class FFSFA_PlayerActivity extends AppCompatActivity {
    public static final String EXTRA_ID = "extra_id";

    private ViewPager pager;
    private FFSFA_AlbumCoverPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ffsfa_activity_player);

        List<Song> songs = SongLoader.getAllSongs(this);
        long id = getIntent().getLongExtra(EXTRA_ID, -1);
        int current = 0;
        // There is no break, so if ids repeat the last match wins; with no match, including the -1
        // default when the intent carries no id, the pager opens at position 0.
        for (int i = 0; i < songs.size(); i++) {
            if (songs.get(i).id == id) {
                current = i;
            }
        }

        pager = findViewById(R.id.player_pager);
        adapter = new FFSFA_AlbumCoverPagerAdapter(getSupportFragmentManager(), songs);
        pager.setAdapter(adapter);
        pager.setCurrentItem(current);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                takeCoverColor(position);
            }
        });
        // The listener was added after setCurrentItem, so it missed the starting page, and that
        // page's colour is asked for directly.
        takeCoverColor(current);
    }

    private void takeCoverColor(int position) {
        adapter.setListenerForPosition(new FFSFA_AlbumCoverPagerAdapter.AlbumCoverFragment.CoverLoadListener() {
            @Override
            public void onCoverReady(int color, int callFrom) {
                // A cover can answer after the user has swiped on, so a colour from any page other
                // than the current one is dropped; callFrom is the position the listener was set
                // for.
                if (callFrom == pager.getCurrentItem()) {
                    pager.setBackgroundColor(color);
                }
            }
        }, position);
    }
}
