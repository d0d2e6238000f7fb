/*
 * Shows a caller-supplied list of options in a grid dialog and wires two DialogClickHandler
 * instances to it. Kind 0 handles adapter selection and kind 1 handles list item callbacks.
 */
package ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;
import app.live.ui.BaseDialog;

import java.util.ArrayList;

public final class GroupNameChooser extends BaseDialog {
    public final CustomRecyclerView recyclerView;

    public GroupNameChooser(LivePlayActivity activity, ArrayList options) {
        super(activity, 0);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        // This is assigned before the handlers are registered because the kind 1 handler posts to
        // this list through the dialog.
        this.recyclerView = findViewById(R.id.theme_GridView);
        this.recyclerView.addItemDecoration(new GridSpaceDecoration());
        OptionAdapter adapter = new OptionAdapter(options, activity, 2);
        this.recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new DialogClickHandler(this, adapter, 0));
        this.recyclerView.setOnItemListener(new DialogClickHandler(this, adapter, 1));
    }
}
