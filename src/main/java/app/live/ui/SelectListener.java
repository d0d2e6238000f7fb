package app.live.ui;

import com.orhanobut.hawk.Hawk;

import app.contracts.OnOptionSelectListener;
import app.data.LiveConfig;

/** Time-zone pick: marks it, stores its index (LiveConfig.getTimeZoneId reads it back) and sets the clock. */
public final class SelectListener implements OnOptionSelectListener {
    public final TimeZoneDialog dialog;

    public SelectListener(TimeZoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(int position) {
        dialog.adapter.selectOption(position);
        Hawk.put("time_zone_index", position);
        // the live screen's clock follows at once (the EPG dates read the zone when they are built)
        dialog.adapter.activity.clockView.setTimeZone(LiveConfig.getInstance().getTimeZoneId());
    }
}
