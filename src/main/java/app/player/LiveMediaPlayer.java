/*
 * Extends DKPlayer's Android MediaPlayer wrapper with audio-track queries and switching on its
 * underlying mMediaPlayer. It also provides a factory so the video view can build this subclass
 * instead of the base player.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

/** DKPlayer's Android MediaPlayer with its audio tracks reachable (listed and switched by TrackDialog). */
public class LiveMediaPlayer extends AndroidMediaPlayer {
    /**
     * Each createPlayer call makes a new player for the given context.
     */
    public static final PlayerFactory<LiveMediaPlayer> FACTORY = new PlayerFactory<LiveMediaPlayer>() {
        @Override
        public LiveMediaPlayer createPlayer(Context context) {
            return new LiveMediaPlayer(context);
        }
    };

    public LiveMediaPlayer(Context context) {
        super(context);
    }

    /** Player track indices of the audio tracks, in the player's order. */
    public ArrayList<Integer> getAudioTracks() {
        ArrayList<Integer> tracks = new ArrayList<>();
        // Positions in getTrackInfo are the indices selectTrack expects, so the loop records
        // positions rather than renumbering the audio tracks; tracks ordered video, audio, audio
        // give [1, 2].
        MediaPlayer.TrackInfo[] infos = mMediaPlayer.getTrackInfo();
        for (int i = 0; infos != null && i < infos.length; i++) {
            if (infos[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                tracks.add(i);
            }
        }
        return tracks;
    }

    public String getTrackName(int track) {
        return mMediaPlayer.getTrackInfo()[track].getLanguage();
    }

    public int getSelectedAudioTrack() {
        return mMediaPlayer.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
    }

    public void selectTrack(int track) {
        mMediaPlayer.selectTrack(track);
    }
}
