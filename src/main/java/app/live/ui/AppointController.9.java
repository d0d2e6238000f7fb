package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.player.kulite.R;

public final class AppointController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    public final ChannelBundle postTask;
    public final PopupWindow popupWindow;
    public final TextView numberInputHint;
    public final EditText editField;
    public final Handler handler;

    public final LinearLayout bottomBarLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout containerLayout;

    /**
     * These static fields are shared by every instance, so the left-divider click restores from
     * whatever values were stored last.
     */
    public static int selectedChannelIndex = 0;
    public static int savedPosition = 0;
    public static int NO_INDEX = -1;

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mDivRight) {
            handleDivRight();
        } else if (id == R.id.mDivLeft) {
            handleDivLeft();
            // Runs only after handleDivLeft, with NO_INDEX (-1) as the third argument.
            restoreSelection(selectedChannelIndex, savedPosition, NO_INDEX);
        } else if (id == R.id.mPoPuLayout) {
            PopupWindow window = popupWindow;
            // Dismisses only a popup that is showing.
            if (window != null && window.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (id == R.id.passwordOkButton) {
            confirmPassword();
        }
    }

    /**
     * 输入框或提示文本获得焦点时，取消待执行的延迟任务。
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does not repost the task; only gaining it cancels pending runs.
        if ((v == editField || v == numberInputHint) && hasFocus) {
            handler.removeCallbacks(postTask);
        }
    }

}
