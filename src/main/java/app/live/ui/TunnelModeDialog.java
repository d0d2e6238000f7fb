/*
 * Shows two tunnel mode options as a grid dialog; TunnelModeListener type 0 stores the picked
 * index and may restart playback, while type 1 only highlights the option.
 */
package app.live.ui;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class TunnelModeDialog extends BaseDialog
{
    public final LivePlayActivity activity;
    public final OptionAdapter adapter;

    public final CustomRecyclerView recyclerView;

    public TunnelModeDialog(LivePlayActivity livePlayActivity)
    {
        super(livePlayActivity);

        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);

        // Held for TunnelModeListener, which restarts this activity's video view.
        activity = livePlayActivity;
        recyclerView = findViewById(R.id.theme_GridView);
        recyclerView.addItemDecoration(new GridSpaceDecoration());

        // TunnelModeListener stores this index under 隧道模式, so append new options rather than
        // reorder them.
        adapter = new OptionAdapter(new ArrayList<>(Arrays.asList("EXO隧道模式开启", "EXO隧道模式关闭")), livePlayActivity, 4);

        recyclerView.setAdapter(adapter);
        adapter.setOnSelectListener(new TunnelModeListener(this, 0));
        recyclerView.setOnItemListener(new TunnelModeListener(this, 1));
    }
}
