package app.live.ui;

import android.widget.PopupWindow;

/**
 * On every close of the popup: no hide or refresh task stays pending, and the chosen guide date is
 * kept for the next show (restored there when the setting asks for it).
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AppointController controller;

    public PopupDismissListener(AppointController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss() {
        controller.handler.removeCallbacksAndMessages(null);
        AppointController.lastEpgDate = AppointController.focusedEpgDate;
    }
}
