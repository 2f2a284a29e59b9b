/*
 * Sets up process-wide state when the app starts: a static self reference, cached screen size, the
 * mobile ads SDK, an app-open ad manager and default theme colors.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.kabouzeid.appthemehelper.ThemeStore;

import zentevio.bks.musicplayermp3playeraudioplayer.appopenad.AppOpenManager;

public class FFSFA_MusicPlayerApp extends Application {

    /**
     * Set in onCreate, so getInstance returns null before the application is created.
     */
    private static FFSFA_MusicPlayerApp instance;

    public static FFSFA_MusicPlayerApp getInstance() {
        return instance;
    }

    Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        appContext = this;
        // Fills ScreenMetrics before any activity scales views with it.
        ScreenMetrics.updateScreenSize(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        new AppOpenManager(this);

        // Default colors are committed only when ThemeStore reports no configuration, so colors
        // already saved are kept.
        if (!ThemeStore.isConfigured(this, 1)) {
            ThemeStore.editTheme(this)
                    .primaryColorRes(R.color.primarycolor)
                    .accentColorRes(R.color.accentcolor)
                    .commit();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
