/*
 * Shows a splash screen with a progress bar, optionally runs a consent step, starts loading a
 * full-screen ad, and after four seconds opens the main activity. onCreate chooses the consent
 * path, then schedules two handler tasks. One shows the ad if it has loaded and opens the main
 * activity once the ad closes; the other advances the bar. The interstitialAd field is written by
 * loadInterstitialAd and read by the delayed task.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import zentevio.bks.musicplayermp3playeraudioplayer.musicactivities.FFSFA_MainActivity;

public class SplashActivity extends Activity {
    ImageView logo;
    SeekBar progressBar;
    Handler handler = new Handler();
    InterstitialAd interstitialAd;
    private e.b.a.a consentForm;

    private void setupConsentForm(Context appContext) {

        e.b.a.a.f_2 builder = new e.b.a.a.f_2(this);
        builder.a("CUSTOM_TAG");
        builder.b(getString(R.string.privacy_link));
        builder.c(getString(R.string.admob_publisher_id));
        consentForm = builder.a();
    }

    private void startAdFlow() {

        loadInterstitialAd();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private void loadInterstitialAd() {
        // Each call makes a new ad object and replaces the field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen_splash_id));
        interstitialAd.loadAd(e.b.a.a.a(this));
    }

    /**
     * Consent is a boolean under "isDone" in the private "consentpreff" preferences, false until
     * saveConsent runs.
     */
    boolean isConsentGiven() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    void saveConsent() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isDone", true);
        // apply writes to disk in the background, but the value can be read back from these
        // preferences at once.
        editor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash);

        setupConsentForm(this);

        // Recorded consent goes straight to the ad flow. Otherwise the form path is taken only
        // when a network is up and e.b.a.a.d(this) is true. If not, ads start without saving
        // consent, so the check repeats on the next launch.
        if (isConsentGiven()) {
            startAdFlow();
        } else {
            if (isNetworkAvailable() && e.b.a.a.d(this)) {
                consentForm.a(new e.b.a.a.g() {

                    @Override
                    public void a(boolean userPrefersAdFree) {

                        // Saved before the ad flow so later launches skip this path.
                        saveConsent();
                        e.b.a.a.f_2.g.dismiss();

                        startAdFlow();
                    }

                });

            } else {
                startAdFlow();
            }
        }

        logo = findViewById(R.id.logo);
        progressBar = findViewById(R.id.seek);

        // Scales the logo from a 742 by 452 reference by width, keeping its ratio; on a 720-wide
        // screen it becomes 494 by 301. This relies on ScreenMetrics having been filled by the
        // application's onCreate.
        ScreenMetrics.setViewSize(logo, 742, 452, true);

        // This is a fixed 4000 ms wait. If interstitialAd is still null, or isLoaded() is false,
        // the main activity opens with no ad.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The interstitial is only created once the consent flow has finished
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // The listener is attached only here, so the main activity opens after the ad
                    // is closed.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            Intent intent = new Intent(SplashActivity.this, FFSFA_MainActivity.class);
                            startActivity(intent);
                            // finish removes the splash so Back does not return to it.
                            finish();
                        }
                    });

                    interstitialAd.show();

                } else {

                    Intent intent = new Intent(SplashActivity.this, FFSFA_MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 4000);

        // The bar moves one step every 30 ms and stops at 100, so it fills in about 3000 ms,
        // before the 4000 ms task runs.
        progressBar.setProgress(0);

        handler.postDelayed(new Runnable() {
            public void run() {
                int progress = progressBar.getProgress();
                if (progress < 100) {

                    progressBar.setProgress(progress + 1);
                    handler.postDelayed(this, 30);
                }
            }
        }, 30);
    }

    @Override
    protected void onDestroy() {
        // Drops both pending tasks so neither touches views nor opens the main activity after the
        // splash is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
