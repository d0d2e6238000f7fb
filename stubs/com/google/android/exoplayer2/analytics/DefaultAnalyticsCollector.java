package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

// Stand-in for ExoPlayer's DefaultAnalyticsCollector as the app's obfuscated ExoPlayer build carried it (not to be
// had): only the static members ui.ListenerRouter calls, the shrunk event lambdas, each passing its values to the
// listener's matching callback.
public class DefaultAnalyticsCollector {

    public static void notifyAudioAttributesChanged(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes, AnalyticsListener listener) {
        listener.onAudioAttributesChanged(eventTime, audioAttributes);
    }

    public static void notifyPlaybackParametersChanged(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters, AnalyticsListener listener) {
        listener.onPlaybackParametersChanged(eventTime, playbackParameters);
    }

    public static void notifyCueGroup(AnalyticsListener.EventTime eventTime, CueGroup cueGroup, AnalyticsListener listener) {
        listener.onCues(eventTime, cueGroup);
    }

    public static void notifyAvailableCommandsChanged(AnalyticsListener.EventTime eventTime, Player.Commands commands, AnalyticsListener listener) {
        listener.onAvailableCommandsChanged(eventTime, commands);
    }

    public static void notifyTrackSelectionParametersChanged(AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters, AnalyticsListener listener) {
        listener.onTrackSelectionParametersChanged(eventTime, parameters);
    }

    public static void notifyCues(AnalyticsListener.EventTime eventTime, List cues, AnalyticsListener listener) {
        listener.onCues(eventTime, (List<?>) cues);
    }

    public static void notifyTracksChanged(AnalyticsListener.EventTime eventTime, Tracks tracks, AnalyticsListener listener) {
        listener.onTracksChanged(eventTime, tracks);
    }

    public static void notifyDeviceInfoChanged(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo, AnalyticsListener listener) {
        listener.onDeviceInfoChanged(eventTime, deviceInfo);
    }

    public static void notifyMetadata(AnalyticsListener.EventTime eventTime, Metadata metadata, AnalyticsListener listener) {
        listener.onMetadata(eventTime, metadata);
    }

    public static void notifyVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize, AnalyticsListener listener) {
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    /** The iteration-finished event: the player's events of this iteration go to onEvents. */
    public static void notifyEvents(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
        // The collector argument is ignored in this stub, so Events carries only the flags; in
        // ExoPlayer the collector's iteration-finished lambda builds Events from the flags
        // together with the collector's per-event EventTimes, which lets onEvents look up an
        // EventTime for each flagged event.
        listener.onEvents(player, new AnalyticsListener.Events(flags));
    }
}
