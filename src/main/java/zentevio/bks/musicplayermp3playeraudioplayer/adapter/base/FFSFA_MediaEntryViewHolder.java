/*
 * Looks up the row's title, text, separators and menu once per holder, so an adapter that binds
 * many positions sets them without searching the row again.
 */
package zentevio.bks.musicplayermp3playeraudioplayer.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zentevio.bks.musicplayermp3playeraudioplayer.R;

/**
 * Row of a media entry list. Any of its views may be absent from the row layout, and is then null.
 * A click on the row goes to onClick.
 */
public class FFSFA_MediaEntryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView title;
    public TextView text;
    public View separator;
    public View shortSeparator;
    public View menu;

    /**
     * Registering itself as the listener is what sends row taps to onClick, and a View keeps one
     * click listener, so any listener set later on itemView replaces this one.
     */
    public FFSFA_MediaEntryViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        text = itemView.findViewById(R.id.text);
        separator = itemView.findViewById(R.id.separator);
        shortSeparator = itemView.findViewById(R.id.short_separator);
        menu = itemView.findViewById(R.id.menu);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
