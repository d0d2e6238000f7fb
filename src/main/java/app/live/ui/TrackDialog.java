/*
 * Shows a grid of tracks from a TrackAdapter built for the activity. Two ItemClickListener
 * instances handle the events: one wraps the dialog for grid item events, and the other wraps the
 * adapter for track clicks.
 */
package app.live.ui;

import app.url.TrackAdapter;
import app.live.decoration.GridSpaceDecoration;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

public final class TrackDialog extends BaseDialog {
    public final TrackAdapter adapter;
    public final CustomRecyclerView gridView;

    public TrackDialog(final LivePlayActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_track);
        setCanceledOnTouchOutside(true);
        this.gridView = (CustomRecyclerView) findViewById(R.id.track_GridView);
        this.gridView.addItemDecoration(new GridSpaceDecoration());
        this.adapter = new TrackAdapter(activity);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemListener(new ItemClickListener(this, 11));
        this.adapter.setOnTrackItemClickListener(new ItemClickListener(this.adapter, 12));
    }
}
