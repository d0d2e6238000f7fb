/*
 * Handles touches on AppointController's lists. The programme list is recognised by comparing the
 * adapter with controller.programmeAdapter, and any other adapter is treated as the group list.
 * Each branch writes the touched position into AppointController's static focus fields before
 * calling back into the controller.
 */
package app.live.ui;

import adapters.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

/** Touch on a programme (appointment, live or play-back) or on a group (shows its channels). */
public final class EntryPickListener implements OnItemClickListener {
    public final AppointController controller;

    public EntryPickListener(AppointController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        if (adapter == controller.programmeAdapter) {
            AppointController.focusMode = 3;
            AppointController.focusedProgramme = position;
            controller.onEpgItemSelected(AppointController.focusedEpgDate, position, AppointController.shownLargeGroup,
                    AppointController.shownGroup, AppointController.focusedChannel);
            return;
        }
        // Read before focusedGroup is overwritten, so the old group row is redrawn without its
        // highlight.
        int previous = AppointController.focusedGroup;
        AppointController.focusedGroup = position;
        AppointController.focusMode = 0;
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        new DialogTask(controller, 1).run();
    }
}
