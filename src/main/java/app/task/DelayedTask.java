package app.task;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

import app.live.ui.GroupModeDialog;
import app.live.ui.TimeZoneDialog;
import app.url.OptionAdapter;

/** Focus highlight posted on a dialog's grid or a list; kind says what the target is. */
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
                ((GroupModeDialog) target).adapter.highlightOption(position);
                return;
            case 14:
                ((TimeZoneDialog) target).adapter.highlightOption(position);
                return;
            case 15: {
                // the list reports its newly focused row to its item listener
                CustomRecyclerView list = (CustomRecyclerView) target;
                if (list.itemListener != null) {
                    list.itemListener.onSelect(position);
                }
                return;
            }
            case 16: {
                // the list's row, once laid out, takes focus
                RecyclerView.ViewHolder holder = ((CustomRecyclerView) target).findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
                return;
            }
            default:
                // 9 (DNS, group-name chooser), 12 (icon toggles), 13 (reconnect): the option adapter itself
                ((OptionAdapter) target).highlightOption(position);
        }
    }
}
