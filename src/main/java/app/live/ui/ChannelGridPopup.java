/*
 * Builds the channel grid popup: it inflates the seekbar channel layout, gives the channel panel
 * the themed background and wraps the content in a focusable popup window. The grid is given a
 * ChannelAdapter, and item clicks go to an ItemClickListener built with this popup and mode 10.
 * The constructor only prepares the window; callers show it through popupWindow.
 */
package app.live.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.data.ThemeDrawables;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

/**
 * Popup window that shows the channel grid.
 */
public final class ChannelGridPopup {
    
    public final PopupWindow popupWindow;
    public final ChannelAdapter channelAdapter;
    public final CustomRecyclerView channelGrid;
    public final LinearLayout channelLayout;
    public final LivePlayActivity livePlayActivity;
    public TextView titleView;

    public ChannelGridPopup(LivePlayActivity activity) {
        livePlayActivity = activity;
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_seekbar_channel, null, false);
        channelGrid = content.findViewById(R.id.seekbar_channel_gridView);
        channelLayout = content.findViewById(R.id.mChannelLayout);
        channelLayout.setBackground(ThemeDrawables.channelBackground);

        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the popup is as wide as its content and
        // as tall as its parent.
        popupWindow = new PopupWindow(content, -2, -1);
        // A fully transparent background lets the panel's themed background show through
        // unchanged.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // inside them.
        popupWindow.setClippingEnabled(false);
        if (!popupWindow.isShowing()) {
            popupWindow.setAnimationStyle(R.style.Set_Group_PopupAnimation);
        }

        channelAdapter = new ChannelAdapter(activity);
        // The adapter is attached before its click listener is registered, and both are set up
        // before the popup is ever shown.
        channelGrid.setAdapter(channelAdapter);

        channelAdapter.setOnItemClickListener(new ItemClickListener(this, 10));
    }
}
