/*
 * Shows a selectable grid of time zone entries drawn from one static list shared by every dialog
 * instance. Entries appear only after addTimeZoneItems has filled that list. Each call to it
 * appends 26 more entries: the default zone plus 25 whole-hour offsets. Selection and item focus
 * events are handled by listener objects that wrap this dialog.
 */
package app.live.ui;

import app.url.TimeZoneAdapter;
import app.live.decoration.GridSpaceDecoration;
import com.github.tvbox.osc.bean.AddressItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.TimeZone;

public final class TimeZoneDialog extends BaseDialog {
    /**
     * Static and untyped, so every instance and the adapter see the same AddressItem entries, and
     * it keeps them for the life of the process.
     */
    public static final ArrayList timeZoneItems = new ArrayList();
    public final TimeZoneAdapter adapter;
    public final CustomRecyclerView gridView;

    public TimeZoneDialog(final LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        this.gridView = (CustomRecyclerView) findViewById(R.id.theme_GridView);
        this.gridView.addItemDecoration(new GridSpaceDecoration());
        this.adapter = new TimeZoneAdapter(activity, timeZoneItems);
        this.gridView.setAdapter(this.adapter);
        this.adapter.setOnSelectListener(new SelectListener(this));
        this.gridView.setOnItemListener(new ItemClickPoster(this));
    }

    // Adds the device's default zone followed by whole-hour offsets from GMT-12 to GMT+12.
    public static void addTimeZoneItems() {
        TimeZone timeZone = TimeZone.getDefault();
        // Built from the raw offset, which excludes daylight saving, with zero-padded hours and
        // minutes; for example, 19800000 ms gives 19800000/3600000 = 5 and 330 % 60 = 30, so
        // "GMT+05:30".
        String tzStr = "GMT" + (timeZone.getRawOffset() >= 0 ? "+" : "-") + String.format("%02d:%02d", new Object[]{Integer.valueOf(Math.abs(timeZone.getRawOffset()) / 3600000), Integer.valueOf((Math.abs(timeZone.getRawOffset()) / 60000) % 60)});
        AddressItem timeZoneItem = new AddressItem();
        timeZoneItem.setLiveUrl(tzStr);
        timeZoneItem.setLiveUrlName("\u9ed8\u8ba4\u65f6\u533a");
        ArrayList arrayList = timeZoneItems;
        arrayList.add(timeZoneItem);
        for (int i = -12; i <= 12; i++) {
            AddressItem tzItem = new AddressItem();
            StringBuilder sb = new StringBuilder();
            // Only positive hours get an explicit plus, because negative values print their own
            // minus and zero stays unsigned: -5 gives "GMT-5:00", 0 gives "GMT0:00" and 3 gives
            // "GMT+3:00". Unlike the default entry, these hours are not zero-padded.
            String sign = i > 0 ? "+" : "";
            sb.append(sign);
            sb.append(i);
            sb.append("\u5c0f\u65f6");
            tzItem.setLiveUrlName(sb.toString());
            tzItem.setLiveUrl("GMT" + sign + i + ":00");
            arrayList.add(tzItem);
        }
    }
}
