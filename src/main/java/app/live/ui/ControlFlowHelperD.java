/*
 * Wraps single accesses to app objects and platform calls in static methods that take untyped
 * Object arguments, cast them to the expected type, and run the access only when a guard value
 * passes a sign test; otherwise they return a fixed default such as null, 0 or false. The guard
 * comes either from opaqueValue(), which mixes opaqueKey with a constant, or from
 * ActivityCounters.counterValue(), ActivityGateOne.gateValueOne() or
 * ControlFlowHelperE.flowValueE(). The only state is the four public static ints, so every
 * opaqueValue()-guarded method depends on opaqueKey staying as set. The class also holds XOR
 * routines that turn short or hex data into strings, and label-to-state lookups that forward to
 * ActivityCounters.
 */
package app.live.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.LoginActivity;

import app.data.LiveConfig;
import adapters.EpgInfoAdapter;
import adapters.GroupAdapter;
import app.registry.ChannelRegistry;
import app.widget.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.player.VideoView;

public class ControlFlowHelperD {

    /**
     * Read by opaqueValue() on every call, and its initial value makes every < 0 and <= 0
     * opaqueValue() guard pass; because the field is public and not final, assigning it elsewhere
     * changes which branch all of those guards take.
     */
    public static int opaqueKey = 0x28F;
    public static int valueC = 0x28F;
    public static int countValue = 0x28F;
    public static int ratio = 0x28F;

    // Predicates of the flattened state machines: negative, as opaqueValue().
    public static int check() {
        // Takes no input and reads no state, so a caller testing < 0 or <= 0 on it takes the same
        // branch on every call.
        return -1;
    }

    public static int flushPending() {
        // Performs no flushing or other side effect; like check(), it only returns -1.
        return -1;
    }

    public static int reset() {
        // Changes no state and returns the same -1 as check() and flushPending().
        return -1;
    }
    
    /**
     * Builds len chars by XOR-ing each short from data[start] onward with key and keeping the low
     * 16 bits; for example, 0x40 with key 1 gives 0x41, which is 'A'. A len of 0 gives an empty
     * string, a negative len throws NegativeArraySizeException, and start + len past the array end
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (data[start + i] ^ key);
        return new String(out);
    }
    
    /**
     * Consults AppointController.isGroupLocked only while counterValue() is zero or negative;
     * otherwise it reports false without checking the lock.
     */
    public static boolean guardChannelLayout(int selectedIndex, int channelNumIndex) {
        return ActivityCounters.counterValue() <= 0
                ? AppointController.isGroupLocked(selectedIndex, channelNumIndex) : false;
    }
    
    /**
     * The argument must be a LivePlayActivity, or the cast throws ClassCastException, and null
     * throws NullPointerException; the same holds for every instance-cast accessor below once its
     * guard passes.
     */
    public static ChannelAdapter channelAdapterOf(Object actualCtx) {
        return opaqueValue() < 0 ? ((LivePlayActivity) actualCtx).channelAdapter : null;
    }
    
    /**
     * Uses <= 0 where channelAdapterOf uses < 0; the two agree for the -55 that opaqueValue()
     * gives and would differ only if opaqueValue() were exactly 0.
     */
    public static long lastActivityTimeOf(Object actualCtx) {
        return opaqueValue() <= 0 ? ((LivePlayActivity) actualCtx).lastActivityTime : 0L;
    }
    
    /**
     * False comes back both when the flag is off and when the guard fails, so callers cannot tell
     * the two cases apart.
     */
    public static boolean editEnabledOf(Object actualCtx) {
        return opaqueValue() <= 0 ? ((LiveConfig) actualCtx).editEnabled : false;
    }
    
    public static EpgInfoAdapter epgAdapter() {
        return ActivityCounters.counterValue() <= 0 ? LivePlayActivity.epgAdapter : null;
    }
    
    /**
     * Does nothing when counterValue() is positive, so the view keeps its old background; a null
     * def removes the background through View.setBackground.
     */
    public static void applyBackground(Object actualCtx, Object def) {
        if (ActivityCounters.counterValue() <= 0) {
            ((View) actualCtx).setBackground((Drawable) def);
        }
    }
    
    /**
     * An empty string also measures 0.0f, so a zero result does not show which branch ran.
     */
    public static float measureTextWidth(Object actualCtx, Object text) {
        return opaqueValue() <= 0 ? ((Paint) actualCtx).measureText((String) text) : 0.0f;
    }
    
    public static TextView titleViewOf(Object actualCtx) {
        return opaqueValue() < 0 ? ((LivePlayActivity) actualCtx).titleView : null;
    }
    
