/*
 * Builds a dialog that shows four live-channel grouping modes in a grid. The same listener class
 * is wired into both the adapter's selection callback and the grid's item callback. The adapter
 * and grid are assigned before the listeners are created, because each listener reaches them
 * through the dialog's public fields.
 */
package app.live.ui;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class GroupModeDialog extends BaseDialog {
    public final CustomRecyclerView optionGrid;
    public final OptionAdapter adapter;

    public GroupModeDialog(LivePlayActivity livePlayActivity) {
        super(livePlayActivity);

        this.setContentView(R.layout.dialog_theme);
        this.setCanceledOnTouchOutside(true);

        this.optionGrid = (CustomRecyclerView) this.findViewById(R.id.theme_GridView);
        this.optionGrid.addItemDecoration(new GridSpaceDecoration());

        // Each entry's index is the position the listener stores when it is selected, so
        // reordering these entries changes what a saved value means.
        ArrayList list = new ArrayList(Arrays.asList("传统分组", "列表分组", "二级分组模式1", "二级分组模式2"));

        this.adapter = new OptionAdapter(list, livePlayActivity, 5);
        this.optionGrid.setAdapter(this.adapter);

        GroupModeListener selectListener = new GroupModeListener(this, 0);
        this.adapter.setOnSelectListener(selectListener);

        // Type 1 sends grid item events down the deferred path, which posts a task to the grid
        // instead of saving the choice.
        this.optionGrid.setOnItemListener(new GroupModeListener(this, 1));
    }
}
