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

// Stand-in for ExoPlayer's AnalyticsListener as the app's obfuscated ExoPlayer build carried it (not to be had):
// the callbacks that DefaultAnalyticsCollector's forwarders reach, each a no-op unless overridden.
public interface AnalyticsListener {
    /** When and where in the playback an event happened. */
    final class EventTime {
    }

    /** The events of one iteration. */
    final class Events {
        public final FlagSet flags;

        public Events(FlagSet flags) {
            this.flags = flags;
        }
    }

    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {}

    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {}

    default void onCues(EventTime eventTime, CueGroup cueGroup) {}

    default void onCues(EventTime eventTime, List<?> cues) {}

    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {}

    default void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters parameters) {}

    default void onTracksChanged(EventTime eventTime, Tracks tracks) {}

    default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {}

    default void onMetadata(EventTime eventTime, Metadata metadata) {}

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}

    default void onEvents(Player player, Events events) {}
}
