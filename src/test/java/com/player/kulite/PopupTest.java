package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import app.registry.ChannelRegistry;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import app.live.ui.AppointController;
import iptv.IptvServer;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The channel popup, opened from the live screen on a source with two large groups and a locked group. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    private IptvServer server;
    private LivePlayActivity live;
    private AppointController popup;

    @Before
    public void open() throws Exception {
        server = new IptvServer(Paths.get("src/test/resources/popup"));
        live = Launch.start(server.url() + "live.json");
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        popup = live.appointController;
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void key(int code) {
        popup.onKey(popup.rootView, code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        popup.onKey(popup.rootView, code, new KeyEvent(KeyEvent.ACTION_UP, code));
        idle(50);
    }

    private static String decoded(int start, int length, int key) throws Exception {
        Field table = AppointController.class.getDeclaredField("encodedTable");
        table.setAccessible(true);
        return ActivityNavigator.decodeChars((short[]) table.get(null), start, length, key);
    }

    @Test
    public void popupShowsMenuGroupsChannelsAndNineDates() throws Exception {
        assertTrue(popup.popupWindow.isShowing());
        ArrayList saved = Hawk.get(decoded(0, 18, 765));
        assertEquals(1, saved.size());
        assertEquals(saved, adapters.ShortcutsMenuAdapter.menuList);
        assertEquals(3, popup.firstGroupAdapter.getItemCount());
        assertEquals(3, popup.groupAdapter.getItemCount());
        assertEquals(3, popup.channelAdapter.getItemCount());
        assertEquals(9, popup.epgDateAdapter.getItemCount());
        assertEquals(6, AppointController.index2);
    }

    @Test
    public void touchingAChannelPlaysIt() {
        popup.channelGridView.measure(0, 0);
        popup.channelGridView.layout(0, 0, 400, 1000);
        popup.channelGridView.getChildAt(1).performClick();
        idle(100);
        assertTrue(live.currentUrl.endsWith("stream/news2.ts"));
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void lockedGroupOpensOnlyWithItsPassword() {
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        idle(100);
        assertEquals(View.VISIBLE, popup.passwordLayout.getVisibility());
        popup.passwordEdit.setText("0000");
        popup.passwordOkButton.performClick();
        assertEquals(View.VISIBLE, popup.passwordLayout.getVisibility());
        popup.passwordEdit.setText("1234");
        popup.passwordOkButton.performClick();
        assertEquals(View.GONE, popup.passwordLayout.getVisibility());
        assertEquals(1, popup.channelAdapter.getItemCount());
    }

    @Test
    public void leavingTheLargeGroupResetsAndComingBackRestores() {
        popup.channelGridView.measure(0, 0);
        popup.channelGridView.layout(0, 0, 400, 1000);
        popup.channelGridView.getChildAt(1).performClick();
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        assertEquals(1, AppointController.index1);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(-1, AppointController.index1);
        assertEquals(1, popup.channelAdapter.getItemCount());
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(1, AppointController.index1);
        assertEquals(3, popup.channelAdapter.getItemCount());
    }

    @Test
    public void dividersAndKeysWalkTheColumns() {
        popup.divRight.performClick();
        assertEquals(View.VISIBLE, popup.groupEpgLayout.getVisibility());
        popup.divLeft.performClick();
        assertEquals(View.GONE, popup.groupEpgLayout.getVisibility());
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(0, AppointController.focusMode);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(5, AppointController.focusMode);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, AppointController.focusMode);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(View.VISIBLE, popup.groupEpgLayout.getVisibility());
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(2, AppointController.focusMode);
    }

    @Test
    public void popupHidesAfterTenIdleSecondsButNotWhileThePasswordHasFocus() {
        idle(11000);
        assertFalse(popup.popupWindow.isShowing());
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        idle(200);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        key(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(popup.passwordEdit.hasFocus());
        idle(11000);
        assertTrue(popup.popupWindow.isShowing());
    }
}
