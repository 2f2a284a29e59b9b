package zentevio.bks.musicplayermp3playeraudioplayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen size in pixels, shared statically. It is filled by updateScreenSize and is 0 until then.
 */
public class ScreenMetrics {


    public static int screenWidth;

    public static int screenHeight;

    /**
     * Scales against a 1920 px design height. For example, 104 on a 1280-high screen gives 69.
     */
    public static int scaleHeight(int height) {
        return ((screenHeight * height) / 1920);
    }

    public static int updateScreenHeight(Context context) {

        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return screenHeight;
    }

    /**
     * When scaleByWidth is true both sides scale by width, otherwise both by height, so the
     * aspect ratio is kept either way. The view must already have layout params.
     */
    public static void setViewSize(View view, int width, int height, boolean scaleByWidth) {

        if (scaleByWidth) {
            view.getLayoutParams().height = scaleWidth(height);
            view.getLayoutParams().width = scaleWidth(width);
        } else {
            view.getLayoutParams().height = scaleHeight(height);
            view.getLayoutParams().width = scaleHeight(width);
        }
    }

    /**
     * Scales against a 1080 px design width. For example, 480 on a 720-wide screen gives 320.
     */
    public static int scaleWidth(int width) {
        return ((screenWidth * width) / 1080);

    }

    public static void updateScreenSize(Context context) {
        updateScreenHeight(context);
        updateScreenWidth(context);
    }

    public static int updateScreenWidth(Context context) {

        screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        return screenWidth;
    }




}
