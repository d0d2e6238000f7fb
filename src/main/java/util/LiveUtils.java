package util;

import android.widget.Toast;
import bean.ChannelItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;

/** Messages on the live screen and play-back addresses. */
public final class LiveUtils {
    // kind picks the length: 0 short, otherwise long.
    public static void showMessage(int kind, String text) {
        Toast.makeText(LivePlayActivity.instance, text, kind == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    // The programmes of a channel on one date: from the cache of the live screen, filled by the
    // programme guide of the live source.
    public static java.util.ArrayList loadEpg(app.live.ui.AppointController controller, ChannelItem channel, bean.EpgDate date) {
        Object list = LivePlayActivity.epgCache.get(channel.epgName + "|" + date.dateText);
        return list == null ? new java.util.ArrayList() : (java.util.ArrayList) list;
    }

    // The channel's play-back template with {start} (epoch seconds) filled in; withEnd also fills {end} with now.
    public static String buildPlaybackUrl(ChannelItem channel, long startSeconds, boolean withEnd) {
        String url = channel.playbackUrl.replace("{start}", String.valueOf(startSeconds));
        return withEnd ? url.replace("{end}", String.valueOf(System.currentTimeMillis() / 1000L)) : url;
    }
}
