/*
 * Shows the given list as options in a grid dialog over the live play activity, reusing the
 * dialog_theme layout; selections go to a ListenerRouter and item events to an ItemClickListener,
 * both built with type 1.
 */
package app.live.ui;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;
import ui.ListenerRouter;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;

public final class ChannelNameChooser extends BaseDialog
{
    public final CustomRecyclerView recyclerView;

    public ChannelNameChooser(LivePlayActivity livePlayActivity, ArrayList list)
    {
        super(livePlayActivity, 0);

        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.theme_GridView);
        recyclerView.addItemDecoration(new GridSpaceDecoration());
        OptionAdapter adapter = new OptionAdapter(list, livePlayActivity, 12);

        recyclerView.setAdapter(adapter);
        // The router and the item listener both get this same adapter instance, so they act on the
        // options shown here.
        adapter.setOnSelectListener(new ListenerRouter(1, this, adapter));
        recyclerView.setOnItemListener(new ItemClickListener(adapter, 1));
    }
}
