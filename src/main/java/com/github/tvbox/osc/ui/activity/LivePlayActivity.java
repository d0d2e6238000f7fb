package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.nagasoft.player.VJPlayer;
import com.player.kulite.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import ListTasks.PlayerController;
import ListTasks.StreamListener;
import app.data.ApiConfig;
import app.data.LiveConfig;
import app.live.ui.AppointController;
import app.live.ui.DialogFunctions;
import com.orhanobut.hawk.Hawk;
import com.github.tvbox.osc.bean.Appoint;
import app.live.ui.ListPresenter;
import app.registry.ChannelRegistry;
import bean.ChannelItem;
import com.github.tvbox.osc.bean.AddressItem;
import screen.FiveScreenView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The live screen: plays the chosen channel in DKPlayer's VideoView and opens the channel popup
 * (AppointController) on the menu/OK key or a touch.
 */
public class LivePlayActivity extends FragmentActivity {
    public static SubtitleView subtitleView;
    public static HashSet<String> ignoredUrls = new HashSet<>();
    public static boolean isFullscreen = true;
    public static String searchedChannelName = "";
    public static String playMode = "";
    public static ControlPanel controlPanel;
    public static Drawable defaultDrawable;
    public static ColorDrawable defaultBackground = new ColorDrawable(0xFF202020);
    public static HashMap<String, Object> epgCache = new HashMap<>();
    public static LivePlayActivity instance;
    public static ChannelRegistry channelRegistry = ChannelRegistry.getInstance();

