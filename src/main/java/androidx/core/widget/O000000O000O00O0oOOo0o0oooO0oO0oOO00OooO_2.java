/*
 * Static helpers for audio and DRM playback. One writes a timestamped buffer to an AudioTrack
 * without blocking, one routes the track to a preferred output device, and two attach forwarders
 * that receive MediaDrm key-status and expiration callbacks.
 */
package androidx.core.widget;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.KeyStatusChangeForwarder;
import com.google.android.exoplayer2.drm.ExpirationUpdateForwarder;

import java.nio.ByteBuffer;

public abstract class O000000O000O00O0oOOo0o0oooO0oO0oOO00OooO_2 {

    /**
     * In non-blocking mode the call can write fewer than i bytes, or none. It returns the count
     * written or a negative error code, and j is the presentation timestamp in nanoseconds.
     */
    public static int O000000OoooOoo0Ooo0OO00o00oOOo0O0ooooO0o(AudioTrack audioTrack, ByteBuffer byteBuffer, int i, long j) {
        // write mode 1: non-blocking
        return audioTrack.write(byteBuffer, i, 1, j);
    }

    /**
     * A null device clears the preference and returns routing to the system default.
     */
    public static void O00000OO000O000Oo0000oOOo0OO0oOoo0o0oo00(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    /**
     * With a null handler, MediaDrm delivers callbacks on the calling thread's looper, so that
     * thread must have one.
     */
    public static void O00000OoOOoOoOOoo0oOoOoOOO0OooOoO0oOo0o0(MediaDrm mediaDrm, KeyStatusChangeForwarder keyStatusListener) {
        mediaDrm.setOnKeyStatusChangeListener(keyStatusListener, null);
    }

    public static void O00000o00OOOOo0o00Oo00OooOoooOO0OOOoOoo0(MediaDrm mediaDrm, ExpirationUpdateForwarder expirationListener) {
        mediaDrm.setOnExpirationUpdateListener(expirationListener, null);
    }
}
