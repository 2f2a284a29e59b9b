/*
 * Reads music rows from the external MediaStore audio table into Song objects sorted by title, for
 * the screens that list or page through the library.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.dataLoader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import zentevio.bks.musicplayermp3playeraudioplayer.model.Song;

import java.util.ArrayList;
import java.util.List;

public class SongLoader {
    /**
     * The device's music from MediaStore, by title. None when the provider gives nothing.
     */
    public static List<Song> getAllSongs(Context context) {
        List<Song> songs = new ArrayList<>();
        // Only rows flagged as music are kept, and the projection order fixes the column indexes
        // read below: 0 is the id, 1 the title, 2 the artist and 3 the album id.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID},
                MediaStore.Audio.Media.IS_MUSIC + "=?", new String[]{"1"}, MediaStore.Audio.Media.TITLE);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
            cursor.close();
        }
        return songs;
    }
}
