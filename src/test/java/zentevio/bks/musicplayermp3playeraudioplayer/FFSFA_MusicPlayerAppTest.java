/*
 * Checks FFSFA_MusicPlayerApp's start-up under Robolectric, which runs the application's onCreate
 * before each test. The tests cover the default theme colours, the instance and screen width the
 * app records, and the app-open ad shown on return to the foreground.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class FFSFA_MusicPlayerAppTest {
    @After
    public void serveNoAd() {
        // servedAd is static, so it is cleared after each test to keep an ad from reaching later
        // tests.
        ServedAds.ServedInterstitialAd.servedAd = null;
    }

    @Test
    public void startSetsTheScreenAndWritesTheDefaultThemeOnlyWhileUnconfigured() {
        FFSFA_MusicPlayerApp app = (FFSFA_MusicPlayerApp) RuntimeEnvironment.getApplication();
        SharedPreferences theme = app.getSharedPreferences("theme_store", Context.MODE_PRIVATE);
        assertEquals(app.getColor(R.color.primarycolor), theme.getInt("primary_color", 0));
        assertEquals(app.getColor(R.color.accentcolor), theme.getInt("accent_color", 0));

        // A colour already stored must survive a second onCreate, and screenWidth is zeroed so the
        // test can see it set again.
        theme.edit().putInt("primary_color", Color.RED).commit();
        ScreenMetrics.screenWidth = 0;
        app.onCreate();
        assertEquals(Color.RED, theme.getInt("primary_color", 0));
        assertSame(app, FFSFA_MusicPlayerApp.getInstance());
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, ScreenMetrics.screenWidth);
    }

    @Test
    @Config(shadows = ServedAds.ServedInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void returnToTheForegroundShowsTheLoadedAppOpenAd() {
        int[] shown = {0};
        // Each show of the served ad raises the counter; the array lets the lambda change it.
        ServedAds.ServedInterstitialAd.servedAd = () -> shown[0]++;
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<Exit> exit = Robolectric.buildActivity(Exit.class).setup();
        // The first start is a launch, not a return, so nothing is shown.
        assertEquals(0, shown[0]);

        exit.pause().stop();
        // Stopping the only activity takes the started count to zero, so starting it again is a
        // return to the foreground and shows the ad exactly once.
        exit.start();
        assertEquals(1, shown[0]);
    }
}
