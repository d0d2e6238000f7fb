/*
 * Labels each row as the channel number, a space and the name, and reports as focused the index
 * the popup controller keeps.
 */
package app.live.ui;

import adapters.PopupAdapter;
import bean.ChannelItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** The channels of the chosen group: number and name. */
public class ChannelAdapter extends PopupAdapter {
    public final LivePlayActivity activity;

    public ChannelAdapter(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String label(int position) {
        // Items must be ChannelItem instances, or this cast throws.
        ChannelItem item = (ChannelItem) items.get(position);
        return item.number + " " + item.name;
    }

    @Override
    protected int focused() {
        // This field is static, so every ChannelAdapter, including the one in the channel list
        // dialog, reports the same focus.
        return AppointController.focusedChannel;
    }
}
