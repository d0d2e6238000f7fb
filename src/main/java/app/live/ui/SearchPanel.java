/*
 * Collects every group and channel name from the channel registry once, then keeps two filtered
 * copies in step with the two inputs through afterTextChanged. SearchPanelClickListener opens the
 * choosers on those filtered copies, and onDismiss reads the chooser's stored index back against
 * the same copies. For a canceled chooser, onCancel sets a flag before onDismiss runs, and
 * onDismiss clears it.
 */
package app.live.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

import app.data.LiveConfig;
import app.model.ChannelGroup;
import app.registry.ChannelRegistry;
import bean.ChannelItem;

/**
 * Channel/group search: two inputs, the two name choosers, clear, and the EPG page of the channel
 * named in the channel input. While text stands in an input its chooser lists only the names that
 * contain it; a name picked in a chooser goes into its input.
 */
public final class SearchPanel extends BaseDialog implements TextWatcher, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    /**
     * Set whenever either input holds text; the clear button also resets it directly.
     */
    public static final class State {
        public boolean searching;
    }

    public final LivePlayActivity activity;
    public final ArrayList<String> channelNames = new ArrayList<>();
    public final ArrayList<String> groupNames = new ArrayList<>();
    /**
     * Unfiltered names, filled only in the constructor; filter copies matches from them into the
     * public lists.
     */
    private final ArrayList<String> allChannelNames = new ArrayList<>();
    private final ArrayList<String> allGroupNames = new ArrayList<>();
    public final EditText channelInput;
    public final EditText groupInput;
    public final State state = new State();
    // A chooser closed without a pick (back or a touch outside) leaves its input as it is.
    private boolean chooserCanceled;

    public SearchPanel(LivePlayActivity activity) {
        super(activity);
        this.activity = activity;
        ChannelRegistry registry = ChannelRegistry.getInstance();
        // Starting at 1 skips large group 0; names keep registry order and duplicates stay.
        for (int large = 1; large < registry.largeGroups.size(); large++) {
            ArrayList groups = registry.getItems(large);
            for (int group = 0; group < groups.size(); group++) {
                allGroupNames.add(((ChannelGroup) groups.get(group)).name);
                for (Object channel : registry.getItems(large, group)) {
                    allChannelNames.add(((ChannelItem) channel).name);
                }
            }
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        channelInput = new EditText(activity);
        groupInput = new EditText(activity);
        channelInput.setHint("频道名称");
        groupInput.setHint("分组名称");
        layout.addView(channelInput);
        layout.addView(groupInput);
        // The loop index becomes the listener's mode, so label order fixes the action: 0 channel
        // chooser, 1 group chooser, 2 clear, 3 EPG.
        String[] labels = {"频道", "分组", "清除", "EPG"};
        for (int mode = 0; mode < labels.length; mode++) {
            Button button = new Button(activity);
            button.setText(labels[mode]);
            button.setOnClickListener(new SearchPanelClickListener(this, mode));
            layout.addView(button);
        }
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        // Run once before the watchers are attached: both inputs are empty, so every name matches
        // and searching starts false.
        afterTextChanged(null);
        channelInput.addTextChangedListener(this);
        groupInput.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable changed) {
        // Both inputs are reread whatever changed, since the Editable argument is unused and is
        // null on the first call.
        String channel = channelInput.getText().toString();
        String group = groupInput.getText().toString();
        state.searching = !channel.isEmpty() || !group.isEmpty();
        filter(allChannelNames, channel, channelNames);
        filter(allGroupNames, group, groupNames);
        LivePlayActivity.searchedChannelName = channel;
    }

    /**
     * Case-sensitive substring match; for example text "ew" keeps "News 1" but not "NEWS 2".
     */
    private static void filter(ArrayList<String> names, String text, ArrayList<String> shown) {
        shown.clear();
        for (String name : names) {
            if (name.contains(text)) {
                shown.add(name);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * A canceled dialog calls onCancel before onDismiss, so the flag is set in time.
     */
    @Override
    public void onCancel(DialogInterface chooser) {
        chooserCanceled = true;
    }

    // A chooser closed: its pick (the index it stored) goes into its input.
    @Override
    public void onDismiss(DialogInterface chooser) {
        // Any chooser that is not a ChannelNameChooser is taken as the group chooser.
        if (!chooserCanceled) {
            if (chooser instanceof ChannelNameChooser) {
                channelInput.setText(channelNames.get(LiveConfig.getInstance().getChannelNameIndex()));
            } else {
                groupInput.setText(groupNames.get(LiveConfig.getInstance().getGroupNameIndex()));
            }
        }
        // Cleared on every dismissal so one cancel does not suppress the next pick.
        chooserCanceled = false;
    }
}
