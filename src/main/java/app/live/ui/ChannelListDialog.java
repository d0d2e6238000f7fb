package app.live.ui;

import android.app.Dialog;
import adapters.OnItemClickListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import bean.ChannelItem;
import app.registry.ChannelRegistry;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

/** The channels of the shown group in a dialog of its own (first entry of the shortcuts menu); a pick plays it. */
public final class ChannelListDialog extends Dialog implements OnItemClickListener {
    public final LivePlayActivity activity;
    public final CustomRecyclerView channelList;

    public ChannelListDialog(LivePlayActivity activity) {
        super(activity);
        this.activity = activity;
        channelList = new CustomRecyclerView(activity);
        channelList.setLayoutManager(new LinearLayoutManager(activity));
        ChannelAdapter adapter = new ChannelAdapter(activity);
        adapter.setItems(ChannelRegistry.getInstance().getItems(AppointController.liveDataSource, AppointController.groupIndex));
        adapter.setOnItemClickListener(this);
        channelList.setAdapter(adapter);
        setContentView(channelList);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        activity.playUrl(((ChannelItem) ((ChannelAdapter) adapter).items.get(position)).source);
        dismiss();
    }
}
