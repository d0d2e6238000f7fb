package app.live.ui;

import com.orhanobut.hawk.Hawk;

import app.contracts.OnOptionSelectListener;

/** Time-zone pick: marks it and stores its index (LiveConfig.getTimeZoneId reads it back). */
public final class SelectListener implements OnOptionSelectListener {
    public final ThemeDialog4 dialog;

    public SelectListener(ThemeDialog4 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(int position) {
        dialog.adapter.setSelectedIndex(position);
        Hawk.put("time_zone_index", position);
    }
}
