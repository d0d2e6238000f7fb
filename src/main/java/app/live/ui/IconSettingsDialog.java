package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.url.OptionAdapter;
import app.live.decoration.GridSpaceDecoration;

/**
 * Grid of three on/off display options. List order fixes the positions that IconSettingsListener
 * mode 0 switches on, so reordering or inserting labels changes which setting each tap toggles.
 */
public final class IconSettingsDialog extends BaseDialog {

    public final CustomRecyclerView gridView;

    public IconSettingsDialog(LivePlayActivity ownerActivity) {
        super(ownerActivity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        
        this.gridView = (CustomRecyclerView) findViewById(R.id.theme_GridView);
        this.gridView.addItemDecoration(new GridSpaceDecoration());
        
        ArrayList<String> list = new ArrayList<>(Arrays.asList("图标缓存", "M3U图标优先", "默认图标：自定义背景+频道首字"));
        OptionAdapter adapter = new OptionAdapter(list, ownerActivity, 6);
        this.gridView.setAdapter(adapter);
        // Both listeners share one adapter.
        adapter.setOnSelectListener(new IconSettingsListener(this, adapter, 0));
        this.gridView.setOnItemListener(new IconSettingsListener(this, adapter, 1));
    }
}
