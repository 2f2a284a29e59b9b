/*
 * A content provider registered under the "media" authority that answers the external audio URI
 * with four fixed songs. register also supplies an 8x8 PNG of one colour for each song's album-art
 * URI, so album art can be read through the content resolver. Writes, deletes and type queries do
 * nothing.
 */
package zentevio.bks.musicplayermp3playeraudioplayer;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Serves a few songs, and a cover of one colour for each of their albums, in place of the
 * device's MediaStore.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * Each row holds four values, read as id, title, artist and album id. The album id (11 to 14)
     * builds the album-art URI, and Beta's null artist exercises a missing artist.
     */
    static final Object[][] SONGS = {{1L, "Alpha", "Ann", 11L}, {2L, "Beta", null, 12L}, {3L, "Gamma", "Cid", 13L}, {4L, "Omega", "Dee", 14L}};
    /**
     * COVERS[i] colours the album of SONGS[i], so both arrays must keep the same order and length.
     */
    static final int[] COVERS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    static void register() {
        Robolectric.setupContentProvider(TestMediaStore.class, "media");
        for (int i = 0; i < COVERS.length; i++) {
            Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            cover.eraseColor(COVERS[i]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            cover.compress(Bitmap.CompressFormat.PNG, 100, png);
            // A new stream is built from the same PNG bytes on every open, so the cover can be
            // read any number of times.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://media/external/audio/albumart/" + SONGS[i][3]), () -> new ByteArrayInputStream(png.toByteArray()));
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The caller's projection names the columns, and each four-value row is matched by
        // position. A projection of any other length makes addRow throw.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] song : SONGS) {
            // Other URIs get an empty cursor. selection, its arguments and sortOrder are ignored,
            // so rows always come back in array order.
            if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(song);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
