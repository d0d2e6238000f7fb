/*
 * A click in the controller's channel list plays that channel. A click in any other adapter counts
 * as a large-group pick, moves the focus there and loads that group's groups at once.
 */
package app.live.ui;

import adapters.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

/** Touch on a channel (plays it) or on a large group (shows its groups). */
public final class ChannelPickListener implements OnItemClickListener {
    public final AppointController controller;

    public ChannelPickListener(AppointController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        if (adapter == controller.channelListAdapter) {
            AppointController.focusMode = 1;
            AppointController.selectChannel(controller, position);
            return;
        }
        // The old index is saved first so both the old and the new row redraw their focus state.
        int previous = AppointController.focusedLargeGroup;
        AppointController.focusedLargeGroup = position;
        AppointController.focusMode = 5;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        // The task runs at once on this thread instead of being posted.
        new DialogTask(controller, 2).run();
    }
}
