/*
 * Drives the live screen's function menu, track dialog, backup and subscription lists, about pages
 * and seek-bar channel popup under Robolectric, clicking and key-pressing the views as a user
 * would. Each test starts a new stub IPTV server on stubs/iptv/data and launches the app on its
 * live.json through Launch.start. Dialogs are opened and their rows reached with idle, open and
 * row from OptionDialogsTest, and stored settings are seeded and read back through Hawk. The
 * TwoAudioTracks shadow gives the player two audio tracks so the track dialog has rows to pick.
 */
package com.player.kulite;

import static com.player.kulite.OptionDialogsTest.idle;
import static com.player.kulite.OptionDialogsTest.open;
import static com.player.kulite.OptionDialogsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.live.ui.AboutDialog;
import app.live.ui.AppConfig;
import app.live.ui.AppointController;
import app.live.ui.ReconnectDialog;
import app.player.LiveVideoView;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import org.robolectric.Robolectric;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.bean.AddressItem;
import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import iptv.IptvServer;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;

/** Function menu, track, backup, subscription rows, about pages and the seek-bar channel popup. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DialogsTest.TwoAudioTracks.class)
public class DialogsTest {
    /**
     * Created in start() and stopped in stop(), so every test reads a server of its own.
     */
    private IptvServer server;
    /**
     * The live screen as Launch.start returns it, after the source has been read and the title
     * shown; the tests read its public fields.
     */
    private LivePlayActivity live;

    /** The player reports two audio tracks and switches between them (the shadow lacks a track list). */
    @Implements(MediaPlayer.class)
    public static class TwoAudioTracks extends ShadowMediaPlayer {
        /**
         * Index last passed to selectTrack, returned by getSelectedTrack whatever type is asked;
         * it starts at 0, so the track dialog opens with its first row selected.
         */
        int selected = 0;

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() throws Exception {
            // TrackInfo has no public constructor, so the (int, MediaFormat) one is opened by
            // reflection; both entries get the same audio format, so only their index tells them
            // apart and the dialog shows two rows.
            Constructor<MediaPlayer.TrackInfo> c = MediaPlayer.TrackInfo.class.getDeclaredConstructor(int.class, MediaFormat.class);
            c.setAccessible(true);
            return new MediaPlayer.TrackInfo[] {c.newInstance(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)),
                    c.newInstance(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2))};
        }

        @Implementation
        protected void selectTrack(int index) {
            // Only records the index; getSelectedTrack below hands it back, which is what the
            // track dialog's selection is checked against.
            selected = index;
        }

        @Implementation
        protected int getSelectedTrack(int type) {
            return selected;
        }
    }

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
     * Reads AppointController's private static short array stringTable by reflection and passes
     * the slice at offset, of length, with key to ActivityNavigator.decodeChars, so the test
     * builds the same strings the controller does.
     */
    private static String decoded(int offset, int length, int key) throws Exception {
        Field table = AppointController.class.getDeclaredField("stringTable");
        table.setAccessible(true);
        return ActivityNavigator.decodeChars((short[]) table.get(null), offset, length, key);
    }

    @Test
    public void functionMenuPlaysAPickRunsARegisteredFunctionAndReportsAnother() throws Exception {
        AppointController controller = live.appointController;
        // The function menu belongs to the channel popup, so the popup is shown before
        // showFunctionMenu is called.
        live.showChannelPopup(); // the menu is the popup's
        idle();
        controller.showFunctionMenu(0);
        idle();
        controller.dialog.dismiss();
        // the popup's cursor goes to the locked group; the channel list (opened again) is the playing group's
        live.showChannelPopup();
        idle();
        // LEFT then DOWN, each sent as a down and an up event, with 50 ms of looper time after
        // each so focus work posted by the keys runs; together they leave shownGroup at 1.
        for (int key : new int[] {KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN}) {
            controller.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            controller.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(1, AppointController.shownGroup);
        controller.showFunctionMenu(0);
        idle();
        RecyclerView list = controller.dialog.channelListView;
        // Entry 0 of the menu lists the channels of the group the popup shows, two here; clicking
        // position 1 plays the second one, sets playingChannel to 1 and closes the dialog.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(live.currentUrl.endsWith("stream/news2.ts"));
        assertEquals("2 News Two", live.titleView.getText().toString());
        assertEquals(1, AppointController.playingChannel);
        assertFalse(controller.dialog.isShowing());

        // Registers three menu entries under the key taken from the controller's table;
        // showFunctionMenu(n) runs entry n. Entry 1 names a registered function and opens a
        // ReconnectDialog, while entry 2, "Nothing", matches none and is reported in a toast that
        // wraps the name in two more table strings.
        Hawk.put(decoded(219, 18, 1519), new ArrayList<>(Arrays.asList(ShortcutsMenuItem.MENU, "断线重连", "Nothing")));
        controller.showFunctionMenu(1);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReconnectDialog);
        controller.showFunctionMenu(2);
        // No idle before the check: the toast is already recorded when showFunctionMenu returns.
        assertEquals(decoded(237, 4, 1186) + "Nothing" + decoded(241, 3, 2899), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trackDialogListsTheAudioTracksAndSwitches() {
        Dialog dialog = open("音轨");
        RecyclerView grid = dialog.findViewById(R.id.track_GridView);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Row 0 starts selected because the shadow's selected index starts at 0; clicking row 1
        // moves both the player's audio track and the highlight, and the screen's track label
        // copies the row's text.
        assertTrue(row(dialog, R.id.track_GridView, 0).isSelected());
        row(dialog, R.id.track_GridView, 1).performClick();
        idle();
        assertEquals(1, ((LiveVideoView) live.videoView).getPlayer().getSelectedAudioTrack());
        assertTrue(row(dialog, R.id.track_GridView, 1).isSelected());
        assertEquals(((TextView) row(dialog, R.id.track_GridView, 1)).getText(), live.audioTrackText.getText());
    }

    private static AddressItem address(String name, String url) {
        AddressItem item = new AddressItem();
        item.setLiveUrlName(name);
        item.setLiveUrl(url);
        return item;
    }

    /**
     * Reads "liveUrlList" afresh on every call, with an empty list when nothing is stored, so each
     * assertion sees the stored state at that moment.
     */
    private static ArrayList<AddressItem> subscriptions() {
        return Hawk.get("liveUrlList", new ArrayList<AddressItem>());
    }

    @Test
    public void backupDialogAddsOneThenAllAddresses() throws Exception {
        // No subscriptions and two backups, A and B.
        Hawk.put("liveUrlList", new ArrayList<AddressItem>());
        Hawk.put("backupUrlList", new ArrayList<>(Arrays.asList(address("A", "http://a/"), address("B", "http://b/"))));
        Dialog dialog = open("备份");
        // A row click adds that one backup at once, so B is the first subscription.
        row(dialog, R.id.mBackupGridView, 1).performClick();
        assertEquals("http://b/", subscriptions().get(0).getLiveUrl());
        dialog.findViewById(R.id.backup).performClick();
        // The whole-list copy is asynchronous, so the test polls up to 50 times at 20 ms, about a
        // second, until three entries exist; A is then expected at index 1, after the B added
        // above.
        for (int n = 0; n < 50 && subscriptions().size() < 3; n++) {
            Thread.sleep(20); // the copy runs on TaskRunner's background thread
        }
        assertEquals(3, subscriptions().size());
        assertEquals("http://a/", subscriptions().get(1).getLiveUrl());
    }

    @Test
    public void subscriptionRowsDeleteCopyAndMoveToTop() {
        Hawk.put("liveUrlList", new ArrayList<>(Arrays.asList(address("A", "http://a/"), address("B", "http://b/"), address("C", "http://c/"))));
        // LoginActivity lists the stored subscriptions A, B and C in its login_urls RecyclerView.
        RecyclerView list = Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.login_urls);
        idle();
        // Moving row 2 to the top gives the order C, A, B.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.toTop).performClick();
        assertEquals("http://c/", subscriptions().get(0).getLiveUrl());
        // Runs the looper so the list rebinds to the new order before rows are looked up by
        // position; row 1 is then A.
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.urlCopyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) live.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://a/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Deleting row 1 (A) leaves C, B, so B is at index 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.urlDeButton).performClick();
        assertEquals(2, subscriptions().size());
        assertEquals("http://b/", subscriptions().get(1).getLiveUrl());
    }

    @Test
    public void aboutPagesShowDeviceAndAppInformation() {
        Dialog device = open("设备信息");
        String type = AboutDialog.getNetworkType(live);
        // The device page's lines end with the network type that AboutDialog.getNetworkType
        // computes and with Build.MODEL.
        assertTrue(((TextView) device.findViewById(R.id.about_Network_type)).getText().toString().endsWith(type));
        assertTrue(((TextView) device.findViewById(R.id.about_Models)).getText().toString().endsWith(Build.MODEL));
        String builtIn = ((TextView) open("关于").findViewById(R.id.Update_log)).getText().toString();
        // The about page is opened twice, first with AppConfig.LiveConfig unset and then set to
        // "changes", which is appended after a newline; the static is reset right after the second
        // opening, before any assertion can fail and leave it set for later tests.
        AppConfig.LiveConfig = "changes";
        String fromSource = ((TextView) open("关于").findViewById(R.id.Update_log)).getText().toString();
        AppConfig.LiveConfig = null;
        assertTrue(fromSource.endsWith("\nchanges"));
        // Without a source text the log is only the built-in one, starting with its fixed heading.
        assertTrue(builtIn.startsWith("版本1.7.7.1-1更新日志"));
        assertFalse(builtIn.endsWith("changes"));
    }

    @Test
    public void seekbarPopupPlaysAClickedChannel() {
        open("频道网格");
        // The channel grid is a window added to the window manager, not a Dialog, so it is found
        // as the last view the shadow window manager holds.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(live.getWindowManager())).getViews();
        View popup = windows.get(windows.size() - 1);
        RecyclerView grid = popup.findViewById(R.id.seekbar_channel_gridView);
        // Clicking position 1 plays news2 and removes the popup's window.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(live.currentUrl.endsWith("stream/news2.ts"));
        assertFalse(((ShadowWindowManagerImpl) Shadow.extract(live.getWindowManager())).getViews().contains(popup));
    }
}
