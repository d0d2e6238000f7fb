/*
 * Gathers static one-line wrappers around field reads, method calls and library constants on the
 * live-play activity, its config, popup controller, JSON, strings, views, handlers and threads.
 * Most wrappers first read one guard value from ActivityGateOne, ActivityCounters, GuardedCalls or
 * SafeCalls and compare it with zero. Only when that comparison holds do they perform the call;
 * otherwise they return null, false or zero, or do nothing. Arguments arrive as Object and are
 * cast inside, so a wrong type throws ClassCastException only when the guard lets the call
 * through. Alongside these sit shared int fields, constant predicates, a short-array-to-string
 * routine, a hex-to-bytes routine and label lookups that delegate to ActivityCounters.stateOf.
 */
package com.github.tvbox.osc.base;

import app.live.ui.ListPresenter.SourceCache;

import screen.FiveScreenView;

import ListTasks.StreamListener;

import adapters.GroupAdapter;

import app.live.ui.DialogTask;
import app.live.ui.GuardedCalls;
import app.live.ui.SafeCalls;
import app.live.ui.AppointController;

import app.data.LiveConfig;

import ListTasks.PlayerController;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.nagasoft.player.VJPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Static call helpers: each call only runs when the guard value of a helper class
// is in range, otherwise a default value is returned.
public class ActivityNavigator {
    /**
     * Public mutable ints, each starting at -42, so any class can read or overwrite them; no
     * method in this class reads them.
     */
    public static int baseOffset = -42;
    public static int seed = -42;
    public static int counterA = -42;
    public static int mode = -42;
    public static int pivot = -42;
    public static int base = -42;
    public static int baseValue = -42;

    // Predicates of the flattened state machines: negative, as this class's seeds.
    public static int check() {
        // Always -1, so a caller that compares the result with zero, as the wrappers below do with
        // their guard values, always takes the negative branch.
        return -1;
    }

    public static int sign() {
        return -1;
    }

    public static int advance() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int readDelay() {
        return -1;
    }

    public static int resetState() {
        return -1;
    }

    public static int tick() {
        return -1;
    }

    /** Takes the gate token of start-up and gives it back. */
    public static Object handle(Object token) {
        return token;
    }

