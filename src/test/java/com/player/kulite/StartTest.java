/*
 * Checks start-up and source entry against local IptvServer instances under Robolectric. The live
 * screen must play the first channel of a served source, or show the source URL in its title when
 * the source cannot be reached. LoginActivity must refuse an empty URL, add a second source behind
 * the first without changing playback, and switch playback when that source is moved to the top.
 * Servers are stopped in finally blocks so a failed assert does not leave them running.
 */
package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import androidx.recyclerview.widget.RecyclerView;
import iptv.IptvServer;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startPlaysTheFirstChannelOfTheSubscribedSource() throws Exception {
        IptvServer server = new IptvServer(Paths.get("stubs/iptv/data"));
        try {
            LivePlayActivity live = Launch.start(server.url() + "live.json");
            assertEquals("1 News One", live.titleView.getText().toString());
            assertEquals(server.url() + "stream/news1.ts", live.currentUrl);
            assertEquals(VideoView.STATE_PLAYING, live.videoView.getCurrentPlayState());
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableSourceIsReportedOnScreen() throws Exception {
        // Nothing is expected to listen on loopback port 9, so the load fails, the title shows the
        // URL and no stream is chosen.
        LivePlayActivity live = Launch.start("http://127.0.0.1:9/live.json");
        assertTrue(live.titleView.getText().toString().contains("http://127.0.0.1:9/live.json"));
        assertEquals(null, live.currentUrl);
    }

    // Leaves the live screen for the source entry.
    private static LoginActivity sourceEntry() {
        // Pauses and stops the running live activity through Launch's controller, as leaving it
        // for another screen would.
        Launch.controller.pause().stop();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void sourceEntryRefusesAnEmptyUrlAndItsToTopChangesTheSource() throws Exception {
        IptvServer first = new IptvServer(Paths.get("stubs/iptv/data"));
        IptvServer second = new IptvServer(Paths.get("src/test/resources/popup"));
        try {
            Launch.start(first.url() + "live.json");
            LoginActivity login = sourceEntry();
            // With the URL field empty, OK shows the bad-url toast and the screen stays open.
            login.findViewById(R.id.login_ok).performClick();
            assertEquals(login.getString(R.string.login_bad_url), ShadowToast.getTextOfLatestToast());
            assertFalse(login.isFinishing());
            login.urlInput.setText(second.url() + "live.json");
            login.findViewById(R.id.login_ok).performClick();
            assertTrue(login.isFinishing());
            // a source added behind entry 0 changes nothing on the live screen
            assertEquals(first.url() + "stream/news1.ts", Launch.back().currentUrl);

            RecyclerView rows = sourceEntry().findViewById(R.id.login_urls);
            assertEquals(2, rows.getAdapter().getItemCount());
            // toTop on row 1, the second source, puts it first, after which the live screen plays
            // that source's first channel.
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.toTop).performClick();
            assertEquals(second.url() + "stream/news1.ts", Launch.back().currentUrl);
        } finally {
            first.stop();
            second.stop();
        }
    }
}
