package app.player;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/** The live screen's VideoView: plays through LiveMediaPlayer and can rebuild its render view. */
public class LiveVideoView extends VideoView {
    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlayerFactory(LiveMediaPlayer.FACTORY);
    }

    /** Replaces the render view with one from the current render-view factory. */
    public void initRenderView() {
        addDisplay();
    }

    public LiveMediaPlayer getPlayer() {
        return (LiveMediaPlayer) mMediaPlayer;
    }
}
