package startup;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/** Start-up step: the player set-up every VideoView starts from (Android's MediaPlayer). */
public final class Bootstrap {
    public static void start() {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(AndroidMediaPlayerFactory.create()).build());
    }
}
