package app.live.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.data.LiveDataStore;
import app.url.HintOverlay;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;

public final class AppointController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    public static int lastGroupIndex;
    public static int savedDatePosition;
    public static int savedChannelPosition = -1;
    public static int selectedChannelPosition;
    public static int selectedDatePosition;
    public final LinearLayout channelLayout;
    public final LivePlayActivity activity;
    public final LinearLayout groupLayout;
    public final LinearLayout bottomLayout;
    public final HintOverlay adapter;
    public final CustomRecyclerView categoryRecyclerView;
    public final CustomRecyclerView dateRecycler;
    public final CustomRecyclerView channelRecycler;

    /**
     * Loads the group's items, then restores the saved date and channel rows only when returning
     * to lastGroupIndex. Any other group starts at the top.
     */
    public static void selectGroup(AppointController controller, int groupIndex) {
        ArrayList items = LiveDataStore.getInstance().getGroupItems(groupIndex);
        controller.adapter.setItems(items);
        if (groupIndex == lastGroupIndex) {
            // Restore the saved positions, keeping a few rows above the item in view
            int channelPosition = savedChannelPosition;
            if (channelPosition != -1) {
                // For example, a saved position of 10 scrolls to 6, while 2 clamps to 0.
                controller.channelRecycler.selectPosition(Math.max(0, channelPosition - 4));
            }
            selectedChannelPosition = savedChannelPosition;
            int datePosition = savedDatePosition;
            if (datePosition != -1) {
                controller.dateRecycler.selectPosition(Math.max(0, datePosition - 4));
            }
            selectedDatePosition = savedDatePosition;
        } else {
            controller.dateRecycler.selectPosition(0);
            selectedDatePosition = 0;
            controller.channelRecycler.selectPosition(0);
            // -1 marks that no channel is chosen, unlike the date row, which defaults to 0.
            selectedChannelPosition = -1;
        }
        // Runs after both branches, so it reads the freshly set selectedDatePosition.
        controller.bindRows(isSelectedRow(groupIndex, selectedDatePosition),
                getDateItems(groupIndex, selectedDatePosition));
    }
}
