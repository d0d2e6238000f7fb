package ListTasks;

import android.view.View;
import android.widget.SeekBar;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import app.data.LiveConfig;
import app.live.ui.AppointController;
import app.player.LiveVideoView;
import util.LiveUtils;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The live screen's player and play-back bar (LivePlayActivity.progressHandler): after a player
 * error the channel plays again once the chosen reconnect delay has passed; a time-shift that ends
 * plays on when that is chosen; a move of the bar goes to that second of the programme.
 */
public class StreamListener implements VideoView.OnStateChangeListener, SeekBar.OnSeekBarChangeListener {
    // The live screen's message for a due reconnect.
    public static final int RECONNECT = 26249;
    // Seconds of the "断线重连" choices, in ReconnectDialog's order (0: off).
    public static final int[] RECONNECT_SECONDS = {0, 1, 3, 5, 10, 20};
    public final LivePlayActivity activity;

    public StreamListener(LivePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            int seconds = RECONNECT_SECONDS[Hawk.get("断线重连", 0)];
            if (seconds > 0) {
                activity.uiHandler.sendEmptyMessageDelayed(RECONNECT, seconds * 1000L);
            }
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED
                && LivePlayActivity.controlPanel.seekBar.bar.getVisibility() == View.VISIBLE
                && Hawk.get("\u65f6\u79fb\u7ed3\u675f\u64ad\u653e\u8bbe\u7f6e", LiveConfig.getInstance().timeShiftEndPlayOn)) {
            // The play-back address plays on from where its stream ended.
            playBackFrom(AppointController.shiftProgressSeconds + ((LiveVideoView) activity.videoView).getPlayer().getDuration() / 1000L);
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        // "回放方式" 0 reloads the address from the new second, 1 seeks in the stream playing.
        if (Hawk.get("\u56de\u653e\u65b9\u5f0f", 0) == 1) {
            activity.videoView.seekTo((progress - AppointController.shiftProgressSeconds) * 1000L);
        } else {
            playBackFrom(progress);
        }
    }

    // Plays the channel's play-back address from that second of the programme.
    private void playBackFrom(long seconds) {
        AppointController.shiftProgressSeconds = seconds;
        LivePlayActivity.controlPanel.seekBar.setProgress(seconds);
        activity.playUrl(LiveUtils.buildPlaybackUrl(activity.currentChannel, AppointController.shiftStartSeconds + seconds, true));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
