/*
 * Shows a list of MediaEntry items in a RecyclerView, inflating each row from the layout passed in
 * and opening the entry through NavigationUtil.goToEntry when a row is tapped. Binding fills the
 * title and info text, hides the menu and short separator, and hides the separator on the last
 * row. It also gives fast-scroll section names built from each entry's name.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import zentevio.bks.musicplayermp3playeraudioplayer.adapter.base.FFSFA_MediaEntryViewHolder;
import zentevio.bks.musicplayermp3playeraudioplayer.model.MediaEntry;
import zentevio.bks.musicplayermp3playeraudioplayer.util.MusicUtil;
import zentevio.bks.musicplayermp3playeraudioplayer.util.NavigationUtil;

import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    private List<MediaEntry> songs;
    private final AppCompatActivity context;
    private int itemLayout;

    public SongListAdapter(AppCompatActivity context, List<MediaEntry> songs, int itemLayout) {
        this.context = context;
        this.songs = songs;
        this.itemLayout = itemLayout;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {
        MediaEntry song = songs.get(position);

        // Uses the holder's adapter position, so with five items only the row at position 4 hides
        // its separator.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            if (holder.separator != null) {
                holder.separator.setVisibility(View.GONE);
            }
        } else {
            if (holder.separator != null) {
                holder.separator.setVisibility(View.VISIBLE);
            }
        }

        // Each view is checked for null because the item layout need not contain it.
        if (holder.shortSeparator != null) {
            holder.shortSeparator.setVisibility(View.GONE);
        }

        if (holder.menu != null) {
            holder.menu.setVisibility(View.GONE);
        }

        if (holder.title != null) {
            holder.title.setText(song.name);
        }

        if (holder.text != null) {
            holder.text.setText(MusicUtil.getInfoString(context, song));
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(itemLayout, parent, false);
        return new SongViewHolder(view);
    }

    @Override
    public String getSectionName(int position) {
        // An entry with id -1 gets an empty section name.
        return songs.get(position).id ==
                -1 ? "" : MusicUtil.getSectionName(songs.get(position).name);
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setSongs(List<MediaEntry> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the entry's hashCode.
        return songs.get(position).hashCode();
    }

    public List<MediaEntry> getSongs() {
        return songs;
    }

    public class SongViewHolder extends FFSFA_MediaEntryViewHolder {

        public SongViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            // The entry is looked up at click time from the holder's current adapter position.
            MediaEntry song = songs.get(getAdapterPosition());

            NavigationUtil.goToEntry(context, song);
        }
    }
}
