/*
 * Adds the album id to MediaEntry's fields and makes songs parcelable, so they can be written to a
 * Parcel and rebuilt from it.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song, with the id of the album whose art is its cover.
 */
public class Song extends MediaEntry implements Parcelable {
    public long albumId;

    public Song(long id, String name, String artistName, long albumId) {
        this.id = id;
        this.name = name;
        this.artistName = artistName;
        this.albumId = albumId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(artistName);
        dest.writeLong(albumId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in.readLong(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };
}
