/*
 * Rows are the names of the ChannelGroup entries in items; the row at
 * AppointController.focusedGroup is highlighted.
 */
package adapters;

import app.live.ui.AppointController;
import app.model.ChannelGroup;

/** The groups of the chosen large group. */
public class GroupAdapter extends PopupAdapter {
    @Override
    protected String label(int position) {
        return ((ChannelGroup) items.get(position)).name;
    }

    @Override
    protected int focused() {
        return AppointController.focusedGroup;
    }
}
