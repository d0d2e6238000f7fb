package app.live.ui;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

import app.model.ChannelGroup;
import app.registry.ChannelRegistry;
import bean.ChannelItem;

/** Channel/group search: two inputs, the two name choosers, clear, and the EPG page of the current channel. */
public final class SearchPanel extends BaseDialog {
    public static final class State {
        public boolean searching;
    }

    public final LivePlayActivity activity;
    public final ArrayList<String> channelNames = new ArrayList<>();
    public final ArrayList<String> groupNames = new ArrayList<>();
    public final EditText channelInput;
    public final EditText groupInput;
    public final State state = new State();

    public SearchPanel(LivePlayActivity activity) {
        super(activity);
        this.activity = activity;
        ChannelRegistry registry = ChannelRegistry.getInstance();
        for (int large = 1; large < registry.groups.size(); large++) {
            ArrayList groups = registry.getItems(large);
            for (int group = 0; group < groups.size(); group++) {
                groupNames.add(((ChannelGroup) groups.get(group)).name);
                for (Object channel : registry.getItems(large, group)) {
                    channelNames.add(((ChannelItem) channel).name);
                }
            }
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        channelInput = new EditText(activity);
        groupInput = new EditText(activity);
        layout.addView(channelInput);
        layout.addView(groupInput);
        String[] labels = {"频道", "分组", "清除", "EPG"};
        for (int mode = 0; mode < labels.length; mode++) {
            Button button = new Button(activity);
            button.setText(labels[mode]);
            button.setOnClickListener(new ThemeDialogClickListener(this, mode));
            layout.addView(button);
        }
        setContentView(layout);
        setCanceledOnTouchOutside(true);
    }
}