    public VideoView videoView;
    public LinearLayout containerLayout;
    public ListPresenter.SourceCache channelRepository = new ListPresenter.SourceCache();
    public FiveScreenView controller;
    public TextClock clockView;
    public VJPlayer player;
    public StreamListener progressHandler;
    public PlayerController liveDataSource;
    public long lastActivityTime;
    public TextView titleView;
    public TextView audioTrackText;
    public static adapters.EpgInfoAdapter epgAdapter;
    public app.live.ui.ChannelAdapter channelAdapter;
    public adapters.GroupAdapter groupAdapter;
    public int channelIndex2;
    public boolean urlChanged;
    public View contentRoot;
    public View infoPanel;
    public boolean autoShowInfo;
    public Runnable longClickHandler;
    public AppointController appointController;
    public String currentUrl;
    public ChannelItem currentChannel;
    // The live source loaded: entry 0 of the subscription list when it was read.
    public String sourceUrl;
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handleUiMessage(msg);
        }
    };

    /** The play-back seek bar: min in seconds (float), max and progress in seconds (long). */
    public static final class ControlPanel {
        public final TimeBar seekBar;

        ControlPanel(SeekBar bar) {
            seekBar = new TimeBar(bar);
        }
    }

    public static final class TimeBar {
        public final SeekBar bar;

        TimeBar(SeekBar bar) {
            this.bar = bar;
        }

        public void setMin(float min) {
            bar.setMin((int) min);
        }

        public void setMax(long max) {
            bar.setMax((int) max);
        }

        public void setProgress(long progress) {
            bar.setProgress((int) progress);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_live_play);
        DialogFunctions.register(this); // before the popup seeds its menu with them
        initViews();
        initData();
    }

    public void initViews() {
        contentRoot = findViewById(R.id.live_root);
        containerLayout = findViewById(R.id.live_container);
        videoView = findViewById(R.id.live_video);
        infoPanel = findViewById(R.id.live_info);
        titleView = findViewById(R.id.live_title);
        audioTrackText = findViewById(R.id.live_audio_track);
        clockView = findViewById(R.id.live_clock);
        clockView.setTimeZone(LiveConfig.getInstance().getTimeZoneId());
        controlPanel = new ControlPanel(findViewById(R.id.live_seek));
        progressHandler = new StreamListener(this);
        videoView.addOnStateChangeListener(progressHandler);
        controlPanel.seekBar.bar.setOnSeekBarChangeListener(progressHandler);
        appointController = new AppointController(this);
        channelAdapter = appointController.channelListAdapter;
        groupAdapter = appointController.adapter;
        epgAdapter = appointController.programmeAdapter;
    }

    /**
     * Loads the current live source; the channels arrive through parseChannel, then channelsLoaded.
     * With no subscription the source entry opens.
     */
    public void initData() {
        ArrayList<AddressItem> list = Hawk.get("liveUrlList", new ArrayList<>());
        sourceUrl = list.isEmpty() ? null : list.get(0).getLiveUrl();
        if (sourceUrl == null) {
            goToLogin();
            return;
        }
        ApiConfig.prepare();
    }

    /** Back on the screen (from the source entry): a new entry 0 of the subscription list is loaded. */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<AddressItem> list = Hawk.get("liveUrlList", new ArrayList<>());
        if (!list.isEmpty() && !list.get(0).getLiveUrl().equals(sourceUrl)) {
            initData();
        }
    }

    /** Called on the main thread when the live source has been read (or failed: message not null). */
    public void channelsLoaded(String message) {
        if (message != null) {
            titleView.setText(message);
            return;
        }
        selectChannel(1, 0, 0, false, false);
    }

    /** One entry of the live source's "channels" into the channel store. */
    public static void parseChannel(JSONObject channel) throws JSONException {
        ChannelItem item = new ChannelItem();
        item.name = channel.getString("name");
        item.number = channel.optInt("number");
        JSONArray urls = channel.getJSONArray("urls");
        for (int i = 0; i < urls.length(); i++) {
            item.urls.add(urls.getString(i));
        }
        item.logo = channel.optString("logo");
        item.epgName = channel.optString("epg", item.name);
        item.playbackUrl = channel.optString("playback");
        channelRegistry.addChannel(channel.optString("largeGroup", channel.getString("group")), channel.getString("group"),
                channel.optString("password", null), item);
        AppointController.restoreFavourite(item);
    }

    public static void prepareConfig() {
        ApiConfig.prepare();
    }

    public void playUrl(String url) {
        currentUrl = url;
        urlChanged = true;
        uiHandler.removeMessages(StreamListener.RECONNECT);
        videoView.release();
        videoView.setUrl(url);
        videoView.start();
        lastActivityTime = System.currentTimeMillis();
    }

    public void updateChannelInfo() {
        titleView.setText(currentChannel == null ? "" : currentChannel.number + " " + currentChannel.name);
    }

    public void selectChannel(int largeGroup, int group, int channel, boolean showInfo, boolean playBack) {
        playChannel(largeGroup, group, channel, showInfo, playBack);
    }

    public void playChannel(int source, int group, int index, boolean showInfo, boolean playBack) {
        ArrayList channels = channelRegistry.getItems(source, group);
        if (index < 0 || index >= channels.size()) {
            return;
        }
        currentChannel = (ChannelItem) channels.get(index);
        channelRegistry.currentName = currentChannel.name;
        // The channel playing is what the channel popup restores its cursors to.
        AppointController.playingLargeGroup = source;
        AppointController.playingGroup = group;
        AppointController.playingChannel = index;
        updateChannelInfo();
        updateLiveState(!playBack);
        if (!playBack) {
            playUrl(currentChannel.source);
        }
    }

    /** Shows the channel's number and name in the title (kind 1: from the channel popup). */
    public void bindChannelItem(ChannelItem channel, int kind) {
        titleView.setText(channel.number + " " + channel.name);
    }

    /** Dims the screen behind the channel popup (dim false: clear). */
    public void applyPopupStyle(boolean dim, View view) {
        view.setBackgroundColor(dim ? 0x66000000 : Color.TRANSPARENT);
    }

    public void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Opens the popup on the channel named name and plays it (a locked group's channel only once the
     * group is unlocked); page 1 shows its programme guide.
     */
    public void showChannelFragment(int page, String name) {
        search:
        for (int large = 1; large < channelRegistry.largeGroups.size(); large++) {
            for (int group = 0; group < channelRegistry.getItems(large).size(); group++) {
                ArrayList channels = channelRegistry.getItems(large, group);
                for (int i = 0; i < channels.size(); i++) {
                    ChannelItem channel = (ChannelItem) channels.get(i);
                    if (!channel.name.equals(name)) {
                        continue;
                    }
                    // isGroupLocked: the group is locked and its password not given yet
                    if (!AppointController.isGroupLocked(large, group)) {
                        selectChannel(large, group, i, false, false);
                    } else {
                        AppointController.playingLargeGroup = large;
                        AppointController.playingGroup = group;
                        AppointController.playingChannel = i;
                    }
                    break search;
                }
            }
        }
        showChannelPopup();
        if (page == 1) {
            appointController.refreshPanelState();
        }
    }

    /** Live play hides the play-back seek bar; play-back shows it. */
    public void updateLiveState(boolean live) {
        controlPanel.seekBar.bar.setVisibility(live ? View.GONE : View.VISIBLE);
    }

    public void restoreDisplayState() {
        applyDisplayMode(0, 1, 0, false);
    }

    /** One screen fills the container; more screens leave full-screen mode. */
    public void applyDisplayMode(int screenMode, int screenNumber, int activeNumber, boolean reverse) {
        isFullscreen = screenNumber <= 1;
        containerLayout.requestLayout();
    }

    public void applyThemeColors() {
        contentRoot.setBackground(defaultBackground);
    }

    public void showChannelPopup() {
        appointController.showChannelPopup();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (down && (code == KeyEvent.KEYCODE_MENU
                || code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) {
            showChannelPopup();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showChannelPopup();
            return true;
        }
        return super.onTouchEvent(event);
    }

    void handleUiMessage(Message msg) {
        // 26248: the appointed programme starts now; its channel plays and the appointment is done.
        if (msg.what == 26248) {
            Appoint appoint = Hawk.get(AppointController.appointKey(), new Appoint());
            if (appoint.getTime() != -1L) {
                selectChannel(appoint.getLargeGroupIndex(), appoint.getGroupIndex(), appoint.getItemIndex(), true, false);
                appoint.setTime(-1L);
                Hawk.put(AppointController.appointKey(), appoint);
            }
        } else if (msg.what == StreamListener.RECONNECT) {
            // the reconnect delay after a player error has passed: the channel plays again
            playUrl(currentUrl);
        }
    }

    @Override
    protected void onDestroy() {
        videoView.release();
        super.onDestroy();
    }
}