    /**
     * RGB_565 stores 2 bytes per pixel and has no alpha channel; callers get null instead when
     * gateValueOne() is positive.
     */
    public static Bitmap.Config bitmapConfig() {
        return ActivityGateOne.gateValueOne() <= 0 ? Bitmap.Config.RGB_565 : null;
    }
    
    /**
     * toLowerCase() without a Locale uses the device default, so results can vary by locale, as
     * with 'I' under a Turkish locale.
     */
    public static String toLower(Object actualCtx) {
        return ActivityGateOne.gateValueOne() < 0 ? ((String) actualCtx).toLowerCase() : null;
    }
    
    /**
     * Only creates the Matcher; no match is attempted until matcherMatches or another Matcher
     * method runs on it.
     */
    public static Matcher matcherOf(Object actualCtx, Object name) {
        return ActivityGateOne.gateValueOne() <= 0 ? ((Pattern) actualCtx).matcher((CharSequence) name) : null;
    }
    
    /**
     * The raw ArrayList cast accepts any element type, and ArrayList.add returns true on success,
     * so false here means the guard failed.
     */
    public static boolean addToList(Object actualCtx, Object cfg) {
        return ActivityCounters.counterValue() < 0 ? ((ArrayList) actualCtx).add(cfg) : false;
    }
    
    public static boolean unboxBoolean(Object actualCtx) {
        return ActivityGateOne.gateValueOne() <= 0 ? ((Boolean) actualCtx).booleanValue() : false;
    }
    
    /**
     * TimeZone.getTimeZone returns GMT for an unrecognised ID instead of failing, so a bad ID
     * still yields a zone.
     */
    public static TimeZone timeZoneOf(Object actualCtx) {
        return opaqueValue() < 0 ? TimeZone.getTimeZone((String) actualCtx) : null;
    }
    
    public static void callPrepareConfig() {
        if (ActivityCounters.counterValue() < 0) {
            LivePlayActivity.prepareConfig();
        }
    }
    
    /**
     * A failed guard yields 0, which is also a legal what code, so callers comparing against 0
     * cannot tell the cases apart.
     */
    public static int messageWhat(Object actualCtx) {
        return opaqueValue() < 0 ? ((android.os.Message) actualCtx).what : 0;
    }
    
    public static void setTextColorSafe(Object actualCtx, int white) {
        if (ActivityCounters.counterValue() < 0) {
            ((TextView) actualCtx).setTextColor(white);
        }
    }
    
    /**
     * Runs only when flowValueE() is positive; every flowValueE() guard in this class tests > 0 or
     * >= 0, while all the other guards test < 0 or <= 0.
     */
    public static void setLayoutParamsSafe(Object actualCtx, Object lp) {
        if (ControlFlowHelperE.flowValueE() > 0) {
            ((View) actualCtx).setLayoutParams((android.view.ViewGroup.LayoutParams) lp);
        }
    }
    
    public static LoadingDialog loadingDialogOf(Object actualCtx) {
        return ActivityCounters.counterValue() < 0 ? ((LoginActivity) actualCtx).loadingDialog : null;
    }
    
    public static String decodeHex(String hex) {
        String encMapx = "";
        String encMapy = "";
        for (int i = 0; i < 15; i++) {
			encMapx = new StringBuffer().append(encMapx).append(Integer.toHexString(i)).toString();
			encMapy = new StringBuffer().append(encMapy).append(((int) (Math.random() * 10)) ^ i).toString();
		}
        // encMapx is never empty here, so this loop does not end
        while (encMapx.length() > 0) {}
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            outStream.write((encMapx.indexOf(hex.charAt(i)) << 4) | encMapx.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = outStream.toByteArray();
        int bLen = bytes.length;
        int kLen = encMapy.length();
        for (int i = 0; i < bLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ encMapy.charAt(i % kLen));
        }
        return new String(bytes);
    }
    
    /**
     * The int goes to the message's what code whatever its name says, and delayMs is in
     * milliseconds; the Handler returns false if it cannot queue the message, the same value a
     * failed guard gives.
     */
    public static boolean sendEmptyDelayed(Object actualCtx, int delay, long delayMs) {
        return opaqueValue() < 0 ? ((android.os.Handler) actualCtx).sendEmptyMessageDelayed(delay, delayMs) : false;
    }
    
