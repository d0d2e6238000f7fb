package app.live.tasks;

import app.live.ui.AppointController;
import app.live.ui.BackupDialog;
import app.url.BackupAdapter;

/** Deferred actions; kind says what the target is. */
public final class BackupAction implements Runnable {
    public final Object target;
    public final int kind;

    public BackupAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // 150 ms after the channel popup shows: key focus goes to the popup's root, whose
                // key listener walks the columns.
                ((AppointController) target).rootView.requestFocus();
                return;
            case 7:
                // copy every backed-up address to the subscription list
                BackupAdapter.addToSubscriptions(((BackupDialog) target).adapter.backups);
                return;
        }
    }
}
