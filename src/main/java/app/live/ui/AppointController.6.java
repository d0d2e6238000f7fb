package app.live.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import channel.ChannelInfo;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import data.FocusDrawables;
import app.data.LiveConfig;
import java.util.ArrayList;
import model.ChannelBundle;

/**
 * Registered as the click, key and focus listener. Every view field is final, so each view is
 * bound once at construction and cannot be swapped later.
 */
public final class AppointController implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    /**
     * Static, so it is shared by every instance and outlives any one controller. This class only
     * ever sets it to true, in refreshPanelState.
     */
    public static boolean isChannelListShown;
    public final TextView epgProgramView;
    public final LinearLayout channelListLayout;
    public final LinearLayout groupLayout;
    public final ChannelListHost host;
    public final LivePlayActivity activity;
    public final LinearLayout hintLayout;
    public final LinearLayout containerLayout;
    public final LinearLayout container;
    public final LinearLayout errorLayout;
    public final LinearLayout bottomLayout;
    public final ChannelBundle channelBundle;
    public final LinearLayout bottomBarLayout;

    // Each pass of the loop picks its next step from the current state value.
    public final void refreshHintState() {
        // Each pass of the loop runs the case for the current state and then computes the next
        // one. The method returns only when the state reaches 1753543.
        int state = ActivityNavigator.stateOf("\u06e5\u06e5\u06e6");
        while (true) {
            String next;
            pick: {
                switch (state) {
                    case 1746905:
                        break;
                    case 1746940:
                        // 8 is View.GONE, so the container is hidden and takes no layout space.
                        containerLayout.setVisibility(8);
                        state = SafeCalls.limit % SafeCalls.limit ^ 0x1aaf3f;
                        continue;
                    case 1747810:
                        // Only a session whose channelIndex2() is not 2 takes this early jump.
                        // Sessions where it equals 2 fall through to the check after the switch.
                        if (LiveConfig.getSession().channelIndex2() != 2) {
                            state = (GuardedCalls.flag | ActivityNavigator.baseOffset) + 1746973;
                            continue;
                        }
                        break;
                    case 1748767:
                        // 0 is View.VISIBLE. This is the only path that shows the container, and
                        // its next state is the returning one.
                        containerLayout.setVisibility(0);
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
                        // This step only acts when the bundle holds exactly one item. An empty or
                        // larger bundle falls through to the check after the switch.
                        if (channelBundle.items.size() == 1) {
                            if (GuardedCalls.flag <= 0) {
                                ActivityCounters.counter = 89;
                                state = SafeCalls.goTo("\u06df\u06e6\u06e0");
                                continue;
                            }
                            // Integer division, so a baseOffset of 0 throws ArithmeticException
                            // here.
                            state = ActivityCounters.counter / ActivityNavigator.baseOffset + 1747826;
                            continue;
                        }
                        break;
                    case 1752646:
                        // The EPG view is refreshed before the next state is chosen, so it runs
                        // whichever branch follows.
                        refreshEpgView();
                        state = ActivityCounters.counter <= 0 ? ActivityCounters.jumpTo("\u06e5\u06e5\u06e6")
                                : ActivityGateOne.gateOf("\u06e5\u06e5\u06e3");
                        continue;
                    case 1753543:
                        return;
                    default:
                        continue;
                }
                // Reached only by cases that break out of the switch. A case that does "break
                // pick" skips this check and uses its own key. The modulo throws
                // ArithmeticException when baseOffset equals 0x13f0, because the divisor becomes
                // 0.
                if (ActivityGateOne.gateMask % (ActivityNavigator.baseOffset ^ 0x13f0) <= 0) {
                    ActivityNavigator.baseOffset = 11;
                    state = GuardedCalls.nextState("\u06e2\u06e3");
                    continue;
                }
                next = "\u06e1\u06e4\u06e2";
            }
            // Every path that leaves the labelled block has assigned next, which the compiler's
            // definite-assignment rule requires.
            state = SafeCalls.goTo(next);
        }
    }

    /**
     * Switches to the panel view. It hides the hint, bottom bar and container, shows the channel
     * list, error and bottom layouts, applies the FocusDrawables backgrounds and marks the channel
     * list as shown. It returns only at state 1752615.
     */
    public final void refreshPanelState() {
        int state = ActivityNavigator.stateOf("\u06e6\u06e6");
        while (true) {
            String safeKey;
            String counterKey;
            String navigatorKey;
            switch (state) {
                case 56512:
                    containerLayout.setVisibility(8);
                    state = ActivityNavigator.baseOffset ^ GuardedCalls.flag ^ 0xffe5554f;
                    continue;
                case 1746908:
                    bottomBarLayout.setVisibility(8);
                    // Throws ArithmeticException when baseOffset is 313, because the divisor
                    // becomes 0.
                    if (GuardedCalls.flag % (ActivityNavigator.baseOffset - 313) <= 0) {
                        ActivityGateOne.gateLevel();
                        state = GuardedCalls.nextState("\u06e0\u06e6\u06e0");
                        continue;
                    }
                    navigatorKey = "\u06e2\u06e4\u06e4";
                    break;
                case 1746966:
                    hintLayout.setVisibility(8);
                    state = SafeCalls.limit + SafeCalls.limit + 1747807;
                    continue;
                case 1747866:
                    errorLayout.setVisibility(0);
                    if (ActivityNavigator.baseOffset + ActivityGateOne.gateMask / 410 >= 0) {
                        SafeCalls.limit = 91;
                        counterKey = "\u06e5\u06e5\u06df";
                        state = ActivityCounters.jumpTo(counterKey);
                        continue;
                    }
                    state = GuardedCalls.nextState("\u06e4\u06e1\u06e5");
                    continue;
                case 1747931:
                    bottomLayout.setVisibility(0);
                    if (ActivityGateOne.gateLevel() >= 0) {
                        state = ActivityNavigator.stateOf("\u06df\u06e6\u06e3");
                        continue;
                    }
                    state = GuardedCalls.nextState("\u06e0\u06e6\u06e0");
                    continue;
                case 1748799:
                    // When gateMask is a multiple of 1258, the inner remainder is 0 and the
                    // division throws ArithmeticException.
                    if (SafeCalls.limit / (ActivityGateOne.gateMask % -1258) != 0) {
                        GuardedCalls.reset();
                        navigatorKey = "\u06e6\u06e3\u06e3";
                        break;
                    }
                    state = ActivityCounters.counter * ActivityGateOne.gateMask - 83636;
                    continue;
                case 1749730:
                    container.setBackground(FocusDrawables.containerBackground);
                    if (ActivityNavigator.baseOffset - ActivityCounters.counter * 2122 >= 0) {
                        ActivityCounters.tick();
                        safeKey = "\u06e0\u06e8\u06e3";
                        state = SafeCalls.goTo(safeKey);
                        continue;
                    }
                    state = GuardedCalls.nextState("\u06e5\u06e5\u06df");
                    continue;
                case 1751560:
                    channelListLayout.setVisibility(0);
                    state = ActivityCounters.counter - ActivityGateOne.gateMask + 1746425;
                    continue;
                case 1752615:
                    return;
                case 1752639:
                    errorLayout.setBackground(FocusDrawables.settingsBackground);
                    counterKey = "\u06e6\u06e4\u06e2";
                    state = ActivityCounters.jumpTo(counterKey);
                    continue;
                case 1753541:
                    isChannelListShown = true;
                    state = ActivityNavigator.baseOffset * ActivityNavigator.baseOffset + 1750851;
                    continue;
                case 1753572:
                    bottomLayout.setBackground(FocusDrawables.boxOffBackground);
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
            // Only the two cases that break out of the switch reach this line, and both assign
            // navigatorKey first.
            state = ActivityNavigator.stateOf(navigatorKey);
        }
    }

    /**
     * Binds the entry at position from the list for group and index. The position must be -1,
     * meaning nothing is bound, or a non-negative index.
     */
    public final void bindChannelRows(int group, int index, int position) {
        int state = ActivityGateOne.gateOf("\u06e3\u06e2\u06e3");
        ChannelInfo channel = null;
        // Both list and channel stay null until their cases run. The cases that read them rely on
        // the state order having passed through 1750628 and 1752703 first.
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
                    // An empty list ends the method without binding anything.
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
                    list = getDateItems(group, index);
                    // Throws ArithmeticException when counter is -3833, because the divisor
                    // becomes 0.
                    if (ActivityGateOne.gateMask / (ActivityCounters.counter + 3833) != 0) {
                        state = GuardedCalls.nextState("\u06e3\u06e2\u06e3");
                        continue;
                    }
                    state = ActivityGateOne.gateOf("\u06e0\u06e2\u06e8");
                    continue;
                case 1752703:
                    {
                        // The list is a raw ArrayList, so a non-ChannelInfo element throws
                        // ClassCastException here.
                        channel = (ChannelInfo) list.get(position);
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
                    // Bounds guard for the list.get(position) call. For example, with a size of 3,
                    // only positions 0 to 2 go on to bind.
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
}
