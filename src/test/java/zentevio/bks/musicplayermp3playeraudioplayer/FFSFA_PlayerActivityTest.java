/*
 * Checks the player screen under Robolectric with native graphics, so covers decode to real pixels
 * and their average colours can be compared with TestMediaStore.COVERS. Each test starts the
 * player at a song id and polls until the pager background or a listener reports the expected
 * colour.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.BooleanSupplier;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import zentevio.bks.musicplayermp3playeraudioplayer.adapter.FFSFA_AlbumCoverPagerAdapter;
import zentevio.bks.musicplayermp3playeraudioplayer.musicactivities.FFSFA_PlayerActivity;

/** Covers are decoded by Glide on its own threads, so each check waits for the main thread to hear of them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FFSFA_PlayerActivityTest {
    private static ViewPager startPlayerAt(long songId) {
        TestMediaStore.register();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FFSFA_PlayerActivity.class)
                .putExtra(FFSFA_PlayerActivity.EXTRA_ID, songId);
        return Robolectric.buildActivity(FFSFA_PlayerActivity.class, intent).setup().get().findViewById(R.id.player_pager);
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, about five seconds, and returns without failing
     * on timeout; the assertion after it reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int background(ViewPager pager) {
        // 0 while no colour is set yet, so polling always has a value to compare.
        return pager.getBackground() == null ? 0 : ((ColorDrawable) pager.getBackground()).getColor();
    }

    @Test
    public void showsTheCoversAndTakesTheCurrentCoverColour() throws Exception {
        // The song with id 2 sits at position 1, so the expected background is COVERS[1].
        ViewPager pager = startPlayerAt(2);
        waitFor(() -> background(pager) == TestMediaStore.COVERS[1]);
        assertEquals(TestMediaStore.COVERS[1], background(pager));

        // Moving the page fires onPageSelected, which asks for the new page's colour.
        pager.setCurrentItem(2);
        waitFor(() -> background(pager) == TestMediaStore.COVERS[2]);
        assertEquals(TestMediaStore.COVERS[2], background(pager));
    }

    @Test
    public void pendingListenerWaitsForItsFragmentAndALoadedCoverAnswersAtOnce() throws Exception {
        ViewPager pager = startPlayerAt(1);
        FFSFA_AlbumCoverPagerAdapter adapter = (FFSFA_AlbumCoverPagerAdapter) pager.getAdapter();
        int[] answer = {0, -1};
        FFSFA_AlbumCoverPagerAdapter.AlbumCoverFragment.CoverLoadListener listener = (color, callFrom) -> {
            answer[0] = color;
            answer[1] = callFrom;
        };
        // Page 3 is not instantiated yet, so the listener set below has to wait until its fragment
        // exists.
        assertNull(adapter.getFragment(3));
        adapter.setListenerForPosition(listener, 3);
        // Moving to page 1 is expected to create page 3's fragment, which then answers the waiting
        // listener with its colour and position 3.
        pager.setCurrentItem(1);
        waitFor(() -> answer[1] == 3);
        assertEquals(TestMediaStore.COVERS[3], answer[0]);

        answer[1] = -1;
        // With the cover already loaded, the listener is answered during the call itself, so the
        // check needs no idling.
        adapter.setListenerForPosition(listener, 3);
        assertEquals(3, answer[1]);

        Fragment fragment = adapter.getFragment(3);
        Unbinder binding = ButterKnife.bind(fragment, fragment.getView());
        binding.unbind();
        // Binding the fragment's view again and unbinding twice checks ButterKnife's rule that an
        // Unbinder can be used only once.
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
