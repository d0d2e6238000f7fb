/*
 * Drives the live screen's channel popup under Robolectric against a local IptvServer. Each test
 * starts the activity on a freshly built source and opens the popup with MENU. It then steers the
 * popup with key presses on its root view, clicks on grid children laid out by hand, or the option
 * dialogs. It asserts on the controller's adapters and static focus fields, on Hawk entries and
 * toasts, and on the activity's current stream URL. Timers and posted work run only when the main
 * looper is idled, so delayed effects are checked after an idle.
 */
package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import app.registry.ChannelRegistry;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import app.live.ui.AppointController;
import iptv.IptvServer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.github.tvbox.osc.bean.Appoint;
import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import app.live.ui.ReconnectDialog;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The channel popup, opened from the live screen on a source with two large groups and a locked group. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    /**
     * Serves the temporary directory built in open; it is stopped after each test.
     */
    private IptvServer server;
    private LivePlayActivity live;
    /**
     * The controller behind the popup, read from the activity once MENU has opened it; tests reach
     * into its views, adapters and static fields directly.
     */
    private AppointController popup;

    @Before
    public void open() throws Exception {
        // The source plus programme files of News One for yesterday, today and tomorrow (the guide's
        // dates 5, 6 and 7 as the popup builds them).
        Path dir = Files.createTempDirectory("popup");
        // Each test gets its own temp directory, so files written here do not carry over between
        // tests.
        Files.copy(Paths.get("src/test/resources/popup/live.json"), dir.resolve("live.json"));
        // Guide files are laid out as epg/<channel>/<yyyy-MM-dd>.json for both channels.
        Files.createDirectories(dir.resolve("epg/News One"));
        Files.createDirectories(dir.resolve("epg/News Two"));
        // Index 0 is yesterday, 1 today and 2 tomorrow; today's single entry runs 00:00 to 24:00,
        // so it is on air whenever the test runs.
        String[] days = {"[{\"title\": \"Late news\", \"start\": \"20:00\", \"end\": \"21:00\"}]",
            "[{\"title\": \"All day\", \"start\": \"00:00\", \"end\": \"24:00\"}]",
            "[{\"title\": \"Film\", \"start\": \"20:00\", \"end\": \"22:00\"}]"};
        for (int i = 0; i < 3; i++) {
            // Taking each date from the popup's own list makes the file names match the days the
            // popup will ask for; i = 0, 1, 2 reads list entries 5, 6, 7.
            Date date = ((app.live.ui.LiveChannelModel.EpgDay) AppointController.buildDateItems().get(5 + i)).calendarDay;
            for (String channel : new String[] {"News One", "News Two"}) {
                // Locale.US keeps the digits of the file name ASCII whatever the default locale
                // is.
                Files.write(dir.resolve("epg/" + channel + "/" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date) + ".json"),
                        days[i].getBytes(StandardCharsets.UTF_8));
            }
        }
        server = new IptvServer(dir);
        live = Launch.start(server.url() + "live.json");
        // The 200 ms idle lets the popup finish showing before its controller is read.
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        popup = live.appointController;
    }

    @After
    public void stop() {
        // Runs after every test, passing or failing, so no server is left listening.
        server.stop();
    }

    private static void idle(long ms) {
        // idleFor advances the paused main looper's clock by ms and runs every task due by then,
        // so idle(11000) fires a ten-second timer with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void key(int code) {
        // A full press, down then up, goes to the popup's root view so the popup's own key
        // handling sees it; the 50 ms idle lets posted focus changes settle before the next key.
        popup.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        popup.rootView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle(50);
    }

    private static String decoded(int start, int length, int key) throws Exception {
        // Reads the controller's private static stringTable by reflection and decodes a slice with
        // the app's own routine, so expected strings come from the app itself.
        Field table = AppointController.class.getDeclaredField("stringTable");
        table.setAccessible(true);
        return ActivityNavigator.decodeChars((short[]) table.get(null), start, length, key);
    }

    @Test
    public void popupShowsMenuGroupsChannelsAndNineDates() throws Exception {
        assertTrue(popup.popupWindow.isShowing());
        // The saved menu list must hold one entry more than functionMap and be the very list the
        // shortcuts adapter shows.
        ArrayList saved = Hawk.get(decoded(0, 18, 765));
        assertEquals(1 + ShortcutsMenuItem.functionMap.size(), saved.size());
        assertEquals(saved, adapters.ShortcutsMenuAdapter.menuList);
        assertEquals(3, popup.largeGroupAdapter.getItemCount());
        assertEquals(3, popup.adapter.getItemCount());
        assertEquals(3, popup.channelListAdapter.getItemCount());
        // Nine dates with the focus on entry 6, the day whose file holds today's programme.
        assertEquals(9, popup.epgDatesAdapter.getItemCount());
        assertEquals(6, AppointController.focusedEpgDate);
    }

    @Test
    public void thirdLeftKeyShowsTheFunctionMenuWhoseOkOpensTheFocusedEntry() {
        // Three LEFT presses move the focus to the shortcuts panel, which must then be visible.
        for (int i = 0; i < 3; i++) key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(4, AppointController.focusMode);
        assertEquals(View.VISIBLE, popup.shortcutsPanel.getVisibility());
        // Entry 0 of the menu list is the extra one; entries 1 onward follow functionMap's key
        // order.
        assertEquals(new ArrayList<>(ShortcutsMenuItem.functionMap.keySet()), adapters.ShortcutsMenuAdapter.menuList.subList(1, adapters.ShortcutsMenuAdapter.menuList.size()));
        // ENTER on the entry reached after nine DOWN presses must open a ReconnectDialog.
        for (int i = 0; i < 9; i++) key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReconnectDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // shown again, the popup hides the column until the focus enters it; 菜单 opens the channel list
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        assertEquals(View.GONE, popup.shortcutsPanel.getVisibility());
        for (int i = 0; i < 3; i++) key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Nine UP presses move the focus back up the panel, where ENTER must show the controller's
        // dialog.
        for (int i = 0; i < 9; i++) key(KeyEvent.KEYCODE_DPAD_UP);
        key(KeyEvent.KEYCODE_ENTER);
        assertTrue(popup.dialog.isShowing());
    }

    @Test
    public void touchingAChannelPlaysIt() {
        // Measuring and laying out the grid by hand creates its child views; child 1 is the second
        // channel.
        popup.channelsGridView.measure(0, 0);
        popup.channelsGridView.layout(0, 0, 400, 1000);
        popup.channelsGridView.getChildAt(1).performClick();
        idle(100);
        assertTrue(live.currentUrl.endsWith("stream/news2.ts"));
        // Playing a channel by touch also closes the popup.
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void lockedGroupOpensOnlyWithItsPassword() {
        // LEFT into the group column, then two DOWN presses onto the locked group.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(100);
        assertEquals(View.VISIBLE, popup.passwordLayout.getVisibility());
        // A wrong password leaves the prompt showing; the right one hides it and loads the group's
        // one channel.
        popup.passwordField.setText("0000");
        popup.passwordOkButton.performClick();
        assertEquals(View.VISIBLE, popup.passwordLayout.getVisibility());
        popup.passwordField.setText("1234");
        popup.passwordOkButton.performClick();
        assertEquals(View.GONE, popup.passwordLayout.getVisibility());
        assertEquals(1, popup.channelListAdapter.getItemCount());
    }

    @Test
    public void leavingTheLargeGroupResetsAndComingBackRestores() {
        popup.channelsGridView.measure(0, 0);
        popup.channelsGridView.layout(0, 0, 400, 1000);
        popup.channelsGridView.getChildAt(1).performClick();
        idle(100);
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        // Reopening the popup after playing channel 1 restores the focus to it.
        assertEquals(1, AppointController.focusedChannel);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Moving to another large group clears focusedChannel to -1 and shows that group's one
        // channel; UP brings back the focus and the three-channel list.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(-1, AppointController.focusedChannel);
        assertEquals(1, popup.channelListAdapter.getItemCount());
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(1, AppointController.focusedChannel);
        assertEquals(3, popup.channelListAdapter.getItemCount());
    }

    @Test
    public void dividersAndKeysWalkTheColumns() {
        // The right divider shows the date column and the left one hides it again before the keys
        // are tried.
        popup.divRight.performClick();
        assertEquals(View.VISIBLE, popup.epgDateLayout.getVisibility());
        popup.divLeft.performClick();
        assertEquals(View.GONE, popup.epgDateLayout.getVisibility());
        // The mode numbers are the controller's own; the test fixes their sequence LEFT 0, LEFT 5,
        // RIGHT RIGHT 1, then RIGHT shows the dates and one more RIGHT gives 2.
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, AppointController.focusMode);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(5, AppointController.focusMode);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, AppointController.focusMode);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, popup.epgDateLayout.getVisibility());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, AppointController.focusMode);
    }

    @Test
    public void popupHidesAfterTenIdleSecondsButNotWhileThePasswordIsTyped() {
        // Eleven idle seconds outlast the ten-second hide timer.
        idle(11000);
        assertFalse(popup.popupWindow.isShowing());
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // After the path to the locked group, RIGHT puts the focus in the password field; while it
        // is focused, the popup stays up past the timer.
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(popup.passwordField.hasFocus());
        key(KeyEvent.KEYCODE_ENTER);
        idle(11000);
        assertTrue(popup.popupWindow.isShowing());
    }

    // Waits for the programme file read on OkHttp's thread to reach the guide.
    private void guide(int count) throws InterruptedException {
        // Up to 100 rounds, about 2 s of real sleep, each followed by an idle that runs what the
        // reading thread has posted; the final assert reports the count if it never arrives.
        for (int n = 0; n < 100 && popup.programmeAdapter.getItemCount() != count; n++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals(count, popup.programmeAdapter.getItemCount());
    }

    @Test
    public void guideShowsTodaysProgrammesWithTheOneOnAir() throws Exception {
        guide(1);
        // Today's one programme spans the whole day, so it is the one on air at index 0.
        assertEquals(0, popup.programmeAdapter.liveIndex);
    }

    @Test
    public void pickingTomorrowsProgrammeAppointsItAndItPlaysWhenDue() throws Exception {
        pick(7);
        Appoint appoint = Hawk.get(AppointController.appointKey());
        // Tomorrow's programme is still ahead, so picking it stores an Appoint whose time is the
        // start in seconds (startTime is in milliseconds, hence / 1000) and queues message 26248.
        assertEquals(((bean.EpgItem) popup.programmeAdapter.items.get(0)).startTime / 1000L, appoint.getTime());
        assertTrue(live.uiHandler.hasMessages(26248));
        live.selectChannel(1, 1, 0, false, false);
        // The queued message is handled directly instead of waiting for tomorrow; afterwards News
        // One's stream must play.
        live.uiHandler.handleMessage(live.uiHandler.obtainMessage(26248));
        assertTrue(live.currentUrl.endsWith("stream/news1.ts"));
    }

    @Test
    public void pickingYesterdaysProgrammePlaysItBack() throws Exception {
        pick(5);
        long start = ((bean.EpgItem) popup.programmeAdapter.items.get(0)).startTime / 1000L;
        // Yesterday's programme is over, so it plays back with its start in seconds as the start
        // query.
        assertTrue(live.currentUrl.endsWith("stream/news1.ts?start=" + start));
    }

    @Test
    public void menuKeyOnAChannelMakesItAFavouriteThatAReloadKeeps() throws Exception {
        key(KeyEvent.KEYCODE_MENU);
        assertEquals(1, ChannelRegistry.getInstance().getItems(0, 0).size());
        ArrayList news = ChannelRegistry.getInstance().getItems(1, 0);
        app.data.ApiConfig.prepare();
        // ApiConfig.prepare reloads the source; the loop waits until group 1 holds a new list,
        // then group 0 must still hold one favourite, rebuilt as a new object.
        for (int n = 0; n < 100 && ChannelRegistry.getInstance().getItems(1, 0) == news; n++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals(1, ChannelRegistry.getInstance().getItems(0, 0).size());
        assertTrue(ChannelRegistry.getInstance().getItems(0, 0).get(0) != news.get(0));
    }

    // Picks the first programme of the guide's date (5 yesterday, 6 today, 7 tomorrow) by touch.
    private void pick(int date) throws InterruptedException {
        guide(1);
        popup.epgDateGridView.measure(0, 0);
        // 2000 px of height lays out the date grid's children up to the wanted index.
        popup.epgDateGridView.layout(0, 0, 400, 2000);
        popup.epgDateGridView.getChildAt(date).performClick();
        // Waits for the chosen day's guide to load before laying out and clicking its first
        // programme.
        guide(1);
        popup.epgInfoGridView.measure(0, 0);
        popup.epgInfoGridView.layout(0, 0, 400, 1000);
        popup.epgInfoGridView.getChildAt(0).performClick();
    }

    @Test
    public void pickingTheSameFutureProgrammeAgainClearsTheAppointment() throws Exception {
        pick(7);
        assertTrue(live.uiHandler.hasMessages(26248));
        // A second click on the same programme clears the appointment: stored time -1 and no
        // queued message.
        popup.epgInfoGridView.getChildAt(0).performClick();
        assertEquals(-1L, ((Appoint) Hawk.get(AppointController.appointKey())).getTime());
        assertFalse(live.uiHandler.hasMessages(26248));
    }

    @Test
    public void pickingTheProgrammeOnAirReturnsToLive() throws Exception {
        pick(5);
        assertFalse(live.currentUrl.endsWith("stream/news1.ts"));
        // After a playback URL, picking today's on-air programme returns to the plain live URL.
        pick(6);
        assertTrue(live.currentUrl.endsWith("stream/news1.ts"));
    }

    @Test
    public void pickingAPastProgrammeWithoutPlayBackOnlyShowsTheMessage() throws Exception {
        // DOWN moves to another channel, one the test expects to have no playback, so the past
        // programme only shows a toast and the stream stays the same.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        String playing = live.currentUrl;
        pick(5);
        assertEquals(decoded(47, 9, 1656), ShadowToast.getTextOfLatestToast());
        assertEquals(playing, live.currentUrl);
    }

    @Test
    public void menuKeyTwiceTakesTheFavouriteOutOfGroupZero() throws Exception {
        key(KeyEvent.KEYCODE_MENU);
        // The second press on the same channel takes it out of group 0.
        key(KeyEvent.KEYCODE_MENU);
        assertTrue(ChannelRegistry.getInstance().getItems(0, 0).isEmpty());
        assertEquals(decoded(67, 7, 1985), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void epgDisplayAlwaysShownTakesOneRightKeyIntoTheGuide() {
        // With the EPG display option set to its second choice, one RIGHT press must reach the
        // guide with the date column shown.
        OptionDialogsTest.pick("EPG展示", 1);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, AppointController.focusMode);
        assertEquals(View.VISIBLE, popup.epgDateLayout.getVisibility());
    }

    @Test
    public void playBackBarReloadsOrSeeksAndATimeShiftEndPlaysOn() throws Exception {
        pick(5);
        long start = ((bean.EpgItem) popup.programmeAdapter.items.get(0)).startTime / 1000L;
        SeekBar bar = LivePlayActivity.controlPanel.seekBar.bar;
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Yesterday's programme runs 20:00 to 21:00, so the bar spans 3600 seconds; in the default
        // mode moving it to 600 reloads with start + 600.
        assertEquals(3600, bar.getMax());
        SeekBar.OnSeekBarChangeListener user = shadowOf(bar).getOnSeekBarChangeListener();
        user.onProgressChanged(bar, 600, true);
        assertTrue(live.currentUrl.endsWith("?start=" + (start + 600)));
        idle(100);
        OptionDialogsTest.pick("回放方式", 1);
        // In the second playback mode the URL stays put and 630 seeks 30 s into the stream loaded
        // at 600, checked to within 200 ms.
        user.onProgressChanged(bar, 630, true);
        idle(100);
        assertTrue(live.currentUrl.endsWith("?start=" + (start + 600)));
        assertEquals(30_000, live.videoView.getCurrentPosition(), 200);
        // the stream (60 s long here) ends: with the time-shift end toggle on it plays on from there
        OptionDialogsTest.pick("回放方式", 2);
        idle(31_000);
        // From position 30 s, 31 idle seconds pass the 60 s stream's end; the reload starts at
        // start + 660 (600 plus 60) and the bar follows.
        assertTrue(live.currentUrl.endsWith("?start=" + (start + 660)));
        assertEquals(660, bar.getProgress());
    }
}
