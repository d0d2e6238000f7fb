/*
 * Builds a dismissable option dialog on the shared theme layout, listing three ways to update
 * playback progress in a spaced grid. The option adapter is attached to the grid first, then its
 * select callback and the grid's item callback are each wired to a listener that receives the
 * adapter.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.live.decoration.GridSpaceDecoration;
import app.url.OptionAdapter;

public final class ProgressModeDialog extends BaseDialog {
    public final CustomRecyclerView gridView;

    public ProgressModeDialog(LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        gridView = findViewById(R.id.theme_GridView);
        gridView.addItemDecoration(new GridSpaceDecoration());
        // List order fixes the index of each option that the listeners receive.
        ArrayList<String> names = new ArrayList<>(Arrays.asList("重新加载url更新进度", "播放器seekTo更新进度", "时移结束刷新继续播放"));
        OptionAdapter adapter = new OptionAdapter(names, activity, 7);
        gridView.setAdapter(adapter);
        adapter.setOnSelectListener(new ui.ListenerRouter(2, this, adapter));
        gridView.setOnItemListener(new ItemClickListener(adapter, 8));
    }
}
