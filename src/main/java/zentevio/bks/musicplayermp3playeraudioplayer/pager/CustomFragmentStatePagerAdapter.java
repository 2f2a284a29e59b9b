/*
 * Wraps FragmentStatePagerAdapter to remember live fragments by position in a SparseArray. The
 * array fills as the pager instantiates pages and empties as it destroys them, so callers reach a
 * page's fragment without going through the FragmentManager.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.pager;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * A FragmentStatePagerAdapter that keeps the fragment it instantiated at each position, until the
 * pager destroys it.
 */
public abstract class CustomFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public CustomFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the super call, so the array never holds a fragment that the base class
        // has already released.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment at that position, or null when none is there.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