    /**
     * Arguments map by position to obtainMessage(what, arg1, arg2, obj): selectedChannelIndex
     * becomes what, argObj becomes arg2, and maxChannelIndex becomes obj. The message is only
     * built, not sent; sendMessageSafe delivers it.
     */
    public static Message obtainMessageOf(Object actualCtx, int selectedChannelIndex, int arg1, int argObj, Object maxChannelIndex) {
        return opaqueValue() < 0
                ? ((android.os.Handler) actualCtx).obtainMessage(selectedChannelIndex, arg1, argObj, maxChannelIndex)
                : null;
    }
    
    /**
     * Has no guard, so it always calls hashCode(), and a null argument throws
     * NullPointerException.
     */
    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }
    
    public static VideoView videoViewOf(Object actualCtx) {
        return ActivityCounters.counterValue() < 0 ? ((LivePlayActivity) actualCtx).videoView : null;
    }
    
    public static int channelIndexOf(Object actualCtx) {
        return ActivityGateOne.gateValueOne() <= 0 ? ((LivePlayActivity) actualCtx).channelIndex2 : 0;
    }
    
    public static Boolean boxBoolean(boolean val) {
        return ActivityGateOne.gateValueOne() <= 0 ? Boolean.valueOf(val) : null;
    }
    
    public static boolean sendMessageSafe(Object actualCtx, Object msg) {
        return opaqueValue() <= 0 ? ((android.os.Handler) actualCtx).sendMessage((android.os.Message) msg) : false;
    }
    
    /**
     * A failed guard yields 0, which is below every real API level, so a check such as sdkInt() >=
     * N takes the older-platform branch.
     */
    public static int sdkInt() {
        return ActivityCounters.counterValue() < 0 ? android.os.Build.VERSION.SDK_INT : 0;
    }
    
    /**
     * shutdownNow interrupts running tasks and returns the queued tasks that never started; null,
     * not an empty list, comes back when flowValueE() is not positive.
     */
    public static List shutdownExecutor(Object actualCtx) {
        return ControlFlowHelperE.flowValueE() > 0 ? ((java.util.concurrent.ExecutorService) actualCtx).shutdownNow() : null;
    }
    
    public static int sizeOf(Object actualCtx) {
        return opaqueValue() < 0 ? ((ArrayList) actualCtx).size() : 0;
    }
    
    public static long epgDateMillis(Object actualCtx) {
        return ActivityCounters.counterValue() < 0 ? ((LiveConfig) actualCtx).epgTime : 0L;
    }
    
    /**
     * Sets only the 24-hour pattern, which TextClock uses only while the system is in 24-hour
     * mode.
     */
    public static void setClockFormat(Object actualCtx, Object format) {
        if (ControlFlowHelperE.flowValueE() > 0) {
            ((TextClock) actualCtx).setFormat24Hour((CharSequence) format);
        }
    }
    
    public static String index1Of(Object actualCtx) {
        return ActivityGateOne.gateValueOne() < 0 ? ((LiveConfig) actualCtx).index1 : null;
    }
    
    public static boolean audioTrackEnabledOf(Object actualCtx) {
        return opaqueValue() < 0 ? ((LiveConfig) actualCtx).audioTrackEnabled : false;
    }
    
    public static ChannelRegistry channelRegistry() {
        return opaqueValue() <= 0 ? LivePlayActivity.channelRegistry : null;
    }
    
    public static void callInitViews(Object actualCtx) {
        if (ActivityCounters.counterValue() < 0) {
            ((LivePlayActivity) actualCtx).initViews();
        }
    }
    
    /**
     * The >= 0 test runs the call when flowValueE() is zero, a case that the > 0 guards such as
     * setLayoutParamsSafe skip.
     */
    public static void setTextSafe(Object actualCtx, Object text) {
        if (ControlFlowHelperE.flowValueE() >= 0) {
            ((TextView) actualCtx).setText((CharSequence) text);
        }
    }
    
    /**
     * The transaction is not committed, so nothing changes until the caller commits it.
     */
    public static FragmentTransaction beginFragmentTransaction(Object actualCtx) {
        return ControlFlowHelperE.flowValueE() > 0 ? ((androidx.fragment.app.FragmentManager) actualCtx).beginTransaction() : null;
    }
    
    public static String subtitleTextOf(Object actualCtx) {
        return ActivityCounters.counterValue() <= 0 ? ((LiveConfig) actualCtx).subtitleText : null;
    }
    
    /**
     * Reads AppointController.playingLargeGroup and returns 0 when counterValue() is zero or
     * positive.
     */
    public static int selectedChannelIndexOrZero() {
        return ActivityCounters.counterValue() < 0 ? AppointController.playingLargeGroup : 0;
    }
    
    /**
     * Recomputes on each call, so the result follows any reassignment of opaqueKey; with 0x28F,
     * the low 12 bits become 0xD46 ^ 0x28F = 0xFC9 and the high bits stay set, giving 0xFFFFFFC9,
     * which is -55.
     */
    public static int opaqueValue() {
        return 0xfffffd46 ^ opaqueKey;
    }
    
    public static boolean postDelayedSafe(Object actualCtx, Object runnable, long delayMs) {
        return ControlFlowHelperE.flowValueE() >= 0 ? ((android.os.Handler) actualCtx).postDelayed((Runnable) runnable, delayMs) : false;
    }
    
    /**
     * A failed guard yields 0, which equals KeyEvent.KEYCODE_UNKNOWN, so it reads as an unknown
     * key.
     */
    public static int keyCodeOf(Object event) {
        return ActivityCounters.counterValue() <= 0 ? ((android.view.KeyEvent) event).getKeyCode() : 0;
    }
    
    /**
     * Only length zero counts as empty, so a string of spaces returns false.
     */
    public static boolean isEmptyString(Object actualCtx) {
        return opaqueValue() <= 0 ? ((String) actualCtx).isEmpty() : false;
    }
    
    /**
     * Calendar.compareTo compares the two millisecond instants and ignores time zone, so a
     * negative result means actualCtx is earlier; a failed guard's 0 looks like equal times.
     */
    public static int compareCalendars(Object actualCtx, Object other) {
        return ActivityCounters.counterValue() <= 0 ? ((java.util.Calendar) actualCtx).compareTo((java.util.Calendar) other) : 0;
    }
    
    public static void refreshEpgSafe(Object actualCtx) {
        if (ActivityCounters.counterValue() < 0) {
            ((AppointController) actualCtx).refreshEpg();
        }
    }
    
    public static boolean needsLoginSafe(Object actualCtx) {
        return opaqueValue() <= 0 ? ((LiveConfig) actualCtx).needsLogin() : false;
    }
    
    public static boolean index2Of(Object actualCtx) {
        return ActivityCounters.counterValue() <= 0 ? ((LiveConfig) actualCtx).index2 : false;
    }
    
    /**
     * No JSONException can arise when counterValue() is zero or positive, because the parse call
     * is then skipped.
     */
    public static void parseChannelSafe(Object actualCtx) throws JSONException {
        if (ActivityCounters.counterValue() < 0) {
            LivePlayActivity.parseChannel((JSONObject) actualCtx);
        }
    }
    
    /**
     * Double.isNaN is needed because NaN never equals itself, so val == Double.NaN is always
     * false.
     */
    public static boolean isNaNValue(double val) {
        return ActivityGateOne.gateValueOne() <= 0 ? Double.isNaN(val) : false;
    }
    
    public static void dismissPopup(Object actualCtx) {
        if (ControlFlowHelperE.flowValueE() > 0) {
            ((PopupWindow) actualCtx).dismiss();
        }
    }
    
    /**
     * addAll returns false for an empty collection, the same value a failed guard gives.
     */
    public static boolean addAllToList(Object actualCtx, Object items) {
        return ActivityCounters.counterValue() < 0 ? ((ArrayList) actualCtx).addAll((java.util.Collection) items) : false;
    }
    
    public static void setCornerRadiusSafe(Object actualCtx, float radius) {
        if (opaqueValue() < 0) {
            ((GradientDrawable) actualCtx).setCornerRadius(radius);
        }
    }
    
    public static RelativeLayout loginBackgroundOf(Object actualCtx) {
        return opaqueValue() <= 0 ? ((LoginActivity) actualCtx).loginBackground : null;
    }
    
    /**
     * mkdirs also returns false when the directory already exists, so false alone does not mean an
     * error.
     */
    public static boolean makeDirs(Object actualCtx) {
        return ActivityGateOne.gateValueOne() <= 0 ? ((java.io.File) actualCtx).mkdirs() : false;
    }
    
    /**
     * getString throws JSONException for a missing key; optJsonString returns a default instead.
     */
    public static String getJsonString(Object actualCtx, Object key) throws JSONException {
        return ControlFlowHelperE.flowValueE() > 0 ? ((JSONObject) actualCtx).getString((String) key) : null;
    }
    
    public static void setColorSafe(Object actualCtx, int white) {
        if (ActivityCounters.counterValue() < 0) {
            ((GradientDrawable) actualCtx).setColor(white);
        }
    }
    
    /**
     * JSONObject.put returns the same object, so calls can chain, and putting a null value removes
     * the key.
     */
    public static JSONObject putJson(Object actualCtx, Object cfg, Object index) throws JSONException {
        return ControlFlowHelperE.flowValueE() > 0 ? ((JSONObject) actualCtx).put((String) cfg, index) : null;
    }
    
    /**
     * The int parameter picks List.remove(int), which removes by position and shifts later
     * elements left; an index out of range throws IndexOutOfBoundsException.
     */
    public static Object removeAt(Object actualCtx, int index) {
        return ControlFlowHelperE.flowValueE() > 0 ? ((List) actualCtx).remove(index) : null;
    }
    
    public static void callApplyThemeColors(Object actualCtx) {
        if (ControlFlowHelperE.flowValueE() > 0) {
            ((LivePlayActivity) actualCtx).applyThemeColors();
        }
    }
    
    public static boolean urlChangedOf(Object actualCtx) {
        return ActivityCounters.counterValue() < 0 ? ((LivePlayActivity) actualCtx).urlChanged : false;
    }
    
    public static int layoutResOf(Object actualCtx) {
        return ControlFlowHelperE.flowValueE() > 0 ? ((LiveConfig) actualCtx).layoutRes : 0;
    }
    
    public static App appInstance() {
        return ActivityGateOne.gateValueOne() < 0 ? App.instance : null;
    }
    
    /**
     * Gives def for a missing key rather than throwing as getJsonString does.
     */
    public static String optJsonString(Object actualCtx, Object key, Object def) {
        return ControlFlowHelperE.flowValueE() >= 0 ? ((JSONObject) actualCtx).optString((String) key, (String) def) : null;
    }
    
    /**
     * A failed guard yields 0, which equals View.VISIBLE, so it reads as a visible view.
     */
    public static int visibilityOf(Object actualCtx) {
        return ActivityCounters.counterValue() < 0 ? ((View) actualCtx).getVisibility() : 0;
    }
    
    public static boolean matcherMatches(Object actualCtx) {
        return ControlFlowHelperE.flowValueE() >= 0 ? ((Matcher) actualCtx).matches() : false;
    }
    
    public static DisplayMetrics displayMetricsOf(Object actualCtx) {
        return ActivityCounters.counterValue() < 0 ? ((Resources) actualCtx).getDisplayMetrics() : null;
    }
    
    public static GroupAdapter groupAdapterOf(Object actualCtx) {
        return ActivityCounters.counterValue() <= 0 ? ((LivePlayActivity) actualCtx).groupAdapter : null;
    }
    
    public static void setCalendarTime(Object actualCtx, Object date) {
        if (ActivityGateOne.gateValueOne() < 0) {
            ((java.util.Calendar) actualCtx).setTime((java.util.Date) date);
        }
    }
    
    /**
     * Iterator.next throws NoSuchElementException once the iterator is exhausted, so callers check
     * hasNext first.
     */
    public static Object nextItem(Object actualCtx) {
        return opaqueValue() <= 0 ? ((java.util.Iterator) actualCtx).next() : null;
    }
    
    public static void printStackTraceSafe(Object actualCtx) {
        if (opaqueValue() <= 0) {
            ((Throwable) actualCtx).printStackTrace();
        }
    }
    
    /**
     * removeCallbacksAndMessages matches by token, so a null argument clears every pending
     * callback and message on the handler.
     */
    public static void removeCallbacks(Object actualCtx, Object runnable) {
        if (opaqueValue() < 0) {
            ((android.os.Handler) actualCtx).removeCallbacksAndMessages(runnable);
        }
    }
    
    public static TextView audioTrackTextOf(Object actualCtx) {
        return ControlFlowHelperE.flowValueE() > 0 ? ((LivePlayActivity) actualCtx).audioTrackText : null;
    }
    
    /**
     * Wall-clock milliseconds, which can jump when the device clock changes.
     */
    public static long currentTime() {
        return ActivityCounters.counterValue() < 0 ? System.currentTimeMillis() : 0L;
    }
    
    public static boolean isAvailableSafe(Object actualCtx) {
        return ControlFlowHelperE.flowValueE() >= 0 ? ((LiveConfig) actualCtx).isAvailable() : false;
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int stateOf(String label) {
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jumpTo(String label) {
        // Makes the same single call as stateOf and jumpWith, so all three return equal results
        // for any label.
        return ActivityCounters.stateOf(label);
    }

    /** Label to state, as ActivityCounters.stateOf. */
    public static int jumpWith(String label) {
        return ActivityCounters.stateOf(label);
    }
}
