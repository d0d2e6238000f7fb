package app.live.ui;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.action.BackupAction;
import app.data.Backgrounds;
import app.data.LiveConfig;
import app.url.ChannelListHost;
import app.url.EpgDateAdapter;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;

/**
 * Controller of the live channel popup.
 */
public final class AppointController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public static boolean isChannelListShown;
    public static int savedPosition;
    public static int itemIndex = -1;
    public static int currentItemIndex;
    public static int epgDateIndex = 6;
    public static int pendingSourceIndex = -1;
    public static int focusedRow;

    // Epoch seconds after which the EPG date list is rebuilt on show.
    public final long dateListExpirySeconds;
    public final EpgDateAdapter row2Adapter;
    public final TextView bodyText;
    public final PopupWindow popupWindow;
    public final LinearLayout firstRow;
    public final CustomRecyclerView recyclerView;
    public final LinearLayout channelListLayout;
    public final ChannelBundle rightArrowButton;
    public final LivePlayActivity activity;
    public final LinearLayout hintLayout;
    public final LinearLayout channelLayout;
    public final LinearLayout container;
    public final LinearLayout errorLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout containerLayout;
    public final Handler handler;

    // Shows the popup, lays out its panels for the configured mode and selects the EPG date.
    public final void showChannelPopup() {
        int popupMode = LiveConfig.instance().getPopupMode();
        LivePlayActivity activity = this.activity;
        if (popupMode != 2) {
            activity.applyPopupStyle(true, popupWindow.getContentView());
        }
        popupWindow.update();
        popupWindow.showAtLocation(activity.contentRoot, Gravity.START | Gravity.CENTER_VERTICAL, 0, 0);
        int infoVisibility = activity.infoPanel.getVisibility();
        Handler handler = this.handler;
        // The long-click handler is posted only when the info panel is already visible and
        // auto-show is on.
        if (infoVisibility == View.VISIBLE && activity.autoShowInfo) {
            handler.post(activity.longClickHandler);
        }

        handler.postDelayed(new BackupAction(this, 4), 150L);
        refreshChannelList();
        int groupMode = LiveConfig.instance().getGroupMode();
        boolean simpleMode = LiveConfig.instance().isSimpleMode();
        boolean showList = LiveConfig.instance().showChannelList();
        channelListLayout.setVisibility(showList ? View.VISIBLE : View.GONE);

        if (simpleMode) {
            bottomLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
            container.setBackground(Backgrounds.bgSimple);
        } else if (groupMode == 0) {
            bottomLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.VISIBLE);
            container.setBackground(Backgrounds.bgDefault);
            errorLayout.setBackground(Backgrounds.bgChannel);
            bottomLayout.setBackground(Backgrounds.bgBottom);
            // Only group mode 0 clears the shown flag; simple and grouped modes leave it as it
            // was.
            isChannelListShown = false;
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.VISIBLE);
            containerLayout.setVisibility(View.GONE);
            container.setBackground(Backgrounds.bgGrouped);
            errorLayout.setBackground(Backgrounds.bgChannel);
            bottomLayout.setBackground(Backgrounds.bgBottom);
        }

        hintLayout.setVisibility(View.VISIBLE);
        hintLayout.setBackground(Backgrounds.bgGroup);
        channelLayout.setBackground(Backgrounds.bgChannelPanel);
        firstRow.setVisibility(View.GONE);

        // Restart the pending task unless it is deferred while the error panel is shown.
        if (!LiveConfig.instance().isHideDeferred() || errorLayout.getVisibility() == View.GONE) {
            ChannelBundle task = rightArrowButton;
            // Removing before posting keeps the task from being queued twice.
            handler.removeCallbacks(task);
            handler.post(task);
        }

        // Expiry is held in epoch seconds, so milliseconds are divided down first. The field is
        // final, so once it has passed, the date list and EPG cache are rebuilt on every show.
        if (System.currentTimeMillis() / 1000L > dateListExpirySeconds) {
            EpgDateAdapter adapter = row2Adapter;
            ArrayList dateItems = buildDateItems();
            ArrayList epgDateItems = adapter.epgDateItems;
            // The adapter's own list is refilled in place rather than replaced, and the EPG cache
            // is cleared with it, so the two are reset together.
            epgDateItems.clear();
            epgDateItems.addAll(dateItems);
            adapter.notifyDataSetChanged();
            LivePlayActivity.epgCache.clear();
        }

        // Keep the previously chosen date only while the same item is still selected; else select today.
        int newDateIndex;
        if (ChannelListHost.restoreEpgDate && savedPosition == focusedRow && itemIndex == currentItemIndex) {
            // pendingSourceIndex starts at -1, in which case no date row is marked as selected.
            newDateIndex = pendingSourceIndex;
        } else {
            newDateIndex = 6;
        }
        // Both the old and the new row are notified so the old one loses its selection and the new
        // one gains it; -1 means no row and is skipped.
        int oldDateIndex = epgDateIndex;
        epgDateIndex = newDateIndex;
        // A non-null payload lets the adapter rebind the row partially instead of fully.
        Integer payload = 0;
        if (oldDateIndex != -1) {
            row2Adapter.notifyItemChanged(oldDateIndex, payload);
        }
        int selectedDateIndex = epgDateIndex;
        if (selectedDateIndex != -1) {
            row2Adapter.notifyItemChanged(selectedDateIndex, payload);
        }
    }
}
