/*
 * Reacts to picks in the icon settings grid. In mode 0 each picked row flips one stored boolean
 * through SettingsStore, reading its current value first. Any other mode posts a DelayedTask to
 * the dialog's grid view, so the adapter handles the position later.
 */
package app.live.ui;

import com.orhanobut.hawk.Hawk;

import app.url.OptionAdapter;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.data.LiveConfig;
import app.task.DelayedTask;
import app.util.SettingsStore;

public final class IconSettingsListener implements OnItemFocusListener, OnOptionSelectListener {

    // 0: a selected option toggles its setting; otherwise the position is handed to the adapter on the grid's thread
    public final int mode;

    public final IconSettingsDialog dialog;

    public final OptionAdapter adapter;

    public IconSettingsListener(IconSettingsDialog thisParam, OptionAdapter adapterParam, int modeParam) {
        this.mode = modeParam;
        this.dialog = thisParam;
        this.adapter = adapterParam;
    }

    @Override
    public final void onSelect(int position) {
        switch (this.mode) {
            case 0:
                // The adapter marks the pick before the matching setting flips. Positions above 2
                // get only this step.
                this.adapter.selectOption(position);
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            return;
                        }
                        // Positions 1 and 2 read the flag from Hawk, falling back to the
                        // LiveConfig field when it is unset, and store the negation under the same
                        // key. For example, an unset flag whose default is false is saved as true.
                        SettingsStore.putBoolean(!Hawk.get("\u56fe\u6807\u9996\u5b57", LiveConfig.getInstance().iconFirstChar), "\u56fe\u6807\u9996\u5b57");
                        return;
                    }
                    SettingsStore.putBoolean(!Hawk.get("M3U\u56fe\u6807\u4f18\u5148", LiveConfig.getInstance().m3uIconPriority), "M3U\u56fe\u6807\u4f18\u5148");
                    return;
                }
                SettingsStore.putBoolean(!LiveConfig.getInstance().isImageCacheEnabled(), "\u56fe\u7247\u7f13\u5b58\u5f00\u5173");
                return;
            default:
                this.dialog.gridView.post(new DelayedTask(this.adapter, position, 12));
                return;
        }
    }
}
