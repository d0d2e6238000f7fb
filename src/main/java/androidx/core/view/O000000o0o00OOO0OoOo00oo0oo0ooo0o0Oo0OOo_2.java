/*
 * Static helpers that each forward one framework call: they register a broadcast receiver with a
 * flag, require storage that is not low for a job, abandon an audio focus request, and set a menu
 * item's alphabetic shortcut, icon tint mode and tooltip.
 */
package androidx.core.view;

import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.MenuItem;

public abstract class O000000o0o00OOO0OoOo00oo0oo0ooo0o0Oo0OOo_2 {

    /**
     * The return value is the first sticky broadcast that matches the filter, or null when there
     * is none.
     */
    public static Intent O000000oO0OOo0O00OoooOOoOO0o0o0000O0OOoO(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // flag 4: receiver not exported
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void O00000O000oo0oO0OOOoooo00ooOOOO0o0Ooo0Oo(JobInfo.Builder builder) {
        // A job built with this requirement does not run while the device reports low storage.
        builder.setRequiresStorageNotLow(true);
    }

    /**
     * The request passed here should be the same AudioFocusRequest object used to gain focus.
     */
    public static void O00000O00oOOo000000OOOo00OOOo0OooOO00OO0(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * i is a modifier mask combined with the shortcut character c; for example, c='s' with the
     * Ctrl meta flag means Ctrl+S.
     */
    public static void O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(MenuItem menuItem, char c, int i) {
        menuItem.setAlphabeticShortcut(c, i);
    }

    public static void O00000OOoOOO00O00o0ooooooooO000ooooO0000(MenuItem menuItem, PorterDuff.Mode mode) {
        menuItem.setIconTintMode(mode);
    }

    public static void O00000OOoOOoOOOo00oo0000O00ooo0oO00O00oO(MenuItem menuItem, CharSequence charSequence) {
        menuItem.setTooltipText(charSequence);
    }
}
