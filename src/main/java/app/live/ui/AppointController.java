package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.live.ui.ChannelAdapter;
import adapter.EpgAdapter;
import adapter.EpgDateAdapter;
import adapter.GroupAdapter;
import adapter.SettingGroupAdapter;
import adapter.SettingItemAdapter;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import player.PlaybackInfo;
import settings.LiveSettings;
import settings.SettingsStore;

/**
 * Handles clicks, keys and focus changes for the views it holds. The class is final, so it cannot
 * be subclassed.
 */
public final class AppointController implements View.OnClickListener,
        View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * The static fields belong to the class, not to one controller. Every instance shares them,
     * and they keep their values after an instance is gone.
     */
    public static boolean isAutoSwitching;
    public static boolean isNumberInputShown;
    public static boolean isInfoShown;
    public static int playerScaleMode = 1;
    public static int currentPosition;
    public static int liveIndex;
    /**
     * These three indices start at -1. The other int fields start at 0 or at an explicit positive
     * value.
     */
    public static int pendingIndex = -1;
    public static int focusedRow;
    public static int selectedGroup;
    public static int selectedChannel;
    public static int visibleRowCount = 6;
    public static int savedUrlSource;
    public static int epgIndex = -1;
    public static int lastChannelIndex = -1;
    public static boolean isMenuShown;
    public static int startMode;
    public static long lastTouchTime;
    public static long lastEpgUpdateTime;
    public static long lastKeyTime;
    /**
     * Assigned once, in the static block. The reference cannot change, but the array elements can
     * still be written.
     */
    private static final short[] encodedTable;
    public static long lastSeekTime;
    public TextView messageText;
    public boolean isLoading;
    /**
     * Set once at construction. lastHideTime, by contrast, stays mutable.
     */
    public final long createdTimeMillis;
    public final ChannelAdapter channelAdapter;
    public final TextView detailText;
    public final TextView descText;
    public final TextView bodyText;
    public final PopupWindow optionsPopup;
    public final EpgAdapter epgAdapter;
    public final LinearLayout channelListLayout;
    public final CustomRecyclerView channelRecycler;
    public final CustomRecyclerView groupRecycler;
    public final LinearLayout firstRow;
    public final LinearLayout bottomBar;
    public final GroupAdapter groupAdapter;
    public final ChannelBundle channelBundle;
    public final ChannelBundle groupBundle;
    public final ChannelBundle epgBundle;
    public final ChannelBundle sourceBundle;
    public final LivePlayActivity activity;
    /**
     * Not final, unlike most of the views here, so it can be reassigned after construction.
     */
    public ChannelListDialog channelListDialog;
    public final LinearLayout controlBar;
    public final LinearLayout menuLayout;
    public final EditText editField;
    public final TextView numberInputHint;
    public final LinearLayout hintContainer;
    public final LinearLayout detailPanel;
    public final LinearLayout columnLayout;
    public final LinearLayout sourceLayout;
    public final LinearLayout groupLayout;
    public final LinearLayout settingLayout;
    public final EpgDateAdapter epgDateAdapter;
    public final SettingGroupAdapter settingGroupAdapter;
    public final SettingItemAdapter settingItemAdapter;
    public final CustomRecyclerView epgRecycler;
    public final CustomRecyclerView epgDateRecycler;
    public final CustomRecyclerView settingGroupRecycler;
    public final CustomRecyclerView settingItemRecycler;
    public final LinearLayout epgLayout;
    public final SettingsStore settingsStore;
    public final View dividerView;
    public final LinearLayout bottomBarLayout;
    public PlaybackInfo playbackInfo;
    public final Handler handler;
    public long lastHideTime;
    public final ChannelBundle settingBundle;
    public final ChannelBundle infoBundle;

    static {
        // The static block runs once, on first use of the class, before any instance exists.
        encodedTable = new short[]{686, 661, 658, 655, 649, 670, 648, 649, 654, 674, 696, 691, 680, 674,
                657, 660, 654, 649, 2697, 2697, 1599, 1599, 1631, 1558, 1558, 17510, 21381, 25665,
                23398, 20892, 23739, 23831, -26231, 22434, 29797, 3052, 3069, 3069, 3042, 3044,
                3043, 3065, 3040, 3048, 3043, 3065, 373, 18549, 25431, 25977, 27932, -24855, -27093,
                26856, 20646, 29043, 21451, 29214, 29071, 25558, 2440, 2447, 2456, 2433, 2460, 2529,
                1434, -24752, -26734, 23091, 21527, 27209, 25335, -32242, -27691, -25833, 22198,
                28274, -29045, 2198, 2219, 2223, 2215, -2088, 879, 21553, 26797, -30714, 22671,
                18809, 31198, 21887, 31165, 29181, 23748, 23007, -24626, -26868, 21849, 31131,
                29147, 23778, 23033, 1546, 1546, 1546, 1547, 1559, -24917, -27031, -31560, 28884,
                21549, -29102, 28862, 23943, 22684, 27505, -26635, 20676, 28221, 1819, 1819, 1819,
                1818, 1798, -24646, -26760, -31319, 29125, 21820, -28861, 29103, 23702, 22925,
                27232, -26908, 1871, 1870, 2009, 2009, 2009, 2008, 1988, -24712, -26694, -31381,
                28935, 22014, -28799, 29037, 23636, 22863, 27298, -27098, 1985, 1985, 1985, 1984,
                2012, -24736, -26718, -31373, 28959, 21990, -28775, 29045, 23628, 22871, 1216, 1216,
                1216, 1217, 24374, 31985, 27830, 24397, 28279, 28535, 32492, 21461, 2950, 2950,
                2950, 2951, 2971, 3059, 3046, 3057, 17495, 27609, 22945, -31778, 32050, 20491,
                21776, 26365, -25991, 2409, 2408, 2430, 2414, 2349, 2393, 2404, 2400, 2408, -2537,
                2365, 2365, 2365, 2365, 2349, 2336, 2349, 2365, 2365, 2365, 2365, 1468, 1415, 1408,
                1437, 1435, 1420, 1434, 1435, 1436, 1456, 1450, 1441, 1466, 1456, 1411, 1414, 1436,
                1435, 25480, 26332, 22162, 1154, 2931, 22988, -29778, 24088, 32223, -28473, -29135,
                1890, 1893, 1915, 1918, 1919, 1876, 1894, 1902, 1919, 1891, 1892, 1903};
        // 0 when the setting is enabled, 1 otherwise
        if (LiveSettings.getInstance().isEnabled()) {
            // startMode is set from LiveSettings only here, during class initialization.
            // LiveSettings.getInstance() must be usable by then. A later change to the setting is
            // not picked up by this block.
            startMode = 0;
        } else {
            startMode = 1;
        }
        // Static long fields already default to 0. These assignments restate that value.
        lastEpgUpdateTime = 0L;
        lastTouchTime = 0L;
        lastKeyTime = 0L;
        lastSeekTime = 0L;
    }
}
