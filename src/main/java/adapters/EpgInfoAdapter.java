/*
 * Shows one programme of items per row: its start and end times, its title, and a trailing " *"
 * when it is appointed. The highlighted row follows AppointController.focusedProgramme.
 * setSelectedIndex and clearSelection change selectedIndex and rebind every row.
 */
package adapters;

import app.live.ui.AppointController;
import bean.EpgItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** The programmes of the chosen channel and date; liveIndex is the one on air (-1: none). */
public class EpgInfoAdapter extends PopupAdapter {
    public final LivePlayActivity activity;
    public int liveIndex = -1;
    public int selectedIndex = -1;

    public EpgInfoAdapter(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String label(int position) {
        EpgItem item = (EpgItem) items.get(position);
        // Example: startText "20:00", endText "21:00", title "News" and appointed true give
        // "20:00-21:00 News *".
        return labelAt(position) + " " + item.title + (item.appointed ? " *" : "");
    }

    @Override
    protected int focused() {
        return AppointController.focusedProgramme;
    }

    public String labelAt(int position) {
        EpgItem item = (EpgItem) items.get(position);
        return item.startText + "-" + item.endText;
    }

    public String detailAt(int position) {
        return ((EpgItem) items.get(position)).title;
    }

    public void setAppointed(int position, boolean appointed) {
        ((EpgItem) items.get(position)).appointed = appointed;
        // Only this row is rebound, because the appointed mark changes only its own label.
        notifyItemChanged(position);
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    // Back to live: no programme is played back.
    public void clearSelection() {
        selectedIndex = -1;
        notifyDataSetChanged();
    }
}
