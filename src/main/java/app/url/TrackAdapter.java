/*
 * Asks the player behind the activity's LiveVideoView for its audio track ids, labels each row,
 * and marks the track the player reports as selected. selectTrack switches the player, marks the
 * row and shows its label in the activity's audio-track text.
 */
package app.url;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;

import java.util.ArrayList;

import app.contracts.OnOptionSelectListener;
import app.player.LiveMediaPlayer;
import app.player.LiveVideoView;

/** The audio tracks the player reports; the playing one is marked, a pick switches to it. */
public final class TrackAdapter extends OptionAdapter {
    public final LiveMediaPlayer player;
    public final ArrayList<Integer> tracks;

    public TrackAdapter(LivePlayActivity activity) {
        super(new ArrayList<>(), activity, 0);
        player = ((LiveVideoView) activity.videoView).getPlayer();
        tracks = player == null ? new ArrayList<>() : player.getAudioTracks();
        for (int i = 0; i < tracks.size(); i++) {
            String language = player.getTrackName(tracks.get(i));
            // An empty, null or "und" name falls back to a label numbered from 1, so an unnamed
            // third track reads "音轨3".
            items.add(language == null || language.isEmpty() || language.equals("und") ? "音轨" + (i + 1) : language);
        }
        selectedIndex = player == null ? -1 : tracks.indexOf(player.getSelectedAudioTrack());
    }

    public void setOnTrackItemClickListener(OnOptionSelectListener listener) {
        setOnSelectListener(listener);
    }

    public void selectTrack(int position) {
        player.selectTrack(tracks.get(position));
        selectOption(position);
        activity.audioTrackText.setText(items.get(position));
    }
}
