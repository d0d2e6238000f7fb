package app.live.ui;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class EpgDisplayDialog extends BaseDialog
{
    public final OptionAdapter adapter;

    public final CustomRecyclerView recyclerView;

    public EpgDisplayDialog(LivePlayActivity livePlayActivity)
    {
        super(livePlayActivity);

        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.theme_GridView);
        recyclerView.addItemDecoration(new GridSpaceDecoration());

        // The option order defines the index that EpgDisplayListener saves under "EPG展示". Append new
        // options rather than reorder them.
        adapter = new OptionAdapter(new ArrayList<>(Arrays.asList("折叠展示","一直展示")), livePlayActivity, 3);

        recyclerView.setAdapter(adapter);
        // Listeners are attached after setAdapter. Type 0 persists the choice, and type 1 only
        // forwards item events to highlightOption.
        adapter.setOnSelectListener(new EpgDisplayListener(this, 0));
        recyclerView.setOnItemListener(new EpgDisplayListener(this, 1));
    }
}
