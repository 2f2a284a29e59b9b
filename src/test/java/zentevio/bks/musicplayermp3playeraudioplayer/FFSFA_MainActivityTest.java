/*
 * Drives the main song list under Robolectric against the songs that TestMediaStore registers
 * before each test. The tests cover listing once the audio permission is granted, the subtitle for
 * a missing artist, row separators, the back key, the fast-scroll labels and the hand-off to the
 * player.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import zentevio.bks.musicplayermp3playeraudioplayer.adapter.SongListAdapter;
import zentevio.bks.musicplayermp3playeraudioplayer.model.MediaEntry;
import zentevio.bks.musicplayermp3playeraudioplayer.musicactivities.FFSFA_MainActivity;
import zentevio.bks.musicplayermp3playeraudioplayer.musicactivities.FFSFA_PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class FFSFA_MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serveSongs() {
        TestMediaStore.register();
    }

    private RecyclerView startList() {
        // Granting before the activity is built makes onCreate load the songs at once instead of
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        RecyclerView list = Robolectric.buildActivity(FFSFA_MainActivity.class).setup().get().findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView lay out its rows, so getChildAt returns them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSongsOnceReadingIsGrantedAndBackOpensExit() {
        FFSFA_MainActivity main = Robolectric.buildActivity(FFSFA_MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // READ_MEDIA_AUDIO is the permission asked for only at SDK 33 or above, so this check
        // depends on the SDK that Robolectric runs.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, list.getAdapter().getItemCount());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // The result is delivered by hand, with a grant that matches what the shadow now reports.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getChildCount());
        assertEquals("Alpha", text(list.getChildAt(0), R.id.title));
        assertEquals("Ann", text(list.getChildAt(0), R.id.text));
        // Expected to come from the unknown_artist string, for a song without an artist.
        assertEquals("Unknown artist", text(list.getChildAt(1), R.id.text));
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.separator).getVisibility());
        // Every row but the last shows its separator, and the last row's separator is GONE.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.separator).getVisibility());

        main.onBackPressed();
        // Back starts Exit instead of finishing, and Robolectric records that intent.
        assertEquals(Exit.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sectionLabelsComeFromNamesButNotForIdMinusOne() {
        SongListAdapter adapter = (SongListAdapter) startList().getAdapter();
        MediaEntry song = new MediaEntry();
        song.name = "zed";
        MediaEntry noSong = new MediaEntry();
        // An id of -1 is expected to give no label whatever its name, while the other entry shows
        // lowercase "zed" becoming "Z".
        noSong.id = -1;
        noSong.name = "Zed";
        adapter.setSongs(Arrays.asList(song, noSong));
        assertEquals("Z", adapter.getSectionName(0));
        assertEquals("", adapter.getSectionName(1));
    }

    @Test
    public void tappingARowOpensThePlayerAtThatSong() {
        // Row 1 is both the list position and, because both screens sort songs by title, the pager
        // position the player should open at.
        startList().getChildAt(1).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FFSFA_PlayerActivity.class.getName(), intent.getComponent().getClassName());

        ViewPager pager = Robolectric.buildActivity(FFSFA_PlayerActivity.class, intent).setup().get().findViewById(R.id.player_pager);
        assertEquals(1, pager.getCurrentItem());
    }
}
