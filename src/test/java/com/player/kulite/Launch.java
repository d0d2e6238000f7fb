package com.player.kulite;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import iptv.IptvServer;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric as a user does: App from the manifest, then the launcher's
 * LivePlayActivity, which with no subscription opens the source entry (LoginActivity); the live
 * source is typed there, and back on the live screen it plays; prints what the screen shows and
 * what plays.
 * Arguments: [--serve FOLDER] SOURCE — with --serve, the stub IPTV server serves FOLDER on
 * 127.0.0.1 and a relative SOURCE is read from it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    // The live screen's controller, for a test that leaves the screen and comes back.
    static ActivityController<LivePlayActivity> controller;

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        IptvServer server = null;
        int i = 0;
        if (args.length > 1 && args[0].equals("--serve")) {
            server = new IptvServer(Paths.get(args[1]));
            i = 2;
        }
        // a system property: Robolectric loads this class again in its sandbox, where statics start anew
        System.setProperty("kulite.source", (server != null && !args[i].contains("://") ? server.url() : "") + args[i]);
        Result r = JUnitCore.runClasses(Launch.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1); // Robolectric's main thread is not a daemon
    }

    @Test
    public void start() throws Exception {
        System.out.println(start(System.getProperty("kulite.source")).getApplication().getClass().getName() + " started LivePlayActivity");
    }

    /** The start as a user runs it; returns the live screen once the source has been read. */
    static LivePlayActivity start(String url) throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 10));
        // from the launcher with no subscription: the live screen opens the source entry
        controller = Robolectric.buildActivity(LivePlayActivity.class).setup();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        controller.pause().stop();
        LoginActivity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(LoginActivity.class), next).setup().get();
        login.urlInput.setText(url);
        login.findViewById(R.id.login_ok).performClick();
        LivePlayActivity live = back();
        print(live.getWindow().getDecorView());
        System.out.println("playing: " + live.currentUrl + " (player state " + live.videoView.getCurrentPlayState() + ")");
        return live;
    }

    /** Back on the live screen from the source entry; returns once a source read has ended. */
    static LivePlayActivity back() throws InterruptedException {
        LivePlayActivity live = controller.restart().resume().get();
        for (int n = 0; n < 400 && live.titleView.getText().length() == 0; n++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return live;
    }

    private static void print(View v) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            System.out.println(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
