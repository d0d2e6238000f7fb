package adapter;

import adapters.PopupAdapter;

import app.live.ui.AppointController;
import bean.EpgDate;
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
        EpgDate date = (EpgDate) dateList.get(position);
        return date.dayLabel + " " + date.dateText;
    }

    @Override
    protected int focused() {
        return AppointController.index2;
    }
}
