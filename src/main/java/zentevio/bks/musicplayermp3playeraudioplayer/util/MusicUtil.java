/*
 * Turns media entries into the short strings that list rows and the fast scroller show.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.util;

import android.content.Context;
import android.text.TextUtils;

import zentevio.bks.musicplayermp3playeraudioplayer.R;
import zentevio.bks.musicplayermp3playeraudioplayer.model.MediaEntry;

public class MusicUtil {
    /**
     * The line under an entry's name: its artist, or "unknown artist" when it has none.
     */
    public static String getInfoString(Context context, MediaEntry entry) {
        return TextUtils.isEmpty(entry.artistName) ? context.getString(R.string.unknown_artist) : entry.artistName;
    }

    /**
     * The fast scroller's label for a name: its first letter in upper case, or "" for no name.
     */
    public static String getSectionName(String name) {
        // Takes only the first character, so "zed" gives "Z"; a null or empty name gives an empty
        // label instead of failing in substring.
        return TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase();
    }
}
