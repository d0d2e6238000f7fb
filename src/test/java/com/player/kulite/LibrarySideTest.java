/*
 * Checks ListenerRouter, which acts as an ExoPlayer listener event or a track-info factory
 * depending on the kind number it is built with, then several androidx helper statics on real
 * platform objects, location transports that deliver to a callback only under a matching executor
 * or listener, and the static wrappers in ActivityNavigator and ControlFlowHelperD that forward to
 * the live screen, settings and channel registry. Each test builds its objects directly under
 * Robolectric, with no stub server.
 */
package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.LocaleList;
import android.os.PersistableBundle;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationTransports;
import androidx.core.location.TransportRunnable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.ListenerRouter;
import app.data.LiveConfig;
import app.live.ui.ControlFlowHelperD;
import app.registry.ChannelRegistry;
import bean.ChannelItem;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

// ListenerRouter's ExoPlayer event and track-info kinds, the androidx helper files, and the static wrappers of the live
// screen and settings.
@RunWith(RobolectricTestRunner.class)
public class LibrarySideTest {

    @Test
    @SuppressWarnings("unchecked")
    public void analyticsKindsReachTheListenersCallbacks() {
        // Collects the callbacks' arguments in call order, so one list comparison checks which
        // callback each kind reached and what it was given.
        List<Object> got = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override public void onVideoSizeChanged(EventTime t, VideoSize v) { got.add(t); got.add(v); }
            @Override public void onCues(EventTime t, CueGroup c) { got.add(c); }
            @Override public void onTracksChanged(EventTime t, Tracks tr) { got.add(tr); }
            @Override public void onMetadata(EventTime t, Metadata m) { got.add(m); }
        };
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        Object[] values = {new VideoSize(), new CueGroup(), new Tracks(), new Metadata()};
        // Kinds are paired with values by index. Only the video-size callback also records the
        // EventTime, so the expected list is time, VideoSize, CueGroup, Tracks and Metadata, one
        // kind each.
        int[] kinds = {7, 8, 12, 14}; // 7 names no case of its own: the video size one takes it
        for (int i = 0; i < kinds.length; i++) {
            // Each router is a single event holding its kind, the event time and the value; invoke
            // hands them to the listener's matching callback.
            ListenerSet.Event<AnalyticsListener> event = new ListenerRouter(kinds[i], time, values[i]);
            event.invoke(listener);
        }
        assertEquals(Arrays.asList(time, values[0], values[1], values[2], values[3]), got);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void trackInfoFactoryKindsListOneInfoPerTrack() {
        TrackGroup group = new TrackGroup(2);
        DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo> video = new ListenerRouter(16, null, new int[] {0, 8});
        // Kind 16 makes one TrackInfo per entry of the support array, two here; the second carries
        // support 3 from that array and hint 8 from the router's int array at the same index.
        List<DefaultTrackSelector.TrackInfo> infos = video.create(1, group, new int[] {4, 3});
        assertEquals(2, infos.size());
        assertEquals(3, infos.get(1).formatSupport);
        assertEquals(8, infos.get(1).hint);
        // Kind 15 takes a String as its value and sets it as each info's hint.
        assertEquals("en", ((DefaultTrackSelector.TrackInfo) new ListenerRouter(15, null, "en").create(0, group, new int[] {4, 4}).get(0)).hint);
    }

