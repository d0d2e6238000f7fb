package adapters;

import app.live.ui.AppointController;
import app.model.ChannelGroup;

/** The large groups (first groups) of the channel store. */
public class FirstGroupAdapter extends PopupAdapter {
    @Override
    protected String label(int position) {
        return ((ChannelGroup) items.get(position)).name;
    }

    @Override
    protected int focused() {
        return AppointController.focusedLargeGroup;
    }
}
