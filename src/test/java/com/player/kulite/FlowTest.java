package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.live.ui.AppointController;
import app.live.ui.ControlFlowHelperD;
import app.model.ChannelGroup;
import app.registry.ChannelRegistry;
import app.live.ui.LiveChannelModel;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import iptv.IptvServer;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The jobs that run the popup's flattened state machines (while (true) switch (state)): each must
 * return, with its work done. A machine that loops never returns, so each job runs under within().
 */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {
    interface Job {
        void run() throws Exception;
    }

    /** Runs job on this (the main) thread; if it has not returned after ms, stops it and fails. */
    @SuppressWarnings({"deprecation", "removal"})
    static void within(long ms, Job job) throws Exception {
        Thread self = Thread.currentThread();
        Thread dog = new Thread(() -> {
            try {
                Thread.sleep(ms);
                self.stop(); // a busy loop ignores interrupts (what @Test(timeout) sends under Robolectric)
            } catch (InterruptedException returned) {
            }
        });
        dog.setDaemon(true);
        dog.start();
        try {
            job.run();
        } catch (ThreadDeath loops) {
            throw new AssertionError("did not return within " + ms + " ms");
        } finally {
            dog.interrupt();
        }
    }

    IptvServer server;
    LivePlayActivity live;
    AppointController popup;

    // Start: the popup's constructor, adjustLayoutWidths and buildDateItems run in initViews.
    @Before
    public void start() throws Exception {
        server = new IptvServer(Paths.get("stubs/iptv/data"));
        within(30_000, () -> live = Launch.start(server.url() + "live.json"));
        popup = live.appointController;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startBuildsThePopupWithNineDatesEndingTwoDaysAhead() throws Exception {
        ArrayList dates = popup.epgDatesAdapter.dateList;
        assertEquals(9, dates.size());
        Calendar today = Calendar.getInstance();
        Calendar sixth = Calendar.getInstance();
        sixth.setTime(((LiveChannelModel.EpgDay) dates.get(6)).calendarDay);
        assertEquals(today.get(Calendar.DAY_OF_YEAR), sixth.get(Calendar.DAY_OF_YEAR));
        assertEquals(8, ((LiveChannelModel.EpgDay) dates.get(8)).dayIndex);
        assertTrue(popup.passwordField.getLayoutParams().width > 0); // adjustLayoutWidths measured it
        // the gated wrappers forward: the formatter takes the zone
        SimpleDateFormat fmt = new SimpleDateFormat();
        ActivityNavigator.setTimeZone(fmt, ControlFlowHelperD.timeZoneOf("GMT+08:00"));
        assertEquals("GMT+08:00", fmt.getTimeZone().getID());
    }

    // Opening: refreshChannelList, selectGroup (isItemAvailable, getChannels), refreshHintState;
    // the posted timer task runs runHintLoop, whose hide task closes the popup after 10 s.
    @Test
    public void popupOpensAndHidesItselfAfterTenSeconds() throws Exception {
        within(10_000, () -> live.showChannelPopup());
        assertTrue(popup.popupWindow.isShowing());
        within(10_000, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)));
        assertFalse(popup.popupWindow.isShowing());
    }

    // Panel moves: refreshPanelState (right), refreshHintState + refreshFocusRow (left, back to the
    // playing channel), loadRows (the locked group's password).
    @Test
    public void panelMovesAndPasswordUnlockReturn() throws Exception {
        within(10_000, () -> {
            live.showChannelPopup();
            popup.divRight.performClick();
        });
        assertTrue(AppointController.isChannelListShown);
        within(10_000, () -> popup.divLeft.performClick());
        assertFalse(AppointController.isChannelListShown);
        assertEquals(AppointController.playingLargeGroup, AppointController.focusedLargeGroup);
        AppointController.shownGroup = 1; // the locked group "Films" of the live source
        popup.passwordField.setText("1234");
        within(10_000, () -> popup.passwordOkButton.performClick());
        ChannelGroup films = (ChannelGroup) ChannelRegistry.getInstance().getItems(AppointController.focusedLargeGroup).get(1);
        assertTrue(films.unlocked);
    }
}
