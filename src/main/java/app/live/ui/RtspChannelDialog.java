/*
 * Builds a dismissable dialog choosing TCP or UDP as the RTSP channel, shown as a spaced grid on
 * the shared theme layout. Two RtspChannelSelectListener instances are attached, mode 0 for the
 * adapter's selection and mode 1 for the grid's item events; both read the public activity and
 * adapter fields.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.live.decoration.GridSpaceDecoration;
import app.url.OptionAdapter;

// Dialog for RTSP channel
public final class RtspChannelDialog extends BaseDialog {
    public final LivePlayActivity activity;
    public final CustomRecyclerView gridView;
    public final OptionAdapter adapter;

    public RtspChannelDialog(LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_theme);
        setCanceledOnTouchOutside(true);
        this.activity = activity;
        gridView = findViewById(R.id.theme_GridView);
        gridView.addItemDecoration(new GridSpaceDecoration());

        // Index 0 is TCP and 1 is UDP; this index is what the listener stores.
        ArrayList<String> channelNames = new ArrayList<>(Arrays.asList("TCP", "UDP"));
        adapter = new OptionAdapter(channelNames, activity, 10);
        gridView.setAdapter(adapter);
        adapter.setOnSelectListener(new RtspChannelSelectListener(this, 0));
        gridView.setOnItemListener(new RtspChannelSelectListener(this, 1));
    }
}
