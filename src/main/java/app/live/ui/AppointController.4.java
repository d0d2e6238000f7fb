package app.live.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

public final class AppointController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public final CustomRecyclerView bottomRecycler;

    public final CustomRecyclerView channelRecycler;

    public final CustomRecyclerView groupRecyclerView;

    public static long lastEpgUpdateTime;

    // Uses the focused background while the view has focus, the normal one otherwise.
    public static void updateFocusBackground(AppointController controller, View view, boolean hasFocus) {
        Drawable d = LivePlayActivity.defaultDrawable;
        ColorDrawable foregroundColor = LivePlayActivity.defaultBackground;
        Drawable requiredBackground = hasFocus ? foregroundColor : d;
        // Compares by reference because both drawables are shared static instances, so a match
        // means the background is already applied and the setter, which invalidates the view, is
        // skipped.
        if (view.getBackground() != requiredBackground) {
            view.setBackground(requiredBackground);
        }
    }

    /**
     * Switches the label to marquee scrolling, setting it only when another ellipsis mode is
     * active.
     */
    public static void applyMarqueeEllipsis(AppointController controller, TextView view) {
        TextUtils.TruncateAt currentEllipsize = view.getEllipsize();
        TextUtils.TruncateAt marquee = TextUtils.TruncateAt.MARQUEE;
        if (currentEllipsize != marquee) {
            view.setEllipsize(marquee);
        }
    }

    public static void applyTextColor(AppointController controller, TextView view, int textColor) {
        // Writes the color only when it differs, avoiding a needless redraw.
        if (view.getCurrentTextColor() != textColor) {
            view.setTextColor(textColor);
        }
    }

}
