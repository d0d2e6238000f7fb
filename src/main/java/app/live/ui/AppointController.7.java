package app.live.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.adapter.AppointAdapter;
import app.data.AppointUtils;
import app.data.LiveConfig;
import app.model.AppointItem;
import app.model.ChannelGroup;
import app.registry.ChannelRegistry;
import com.github.tvbox.osc.ui.activity.ActivityStrings;
import com.orhanobut.hawk.Hawk;
import java.util.ArrayList;

public final class AppointController implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public static int currentPosition;
    public static int groupIndex;
    private static final short[] stringTable;
    public final AppointAdapter adapter;
    public final LinearLayout container;
    public final ChannelBundle channelBundle;
    public final LinearLayout container2;
    public final LinearLayout groupLayout;

    // Flips the stored flag of the item at position i and keeps the lists in step with it.
    public final void updateItemState(int i) {
        if (LiveConfig.getInstance().isDisabled()) {
            return;
        }
        if (i == -1) {
            return;
        }
        ArrayList itemList = getDateItems(currentPosition, groupIndex);
        if (i >= itemList.size()) {
            return;
        }
        AppointItem itemInfo = (AppointItem) itemList.get(i);
        // The key is the decoded prefix plus channel name, group name, source and title joined by
        // the separator. Line 72 builds it again the same way, so the read and the write must stay
        // in step.
        String prefix = TextDecoder.decode(stringTable, 60, 6, 2510);
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(itemInfo.channel.name);
        String separator = ActivityStrings.decode(stringTable, 66, 1, 1463);
        builder.append(separator);
        builder.append(itemInfo.channel.group.name);
        builder.append(separator);
        builder.append(itemInfo.channel.source);
        builder.append(separator);
        builder.append(itemInfo.title);
        String key = builder.toString();
        LiveConfig config = LiveConfig.getInstance();
        Boolean defaultValue = Boolean.FALSE;
        config.getClass();
        boolean selected = Hawk.get(key, defaultValue);
        // A stored true means the item is being cleared. False means it is being set, but it is
        // only added to list (0, 0) when another position is shown.
        if (selected) {
            getDateItems(0, 0).remove(itemInfo);
            // In the first group the item also leaves the shown list.
            if (currentPosition == 0 && adapter.items.size() > i) {
                adapter.items.remove(itemInfo);
                adapter.notifyItemRemoved(i);
                // Later rows shift up by one, so their bound positions are refreshed.
                adapter.notifyItemRangeChanged(i, adapter.items.size());
                if (adapter.items.isEmpty()) {
                    // Once the first list is empty, rows (0, 0) are reloaded.
                    loadRows(0, 0);
                }
            }
            AppointUtils.showMessage(0, TextUnpacker.decode(stringTable, 67, 7, 1985));
        } else if (currentPosition != 0) {
            getDateItems(0, 0).add(itemInfo);
            AppointUtils.showMessage(0, TextDecoder.decode(stringTable, 74, 5, 2884));
        }
        // The stored flag and the item's field always get the inverse of what was read.
        boolean nextSelected = !selected;
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(itemInfo.channel.name);
        sb.append(separator);
        sb.append(itemInfo.channel.group.name);
        sb.append(separator);
        sb.append(itemInfo.channel.source);
        sb.append(separator);
        sb.append(itemInfo.title);
        String keyName = sb.toString();
        LiveConfig.getInstance().getClass();
        Hawk.put(keyName, nextSelected);
        itemInfo.appointed = nextSelected;
        adapter.notifyItemChanged(i, 0);
        ChannelRegistry.getInstance().currentName = ((ChannelGroup) ChannelRegistry.getInstance().groups.get(0)).name;
    }
}
