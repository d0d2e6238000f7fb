/*
 * Handles clicks in the group-name chooser's option list. The chooser creates two instances of
 * this handler, and each one keeps the dialog and adapter it was built with.
 */
package ui;

import android.app.Dialog;

import app.url.OptionAdapter;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.task.DelayedTask;

// kind 0 selects the option and closes the dialog; any other kind posts a delayed task to the list.
public final class DialogClickHandler implements OnItemFocusListener, OnOptionSelectListener {
    /**
     * Fixed at construction. Only 0 has its own branch; 1 and every other value take the default
     * path.
     */
    public final int kind;
    public final GroupNameChooser target;
    public final OptionAdapter adapter;

    public DialogClickHandler(GroupNameChooser target, OptionAdapter adapter, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final void onSelect(int i) {
        switch (kind) {
            case 0: {
                Dialog dialog = target;
                // The getClass call throws NullPointerException at once when no dialog was
                // captured, before the adapter is touched.
                dialog.getClass();
                OptionAdapter adapter = this.adapter;
                adapter.selectOption(i);
                dialog.dismiss();
                return;
            }
            default: {
                GroupNameChooser dialog = this.target;
                dialog.getClass();
                // Posting defers the adapter update to the list's UI message queue instead of
                // running it inside the current callback.
                dialog.recyclerView.post(new DelayedTask(adapter, i, 9));
                return;
            }
        }
    }
}
