package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import adapter.EpgDateAdapter;
import adapter.EpgListAdapter;
import bean.ChannelItem;
import bean.EpgDate;
import bean.EpgItem;
import com.github.tvbox.osc.bean.Appoint;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.orhanobut.hawk.Hawk;
import java.util.ArrayList;
import util.ConfigStore;
import util.LiveUtils;

/**
 * Handles a pick in the EPG list: a later programme toggles an appointment stored in Hawk,
 * the programme on air goes back to live, and an earlier one starts a playback of that programme.
 */
public final class AppointController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    public static int currentLargeGroupIndex;
    public static int currentItemIndex;
    public static int currentEpgDateIndex = 6;
    public static int currentGroupIndex;
    public static long shiftEndSeconds;
    public static long shiftStartSeconds;
    private static final short[] encodedStrings;
    public static long shiftProgressSeconds;
    public final EpgDateAdapter epgDateAdapter;
    public final CustomRecyclerView recyclerView;
    public final LinearLayout channelLayout;
    public final RefreshTask pendingTask;
    public final LivePlayActivity activity;
    public final LinearLayout epgLayout;
    public final EpgListAdapter epgListAdapter;
    public final Handler handler;
    public final RefreshTask refreshTask;

    public final void onEpgItemSelected(int dateIndex, int epgIndex, int largeGroupIndex, int groupIndex,
            int channelIndex) {
        // An index of -1 means nothing is selected at that level, so the pick is ignored.
        if (dateIndex == -1 || epgIndex == -1 || groupIndex == -1) {
            return;
        }
        if (channelIndex == -1) {
            return;
        }
        ArrayList channels = getChannelList(largeGroupIndex, groupIndex);
        // An empty list or an index past its end is ignored instead of throwing.
        if (channels.isEmpty() || channelIndex >= channels.size()) {
            return;
        }
        ChannelItem channel = (ChannelItem) channels.get(channelIndex);
        EpgItem epgItem = (EpgItem) epgListAdapter.items.get(epgIndex);
        int liveIndex = epgListAdapter.liveIndex;

        // Date index 6 is the day holding the programme on air. A later date, or a later entry on
        // that day, is a programme still to come.
        if (dateIndex > 6 || (dateIndex == 6 && liveIndex < epgIndex)) {
            // A programme still to come: set or clear the appointment for it
            long startSeconds = epgItem.startTime / 1000L;
            ConfigStore.getInstance();
            Appoint defaultAppoint = new Appoint();
            String appointKey = ActivityCounters.decode(encodedStrings, 35, 11, 2957);
            Appoint appoint = Hawk.get(appointKey, defaultAppoint);
            long nowSeconds = System.currentTimeMillis() / 1000L;
            int savedLargeGroup = appoint.getLargeGroupIndex();
            int savedGroup = appoint.getGroupIndex();
            int savedItem = appoint.getItemIndex();
            int savedEpgDate = appoint.getEpgDateIndex();
            int savedEpg = appoint.getEpgIndex();
            // A cleared appointment has time -1. One already past does not count as a match, so it
            // is overwritten rather than cleared.
            if (appoint.getTime() != -1L && appoint.getTime() > nowSeconds
                    && savedLargeGroup == currentLargeGroupIndex
                    && savedGroup == currentGroupIndex
                    && savedItem == currentItemIndex
                    && savedEpgDate == currentEpgDateIndex
                    && epgIndex == savedEpg) {
                // The same programme picked again: cancel its appointment
                appoint.setTime(-1L);
                epgListAdapter.setAppointed(epgIndex, false);
                // Message 26248 is the pending reminder for the appointment; it is dropped along
                // with it.
                activity.uiHandler.removeMessages(26248);
            } else {
                appoint.setLargeGroupIndex(currentLargeGroupIndex);
                appoint.setGroupIndex(currentGroupIndex);
                appoint.setItemIndex(currentItemIndex);
                appoint.setEpgDateIndex(currentEpgDateIndex);
                appoint.setEpgIndex(epgIndex);
                appoint.setTime(startSeconds);
                int dateListIndex = currentEpgDateIndex;
                ArrayList dates = epgDateAdapter.dates;
                String dateText = null;
                if (!dates.isEmpty()) {
                    dateText = ((EpgDate) dates.get(dateListIndex)).dateText;
                }
                // Stays null when the date list is empty.
                appoint.setDateStr(dateText);
                ArrayList items = epgListAdapter.items;
                String timeText = null;
                if (!items.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(((EpgItem) items.get(epgIndex)).startText);
                    builder.append(StringCodec.decode(encodedStrings, 46, 1, 344));
                    builder.append(((EpgItem) items.get(epgIndex)).endText);
                    timeText = builder.toString();
                }
                appoint.setTimeStr(timeText);
                epgListAdapter.setAppointed(epgIndex, true);
                // Only one reminder may be pending, so any earlier one is removed first. The delay
                // is in milliseconds: a start 90 s from now gives 90000.
                activity.uiHandler.removeMessages(26248);
                activity.uiHandler.sendEmptyMessageDelayed(26248, (startSeconds - nowSeconds) * 1000L);
            }
            ConfigStore.getInstance();
            // Saved in both cases, so a cancelled appointment persists with time -1.
            Hawk.put(appointKey, appoint);
            return;
        }

        // Set before the live check, so they also change when going back to live. The bar runs
        // from 0 to the programme length in seconds: 20:00 to 20:30 gives a max of 1800.
        shiftStartSeconds = epgItem.startTime / 1000L;
        shiftEndSeconds = epgItem.endTime / 1000L;
        shiftProgressSeconds = 0L;
        LivePlayActivity.controlPanel.seekBar.setMin(0.0F);
        LivePlayActivity.controlPanel.seekBar.setMax(shiftEndSeconds - shiftStartSeconds);
        LivePlayActivity.controlPanel.seekBar.setProgress(shiftProgressSeconds);
        String messageText = ActivityCounters.decode(encodedStrings, 47, 9, 1656);
        String shiftMode = ActivityCounters.decode(encodedStrings, 56, 2, 1301);

        // The strictly later case returned above, so here epgIndex equals liveIndex.
        if (dateIndex == 6 && liveIndex <= epgIndex) {
            // The programme on air now: back to the live stream
            activity.selectChannel(largeGroupIndex, groupIndex, channelIndex, false, false);
            epgListAdapter.refresh();
            handler.post(refreshTask);
            LivePlayActivity.playMode = StringCodec.decode(encodedStrings, 58, 2, 1915);
            return;
        }

        // An earlier programme: play it back if the channel allows it
        if (channel == null || !channel.canPlayBack()) {
            LiveUtils.showMessage(2, messageText);
            return;
        }
        LivePlayActivity.playMode = shiftMode;
        epgListAdapter.setSelectedIndex(epgIndex);
        PlaybackState.label = epgListAdapter.labelAt(epgIndex);
        PlaybackState.detail = epgListAdapter.detailAt(epgIndex);
        handler.post(refreshTask);
        // Playback starts at the programme start, shiftStartSeconds.
        String url = LiveUtils.buildPlaybackUrl(channel, shiftStartSeconds, true);
        activity.selectChannel(largeGroupIndex, groupIndex, channelIndex, false, true);
        activity.playUrl(url);
    }
}
