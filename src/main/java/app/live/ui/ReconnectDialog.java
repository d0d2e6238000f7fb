/*
 * Shows a dismissable grid of auto-reconnect choices on the shared theme layout. One
 * ReconnectSelectListener class serves both callbacks: mode 0 for the adapter's selection and mode
 * 1 for the grid's item events, each holding this dialog and the adapter.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.live.decoration.GridSpaceDecoration;
import app.url.OptionAdapter;

// Dialog for auto-reconnect option
public final class ReconnectDialog extends BaseDialog {
    public final CustomRecyclerView gridView;

    public ReconnectDialog(LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        gridView = findViewById(R.id.theme_GridView);
        gridView.addItemDecoration(new GridSpaceDecoration());
        // Index 0 turns reconnect off and indexes 1 to 5 are the delays; that index, not the
        // label, is what gets stored.
        ArrayList<String> names = new ArrayList<>(Arrays.asList("关闭重连", "1秒后重连", "3秒后重连", "5秒后重连", "10秒后重连", "20秒后重连"));
        OptionAdapter adapter = new OptionAdapter(names, activity, 8);
        gridView.setAdapter(adapter);
        adapter.setOnSelectListener(new ReconnectSelectListener(this, adapter, 0));
        gridView.setOnItemListener(new ReconnectSelectListener(this, adapter, 1));
    }
}
