/*
 * Row labels are built from the zones' names before the superclass constructor runs, since
 * OptionAdapter takes its label list there; mode 14 marks the index stored under
 * "time_zone_index".
 */
package app.url;

import com.github.tvbox.osc.bean.AddressItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

/** Option grid of the time-zone entries (label = liveUrlName); the stored index is marked. */
public final class TimeZoneAdapter extends OptionAdapter {
    public final ArrayList<AddressItem> zones;

    public TimeZoneAdapter(LivePlayActivity activity, ArrayList<AddressItem> zones) {
        super(namesOf(zones), activity, 14);
        this.zones = zones;
    }

    /**
     * A null name stays a null label; order follows zones, so row i is zones.get(i).
     */
    private static ArrayList<String> namesOf(ArrayList<AddressItem> zones) {
        ArrayList<String> names = new ArrayList<>();
        for (AddressItem zone : zones) {
            names.add(zone.getLiveUrlName());
        }
        return names;
    }
}
