/*
 * Builds a Glide bitmap request for a song's cover by appending its album id to the MediaStore
 * album-art URI, and falls back to a bundled image when that load fails. Callers use from, then
 * withContext, then buildRequest, in that order, because the fallback drawable is read from the
 * context that withContext stored.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.dataLoader.dataglide;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import zentevio.bks.musicplayermp3playeraudioplayer.R;
import zentevio.bks.musicplayermp3playeraudioplayer.model.Song;

/**
 * Glide request for a song's cover: the art of its album in MediaStore.
 */
public class SongCoverRequest {
    /**
     * Base URI for album art; song.albumId is appended as the last path segment, so album 7 loads
     * from this URI followed by /7.
     */
    private static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");

    public static class Builder {
        private final RequestManager requestManager;
        private final Song song;
        private Context context;

        private Builder(RequestManager requestManager, Song song) {
            this.requestManager = requestManager;
            this.song = song;
        }

        public static Builder from(RequestManager requestManager, Song song) {
            return new Builder(requestManager, song);
        }

        /** The context whose resources give the placeholder cover. */
        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        /** The album art as a bitmap, or the placeholder cover when there is none. */
        public RequestBuilder<Bitmap> buildRequest(Context context) {
            return requestManager.asBitmap()
                    .load(ContentUris.withAppendedId(ALBUM_ART, song.albumId))
                    .error(ContextCompat.getDrawable(this.context, R.drawable.default_album_art));
        }
    }
}
