package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import app.data.LiveConfig;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import com.orhanobut.hawk.Hawk;

/**
 * Same two-type routing as EpgDisplayListener, plus an optional playback restart after a selection is
 * saved.
 */
public final class TunnelModeListener implements OnOptionSelectListener, OnItemFocusListener
{
    public final int type;
    public final TunnelModeDialog dialog;

    public TunnelModeListener(TunnelModeDialog dialog, int type)
    {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onSelect(int position)
    {
        // type 0 handles the adapter's selection, any other type the recycler view's item events
        switch (type)
        {
            case 0:
                TunnelModeDialog tunnelDialog = dialog;
                tunnelDialog.adapter.selectOption(position);
                // getClass() throws a NullPointerException if getInstance() returns null, so
                // neither the save nor the restart happens.
                LiveConfig.getInstance().getClass();
                // The stored index follows the option order in TunnelModeDialog.
                Hawk.put("隧道模式", position);

                // restart playback so the new tunnel mode takes effect
                if (ListPresenter.SourceCache.count >= 3)
                {
                    // Below a SourceCache.count of 3, the choice is only stored and playback is
                    // not restarted.
                    LivePlayActivity activity = tunnelDialog.activity;
                    activity.videoView.release();
                    activity.videoView.start();
                }
                break;

            default:
                dialog.adapter.highlightOption(position);
        }
    }
}
