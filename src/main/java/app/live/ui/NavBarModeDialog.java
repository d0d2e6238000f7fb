/*
 * Builds a dialog from the theme layout that lists three navigation bar display modes: swipe,
 * always and touch, each taking effect only when the navigation bar is on. The dialog closes on a
 * touch outside it. Two NavBarModeListener instances are attached: mode 0 saves and applies the
 * chosen option, and mode 1 highlights an item.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import app.live.decoration.GridSpaceDecoration;
import app.url.OptionAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Dialog for choosing the navigation bar display mode.
 */
public final class NavBarModeDialog extends BaseDialog {

    public final CustomRecyclerView optionGrid;
    public final OptionAdapter optionAdapter;
    public final LivePlayActivity liveActivity;

    public NavBarModeDialog(LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        liveActivity = activity;
        
        optionGrid = findViewById(R.id.theme_GridView);
        optionGrid.addItemDecoration(new GridSpaceDecoration());

        // The index of each entry in this array is what gets saved as the mode, so reordering
        // these entries changes the meaning of values already stored.
        String[] options = {
                "滑动显示（开启导航栏时生效）",
                "一直显示（开启导航栏时生效）",
                "触摸显示（开启导航栏时生效）",
        };
        ArrayList<String> list = new ArrayList<>(Arrays.asList(options));
        optionAdapter = new OptionAdapter(list, activity, 11);
        optionGrid.setAdapter(optionAdapter);

        optionAdapter.setOnSelectListener(new NavBarModeListener(this, 0));
        optionGrid.setOnItemListener(new NavBarModeListener(this, 1));
    }
}
