/*
 * Backed-up addresses are read from Hawk once and shown as rows labelled by name, or by URL when
 * unnamed. The adapter is its own select listener, so a click marks the row and then appends that
 * address to the stored subscription list. Mode 0 has no Hawk key, so no row starts marked.
 */
package app.url;

import com.github.tvbox.osc.bean.AddressItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import app.contracts.OnOptionSelectListener;
import app.live.ui.BackupDialog;

/** The backed-up live addresses (Hawk "backupUrlList"); a row click adds that address to the subscription list. */
public final class BackupAdapter extends OptionAdapter implements OnOptionSelectListener {
    public final ArrayList<AddressItem> backups;
    public final BackupDialog dialog;

    public BackupAdapter(LivePlayActivity activity, BackupDialog dialog) {
        super(new ArrayList<>(), activity, 0);
        this.dialog = dialog;
        this.backups = Hawk.get("backupUrlList", new ArrayList<AddressItem>());
        for (AddressItem item : backups) {
            items.add(item.getLiveUrlName() == null ? item.getLiveUrl() : item.getLiveUrlName());
        }
        setOnSelectListener(this);
    }

    @Override
    public void onSelect(int position) {
        selectOption(position);
        // subList(position, position + 1) is a one-element view, so clicking row 2 appends only
        // backups.get(2); row i matches backups.get(i) because both lists are filled in the same
        // order.
        addToSubscriptions(backups.subList(position, position + 1));
    }

    /** Appends the addresses to the subscription list (Hawk "liveUrlList"). */
    public static synchronized void addToSubscriptions(List<AddressItem> addresses) {
        ArrayList<AddressItem> list = Hawk.get("liveUrlList", new ArrayList<AddressItem>());
        list.addAll(addresses);
        Hawk.put("liveUrlList", list);
    }
}
