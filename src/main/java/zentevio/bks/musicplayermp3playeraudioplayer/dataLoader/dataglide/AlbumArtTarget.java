/*
 * Extends Glide's bitmap ImageView target. After Glide puts either the decoded album art or its
 * error drawable in the view, subclasses receive one colour that sums up that image.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.dataLoader.dataglide;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Sets the cover, the album art or the placeholder, in the ImageView, then tells its colour.
 */
public abstract class AlbumArtTarget extends BitmapImageViewTarget {

    public AlbumArtTarget(ImageView view) {
        super(view);
    }

    /** Called with the cover's colour once it is set. */
    public abstract void onArtLoaded(int color);

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        super.onResourceReady(resource, transition);
        onArtLoaded(averageColor(resource));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The placeholder's pixels are averaged too, so a song without art still reports a colour;
        // the cast needs the error drawable to be a BitmapDrawable.
        onArtLoaded(averageColor(((BitmapDrawable) errorDrawable).getBitmap()));
    }

    /**
     * Takes the plain mean of each channel over every pixel and ignores alpha; two pixels with red
     * 200 and 100 give red 150. The long sums hold 255 times any int pixel count without overflow.
     */
    private static int averageColor(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0;
        for (int pixel : pixels) {
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
        }
        int count = pixels.length;
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }
}
