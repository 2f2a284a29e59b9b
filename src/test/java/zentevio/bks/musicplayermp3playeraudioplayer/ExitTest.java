/*
 * Checks the exit screen under Robolectric: its native ad container with and without a served ad,
 * the confirm button finishing the task, and the pixel sizes Exit gives its button and bar for a
 * set screen.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /**
     * Idling the main looper runs the work Exit posts during creation before any view is checked.
     */
    private static Exit startExit() {
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    @Test
    public void withNoAdTheContainerStaysHiddenAndOkFinishesTheTask() {
        Exit exit = startExit();
        // Without the ad shadows no ad is delivered, and the container is expected to stay GONE.
        assertEquals(View.GONE, exit.findViewById(R.id.flNativeAds).getVisibility());

        exit.okImage.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    @Config(shadows = {ServedAds.NativeAdLoader.class, ServedAds.NativeAdListenerKept.class,
            ServedAds.NativeAdView.class}, instrumentedPackages = "com.google.android.gms.ads")
    public void servedAdFillsItsTextsAndHidesTheMissingIconStarsAndAdvertiser() {
        Exit exit = startExit();
        UnifiedNativeAd ad = mock(UnifiedNativeAd.class);
        when(ad.getHeadline()).thenReturn("Headline");
        when(ad.getBody()).thenReturn("Body");
        when(ad.getCallToAction()).thenReturn("Install");
        when(ad.getVideoController()).thenReturn(new VideoController());
        // Mockito returns null from every getter left unstubbed, so the icon and advertiser are
        // missing too; a null rating stands for no stars.
        when(ad.getStarRating()).thenReturn(null);
        // Calls the listener that the NativeAdListenerKept shadow holds, as if the ad request had
        // succeeded, so the test controls which ad arrives.
        ServedAds.NativeAdListenerKept.listener.onUnifiedNativeAdLoaded(ad);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.flNativeAds).getVisibility());
        assertEquals("Headline", ((TextView) exit.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) exit.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) exit.findViewById(R.id.ad_call_to_action)).getText().toString());
        // INVISIBLE rather than GONE: the missing parts are expected to be hidden while keeping
        // their place in the ad layout.
        for (int id : new int[]{R.id.ad_icon, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, exit.findViewById(id).getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-mdpi")
    public void okImageAndBarScaleFromTheScreen() {
        Exit exit = startExit();
        // At mdpi one dp is one pixel, so the screen is 720 by 1280 pixels; the expected sizes are
        // the pixel values Exit derives from that screen.
        assertEquals(320, exit.okImage.getLayoutParams().width);
        assertEquals(69, exit.okImage.getLayoutParams().height);
        assertEquals(320, exit.layout.getLayoutParams().width);
        assertEquals(133, exit.layout.getLayoutParams().height);
    }
}
