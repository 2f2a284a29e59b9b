/*
 * Supplies one album cover fragment per song to a view pager and passes each fragment's cover
 * color to a listener supplied by the caller. Each fragment loads its song's art with Glide once
 * its view exists and records the color it reports. setListenerForPosition hands the listener to
 * the fragment if it exists, or parks it until instantiateItem creates that position. The fragment
 * calls the listener at once if the color is ready, or else when the load ends, so each
 * registration is answered at most once.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.adapter;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import zentevio.bks.musicplayermp3playeraudioplayer.R;
import zentevio.bks.musicplayermp3playeraudioplayer.dataLoader.dataglide.AlbumArtTarget;
import zentevio.bks.musicplayermp3playeraudioplayer.dataLoader.dataglide.SongCoverRequest;
import zentevio.bks.musicplayermp3playeraudioplayer.model.Song;
import zentevio.bks.musicplayermp3playeraudioplayer.pager.CustomFragmentStatePagerAdapter;
import zentevio.bks.musicplayermp3playeraudioplayer.util.PreferenceUtil;

import java.util.List;

public class FFSFA_AlbumCoverPagerAdapter extends CustomFragmentStatePagerAdapter {

    private List<Song> songs;

    public FFSFA_AlbumCoverPagerAdapter(FragmentManager fragmentManager, List<Song> songs) {
        super(fragmentManager);
        this.songs = songs;
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    /**
     * Only one pending listener is kept, so a new request for a fragment not yet created replaces
     * the old one; -1 means none is pending.
     */
    private AlbumCoverFragment.CoverLoadListener mPendingListener;
    private int mPendingPosition = -1;

    /**
     * Once super has created or found the fragment, a listener parked for this same position is
     * handed over.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        if (mPendingListener != null && mPendingPosition == position) {
            setListenerForPosition(mPendingListener, mPendingPosition);
        }

        return obj;
    }

    public void setListenerForPosition(AlbumCoverFragment.CoverLoadListener listener, int position) {

        // When getFragment returns a fragment, the pending slot is cleared and the fragment
        // receives the listener; otherwise the listener waits for instantiateItem.
        AlbumCoverFragment fragment = (AlbumCoverFragment) getFragment(position);
        if (fragment != null) {
            mPendingListener = null;
            mPendingPosition = -1;
            fragment.setListener(listener, position);
        } else {
            mPendingListener = listener;
            mPendingPosition = position;
        }

    }

    @Override
    public Fragment getItem(int position) {
        return AlbumCoverFragment.newInstance(songs.get(position));
    }

    public static class AlbumCoverFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
        @BindView(R.id.player_image)
        ImageView albumCover;

        private Unbinder unbinder;
        private Song song;

        private CoverLoadListener mListener;
        private boolean mReady;
        /**
         * mPendingPosition keeps the callFrom value so it can be passed back to the listener.
         */
        private int mColor, mPendingPosition;

        public static AlbumCoverFragment newInstance(Song song) {
            AlbumCoverFragment frag = new AlbumCoverFragment();
            Bundle args = new Bundle();
            args.putParcelable("song", song);
            frag.setArguments(args);
            return frag;
        }

        public interface CoverLoadListener {
            void onCoverReady(int color, int callFrom);
        }

        /**
         * Stores the color so later listeners are answered at once, then calls a waiting listener
         * and drops it. For example, calling setListener(l, 3) before the art loads makes
         * l.onCoverReady(color, 3) run here.
         */
        private void onCoverLoaded(int color) {
            mColor = color;
            mReady = true;
            if (mListener != null) {
                mListener.onCoverReady(color, mPendingPosition);
                mListener = null;
            }
        }

        /**
         * Needs albumCover bound and a context, so it runs from onViewCreated after the view is
         * bound.
         */
        private void loadCover() {
            SongCoverRequest.Builder.from(Glide.with(getContext()), song)
                    .withContext(getContext())
                    .buildRequest(getContext()).dontAnimate().into(new AlbumArtTarget(albumCover) {
                @Override
                public void onArtLoaded(int color) {
                    onCoverLoaded(color);
                }
            });
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            switch (key) {
                case "force_square_album_art":
                    break;
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.ffsfa_fragment_album_cover, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Passing false selects CENTER_CROP, which fills the image view and crops the art.
            setFitCenter(false);

            // Registered here and removed in onDestroyView, so the listener follows the view's
            // lifetime.
            PreferenceUtil.getInstance(getContext())
                    .registerListener(this);

            loadCover();
        }

        public void setListener(CoverLoadListener listener, int callFrom) {
            // A ready fragment answers at once and does not store the listener.
            if (mReady) {
                listener.onCoverReady(mColor, callFrom);
            } else {
                this.mListener = listener;
                this.mPendingPosition = callFrom;
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The song comes from the arguments set by newInstance, so the fragment must be
            // created through newInstance.
            song = getArguments().getParcelable("song");
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            PreferenceUtil.getInstance(getContext()).unregisterListener(this);
            unbinder.unbind();
            // A listener still waiting when the view goes away is dropped, while mReady and mColor
            // are kept.
            mListener = null;
        }

        public void setFitCenter(boolean fit) {
            albumCover.setScaleType(fit ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        }
    }
}
