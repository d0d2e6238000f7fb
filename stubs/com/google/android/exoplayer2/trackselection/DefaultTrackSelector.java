package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

// Stand-in for ExoPlayer's DefaultTrackSelector as the app's obfuscated ExoPlayer build carried it (not to be had):
// Parameters, the TrackInfo.Factory that ui.ListenerRouter implements, and the two shrunk factory lambdas it calls,
// which build one track info per track of a group (video: with the renderer's mixed-MIME support; text: with the
// selected audio language).
public class DefaultTrackSelector {

    public static class Parameters extends TrackSelectionParameters {
    }

    public static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final int formatSupport;
        /** Video: the renderer's mixed-MIME adaptation support (Integer); text: the selected audio language. */
        public final Object hint;

        public TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, int formatSupport, Object hint) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.formatSupport = formatSupport;
            this.hint = hint;
        }

        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    private static List<TrackInfo> infos(int rendererIndex, TrackGroup group, int[] formatSupports, Object hint) {
        List<TrackInfo> list = new ArrayList<>();
        for (int i = 0; i < group.length; i++) {
            list.add(new TrackInfo(rendererIndex, group, i, formatSupports[i], hint));
        }
        return list;
    }

    public static List<TrackInfo> createVideoTrackInfos(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return infos(rendererIndex, group, formatSupports, mixedMimeTypeSupports[rendererIndex]);
    }

    public static List<TrackInfo> createTextTrackInfos(Parameters parameters, String selectedAudioLanguage, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return infos(rendererIndex, group, formatSupports, selectedAudioLanguage);
    }
}
