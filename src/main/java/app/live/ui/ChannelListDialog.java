package app.live.ui;

import android.app.Dialog;
import adapters.OnItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.registry.ChannelRegistry;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

/**
 * The channels of the playing channel's group in a dialog of its own (first entry of the shortcuts
 * menu), listed anew each time it opens; a pick plays it as a pick in the popup does.
 */
public final class ChannelListDialog extends Dialog implements OnItemClickListener {
    public final LivePlayActivity activity;
    public final CustomRecyclerView channelListView;
    public final ChannelAdapter adapter;

    public ChannelListDialog(LivePlayActivity activity) {
        super(activity);
        this.activity = activity;
        channelListView = new CustomRecyclerView(activity);
        channelListView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ChannelAdapter(activity);
        adapter.setOnItemClickListener(this);
        channelListView.setAdapter(adapter);
        setContentView(channelListView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        adapter.setItems(ChannelRegistry.getInstance().getItems(AppointController.playingLargeGroup, AppointController.playingGroup));
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        activity.selectChannel(AppointController.playingLargeGroup, AppointController.playingGroup, position, false, false);
        dismiss();
    }
}
