package live;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.orhanobut.hawk.Hawk;
import config.AppConfig;
import data.ChannelStore;
import java.util.ArrayList;
import model.LiveChannelItem;

/**
 * This class holds the live host and two layouts, and handles their click, key and focus events.
 */
public final class HintOverlay implements View.OnClickListener, View.OnKeyListener,
        View.OnFocusChangeListener {
    /**
     * These are packed string data. They are read through ActivityGateOne.decode with an offset, a
     * length and a key.
     */
    private static final short[] packedStrings;
    public final LiveHost host;
    public final LinearLayout primaryLayout;
    public final LinearLayout secondaryLayout;

    // Checks the item at the given group and item index and the stored Hawk flag.
    public static boolean isItemAvailable(int groupIndex, int itemIndex) {
        int uIndex = ActivityGateOne.nextState("\u06e8\u06e8\u06e1");
        ArrayList list = null;
        LiveChannelItem item = null;
        LiveChannelItem uSel = null;
        boolean defaultFlag = false;
        boolean available = false;
        boolean isSel = false;
        // Each pass dispatches on uIndex. Values with no case fall to default and loop again
        // without changing state.
        while (true) {
            String maskKey;
            dispatch: {
                String seedKey;
                String counterKey;
                String navKey;
                String gateKey;
                switch (uIndex) {
                    case 56297:
                        // When the key is not stored, Hawk returns the given default, which is the
                        // config's enabledByDefault value. A false flag sends the loop to another
                        // state instead of breaking out.
                        if (!Hawk.get(ActivityGateOne.decode(packedStrings, 31, 4, 3172), Boolean.valueOf(defaultFlag))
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
                        // isSel takes the current value of available on both branches. Only the
                        // next state differs.
                        if (ActivityGateOne.counterValue <= 0) {
                            ActivityCounters.reset();
                            uIndex = ActivityNavigator.jump("\u06e5\u06e4\u06e7");
                            isSel = available;
                            continue;
                        }
                        isSel = available;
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
                        // A groupIndex of -1 skips loading the group's list and leaves through the
                        // shared mask jump.
                        if (groupIndex != -1) {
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
                        // This bound check comes before the list.get(itemIndex) state, so an index
                        // at or past the end is never read.
                        if (list.size() > itemIndex) {
                            navKey = "\u06e7\u06df\u06e2";
                            uIndex = ActivityNavigator.jump(navKey);
                            continue;
                        }
                        maskKey = "\u06e8\u06e6\u06e5";
                        break dispatch;
                    case 1750569:
                        // An item with an empty channel name breaks out to the shared tail below
                        // the switch. It does not reach the marked check from this branch.
                        if (!TextUtils.isEmpty(uSel.channelName)) {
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
                        // A null selection also breaks to the shared tail, so the name check never
                        // dereferences null.
                        if (uSel != null) {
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
                        // An itemIndex of -1 is turned away here, before any list access.
                        if (itemIndex != -1) {
                            uIndex = ActivityCounters.offset % ActivityCounters.offset ^ 0x1ab33b;
                            continue;
                        }
                        maskKey = "\u06e8\u06e6\u06e5";
                        break dispatch;
                    case 1755342:
                        // A marked item jumps away. An unmarked one falls through into the next
                        // case, which has no guard of its own.
                        if (uSel.marked) {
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
                        // This is the only assignment that makes the result true.
                        available = true;
                        uIndex = ActivityGateOne.counterValue / BranchMask.mask ^ 0xdc42;
                        continue;
                    case 1751530:
                    case 1755368:
                        break;
                    case 1751556:
                        // The selection is cleared here so that a stale item cannot satisfy the
                        // later checks.
                        uSel = null;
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
                        // This is the only exit from the loop. It returns isSel, which is copied
                        // from available, and available only becomes true in the state that sets
                        // it. Every other route returns false.
                        return isSel;
                    case 1751779:
                        uIndex = (BranchMask.mask | BranchMask.mask) ^ 0x1ab9d4;
                        continue;
                    case 1752616:
                        if ((ActivityCounters.offset ^ (BranchSeed.seed | 0x19e)) <= 0) {
                            uIndex = BranchSeed.jump("\u06e3\u06e2\u06e6");
                            // The result is reset to false on both branches before the loop moves
                            // on.
                            isSel = false;
                            continue;
                        }
                        uIndex = (ActivityGateOne.counterValue | ActivityNavigator.base) + 1751597;
                        isSel = false;
                        continue;
                    case 1754378:
                        item = (LiveChannelItem) list.get(itemIndex);
                        if (BranchMask.mask / (ActivityGateOne.counterValue | 0xfffff810) != 0) {
                            BranchSeed.step();
                            uIndex = BranchMask.jump("\u06e7\u06e0\u06e8");
                            continue;
                        }
                        uIndex = 0x1ac909 ^ (ActivityCounters.offset ^ BranchSeed.seed);
                        continue;
                    case 1754415:
                        // The config default is read before the Hawk lookup that uses it.
                        defaultFlag = AppConfig.get().enabledByDefault;
                        uIndex = ActivityGateOne.counterValue / BranchSeed.seed + 56297;
                        continue;
                    case 1755433:
                        if ((ActivityGateOne.counterValue ^ (ActivityCounters.offset | 0x18b)) <= 0) {
                            uSel = item;
                            uIndex = ActivityNavigator.jump("\u06e0\u06e1");
                            continue;
                        }
                        uIndex = ActivityCounters.offset / ActivityGateOne.counterValue + 1751559;
                        uSel = item;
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
                        // The item list for the group comes from the ChannelStore singleton. The
                        // list is needed before the size check and the item read.
                        list = ChannelStore.getInstance()
                                .getItems(groupIndex);
                        seedKey = "\u06e0\u06e0\u06e1";
                        uIndex = BranchSeed.jump(seedKey);
                        continue;
                    default:
                        continue;
                }
                // This is the shared tail for every case that breaks out of the switch. It picks
                // between two mask keys.
                if (ActivityCounters.offset * (BranchMask.mask % 2245) <= 0) {
                    uIndex = BranchMask.jump("\u06e3\u06e3\u06e5");
                    continue;
                }
                maskKey = "\u06e2\u06e2\u06e6";
            }
            // Every case that leaves through break dispatch ends up at this single jump.
            uIndex = BranchMask.jump(maskKey);
        }
    }

    // Changes the view's visibility only when it differs from the requested one.
    public static void setViewVisibility(View view, int v) {
        // This loop ends only at the state that returns.
        int uIndex = BranchMask.jump("\u06e4\u06e2\u06df");
        while (true) {
            String navKey;
            switch (uIndex) {
                case 1747904:
                    return;
                case 1748617:
                    // After the change, the loop goes to the same key as the no-change path, which
                    // leads to the return.
                    view.setVisibility(v);
                    navKey = "\u06e0\u06e7\u06e7";
                    break;
                case 1751585:
                    // Equal visibility falls through to the exit path, so setVisibility is called
                    // only on a real change.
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
}
