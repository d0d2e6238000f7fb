package com.player.kulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import iptv.IptvServer;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
            // number input: typing a channel number and confirming jumps to it; a locked group's channel does not play
            for (int key : new int[] {KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_ENTER}) {
                live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            }
            assertEquals(server.url() + "stream/news2.ts", live.currentUrl);
            assertEquals("2 News Two", live.titleView.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void unreachableSourceIsReportedOnScreen() throws Exception {
        LivePlayActivity live = Launch.start("http://127.0.0.1:9/live.json");
        assertTrue(live.titleView.getText().toString().contains("http://127.0.0.1:9/live.json"));
        assertEquals(null, live.currentUrl);
    }
}
