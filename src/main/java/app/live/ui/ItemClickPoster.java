package app.live.ui;

import app.contracts.OnOptionSelectListener;
import app.task.DelayedTask;
import app.contracts.OnItemFocusListener;

/** Posts the selected position to the dialog's grid as a deferred task. */
public final class ItemClickPoster implements OnItemFocusListener, OnOptionSelectListener {
    public final TimeZoneDialog owner;

    public ItemClickPoster(TimeZoneDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(int position) {
        TimeZoneDialog dialog = this.owner;
        DelayedTask task = new DelayedTask(dialog, position, 14);
        // Posting runs the task later on the UI thread, after the current selection callback has
        // returned.
        dialog.gridView.post(task);
    }

}
