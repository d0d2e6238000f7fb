/*
 * Handles the search panel's buttons by mode. Modes 0 and 1 open a channel-name or group-name
 * chooser at the index LiveConfig remembers. Mode 2 clears both text inputs and ends the searching
 * state. Any other value opens the channel list for the last searched name and closes the panel.
 */
package app.live.ui;

import android.view.View;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

import app.data.LiveConfig;
import ui.GroupNameChooser;

public final class SearchPanelClickListener implements View.OnClickListener {

    public final int mode;

    public final SearchPanel owner;

    public SearchPanelClickListener(SearchPanel thisParam, int modeParam) {
        this.mode = modeParam;
        this.owner = thisParam;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                SearchPanel panel = this.owner;
                ChannelNameChooser dialog = new ChannelNameChooser(panel.activity, panel.channelNames);
                dialog.show();
                // The panel is registered after show() as both the cancel and the dismiss
                // listener, so it is called whichever way the chooser closes.
                dialog.setOnCancelListener(panel);
                dialog.setOnDismissListener(panel);
                int channelNameIndex = LiveConfig.getInstance().getChannelNameIndex();
                CustomRecyclerView recyclerView = dialog.recyclerView;
                // If the chooser's list is null, the stored index is skipped. Otherwise both the
                // current position and the selected row move to it.
                if (recyclerView != null) {
                    recyclerView.setCurrentPosition(channelNameIndex);
                    recyclerView.setSelection(channelNameIndex);
                }
                return;
            }
            case 1: {
                SearchPanel panel = this.owner;
                GroupNameChooser dialog = new GroupNameChooser(panel.activity, panel.groupNames);
                dialog.show();
                dialog.setOnCancelListener(panel);
                dialog.setOnDismissListener(panel);
                int groupNameIndex = LiveConfig.getInstance().getGroupNameIndex();
                CustomRecyclerView recyclerView = dialog.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setCurrentPosition(groupNameIndex);
                    recyclerView.setSelection(groupNameIndex);
                }
                return;
            }
            case 2: {
                SearchPanel panel = this.owner;
                panel.channelInput.setText("");
                panel.groupInput.setText("");
                // Both fields are emptied, and the panel's shared state stops counting as
                // searching.
                panel.state.searching = false;
                return;
            }
            default: {
                SearchPanel panel = this.owner;
                // The name comes from a static field on LivePlayActivity rather than from the
                // panel's inputs. The panel is dismissed only after the fragment is requested.
                String str = LivePlayActivity.searchedChannelName;
                panel.activity.showChannelFragment(1, str);
                panel.dismiss();
                return;
            }
        }
    }
}
