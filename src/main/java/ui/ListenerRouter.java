/*
 * Packs many small callbacks into one class. Each instance stores an int kind plus two captured
 * objects, and the interface methods switch on kind to decide how to cast those objects and what
 * to call. Option selections update dialogs and saved settings, script callbacks close WebSockets
 * or cancel queued timers, and ExoPlayer listener events are forwarded to
 * DefaultAnalyticsCollector's static notify helpers. The creator must pair each kind with a target
 * and extra of the types its branch casts to; a mismatch fails with ClassCastException at the
 * cast.
 */
package ui;

import android.app.Dialog;
import android.os.Handler;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.orhanobut.hawk.Hawk;
import com.quickjs.JSArray;
import com.quickjs.JavaVoidCallback;

import app.url.OptionAdapter;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.data.LiveConfig;
import app.data.ScriptResources;
import app.data.TimerKeyPrefix;
import app.util.SettingsStore;
import app.live.ui.ChannelNameChooser;
import app.live.ui.ProgressModeDialog;
import app.task.DelayedTask;
import taskregistrar.TaskQueue;

import java.util.HashMap;
import java.util.List;

import okhttp3.WebSocket;

// One callback type for several uses; kind picks the behaviour, target and extra hold the captured values.
public final class ListenerRouter implements OnOptionSelectListener, OnItemFocusListener, JavaVoidCallback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Chooses the branch in every method except invoke(Object, FlagSet), which ignores it. A value
     * not named in a switch falls to that switch's default, so kind 7 in invoke(Object) reports a
     * video size change.
     */
    public final int kind;
    /**
     * Cast per branch to a dialog, ScriptResources, track-selector parameters, an analytics event
     * time or the collector itself.
     */
    public final Object target;
    /**
     * The second captured value, likewise cast according to kind, for example the adapter for
     * selections or the WebSocket for kind 3.
     */
    public final Object extra;

    public ListenerRouter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 0 defers to the list's message queue, kind 1 selects in a dialog, and every other kind
     * is treated as the play-back options dialog (ProgressModeDialog).
     */
    @Override
    public void onSelect(int i) {
        switch (kind) {
            case 0: {
                // DnsDialog creates kind 0 with itself as target and its adapter as extra.
                DnsDialog host = (DnsDialog) target;
                // Throws NullPointerException here if no dialog was captured.
                host.getClass();
                OptionAdapter adapter = (OptionAdapter) extra;
                DelayedTask task = new DelayedTask(adapter, i, 9);
                // The task runs later on the list's UI message queue rather than inside the
                // current callback.
                host.recyclerView.post(task);
                return;
            }
            case 1: {
                Dialog host = (ChannelNameChooser) target;
                host.getClass();
                OptionAdapter adapter = (OptionAdapter) extra;
                adapter.selectOption(i);
                // Index 3 keeps the channel-name dialog open after the selection; any other index,
                // such as 0, selects and then dismisses.
                if (i != 3) {
                    host.dismiss();
                    return;
                }
                return;
            }
            default: {
                ProgressModeDialog host = (ProgressModeDialog) target;
                host.getClass();
                OptionAdapter adapter = (OptionAdapter) extra;
                adapter.selectOption(i);
                // Indexes 0 and 1 are stored as the value itself. Any higher index instead flips
                // the stored boolean, which falls back to LiveConfig's timeShiftEndPlayOn when no value
                // has been saved yet.
                if (i < 2) {
                    // The getClass call only null-checks the LiveConfig instance; nothing from it
                    // is used in this branch.
                    LiveConfig.getInstance().getClass();
                    Hawk.put("\u56de\u653e\u65b9\u5f0f", i);
                } else {
                    // With nothing saved and timeShiftEndPlayOn true, Hawk.get returns true and
                    // false is written; the next such selection reads false and writes true.
                    SettingsStore.putBoolean(!Hawk.get("\u65f6\u79fb\u7ed3\u675f\u64ad\u653e\u8bbe\u7f6e", LiveConfig.getInstance().timeShiftEndPlayOn), "\u65f6\u79fb\u7ed3\u675f\u64ad\u653e\u8bbe\u7f6e");
                }
                return;
            }
        }
    }

    /**
     * Called from the script engine with its arguments in args. Kind 3 closes a WebSocket and any
     * other kind cancels a queued timer.
     */
    @Override
    public void invoke(JSArray args) {
        switch (kind) {
            case 3: {
                ScriptResources host = (ScriptResources) target;
                host.getClass();
                WebSocket socket = (WebSocket) extra;
                // Argument 0 is the close code and argument 1 the reason; both are passed on to
                // WebSocket.close.
                int code = args.getInteger(0);
                String reason = args.getString(1);
                // Drops the host's entry for this socket, looked up by its request URL string,
                // before the close is sent.
                host.sockets.remove(socket.request().url().toString());
                socket.close(code, reason);
                return;
            }
            default: {
                ScriptResources host = (ScriptResources) target;
                host.getClass();
                TimerKeyPrefix config = (TimerKeyPrefix) extra;
                // The key joins the captured prefix and the script's id with a dash, so prefix p
                // and id 5 give p-5.
                String key = config.prefix + "-" + args.getString(0);
                TaskQueue taskQueue = host.queue;
                // Removing from both the task map and the handler cancels the timer. An unknown
                // key yields null and nothing happens, so a second cancel for the same key does
                // nothing.
                Runnable task = (Runnable) ((HashMap) taskQueue.tasks).remove(key);
                if (task != null) {
                    ((Handler) taskQueue.handler).removeCallbacks(task);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Builds the track-info list for one track group. Kind 16 uses the video helper with an int
     * array in extra, and any other kind uses the text helper with a String in extra; target holds
     * the selector parameters in both cases.
     */
    @Override
    public List create(int index, TrackGroup group, int[] tracks) {
        switch (kind) {
            case 16:
                return DefaultTrackSelector.createVideoTrackInfos((DefaultTrackSelector.Parameters) target, (int[]) extra, index, group, tracks);
            default:
                return DefaultTrackSelector.createTextTrackInfos((DefaultTrackSelector.Parameters) target, (String) extra, index, group, tracks);
        }
    }

    /**
     * Relays one ExoPlayer listener event to a single AnalyticsListener. Target is the event time,
     * extra is the event's payload, and kind picks which notify helper receives them.
     */
    @Override
    public void invoke(Object receiver) {
        switch (kind) {
            case 5: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                AudioAttributes attrs = (AudioAttributes) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyAudioAttributesChanged(time, attrs, listener);
                return;
            }
            case 6: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                PlaybackParameters params = (PlaybackParameters) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyPlaybackParametersChanged(time, params, listener);
                return;
            }
            case 8: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                CueGroup cues = (CueGroup) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyCueGroup(time, cues, listener);
                return;
            }
            case 9: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                Player.Commands commands = (Player.Commands) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyAvailableCommandsChanged(time, commands, listener);
                return;
            }
            case 10: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                TrackSelectionParameters params = (TrackSelectionParameters) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyTrackSelectionParametersChanged(time, params, listener);
                return;
            }
            case 11: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                List cues = (List) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyCues(time, cues, listener);
                return;
            }
            case 12: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                Tracks tracks = (Tracks) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyTracksChanged(time, tracks, listener);
                return;
            }
            case 13: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                DeviceInfo deviceInfo = (DeviceInfo) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyDeviceInfoChanged(time, deviceInfo, listener);
                return;
            }
            case 14: {
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                Metadata metadata = (Metadata) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyMetadata(time, metadata, listener);
                return;
            }
            // Every kind other than the nine listed above lands here and treats extra as a
            // VideoSize, so a mismatched payload fails at this cast.
            default: {
                AnalyticsListener.EventTime source = (AnalyticsListener.EventTime) target;
                VideoSize param = (VideoSize) extra;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                DefaultAnalyticsCollector.notifyVideoSizeChanged(source, param, listener);
                return;
            }
        }
    }

    /**
     * Serves as ListenerSet's iteration-finished callback. It ignores kind, reads target as the
     * collector and extra as the player, and passes the flag set of events on to notifyEvents.
     */
    @Override
    public void invoke(Object receiver, FlagSet paramFlagSet) {
        Player player = (Player) extra;
        AnalyticsListener listener = (AnalyticsListener) receiver;
        DefaultAnalyticsCollector.notifyEvents((DefaultAnalyticsCollector) target, player, listener, paramFlagSet);
    }
}
