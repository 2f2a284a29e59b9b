/*
 * Drives SplashActivity through Robolectric with a paused main looper and fake time. It checks the
 * consent form, the four-second progress before the main screen opens, and cancellation on
 * leaving. It also checks how stored consent or no network skips the form, and how a served
 * interstitial delays the main screen until it closes. Consent state lives in the "consentpreff"
 * preferences under "isDone", which tests write and read directly.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import zentevio.bks.musicplayermp3playeraudioplayer.musicactivities.FFSFA_MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences consent = app.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);

    /**
     * servedAd is static, so a value left over from one test would serve an ad in the next.
     */
    @After
    public void serveNoAd() {
        ServedAds.ServedInterstitialAd.servedAd = null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, and this throws if no activity was
     * started.
     */
    private String nextActivity() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentAndOpensTheMainScreenAfterFourSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A first start has empty preferences and, by default, a network, so the form is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ScreenMetrics.scaleWidth(742), splash.logo.getLayoutParams().width);
        assertEquals(ScreenMetrics.scaleWidth(452), splash.logo.getLayoutParams().height);

        // By 3900 ms the bar is already full but nothing has started. The main screen opens only
        // at 4000 ms, and the splash then finishes with no task left queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(100, splash.progressBar.getProgress());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(FFSFA_MainActivity.class.getName(), nextActivity());
        assertTrue(splash.isFinishing());
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void leavingBeforeFourSecondsOpensNoMainScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back press and destroy before four seconds must cancel the pending start, so idling past
        // the mark starts nothing.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedConsentOrNoNetworkSkipsTheForm() {
        // commit writes synchronously, so the activity sees the stored consent when it is created.
        consent.edit().putBoolean("isDone", true).commit();
        assertNotNull(Robolectric.buildActivity(SplashActivity.class).setup().get().interstitialAd);
        assertNull(ShadowDialog.getLatestDialog());

        consent.edit().clear().commit();
        // A null active network makes the device look offline, which also skips the form while the
        // ad is still created.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNotNull(Robolectric.buildActivity(SplashActivity.class).setup().get().interstitialAd);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void answeringTheFormSavesConsentAndLoadsTheAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(splash.interstitialAd);

        // The negative button is the form's "Ad-free" choice. Even so, the test expects consent
        // saved and the interstitial created once the looper has run.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        assertTrue(consent.getBoolean("isDone", false));
        assertNotNull(splash.interstitialAd);
    }

    @Test
    @Config(shadows = ServedAds.ServedInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void servedInterstitialIsShownAndTheMainScreenOpensWhenItCloses() {
        consent.edit().putBoolean("isDone", true).commit();
        int[] shown = {0};
        ServedAds.ServedInterstitialAd.servedAd = () -> {
            shown[0]++;
            // peek, unlike getNextStartedActivity, leaves the intent queued. This checks that the
            // main screen has not opened while the ad is showing.
            assertNull(shadowOf(app).peekNextStartedActivity());
        };
        Robolectric.buildActivity(SplashActivity.class).setup();

        // After four seconds the ad has loaded, been shown exactly once and closed, and only then
        // has the main screen started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, shown[0]);
        assertEquals(FFSFA_MainActivity.class.getName(), nextActivity());
    }
}
