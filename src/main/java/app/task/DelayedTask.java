package app.task;

import app.live.ui.ThemeDialog2;
import app.live.ui.ThemeDialog4;
import app.url.OptionAdapter;

/** Focus highlight posted on a dialog's grid; kind says what the target is. */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public DelayedTask(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((ThemeDialog2) target).adapter.showPlaybackInfo(position);
                return;
            case 14:
                ((ThemeDialog4) target).adapter.showPlaybackInfo(position);
                return;
            default:
                // 9 (DNS, group-name chooser), 12 (icon toggles), 13 (reconnect): the option adapter itself
                ((OptionAdapter) target).showPlaybackInfo(position);
        }
    }
}
