/*
 * Builds a dismissable dialog offering Texture or Surface rendering in a spaced grid on the shared
 * theme layout. It keeps the activity and adapter in public fields because
 * RenderTypeSelectListener reads them back to update the selection and swap the activity's video
 * renderer.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.live.decoration.GridSpaceDecoration;
import app.url.OptionAdapter;

public final class RenderTypeDialog extends BaseDialog {
    public final LivePlayActivity activity;
    public final CustomRecyclerView gridView;
    public final OptionAdapter adapter;

    public RenderTypeDialog(LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        this.activity = activity;
        gridView = findViewById(R.id.theme_GridView);
        gridView.addItemDecoration(new GridSpaceDecoration());

        // Index 0 is Texture and 1 is Surface; the listener maps indexes to render factories in
        // this same order.
        ArrayList<String> renderTypes = new ArrayList<>(Arrays.asList("Texture", "Surface"));
        adapter = new OptionAdapter(renderTypes, activity, 9);
        gridView.setAdapter(adapter);
        adapter.setOnSelectListener(new RenderTypeSelectListener(this, 0));
        gridView.setOnItemListener(new RenderTypeSelectListener(this, 1));
    }
}
