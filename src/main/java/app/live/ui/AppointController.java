package app.live.ui;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.live.ui.ChannelAdapter;
import adapter.EpgDateAdapter;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import player.PlaybackInfo;
import app.live.ui.ChannelAdapter;
import adapters.EpgInfoAdapter;
import adapters.FirstGroupAdapter;
import adapters.GroupAdapter;
import adapters.ShortcutsMenuAdapter;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.orhanobut.hawk.Hawk;
import com.player.kulite.R;
import java.util.ArrayList;
import java.util.Calendar;
import livesupport.LiveViewModel;
import livesupport.ScreenSizes;
import android.view.View;
import android.widget.LinearLayout;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.github.tvbox.osc.base.ActivityNavigator;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import adapter.EpgDateAdapter;
import bean.ChannelItem;
import bean.EpgItem;
import com.github.tvbox.osc.bean.Appoint;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.orhanobut.hawk.Hawk;
import java.util.ArrayList;
import util.LiveUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import app.data.LiveConfig;
import java.util.ArrayList;
import com.github.tvbox.osc.base.ActivityNavigator;
import android.view.View;
import android.widget.LinearLayout;
import app.data.LiveConfig;
import app.model.ChannelGroup;
import app.registry.ChannelRegistry;
import com.orhanobut.hawk.Hawk;
import java.util.ArrayList;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.data.LiveConfig;
import app.url.EpgDateSetting;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.player.kulite.R;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.url.EpgDateSetting;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import android.view.View;
import android.widget.LinearLayout;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.data.LiveConfig;
import app.live.config.TextSizes;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.base.ActivityNavigator;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.live.ui.ChannelAdapter;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.orhanobut.hawk.Hawk;
import java.util.ArrayList;
import android.os.Handler;
import android.view.View;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import com.github.tvbox.osc.base.ActivityNavigator;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.base.ActivityNavigator;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.tvbox.osc.bean.ShortcutsMenuItem;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;
import app.data.LiveConfig;
import java.util.ArrayList;
import android.view.View;
import android.widget.LinearLayout;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;
import app.data.ThemeDrawables;
import app.live.tasks.BackupAction;

/**
 * One object serves as every listener of the popup: onClick handles divRight, divLeft, popupRoot
 * and passwordOkButton, onKey handles rootView, passwordField and passwordOkButton, and
 * onFocusChange handles the two password views. The constructor is where these registrations
 * happen, so a new view that should reach these handlers has to be registered there as well.
 */
