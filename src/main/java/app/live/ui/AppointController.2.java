package app.live.ui;

import app.live.ui.ChannelAdapter;
import adapters.EpgDateAdapter;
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
import livesupport.MenuStore;
import livesupport.PanelBackgrounds;
import livesupport.ScreenSizes;

/**
 * Builds the full-screen channel-group popup: inflates the layout, finds its views, gives every
 * list the same height, and attaches adapters and listeners. It implements the click, key and
 * focus listener interfaces so it can register itself on those views.
 */
public final class AppointController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    /**
     * Source table passed to ActivityNavigator.decode, with the arguments 0, 18 and 765, to
     * produce the key under which the shortcuts menu is stored in Hawk.
     */
    private static final short[] encodedTable;
    /**
     * Epoch seconds for 23:59:59 of the local day on which the constructor ran. It is not
     * refreshed afterwards, so it goes stale once the popup outlives that day.
     */
    public long dayEndSeconds;
    public EpgDateAdapter epgDateAdapter;
    public TextView descText;
    public TextView epgText;
    public TextView epgTime;
    public PopupWindow popupWindow;
    public ChannelAdapter channelAdapter;
    public LinearLayout divLeft; // 频道列表，节目单背景
    public CustomRecyclerView epgDateGridView; // EPG节目单列表
    public CustomRecyclerView epgInfoGridView; // EPG详情列表
    public LinearLayout shortcutsMenuLayout;
    public LinearLayout shortcutsMenuHeight;
    public FirstGroupAdapter firstGroupAdapter;
    /**
     * taskThree to taskSix get the ids 2 to 5. Ids 0 and 1 go to taskOne and taskTwo, so each id
     * is used once.
     */
    public DialogTask taskThree;
    public DialogTask taskFour;
    public DialogTask taskFive;
    public DialogTask taskSix;
    public LivePlayActivity activity;
    public ActivityBinder activityBinder;
    public LinearLayout emptyChannelLayout;
    public LinearLayout passwordLayout;
    public EditText passwordEdit;
    public TextView passwordOkButton;
    public LinearLayout descChannelLayout; // 频道logo、名称
    public LinearLayout largeChannelGroupLeftLayout;
    public LinearLayout channelGroupLeftLayout;
    public LinearLayout channelLayout;
    public LinearLayout groupEpgLayout;
    public LinearLayout groupEpgText;
    public ShortcutsMenuAdapter shortcutsMenuAdapter;
    public GroupAdapter groupAdapter;
    public EpgInfoAdapter epgInfoAdapter;
    public CustomRecyclerView shortcutsMenuGridView;

    /**
     * 构造方法，初始化视图与监听器
     *
     * @param activity 直播播放页面
     */
    public AppointController(LivePlayActivity activity) {
        // These locals carry values from the case that fills them to a later case that reads them,
        // such as listHeight, menuKey, menuItems, dates and calendar. Declared inside a case, they
        // would be out of scope in the case that needs them.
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
        // Entry state of the dispatch loop. Case 56383 can also route back to this same value.
        int state = ActivityCounters.stateOf("\u06e0\u06e4\u06df");
        ViewGroup.LayoutParams dateParams = null;
        ArrayList dateItems = null;
        RecyclerView.Adapter dateAdapter = null;
        // 状态机驱动的初始化流程
        while (true) {
            // Each pass runs one case picked by state. That case sets the next state and
            // continues. Only case 1748863 returns, so every setup path has to end up there.
            String groupJump;
            // Labelled exits. break l6 goes to the check after the switch, l5 to the check after
            // that, and l4 to the jump on listenerJump. l3 goes to the ActivityGateOne check, and
            // l2 to the jump on groupJump.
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
                                // The real work is ordered across cases. The layout is inflated
                                // before any findViewById, views are found before they are sized
                                // or given adapters, and adapters are created before their lists
                                // are filled.
                                switch (state) {
                                    // Entry case. Either branch only picks the next state. It sets
                                    // ActivityCounters.seed to 31 when the product is non-zero.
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
                                    // Reads text views and sets panel backgrounds. It needs
                                    // rootView, divLeft and divRight, which earlier cases fill.
                                    case 56415:
                                        descText = (TextView) rootView.findViewById(R.id.mDescText);
                                        epgText = (TextView) rootView.findViewById(R.id.epgText);
                                        epgTime = (TextView) rootView.findViewById(R.id.epgTime);
                                        divRight.setBackground(PanelBackgrounds.divRightBackground);
                                        divLeft.setBackground(PanelBackgrounds.divLeftBackground);
                                        state = ActivityNavigator.check() >= 0
                                                ? FlowGuard.stateOf("\u06e8\u06e6\u06df")
                                                : ActivityGateOne.seed % ActivityGateOne.seed
                                                + 1755586;
                                        continue;
                                    case 56540:
                                        // The shortcuts adapter is created only once. If it
                                        // already exists, the creation states are skipped through
                                        // l3.
                                        if (shortcutsMenuAdapter == null) {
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
                                    // Installs the channel adapter and its listeners, then
                                    // observes the view model. Passing activity as lifecycle owner
                                    // ties delivery to LiveDataObserver to the activity's
                                    // lifecycle.
                                    case 1746816:
                                        channelGridView.setAdapter(channels);
                                        channelGridView.addOnScrollListener(new ChannelScrollListener(this));
                                        channelAdapter.setOnItemClickListener(new ChannelPickListener(this));
                                        model.liveData.observe(activity,
                                                new LiveDataObserver(this));
                                        // The date adapter is created only when absent. Either way
                                        // the flow reaches 1753419, which binds and fills it.
                                        if (epgDateAdapter == null) {
                                            state = FlowGuard.check() >= 0
                                                    ? FlowGuard.stateOf("\u06e6\u06e1\u06e0")
                                                    : (ActivityCounters.seed | FlowGuard.seed)
                                                    + 1751895;
                                            continue;
                                        }
                                        state = ActivityGateOne.seed % ActivityGateOne.seed
                                                + 1753419;
                                        continue;
                                    // epgInfo was built in case 1755435, so this case has to run
                                    // after that one.
                                    case 1746847:
                                        epgInfoAdapter = epgInfo;
                                        epgInfoGridView.setAdapter(epgInfoAdapter);
                                        epgInfoGridView.addOnScrollListener(new EpgInfoScrollListener(this));
                                        epgInfoAdapter.setOnItemClickListener(new EntryPickListener(this));
                                        // Takes the current local time. Case 1750601 moves it to
                                        // the end of this day.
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
                                        shortcutsMenuAdapter = new ShortcutsMenuAdapter();
                                        if (ActivityNavigator.seed % (FlowSwitch.seed % -4531)
                                                >= 0) {
                                            FlowGuard.check();
                                            state = ActivityNavigator.stateOf("\u06e8\u06e1\u06e7");
                                            continue;
                                        }
                                        viewJump = "\u06e0\u06e8\u06e7";
                                        state = ActivityNavigator.stateOf(viewJump);
                                        continue;
                                    // Handler() binds to the Looper of the calling thread. This
                                    // constructor therefore has to run on a thread that has one,
                                    // normally the main thread.
                                    case 1747803:
                                        selectedItem = null;
                                        handler = new Handler();
                                        // Zero is the starting value for lastActionTime, with no
                                        // action recorded yet.
                                        lastActionTime = 0L;
                                        // taskOne and taskTwo get ids 0 and 1. The other four
                                        // tasks are made in case 1755406.
                                        taskOne = new DialogTask(this,
                                                0);
                                        taskTwo = new DialogTask(this,
                                                1);
                                        state = ActivityCounters.seed <= 0
                                                ? ActivityCounters.stateOf("\u06e4\u06e7\u06e8")
                                                : ActivityCounters.seed * ActivityGateOne.seed
                                                + 1615258;
                                        continue;
                                    case 1747870:
                                        // activityBinder is created once. When it is already set,
                                        // the flow leaves through l5.
                                        if (activityBinder == null) {
                                            state = FlowGuard.seed <= 0
                                                    ? ActivityNavigator.stateOf("\u06e7\u06e2\u06e3")
                                                    : ActivityNavigator.seed * FlowGuard.seed
                                                    ^ 0xffe52277;
                                            continue;
                                        }
                                        break l5;
                                    // Binds the shortcuts adapter before its list is filled. Case
                                    // 1748862 then calls notifyDataSetChanged to show the items.
                                    case 1747935:
                                        {
                                            shortcutsMenuGridView.setAdapter(shortcutsMenuAdapter);
                                            MenuStore store = MenuStore.getInstance();
                                            defaultItems = new ArrayList<>();
                                            store.getClass();
                                            // 快捷菜单的存储键
                                            menuKey = ActivityNavigator.decode(encodedTable, 0, 18, 765);
                                            if (ActivityGateOne.seed <= 0) {
                                                state = FlowSwitch.stateOf("\u06e4\u06e3\u06e0");
                                                continue;
                                            }
                                            menuJump = "\u06e5\u06e7\u06e6";
                                            state = FlowSwitch.stateOf(menuJump);
                                            continue;
                                        }
                                    // Refreshes after case 1755492 has replaced menuList. Without
                                    // it, the bound list would keep showing the old contents.
                                    case 1748862:
                                        menuAdapter.notifyDataSetChanged();
                                        shortcutsMenuGridView.addOnScrollListener(new ShortcutsScrollListener(this));
                                        shortcutsMenuAdapter.setOnItemClickListener(new MenuPickListener(this));
                                        firstGroup = new FirstGroupAdapter();
                                        firstGroupAdapter = firstGroup;
                                        if (ActivityNavigator.seed + ActivityCounters.seed * 3816 <= 0) {
                                            FlowGuard.check();
                                            adapterJump = "\u06e0\u06e4\u06df";
                                            state = ActivityCounters.stateOf(adapterJump);
                                            continue;
                                        }
                                        state = ActivityCounters.stateOf("\u06e8\u06e5\u06e3");
                                        // firstGroup and firstGroupAdapter already point to the
                                        // same object, so this assignment changes nothing. Case
                                        // 1755526 binds firstGroup.
                                        firstGroup = firstGroupAdapter;
                                        continue;
                                    case 1748863:
                                        return;
                                    // ScreenSizes.listHeight is read once here. Later cases give
                                    // the same height to the menu, first-group, group, channel,
                                    // EPG date and EPG info lists, so all columns line up.
                                    case 1749632:
                                        {
                                            listHeight = ScreenSizes.listHeight;
                                            ViewGroup.LayoutParams layoutParams = shortcutsMenuHeight.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            shortcutsMenuHeight.setLayoutParams(layoutParams);
                                            firstGroupParams = firstGroupGridView.getLayoutParams();
                                            heightJump = "\u06e8\u06e6\u06df";
                                            state = ActivityNavigator.stateOf(heightJump);
                                            continue;
                                        }
                                    case 1749795:
                                        emptyChannelLayout = (LinearLayout) rootView.findViewById(R.id.mEmptyChannelLayout);
                                        passwordLayout = (LinearLayout) rootView.findViewById(R.id.mPasswordLayout);
                                        passwordEdit = (EditText) rootView.findViewById(R.id.mPasswordEdit);
                                        passwordOkButton = (TextView) rootView.findViewById(R.id.passwordOkButton);
                                        descChannelLayout = (LinearLayout) rootView.findViewById(R.id.mDescChannelLayout);
                                        if (FlowSwitch.seed - FlowGuard.seed * 8730 >= 0) {
                                            ActivityCounters.check();
                                            inflateJump = "\u06e7\u06e3";
                                            state = FlowGuard.stateOf(inflateJump);
                                            continue;
                                        }
                                        state = (FlowGuard.seed | FlowGuard.seed) + 55760;
                                        continue;
                                    // Relies on listHeight having been set in case 1749632 first.
                                    // Otherwise these lists would get height 0.
                                    case 1750568:
                                        {
                                            ViewGroup.LayoutParams layoutParams = channelGridView.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            channelGridView.setLayoutParams(layoutParams);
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
                                    // Integer division drops the trailing 999 ms. For example,
                                    // 86,399,999 ms becomes 86,399 s, which is 23:59:59 after
                                    // midnight UTC.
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
                                        shortcutsMenuLayout = (LinearLayout) rootView.findViewById(R.id.mShortcutsMenuLayout);
                                        shortcutsMenuHeight = (LinearLayout) rootView.findViewById(R.id.mShortcutsMenuHeight);
                                        if ((FlowGuard.seed
                                                ^ (FlowGuard.seed ^ 0xfffff0a5)) >= 0) {
                                            viewJump = "\u06e8\u06e2\u06e0";
                                            state = ActivityNavigator.stateOf(viewJump);
                                            continue;
                                        }
                                        state = FlowSwitch.seed / ActivityCounters.seed + 1751617;
                                        continue;
                                    // The binder is given the activity; this controller keeps it
                                    // in activityBinder.
                                    case 1750781:
                                        activityBinder = new ActivityBinder(activity);
                                        if (FlowSwitch.check() <= 0) {
                                            ActivityGateOne.seed = 79;
                                            state = ActivityCounters.stateOf("\u06e0\u06e8\u06e7");
                                            continue;
                                        }
                                        dateJump = "\u06e1\u06e7\u06e5";
                                        state = FlowGuard.stateOf(dateJump);
                                        continue;
                                    // Focusable lets the popup take key events, so the key
                                    // listeners set in 1754472 receive them. Outside-touchable,
                                    // together with the background drawable from 1755586, lets a
                                    // tap outside dismiss it. With clipping off, it can extend
                                    // past the screen edges.
                                    case 1750818:
                                        popupWindow.setFocusable(true);
                                        popupWindow.setOutsideTouchable(true);
                                        popupWindow.setClippingEnabled(false);
                                        popupWindow.setTouchable(true);
                                        // Routing depends on whether the popup is already showing.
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
                                        largeChannelGroupLeftLayout = (LinearLayout) rootView.findViewById(R.id.mLargeChannelGroupLeftLayout);
                                        channelGroupLeftLayout = (LinearLayout) rootView.findViewById(R.id.mChannelGroupLeftLayout);
                                        channelLayout = (LinearLayout) rootView.findViewById(R.id.mChannelLayout);
                                        groupEpgLayout = (LinearLayout) rootView.findViewById(R.id.mGroupEpgLayout);
                                        groupEpgText = (LinearLayout) rootView.findViewById(R.id.mGroupEPGtext);
                                        if (FlowGuard.check() >= 0) {
                                            FlowGuard.seed = 79;
                                            layoutJump = "\u06e6\u06e7\u06e5";
                                            state = FlowGuard.stateOf(layoutJump);
                                            continue;
                                        }
                                        groupJump = "\u06e2\u06e6\u06e7";
                                        break l2;
                                    // EntryPickListener handles group picks here and is also used
                                    // for EPG info picks in 1746847.
                                    case 1751710:
                                        groupGridView.setAdapter(group);
                                        groupGridView.addOnScrollListener(new GroupScrollListener(this));
                                        groupAdapter.setOnItemClickListener(new EntryPickListener(this));
                                        // The channel adapter needs the activity, unlike the group
                                        // adapters, which take no arguments.
                                        channelAdapter = new ChannelAdapter(activity);
                                        state = (ActivityGateOne.seed | ActivityGateOne.seed)
                                                + 1746612;
                                        channels = channelAdapter;
                                        continue;
                                    case 1751749:
                                        break;
                                    case 1752553:
                                        break l3;
                                    case 1752582:
                                        epgDateAdapter = new EpgDateAdapter();
                                        layoutJump = "\u06e6\u06df\u06e4";
                                        state = FlowGuard.stateOf(layoutJump);
                                        continue;
                                    // Hawk returns defaultItems when nothing is stored under
                                    // menuKey, so a missing entry and a stored empty list are
                                    // handled the same way.
                                    case 1752708:
                                        menuItems = Hawk.get(menuKey, defaultItems);
                                        if (menuItems.isEmpty()) {
                                            // Seeds an empty menu with MENU at index 0. This
                                            // ensures the shortcuts list has at least one entry,
                                            // and 1755345 then saves the seeded list.
                                            menuItems.add(0, ShortcutsMenuItem.MENU);
                                            MenuStore.getInstance()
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
                                    // dates is built before the adapter's own list is cleared.
                                    // dateItems is the adapter's list itself, so 1755435 must add
                                    // the dates back and notify.
                                    case 1753419:
                                        {
                                            epgDateGridView.setAdapter(epgDateAdapter);
                                            EpgDateAdapter dateListAdapter = epgDateAdapter;
                                            dates = buildEpgDates();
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
                                    // The view model comes from a ViewModelProvider scoped to the
                                    // activity, so it is shared with the activity's other users.
                                    // The layout is inflated with no parent, so its root layout
                                    // params are not applied. The popup's MATCH_PARENT size in
                                    // 1755586 sets the size instead.
                                    case 1753507:
                                        // 获取ViewModel实例
                                        model = new ViewModelProvider(activity)
                                                .get(LiveViewModel.class);
                                        viewModel = model;
                                        // 加载布局文件
                                        rootView = LayoutInflater.from(activity)
                                                .inflate(R.layout.dialog_channel_group, null);
                                        // popupLayout gets this controller as click listener in
                                        // 1753540.
                                        popupLayout = (LinearLayout) rootView.findViewById(R.id.mPoPuLayout);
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
                                    // The dismiss listener runs whenever the popup closes,
                                    // including after an outside tap. Clicks on divRight, divLeft,
                                    // the password button and popupLayout all go to this
                                    // controller's onClick.
                                    case 1753540:
                                        popupWindow.setOnDismissListener(new PopupDismissListener(this));
                                        divRight.setOnClickListener(this);
                                        divLeft.setOnClickListener(this);
                                        passwordOkButton.setOnClickListener(this);
                                        popupLayout.setOnClickListener(this);
                                        listenerJump = "\u06e7\u06e2\u06e3";
                                        break l4;
                                    case 1753606:
                                        {
                                            epgDateGridView.setLayoutParams(dateParams);
                                            ViewGroup.LayoutParams layoutParams = epgInfoGridView.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            epgInfoGridView.setLayoutParams(layoutParams);
                                            applyLayoutState();
                                            layoutJump = "\u06e7\u06e3";
                                            state = FlowGuard.stateOf(layoutJump);
                                            continue;
                                        }
                                    case 1753668:
                                        break l5;
                                    case 1754378:
                                        break l6;
                                    // Key events from the popup root and the password fields go to
                                    // this controller's onKey. Focus changes on the password
                                    // fields go to onFocusChange.
                                    case 1754472:
                                        rootView.setOnKeyListener(this);
                                        passwordEdit.setOnKeyListener(this);
                                        passwordOkButton.setOnKeyListener(this);
                                        passwordEdit.setOnFocusChangeListener(this);
                                        passwordOkButton.setOnFocusChangeListener(this);
                                        if (ActivityCounters.seed <= 0) {
                                            menuJump = "\u06e8\u06e2\u06e5";
                                            state = FlowSwitch.stateOf(menuJump);
                                            continue;
                                        }
                                        heightJump = "\u06e2\u06e1\u06df";
                                        state = ActivityNavigator.stateOf(heightJump);
                                        continue;
                                    // The style Channel_Group_PopupAnimation is used for the
                                    // popup's show and dismiss animations.
                                    case 1754598:
                                        popupWindow.setAnimationStyle(R.style.Channel_Group_PopupAnimation);
                                        state = ActivityNavigator.seed / FlowGuard.seed
                                                ^ 0x1ac1c4;
                                        continue;
                                    // Saves the menu list under menuKey, so the seeded MENU entry
                                    // is there on the next launch without being seeded again.
                                    case 1755345:
                                        {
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
                                    // This is where the constructor's activity argument is stored
                                    // in the field this.activity.
                                    case 1755406:
                                        taskThree = new DialogTask(this,
                                                2);
                                        taskFour = new DialogTask(this,
                                                3);
                                        taskFive = new DialogTask(this,
                                                4);
                                        taskSix = new DialogTask(this,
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
                                        shortcutsMenuGridView = (CustomRecyclerView) rootView.findViewById(R.id.mShortcutsMenuGridView);
                                        firstGroupGridView = (CustomRecyclerView) rootView.findViewById(R.id.mFirstGroupGridView);
                                        groupGridView = (CustomRecyclerView) rootView.findViewById(R.id.mGroupGridView);
                                        channelGridView = (CustomRecyclerView) rootView.findViewById(R.id.mChannelGridView);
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
                                            dateItems.addAll(dates);
                                            dateAdapter.notifyDataSetChanged();
                                            epgDateGridView.addOnScrollListener(new EpgDateScrollListener(this));
                                            epgDateAdapter.setOnItemClickListener(new MenuPickListener(this));
                                            epgInfo = new EpgInfoAdapter(activity);
                                            state = ActivityGateOne.stateOf("\u06df\u06e4\u06e4");
                                            continue;
                                        }
                                    case 1755492:
                                        {
                                            menuAdapter = shortcutsMenuAdapter;
                                            menuAdapter.getClass();
                                            // menuList is read through the class, not the
                                            // instance, so all ShortcutsMenuAdapter instances
                                            // share it. Clearing it here also empties what any
                                            // other instance shows.
                                            ArrayList shortcutItems = ShortcutsMenuAdapter.menuList;
                                            shortcutItems.clear();
                                            // The saved or seeded items replace whatever the
                                            // shared list held before.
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
                                        firstGroupGridView.setAdapter(firstGroup);
                                        firstGroupGridView.addOnScrollListener(new FirstGroupScrollListener(this));
                                        firstGroupAdapter.setOnItemClickListener(new ChannelPickListener(this));
                                        groupAdapter = new GroupAdapter();
                                        state = ActivityCounters.seed + ActivityCounters.seed + 1750336;
                                        group = groupAdapter;
                                        continue;
                                    case 1755553:
                                        {
                                            firstGroupParams.height = listHeight;
                                            firstGroupGridView.setLayoutParams(firstGroupParams);
                                            ViewGroup.LayoutParams layoutParams = groupGridView.getLayoutParams();
                                            layoutParams.height = listHeight;
                                            groupGridView.setLayoutParams(layoutParams);
                                            state = ActivityNavigator.seed % FlowSwitch.seed
                                                    ^ 0xffe549fe;
                                            continue;
                                        }
                                    // -1 and -1 are MATCH_PARENT for width and height, so the
                                    // popup covers the window. ColorDrawable(0) is fully
                                    // transparent, so only the inflated layout is visible.
                                    case 1755586:
                                        shortcutsMenuLayout.setBackground(PanelBackgrounds.shortcutsMenuBackground);
                                        descChannelLayout.setBackground(PanelBackgrounds.descChannelBackground);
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
                                // Reached through break l6, after the popup settings in 1750818 or
                                // from 1754378.
                                if (ActivityNavigator.seed * (FlowSwitch.seed / -1589) != 0) {
                                    listenerJump = "\u06e0\u06e4";
                                    break l4;
                                }
                                state = FlowSwitch.stateOf("\u06e8\u06e4\u06e0");
                                continue;
                            }
                            // Reached through break l5, when activityBinder already exists or from
                            // 1753668.
                            if (ActivityGateOne.seed <= 0) {
                                FlowSwitch.check();
                                state = ActivityCounters.stateOf("\u06e7\u06e5");
                                continue;
                            }
                            state = ActivityNavigator.seed - FlowGuard.seed + 1754237;
                            continue;
                        }
                        listenerJump = "\u06e1\u06e7\u06e5";
                    }
                    // Jumps to the state named by listenerJump, which is set by whichever path
                    // broke out through l4.
                    state = FlowGuard.stateOf(listenerJump);
                    continue;
                }
                // Reached through break l3, when the shortcuts adapter already exists or from
                // 1752553.
                if (ActivityGateOne.check() < 0) {
                    state = ActivityNavigator.seed - FlowSwitch.seed + 1748039;
                    continue;
                }
                ActivityGateOne.check();
                groupJump = "\u06e6\u06e2\u06e4";
            }
            // Jumps to the state named by groupJump, set just before break l2 or by the
            // fall-through above.
            state = ActivityGateOne.stateOf(groupJump);
        }
    }
}
