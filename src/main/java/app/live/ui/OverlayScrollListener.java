/*
 * Passes each RecyclerView scroll-state change to the owning LiveKeyListener through
 * onListScrolled, whether the list is dragging, settling or idle.
 */
package app.live.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Notifies the owner whenever the list's scroll state changes. */
public final class OverlayScrollListener extends RecyclerView.OnScrollListener {

    public final LiveKeyListener owner;

    public OverlayScrollListener(LiveKeyListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        owner.onListScrolled();
    }
}
