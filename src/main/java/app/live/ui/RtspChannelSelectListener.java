/*
 * Handles RTSP channel dialog events; option 0 applies a choice and any other value only
 * highlights the entry.
 */
package app.live.ui;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import app.data.LiveConfig;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;

public final class RtspChannelSelectListener implements OnItemFocusListener, OnOptionSelectListener {
    public final int option;
    public final RtspChannelDialog dialog;

    public RtspChannelSelectListener(RtspChannelDialog channelDialog, int option) {
        this.option = option;
        this.dialog = channelDialog;
    }

    @Override
    public void onSelect(int optionIndex) {
        switch (option) {
            // The index is stored with Hawk before playback restarts, so the stored value is
            // already in place when the video view starts again.
            case 0:
                dialog.adapter.selectOption(optionIndex);
                LiveConfig.getInstance();
                Hawk.put("RTSP通道", optionIndex);
                LivePlayActivity activity = dialog.activity;
                // Release followed by start restarts the current playback rather than leaving the
                // video view stopped.
                activity.videoView.release();
                activity.videoView.start();
                break;
            default:
                dialog.adapter.highlightOption(optionIndex);
                break;
        }
    }
}
