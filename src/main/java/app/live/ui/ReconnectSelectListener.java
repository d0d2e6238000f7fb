/*
 * Handles reconnect dialog callbacks, branching on the mode fixed at construction.
 */
package app.live.ui;

import com.orhanobut.hawk.Hawk;

import app.data.LiveConfig;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.task.DelayedTask;
import app.url.OptionAdapter;

public final class ReconnectSelectListener implements OnItemFocusListener, OnOptionSelectListener {
    public final int mode;
    public final ReconnectDialog dialog;
    public final OptionAdapter adapter;

    public ReconnectSelectListener(ReconnectDialog dialog, OptionAdapter adapter, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onSelect(int optionIndex) {
        switch (mode) {
            // Mode 0 marks the chosen option in the adapter, then persists its index with Hawk so
            // the setting outlives the dialog.
            case 0:
                adapter.selectOption(optionIndex);
                LiveConfig.getInstance();
                Hawk.put("断线重连", optionIndex);
                break;
            default:
                // Any other mode defers its work to a DelayedTask posted on the grid view's
                // message queue, so it runs after the current event has been handled.
                dialog.gridView.post(new DelayedTask(adapter, optionIndex, 13));
                break;
        }
    }
}
