/*
 * Handles option events from the group-mode dialog: type 0 marks the chosen position and persists
 * it, while any other type defers its work to a task queued on the dialog's grid.
 */
package app.live.ui;

import app.data.LiveConfig;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.task.DelayedTask;
import com.orhanobut.hawk.Hawk;

public final class GroupModeListener implements OnItemFocusListener,
        OnOptionSelectListener {
    public final int type;
    public final GroupModeDialog dialog;

    public GroupModeListener(GroupModeDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    // type 0 handles adapter selection, any other type handles grid item clicks
    @Override
    public final void onSelect(int position) {
        switch (type) {
            case 0:{
                this.dialog.adapter.selectOption(position);
                LiveConfig.getInstance();
                // The position is persisted through Hawk under a fixed key, so a later read yields
                // an index into the dialog's option list.
                Hawk.put("\u672c\u5730\u5206\u7ec4", position);
                break;
            }
            default:{
                DelayedTask task = new DelayedTask(this.dialog, position, 11);
                // Posting queues the task on the grid's view queue, so it runs after the current
                // event dispatch returns rather than inline.
                this.dialog.optionGrid.post(task);
            }
        }
    }
}
