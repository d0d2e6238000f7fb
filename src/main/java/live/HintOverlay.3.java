package live;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import channel.ChannelItem;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import app.live.ui.ChannelController;
import settings.Config;

public final class HintOverlay implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    private static final short[] encoded;
    public final TextView detailText;
    public final TextView messageText;
    public final TextView bodyText;
    public final HintRunnable refreshTask;
    public final HintRunnable hideTask;
    public final LinearLayout hintContainer;
    public final LinearLayout secondaryContainer;
    public final ChannelController controller;
    public final Handler handler;

    /**
     * The hide timer is rearmed on every call, even when hints are disabled and the container is
     * already gone.
     */
    public final void updateHintState(int index) {
        if (Config.controlBar().isHintEnabled()) {
            // index must address an existing entry of controller.channels.
            ChannelItem item = (ChannelItem) controller.channels.get(index);
            messageText.setText(item.message);
            TextView view = bodyText;
            // Body text is built as a decoded prefix, the item title, a decoded separator, then
            // the item detail.
            StringBuilder builder = new StringBuilder(TextDecoder.decode(encoded, 79, 5, 2242));
            builder.append(item.title);
            builder.append(ActivityCounters.decode(encoded, 84, 1, 834));
            builder.append(item.detail);
            view.setText(builder.toString());
            detailText.setText(item.body);
            if (hintContainer.getVisibility() != View.VISIBLE) {
                hintContainer.setVisibility(View.VISIBLE);
            }
        } else if (hintContainer.getVisibility() != View.GONE) {
            hintContainer.setVisibility(View.GONE);
        }
        // restart the 5-second timer of the hide task
        Handler handler = this.handler;
        HintRunnable task = hideTask;
        // Removing first keeps one pending hide, so repeated calls postpone it rather than
        // stacking several.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 5000L);
    }
}
