package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.url.ChannelListHost;
import app.url.RowAdapter;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

public final class HintOverlay implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public static int liveDataSource;
    public static int index1;
    public static int groupIndex;
    public final RowAdapter row1Adapter;
    public final CustomRecyclerView recyclerView;
    public final LivePlayActivity activity;
    public final LinearLayout hintLayout;
    public final ChannelListHost controller;
    public final Handler handler;
    public final OverlayTask pendingTask;

    // Moves the selection to the given row, redraws the old and new rows and hands the choice to the activity.
    public static void selectChannel(HintOverlay hintOverlay, int i) {
        RecyclerView.Adapter adapter = hintOverlay.row1Adapter;
        // Keep the old index before overwriting it, so that row can also be redrawn.
        int previous = index1;
        index1 = i;
        // A non-null payload lets the adapter do a partial rebind of the row instead of a full
        // one.
        Integer payload = 0;
        // -1 means no row is selected, so there is nothing to redraw.
        if (previous != -1) {
            adapter.notifyItemChanged(previous, payload);
        }
        int current = index1;
        if (current != -1) {
            adapter.notifyItemChanged(current, payload);
        }
        hintOverlay.handler.post(hintOverlay.pendingTask);
        // These are static fields shared by all instances, so they hold whatever was last set
        // anywhere.
        int source = liveDataSource;
        int group = groupIndex;
        hintOverlay.activity.channelNameView(source, group, i, false, false);
        hintOverlay.controller.initData();
    }
}
