/*
 * Opens each option dialog through the live screen's shortcuts menu, picks a row, then checks the
 * stored value, its effect on the player or screen, and the row marked when the dialog is opened
 * again. Each test starts a new stub IPTV server, launches the app on its live.json through
 * Launch.start, and stops the server after the test. The static helpers idle, open, row and pick
 * are shared with DialogsTest: open runs a function registered by name and returns the newest
 * Dialog, row reaches an item view in a RecyclerView, and pick opens, clicks and idles. Stored
 * settings are read through Hawk and LiveConfig.
 */
package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.data.LiveConfig;
import app.live.ui.AppointController;
import app.live.ui.ListPresenter;
import app.live.ui.SearchPanel;
import app.live.ui.TimeZoneDialog;
import app.player.LiveVideoView;
import com.github.tvbox.osc.bean.AddressItem;
import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import com.orhanobut.hawk.Hawk;
import iptv.IptvServer;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import render.SurfaceRenderViewFactory;
import xyz.doikki.videoplayer.player.VideoView;

/** The option dialogs as the live screen's shortcuts menu opens them: pick, store, apply, reopen. */
@RunWith(RobolectricTestRunner.class)
public class OptionDialogsTest {
    private IptvServer server;
    LivePlayActivity live;

    @Before
    public void start() throws Exception {
        server = new IptvServer(Paths.get("stubs/iptv/data"));
        live = Launch.start(server.url() + "live.json");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs the main looper's tasks that are due now without moving the clock; delayed work needs
     * idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the runnable registered under name in ShortcutsMenuItem.functionMap, then returns the
     * Dialog Robolectric saw shown last, so callers expect the function to show one.
     */
    static Dialog open(String name) {
        ShortcutsMenuItem.functionMap.get(name).run();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * findViewHolderForAdapterPosition gives a holder only for a row that has been laid out, so
     * callers idle after opening a dialog before asking for rows.
     */
    static View row(Dialog dialog, int id, int position) {
        RecyclerView grid = dialog.findViewById(id);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * theme_GridView is the grid most option dialogs share.
     */
    static View row(Dialog dialog, int position) {
        return row(dialog, R.id.theme_GridView, position);
    }

    /**
     * Returns the dialog so a test can click more rows in it or check their marks.
     */
    static Dialog pick(String name, int position) {
        Dialog dialog = open(name);
        row(dialog, position).performClick();
        idle();
        return dialog;
    }

    @Test
    public void epgDisplayStoresThePickAndFocusOnlyHighlights() {
        // Picking row 1 stores 1; on reopening row 1 is selected, and focusing row 0 only
        // activates it, leaving both the selection and the stored value as they were.
        pick("EPG展示", 1);
        assertEquals(1, (int) Hawk.get("EPG展示"));
        Dialog again = open("EPG展示");
        assertTrue(row(again, 1).isSelected());
        row(again, 0).requestFocus();
        idle();
        assertTrue(row(again, 0).isActivated());
        assertFalse(row(again, 0).isSelected());
        assertEquals(1, (int) Hawk.get("EPG展示"));
    }

    @Test
    public void groupingModeIsStoredAndReadBack() {
        // The pick is stored as group mode 3; focusing row 1 then only highlights it.
        Dialog dialog = pick("本地分组", 3);
        assertEquals(3, LiveConfig.getInstance().getGroupMode());
        row(dialog, 1).requestFocus();
        idle(); // the highlight goes through the posted DelayedTask kind 11
        assertTrue(row(dialog, 1).isActivated());
        assertEquals(3, LiveConfig.getInstance().getGroupMode());
    }

    @Test
    public void navigationBarModeOpensTheLoginScreen() {
        // Navigation mode 2 is stored, LoginActivity is started next and
        // AppointController.isAutoSwitching is set.
        pick("导航栏", 2);
        assertEquals(2, LiveConfig.getInstance().getNavigationBarMode());
        assertEquals(LoginActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppointController.isAutoSwitching);
    }

    @Test
    public void timeZonePickIsTheZoneTimesAreFormattedIn() {
        pick("时区", 9);
        // Each time-zone item keeps its zone id in its URL field; the pick is stored in LiveConfig
        // and applied to the clock view.
        String zone = ((AddressItem) TimeZoneDialog.timeZoneItems.get(9)).getLiveUrl();
        assertEquals(zone, LiveConfig.getInstance().getTimeZoneId());
        assertEquals(zone, live.clockView.getTimeZone());
        assertTrue(row(open("时区"), 9).isSelected());
    }

    @Test
    public void iconOptionsAreThreeToggles() {
        // Row 1 switches the Hawk flag on and a second click switches it off again; row 0 turns
        // the image cache on and is marked when the dialog is reopened.
        Dialog dialog = pick("图标设置", 1);
        assertTrue(Hawk.get("M3U\u56fe\u6807\u4f18\u5148", false));
        row(dialog, 1).performClick();
        row(dialog, 0).performClick();
        idle();
        assertFalse(Hawk.get("M3U\u56fe\u6807\u4f18\u5148", true));
        assertTrue(LiveConfig.getInstance().isImageCacheEnabled());
        assertTrue(row(open("图标设置"), 0).isSelected());
    }

    @Test
    public void tunnelModeIsStoredAndPlaybackRestartedOnlyWithThreeChannels() {
        Object player = ((LiveVideoView) live.videoView).getPlayer();
        // With SourceCache.count at 2 the pick is stored but the player object stays the same;
        // with 3 it is replaced, which shows playback was restarted.
        ListPresenter.SourceCache.count = 2;
        pick("隧道模式", 0);
        assertEquals(0, (int) Hawk.get("隧道模式"));
        assertSame(player, ((LiveVideoView) live.videoView).getPlayer());
        ListPresenter.SourceCache.count = 3; // the live source has three channels
        pick("隧道模式", 1);
        assertEquals(1, (int) Hawk.get("隧道模式"));
        assertNotSame(player, ((LiveVideoView) live.videoView).getPlayer());
    }

    @Test
    public void surfaceRenderTypeReplacesTheRenderView() {
        // Render type 1 puts a SurfaceRenderView somewhere under the video view.
        pick("渲染类型", 1);
        assertEquals(1, (int) Hawk.get("渲染类型"));
        assertTrue(find(live.videoView, SurfaceRenderViewFactory.SurfaceRenderView.class));
    }

    @Test
    public void rtspTransportIsStoredAndPlaybackRestarted() {
        Object player = ((LiveVideoView) live.videoView).getPlayer();
        // The pick is stored under "RTSP通道", not under the menu name, and playback restarts with a
        // new player.
        pick("RTSP", 1);
        assertEquals(1, (int) Hawk.get("RTSP通道"));
        assertNotSame(player, ((LiveVideoView) live.videoView).getPlayer());
    }

    @Test
    public void afterAPlayerErrorTheChannelPlaysAgainOnceTheChosenDelayPassed() {
        pick("断线重连", 2); // 3 seconds
        assertTrue(row(open("断线重连"), 2).isSelected());
        // With a 3 s delay the player is still in error at 2.9 s and playing again by 3.1 s; after
        // row 0 is picked it stays in error through 30 s.
        live.videoView.onError();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(VideoView.STATE_ERROR, live.videoView.getCurrentPlayState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(VideoView.STATE_PLAYING, live.videoView.getCurrentPlayState());
        pick("断线重连", 0);
        live.videoView.onError();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(VideoView.STATE_ERROR, live.videoView.getCurrentPlayState());
    }

    @Test
    public void progressModeStoresTheModeAndTogglesPlayEnd() {
        // Row 1 is the stored mode and row 2 a separate switch, stored as true; on reopening rows
        // 1 and 2 are both selected and row 0 is not.
        Dialog dialog = pick("回放方式", 1);
        row(dialog, 2).performClick();
        idle();
        assertEquals(1, (int) Hawk.get("\u56de\u653e\u65b9\u5f0f"));
        assertTrue(Hawk.get("\u65f6\u79fb\u7ed3\u675f\u64ad\u653e\u8bbe\u7f6e", false));
        Dialog again = open("回放方式");
        assertFalse(row(again, 0).isSelected());
        assertTrue(row(again, 1).isSelected() && row(again, 2).isSelected());
    }

    @Test
    public void dnsProviderIsStoredAndMarked() {
        pick("DNS", 3);
        assertTrue(row(open("DNS"), 3).isSelected());
    }

    @Test
    public void searchPanelChoosersListWhatTheInputsHoldAndPutThePickThere() {
        // The search panel is a Dialog whose buttons sit beside channelInput in one parent: child
        // 2 chooses a channel name, 3 a group name, 4 clears and 5 opens the guide.
        SearchPanel panel = (SearchPanel) open("搜索");
        ViewGroup buttons = (ViewGroup) panel.channelInput.getParent();
        panel.channelInput.setText("Two");
        // Typing "Two" starts a search, and the channel chooser then lists only the one matching
        // name; cancelling it leaves the input unchanged.
        assertTrue(panel.state.searching);
        buttons.getChildAt(2).performClick(); // channel-name chooser
        idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals(1, ((RecyclerView) chooser.findViewById(R.id.theme_GridView)).getAdapter().getItemCount());
        chooser.cancel();
        idle();
        assertEquals("Two", panel.channelInput.getText().toString());
        buttons.getChildAt(2).performClick();
        idle();
        row(ShadowDialog.getLatestDialog(), 0).performClick();
        idle();
        assertEquals("News Two", panel.channelInput.getText().toString());
        buttons.getChildAt(3).performClick(); // group-name chooser
        idle();
        row(ShadowDialog.getLatestDialog(), 1).performClick();
        idle();
        assertEquals("Films", panel.groupInput.getText().toString());
        // Clearing ends the search, and the name lists hold all three channels and both groups.
        buttons.getChildAt(4).performClick(); // clear
        assertFalse(panel.state.searching);
        assertEquals(3, panel.channelNames.size());
        assertEquals(2, panel.groupNames.size());
    }

    @Test
    public void searchPanelEpgOpensTheGuideOfTheNamedChannelPlayingItUnlessLocked() {
        SearchPanel panel = (SearchPanel) open("搜索");
        panel.channelInput.setText("News Two");
        ((ViewGroup) panel.channelInput.getParent()).getChildAt(5).performClick(); // EPG
        idle();
        assertFalse(panel.isShowing());
        assertTrue(live.appointController.popupWindow.isShowing());
        assertEquals(View.VISIBLE, live.appointController.epgDateLayout.getVisibility());
        assertTrue(live.currentUrl.endsWith("stream/news2.ts"));
        assertEquals(1, AppointController.focusedChannel);
        panel = (SearchPanel) open("搜索");
        // "Film One" is in the locked group, so the guide shows the password entry and the playing
        // URL stays on news2.
        panel.channelInput.setText("Film One");
        ((ViewGroup) panel.channelInput.getParent()).getChildAt(5).performClick();
        idle();
        assertTrue(live.currentUrl.endsWith("stream/news2.ts"));
        assertEquals(View.VISIBLE, live.appointController.passwordLayout.getVisibility());
    }

    static boolean find(View view, Class<?> type) {
        return first(view, type) != null;
    }

    /**
     * Depth-first search in child order that returns the first view of the type, the view itself
     * included, or null when there is none.
     */
    static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
