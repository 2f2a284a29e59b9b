/*
 * Starts the player screen for a tapped entry and passes its id under the player's own extra key,
 * so the player can find the entry in its song list.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.util;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import zentevio.bks.musicplayermp3playeraudioplayer.model.MediaEntry;
import zentevio.bks.musicplayermp3playeraudioplayer.musicactivities.FFSFA_PlayerActivity;

public class NavigationUtil {
    /**
     * Opens the player screen at the entry, with the given views as shared elements.
     */
    @SuppressWarnings("unchecked")
    public static void goToEntry(AppCompatActivity activity, MediaEntry entry, Pair... sharedElements) {
        Intent intent = new Intent(activity, FFSFA_PlayerActivity.class);
        intent.putExtra(FFSFA_PlayerActivity.EXTRA_ID, entry.id);
        // The player reads the long id back with getLongExtra, and the options bundle carries the
        // shared-element pairs for the transition.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElements).toBundle());
    }
}
