/*
 * Shows the programme-guide dates in the popup. list() returns dateList, so getItemCount counts
 * dateList, and setItems does not change the rows shown.
 */
package adapter;

import adapters.PopupAdapter;

import app.live.ui.AppointController;
import app.live.ui.LiveChannelModel;
import java.util.ArrayList;

/** The nine programme-guide dates (six days back, today, two ahead). */
public class EpgDateAdapter extends PopupAdapter {
    public final ArrayList dateList = new ArrayList();

    @Override
    protected ArrayList list() {
        return dateList;
    }

    @Override
    protected String label(int position) {
        LiveChannelModel.EpgDay date = (LiveChannelModel.EpgDay) dateList.get(position);
        // Each entry must be an EpgDay. Its row reads as the day label, a space, then the
        // formatted date.
        return date.dayLabel + " " + date.formattedDate;
    }

    @Override
    protected int focused() {
        return AppointController.focusedEpgDate;
    }
}
