/*
 * Shows a dialog with a grid of entries from a BackupAdapter and a button that starts a
 * BackupAction on TaskRunner. The constructor inflates the layout, labels the button and title,
 * and attaches the adapter, which receives both the activity and this dialog. It then registers
 * the dialog as the button's click listener.
 */
package app.live.ui;

import android.view.View;
import android.widget.TextView;

import app.url.BackupAdapter;
import app.live.decoration.GridSpaceDecoration;
import app.live.task.TaskRunner;
import app.live.tasks.BackupAction;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.player.kulite.R;

public final class BackupDialog extends BaseDialog implements View.OnClickListener {
    public final BackupAdapter adapter;
    public final CustomRecyclerView gridView;
    public final TextView titleView;

    public BackupDialog(LivePlayActivity activity) {
        super(activity, 0);
        setContentView(R.layout.dialog_backup);
        setCanceledOnTouchOutside(true);
        this.gridView = (CustomRecyclerView) findViewById(R.id.mBackupGridView);
        this.gridView.addItemDecoration(new GridSpaceDecoration());
        TextView button = (TextView) findViewById(R.id.backup);
        button.setText("\u5168\u90e8\u590d\u5236\u5230\u8ba2\u9605\u5217\u8868");
        // The title is looked up by the androidx.media resource id rather than the app's own R, so
        // the layout's title view must carry that id or this lookup fails.
        this.titleView = (TextView) findViewById(androidx.media.R.id.title);
        this.titleView.setText("\u70b9\u51fb\u5217\u8868\u9879\u6dfb\u52a0\u81f3\u8ba2\u9605\u5217\u8868");
        this.adapter = new BackupAdapter(activity, this);
        this.gridView.setAdapter(this.adapter);
        button.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Only the backup button is registered with this listener, so any other view id falls
        // through and is ignored.
        if (view.getId() == R.id.backup) {
            TaskRunner.execute(new BackupAction(this, 7));
        }
    }
}
