/*
 * Builds a grid dialog with seven fixed labelled options that closes when touched outside. It
 * wires the list's callbacks through router objects bound to this dialog and its adapter.
 */
package ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;
import app.live.ui.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;

public final class DnsDialog extends BaseDialog {
    public final CustomRecyclerView recyclerView;

    public DnsDialog(LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        this.recyclerView = findViewById(R.id.theme_GridView);
        this.recyclerView.addItemDecoration(new GridSpaceDecoration());
        // The first label becomes index 0 of the list handed to the adapter.
        ArrayList list = new ArrayList(Arrays.asList("关闭", "腾讯", "阿里", "360", "Google", "AdGuard", "Quad9"));
        OptionAdapter adapter = new OptionAdapter(list, activity, 1);
        this.recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new OptionSelectRouter(adapter, 0));
        // The kind 0 router casts its target to DnsDialog and posts to recyclerView, so that field
        // must be assigned before this registration.
        this.recyclerView.setOnItemListener(new ListenerRouter(0, this, adapter));
    }
}
