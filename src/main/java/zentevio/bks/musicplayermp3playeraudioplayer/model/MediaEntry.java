/*
 * Plain data holder that Song extends and the song list rows use.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.model;

/**
 * An entry of the media library: its id, its name and its artist.
 */
public class MediaEntry {
    public long id;
    public String name;
    public String artistName;
}
