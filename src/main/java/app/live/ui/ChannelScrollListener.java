/*
 * Passes each RecyclerView scroll-state change to the owning LiveKeyListener. It calls
 * onListScrolled on each change and never looks at the new state value.
 */
package app.live.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Notifies the owner whenever the list's scroll state changes. */
public final class ChannelScrollListener extends RecyclerView.OnScrollListener {
    public final LiveKeyListener owner;

    public ChannelScrollListener(LiveKeyListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        owner.onListScrolled();
    }
}