    /**
     * Builds a string of length characters by XORing each short from chars[offset] onward with
     * mask and narrowing to char; for example, 0x61 with mask 0x20 gives 'A'. Needs offset +
     * length <= chars.length or an ArrayIndexOutOfBoundsException is thrown, and a length of zero
     * gives an empty string.
     */
    public static String decodeChars(short[] chars, int offset, int length, int mask) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (chars[offset + i] ^ mask);
        }
        return new String(out);
    }

    public static String encodeUrl(Object url) {
        // Uses the one-argument URLEncoder.encode, which encodes with the platform default
        // charset; url must be a String.
        return ActivityGateOne.gateValue() < 0 ? URLEncoder.encode((String) url) : null;
    }

    public static int mask() {
        // Reads SafeCalls.maskSeed at each call, so the result follows any change to that field;
        // XOR is its own inverse, so mask() ^ 0xfffffe65 gives the seed back.
        return 0xfffffe65 ^ SafeCalls.maskSeed;
    }

    public static boolean isPageEnabled(Object config) {
        // Guards differ in strictness: some accept zero (<= 0, >= 0), others need a strict sign,
        // so a guard value of exactly zero lets only the non-strict wrappers through.
        return GuardedCalls.guardValue() < 0 ? ((LiveConfig) config).pageFlag() : false;
    }

    public static JSONObject getJsonObject(Object json, Object key) throws JSONException {
        // JSONObject.getJSONObject throws JSONException when the key is absent or not an object,
        // and that passes straight to the caller; a positive counter gives null without touching
        // json.
        return ActivityCounters.counterValue() <= 0 ? ((JSONObject) json).getJSONObject((String) key) : null;
    }

    public static SubtitleView getSubtitleView() {
        // Needs a strictly positive safe value; at zero the static subtitleView is not read and
        // null comes back.
        return SafeCalls.safeValue() > 0 ? LivePlayActivity.subtitleView : null;
    }

    public static int hashCodeOf(Object obj) {
        // The only wrapper here with no guard: it always calls hashCode, so a null argument throws
        // NullPointerException.
        return obj.hashCode();
    }

    public static DialogTask getBundle(Object controller) {
        // Reads the hidePopupTask field of an AppointController, returning null when the safe
        // value is negative.
        return SafeCalls.safeValue() >= 0 ? ((AppointController) controller).hidePopupTask : null;
    }

    public static Iterator keysOf(Object json) {
        return ActivityCounters.counterValue() <= 0 ? ((JSONObject) json).keys() : null;
    }

    public static JSONArray appendItem(Object array, Object item) {
        // JSONArray.put returns the same array it was given, so the result can be chained; a
        // blocked call gives null instead.
        return GuardedCalls.guardValue() < 0 ? ((JSONArray) array).put(item) : null;
    }

    public static LinearLayout getContainerLayout(Object activity) {
        return ActivityCounters.counterValue() < 0 ? ((LivePlayActivity) activity).containerLayout : null;
    }

    /**
     * When the counter is zero or positive the URL is not played and nothing signals it.
     */
    public static void playUrlOn(Object activity, Object url) {
        if (ActivityCounters.counterValue() < 0) {
            ((LivePlayActivity) activity).playUrl((String) url);
        }
    }

    public static SourceCache getChannelRepository(Object activity) {
        return SafeCalls.safeValue() >= 0 ? ((LivePlayActivity) activity).channelRepository : null;
    }

    public static boolean hasExtraParams(Object config) {
        return GuardedCalls.guardValue() < 0 ? ((LiveConfig) config).extraParams : false;
    }

    public static Iterator iteratorOf(Object list) {
        // Casts to ArrayList, so any other List throws ClassCastException here; iteratorOfList
        // accepts any List.
        return GuardedCalls.guardValue() < 0 ? ((ArrayList) list).iterator() : null;
    }

    public static boolean containsText(Object text, Object substr) {
        return SafeCalls.safeValue() >= 0 ? ((String) text).contains((CharSequence) substr) : false;
    }

    public static Locale defaultLocale() {
        // Returns the fixed Locale.CHINESE constant, not the device default.
        return ActivityCounters.counterValue() <= 0 ? Locale.CHINESE : null;
    }

    public static FiveScreenView getController(Object activity) {
        return SafeCalls.safeValue() >= 0 ? ((LivePlayActivity) activity).controller : null;
    }

    public static Level warningLevel() {
        return ActivityGateOne.gateValue() <= 0 ? Level.WARNING : null;
    }

    public static int toColor(Object hsv) {
        // hsv must be a float[] of hue, saturation and value; {0f, 1f, 1f} gives opaque red
        // 0xFFFF0000. A blocked call returns 0, which is transparent black.
        return ActivityCounters.counterValue() <= 0 ? Color.HSVToColor((float[]) hsv) : 0;
    }

    public static PorterDuff.Mode srcInMode() {
        return SafeCalls.safeValue() >= 0 ? PorterDuff.Mode.SRC_IN : null;
    }

    public static String substringOf(Object s, int start, int end) {
        // Throws StringIndexOutOfBoundsException when start > end or either bound is outside the
        // string; ("channel", 0, 4) gives "chan".
        return ActivityCounters.counterValue() < 0 ? ((String) s).substring(start, end) : null;
    }

    public static boolean isPlaybackRefreshed(Object config) {
        return ActivityCounters.counterValue() < 0 ? ((LiveConfig) config).refreshPlaybackState() : false;
    }

    public static TextClock getClockView(Object activity) {
        return ActivityCounters.counterValue() < 0 ? ((LivePlayActivity) activity).clockView : null;
    }

    public static Drawable getDrawable(Object res, int id) {
        // Uses the theme-less Resources.getDrawable(int) form; getContextDrawable goes through
        // ContextCompat instead.
        return GuardedCalls.guardValue() < 0 ? ((Resources) res).getDrawable(id) : null;
    }

    public static Drawable getImageDrawable(Object image) {
        return SafeCalls.safeValue() > 0 ? ((ImageView) image).getDrawable() : null;
    }

    public static void startThread(Object thread) {
        // Thread.start throws IllegalThreadStateException if the same thread has already been
        // started.
        if (ActivityCounters.counterValue() <= 0) {
            ((Thread) thread).start();
        }
    }

    public static String formatString(Object fmt, Object args) {
        // args must be an Object[] for the varargs call; ("%02d", new Object[]{5}) gives "05",
        // formatted with the default locale.
        return ActivityCounters.counterValue() < 0 ? String.format((String) fmt, (Object[]) args) : null;
    }

    public static VJPlayer getPlayer(Object activity) {
        return ActivityGateOne.gateValue() <= 0 ? ((LivePlayActivity) activity).player : null;
    }

    public static void exitApp(int code) {
        // Ends the process only when the safe value is positive; otherwise the method returns
        // normally and the caller keeps running.
        if (SafeCalls.safeValue() > 0) {
            System.exit(code);
        }
    }

    public static boolean isPopupShowing(Object popup) {
        return SafeCalls.safeValue() > 0 ? ((PopupWindow) popup).isShowing() : false;
    }

    public static PopupWindow getPopupWindow(Object controller) {
        return ActivityGateOne.gateValue() < 0 ? ((AppointController) controller).popupWindow : null;
    }

    public static boolean isReady(Object config) {
        return ActivityGateOne.gateValue() < 0 ? ((LiveConfig) config).isReady() : false;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return ActivityGateOne.gateValue() < 0 ? ((View) view).getLayoutParams() : null;
    }

    public static int getGroupIndex() {
        // Reads the static AppointController.shownGroup; a blocked call also returns 0, so the
        // caller cannot tell it from a stored group 0.
        return ActivityGateOne.gateValue() <= 0 ? AppointController.shownGroup : 0;
    }

    public static void setUpdateLiveState(Object activity, boolean value) {
        if (SafeCalls.safeValue() > 0) {
            ((LivePlayActivity) activity).updateLiveState(value);
        }
    }

    public static boolean progressVisible(Object config) {
        return ActivityCounters.counterValue() <= 0 ? ((LiveConfig) config).progressBar : false;
    }

    public static void setTimeZone(Object formatter, Object tz) {
        if (ActivityGateOne.gateValue() <= 0) {
            ((DateFormat) formatter).setTimeZone((TimeZone) tz);
        }
    }

    public static void startActivity(Object context, Object intent) {
        if (ActivityCounters.counterValue() <= 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    public static PopupWindow getPopupField(Object listener) {
        // Reads the same popupWindow field as getPopupWindow, but also lets a gate value of zero
        // through.
        return ActivityGateOne.gateValue() <= 0 ? ((AppointController) listener).popupWindow : null;
    }

    public static String toJsonString(Object json) {
        return ActivityGateOne.gateValue() <= 0 ? ((JSONObject) json).toString() : null;
    }

    public static HashSet ignoredUrls() {
        return SafeCalls.safeValue() > 0 ? LivePlayActivity.ignoredUrls : null;
    }

    public static String unscramble(String s) {
        // The loop appends the hex digit of each i to hexDigits, so a digit character's index in
        // that string is its value; key gets the decimal text of each random digit XOR i.
        String hexDigits = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            key += (int) (Math.random() * 10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        // Reads s two characters at a time as high and low nibble of one byte, so "4a" becomes
        // 0x4a; an odd-length s makes charAt(i2 + 1) throw.
        for (int i2 = 0; i2 < s.length(); i2 += 2) {
            out.write((hexDigits.indexOf(s.charAt(i2)) << 4)
                    | hexDigits.indexOf(s.charAt(i2 + 1)));
        }
        byte[] data = out.toByteArray();
        int dataLength = data.length;
        int keyLength = key.length();
        // The key repeats cyclically, so the byte at index keyLength is XORed with key character 0
        // again.
        for (int i3 = 0; i3 < dataLength; i3++) {
            data[i3] = (byte) (data[i3] ^ key.charAt(i3 % keyLength));
        }
        for (int i4 = 0; i4 < data.length; i4 = "".length() + 1) {
        }
        // Turns the bytes into text with the platform default charset.
        return new String(data);
    }

    public static void execute(Object executor, Object task) {
        // Accepts a guard value of zero; the Runnable runs on whatever thread the Executor
        // chooses.
        if (GuardedCalls.guardValue() <= 0) {
            ((Executor) executor).execute((Runnable) task);
        }
    }

    public static void runOnUi(Object activity, Object task) {
        // runOnUiThread runs the task at once when already on the UI thread, otherwise posts it to
        // the UI queue.
        if (SafeCalls.safeValue() > 0) {
            ((Activity) activity).runOnUiThread((Runnable) task);
        }
    }

    public static int absValue(int value) {
        // Math.abs(Integer.MIN_VALUE) stays negative, since the positive value overflows int.
        return SafeCalls.safeValue() >= 0 ? Math.abs(value) : 0;
    }

    public static StreamListener getProgressHandler(Object activity) {
        return ActivityCounters.counterValue() < 0 ? ((LivePlayActivity) activity).progressHandler : null;
    }

    public static DialogTask getHideRunnable(Object listener) {
        return GuardedCalls.guardValue() < 0 ? ((AppointController) listener).hideTask : null;
    }

    public static void restoreDisplay(Object activity) {
        if (SafeCalls.safeValue() >= 0) {
            ((LivePlayActivity) activity).restoreDisplayState();
        }
    }

    public static boolean fileExists(Object file) {
        return ActivityGateOne.gateValue() <= 0 ? ((File) file).exists() : false;
    }

    public static PlayerController getLiveDataSource(Object activity) {
        return ActivityCounters.counterValue() <= 0 ? ((LivePlayActivity) activity).liveDataSource : null;
    }

    public static String getLiveText(Object config) {
        return SafeCalls.safeValue() >= 0 ? ((LiveConfig) config).liveText : null;
    }

    public static StringBuilder appendInt(Object sb, int value) {
        // StringBuilder.append returns the same builder, so calls can be chained; blocked calls
        // give null, which breaks such a chain.
        return ActivityGateOne.gateValue() <= 0 ? ((StringBuilder) sb).append(value) : null;
    }

    public static String trimText(Object s) {
        return ActivityCounters.counterValue() < 0 ? ((String) s).trim() : null;
    }

    public static float getDensity(Object metrics) {
        // density is the dp-to-pixel factor, so at 2.0 a 10dp size is 20 pixels.
        return ActivityGateOne.gateValue() <= 0 ? ((DisplayMetrics) metrics).density : 0.0F;
    }

    public static Drawable createDrawable(Object path) {
        // Drawable.createFromPath returns null when the path is null or the file cannot be
        // decoded, the same as a blocked call.
        return ActivityGateOne.gateValue() <= 0 ? Drawable.createFromPath((String) path) : null;
    }

    public static boolean hasLastHideTime(Object config) {
        return GuardedCalls.guardValue() < 0 ? ((LiveConfig) config).lastHideTimeSet : false;
    }

    public static GradientDrawable.Orientation getOrientation() {
        return SafeCalls.safeValue() >= 0 ? GradientDrawable.Orientation.BL_TR : null;
    }

    public static Iterator iteratorOfList(Object list) {
        return ActivityCounters.counterValue() < 0 ? ((List) list).iterator() : null;
    }

    public static boolean isFullscreen() {
        // Reads a static flag of LivePlayActivity, so it needs no instance.
        return SafeCalls.safeValue() > 0 ? LivePlayActivity.isFullscreen : false;
    }

    public static GroupAdapter getGroupAdapter(Object controller) {
        return GuardedCalls.guardValue() < 0 ? ((AppointController) controller).adapter : null;
    }

    public static StringBuilder appendObj(Object sb, Object obj) {
        return SafeCalls.safeValue() > 0 ? ((StringBuilder) sb).append(obj) : null;
    }

    public static float getDimension(Object res, int id) {
        return GuardedCalls.guardValue() < 0 ? ((Resources) res).getDimension(id) : 0.0F;
    }

    public static int getIndex(Object config) {
        return ActivityCounters.counterValue() < 0 ? ((LiveConfig) config).getIndex() : 0;
    }

    public static boolean isFlagSet(Object config) {
        return ActivityGateOne.gateValue() < 0 ? ((LiveConfig) config).isFlagSet : false;
    }

    public static View getDecorView(Object window) {
        return ActivityGateOne.gateValue() <= 0 ? ((Window) window).getDecorView() : null;
    }

    public static boolean post(Object handler, Object task) {
        // Handler.post returns false when the looper is exiting, which looks the same as a blocked
        // call.
        return GuardedCalls.guardValue() < 0 ? ((Handler) handler).post((Runnable) task) : false;
    }

    public static Drawable getSpinnerDrawable(Object bar) {
        return ActivityGateOne.gateValue() <= 0 ? ((ProgressBar) bar).getIndeterminateDrawable() : null;
    }

    public static StringBuilder appendString(Object sb, Object value) {
        // Casting value to String picks append(String), so a null value appends the four
        // characters "null".
        return GuardedCalls.guardValue() <= 0 ? ((StringBuilder) sb).append((String) value) : null;
    }

    public static void applyDisplay(Object activity, int screenMode, int screenNumber, int activeNumber, boolean reverse) {
        if (ActivityCounters.counterValue() < 0) {
            ((LivePlayActivity) activity).applyDisplayMode(screenMode, screenNumber, activeNumber, reverse);
        }
    }

    public static String groupText(Object matcher, int group) {
        // Matcher.group throws IllegalStateException unless a match has succeeded, and returns
        // null for a group that took no part in the match.
        return GuardedCalls.guardValue() <= 0 ? ((Matcher) matcher).group(group) : null;
    }

    public static int getIgnoredCount(Object config) {
        return ActivityCounters.counterValue() <= 0 ? ((LiveConfig) config).ignoredCount : 0;
    }

    public static Pattern getLoginPattern() {
        return ActivityCounters.counterValue() <= 0 ? LoginActivity.pattern : null;
    }

    public static String concat(Object s, Object other) {
        // String.concat throws NullPointerException when other is null; with an empty other it
        // returns s itself.
        return SafeCalls.safeValue() >= 0 ? ((String) s).concat((String) other) : null;
    }

    public static boolean addToSet(Object set, Object obj) {
        // HashSet.add returns false for an element already present, so a duplicate and a blocked
        // call give the same result.
        return GuardedCalls.guardValue() < 0 ? ((HashSet) set).add(obj) : false;
    }

    public static void initData(Object activity) {
        if (GuardedCalls.guardValue() < 0) {
            ((LivePlayActivity) activity).initData();
        }
    }

    public static void setTextSizeOf(Object view, int unit, float size) {
        if (GuardedCalls.guardValue() <= 0) {
            ((TextView) view).setTextSize(unit, size);
        }
    }

    public static void resetSettings(Object config) {
        if (GuardedCalls.guardValue() < 0) {
            ((LiveConfig) config).resetSettings();
        }
    }

    public static Drawable getContextDrawable(Object context, int id) {
        // ContextCompat.getDrawable resolves the resource against the context's theme.
        return ActivityGateOne.gateValue() <= 0 ? ContextCompat.getDrawable((Context) context, id) : null;
    }

    public static void removeCallbacks(Object handler, Object task) {
        // Removes only pending posts of this exact Runnable from the handler's queue; a task
        // already running is not stopped.
        if (ActivityGateOne.gateValue() < 0) {
            ((Handler) handler).removeCallbacks((Runnable) task);
        }
    }

    public static int lastIndexOfText(Object s, Object token) {
        // String.lastIndexOf returns -1 when token is absent, but a blocked call returns 0, which
        // is also a real index; ("a.b.c", ".") gives 3.
        return GuardedCalls.guardValue() <= 0 ? ((String) s).lastIndexOf((String) token) : 0;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateOf(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jumpTo(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jump(String label) {
        return ActivityCounters.stateOf(label);
    }
}