public final class AppointController implements View.OnClickListener,
        LiveKeyListener,
        View.OnKeyListener,
        View.OnFocusChangeListener {
    public static boolean isAutoSwitching;
    /**
     * Written by bindRows: true when the bound row list is empty and no password is asked. onKey
     * reads it so that RIGHT from columns 5 or 0 does not move the cursor into a channel column
     * with nothing in it.
     */
    public static boolean isEmptyShown;
    /**
     * Mirrors the passwordShown argument of the last bindRows call. While it is true, RIGHT from
     * columns 5 or 0 hands key focus to passwordField instead of the channel list, and RIGHT in
     * column 1 does not move the cursor at all.
     */
    public static boolean isPasswordShown;
    public static int playerScaleMode = 1;
    /**
     * Row of largeGroupAdapter under the cursor. onKey wraps it in both directions (UP at row 0
     * jumps to getItemCount() - 1, DOWN on the last row jumps to 0); refreshChannelList resets it
     * to playingLargeGroup on every show and restoreSelection sets it to its argument.
     */
    public static int focusedLargeGroup;
    public static int liveIndex;
    public static int pendingIndex = -1;
    /**
     * Row of the group column under the cursor. selectGroup sets it to playingGroup when the
     * playing large group is opened and to 0 for any other large group; onKey wraps it like
     * focusedLargeGroup and then posts loadChannelsTask.
     */
    public static int focusedGroup;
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
     * Filled once by the static initializer and never changed. Hawk keys, date patterns, a system
     * service name and message texts used below are obtained by passing this array with three
     * fixed ints to ActivityNavigator.decodeChars at the place of use.
     */
    private static final short[] stringTable;
    public static long lastSeekTime;
    /**
     * Channel column. Its height comes from ScreenSizes.listHeight in the constructor, and
     * selectGroup and refreshFocusRow scroll it with setSelectedIndex(max(0, index - 4)) so the
     * target row is not pinned to the top.
     */
    public CustomRecyclerView channelsGridView;
    public CustomRecyclerView groupGridView;
    public LinearLayout divRight;
    /**
     * Built with id 0. It is posted at once by selectChannel and showFunctionMenu, posted ten
     * seconds late by restartAutoHide, and removed when a password view gains focus or Enter is
     * pressed on one of them.
     */
    public DialogTask hidePopupTask;
    /**
     * Built with id 1; onKey removes any pending copy and posts it again after each UP or DOWN in
     * the group column (focusMode 0), so only the latest cursor position gets loaded.
     */
    public DialogTask loadChannelsTask;
    /**
     * Root LinearLayout of the inflated popup. Switching its descendant focusability between
     * FOCUS_BLOCK_DESCENDANTS and FOCUS_BEFORE_DESCENDANTS is how key focus moves between rootView
     * and the password views; a click on it dismisses the popup.
     */
    public LinearLayout popupRoot;
    public CustomRecyclerView firstGroupGridView;
    /**
     * Taken from a ViewModelProvider scoped to the activity, so every controller built for the
     * same activity gets the same LiveViewModel; bindRows pushes the visible rows into its
     * liveData.
     */
    public LiveViewModel viewModel;
    /**
     * Layout inflated by the constructor. Every findViewById during setup searches this view, so
     * it has to be assigned before those cases run; it also receives D-pad keys through onKey
     * while its children are blocked from focus.
     */
    public View rootView;
    public PlaybackInfo selectedItem;
    /**
     * Created with new Handler() in the constructor, so it delivers on the Looper of the thread
     * that built the controller; every DialogTask of this class is posted to and removed from this
     * one instance.
     */
    public Handler handler;
    public long lastActionTime;

    static {
        // Fixed table read only through decodeChars calls elsewhere in this class; appointKey()
        // and onEpgItemSelected pass identical arguments for the appointment key, and
        // toggleFavourite and restoreFavourite pass identical arguments for the favourite prefix
        // and separator.
        stringTable = new short[]{686, 661, 658, 655, 649, 670, 648, 649, 654, 674, 696, 691, 680, 674,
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
        if (LiveConfig.getInstance().isEnabled()) {
            startMode = 0;
        } else {
            startMode = 1;
        }
        // These four timestamps are static, so they are set to 0 once per class load and are not
        // reset when a further controller is built.
        lastEpgUpdateTime = 0L;
        lastTouchTime = 0L;
        lastKeyTime = 0L;
        lastSeekTime = 0L;
    }

    /**
     * End of the constructor's day in epoch seconds. Example: on a day that starts at epoch second
     * S with no clock change, the Calendar is moved to S*1000 + 86,399,999 ms and dividing by 1000
     * gives S + 86,399, the 999 ms being dropped by the integer division.
     */
    public long dayEndSeconds;
    /**
     * Owns dateList, the nine EpgDay entries from buildDateItems. That method steps six days back
     * and then forward one day per entry, so index 6 is today and 7 and 8 are the next two days,
     * which is why several date indices here start at 6.
     */
    public EpgDateAdapter epgDatesAdapter;
    public TextView descText;
    public TextView epgText;
    public TextView epgTime;
    public PopupWindow popupWindow;
    /**
     * Adapter of the channel column, built in the constructor with the activity. toggleFavourite
     * edits its items list directly when a favourite is removed while large group 0 is open.
     */
    public ChannelAdapter channelListAdapter;
    public LinearLayout divLeft; // 频道列表，节目单背景
    public CustomRecyclerView epgDateGridView; // EPG节目单列表
    public CustomRecyclerView epgInfoGridView; // EPG详情列表
    /**
     * Shortcuts column. showChannelPopup hides it on every show and LEFT from column 5 makes it
     * visible as focus enters column 4.
     */
    public LinearLayout shortcutsPanel;
    /**
     * Its height is set to ScreenSizes.listHeight by the constructor and its width to a measured
     * text width by adjustLayoutWidths.
     */
    public LinearLayout shortcutsMenuHeight;
    /**
     * Adapter of the large-group column; refreshChannelList refills it from
     * ChannelRegistry.largeGroups on every popup show.
     */
    public FirstGroupAdapter largeGroupAdapter;
    /**
     * loadGroupsTask to confirmTask get the ids 2 to 5. Ids 0 and 1 go to hidePopupTask and loadChannelsTask, so each id
     * is used once.
     */
    public DialogTask loadGroupsTask;
    /**
     * Id 3. onKey posts it after UP or DOWN in columns 1 and 2 and on release of RIGHT there.
     * refreshTask and showEpgOnLeaveTask are also built with id 3 but are separate Runnable
     * objects, and Handler.removeCallbacks matches by object, so removing one leaves the others
     * queued.
     */
    public DialogTask showEpgTask;
    /**
     * Id 4; showChannelPopup removes a pending copy and posts it without delay unless the
     * deferred-hide setting and a visible date column hold it back.
     */
    public DialogTask restartAutoHideTask;
    /**
     * Id 5; posted on key-down of Enter or DPAD_CENTER on rootView, at most once per press because
     * repeatPending stays set until the key is released.
     */
    public DialogTask confirmTask;
    /**
     * Assigned from the constructor argument in case 1755406; it supplies the popup anchor, the UI
     * message handler for appointments and the playback calls.
     */
    public LivePlayActivity activity;
    /**
     * The constructor creates the binder only while this field is still null, so a binder set
     * earlier is kept.
     */
    public ActivityBinder activityBinder;
    /**
     * Made visible by bindRows only when the row list is empty and no password is asked.
     */
    public LinearLayout emptyChannelLayout;
    /**
     * Made visible by bindRows when the group needs a password; confirmPassword compares
     * passwordField with the group's lockPassword.
     */
    public LinearLayout passwordLayout;
    public EditText passwordField;
    public TextView passwordOkButton;
    public LinearLayout channelDescLayout; // 频道logo、名称
    public LinearLayout largeGroupLayout;
    public LinearLayout groupListLayout;
    public LinearLayout channelLayout;
    public LinearLayout epgDateLayout;
    public LinearLayout epgInfoLayout;
    public ShortcutsMenuAdapter shortcutsAdapter;
    /**
     * Adapter of the group column (focusMode 0). selectGroup, loadRows and restoreSelection load
     * it with the groups of one large group from ChannelRegistry.
     */
    public GroupAdapter adapter;
    /**
     * Programme list adapter. refreshEpg sets its items and liveIndex, and onEpgItemSelected reads
     * both to tell programmes still to come from the one on air and from earlier ones.
     */
    public EpgInfoAdapter programmeAdapter;
    public CustomRecyclerView shortcutsGridView;

    /**
     * 构造方法，初始化视图与监听器
     *
     * @param activity 直播播放页面
     */
    public AppointController(LivePlayActivity activity) {
        // Setup runs as one loop in which each pass executes the case for the current state and
        // then computes the next state. Values a later case needs (model, listHeight, the
        // adapters, the layout params and the date lists) are therefore held in these locals
        // declared before the loop rather than inside any single case.
        LiveViewModel model = null;
        int listHeight = 0;
        ViewGroup.LayoutParams firstGroupParams = null;
        ArrayList defaultItems = null;
        String menuKey = null;
        ArrayList menuItems = null;
        RecyclerView.Adapter menuAdapter = null;
        FirstGroupAdapter firstGroup = null;
        GroupAdapter group = null;
        ChannelAdapter channels = null;
        ArrayList dates = null;
        EpgInfoAdapter epgInfo = null;
        Calendar calendar = null;
        // First state of the loop. The return in case 1748863 is the only way out of the
        // constructor other than an exception.
        int state = ActivityCounters.stateOf("\u06e0\u06e4\u06df");
        ViewGroup.LayoutParams dateParams = null;
        ArrayList dateItems = null;
        RecyclerView.Adapter dateAdapter = null;
        // 状态机驱动的初始化流程
        while (true) {
            String groupJump;
            // The labelled blocks l2 to l6 let a case leave the switch with break to a shared tail
            // below it; each tail chooses a jump string or a state number and the loop runs again.
            l2: {
                l3: {
                    String listenerJump;
                    l4: {
                        l5: {
                            l6: {
                                String heightJump;
                                String layoutJump;
                                String adapterJump;
                                String viewJump;
                                String dateJump;
                                String inflateJump;
                                String menuJump;
                                String popupJump;
                                switch (state) {
                                    // Entry state: it only chooses the next state, sometimes
                                    // setting ActivityCounters.seed, and performs no setup itself.
                                    case 56383:
                                        {
                                            String entryJump;
                                            if (FlowGuard.seed
                                                    * (ActivityGateOne.seed / 6708) != 0) {
                                                ActivityCounters.seed = 31;
                                                entryJump = "\u06e1\u06e1\u06e3";
                                            } else {
                                                entryJump = "\u06e0\u06e4\u06df";
                                            }
                                            state = FlowSwitch.stateOf(entryJump);
                                            continue;
                                        }
                                    case 56415:
                                        // findViewById runs on rootView, which is assigned only in
                                        // case 1753507, so this case relies on that one having run
                                        // first; with rootView still null these calls throw
                                        // NullPointerException.
                                        descText = (TextView) rootView.findViewById(R.id.mDescText);
                                        epgText = (TextView) rootView.findViewById(R.id.epgText);
                                        epgTime = (TextView) rootView.findViewById(R.id.epgTime);
                                        // divRight and divLeft are looked up in cases 1755430 and
                                        // 1750717. The backgrounds are static ThemeDrawables
                                        // objects, so the same Drawable instances are set on the
                                        // views of every controller.
                                        divRight.setBackground(ThemeDrawables.divRightBackground);
                                        divLeft.setBackground(ThemeDrawables.divLeftBackground);
                                        state = ActivityNavigator.check() >= 0
                                                ? FlowGuard.stateOf("\u06e8\u06e6\u06df")
                                                : ActivityGateOne.seed % ActivityGateOne.seed
                                                + 1755586;
                                        continue;
                                    case 56540:
                                        // The shortcuts adapter is created only while the field is
                                        // null; with an adapter already present the case breaks to
                                        // the l3 tail and the 1746974 construction is skipped.
                                        if (shortcutsAdapter == null) {
                                            if (ActivityNavigator.seed
                                                    / (ActivityCounters.seed | 0xfffff90f) != 0) {
                                                FlowGuard.check();
                                                state = ActivityGateOne.stateOf("\u06df\u06e4\u06e4");
                                                continue;
                                            }
                                            state = ActivityCounters.stateOf("\u06df\u06e8\u06e7");
                                            continue;
                                        }
                                        break l3;
                                    case 1746816:
                                        // channels is the local copy of channelListAdapter taken
                                        // in case 1751710. The LiveData observer is tied to the
                                        // activity as LifecycleOwner, so it only receives values
                                        // while the activity is started and is removed when the
                                        // activity is destroyed.
                                        channelsGridView.setAdapter(channels);
                                        channelsGridView.addOnScrollListener(new ChannelScrollListener(this));
                                        channelListAdapter.setOnItemClickListener(new ChannelPickListener(this));
                                        model.liveData.observe(activity,
                                                new LiveDataObserver(this));
                                        // The date adapter is created once, in case 1752582; when
                                        // it already exists the flow goes straight to 1753419,
                                        // which attaches it and refills its dateList.
                                        if (epgDatesAdapter == null) {
                                            state = FlowGuard.check() >= 0
                                                    ? FlowGuard.stateOf("\u06e6\u06e1\u06e0")
                                                    : (ActivityCounters.seed | FlowGuard.seed)
                                                    + 1751895;
                                            continue;
                                        }
                                        state = ActivityGateOne.seed % ActivityGateOne.seed
                                                + 1753419;
                                        continue;
                                    case 1746847:
                                        // epgInfo was created in case 1755435. The programme list
                                        // gets the same scroll listener type as the other lists
                                        // and the same click listener type (EntryPickListener) as
                                        // the group list.
                                        programmeAdapter = epgInfo;
                                        epgInfoGridView.setAdapter(programmeAdapter);
                                        epgInfoGridView.addOnScrollListener(new ChannelScrollListener(this));
                                        programmeAdapter.setOnItemClickListener(new EntryPickListener(this));
                                        // This Calendar holds the moment of construction; case
                                        // 1750601 moves it to the last millisecond of the same day
                                        // to derive dayEndSeconds.
                                        calendar = Calendar.getInstance();
                                        if (FlowSwitch.seed % (FlowSwitch.seed - 9381)
                                                <= 0) {
                                            state = ActivityCounters.stateOf("\u06df\u06e8\u06e7");
                                            continue;
                                        }
                                        dateJump = "\u06e3\u06e1\u06e7";
                                        state = FlowGuard.stateOf(dateJump);
                                        continue;
                                    case 1746974:
                                        // Reached only from the null test in case 56540, so an
                                        // existing shortcuts adapter is never replaced.
                                        shortcutsAdapter = new ShortcutsMenuAdapter();
                                        if (ActivityNavigator.seed % (FlowSwitch.seed % -4531)
                                                >= 0) {
                                            FlowGuard.check();
                                            state = ActivityNavigator.stateOf("\u06e8\u06e1\u06e7");
                                            continue;
                                        }
                                        viewJump = "\u06e0\u06e8\u06e7";
                                        state = ActivityNavigator.stateOf(viewJump);
                                        continue;
                                    case 1747803:
                                        // The Handler is made before any DialogTask exists; every
                                        // later post and removeCallbacks in this class goes
                                        // through this single instance.
                                        selectedItem = null;
                                        handler = new Handler();
                                        lastActionTime = 0L;
                                        // hidePopupTask and loadChannelsTask get ids 0 and 1. The other four
                                        // tasks are made in case 1755406.
                                        hidePopupTask = new DialogTask(this,
                                                0);
                                        loadChannelsTask = new DialogTask(this,
                                                1);
                                        state = ActivityCounters.seed <= 0
                                                ? ActivityCounters.stateOf("\u06e4\u06e7\u06e8")
                                                : ActivityCounters.seed * ActivityGateOne.seed
                                                + 1615258;
                                        continue;
                                    case 1747870:
                                        // The binder is built in case 1750781 only when this test
                                        // finds the field null.
                                        if (activityBinder == null) {
                                            state = FlowGuard.seed <= 0
                                                    ? ActivityNavigator.stateOf("\u06e7\u06e2\u06e3")
                                                    : ActivityNavigator.seed * FlowGuard.seed
                                                    ^ 0xffe52277;
                                            continue;
                                        }
                                        break l5;
                                    case 1747935:
                                        {
                                            shortcutsGridView.setAdapter(shortcutsAdapter);
                                            // defaultItems is the value Hawk.get returns in case
                                            // 1752708 when menuKey holds nothing; it starts empty
                                            // so that case can tell a first run from a stored
                                            // list.
                                            LiveConfig store = LiveConfig.getInstance();
                                            defaultItems = new ArrayList<>();
                                            // getClass() has no effect here other than throwing
                                            // NullPointerException if getInstance() returned null.
                                            store.getClass();
                                            // 快捷菜单的存储键
                                            menuKey = ActivityNavigator.decodeChars(stringTable, 0, 18, 765);
                                            if (ActivityGateOne.seed <= 0) {
                                                state = FlowSwitch.stateOf("\u06e4\u06e3\u06e0");
                                                continue;
                                            }
                                            menuJump = "\u06e5\u06e7\u06e6";
                                            state = FlowSwitch.stateOf(menuJump);
                                            continue;
                                        }
                                    case 1748862:
                                        // menuAdapter refers to shortcutsAdapter, whose menuList
                                        // was refilled in case 1755492, so this refresh makes the
                                        // new items appear.
                                        menuAdapter.notifyDataSetChanged();
                                        shortcutsGridView.addOnScrollListener(new ChannelScrollListener(this));
                                        shortcutsAdapter.setOnItemClickListener(new MenuPickListener(this));
                                        // The large-group adapter starts empty; refreshChannelList
                                        // fills it each time the popup is shown.
                                        firstGroup = new FirstGroupAdapter();
                                        largeGroupAdapter = firstGroup;
                                        if (ActivityNavigator.seed + ActivityCounters.seed * 3816 <= 0) {
                                            FlowGuard.check();
                                            adapterJump = "\u06e0\u06e4\u06df";
                                            state = ActivityCounters.stateOf(adapterJump);
                                            continue;
                                        }
                                        state = ActivityCounters.stateOf("\u06e8\u06e5\u06e3");
                                        firstGroup = largeGroupAdapter;
                                        continue;
                                    case 1748863:
                                        // The only exit of the setup loop.
                                        return;
                                    case 1749632:
                                        {
                                            // One height from ScreenSizes.listHeight is applied to
                                            // six views: shortcutsMenuHeight here, the large-group
                                            // and group lists in 1755553, the channel list in
                                            // 1750568, and the date and programme lists in
                                            // 1753606.
                                            listHeight = ScreenSizes.listHeight;
                                            ViewGroup.LayoutParams layoutParams = shortcutsMenuHeight.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            shortcutsMenuHeight.setLayoutParams(layoutParams);
                                            // firstGroupParams is read now and written back in
                                            // case 1755553 after its height is set.
                                            firstGroupParams = firstGroupGridView.getLayoutParams();
                                            heightJump = "\u06e8\u06e6\u06df";
                                            state = ActivityNavigator.stateOf(heightJump);
                                            continue;
                                        }
                                    case 1749795:
                                        // These views keep the visibility the layout gives them
                                        // until bindRows makes exactly one of the password view,
                                        // the channel list and the empty view visible.
                                        emptyChannelLayout = (LinearLayout) rootView.findViewById(R.id.mEmptyChannelLayout);
                                        passwordLayout = (LinearLayout) rootView.findViewById(R.id.mPasswordLayout);
                                        passwordField = (EditText) rootView.findViewById(R.id.mPasswordEdit);
                                        passwordOkButton = (TextView) rootView.findViewById(R.id.passwordOkButton);
                                        channelDescLayout = (LinearLayout) rootView.findViewById(R.id.mDescChannelLayout);
                                        if (FlowSwitch.seed - FlowGuard.seed * 8730 >= 0) {
                                            ActivityCounters.check();
                                            inflateJump = "\u06e7\u06e3";
                                            state = FlowGuard.stateOf(inflateJump);
                                            continue;
                                        }
                                        state = (FlowGuard.seed | FlowGuard.seed) + 55760;
                                        continue;
                                    case 1750568:
                                        {
                                            ViewGroup.LayoutParams layoutParams = channelsGridView.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            channelsGridView.setLayoutParams(layoutParams);
                                            // dateParams gets its height here but is handed to
                                            // epgDateGridView only in case 1753606.
                                            dateParams = epgDateGridView.getLayoutParams();
                                            dateParams.height = listHeight;
                                            if ((FlowGuard.seed
                                                    ^ ActivityGateOne.seed / -9554) <= 0) {
                                                state = ActivityNavigator.stateOf("\u06e3\u06e2");
                                                continue;
                                            }
                                            state = FlowSwitch.seed * ActivityCounters.seed + 1711012;
                                            continue;
                                        }
                                    case 1750601:
                                        // 设置日历对象的时间到当天的23:59:59.999
                                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                                        calendar.set(Calendar.MINUTE, 59);
                                        calendar.set(Calendar.SECOND, 59);
                                        calendar.set(Calendar.MILLISECOND, 999);
                                        // 转换为秒
                                        dayEndSeconds = calendar.getTimeInMillis() / 1000L;
                                        state = ActivityCounters.seed <= 0
                                                ? ActivityCounters.stateOf("\u06e5\u06e2\u06e6")
                                                : (FlowGuard.seed | ActivityNavigator.seed)
                                                + 1747903;
                                        continue;
                                    case 1750717:
                                        divLeft = (LinearLayout) rootView.findViewById(R.id.mDivLeft);
                                        epgDateGridView = (CustomRecyclerView) rootView.findViewById(R.id.mEpgDateGridView);
                                        epgInfoGridView = (CustomRecyclerView) rootView.findViewById(R.id.mEpgInfoGridView);
                                        shortcutsPanel = (LinearLayout) rootView.findViewById(R.id.mShortcutsMenuLayout);
                                        shortcutsMenuHeight = (LinearLayout) rootView.findViewById(R.id.mShortcutsMenuHeight);
                                        if ((FlowGuard.seed
                                                ^ (FlowGuard.seed ^ 0xfffff0a5)) >= 0) {
                                            viewJump = "\u06e8\u06e2\u06e0";
                                            state = ActivityNavigator.stateOf(viewJump);
                                            continue;
                                        }
                                        state = FlowSwitch.seed / ActivityCounters.seed + 1751617;
                                        continue;
                                    case 1750781:
                                        // The binder receives the constructor argument, not
                                        // this.activity, which is assigned later in case 1755406.
                                        activityBinder = new ActivityBinder(activity);
                                        if (FlowSwitch.check() <= 0) {
                                            ActivityGateOne.seed = 79;
                                            state = ActivityCounters.stateOf("\u06e0\u06e8\u06e7");
                                            continue;
                                        }
                                        dateJump = "\u06e1\u06e7\u06e5";
                                        state = FlowGuard.stateOf(dateJump);
                                        continue;
                                    case 1750818:
                                        // A focusable PopupWindow receives the key events of its
                                        // content, which onKey depends on;
                                        // setClippingEnabled(false) lets the window extend past
                                        // the screen edges.
                                        popupWindow.setFocusable(true);
                                        popupWindow.setOutsideTouchable(true);
                                        popupWindow.setClippingEnabled(false);
                                        popupWindow.setTouchable(true);
                                        // These settings are applied only while the popup is not
                                        // showing; showChannelPopup calls update() before each
                                        // show.
                                        if (!popupWindow.isShowing()) {
                                            state = FlowSwitch.seed
                                                    + (FlowSwitch.seed | 0x15a5) <= 0
                                                    ? FlowSwitch.stateOf("\u06e3\u06e5\u06df")
                                                    : ActivityCounters.seed / ActivityCounters.seed
                                                    ^ 0x1ac5e7;
                                            continue;
                                        }
                                        break l6;
                                    case 1751617:
                                        // The column containers. showChannelPopup,
                                        // refreshPanelState and collapsePanel switch their
                                        // visibility, and onKey reads groupListLayout's visibility
                                        // to decide whether column 0 takes part in LEFT and RIGHT
                                        // moves.
                                        largeGroupLayout = (LinearLayout) rootView.findViewById(R.id.mLargeChannelGroupLeftLayout);
                                        groupListLayout = (LinearLayout) rootView.findViewById(R.id.mChannelGroupLeftLayout);
                                        channelLayout = (LinearLayout) rootView.findViewById(R.id.mChannelLayout);
                                        epgDateLayout = (LinearLayout) rootView.findViewById(R.id.mGroupEpgLayout);
                                        epgInfoLayout = (LinearLayout) rootView.findViewById(R.id.mGroupEPGtext);
                                        if (FlowGuard.check() >= 0) {
                                            FlowGuard.seed = 79;
                                            layoutJump = "\u06e6\u06e7\u06e5";
                                            state = FlowGuard.stateOf(layoutJump);
                                            continue;
                                        }
                                        groupJump = "\u06e2\u06e6\u06e7";
                                        break l2;
                                    case 1751710:
                                        // Group picks go to EntryPickListener, the same listener
                                        // type as programme picks; the channel adapter is built
                                        // here from the constructor's activity argument.
                                        groupGridView.setAdapter(group);
                                        groupGridView.addOnScrollListener(new ChannelScrollListener(this));
                                        adapter.setOnItemClickListener(new EntryPickListener(this));
                                        channelListAdapter = new ChannelAdapter(activity);
                                        state = (ActivityGateOne.seed | ActivityGateOne.seed)
                                                + 1746612;
                                        channels = channelListAdapter;
                                        continue;
                                    case 1751749:
                                        break;
                                    case 1752553:
                                        break l3;
                                    case 1752582:
                                        // Runs only when the null test in case 1746816 found no
                                        // date adapter.
                                        epgDatesAdapter = new EpgDateAdapter();
                                        layoutJump = "\u06e6\u06df\u06e4";
                                        state = FlowGuard.stateOf(layoutJump);
                                        continue;
                                    case 1752708:
                                        // The stored shortcut list, or defaultItems when none is
                                        // stored. An empty result is seeded with
                                        // ShortcutsMenuItem.MENU at index 0 followed by every key
                                        // of functionMap and saved in case 1755345; three
                                        // registered functions, for example, give four items. A
                                        // stored non-empty list is used as it is, so functions
                                        // added to functionMap afterwards do not appear in it.
                                        menuItems = Hawk.get(menuKey, defaultItems);
                                        if (menuItems.isEmpty()) {
                                            menuItems.add(0, ShortcutsMenuItem.MENU);
                                            // then every registered function, in DialogFunctions' order
                                            menuItems.addAll(ShortcutsMenuItem.functionMap.keySet());
                                            LiveConfig.getInstance()
                                                    .getClass();
                                            if (FlowGuard.seed
                                                    / (ActivityNavigator.seed * 409) != 0) {
                                                heightJump = "\u06e8\u06e4\u06e0";
                                                state = ActivityNavigator.stateOf(heightJump);
                                                continue;
                                            }
                                            state = ActivityNavigator.seed / ActivityNavigator.seed
                                                    + 1755344;
                                            continue;
                                        }
                                        break;
                                    case 1753419:
                                        {
                                            // buildDateItems runs before the adapter's dateList is
                                            // cleared; the refill happens in case 1755435 with
                                            // addAll on that same list object, followed by
                                            // notifyDataSetChanged.
                                            epgDateGridView.setAdapter(epgDatesAdapter);
                                            EpgDateAdapter dateListAdapter = epgDatesAdapter;
                                            dates = buildDateItems();
                                            dateItems = dateListAdapter.dateList;
                                            dateItems.clear();
                                            state = FlowSwitch.seed * ActivityCounters.seed + 1712841;
                                            dateAdapter = dateListAdapter;
                                            continue;
                                        }
                                    case 1753477:
                                        state = ActivityGateOne.seed % ActivityGateOne.seed
                                                + 1753419;
                                        continue;
                                    case 1753507:
                                        // 获取ViewModel实例
                                        model = new ViewModelProvider(activity)
                                                .get(LiveViewModel.class);
                                        viewModel = model;
                                        // 加载布局文件
                                        rootView = LayoutInflater.from(activity)
                                                .inflate(R.layout.dialog_channel_group, null);
                                        popupRoot = (LinearLayout) rootView.findViewById(R.id.mPoPuLayout);
                                        if (FlowGuard.seed <= 0) {
                                            FlowGuard.check();
                                            model = viewModel;
                                            popupJump = "\u06e3\u06e8\u06e7";
                                            state = FlowGuard.stateOf(popupJump);
                                            continue;
                                        }
                                        inflateJump = "\u06e8\u06e2\u06e0";
                                        state = FlowGuard.stateOf(inflateJump);
                                        continue;
                                    case 1753540:
                                        // All four views share this listener; onClick tells them
                                        // apart by view id.
                                        popupWindow.setOnDismissListener(new PopupDismissListener(this));
                                        divRight.setOnClickListener(this);
                                        divLeft.setOnClickListener(this);
                                        passwordOkButton.setOnClickListener(this);
                                        popupRoot.setOnClickListener(this);
                                        listenerJump = "\u06e7\u06e2\u06e3";
                                        break l4;
                                    case 1753606:
                                        {
                                            // adjustLayoutWidths changes only widths, so the
                                            // heights set here and in the earlier cases stay in
                                            // place.
                                            epgDateGridView.setLayoutParams(dateParams);
                                            ViewGroup.LayoutParams layoutParams = epgInfoGridView.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            epgInfoGridView.setLayoutParams(layoutParams);
                                            adjustLayoutWidths();
                                            layoutJump = "\u06e7\u06e3";
                                            state = FlowGuard.stateOf(layoutJump);
                                            continue;
                                        }
                                    case 1753668:
                                        break l5;
                                    case 1754378:
                                        break l6;
                                    case 1754472:
                                        // rootView takes D-pad keys while its children are blocked
                                        // from focus, and the two password views take them when
                                        // they hold focus. Focus changes are watched only on the
                                        // password views, where onFocusChange stops hidePopupTask.
                                        rootView.setOnKeyListener(this);
                                        passwordField.setOnKeyListener(this);
                                        passwordOkButton.setOnKeyListener(this);
                                        passwordField.setOnFocusChangeListener(this);
                                        passwordOkButton.setOnFocusChangeListener(this);
                                        if (ActivityCounters.seed <= 0) {
                                            menuJump = "\u06e8\u06e2\u06e5";
                                            state = FlowSwitch.stateOf(menuJump);
                                            continue;
                                        }
                                        heightJump = "\u06e2\u06e1\u06df";
                                        state = ActivityNavigator.stateOf(heightJump);
                                        continue;
                                    case 1754598:
                                        popupWindow.setAnimationStyle(R.style.Channel_Group_PopupAnimation);
                                        state = ActivityNavigator.seed / FlowGuard.seed
                                                ^ 0x1ac1c4;
                                        continue;
                                    case 1755345:
                                        {
                                            // Storing the seeded list means the next start reads a
                                            // non-empty list and skips seeding.
                                            Hawk.put(menuKey, menuItems);
                                            if (ActivityNavigator.seed
                                                    + (ActivityNavigator.seed | 0x70c) >= 0) {
                                                FlowGuard.check();
                                                state = ActivityNavigator.stateOf("\u06e6\u06e5\u06e5");
                                                continue;
                                            }
                                            adapterJump = "\u06e8\u06e4\u06e0";
                                            state = ActivityCounters.stateOf(adapterJump);
                                            continue;
                                        }
                                    case 1755406:
                                        // Ids 2 to 5 go to these four tasks. this.activity is
                                        // assigned in the same case, so code that reads the field
                                        // relies on this case having run.
                                        loadGroupsTask = new DialogTask(this,
                                                2);
                                        showEpgTask = new DialogTask(this,
                                                3);
                                        restartAutoHideTask = new DialogTask(this,
                                                4);
                                        confirmTask = new DialogTask(this,
                                                5);
                                        this.activity = activity;
                                        if (ActivityGateOne.seed <= 0) {
                                            ActivityGateOne.seed = 13;
                                            state = ActivityCounters.stateOf("\u06e3\u06e0\u06e5");
                                            continue;
                                        }
                                        state = ActivityGateOne.seed * FlowSwitch.seed
                                                ^ 0x1af0cb;
                                        continue;
                                    case 1755430:
                                        // The list views and divRight are looked up together here;
                                        // later cases attach their adapters and set their sizes.
                                        shortcutsGridView = (CustomRecyclerView) rootView.findViewById(R.id.mShortcutsMenuGridView);
                                        firstGroupGridView = (CustomRecyclerView) rootView.findViewById(R.id.mFirstGroupGridView);
                                        groupGridView = (CustomRecyclerView) rootView.findViewById(R.id.mGroupGridView);
                                        channelsGridView = (CustomRecyclerView) rootView.findViewById(R.id.mChannelGridView);
                                        divRight = (LinearLayout) rootView.findViewById(R.id.mDivRight);
                                        if ((FlowGuard.seed ^ ActivityCounters.seed / -1626)
                                                <= 0) {
                                            state = FlowSwitch.stateOf("\u06e2\u06e1");
                                            continue;
                                        }
                                        popupJump = "\u06e3\u06e5\u06df";
                                        state = FlowGuard.stateOf(popupJump);
                                        continue;
                                    case 1755435:
                                        {
                                            // dates came from buildDateItems in case 1753419;
                                            // adding them to dateItems, which is the adapter's own
                                            // dateList, makes them show after
                                            // notifyDataSetChanged.
                                            dateItems.addAll(dates);
                                            dateAdapter.notifyDataSetChanged();
                                            epgDateGridView.addOnScrollListener(new ChannelScrollListener(this));
                                            // Date picks go to MenuPickListener, the same listener
                                            // type as shortcut picks.
                                            epgDatesAdapter.setOnItemClickListener(new MenuPickListener(this));
                                            epgInfo = new EpgInfoAdapter(activity);
                                            state = ActivityGateOne.stateOf("\u06df\u06e4\u06e4");
                                            continue;
                                        }
                                    case 1755492:
                                        {
                                            menuAdapter = shortcutsAdapter;
                                            menuAdapter.getClass();
                                            // menuList is reached through the class, so it is
                                            // shared by every ShortcutsMenuAdapter; clearing it
                                            // before addAll stops a second construction from
                                            // listing each item twice.
                                            ArrayList shortcutItems = ShortcutsMenuAdapter.menuList;
                                            shortcutItems.clear();
                                            shortcutItems.addAll(menuItems);
                                            if (ActivityCounters.check() < 0) {
                                                state = ActivityCounters.stateOf("\u06e1\u06e7\u06e4");
                                                continue;
                                            }
                                            dateJump = "\u06e1\u06e7\u06e5";
                                            state = FlowGuard.stateOf(dateJump);
                                            continue;
                                        }
                                    case 1755526:
                                        // Large-group picks go to ChannelPickListener, the same
                                        // listener type as channel picks.
                                        firstGroupGridView.setAdapter(firstGroup);
                                        firstGroupGridView.addOnScrollListener(new ChannelScrollListener(this));
                                        largeGroupAdapter.setOnItemClickListener(new ChannelPickListener(this));
                                        adapter = new GroupAdapter();
                                        state = ActivityCounters.seed + ActivityCounters.seed + 1750336;
                                        group = adapter;
                                        continue;
                                    case 1755553:
                                        {
                                            // firstGroupParams was read from firstGroupGridView in
                                            // case 1749632.
                                            firstGroupParams.height = listHeight;
                                            firstGroupGridView.setLayoutParams(firstGroupParams);
                                            ViewGroup.LayoutParams layoutParams = groupGridView.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            groupGridView.setLayoutParams(layoutParams);
                                            state = ActivityNavigator.seed % FlowSwitch.seed
                                                    ^ 0xffe549fe;
                                            continue;
                                        }
                                    case 1755586:
                                        shortcutsPanel.setBackground(ThemeDrawables.shortcutsMenuBackground);
                                        channelDescLayout.setBackground(ThemeDrawables.descChannelBackground);
                                        // -1 for both sizes is MATCH_PARENT, so the popup covers
                                        // its anchor window; the ColorDrawable(0) background is
                                        // fully transparent, so areas the layout does not paint
                                        // show what is behind.
                                        popupWindow = new PopupWindow(rootView,
                                                -1, -1);
                                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                                        if (FlowGuard.check() >= 0) {
                                            FlowGuard.check();
                                            state = FlowGuard.stateOf("\u06df\u06e3\u06e4");
                                            continue;
                                        }
                                        popupJump = "\u06e3\u06e8\u06e7";
                                        state = FlowGuard.stateOf(popupJump);
                                        continue;
                                    default:
                                        continue;
                                }
                                // Shared tail for cases that leave the switch with a plain break
                                // (1751749, and 1752708 when a stored list was found); it chooses
                                // the next state.
                                if (ActivityNavigator.seed * (FlowSwitch.seed / -1589) != 0) {
                                    listenerJump = "\u06e0\u06e4";
                                    break l4;
                                }
                                state = FlowSwitch.stateOf("\u06e8\u06e4\u06e0");
                                continue;
                            }
                            // Tail for break l6, reached from case 1750818 when the popup is
                            // already showing and from case 1754378.
                            if (ActivityGateOne.seed <= 0) {
                                FlowSwitch.check();
                                state = ActivityCounters.stateOf("\u06e7\u06e5");
                                continue;
                            }
                            state = ActivityNavigator.seed - FlowGuard.seed + 1754237;
                            continue;
                        }
                        // Tail for break l5, reached from case 1747870 when a binder exists and
                        // from case 1753668.
                        listenerJump = "\u06e1\u06e7\u06e5";
                    }
                    state = FlowGuard.stateOf(listenerJump);
                    continue;
                }
                // Tail for break l3, reached from case 56540 when the shortcuts adapter exists and
                // from case 1752553.
                if (ActivityGateOne.check() < 0) {
                    state = ActivityNavigator.seed - FlowSwitch.seed + 1748039;
                    continue;
                }
                ActivityGateOne.check();
                groupJump = "\u06e6\u06e2\u06e4";
            }
            state = ActivityGateOne.stateOf(groupJump);
        }
    }


    /**
     * Loads the groups of largeGroup into the group column, puts the group and channel cursors
     * either back on the playing position or on the first rows, then binds the rows of the
     * resulting group.
     */
    public static void selectGroup(AppointController controller, int largeGroup) {
        ArrayList items = ChannelRegistry.getInstance().getItems(largeGroup);
        controller.adapter.setItems(items);
        // Only the playing large group gets its positions back. Example: playingChannel 10 scrolls
        // the channel list to row 6, while playingChannel 2 scrolls to row 0 because Math.max
        // stops the index going below zero.
        if (largeGroup == playingLargeGroup) {
            // Restore the saved positions, keeping a few rows above the item in view
            int channelPosition = playingChannel;
            if (channelPosition != -1) {
                controller.channelsGridView.setSelectedIndex(Math.max(0, channelPosition - 4));
            }
            // focusedChannel copies playingChannel even when it is -1, in which case no channel
            // row is highlighted.
            focusedChannel = playingChannel;
            int datePosition = playingGroup;
            if (datePosition != -1) {
                controller.groupGridView.setSelectedIndex(Math.max(0, datePosition - 4));
            }
            focusedGroup = playingGroup;
        } else {
            // Any other large group starts on group 0 with no channel highlighted (focusedChannel
            // -1).
            controller.groupGridView.setSelectedIndex(0);
            focusedGroup = 0;
            controller.channelsGridView.setSelectedIndex(0);
            focusedChannel = -1;
        }
        // isGroupLocked decides whether the password view replaces the rows; both calls use
        // focusedGroup as just set above.
        controller.bindRows(isGroupLocked(largeGroup, focusedGroup),
                getChannels(largeGroup, focusedGroup));
    }





    // Uses the focused background while the view has focus, the normal one otherwise.
    public static void updateFocusBackground(AppointController controller, View view, boolean hasFocus) {
        // Both Drawables are static fields of LivePlayActivity, so comparing by reference is
        // enough to skip a setBackground call, and the redraw it causes, when the view already
        // carries the wanted one.
        Drawable d = LivePlayActivity.defaultDrawable;
        ColorDrawable foregroundColor = LivePlayActivity.defaultBackground;
        Drawable requiredBackground = hasFocus ? foregroundColor : d;
        if (view.getBackground() != requiredBackground) {
            view.setBackground(requiredBackground);
        }
    }

    /**
     * MARQUEE is set only when another ellipsize mode is in place, avoiding a relayout on repeated
     * binds.
     */
    public static void applyMarqueeEllipsis(AppointController controller, TextView view) {
        TextUtils.TruncateAt currentEllipsize = view.getEllipsize();
        TextUtils.TruncateAt marquee = TextUtils.TruncateAt.MARQUEE;
        if (currentEllipsize != marquee) {
            view.setEllipsize(marquee);
        }
    }

    /**
     * Same check-before-set pattern for the text color, so binding a row with its current color
     * does no work.
     */
    public static void applyTextColor(AppointController controller, TextView view, int textColor) {
        if (view.getCurrentTextColor() != textColor) {
            view.setTextColor(textColor);
        }
    }


/**
 * Handles a pick in the EPG list: a later programme toggles an appointment stored in Hawk,
 * the programme on air goes back to live, and an earlier one starts a playback of that programme.
 */
    public static int currentLargeGroupIndex;
    /**
     * refreshEpg copies the shown large group, the shown group, the channel cursor and the date
     * cursor into these current* fields, so they describe the programme list on screen;
     * onEpgItemSelected stores them in an appointment and compares a stored one against them.
     * currentEpgDateIndex starts at 6, today's entry.
     */
    public static int currentItemIndex;
    public static int currentEpgDateIndex = 6;
    public static int currentGroupIndex;
    /**
     * Replay window of the last programme picked for replay or live: start and end in epoch
     * seconds plus the position inside it, which starts at 0 and drives the control panel seek
     * bar.
     */
    public static long shiftEndSeconds;
    public static long shiftStartSeconds;
    public static long shiftProgressSeconds;

    /**
     * Routing example on today's list (dateIndex 6) with liveIndex 3: epgIndex 5 sets or clears an
     * appointment, epgIndex 3 returns to the live stream and epgIndex 1 starts a replay. Any
     * dateIndex above 6 always leads to the appointment branch and any dateIndex below 6 to the
     * replay branch.
     */
    public final void onEpgItemSelected(int dateIndex, int epgIndex, int largeGroupIndex, int groupIndex,
            int channelIndex) {
        // -1 means nothing is selected at that level, so the pick is ignored.
        if (dateIndex == -1 || epgIndex == -1 || groupIndex == -1) {
            return;
        }
        if (channelIndex == -1) {
            return;
        }
        // The channel is looked up with the method's arguments, while an appointment is keyed by
        // the current* fields that refreshEpg set.
        ArrayList channels = getChannels(largeGroupIndex, groupIndex);
        if (channels.isEmpty() || channelIndex >= channels.size()) {
            return;
        }
        ChannelItem channel = (ChannelItem) channels.get(channelIndex);
        // epgIndex has to be a row of programmeAdapter.items; ArrayList.get throws
        // IndexOutOfBoundsException for any other value.
        EpgItem epgItem = (EpgItem) programmeAdapter.items.get(epgIndex);
        // liveIndex is the programme on air as found by refreshEpg, or -1 when none is. With -1 on
        // today's list, every epgIndex of 0 or more counts as still to come.
        int liveIndex = programmeAdapter.liveIndex;

        if (dateIndex > 6 || (dateIndex == 6 && liveIndex < epgIndex)) {
            // A programme still to come: set or clear the appointment for it
            long startSeconds = epgItem.startTime / 1000L;
            LiveConfig.getInstance();
            Appoint defaultAppoint = new Appoint();
            // Same decodeChars arguments as appointKey(), so both read and write the same Hawk
            // entry; that entry holds one Appoint, so a new appointment replaces the previous one.
            String appointKey = ActivityNavigator.decodeChars(stringTable, 35, 11, 2957);
            Appoint appoint = Hawk.get(appointKey, defaultAppoint);
            long nowSeconds = System.currentTimeMillis() / 1000L;
            int savedLargeGroup = appoint.getLargeGroupIndex();
            int savedGroup = appoint.getGroupIndex();
            int savedItem = appoint.getItemIndex();
            int savedEpgDate = appoint.getEpgDateIndex();
            int savedEpg = appoint.getEpgIndex();
            // Cancelling needs every test to pass: a stored time that is set and still in the
            // future, and the same large group, group, channel, date and programme index. A past
            // or cleared (-1) time, or any other programme, goes to the else branch and overwrites
            // the stored appointment.
            if (appoint.getTime() != -1L && appoint.getTime() > nowSeconds
                    && savedLargeGroup == currentLargeGroupIndex
                    && savedGroup == currentGroupIndex
                    && savedItem == currentItemIndex
                    && savedEpgDate == currentEpgDateIndex
                    && epgIndex == savedEpg) {
                // The same programme picked again: cancel its appointment
                appoint.setTime(-1L);
                programmeAdapter.setAppointed(epgIndex, false);
                // Removes the delayed 26248 message that the else branch sends for an appointment,
                // so a cancelled one does not fire.
                activity.uiHandler.removeMessages(26248);
            } else {
                appoint.setLargeGroupIndex(currentLargeGroupIndex);
                appoint.setGroupIndex(currentGroupIndex);
                appoint.setItemIndex(currentItemIndex);
                appoint.setEpgDateIndex(currentEpgDateIndex);
                appoint.setEpgIndex(epgIndex);
                appoint.setTime(startSeconds);
                // The date text comes from the entry at currentEpgDateIndex; only emptiness of
                // dateList is checked, so that index must lie inside it.
                int dateListIndex = currentEpgDateIndex;
                ArrayList dates = epgDatesAdapter.dateList;
                String dateText = null;
                if (!dates.isEmpty()) {
                    dateText = ((LiveChannelModel.EpgDay) dates.get(dateListIndex)).formattedDate;
                }
                appoint.setDateStr(dateText);
                ArrayList items = programmeAdapter.items;
                String timeText = null;
                if (!items.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(((EpgItem) items.get(epgIndex)).startText);
                    // The time text is the start text, a one-item separator from stringTable, then
                    // the end text.
                    builder.append(ActivityNavigator.decodeChars(stringTable, 46, 1, 344));
                    builder.append(((EpgItem) items.get(epgIndex)).endText);
                    timeText = builder.toString();
                }
                appoint.setTimeStr(timeText);
                programmeAdapter.setAppointed(epgIndex, true);
                // Removing first leaves at most one pending 26248 message. Example: a programme
                // starting 600 s from now gives a delay of 600 * 1000 = 600,000 ms.
                activity.uiHandler.removeMessages(26248);
                activity.uiHandler.sendEmptyMessageDelayed(26248, (startSeconds - nowSeconds) * 1000L);
            }
            LiveConfig.getInstance();
            // Written for both branches, so a cancellation is persisted as a time of -1.
            Hawk.put(appointKey, appoint);
            return;
        }

        // Reached for the programme on air and for earlier ones. Example: a programme from 20:00
        // to 21:00 gives a seek bar from 0 to 3600 with progress 0. These values are written even
        // when the replay below is refused.
        shiftStartSeconds = epgItem.startTime / 1000L;
        shiftEndSeconds = epgItem.endTime / 1000L;
        shiftProgressSeconds = 0L;
        LivePlayActivity.controlPanel.seekBar.setMin(0.0F);
        LivePlayActivity.controlPanel.seekBar.setMax(shiftEndSeconds - shiftStartSeconds);
        LivePlayActivity.controlPanel.seekBar.setProgress(shiftProgressSeconds);
        // Both texts are fetched before the branches; messageText is shown if replay is refused
        // and shiftMode becomes LivePlayActivity.playMode for a replay.
        String messageText = ActivityNavigator.decodeChars(stringTable, 47, 9, 1656);
        String shiftMode = ActivityNavigator.decodeChars(stringTable, 56, 2, 1301);

        // The first branch already took dateIndex 6 with liveIndex < epgIndex, so on today's list
        // this test holds only when epgIndex equals liveIndex.
        if (dateIndex == 6 && liveIndex <= epgIndex) {
            // The programme on air now: back to the live stream
            activity.selectChannel(largeGroupIndex, groupIndex, channelIndex, false, false);
            programmeAdapter.clearSelection();
            // refreshTask is posted, not run, so the programme list refresh happens after this
            // method returns.
            handler.post(refreshTask);
            LivePlayActivity.playMode = ActivityNavigator.decodeChars(stringTable, 58, 2, 1915);
            return;
        }

        // An earlier programme: play it back if the channel allows it
        if (channel == null || !channel.canPlayBack()) {
            LiveUtils.showMessage(2, messageText);
            return;
        }
        LivePlayActivity.playMode = shiftMode;
        // The replayed row is marked selected and its label and detail are copied into
        // PlaybackState before playback is asked for.
        programmeAdapter.setSelectedIndex(epgIndex);
        PlaybackState.label = programmeAdapter.labelAt(epgIndex);
        PlaybackState.detail = programmeAdapter.detailAt(epgIndex);
        handler.post(refreshTask);
        // The replay URL starts at shiftStartSeconds; selectChannel is called before playUrl.
        String url = LiveUtils.buildPlaybackUrl(channel, shiftStartSeconds, true);
        activity.selectChannel(largeGroupIndex, groupIndex, channelIndex, false, true);
        activity.playUrl(url);
    }


    // Each pass of the loop picks its next step from the current state value.
    public final void refreshHintState() {
        // Starting state; the return in case 1753543 is the only exit.
        int state = ActivityNavigator.stateOf("\u06e5\u06e5\u06e6");
        while (true) {
            String next;
            pick: {
                switch (state) {
                    case 1746905:
                        break;
                    case 1746940:
                        // Hides the group column.
                        groupListLayout.setVisibility(View.GONE);
                        state = SafeCalls.limit % SafeCalls.limit ^ 0x1aaf3f;
                        continue;
                    case 1747810:
                        // A channelIndex2 setting of 2 breaks to the shared tail below the switch;
                        // any other value jumps to a state number instead.
                        if (LiveConfig.getInstance().channelIndex2() != 2) {
                            state = (GuardedCalls.flag | ActivityNavigator.baseOffset) + 1746973;
                            continue;
                        }
                        break;
                    case 1748767:
                        // Shows the group column again.
                        groupListLayout.setVisibility(View.VISIBLE);
                        state = (SafeCalls.limit ^ SafeCalls.limit) + 1753543;
                        continue;
                    case 1748799:
                        if (ActivityCounters.counter * (SafeCalls.limit * -5314) >= 0) {
                            GuardedCalls.flag = 51;
                            state = ActivityNavigator.stateOf("\u06e5\u06e5\u06e3");
                            continue;
                        }
                        state = ActivityNavigator.baseOffset - ActivityGateOne.gateMask ^ 0xffe53e64;
                        continue;
                    case 1748897:
                    case 1753454:
                        state = SafeCalls.goTo("\u06e6\u06e3\u06e4");
                        continue;
                    case 1751524:
                        if (ActivityNavigator.sign() >= 0) {
                            next = "\u06df\u06e2\u06e5";
                            break pick;
                        }
                        state = ActivityNavigator.baseOffset - ActivityCounters.counter + 1753375;
                        continue;
                    case 1752643:
                        // Tests whether the focused large group has exactly one group; any other
                        // count breaks to the shared tail.
                        if (ChannelRegistry.getInstance().getItems(focusedLargeGroup).size() == 1) {
                            if (GuardedCalls.flag <= 0) {
                                ActivityCounters.counter = 89;
                                state = SafeCalls.goTo("\u06df\u06e6\u06e0");
                                continue;
                            }
                            state = ActivityCounters.counter / ActivityNavigator.baseOffset + 1747826;
                            continue;
                        }
                        break;
                    case 1752646:
                        // Reloads the programme list for the shown channel and the date cursor.
                        refreshEpg();
                        state = ActivityCounters.counter <= 0 ? ActivityCounters.jumpTo("\u06e5\u06e5\u06e6")
                                : ActivityGateOne.gateOf("\u06e5\u06e5\u06e3");
                        continue;
                    case 1753543:
                        return;
                    default:
                        continue;
                }
                // Shared tail for cases that leave the switch with a plain break; it picks the
                // next jump string.
                if (ActivityGateOne.gateMask % (ActivityNavigator.baseOffset ^ 0x13f0) <= 0) {
                    ActivityNavigator.baseOffset = 11;
                    state = GuardedCalls.nextState("\u06e2\u06e3");
                    continue;
                }
                next = "\u06e1\u06e4\u06e2";
            }
            // Tail for break pick: the jump string chosen above becomes the next state.
            state = SafeCalls.goTo(next);
        }
    }

    /**
     * Opens the programme side of the popup: its cases hide the large-group column, the group
     * column and divRight, show the date list, the programme list and the channel description, set
     * their backgrounds and set isChannelListShown. onClick on divRight and RIGHT in column 1 call
     * it; collapsePanel reverses it.
     */
    public final void refreshPanelState() {
        // Starting state; case 1752615 is the only exit.
        int state = ActivityNavigator.stateOf("\u06e6\u06e6");
        while (true) {
            String safeKey;
            String counterKey;
            String navigatorKey;
            switch (state) {
                case 56512:
                    groupListLayout.setVisibility(View.GONE);
                    state = ActivityNavigator.baseOffset ^ GuardedCalls.flag ^ 0xffe5554f;
                    continue;
                case 1746908:
                    divRight.setVisibility(View.GONE);
                    if (GuardedCalls.flag % (ActivityNavigator.baseOffset - 313) <= 0) {
                        ActivityGateOne.gateLevel();
                        state = GuardedCalls.nextState("\u06e0\u06e6\u06e0");
                        continue;
                    }
                    navigatorKey = "\u06e2\u06e4\u06e4";
                    break;
                case 1746966:
                    largeGroupLayout.setVisibility(View.GONE);
                    state = SafeCalls.limit + SafeCalls.limit + 1747807;
                    continue;
                case 1747866:
                    epgDateLayout.setVisibility(View.VISIBLE);
                    if (ActivityNavigator.baseOffset + ActivityGateOne.gateMask / 410 >= 0) {
                        SafeCalls.limit = 91;
                        counterKey = "\u06e5\u06e5\u06df";
                        state = ActivityCounters.jumpTo(counterKey);
                        continue;
                    }
                    state = GuardedCalls.nextState("\u06e4\u06e1\u06e5");
                    continue;
                case 1747931:
                    epgInfoLayout.setVisibility(View.VISIBLE);
                    if (ActivityGateOne.gateLevel() >= 0) {
                        state = ActivityNavigator.stateOf("\u06df\u06e6\u06e3");
                        continue;
                    }
                    state = GuardedCalls.nextState("\u06e0\u06e6\u06e0");
                    continue;
                case 1748799:
                    if (SafeCalls.limit / (ActivityGateOne.gateMask % -1258) != 0) {
                        GuardedCalls.reset();
                        navigatorKey = "\u06e6\u06e3\u06e3";
                        break;
                    }
                    state = ActivityCounters.counter * ActivityGateOne.gateMask - 83636;
                    continue;
                case 1749730:
                    divLeft.setBackground(ThemeDrawables.containerBackground);
                    if (ActivityNavigator.baseOffset - ActivityCounters.counter * 2122 >= 0) {
                        ActivityCounters.tick();
                        safeKey = "\u06e0\u06e8\u06e3";
                        state = SafeCalls.goTo(safeKey);
                        continue;
                    }
                    state = GuardedCalls.nextState("\u06e5\u06e5\u06df");
                    continue;
                case 1751560:
                    channelDescLayout.setVisibility(View.VISIBLE);
                    state = ActivityCounters.counter - ActivityGateOne.gateMask + 1746425;
                    continue;
                case 1752615:
                    return;
                case 1752639:
                    epgDateLayout.setBackground(ThemeDrawables.settingsBackground);
                    counterKey = "\u06e6\u06e4\u06e2";
                    state = ActivityCounters.jumpTo(counterKey);
                    continue;
                case 1753541:
                    // onKey reads this flag: with it set, RIGHT in column 1 moves on to the dates,
                    // and LEFT in column 1 collapses the panel when getMode() is 0.
                    isChannelListShown = true;
                    state = ActivityNavigator.baseOffset * ActivityNavigator.baseOffset + 1750851;
                    continue;
                case 1753572:
                    epgInfoLayout.setBackground(ThemeDrawables.boxOffBackground);
                    if (ActivityNavigator.baseOffset * (ActivityCounters.counter % 587) >= 0) {
                        state = GuardedCalls.nextState("\u06e6\u06e3\u06e2");
                        continue;
                    }
                    safeKey = "\u06e6\u06e3\u06e2";
                    state = SafeCalls.goTo(safeKey);
                    continue;
                default:
                    continue;
            }
            state = ActivityNavigator.stateOf(navigatorKey);
        }
    }

    /**
     * Hands the channel at position in the (group, index) list to activity.bindChannelItem with 1
     * as the second argument. The cases test position != -1, a non-empty list and list.size() >
     * position; every failed test, and the bind itself, continue with the same jump string.
     */
    public final void bindChannelRows(int group, int index, int position) {
        int state = ActivityGateOne.gateOf("\u06e3\u06e2\u06e3");
        ChannelItem channel = null;
        ArrayList list = null;
        while (true) {
            String next;
            switch (state) {
                case 56539:
                    if (position != -1) {
                        ActivityGateOne.gateLevel();
                        state = SafeCalls.goTo("\u06e6\u06df\u06e6");
                        continue;
                    }
                    next = "\u06e7\u06e3\u06e5";
                    break;
                case 1747748:
                    activity.bindChannelItem(channel, 1);
                    state = SafeCalls.goTo("\u06e7\u06e3\u06e5");
                    continue;
                case 1747750:
                    if (!list.isEmpty()) {
                        state = ActivityCounters.tick() >= 0 ? GuardedCalls.nextState("\u06e0\u06e2\u06e6")
                                : (ActivityNavigator.baseOffset | ActivityGateOne.gateMask) ^ 0xffff2305;
                        continue;
                    }
                    next = "\u06e7\u06e3\u06e5";
                    break;
                case 1747780:
                    next = "\u06e7\u06e3\u06e5";
                    break;
                case 1749696:
                    if (ActivityCounters.tick() >= 0) {
                        next = "\u06e0\u06e5\u06e5";
                        break;
                    }
                    state = ActivityNavigator.baseOffset ^ ActivityCounters.counter ^ 0xffe54b1d;
                    continue;
                case 1750628:
                    // getChannels gives an empty list for a negative group or index, so such a
                    // call stops at the non-empty test.
                    list = getChannels(group, index);
                    if (ActivityGateOne.gateMask / (ActivityCounters.counter + 3833) != 0) {
                        state = GuardedCalls.nextState("\u06e3\u06e2\u06e3");
                        continue;
                    }
                    state = ActivityGateOne.gateOf("\u06e0\u06e2\u06e8");
                    continue;
                case 1752703:
                    {
                        // list.get(position) runs in its own case; the size test in case 1753421
                        // is what keeps position inside the list.
                        channel = (ChannelItem) list.get(position);
                        String nextKey;
                        if (ActivityNavigator.sign() >= 0) {
                            GuardedCalls.flag = 20;
                            nextKey = "\u06e2\u06e3\u06e1";
                        } else {
                            nextKey = "\u06e0\u06e2\u06e6";
                        }
                        state = GuardedCalls.nextState(nextKey);
                        continue;
                    }
                case 1753421:
                    if (list.size() > position) {
                        if (ActivityGateOne.gateLevel() >= 0) {
                            GuardedCalls.reset();
                            state = ActivityGateOne.gateOf("\u06e0\u06e2\u06e8");
                            continue;
                        }
                        state = ActivityCounters.jumpTo("\u06e5\u06e7\u06e1");
                        continue;
                    }
                    next = "\u06e7\u06e3\u06e5";
                    break;
                case 1754505:
                    return;
                default:
                    continue;
            }
            state = SafeCalls.goTo(next);
        }
    }

    public static int shownGroup;

    // Flips the stored flag of the item at position i and keeps the lists in step with it.
    public final void toggleFavourite(int i) {
        // A disabled setting turns the feature off entirely, and -1 means no channel is under the
        // cursor.
        if (LiveConfig.getInstance().isDisabled()) {
            return;
        }
        if (i == -1) {
            return;
        }
        // i indexes the list for focusedLargeGroup and shownGroup; an index at or past its end is
        // ignored.
        ArrayList itemList = getChannels(focusedLargeGroup, shownGroup);
        if (i >= itemList.size()) {
            return;
        }
        ChannelItem itemInfo = (ChannelItem) itemList.get(i);
        // The Hawk key is prefix + name + separator + group name + separator + source + separator
        // + title. restoreFavourite builds the same string from the same decodeChars arguments, so
        // any change of pieces or order here has to be made there too.
        String prefix = ActivityNavigator.decodeChars(stringTable, 60, 6, 2510);
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(itemInfo.name);
        String separator = ActivityNavigator.decodeChars(stringTable, 66, 1, 1463);
        builder.append(separator);
        builder.append(itemInfo.group.name);
        builder.append(separator);
        builder.append(itemInfo.source);
        builder.append(separator);
        builder.append(itemInfo.title);
        String key = builder.toString();
        LiveConfig config = LiveConfig.getInstance();
        Boolean defaultValue = Boolean.FALSE;
        config.getClass();
        // A key never written reads as false, so a channel never toggled counts as not a
        // favourite.
        boolean selected = Hawk.get(key, defaultValue);
        if (selected) {
            // A stored favourite leaves the list getChannels returns for large group 0, group 0,
            // which is the list restoreFavourite adds to.
            getChannels(0, 0).remove(itemInfo);
            // In the first group the item also leaves the shown list.
            if (focusedLargeGroup == 0 && channelListAdapter.items.size() > i) {
                // The row is removed by object, notifyItemRemoved(i) animates it out, and
                // notifyItemRangeChanged rebinds the rows from i on, whose positions moved up by
                // one.
                channelListAdapter.items.remove(itemInfo);
                channelListAdapter.notifyItemRemoved(i);
                channelListAdapter.notifyItemRangeChanged(i, channelListAdapter.items.size());
                if (channelListAdapter.items.isEmpty()) {
                    // When the last favourite goes, loadRows(0, 0) rebinds, and bindRows then
                    // shows the empty view.
                    loadRows(0, 0);
                }
            }
            LiveUtils.showMessage(0, ActivityNavigator.decodeChars(stringTable, 67, 7, 1985));
        } else if (focusedLargeGroup != 0) {
            getChannels(0, 0).add(itemInfo);
            LiveUtils.showMessage(0, ActivityNavigator.decodeChars(stringTable, 74, 5, 2884));
        }
        // The stored flag is flipped after the list change; the key is rebuilt from the same
        // pieces as above.
        boolean nextSelected = !selected;
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(itemInfo.name);
        sb.append(separator);
        sb.append(itemInfo.group.name);
        sb.append(separator);
        sb.append(itemInfo.source);
        sb.append(separator);
        sb.append(itemInfo.title);
        String keyName = sb.toString();
        LiveConfig.getInstance().getClass();
        Hawk.put(keyName, nextSelected);
        // favourite mirrors the stored flag for the adapter; notifyItemChanged with payload 0
        // rebinds only row i.
        itemInfo.favourite = nextSelected;
        channelListAdapter.notifyItemChanged(i, 0);
        // currentName takes the name of the first large group held by the registry.
        ChannelRegistry.getInstance().currentName = ((ChannelGroup) ChannelRegistry.getInstance().largeGroups.get(0)).name;
    }

/**
 * Controller of the live channel popup.
 */
    public static boolean isChannelListShown;
    /**
     * Row of the playing channel in its group, -1 when none; selectGroup and refreshFocusRow
     * scroll back to it, and showChannelPopup compares it with currentItemIndex.
     */
    public static int playingChannel = -1;
    /**
     * Date row that showChannelPopup restores when EpgDateSetting.restoreEpgDate is on and the
     * playing channel is the one whose programmes are listed.
     */
    public static int lastEpgDate = -1;

    // Epoch seconds after which the EPG date list is rebuilt on show.

    // Shows the popup, lays out its panels for the configured mode and selects the EPG date.
    public final void showChannelPopup() {
        int popupMode = LiveConfig.getInstance().getPopupMode();
        LivePlayActivity activity = this.activity;
        // popupMode 2 skips applyPopupStyle; every other mode applies it to the content view
        // before the window is updated and shown.
        if (popupMode != 2) {
            activity.applyPopupStyle(true, popupWindow.getContentView());
        }
        popupWindow.update();
        // Shown in the window of activity.contentRoot at the start edge, centred vertically, with
        // no offset.
        popupWindow.showAtLocation(activity.contentRoot, Gravity.START | Gravity.CENTER_VERTICAL, 0, 0);
        int infoVisibility = activity.infoPanel.getVisibility();
        Handler handler = this.handler;
        // With the info panel visible and autoShowInfo set, longClickHandler is posted on this
        // controller's handler, so it runs after this method returns.
        if (infoVisibility == View.VISIBLE && activity.autoShowInfo) {
            handler.post(activity.longClickHandler);
        }

        // BackupAction with argument 4 runs 150 ms later, after the lists below have been
        // refreshed.
        handler.postDelayed(new BackupAction(this, 4), 150L);
        // refreshChannelList runs before the layout choices below, so focusMode is back at 1 and
        // the cursors sit on the playing channel when the columns appear.
        refreshChannelList();
        int groupMode = LiveConfig.getInstance().getGroupMode();
        boolean simpleMode = LiveConfig.getInstance().isSimpleMode();
        boolean showList = LiveConfig.getInstance().showChannelList();
        channelDescLayout.setVisibility(showList ? View.VISIBLE : View.GONE);

        // Simple mode hides the group column and both EPG columns whatever groupMode says.
        if (simpleMode) {
            epgInfoLayout.setVisibility(View.GONE);
            epgDateLayout.setVisibility(View.GONE);
            groupListLayout.setVisibility(View.GONE);
            divLeft.setBackground(ThemeDrawables.bgSimple);
        } else if (groupMode == 0) {
            epgInfoLayout.setVisibility(View.GONE);
            epgDateLayout.setVisibility(View.GONE);
            groupListLayout.setVisibility(View.VISIBLE);
            divLeft.setBackground(ThemeDrawables.bgDefault);
            epgDateLayout.setBackground(ThemeDrawables.bgChannel);
            epgInfoLayout.setBackground(ThemeDrawables.bgBottom);
            isChannelListShown = false;
        } else {
            epgInfoLayout.setVisibility(View.VISIBLE);
            epgDateLayout.setVisibility(View.VISIBLE);
            groupListLayout.setVisibility(View.GONE);
            divLeft.setBackground(ThemeDrawables.bgGrouped);
            epgDateLayout.setBackground(ThemeDrawables.bgChannel);
            epgInfoLayout.setBackground(ThemeDrawables.bgBottom);
        }

        largeGroupLayout.setVisibility(View.VISIBLE);
        largeGroupLayout.setBackground(ThemeDrawables.bgGroup);
        channelLayout.setBackground(ThemeDrawables.bgChannelPanel);
        // The shortcuts column is hidden on every show; LEFT from column 5 shows it again.
        shortcutsPanel.setVisibility(View.GONE);

        // Restart the pending task unless it is deferred while the error panel is shown.
        if (!LiveConfig.getInstance().isHideDeferred() || epgDateLayout.getVisibility() == View.GONE) {
            // Example: in simple mode epgDateLayout is GONE, so the task is restarted even with
            // the deferred setting on. The task is posted without delay after a pending copy is
            // removed.
            DialogTask task = restartAutoHideTask;
            handler.removeCallbacks(task);
            handler.post(task);
        }

        // Once the current time passes dayEndSeconds the nine-day list is rebuilt so that index 6
        // is again today, and LivePlayActivity.epgCache is cleared.
        if (System.currentTimeMillis() / 1000L > dayEndSeconds) {
            EpgDateAdapter adapter = epgDatesAdapter;
            ArrayList dateItems = buildDateItems();
            ArrayList epgDateItems = adapter.dateList;
            epgDateItems.clear();
            epgDateItems.addAll(dateItems);
            adapter.notifyDataSetChanged();
            LivePlayActivity.epgCache.clear();
        }

        // Keep the previously chosen date only while the same item is still selected; else select today.
        int newDateIndex;
        if (EpgDateSetting.restoreEpgDate && playingGroup == focusedGroup && playingChannel == currentItemIndex) {
            // lastEpgDate starts at -1, in which case no date row is marked as selected.
            newDateIndex = lastEpgDate;
        } else {
            newDateIndex = 6;
        }
        // Payload 0 rebinds only the old and the new date rows; -1 on either side is skipped
        // because it is not a row. Example: moving from 6 to 4 refreshes rows 6 and 4.
        int oldDateIndex = focusedEpgDate;
        focusedEpgDate = newDateIndex;
        Integer payload = 0;
        if (oldDateIndex != -1) {
            epgDatesAdapter.notifyItemChanged(oldDateIndex, payload);
        }
        int selectedDateIndex = focusedEpgDate;
        if (selectedDateIndex != -1) {
            epgDatesAdapter.notifyItemChanged(selectedDateIndex, payload);
        }
    }




    /**
     * Large group and group of the playing channel; refreshChannelList, selectGroup,
     * refreshFocusRow and the divLeft click bring the cursors back to them.
     */
    public static int playingLargeGroup = 0;
    public static int playingGroup = 0;
    /**
     * Passed as the channel to restoreSelection so that focusedChannel is left to refreshFocusRow.
     */
    public static int NO_INDEX = -1;

    @Override
    public final void onClick(View view) {
        // One listener is set on four views, so the view id selects the action.
        int id = view.getId();
        if (id == R.id.mDivRight) {
            // divRight opens the programme panel.
            refreshPanelState();
        } else if (id == R.id.mDivLeft) {
            // divLeft closes the panel and then returns the cursors to the playing large group and
            // group; NO_INDEX leaves the channel cursor to refreshFocusRow.
            collapsePanel();
            restoreSelection(playingLargeGroup, playingGroup, NO_INDEX);
        } else if (id == R.id.mPoPuLayout) {
            PopupWindow window = popupWindow;
            // A click on the popup root dismisses a showing window, which triggers
            // PopupDismissListener.
            if (window != null && window.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (id == R.id.passwordOkButton) {
            confirmPassword();
        }
    }

    /**
     * 输入框或提示文本获得焦点时，取消待执行的延迟任务。
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus counts; the task is not posted again when focus leaves, so the next
        // restartAutoHide call schedules it.
        if ((v == passwordField || v == passwordOkButton) && hasFocus) {
            handler.removeCallbacks(hidePopupTask);
        }
    }


    /**
     * Large group and group whose channels are on screen. selectChannel, refreshEpg and
     * confirmPassword use these rather than the cursor fields, which may point at other rows while
     * the user browses.
     */
    public static int shownLargeGroup;

    // Moves the selection to the given row, redraws the old and new rows and hands the choice to the activity.
    public static void selectChannel(AppointController popupController, int i) {
        RecyclerView.Adapter adapter = popupController.channelListAdapter;
        // The old cursor row and the new one are rebound with payload 0; -1 on either side is
        // skipped.
        int previous = focusedChannel;
        focusedChannel = i;
        Integer payload = 0;
        if (previous != -1) {
            adapter.notifyItemChanged(previous, payload);
        }
        int current = focusedChannel;
        if (current != -1) {
            adapter.notifyItemChanged(current, payload);
        }
        // hidePopupTask is posted without delay here, unlike restartAutoHide, which posts it ten
        // seconds late.
        popupController.handler.post(popupController.hidePopupTask);
        int source = shownLargeGroup;
        int group = shownGroup;
        // The activity receives the shown large group and group, row i and two false flags.
        popupController.activity.playChannel(source, group, i, false, false);
        // refreshEpg runs after focusedChannel is set, so the programme list follows the picked
        // channel.
        popupController.refreshEpg();
    }


    // Builds nine consecutive day entries starting six days before today; entries 6 to 8 get fixed labels.
    public static ArrayList buildDateItems() {
        // The loop's working values live outside the switch because each case does one step; case
        // 1746874 returns the list and is the only exit.
        int state = ActivityGateOne.stateFor("\u06e1\u06e3\u06e7");
        ArrayList list = null;
        Calendar cal = null;
        DateFormat dayFmt = null;
        DateFormat dateFmt = null;
        Date now = null;
        Locale locale = null;
        LiveChannelModel.EpgDay item = null;
        int i = 0;
        while (true) {
            switch (state) {
                case 56383:
                    state = ActivityCounters.jumpTo((ControlFlowHelperD.valueC ^ ActivityNavigator.counterA + 9029) <= 0
                            ? "\u06df\u06e0" : "\u06e3\u06e6\u06e7");
                    break;
                case 56412:
                case 1749576:
                case 1754536:
                case 1755585:
                    if (ActivityNavigator.counterA % (ActivityGateOne.offsetB + 8072) >= 0) {
                        ActivityNavigator.advance();
                        state = ActivityGateOne.stateFor("\u06df\u06df");
                    } else {
                        state = ActivityCounters.valueE / ActivityCounters.valueE + 1750688;
                    }
                    break;
                case 56451:
                    // Each entry is added before the calendar moves one day on, so entry i is i
                    // days after the starting day. Example: entries 0 to 8 run from six days ago
                    // to two days ahead.
                    list.add(item);
                    cal.add(Calendar.DATE, 1);
                    state = ActivityNavigator.counterA * ActivityGateOne.offsetB + 1761059;
                    break;
                case 1746874:
                    return list;
                case 1746940:
                case 1747747:
                    if (ActivityGateOne.offsetB <= 0) {
                        ControlFlowHelperD.check();
                        state = ControlFlowHelperD.jumpTo("\u06e3\u06e0\u06e3");
                    } else {
                        state = ControlFlowHelperD.valueC / ControlFlowHelperE.valueD + 1752633;
                    }
                    break;
                case 1748741:
                    // A fresh list on every call; the constructor and showChannelPopup copy its
                    // items into the adapter's dateList.
                    list = new ArrayList();
                    cal = Calendar.getInstance();
                    if (ActivityCounters.valueE * (ControlFlowHelperE.valueD * -6631) >= 0) {
                        ActivityNavigator.counterA = 60;
                        state = ControlFlowHelperD.jumpTo("\u06e8\u06df\u06e1");
                    } else {
                        state = ControlFlowHelperD.jumpTo("\u06e3\u06e6\u06e5");
                    }
                    break;
                case 1748857:
                    if (ActivityCounters.valueE <= 0) {
                        ControlFlowHelperE.valueD = 0;
                        state = ControlFlowHelperD.jumpTo("\u06e5\u06e5\u06e3");
                    } else {
                        state = ControlFlowHelperD.jumpTo("\u06e3\u06df");
                    }
                    break;
                case 1749787:
                    // Six days back, so the seventh entry (index 6) lands on today.
                    cal.add(Calendar.DATE, -6);
                    if (ActivityGateOne.offsetB + (ControlFlowHelperD.valueC - 9436) >= 0) {
                        state = ControlFlowHelperE.jumpTo("\u06e1\u06e7\u06df");
                    } else {
                        state = ControlFlowHelperE.jumpTo("\u06e6\u06e4\u06e4");
                    }
                    break;
                case 1750532:
                    if (ActivityNavigator.counterA >= 0) {
                        ActivityNavigator.counterA = 18;
                        state = ActivityGateOne.stateFor("\u06e8\u06e3\u06e5");
                    } else {
                        state = ControlFlowHelperD.valueC / ControlFlowHelperE.valueD ^ 0x1aaf0f;
                    }
                    break;
                case 1750538:
                    // Entry 8 gets a fixed dayLabel label taken from stringTable.
                    if (i == 8) {
                        item.dayLabel = ActivityNavigator.decodeChars(stringTable, 29, 2, 1426);
                        if (ActivityGateOne.offsetB <= 0) {
                            state = ActivityCounters.jumpTo("\u06e4\u06e7");
                        } else {
                            state = ActivityCounters.jumpTo("\u06e3\u06e2\u06df");
                        }
                    } else {
                        if ((ControlFlowHelperD.valueC ^ ActivityNavigator.counterA + 9029) <= 0) {
                            state = ActivityCounters.jumpTo("\u06df\u06e0");
                        } else {
                            state = ActivityCounters.jumpTo("\u06e3\u06e6\u06e7");
                        }
                    }
                    break;
                case 1750624:
                    if (ControlFlowHelperD.valueC * (ActivityGateOne.offsetB + 5232) <= 0) {
                        ActivityCounters.valueE = 68;
                        state = ActivityNavigator.jumpTo("\u06e2\u06e1");
                    } else {
                        state = ActivityGateOne.offsetB - ActivityCounters.valueE + 1755019;
                    }
                    break;
                case 1750689:
                    // formattedDate holds the formatted date text, while calendarDay keeps
                    // the Date itself for later use.
                    item.formattedDate = dateFmt.format(now);
                    item.calendarDay = now;
                    state = ActivityNavigator.counterA * ControlFlowHelperD.valueC + 83961;
                    break;
                case 1750751:
                    state = ActivityCounters.jumpTo("\u06df\u06e7\u06e4");
                    break;
                case 1750754:
                    // Puts the calendar on the current instant before the six-day step back.
                    cal.setTime(new Date());
                    // Both formats use Locale.SIMPLIFIED_CHINESE for day and month names.
                    locale = Locale.SIMPLIFIED_CHINESE;
                    if (ActivityNavigator.counterA >= 0) {
                        state = ActivityGateOne.stateFor("\u06e3\u06df\u06e0");
                    } else {
                        state = ControlFlowHelperE.valueD / ActivityNavigator.counterA + 1752516;
                    }
                    break;
                case 1750756:
                    // dayLabel gets the day text formatted from the same instant.
                    item.dayLabel = dayFmt.format(now);
                    if ((ActivityGateOne.offsetB | ActivityCounters.valueE / -4390) <= 0) {
                        ActivityGateOne.offsetB = 24;
                        state = ActivityNavigator.jumpTo("\u06e5\u06e3\u06e6");
                    } else {
                        state = (ControlFlowHelperD.valueC ^ ActivityGateOne.offsetB) + 1750110;
                    }
                    break;
                case 1751685:
                    state = ControlFlowHelperD.jumpTo("\u06e3\u06df\u06e6");
                    break;
                case 1752491:
                    // i counts entries; together with the i < 9 test in case 1752643 the list gets
                    // nine entries.
                    i++;
                    if ((ActivityCounters.valueE | ControlFlowHelperD.valueC + 911) <= 0) {
                        ActivityGateOne.reset();
                        state = ControlFlowHelperD.jumpTo("\u06e3\u06e6\u06e5");
                    } else {
                        state = ActivityNavigator.jumpTo("\u06e3\u06e6\u06e2");
                    }
                    break;
                case 1752515:
                    // The two pattern texts are taken from stringTable.
                    dayFmt = new SimpleDateFormat(ActivityNavigator.decodeChars(stringTable, 18, 2, 2764), locale);
                    dateFmt = new SimpleDateFormat(ActivityNavigator.decodeChars(stringTable, 20, 5, 1650), locale);
                    // Day and date texts follow the chosen time zone.
                    ActivityNavigator.setTimeZone(dayFmt, ControlFlowHelperD.timeZoneOf(LiveConfig.getInstance().getTimeZoneId()));
                    ActivityNavigator.setTimeZone(dateFmt, ControlFlowHelperD.timeZoneOf(LiveConfig.getInstance().getTimeZoneId()));
                    if (ControlFlowHelperD.check() >= 0) {
                        state = ActivityGateOne.stateFor("\u06df\u06e5\u06e0");
                    } else {
                        state = ActivityNavigator.jumpTo("\u06e2\u06e6\u06df");
                    }
                    break;
                case 1752584:
                    if (ActivityNavigator.counterA >= 0) {
                        state = ActivityNavigator.jumpTo("\u06e2\u06e6\u06df");
                    } else {
                        state = ActivityCounters.jumpTo("\u06e2\u06df\u06e5");
                    }
                    break;
                case 1752616:
                    // A new EpgDay per entry; dayIndex equals the entry's position in the list.
                    item = new LiveChannelModel.EpgDay();
                    item.dayIndex = i;
                    if (ControlFlowHelperD.valueC % (ActivityNavigator.counterA - 4954) <= 0) {
                        ControlFlowHelperE.valueD = 18;
                        state = ActivityCounters.jumpTo("\u06e3\u06df\u06e6");
                    } else {
                        state = ActivityGateOne.offsetB + ControlFlowHelperD.valueC + 1753586;
                    }
                    break;
                case 1754445:
                    // Entry 6 gets a fixed dayLabel label taken from stringTable.
                    if (i == 6) {
                        item.dayLabel = ActivityNavigator.decodeChars(stringTable, 25, 2, 2732);
                        if (ActivityNavigator.counterA >= 0) {
                            ControlFlowHelperD.valueC = 66;
                            state = ControlFlowHelperE.jumpTo("\u06e3\u06e6\u06e2");
                        } else {
                            state = ControlFlowHelperE.jumpTo("\u06e1\u06e7\u06df");
                        }
                        break;
                    }
                    // falls through
                case 1752640:
                    state = ControlFlowHelperE.valueD * ActivityGateOne.offsetB + 1741882;
                    break;
                case 1752643:
                    // i runs from 0 to 8, giving nine entries; at 9 the case falls through towards
                    // the exit.
                    if (i < 9) {
                        // The instant is read once per entry, so the labels and calendarDay
                        // all describe the same moment.
                        now = cal.getTime();
                        if (ActivityNavigator.advance() >= 0) {
                            state = ActivityCounters.jumpTo("\u06e4\u06e5\u06e6");
                        } else {
                            state = ActivityNavigator.counterA * ActivityNavigator.counterA + 1750852;
                        }
                        break;
                    }
                    // falls through
                case 1755338:
                    if ((ControlFlowHelperD.valueC | ActivityCounters.valueE ^ 0xffffdd07) >= 0) {
                        ActivityGateOne.reset();
                        state = ActivityNavigator.jumpTo("\u06e3\u06e0\u06e7");
                    } else {
                        state = ActivityCounters.jumpTo("\u06df\u06e5\u06e0");
                    }
                    break;
                case 1753574:
                    state = ControlFlowHelperD.valueC + ActivityCounters.valueE + 1751301;
                    // i starts at 0 once the calendar and formats are ready.
                    i = 0;
                    break;
                case 1754530:
                    // Entry 7 gets a fixed dayLabel label taken from stringTable.
                    if (i == 7) {
                        item.dayLabel = ActivityNavigator.decodeChars(stringTable, 27, 2, 591);
                        state = ActivityNavigator.jumpTo("\u06e5\u06e3\u06e6");
                    } else {
                        state = ControlFlowHelperD.jumpTo("\u06e3\u06df\u06e6");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the channels of group end of large group start, read from the channel store; an
     * out-of-range bound gives an empty list.
     */
    public static ArrayList getChannels(final int start, int end) {
        int state = ControlFlowHelperE.jumpTo("\u06df\u06e1\u06e8");
        while (true) {
            switch (state) {
                case 1746758:
                    // hasNoSelection is true for a negative start or end. Example: (-1, 2) returns
                    // a new empty list, (0, 2) the registry's list for large group 0, group 2.
                    if (hasNoSelection(start, end)) {
                        if (ControlFlowHelperD.valueC * (ActivityNavigator.counterA / -7423) != 0) {
                            ActivityCounters.reset();
                            state = ActivityNavigator.jumpTo("\u06e7\u06e3\u06e6");
                        } else {
                            state = ControlFlowHelperE.valueD * ActivityGateOne.offsetB + 1734259;
                        }
                    } else {
                        // x ^ x is always zero, so this always lands on state 1754506. That state
                        // returns the channel store's list for the same start and end.
                        state = (ActivityGateOne.offsetB ^ ActivityGateOne.offsetB) + 1754506;
                    }
                    break;
                case 1746907:
                    // A new empty list per call, so adding to it changes nothing stored.
                    return new ArrayList();
                case 1751656:
                    state = (ActivityGateOne.offsetB ^ ActivityGateOne.offsetB) + 1754506;
                    break;
                case 1754506:
                    // Returned as ChannelRegistry gives it; toggleFavourite and restoreFavourite
                    // add to and remove from what this returns for (0, 0).
                    return ChannelRegistry.getInstance().getItems(start, end);
                case 1754660:
                    state = ControlFlowHelperE.valueD + ControlFlowHelperD.valueC + 1746041;
                    break;
                default:
                    break;
            }
        }
    }








    // Rebinds the rows for the given cell and scrolls the recycler near the remembered item.
    public final void refreshFocusRow(int position, int column) {
        String flow;
        // Starting state; cases 1747805 and 1755400 are the exits.
        int i = ControlFlowHelperE.stateOf("\u06e3\u06e0\u06e8");
        int scrollIndex = 0;
        while (true) {
            switch (i) {
                case 56478:
                    // The channel cursor goes back to the playing channel.
                    focusedChannel = playingChannel;
                    i = (ControlFlowHelperD.countValue ^ ActivityNavigator.mode) + 1747493;
                    break;
                case 1746757:
                    flow = ActivityGateOne.signValue() >= 0 ? "\u06e7\u06e0\u06e1" : "\u06e3\u06e0\u06e8";
                    i = ActivityCounters.dispatch(flow);
                    break;
                case 1746814:
                    if (ControlFlowHelperE.limitA + (ControlFlowHelperE.limitA ^ 0x1a97) <= 0) {
                        ActivityGateOne.signValue();
                        flow = "\u06e1\u06e2\u06e0";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        i = (ActivityCounters.bias | ActivityGateOne.sizeValue) ^ 0x1ab088;
                    }
                    break;
                case 1747687:
                    // When the large group or group is not the playing one, the list starts at row
                    // 0.
                    channelsGridView.setSelectedIndex(0);
                    i = ActivityGateOne.sizeValue / ActivityGateOne.sizeValue + 1755618;
                    break;
                case 1747805:
                case 1755400:
                    return;
                case 1748703:
                    i = ActivityCounters.dispatch("\u06e5\u06e3");
                    break;
                case 1749607:
                case 1754566:
                    if (ActivityGateOne.signValue() >= 0) {
                        ControlFlowHelperD.flushPending();
                        flow = "\u06e7\u06e5\u06e5";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        flow = "\u06e8\u06e1\u06e1";
                        i = ActivityCounters.dispatch(flow);
                    }
                    break;
                case 1749610:
                    // Binds the password view or the rows for (position, column), as selectGroup
                    // does.
                    bindRows(isGroupLocked(position, column),
                            getChannels(position, column));
                    i = ControlFlowHelperE.readSign() <= 0
                            ? ActivityNavigator.jumpTo("\u06e3\u06e0\u06e8")
                            : ActivityCounters.dispatch("\u06e3\u06e3\u06e8");
                    break;
                case 1749641:
                    // Example: playingChannel 9 scrolls to row 5 and playingChannel 2 to row 0.
                    channelsGridView.setSelectedIndex(Math.max(0, scrollIndex - 4));
                    if (ActivityGateOne.sizeValue % (ControlFlowHelperE.limitA | 0xfffff2a5) <= 0) {
                        ActivityGateOne.signValue();
                        flow = "\u06e8\u06e1\u06e1";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        flow = "\u06e5\u06e3";
                        i = ActivityNavigator.jumpTo(flow);
                    }
                    break;
                case 1750571:
                    // A negative column jumps to a separate state instead of going on to the
                    // playing-position tests.
                    if (column < 0) {
                        flow = "\u06e0\u06e4\u06e1";
                        i = ActivityCounters.dispatch(flow);
                        break;
                    }
                    // a non-negative column continues with the next step
                case 1749756:
                    if (ControlFlowHelperD.countValue * (ActivityNavigator.mode | 0x417) >= 0) {
                        ActivityNavigator.resetState();
                        flow = "\u06e4\u06e7\u06e0";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        i = ControlFlowHelperD.countValue + ControlFlowHelperD.countValue ^ 0x1ab774;
                    }
                    break;
                case 1750664:
                    // Both the large group and the group must match the playing ones for the
                    // channel to be restored; otherwise case 1747687 puts the list at row 0.
                    if (position == playingLargeGroup) {
                        flow = "\u06e6\u06e3\u06e5";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        i = (ActivityGateOne.sizeValue ^ ActivityGateOne.sizeValue) + 1747687;
                    }
                    break;
                case 1751617:
                    // Taken from playingChannel. A value of -1 means there is nothing to scroll back
                    // to.
                    scrollIndex = playingChannel;
                    if (ControlFlowHelperD.flushPending() >= 0) {
                        flow = "\u06e5\u06e3";
                        i = ControlFlowHelperE.stateOf(flow);
                    } else {
                        i = ActivityCounters.dispatch("\u06e5\u06e0\u06e6");
                    }
                    break;
                case 1752491:
                    if (scrollIndex != -1) {
                        if (ActivityCounters.bias * (ControlFlowHelperD.countValue % 8111) <= 0) {
                            ActivityNavigator.mode = 33;
                            i = ActivityCounters.dispatch("\u06e5\u06e0\u06e6");
                        } else {
                            i = ActivityGateOne.sizeValue / ControlFlowHelperD.countValue + 1749641;
                        }
                    } else {
                        flow = "\u06e5\u06e3";
                        i = ActivityCounters.dispatch(flow);
                    }
                    break;
                case 1752741:
                    i = (ActivityGateOne.sizeValue ^ ActivityGateOne.sizeValue) + 1747687;
                    break;
                case 1753544:
                    if (column == playingGroup) {
                        if (ControlFlowHelperE.limitA - ActivityGateOne.sizeValue * -2087 <= 0) {
                            flow = "\u06e2\u06e1\u06e8";
                            i = ActivityNavigator.jumpTo(flow);
                        } else {
                            flow = "\u06e4\u06e3\u06e0";
                            i = ActivityCounters.dispatch(flow);
                        }
                    } else {
                        i = (ActivityGateOne.sizeValue ^ ActivityGateOne.sizeValue) + 1747687;
                    }
                    break;
                case 1755619:
                    // focusedChannel -1 highlights no channel row.
                    focusedChannel = -1;
                    if (ActivityNavigator.mode + (ActivityCounters.bias + 3349) <= 0) {
                        ControlFlowHelperD.countValue = 81;
                        flow = "\u06e2\u06e5\u06df";
                        i = ActivityGateOne.jumpTo(flow);
                    } else {
                        i = ActivityCounters.dispatch("\u06e8\u06e1\u06e1");
                    }
                    break;
            }
        }
    }

    // Loads the row list into the adapter and binds the items for the given cell.
    public final void loadRows(final int position, final int column) {
        // Starting state; case 1746690 is the only exit.
        int i = ControlFlowHelperD.jumpWith("\u06e1\u06e7\u06e7");
        boolean groupLocked = false;
        ArrayList items = null;
        ArrayList rows = null;
        while (true) {
            String flow;
            switch (i) {
                case 1746690:
                    return;
                case 1746696:
                    // Binds using the isGroupLocked result and the column rows gathered in earlier
                    // steps.
                    bindRows(groupLocked, rows);
                    flow = "\u06df\u06df\u06e2";
                    i = ActivityCounters.dispatch(flow);
                    break;
                case 1748865:
                    // Group list of the large group, for the group column.
                    items = ChannelRegistry
                            .getInstance().getItems(position);
                    if ((ControlFlowHelperD.countValue ^ ActivityCounters.bias / -8643) <= 0) {
                        flow = "\u06e5\u06e5\u06e7";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        flow = "\u06e8\u06df\u06e8";
                        i = ActivityGateOne.jumpTo(flow);
                    }
                    break;
                case 1750569:
                    if (ActivityCounters.bias <= 0) {
                        ActivityNavigator.resetState();
                        flow = "\u06e1\u06e2\u06e0";
                        i = ActivityGateOne.jumpTo(flow);
                    } else {
                        flow = "\u06e1\u06e7\u06e7";
                        i = ActivityGateOne.jumpTo(flow);
                    }
                    break;
                case 1751715:
                    // The lock state is read before binding so bindRows can show the password view
                    // instead of the rows.
                    groupLocked = isGroupLocked(position, column);
                    flow = "\u06e5\u06e5\u06e7";
                    i = ControlFlowHelperD.jumpWith(flow);
                    break;
                case 1752647:
                    // The group column is reloaded before the rows are bound.
                    adapter.setItems(items);
                    if (ControlFlowHelperD.countValue <= 0) {
                        ActivityNavigator.mode = 75;
                        flow = "\u06e8\u06df\u06e8";
                        i = ControlFlowHelperD.jumpWith(flow);
                    } else {
                        flow = "\u06df\u06df\u06e8";
                        i = ControlFlowHelperD.jumpWith(flow);
                    }
                    break;
                case 1755345:
                    // Column-specific rows for this cell, passed to bindRows together with
                    // groupLocked.
                    rows = ChannelRegistry
                            .getInstance().getItems(position, column);
                    flow = "\u06e4\u06e6\u06e5";
                    i = ActivityCounters.dispatch(flow);
                    break;
            }
        }
    }

    public TextView measureView;

    // Sets each row's width to the measured width of its label text.
    public final void adjustLayoutWidths() {
        ViewGroup.LayoutParams divLeftLp = null;
        ViewGroup.LayoutParams firstRowLp = null;
        ViewGroup.LayoutParams errorLp = null;
        ViewGroup.LayoutParams editLp = null;
        ViewGroup.LayoutParams bottomLp = null;
        ViewGroup.LayoutParams sideRowLp = null;
        ViewGroup.LayoutParams hintLp = null;
        ViewGroup.LayoutParams channelLp = null;

        // Starting state; case 1753600 is the only exit.
        int state = ActivityCounters.stateOf("\u06e7\u06e0");
        for (;;) {
            switch (state) {
                case 1746754:
                    // divLeft's width is set in four cases, each from a different stringTable
                    // slice; which one runs depends on LiveConfig.updateChannelInfo() and
                    // initOverlay(), tested in cases 1749733, 1751686, 1755339 and 1755493. Case
                    // 56573 applies the result to divLeft.
                    divLeftLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 155, 14, 2033));
                    state = (ActivityNavigator.pivot >= 0) ? ActivityGateOne.stateOf("\u06e0\u06e3\u06e7") : ActivityCounters.stateOf("\u06e8\u06e5");
                    break;
                case 1746909:
                    int textSizeExtra = LiveConfig.getInstance().currentIndex();
                    // The size is in pixels: currentIndex() plus TextSizes.textSizeOffset, so the
                    // widths below follow the text size setting. Example: an index of 2 with an
                    // offset of 20 gives 22 px.
                    measureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeExtra + TextSizes.textSizeOffset);
                    if ((ControlFlowHelperD.ratio ^ (ControlFlowHelperE.budget ^ 688)) <= 0) {
                        ActivityCounters.factor = 45;
                        state = ActivityCounters.stateOf("\u06e1\u06e4\u06e8");
                    } else {
                        state = ActivityNavigator.stateOf("\u06e4\u06e0\u06e1");
                    }
                    break;
                case 1747718:
                    state = ((ActivityGateOne.limit % (ControlFlowHelperE.budget | 0xffffe53d)) <= 0) ? ActivityCounters.stateOf("\u06e3\u06e1") : ActivityCounters.factor + ControlFlowHelperE.budget + 55788;
                    break;
                case 1747745:
                    bottomLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 181, 17, 2998));
                    epgInfoLayout.setLayoutParams(bottomLp);
                    if (ControlFlowHelperD.ratio - ControlFlowHelperD.ratio % -1273 != 0) {
                        ActivityCounters.tick();
                        state = ActivityGateOne.stateOf("\u06e6\u06df\u06e5");
                    } else {
                        state = ActivityNavigator.pivot - ControlFlowHelperD.ratio ^ 0xffe556fe;
                    }
                    break;
                case 1747780:
                case 1748616:
                case 1750562:
                case 1750812:
                    state = ActivityGateOne.stateOf("\u06e8\u06e5");
                    break;
                case 1747774:
                    shortcutsMenuHeight.setLayoutParams(sideRowLp);
                    state = (ControlFlowHelperD.reset() >= 0) ? ActivityNavigator.stateOf("\u06e6\u06df") : (ActivityNavigator.pivot | ActivityNavigator.pivot) + 1753642;
                    break;
                case 1747897:
                    sideRowLp = shortcutsMenuHeight.getLayoutParams();
                    // shortcutsMenuHeight gets its width here; case 1747774 applies it.
                    sideRowLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 198, 21, 2317));
                    if ((ActivityCounters.factor ^ ControlFlowHelperD.ratio / 7972) <= 0) {
                        ControlFlowHelperD.ratio = 11;
                        state = ActivityCounters.stateOf("\u06e8\u06e5");
                    } else {
                        state = ActivityNavigator.stateOf("\u06e0\u06e3\u06e1");
                    }
                    break;
                case 1747927:
                    shortcutsPanel.setLayoutParams(firstRowLp);
                    hintLp = largeGroupLayout.getLayoutParams();
                    state = (ControlFlowHelperE.check() <= 0) ? ActivityCounters.stateOf("\u06e1\u06e5\u06e7") : ActivityCounters.stateOf("\u06e1\u06e5\u06e6");
                    break;
                case 1748618:
                    epgDateLayout.setLayoutParams(errorLp);
                    bottomLp = epgInfoLayout.getLayoutParams();
                    state = (ControlFlowHelperD.ratio + (ActivityNavigator.pivot - 644) >= 0) ? ActivityCounters.stateOf("\u06e1\u06df\u06e6") : ActivityCounters.stateOf("\u06e0\u06e2\u06e3");
                    break;
                case 1748773:
                    // measureView is never added to a window; only its Paint is used to measure
                    // text. Case 56537 builds it only while the field is null, so one instance
                    // serves every call.
                    measureView = new TextView(activity);
                    state = (ActivityNavigator.probe() >= 0) ? ActivityNavigator.stateOf("\u06e8\u06df\u06e2") : ActivityCounters.stateOf("\u06df\u06e6\u06e4");
                    break;
                case 1748802:
                    // measureText returns a float in pixels and the int cast drops the fraction;
                    // 151.8, for example, becomes 151.
                    hintLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 89, 7, 1913));
                    largeGroupLayout.setLayoutParams(hintLp);
                    state = (ActivityCounters.factor + ActivityNavigator.pivot / 2994 <= 0) ? ActivityCounters.stateOf("\u06e1\u06df\u06e8") : ActivityGateOne.stateOf("\u06e6\u06df\u06e5");
                    break;
                case 1748803:
                    editLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 169, 8, 1264));
                    // passwordField gets a width measured from its own stringTable slice.
                    passwordField.setLayoutParams(editLp);
                    state = ControlFlowHelperE.budget - ActivityCounters.factor + 1754288;
                    break;
                case 1748863:
                    divLeftLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 103, 18, 1594));
                    if (ControlFlowHelperE.check() <= 0) {
                        ActivityGateOne.limit = 93;
                        state = ActivityCounters.stateOf("\u06e3\u06e0\u06df");
                        break;
                    } else {
                        state = ActivityNavigator.stateOf("\u06e6\u06df");
                        break;
                    }
                case 1749733:
                    // True when updateChannelInfo is on or initOverlay is off.
                    if (LiveConfig.getInstance().updateChannelInfo() || !LiveConfig.getInstance().initOverlay()) {
                        state = ActivityGateOne.stateOf("\u06e8\u06e5");
                    } else if (ActivityCounters.factor <= 0) {
                        ActivityGateOne.limit = 56;
                        state = ControlFlowHelperD.stateOf("\u06e4\u06e5\u06e7");
                    } else {
                        state = ControlFlowHelperD.stateOf("\u06df\u06e1\u06e4");
                    }
                    break;
                case 1751525:
                    firstRowLp = shortcutsPanel.getLayoutParams();
                    firstRowLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 85, 4, 3034));
                    state = ((ControlFlowHelperD.ratio | ControlFlowHelperD.ratio % 4792) <= 0) ? ActivityCounters.stateOf("\u06e6\u06e7\u06e0") : ControlFlowHelperD.stateOf("\u06e0\u06e8\u06df");
                    break;
                case 1751587:
                    state = ControlFlowHelperE.budget / ActivityGateOne.limit + 1751686;
                    break;
                case 1751686:
                    // True when either flag is on.
                    if (LiveConfig.getInstance().updateChannelInfo() || LiveConfig.getInstance().initOverlay()) {
                        state = ControlFlowHelperD.stateOf("\u06e2\u06e4\u06e7");
                    } else if (ActivityNavigator.pivot >= 0) {
                        ControlFlowHelperD.ratio = 48;
                        state = ActivityCounters.stateOf("\u06e4\u06e0\u06e1");
                    } else {
                        state = ActivityGateOne.stateOf("\u06e6\u06e4");
                    }
                    break;
                case 1752460:
                    state = ActivityNavigator.pivot % ActivityNavigator.pivot + 1747780;
                    break;
                case 1752519:
                    if (ActivityNavigator.probe() >= 0) {
                        ActivityGateOne.limit = 44;
                        state = ActivityGateOne.stateOf("\u06e4\u06e2\u06e1");
                    } else {
                        state = ActivityGateOne.limit * ActivityCounters.factor + 1610414;
                    }
                    break;
                case 1752671:
                    state = ControlFlowHelperD.stateOf("\u06e2\u06e4\u06e7");
                    break;
                case 1753420:
                    channelLp = channelLayout.getLayoutParams();
                    channelLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 96, 7, 1887));
                    if (ControlFlowHelperD.ratio <= 0) {
                        ControlFlowHelperD.reset();
                        state = ControlFlowHelperD.stateOf("\u06df\u06e1\u06e4");
                    } else {
                        state = ActivityGateOne.stateOf("\u06e8\u06e1\u06e4");
                    }
                    break;
                case 1753547:
                    state = ActivityCounters.factor * ControlFlowHelperD.ratio + 1305354;
                    break;
                case 1753600:
                    return;
                case 1753663:
                    errorLp = epgDateLayout.getLayoutParams();
                    errorLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 177, 4, 2152));
                    state = (ControlFlowHelperE.budget ^ ActivityCounters.factor) + 1747961;
                    break;
                case 1755339:
                    // True only when both flags are on.
                    if (LiveConfig.getInstance().updateChannelInfo() && LiveConfig.getInstance().initOverlay()) {
                        if (ControlFlowHelperE.budget <= 0) {
                            ActivityGateOne.limit = 87;
                            state = ControlFlowHelperE.stateOf("\u06e1\u06e7\u06e5");
                        } else {
                            state = ControlFlowHelperD.ratio - ActivityNavigator.pivot ^ 0x1acb9f;
                        }
                    } else {
                        state = ControlFlowHelperE.budget / ActivityGateOne.limit + 1751686;
                    }
                    break;
                case 1755375:
                    if (ControlFlowHelperE.budget % (ControlFlowHelperD.ratio * -6638) <= 0) {
                        ControlFlowHelperD.reset();
                        state = ControlFlowHelperE.stateOf("\u06e1\u06e0\u06df");
                    } else {
                        state = (ControlFlowHelperE.budget | ActivityCounters.factor) + 1746206;
                    }
                    break;
                case 1755403:
                    channelLayout.setLayoutParams(channelLp);
                    divLeftLp = divLeft.getLayoutParams();
                    state = ActivityNavigator.stateOf("\u06e8\u06e4\u06e1");
                    break;
                case 1755430:
                    divLeftLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 121, 18, 1835));
                    if (ControlFlowHelperD.ratio <= 0) {
                        ActivityNavigator.probe();
                        state = ActivityGateOne.stateOf("\u06e6\u06e4");
                    } else {
                        state = ActivityGateOne.stateOf("\u06e5\u06df\u06e6");
                    }
                    break;
                case 1755493:
                    // True when updateChannelInfo is on and initOverlay is off.
                    state = (LiveConfig.getInstance().updateChannelInfo() && !LiveConfig.getInstance().initOverlay())
                            ? ControlFlowHelperE.stateOf("\u06e1\u06e7\u06e5")
                            : ActivityCounters.factor * ControlFlowHelperD.ratio + 1305354;
                    break;
                case 56505:
                    if (ControlFlowHelperE.budget <= 0) {
                        ControlFlowHelperE.budget = 88;
                        state = ActivityGateOne.stateOf("\u06e5\u06df\u06e6");
                    } else {
                        state = ActivityNavigator.pivot / ActivityCounters.factor + 1748616;
                    }
                    break;
                case 56510:
                    divLeftLp.width = (int) measureView.getPaint().measureText(ActivityNavigator.decodeChars(stringTable, 139, 16, 2025));
                    if ((ActivityGateOne.limit ^ ControlFlowHelperD.ratio % -3993) <= 0) {
                        ControlFlowHelperD.reset();
                        state = ControlFlowHelperD.stateOf("\u06e0\u06e8\u06df");
                    } else {
                        state = ActivityNavigator.pivot / ActivityCounters.factor + 1752519;
                    }
                    break;
                case 56537:
                    // Creation of measureView happens only on the path where it is still null;
                    // otherwise the measuring cases start at once.
                    if (measureView == null) {
                        if (ActivityNavigator.pivot >= 0) {
                            ActivityNavigator.pivot = 33;
                            state = ActivityCounters.stateOf("\u06e7\u06e0");
                        } else {
                            state = ActivityCounters.factor % ActivityNavigator.pivot + 1748758;
                        }
                        break;
                    } else {
                        if (ControlFlowHelperE.budget % (ControlFlowHelperD.ratio * -6638) <= 0) {
                            ControlFlowHelperD.reset();
                            state = ControlFlowHelperE.stateOf("\u06e1\u06e0\u06df");
                        } else {
                            state = (ControlFlowHelperE.budget | ActivityCounters.factor) + 1746206;
                        }
                        break;
                    }
                case 56573:
                    // divLeft receives whichever of the four widths was set, then passwordField's
                    // params are read for case 1748803.
                    divLeft.setLayoutParams(divLeftLp);
                    editLp = passwordField.getLayoutParams();
                    state = (ActivityGateOne.limit - (ControlFlowHelperD.ratio - 4693) <= 0) ? ControlFlowHelperE.stateOf("\u06e2\u06e4\u06e7") : ControlFlowHelperD.stateOf("\u06e1\u06e5\u06e7");
                    break;
            }
        }
    }