    @Test
    public void androidxHelpersRunOnPlatformObjects() {
        ImageFilterView view = new ImageFilterView(RuntimeEnvironment.getApplication());
        // The first helper turns clip to outline on for the view and the second turns it off
        // again.
        androidx.constraintlayout.utils.widget.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2.O00000OoOOoO0oOo0o0o0OoOOooOOo0o0O00000o(view);
        assertTrue(view.getClipToOutline());
        androidx.constraintlayout.utils.widget.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2.O00000oOOOooooo0ooO0O0OO0o00o0OooOOOo00O(view);
        assertFalse(view.getClipToOutline());

        PersistableBundle bundle = new PersistableBundle();
        // With no "extraPersonCount" in the bundle the check reads false; after 3 is put there,
        // the count helper returns 3.
        assertFalse(androidx.core.content.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2.O00000Oo00O0oOOO0O0Ooo0Oo0OOooO0ooO0oO0o(bundle));
        bundle.putInt("extraPersonCount", 3);
        assertEquals(3, androidx.core.content.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO_2.O0000000Oo0o0O00ooOooooooO0000Oo0oO0O0oO(bundle));
        // The helper returns the first locale of the list, FRANCE.
        assertEquals(Locale.FRANCE, androidx.core.os.O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO_2
                .O00000o00OOOOo0o00Oo00OooOoooOO0OOOoOoo0(new LocaleList(Locale.FRANCE, Locale.US)));

        // a transport hands a first fix / flush on only for the executor / listener it is registered with
        List<Integer> got = new ArrayList<>();
        GnssStatusCompat.Callback callback = new GnssStatusCompat.Callback() {
            @Override public void onFirstFix(int ttffMillis) { got.add(ttffMillis); }
        };
        LocationListenerCompat listener = new LocationListenerCompat() {
            @Override public void onLocationChanged(android.location.Location location) { }
            @Override public void onFlushComplete(int requestCode) { got.add(-requestCode); }
        };
        // Two distinct executors that both run their task at once, so the transports can tell them
        // apart only by identity.
        Executor registered = Runnable::run;
        Executor other = Runnable::run;
        // The GPS transport runs under the executor it was registered with and reports first fix
        // 120; the listener transport runs under its own listener and reports flush 5, recorded as
        // -5; the pre-R transport runs under another executor and reports nothing.
        new TransportRunnable(new LocationTransports.GpsStatusTransport(callback, registered), registered, 120, 0).run();
        new TransportRunnable(new LocationTransports.LocationListenerTransport(listener), listener, 5, 1).run();
        new TransportRunnable(new LocationTransports.PreRGnssStatusTransport(callback, registered), other, 99, 2).run();
        assertEquals(Arrays.asList(120, -5), got);
    }

    @Test
    public void staticWrappersForwardToTheLiveScreenAndSettings() throws Exception {
        // The player shadow reports a 1 s media for every source, so the activity can start and
        // play without a server.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        LivePlayActivity live = Robolectric.buildActivity(LivePlayActivity.class).setup().get();
        ActivityNavigator.playUrlOn(live, "http://127.0.0.1/x.ts");
        assertEquals("http://127.0.0.1/x.ts", live.currentUrl);
        // applyDisplay with these arguments leaves the screen out of fullscreen, and
        // restoreDisplay puts it back into fullscreen.
        ActivityNavigator.applyDisplay(live, 0, 4, 1, false);
        assertFalse(LivePlayActivity.isFullscreen);
        ActivityNavigator.restoreDisplay(live);
        assertTrue(LivePlayActivity.isFullscreen);
        // The registry is cleared so the parsed channel is its only item, found at index 0 of
        // getItems(1, 0).
        ChannelRegistry.getInstance().clear();
        ControlFlowHelperD.parseChannelSafe(new JSONObject("{name: 'A', group: 'G', urls: ['u']}"));
        assertEquals("A", ((ChannelItem) ChannelRegistry.getInstance().getItems(1, 0).get(0)).name);
        LiveConfig.getInstance().subtitleText = "s";
        assertEquals("s", ControlFlowHelperD.subtitleTextOf(LiveConfig.getInstance()));
        // Both checks compare identity: the wrappers return the screen's own view and the popup's
        // own channel adapter.
        assertTrue(ControlFlowHelperD.videoViewOf(live) == live.videoView);
        assertTrue(ControlFlowHelperD.channelAdapterOf(live) == live.appointController.channelListAdapter && live.channelAdapter != null);
    }
}
