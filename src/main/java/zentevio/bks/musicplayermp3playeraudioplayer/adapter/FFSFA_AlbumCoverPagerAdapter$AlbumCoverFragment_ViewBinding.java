/*
 * Binds and clears the albumCover field of an AlbumCoverFragment. The constructor looks up
 * R.id.player_image in the given view as an ImageView and fails if it is missing or of another
 * type; unbind nulls both the field and the target.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zentevio.bks.musicplayermp3playeraudioplayer.R;

public class FFSFA_AlbumCoverPagerAdapter$AlbumCoverFragment_ViewBinding implements Unbinder {
    private FFSFA_AlbumCoverPagerAdapter.AlbumCoverFragment target;

    public FFSFA_AlbumCoverPagerAdapter$AlbumCoverFragment_ViewBinding(FFSFA_AlbumCoverPagerAdapter.AlbumCoverFragment target, View source) {
        this.target = target;

        target.albumCover = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'albumCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        FFSFA_AlbumCoverPagerAdapter.AlbumCoverFragment target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumCover = null;
    }
}