/**
 * Key, click and focus handler for the live overlay. Focus state lives in static fields, so it is
 * shared by every instance and kept after an instance goes away. focusMode picks the list that
 * D-pad keys move in. Left/right walk 4 (time list) <-> 5 (info bar) <-> 0 (groups) <-> 1 (bottom
 * list) <-> 2 (channels) <-> 3 (sources). When groupListLayout is GONE, mode 0 is skipped and 5
 * links straight to 1.
 */
    public static int focusMode = 1;
    /**
     * Row of the channel column under the cursor, -1 for none. onKey wraps it, selectChannel and
     * refreshFocusRow set it, and refreshEpg uses it to choose the channel whose programmes are
     * listed.
     */
    public static int focusedChannel = 0;
    /**
     * Date row under the cursor; 6 is today's entry.
     */
    public static int focusedEpgDate = 6;
    /**
     * Programme row under the cursor; onKey wraps it and passes it to showProgrammeInfo.
     */
    public static int focusedProgramme = 0;
    /**
     * Shortcut row under the cursor; LEFT into column 4 resets it to 0 when it is outside the
     * current list.
     */
    public static int focusedShortcut = 0;
    /**
     * Set on key-down of Enter or DPAD_CENTER and cleared on key-up, so the repeated key-downs of
     * a held key post confirmTask only once.
     */
    public boolean repeatPending;
    /**
     * Id 3; posted when LEFT moves from the programme list to the dates.
     */
    public final DialogTask showEpgOnLeaveTask = new DialogTask(this, 3);

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Stays false for key-ups not listed below and for keys no branch consumes, so the system
        // or other listeners can handle them.
        boolean handled = false;
        Handler handler = this.handler;
            // The password views handle key-down only; their key-ups return false.
            if( v == passwordOkButton || v == passwordField)
            {
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        {
                            // 处理按钮获取到焦点后，再按左方向键时焦点返回的逻辑
                            popupRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            rootView.requestFocus();

                            if (groupListLayout.getVisibility() == View.GONE){
                                focusMode = 5;
                                largeGroupAdapter.notifyItemChanged(focusedLargeGroup);

                            } else{
                                focusMode -= 1;
                                adapter.notifyItemChanged(focusedGroup);
                            }
                            return true;
                        }
                        // UP and DOWN only swap focus between the field and the OK button.
                        case KeyEvent.KEYCODE_DPAD_UP:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                        {
                            if (v == passwordField)
                            {
                                passwordOkButton.requestFocus();
                            } else
                            {
                                passwordField.requestFocus();
                            }
                            return true; // 消费上下键
                        }
                        // RIGHT is consumed so focus cannot leave the password views in that
                        // direction.
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            return true;
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        {
                            //调用系统键盘呼出逻辑
                            if (v == passwordField)
                            {
                                // The service name comes from stringTable; a null result skips the
                                // keyboard request.
                                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(ActivityNavigator.decodeChars(stringTable, 248, 12, 1803));
                                if (imm != null)
                                {
                                    imm.showSoftInput(passwordField, InputMethodManager.SHOW_IMPLICIT);
                                }
                            } else
                            {
                                confirmPassword();
                            }
                            // Both Enter paths cancel hidePopupTask. This case does not return, so
                            // it reaches the final return with handled set to true.
                            handler.removeCallbacks(hidePopupTask);
                            handled = true;
                        }
                    }
                }
            } else if (v == rootView)
            {
                // rootView reacts to key-down and, below, to key-up.
                if (event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_MENU:
                        {
                            // MENU toggles a favourite only in the channel column (focusMode 1);
                            // in every column it restarts the auto-hide timer.
                            if (focusMode == 1)
                            {
                                toggleFavourite(focusedChannel);
                            }
                            restartAutoHide();
                            return true;
                        }
                        // 处理按向上键的逻辑
                        case KeyEvent.KEYCODE_DPAD_UP:
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                        {
                            // Every column moves the same way: rebind the row being left, move
                            // with wrap-around, scroll (stepToPosition for a single step,
                            // wrapToPosition for a jump to the other end), then rebind the new
                            // row. Example: focusedLargeGroup 0 with 5 rows and UP gives 4,
                            // rebinding rows 0 and 4. With an empty adapter a wrap sets the cursor
                            // to getItemCount() - 1, that is -1.
                            if (focusMode == 5)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedLargeGroup > 0)
                                    {
                                        focusedLargeGroup -= 1;
                                        largeGroupAdapter.notifyItemChanged(focusedLargeGroup + 1, 0);
                                        firstGroupGridView.stepToPosition(focusedLargeGroup);
                                    } else
                                    {
                                        focusedLargeGroup = largeGroupAdapter.getItemCount() - 1;
                                        largeGroupAdapter.notifyItemChanged(0, 0);
                                        firstGroupGridView.wrapToPosition(focusedLargeGroup);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedLargeGroup < largeGroupAdapter.getItemCount() - 1)
                                    {
                                        focusedLargeGroup += 1;
                                        largeGroupAdapter.notifyItemChanged(focusedLargeGroup - 1, 0);
                                        firstGroupGridView.stepToPosition(focusedLargeGroup);
                                    } else
                                    {
                                        focusedLargeGroup = 0;
                                        largeGroupAdapter.notifyItemChanged(largeGroupAdapter.getItemCount() - 1, 0);
                                        firstGroupGridView.wrapToPosition(focusedLargeGroup);
                                    }
                                }
                                largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                                // Removing before posting leaves one pending loadGroupsTask, which
                                // sees the latest focusedLargeGroup.
                                handler.removeCallbacks(loadGroupsTask);
                                handler.post(loadGroupsTask);

                            } else if (focusMode == 4)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedShortcut > 0)
                                    {
                                        focusedShortcut -= 1;
                                        shortcutsAdapter.notifyItemChanged(focusedShortcut + 1, 0);
                                        shortcutsGridView.stepToPosition(focusedShortcut);
                                    } else
                                    {
                                        focusedShortcut = shortcutsAdapter.getItemCount() - 1;
                                        shortcutsAdapter.notifyItemChanged(0, 0);
                                        shortcutsGridView.wrapToPosition(focusedShortcut);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedShortcut < shortcutsAdapter.getItemCount() - 1)
                                    {
                                        focusedShortcut += 1;
                                        shortcutsAdapter.notifyItemChanged(focusedShortcut - 1, 0);
                                        shortcutsGridView.stepToPosition(focusedShortcut);
                                    } else
                                    {
                                        focusedShortcut = 0;
                                        shortcutsAdapter.notifyItemChanged(shortcutsAdapter.getItemCount() - 1, 0);
                                        shortcutsGridView.wrapToPosition(focusedShortcut);
                                    }
                                }
                                // Moving in the shortcuts column posts no task.
                                shortcutsAdapter.notifyItemChanged(focusedShortcut, 0);
                            } else if (focusMode == 0)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedGroup > 0)
                                    {
                                        focusedGroup -= 1;
                                        adapter.notifyItemChanged(focusedGroup + 1, 0);
                                        groupGridView.stepToPosition(focusedGroup);
                                    } else
                                    {
                                        focusedGroup = adapter.getItemCount() - 1;
                                        adapter.notifyItemChanged(0, 0);
                                        groupGridView.wrapToPosition(focusedGroup);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedGroup < adapter.getItemCount() - 1)
                                    {
                                        focusedGroup += 1;
                                        adapter.notifyItemChanged(focusedGroup - 1, 0);
                                        groupGridView.stepToPosition(focusedGroup);
                                    } else
                                    {
                                        focusedGroup = 0;
                                        adapter.notifyItemChanged(adapter.getItemCount() - 1, 0);
                                        groupGridView.wrapToPosition(focusedGroup);
                                    }
                                }
                                adapter.notifyItemChanged(focusedGroup, 0);
                                // Same rule for the group task: only one pending run, using the
                                // latest focusedGroup.
                                handler.removeCallbacks(loadChannelsTask);
                                handler.post(loadChannelsTask);
                            } else if (focusMode == 1)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedChannel > 0)
                                    {
                                        focusedChannel -= 1;
                                        channelListAdapter.notifyItemChanged(focusedChannel + 1, 0);
                                        channelsGridView.stepToPosition(focusedChannel);
                                    } else
                                    {
                                        focusedChannel = channelListAdapter.getItemCount() - 1;
                                        channelListAdapter.notifyItemChanged(0, 0);
                                        channelsGridView.wrapToPosition(focusedChannel);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedChannel < channelListAdapter.getItemCount() - 1)
                                    {
                                        focusedChannel += 1;
                                        channelListAdapter.notifyItemChanged(focusedChannel - 1, 0);
                                        channelsGridView.stepToPosition(focusedChannel);
                                    } else
                                    {
                                        focusedChannel = 0;
                                        channelListAdapter.notifyItemChanged(channelListAdapter.getItemCount() - 1, 0);
                                        channelsGridView.wrapToPosition(focusedChannel);
                                    }
                                }
                                channelListAdapter.notifyItemChanged(focusedChannel, 0);
                                // Modes 1 and 2 share showEpgTask, so moving in either list cancels
                                // a pending run from the other.
                                handler.removeCallbacks(showEpgTask);
                                handler.post(showEpgTask);
                            } else if (focusMode == 2)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedEpgDate > 0)
                                    {
                                        focusedEpgDate -= 1;
                                        epgDatesAdapter.notifyItemChanged(focusedEpgDate + 1, 0);
                                        epgDateGridView.stepToPosition(focusedEpgDate);
                                    } else
                                    {
                                        focusedEpgDate = epgDatesAdapter.getItemCount() - 1;
                                        epgDatesAdapter.notifyItemChanged(0, 0);
                                        epgDateGridView.wrapToPosition(focusedEpgDate);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedEpgDate < epgDatesAdapter.getItemCount() - 1)
                                    {
                                        focusedEpgDate += 1;
                                        epgDatesAdapter.notifyItemChanged(focusedEpgDate - 1, 0);
                                        epgDateGridView.stepToPosition(focusedEpgDate);
                                    } else
                                    {
                                        focusedEpgDate = 0;
                                        epgDatesAdapter.notifyItemChanged(epgDatesAdapter.getItemCount() - 1, 0);
                                        epgDateGridView.wrapToPosition(focusedEpgDate);
                                    }
                                }
                                epgDatesAdapter.notifyItemChanged(focusedEpgDate, 0);

                                handler.removeCallbacks(showEpgTask);
                                handler.post(showEpgTask);
                            } else if (focusMode == 3)
                            {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
                                {
                                    if (focusedProgramme > 0)
                                    {
                                        focusedProgramme -= 1;
                                        programmeAdapter.notifyItemChanged(focusedProgramme + 1, 0);
                                        epgInfoGridView.stepToPosition(focusedProgramme);
                                    } else
                                    {
                                        focusedProgramme = programmeAdapter.getItemCount() - 1;
                                        programmeAdapter.notifyItemChanged(0, 0);
                                        epgInfoGridView.wrapToPosition(focusedProgramme);
                                    }
                                } else // KeyEvent.KEYCODE_DPAD_DOWN
                                {
                                    if (focusedProgramme < programmeAdapter.getItemCount() - 1)
                                    {
                                        focusedProgramme += 1;
                                        programmeAdapter.notifyItemChanged(focusedProgramme - 1, 0);
                                        epgInfoGridView.stepToPosition(focusedProgramme);
                                    } else
                                    {
                                        focusedProgramme = 0;
                                        programmeAdapter.notifyItemChanged(programmeAdapter.getItemCount() - 1, 0);
                                        epgInfoGridView.wrapToPosition(focusedProgramme);
                                    }
                                }
                                programmeAdapter.notifyItemChanged(focusedProgramme, 0);

                                // The programme details are shown directly rather than by a task;
                                // showProgrammeInfo restarts its own 5-second hideTask.
                                showProgrammeInfo(focusedProgramme);
                            }
                            // Any UP or DOWN on rootView restarts the 10-second auto-hide.
                            restartAutoHide();
                            return true; // 消费上下键
                        }
                        // 处理按向左键的逻辑
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                        {
                            if (focusMode == 5)
                            {
                                // Column 4 is entered only with isLiveEnabled on and a non-empty
                                // shortcuts list; otherwise focusMode stays 5, though the rows are
                                // still rebound and the shortcuts list scrolled.
                                if (LiveConfig.getInstance().isLiveEnabled())
                                {
                                    if (shortcutsAdapter.getItemCount() != 0)
                                    {
                                        focusMode -= 1;
                                        // the column shows while it has the focus; the next show of the popup hides it
                                        shortcutsPanel.setVisibility(View.VISIBLE);
                                        // focusedShortcut can be left over from an earlier, longer list, so
                                        // it is reset to 0 when out of range.
                                        if (focusedShortcut < 0 || focusedShortcut >= shortcutsAdapter.getItemCount())
                                        {
                                            focusedShortcut = 0;
                                        }
                                    }

                                    largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                                    shortcutsAdapter.notifyItemChanged(focusedShortcut, 0);
                                    shortcutsGridView.stepToPosition(focusedShortcut);
                                }
                            } else if (focusMode == 0)
                            {
                                // From the group column LEFT goes to the large groups.
                                focusMode = 5;

                                adapter.notifyItemChanged(focusedGroup, 0);
                                largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                            } else if (focusMode == 1)
                            {
                                // With the programme panel open and getMode() 0, LEFT closes the
                                // panel and keeps focus in column 1; otherwise it moves to the
                                // groups, or to column 5 when the group column is hidden.
                                if (isChannelListShown && LiveConfig.getInstance().getMode() == 0)
                                {
                                    collapsePanel();
                                } else
                                {
                                    if (groupListLayout.getVisibility() == View.GONE)
                                    {
                                        focusMode = 5;
                                        largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                                    } else
                                    {
                                        focusMode -= 1;
                                        adapter.notifyItemChanged(focusedGroup, 0);
                                    }

                                    channelListAdapter.notifyItemChanged(focusedChannel, 0);
                                }
                            } else if (focusMode == 2)
                            {
                                // From the dates LEFT goes back to the channels.
                                focusMode -= 1;
                                epgDatesAdapter.notifyItemChanged(focusedEpgDate, 0);
                                channelListAdapter.notifyItemChanged(focusedChannel, 0);
                            } else if (focusMode == 3)
                            {
                                focusMode -= 1;

                                programmeAdapter.notifyItemChanged(focusedProgramme, 0);
                                epgDatesAdapter.notifyItemChanged(focusedEpgDate, 0);
                                // Leaving the programme list for the dates posts
                                // showEpgOnLeaveTask, removing a pending copy first.
                                handler.removeCallbacks(showEpgOnLeaveTask);
                                handler.post(showEpgOnLeaveTask);
                            }

                            restartAutoHide();

                            return true; // 表示事件已被处理
                        }
                        // 处理按向右键的逻辑
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                        {
                            if (focusMode == 4)
                            {
                                // Right from the time list only moves when the info bar has rows.
                                // focusedLargeGroup may be stale, so it is reset to 0 if out of
                                // range.
                                if (largeGroupAdapter.getItemCount() > 0)
                                {
                                    focusMode += 1;

                                    if (focusedLargeGroup < 0 || focusedLargeGroup >= largeGroupAdapter.getItemCount())
                                    {
                                        focusedLargeGroup = 0;
                                    }
                                }

                                shortcutsAdapter.notifyItemChanged(focusedShortcut, 0);
                                largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                            } else if (focusMode == 5)
                            {
                                // With the group column hidden, RIGHT from column 5 goes to the
                                // password field, or to the channels when there are rows and no
                                // empty view; with neither, focusMode stays 5 while the channel
                                // row is still rebound and scrolled to.
                                if (groupListLayout.getVisibility() == View.GONE)
                                {
                                    if (isPasswordShown)
                                    {
                                        popupRoot.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                                        passwordField.requestFocus();
                                        focusMode = 1;
                                    } else if (!isEmptyShown && channelListAdapter.getItemCount() > 0)
                                    {
                                        focusMode = 1;
                                        if (focusedChannel < 0 || focusedChannel >= channelListAdapter.getItemCount())
                                        {
                                            focusedChannel = 0;
                                        }
                                    }
                                    largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                                    channelListAdapter.notifyItemChanged(focusedChannel, 0);
                                    channelsGridView.stepToPosition(focusedChannel);
                                } else
                                {
                                    // With the group container visible, focus goes to the groups
                                    // and focusedGroup is reset to 0 if out of range.
                                    focusMode = 0;
                                    if (focusedGroup < 0 || focusedGroup >= adapter.getItemCount())
                                    {
                                        focusedGroup = 0;
                                    }

                                    largeGroupAdapter.notifyItemChanged(focusedLargeGroup, 0);
                                    adapter.notifyItemChanged(focusedGroup, 0);
                                }
                            } else if (focusMode == 0)
                            {
                                // Same choice as from column 5: focusMode + 1 from the groups
                                // gives column 1, either on the password field or on the channel
                                // rows.
                                if (isPasswordShown)
                                {
                                    popupRoot.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                                    passwordField.requestFocus();
                                    focusMode += 1;
                                } else if (!isEmptyShown && channelListAdapter.getItemCount() > 0)
                                {
                                    focusMode += 1;
                                    if (focusedChannel < 0 || focusedChannel >= channelListAdapter.getItemCount())
                                    {
                                        focusedChannel = 0;
                                    }
                                }

                                adapter.notifyItemChanged(focusedGroup, 0);
                                channelListAdapter.notifyItemChanged(focusedChannel, 0);
                                channelsGridView.stepToPosition(focusedChannel);
                            } else if (focusMode == 1)
                            {
                                // Column 1 moves right only without a password prompt and without
                                // the isLocked setting. Example with getMode() 0 and the panel
                                // closed: the first RIGHT opens the panel through
                                // refreshPanelState and stays in column 1, the second moves to the
                                // dates. With getMode() 1 a single press opens the panel and moves
                                // to column 2.
                                if (!isPasswordShown && !LiveConfig.getInstance().isLocked())
                                {
                                    if (isChannelListShown || LiveConfig.getInstance().getMode() == 1)
                                    {
                                        if (!isChannelListShown)
                                        {
                                            // mode 1 shows the folded panel as the focus enters it
                                            refreshPanelState();
                                        }
                                        focusMode += 1;

                                        channelListAdapter.notifyItemChanged(focusedChannel, 0);
                                        epgDatesAdapter.notifyItemChanged(focusedEpgDate, 0);
                                    } else
                                    {
                                        refreshPanelState();
                                    }
                                }
                            } else if (focusMode == 2)
                            {
                                // The programme list is entered only when it has rows.
                                if (programmeAdapter.getItemCount() > 0)
                                {
                                    focusMode += 1;
                                    if (focusedProgramme < 0 || focusedProgramme >= programmeAdapter.getItemCount())
                                    {
                                        focusedProgramme = 0;
                                    }

                                    epgDatesAdapter.notifyItemChanged(focusedEpgDate, 0);
                                    programmeAdapter.notifyItemChanged(focusedProgramme, 0);

                                    showProgrammeInfo(focusedProgramme);
                                }
                            }

                            restartAutoHide();
                            return true; // 表示事件已被处理
                        }
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                        {
                            // handled becomes true so the popup consumes the key; break leads to
                            // the final return, and this path does not restart the auto-hide
                            // timer.
                            handled = true;
                            // Post the confirm task only once until the key is released
                            if (!repeatPending)
                            {
                                repeatPending = true;
                                handler.post(confirmTask);
                            }
                            break;
                        }
                        // Any other key-down, BACK included, restarts the auto-hide timer and
                        // returns handled, still false here, so the system receives it.
                        default:
                        {
                            restartAutoHide();
                            return handled;
                        }
                    }
                } else if (event.getAction() == KeyEvent.ACTION_UP)
                {
                    switch (keyCode)
                    {
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                        {
                            // Releasing RIGHT in columns 1 or 2 posts showEpgTask again, without
                            // removing a pending copy.
                            if (focusMode == 1 || focusMode == 2)
                            {
                                handler.post(showEpgTask);
                            }
                            restartAutoHide();
                            return true; // 表示事件已被处理
                        }
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                        {
                            // Re-arms confirmTask for the next press.
                            repeatPending = false;
                            handled = true;
                        }
                    }
                }
            }
        // Reached by the Enter paths and by events no branch returned for.
        return handled;
        }


    // Checks the item at the given group and item index and the stored Hawk flag.
    public static boolean isGroupLocked(int largeGroupPos, int groupPos) {
        // Starting state; case 1751563 is the only exit and returns lockResult.
        int uIndex = ActivityGateOne.nextState("\u06e8\u06e8\u06e1");
        ArrayList list = null;
        ChannelGroup item = null;
        ChannelGroup candidateGroup = null;
        boolean defaultFlag = false;
        boolean available = false;
        boolean lockResult = false;
        while (true) {
            String maskKey;
            dispatch: {
                String seedKey;
                String counterKey;
                String navKey;
                String gateKey;
                switch (uIndex) {
                    case 56297:
                        // The Hawk flag defaults to LiveConfig.enabledByDefault, read in case
                        // 1754415; the key comes from stringTable.
                        if (!Hawk.get(ActivityNavigator.decodeChars(stringTable, 31, 4, 3172), Boolean.valueOf(defaultFlag))
                                .booleanValue()) {
                            seedKey = "\u06e8\u06df\u06e5";
                            uIndex = BranchSeed.jump(seedKey);
                            continue;
                        }
                        break;
                    case 56321:
                        uIndex = BranchSeed.jump("\u06e8\u06e0\u06e7");
                        continue;
                    case 56385:
                        // lockResult takes the current value of available on both branches. Only the
                        // next state differs.
                        if (ActivityGateOne.counterValue <= 0) {
                            ActivityCounters.reset();
                            uIndex = ActivityNavigator.jump("\u06e5\u06e4\u06e7");
                            lockResult = available;
                            continue;
                        }
                        lockResult = available;
                        uIndex = ActivityNavigator.jump("\u06e0\u06e1");
                        continue;
                    case 1746693:
                        maskKey = "\u06e8\u06e6\u06e5";
                        break dispatch;
                    case 1746969:
                    case 1755375:
                        uIndex = (ActivityNavigator.base | ActivityCounters.offset) + 1751564;
                        continue;
                    case 1747681:
                        // A largeGroupPos of -1 skips loading the group's list and leaves through the
                        // shared mask jump.
                        if (largeGroupPos != -1) {
                            uIndex = BranchMask.mask / (ActivityGateOne.counterValue | 0xa7d) != 0
                                    ? ActivityNavigator.jump("\u06e0\u06e6\u06e7")
                                    : (ActivityNavigator.base | ActivityCounters.offset) + 1750632;
                            continue;
                        }
                        maskKey = "\u06e8\u06e6\u06e5";
                        break dispatch;
                    case 1747873:
                        if (BranchMask.mask - (BranchMask.mask | 0xb) >= 0) {
                            BranchMask.advance();
                            maskKey = "\u06e5\u06e1\u06e4";
                            break dispatch;
                        }
                        uIndex = BranchSeed.seed % BranchMask.mask ^ 0x1ac9c2;
                        continue;
                    case 1749577:
                    case 1749821:
                        if ((BranchMask.mask ^ ActivityCounters.offset % -9852) <= 0) {
                            counterKey = "\u06e0\u06df";
                            uIndex = ActivityCounters.jump(counterKey);
                            continue;
                        }
                        uIndex = BranchMask.jump("\u06e3\u06e2\u06e4");
                        continue;
                    case 1749670:
                        if (ActivityGateOne.counterValue <= 0) {
                            BranchMask.advance();
                            uIndex = ActivityNavigator.jump("\u06e4\u06e8\u06e7");
                            continue;
                        }
                        gateKey = "\u06e5\u06e4\u06e7";
                        uIndex = ActivityGateOne.nextState(gateKey);
                        continue;
                    case 1749819:
                        // This bound check comes before the list.get(groupPos) state, so an index
                        // at or past the end is never read.
                        if (list.size() > groupPos) {
                            navKey = "\u06e7\u06df\u06e2";
                            uIndex = ActivityNavigator.jump(navKey);
                            continue;
                        }
                        maskKey = "\u06e8\u06e6\u06e5";
                        break dispatch;
                    case 1750569:
                        // A group with no password breaks out to the shared tail below
                        // the switch. It does not reach the unlocked check from this branch.
                        if (!TextUtils.isEmpty(candidateGroup.lockPassword)) {
                            if (BranchSeed.seed - (BranchMask.mask - 1386) <= 0) {
                                ActivityNavigator.tick();
                                navKey = "\u06e3\u06e2\u06e4";
                                uIndex = ActivityNavigator.jump(navKey);
                                continue;
                            }
                            maskKey = "\u06e7\u06e0\u06e8";
                            break dispatch;
                        }
                        break;
                    case 1750629:
                        if (candidateGroup != null) {
                            if ((ActivityNavigator.base | ActivityNavigator.base ^ 0xfffff154) >= 0) {
                                BranchMask.advance();
                                uIndex = ActivityNavigator.jump("\u06df\u06df\u06e5");
                                continue;
                            }
                            uIndex = BranchMask.mask + ActivityNavigator.base + 1750549;
                            continue;
                        }
                        break;
                    case 1750631:
                        // A groupPos of -1 is turned away here, before any list access.
                        if (groupPos != -1) {
                            uIndex = ActivityCounters.offset % ActivityCounters.offset ^ 0x1ab33b;
                            continue;
                        }
                        maskKey = "\u06e8\u06e6\u06e5";
                        break dispatch;
                    case 1755342:
                        // An unlocked group jumps away. A locked one falls through into the next
                        // case, which has no guard of its own.
                        if (candidateGroup.unlocked) {
                            uIndex = ActivityNavigator.jump("\u06e4\u06e8\u06e7");
                            continue;
                        }
                    case 1750717:
                        if ((BranchSeed.seed | ActivityGateOne.counterValue / 8503) <= 0) {
                            ActivityCounters.reset();
                            gateKey = "\u06e4\u06e0\u06e4";
                            uIndex = ActivityGateOne.nextState(gateKey);
                            continue;
                        }
                        uIndex = BranchSeed.seed + BranchSeed.seed + 1749474;
                        continue;
                    case 1750784:
                        // The only place available becomes true.
                        available = true;
                        uIndex = ActivityGateOne.counterValue / BranchMask.mask ^ 0xdc42;
                        continue;
                    case 1751530:
                    case 1755368:
                        break;
                    case 1751556:
                        candidateGroup = null;
                        navKey = "\u06e3\u06e2\u06e4";
                        uIndex = ActivityNavigator.jump(navKey);
                        continue;
                    case 1751562:
                        if (BranchSeed.seed % (BranchMask.mask | 0xffffe6d2) <= 0) {
                            ActivityGateOne.nextCounter();
                            uIndex = ActivityGateOne.nextState("\u06e2\u06e2\u06e6");
                            continue;
                        }
                        counterKey = "\u06e2\u06e7\u06e2";
                        uIndex = ActivityCounters.jump(counterKey);
                        continue;
                    case 1751563:
                        // This is the only exit from the loop. It returns lockResult, which is copied
                        // from available, and available only becomes true in the state that sets
                        // it. Every other route returns false.
                        return lockResult;
                    case 1751779:
                        uIndex = (BranchMask.mask | BranchMask.mask) ^ 0x1ab9d4;
                        continue;
                    case 1752616:
                        if ((ActivityCounters.offset ^ (BranchSeed.seed | 0x19e)) <= 0) {
                            uIndex = BranchSeed.jump("\u06e3\u06e2\u06e6");
                            lockResult = false;
                            continue;
                        }
                        uIndex = (ActivityGateOne.counterValue | ActivityNavigator.base) + 1751597;
                        lockResult = false;
                        continue;
                    case 1754378:
                        // list was filled in case 1755617; the bound test in case 1749819 keeps
                        // groupPos inside it.
                        item = (ChannelGroup) list.get(groupPos);
                        if (BranchMask.mask / (ActivityGateOne.counterValue | 0xfffff810) != 0) {
                            BranchSeed.step();
                            uIndex = BranchMask.jump("\u06e7\u06e0\u06e8");
                            continue;
                        }
                        uIndex = 0x1ac909 ^ (ActivityCounters.offset ^ BranchSeed.seed);
                        continue;
                    case 1754415:
                        // The default for the Hawk flag read in case 56297.
                        defaultFlag = LiveConfig.getInstance().enabledByDefault;
                        uIndex = ActivityGateOne.counterValue / BranchSeed.seed + 56297;
                        continue;
                    case 1755433:
                        if ((ActivityGateOne.counterValue ^ (ActivityCounters.offset | 0x18b)) <= 0) {
                            candidateGroup = item;
                            uIndex = ActivityNavigator.jump("\u06e0\u06e1");
                            continue;
                        }
                        uIndex = ActivityCounters.offset / ActivityGateOne.counterValue + 1751559;
                        candidateGroup = item;
                        continue;
                    case 1755559:
                        if (ActivityGateOne.nextCounter() >= 0) {
                            seedKey = "\u06e8\u06e8\u06e1";
                            uIndex = BranchSeed.jump(seedKey);
                            continue;
                        }
                        counterKey = "\u06e4\u06e1\u06e1";
                        uIndex = ActivityCounters.jump(counterKey);
                        continue;
                    case 1755617:
                        // Groups of the large group, from which groupPos picks the candidate.
                        list = ChannelRegistry.getInstance()
                                .getItems(largeGroupPos);
                        seedKey = "\u06e0\u06e0\u06e1";
                        uIndex = BranchSeed.jump(seedKey);
                        continue;
                    default:
                        continue;
                }
                if (ActivityCounters.offset * (BranchMask.mask % 2245) <= 0) {
                    uIndex = BranchMask.jump("\u06e3\u06e3\u06e5");
                    continue;
                }
                maskKey = "\u06e2\u06e2\u06e6";
            }
            uIndex = BranchMask.jump(maskKey);
        }
    }

    // Changes the view's visibility only when it differs from the requested one.
    public static void setViewVisibility(View view, int v) {
        int uIndex = BranchMask.jump("\u06e4\u06e2\u06df");
        while (true) {
            String navKey;
            switch (uIndex) {
                case 1747904:
                    return;
                case 1748617:
                    // Reached only when the current visibility differs from v; an equal value
                    // falls through from case 1751585 to case 1755586 and leaves without a call.
                    view.setVisibility(v);
                    navKey = "\u06e0\u06e7\u06e7";
                    break;
                case 1751585:
                    if (view.getVisibility() != v) {
                        navKey = "\u06e1\u06df\u06e7";
                        break;
                    }
                case 1755586:
                    navKey = "\u06e0\u06e7\u06e7";
                    break;
                case 1754471:
                    if ((BranchSeed.seed ^ (BranchMask.mask | 0x1490)) <= 0) {
                        BranchMask.advance();
                        navKey = "\u06e7\u06e7\u06e8";
                        break;
                    }
                    uIndex = (ActivityNavigator.base ^ BranchMask.mask) + 1751609;
                    continue;
                default:
                    continue;
            }
            uIndex = ActivityNavigator.jump(navKey);
        }
    }


    // Cancels any pending run of the task and posts it again after ten seconds.
    public final void restartAutoHide() {
        // Starting state; case 1755619 is the only exit.
        int state = ControlFlowHelperE.stateOf("\u06df\u06e8\u06e2");
        DialogTask autoHideTask = null;
        Handler autoHideHandler = null;
        while (true) {
            switch (state) {
                case 56570:
                    {
                        // Example: keys at 0 s and 4 s leave one pending run at 14 s, because each
                        // call removes the earlier post first.
                        autoHideHandler.postDelayed(autoHideTask, 10000L);
                        state = ActivityNavigator.baseValue * ActivityNavigator.baseValue ^ 0x1acf07;
                        continue;
                    }
                case 1746842:
                    state = ControlFlowHelperE.level <= 0 ? ControlFlowHelperE.stateOf("\u06e0\u06df\u06e7")
                            : ControlFlowHelperE.level ^ ActivityCounters.offset ^ 0x1aaa88;
                    continue;
                case 1746969:
                    autoHideHandler = handler;
                    state = ActivityGateOne.pickState(ControlFlowHelperE.level
                            + (ActivityGateOne.skip - 4596) >= 0 ? "\u06e8\u06e8\u06e3"
                            : "\u06e8\u06e2\u06e3");
                    continue;
                case 1753541:
                    {
                        // Removing before posting keeps at most one copy pending from this method.
                        autoHideHandler.removeCallbacks(autoHideTask);
                        String next;
                        if (ActivityCounters.nextValue() >= 0) {
                            ActivityNavigator.baseValue = 16;
                            next = "\u06e8\u06e2\u06e3";
                        } else {
                            next = "\u06e8\u06e2";
                        }
                        state = ActivityCounters.nextState(next);
                        continue;
                    }
                case 1755433:
                    // The task restarted here is hidePopupTask.
                    autoHideTask = hidePopupTask;
                    if (ActivityNavigator.readDelay() >= 0) {
                        ActivityGateOne.resetHint();
                        state = ActivityCounters.nextState("\u06df\u06e4\u06df");
                        continue;
                    }
                    state = 0xffe53cbc ^ (ActivityCounters.offset ^ ActivityNavigator.baseValue);
                    continue;
                case 1755619:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Id 3, like showEpgTask; onEpgItemSelected posts it after a live or replay pick.
     */
    public final DialogTask refreshTask = new DialogTask(this, 3);
    /**
     * Id 6; showProgrammeInfo keeps it five seconds behind the latest call.
     */
    public final DialogTask hideTask = new DialogTask(this, 6);

    public final void showProgrammeInfo(int index) {
        // With the hint setting on the three texts are filled and the description shown; with it
        // off the description is hidden.
        if (LiveConfig.getInstance().isHintEnabled()) {
            // index must address an existing entry of programmeAdapter.items.
            EpgItem item = (EpgItem) programmeAdapter.items.get(index);
            // descText gets the start text, epgText a stringTable prefix followed by start and end
            // joined by a separator, and epgTime the description.
            descText.setText(item.startText);
            TextView view = epgText;
            StringBuilder builder = new StringBuilder(ActivityNavigator.decodeChars(stringTable, 79, 5, 2242));
            builder.append(item.startText);
            builder.append(ActivityNavigator.decodeChars(stringTable, 84, 1, 834));
            builder.append(item.endText);
            view.setText(builder.toString());
            epgTime.setText(item.desc);
            // Visibility is changed only when it differs, avoiding a relayout on every cursor
            // step.
            if (channelDescLayout.getVisibility() != View.VISIBLE) {
                channelDescLayout.setVisibility(View.VISIBLE);
            }
        } else if (channelDescLayout.getVisibility() != View.GONE) {
            channelDescLayout.setVisibility(View.GONE);
        }
        // restart the 5-second timer of the hide task
        Handler handler = this.handler;
        DialogTask task = hideTask;
        // Removing first keeps one pending hideTask. Example: three calls one second apart run it
        // once, five seconds after the last call.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 5000L);
    }




    /**
     * Built on first use and reused by later calls.
     */
    public ChannelListDialog dialog;

    /**
     * 第 0 项打开频道列表弹窗，其余项执行已保存的快捷功能；未注册的功能只给出提示。
     */
    public final void showFunctionMenu(int position) {
        // hidePopupTask is queued for every position, before the chosen action runs.
        handler.post(hidePopupTask);

        if (position == 0) {
            if (dialog == null) {
                dialog = new ChannelListDialog(activity);
            }
            dialog.show();
            // The dialog list starts at its first row on every opening.
            dialog.channelListView.setSelection(0);
            return;
        }

        // 只需确保共享配置已创建，返回值不再使用
        LiveConfig.getInstance();
        ArrayList<String> emptyMenus = new ArrayList<>();
        // The names come from Hawk under a stringTable key, with an empty default; a position past
        // the end does nothing. Example: with 3 stored names, position 3 returns silently.
        ArrayList<String> shortcutNames = Hawk.get(ActivityNavigator.decodeChars(stringTable, 219, 18, 1519), emptyMenus);
        if (position >= shortcutNames.size()) {
            return;
        }

        // Names map to Runnables through functionMap; a known name runs at once on the calling
        // thread.
        Runnable operation = ShortcutsMenuItem.functionMap.get(shortcutNames.get(position));
        if (operation != null) {
            operation.run();
            return;
        }

        // An unknown name is shown in a level-1 message between two stringTable texts.
        StringBuilder contentBuilder = new StringBuilder(ActivityNavigator.decodeChars(stringTable, 237, 4, 1186));
        contentBuilder.append((String) shortcutNames.get(position));
        contentBuilder.append(ActivityNavigator.decodeChars(stringTable, 241, 3, 2899));
        LiveUtils.showMessage(1, contentBuilder.toString());
    }









    /**
     * Examples: (false, three rows) shows the list; (true, any rows) shows only the password view;
     * (false, no rows) shows only the empty view.
     */
    public final void bindRows(boolean passwordShown, ArrayList rows) {
        boolean empty = rows.isEmpty();
        // the rows are shown only when there are some and the password view is off
        boolean showRows = !empty && !passwordShown;
        // Exactly one of these three views ends up visible: the password view first, then the rows,
        // then the bottom layout when the list is empty.
        this.passwordLayout.setVisibility(passwordShown ? View.VISIBLE : View.GONE);
        this.channelsGridView.setVisibility(showRows ? View.VISIBLE : View.GONE);
        this.emptyChannelLayout.setVisibility(empty && !passwordShown ? View.VISIBLE : View.GONE);
        // These statics are what onKey reads to decide where RIGHT may move focus.
        isPasswordShown = passwordShown;
        isEmptyShown = empty && !passwordShown;
        if (showRows) {
            // Rows go to liveData only when they are shown; the LiveDataObserver registered in the
            // constructor receives them. LiveData.setValue has to be called on the main thread.
            this.viewModel.liveData.setValue(rows);
        }
    }

    // Any scroll of one of the lists keeps the popup open: the auto-hide timer starts again.
    @Override
    public void onListScrolled() {
        restartAutoHide();
    }

    // Negative indices (nothing chosen at that level) have no list.
    public static boolean hasNoSelection(int start, int end) {
        // Example: (0, -1) gives true and (2, 0) false.
        return start < 0 || end < 0;
    }

    // Brings the lists up to date before the popup shows: the large groups, then the groups and
    // channels around the channel playing (restored as selectGroup does), then its programmes.
    public final void refreshChannelList() {
        // The large groups are reloaded from the registry on every show.
        largeGroupAdapter.setItems(ChannelRegistry.getInstance().largeGroups);
        focusedLargeGroup = playingLargeGroup;
        // Focus starts in the channel column on every show.
        focusMode = 1;
        selectGroup(this, focusedLargeGroup);
        // The shown* copies are taken after selectGroup, so shownGroup is playingGroup or 0.
        shownLargeGroup = focusedLargeGroup;
        shownGroup = focusedGroup;
        // refreshHintState may hide the group column or reload the programme list.
        refreshHintState();
    }

    // The programmes of the channel under the cursor (focusedChannel of the shown group) on the chosen
    // date (focusedEpgDate); the programme on air becomes the adapter's liveIndex.
    public final void refreshEpg() {
        ArrayList channels = getChannels(shownLargeGroup, shownGroup);
        ArrayList programmes = new ArrayList();
        // All four bounds are checked; if any fails the programme list becomes empty and liveIndex
        // stays -1.
        if (focusedChannel >= 0 && focusedChannel < channels.size() && focusedEpgDate >= 0 && focusedEpgDate < epgDatesAdapter.dateList.size()) {
            programmes = LiveUtils.loadEpg(this, (ChannelItem) channels.get(focusedChannel), (LiveChannelModel.EpgDay) epgDatesAdapter.dateList.get(focusedEpgDate));
        }
        // The programmes shown are those of this channel and date, which an appointment refers to.
        currentLargeGroupIndex = shownLargeGroup;
        currentGroupIndex = shownGroup;
        currentItemIndex = focusedChannel;
        currentEpgDateIndex = focusedEpgDate;
        long now = System.currentTimeMillis();
        // liveIndex starts at -1 and the loop keeps the last programme whose half-open range
        // [start, end) holds now. Example: with 19:00-20:00 and 20:00-21:00, exactly 20:00 gives
        // index 1.
        programmeAdapter.liveIndex = -1;
        for (int i = 0; i < programmes.size(); i++) {
            EpgItem item = (EpgItem) programmes.get(i);
            if (item.startTime <= now && now < item.endTime) {
                programmeAdapter.liveIndex = i;
            }
        }
        // liveIndex is set before setItems, so the new rows bind with the new live row.
        programmeAdapter.setItems(programmes);
    }

    // The password typed for the shown locked group: the right one unlocks the group and shows its
    // channels; a wrong one leaves it locked. The field is cleared either way.
    public final void confirmPassword() {
        ArrayList groups = ChannelRegistry.getInstance().getItems(shownLargeGroup);
        // An out-of-range shownGroup skips the check, but the field is still cleared.
        if (shownGroup >= 0 && shownGroup < groups.size()) {
            ChannelGroup group = (ChannelGroup) groups.get(shownGroup);
            // Exact string equality with lockPassword; a null lockPassword never matches the typed
            // text.
            if (passwordField.getText().toString().equals(group.lockPassword)) {
                // unlocked is kept on the ChannelGroup in memory; isGroupLocked checks it, so the
                // loadRows call below binds the channel rows instead of the password view.
                group.unlocked = true;
                // Focus goes back to rootView so D-pad keys reach its branch of onKey again.
                popupRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                rootView.requestFocus();
                loadRows(shownLargeGroup, shownGroup);
            }
        }
        passwordField.setText("");
    }

    // Back from the programme panel to the group columns: the inverse of refreshPanelState.
    public final void collapsePanel() {
        // The flag is cleared first so onKey no longer treats the programme panel as open.
        isChannelListShown = false;
        epgDateLayout.setVisibility(View.GONE);
        epgInfoLayout.setVisibility(View.GONE);
        largeGroupLayout.setVisibility(View.VISIBLE);
        groupListLayout.setVisibility(View.VISIBLE);
        divRight.setVisibility(View.VISIBLE);
        divLeft.setBackground(ThemeDrawables.bgDefault);
        // refreshHintState may hide the group column again or reload the programme list.
        refreshHintState();
    }

    // Back to the remembered large group and group (their lists rebound); a channel of -1 leaves
    // the channel cursor to refreshFocusRow.
    public final void restoreSelection(int large, int group, int channel) {
        focusedLargeGroup = large;
        shownLargeGroup = large;
        focusedGroup = group;
        shownGroup = group;
        // The group column is loaded for the large group before refreshFocusRow binds the rows and
        // places the channel cursor; an explicit channel then overrides that cursor.
        adapter.setItems(ChannelRegistry.getInstance().getItems(large));
        refreshFocusRow(large, group);
        if (channel != NO_INDEX) {
            focusedChannel = channel;
        }
        // The whole large-group column is rebound so the cursor highlight follows the new
        // focusedLargeGroup.
        largeGroupAdapter.notifyDataSetChanged();
    }

    // The Hawk key of the programme appointment, read by the live screen when it is due (message 26248).
    public static String appointKey() {
        return ActivityNavigator.decodeChars(stringTable, 35, 11, 2957);
    }

    // A channel read from the live source goes into the favourites (large group 0, group 0) when its
    // stored flag is set; the key is the one toggleFavourite builds.
    public static void restoreFavourite(ChannelItem itemInfo) {
        String separator = ActivityNavigator.decodeChars(stringTable, 66, 1, 1463);
        // String concatenation yields the same text as toggleFavourite's StringBuilder, from the
        // same pieces in the same order.
        String key = ActivityNavigator.decodeChars(stringTable, 60, 6, 2510) + itemInfo.name + separator + itemInfo.group.name
                + separator + itemInfo.source + separator + itemInfo.title;
        // Only a stored true flag marks the channel and adds it to the list getChannels returns
        // for (0, 0); a missing key reads as false.
        if (Hawk.get(key, Boolean.FALSE)) {
            itemInfo.favourite = true;
            getChannels(0, 0).add(itemInfo);
        }
    }
}
