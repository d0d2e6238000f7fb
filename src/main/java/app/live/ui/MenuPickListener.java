/*
 * Handles touches on the shortcut list, recognised by comparing the adapter with
 * controller.shortcutsAdapter, and treats any other adapter as the guide-date list. Both branches
 * update AppointController's static focus fields before calling the controller.
 */
package app.live.ui;

import adapters.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

/** Touch on a shortcut (runs it) or on a programme-guide date (shows that day's programmes). */
public final class MenuPickListener implements OnItemClickListener {
    public final AppointController controller;

    public MenuPickListener(AppointController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        if (adapter == controller.shortcutsAdapter) {
            AppointController.focusedShortcut = position;
            controller.showFunctionMenu(position);
            return;
        }
        // Captured before the overwrite so both the old and new date rows redraw before refreshEpg
        // runs.
        int previous = AppointController.focusedEpgDate;
        AppointController.focusedEpgDate = position;
        AppointController.focusMode = 2;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        controller.refreshEpg();
    }
}
