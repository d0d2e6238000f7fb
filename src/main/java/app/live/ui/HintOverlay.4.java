package app.live.ui;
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

/**
 * Holds the live-play overlay's views and fits their widths to text measured with the paint of one
 * shared TextView.
 */
public final class HintOverlay implements View.OnClickListener,
        View.OnKeyListener,
        View.OnFocusChangeListener {
    /**
     * Backing data for every decodeText call in adjustLayoutWidths.
     */
    private static final short[] encodedTable;
    public final LivePlayActivity activity;
    public final TextView channelNameView;
    /**
     * Not final because adjustLayoutWidths creates it on first use. It serves only as a Paint
     * source for measuring and is not added to a parent in this class.
     */
    public TextView epgTitleView;
    public final LinearLayout errorLayout;
    public final LinearLayout channelLayout;
    public final LinearLayout hintLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout container;
    public final LinearLayout firstRow;
    public final LinearLayout sideRow;
    public final EditText editField;

    // Sets each row's width to the measured width of its label text.
    public final void adjustLayoutWidths() {
        // Every LayoutParams local starts null. The state order must fetch each one with
        // getLayoutParams before its width is written, or that write throws NullPointerException.
        ViewGroup.LayoutParams containerLp = null;
        ViewGroup.LayoutParams firstRowLp = null;
        ViewGroup.LayoutParams errorLp = null;
        ViewGroup.LayoutParams editLp = null;
        ViewGroup.LayoutParams bottomLp = null;
        ViewGroup.LayoutParams sideRowLp = null;
        ViewGroup.LayoutParams hintLp = null;
        ViewGroup.LayoutParams channelLp = null;

        // The state value picks the next step. The static counters read in each case decide which
        // step follows.
        int state = ActivityCounters.stateOf("\u06e7\u06e0");
        // The loop has no other exit than the return in case 1753600, so every path must
        // eventually reach that state.
        for (;;) {
            switch (state) {
                case 1746754:
                    containerLp.width = (int) epgTitleView.getPaint().measureText(ControlFlowHelperD.decodeText(encodedTable, 155, 14, 2033));
                    state = (ActivityNavigator.pivot >= 0) ? ActivityGateOne.stateOf("\u06e0\u06e3\u06e7") : ActivityCounters.stateOf("\u06e8\u06e5");
                    break;
                case 1746909:
                    int currentChannelIndex = LiveConfig.getInstance().currentIndex();
                    // COMPLEX_UNIT_PX takes raw pixels with no density scaling. For example, index
                    // 3 with an offset of 20 gives 23 px. This must run before any measureText
                    // call, because the measured widths depend on the paint's text size.
                    epgTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentChannelIndex + TextSizes.textSizeOffset);
                    if ((ControlFlowHelperD.ratio ^ (ControlFlowHelperE.budget ^ 688)) <= 0) {
                        ActivityCounters.factor = 45;
                        state = ActivityCounters.stateOf("\u06e1\u06e4\u06e8");
                    } else {
                        state = ActivityNavigator.stateOf("\u06e4\u06e0\u06e1");
                    }
                    break;
                case 1747718:
                    // The modulus throws ArithmeticException if budget | 0xffffe53d is zero.
                    state = ((ActivityGateOne.limit % (ControlFlowHelperE.budget | 0xffffe53d)) <= 0) ? ActivityCounters.stateOf("\u06e3\u06e1") : ActivityCounters.factor + ControlFlowHelperE.budget + 55788;
                    break;
                case 1747745:
                    // The width is truncated from the float measurement, so 120.7 becomes 120.
                    bottomLp.width = (int) epgTitleView.getPaint().measureText(ActivityGateOne.decodeText(encodedTable, 181, 17, 2998));
                    // Setting the params back is what requests a relayout. Changing the width
                    // field alone does not.
                    bottomLayout.setLayoutParams(bottomLp);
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
                    sideRow.setLayoutParams(sideRowLp);
                    state = (ControlFlowHelperD.reset() >= 0) ? ActivityNavigator.stateOf("\u06e6\u06df") : (ActivityNavigator.pivot | ActivityNavigator.pivot) + 1753642;
                    break;
                case 1747897:
                    // Fetch before writing, as with every other row.
                    sideRowLp = sideRow.getLayoutParams();
                    sideRowLp.width = (int) epgTitleView.getPaint().measureText(ActivityNavigator.decodeText(encodedTable, 198, 21, 2317));
                    if ((ActivityCounters.factor ^ ControlFlowHelperD.ratio / 7972) <= 0) {
                        ControlFlowHelperD.ratio = 11;
                        state = ActivityCounters.stateOf("\u06e8\u06e5");
                    } else {
                        state = ActivityNavigator.stateOf("\u06e0\u06e3\u06e1");
                    }
                    break;
                case 1747927:
                    firstRow.setLayoutParams(firstRowLp);
                    hintLp = hintLayout.getLayoutParams();
                    state = (ControlFlowHelperE.check() <= 0) ? ActivityCounters.stateOf("\u06e1\u06e5\u06e7") : ActivityCounters.stateOf("\u06e1\u06e5\u06e6");
                    break;
                case 1748618:
                    errorLayout.setLayoutParams(errorLp);
                    bottomLp = bottomLayout.getLayoutParams();
                    state = (ControlFlowHelperD.ratio + (ActivityNavigator.pivot - 644) >= 0) ? ActivityCounters.stateOf("\u06e1\u06df\u06e6") : ActivityCounters.stateOf("\u06e0\u06e2\u06e3");
                    break;
                case 1748773:
                    // Created with the activity as context so its paint uses the activity's
                    // display metrics.
                    epgTitleView = new TextView(activity);
                    state = (ActivityNavigator.probe() >= 0) ? ActivityNavigator.stateOf("\u06e8\u06df\u06e2") : ActivityCounters.stateOf("\u06df\u06e6\u06e4");
                    break;
                case 1748802:
                    hintLp.width = (int) epgTitleView.getPaint().measureText(ActivityGateOne.decodeText(encodedTable, 89, 7, 1913));
                    hintLayout.setLayoutParams(hintLp);
                    state = (ActivityCounters.factor + ActivityNavigator.pivot / 2994 <= 0) ? ActivityCounters.stateOf("\u06e1\u06df\u06e8") : ActivityGateOne.stateOf("\u06e6\u06df\u06e5");
                    break;
                case 1748803:
                    editLp.width = (int) epgTitleView.getPaint().measureText(ControlFlowHelperD.decodeText(encodedTable, 169, 8, 1264));
                    editField.setLayoutParams(editLp);
                    state = ControlFlowHelperE.budget - ActivityCounters.factor + 1754288;
                    break;
                case 1748863:
                    containerLp.width = (int) epgTitleView.getPaint().measureText(ControlFlowHelperE.decodeText(encodedTable, 103, 18, 1594));
                    if (ControlFlowHelperE.check() <= 0) {
                        ActivityGateOne.limit = 93;
                        state = ActivityCounters.stateOf("\u06e3\u06e0\u06df");
                        break;
                    } else {
                        state = ActivityNavigator.stateOf("\u06e6\u06df");
                        break;
                    }
                case 1749733:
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
                    firstRowLp = firstRow.getLayoutParams();
                    firstRowLp.width = (int) epgTitleView.getPaint().measureText(ActivityNavigator.decodeText(encodedTable, 85, 4, 3034));
                    state = ((ControlFlowHelperD.ratio | ControlFlowHelperD.ratio % 4792) <= 0) ? ActivityCounters.stateOf("\u06e6\u06e7\u06e0") : ControlFlowHelperD.stateOf("\u06e0\u06e8\u06df");
                    break;
                case 1751587:
                    // The integer division yields 0 whenever |budget| < |limit|. For example, 88 /
                    // 93 + 1751686 goes to 1751686. If limit is 0, this throws
                    // ArithmeticException.
                    state = ControlFlowHelperE.budget / ActivityGateOne.limit + 1751686;
                    break;
                case 1751686:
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
                    // For any nonzero pivot, pivot % pivot is 0. For example, 33 % 33 + 1747780
                    // leads to the shared case below. A zero pivot throws ArithmeticException.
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
                    channelLp.width = (int) epgTitleView.getPaint().measureText(ActivityNavigator.decodeText(encodedTable, 96, 7, 1887));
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
                // The single exit point. The widths written earlier stay in effect.
                case 1753600:
                    return;
                case 1753663:
                    errorLp = errorLayout.getLayoutParams();
                    errorLp.width = (int) epgTitleView.getPaint().measureText(ControlFlowHelperE.decodeText(encodedTable, 177, 4, 2152));
                    state = (ControlFlowHelperE.budget ^ ActivityCounters.factor) + 1747961;
                    break;
                case 1755339:
                    if (LiveConfig.getInstance().updateChannelInfo() && LiveConfig.getInstance().initOverlay()) {
                        if (ControlFlowHelperE.budget <= 0) {
                            ActivityGateOne.limit = 87;
                            state = ControlFlowHelperE.stateOf("\u06e1\u06e7\u06e5");
                        } else {
                            state = ControlFlowHelperD.ratio - ActivityNavigator.pivot ^ 0x1acb9f;
                        }
                    } else {
                        // Same arithmetic as case 1751587. It falls through to the channel-info
                        // check in 1751686 when |budget| < |limit|.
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
                    // The container's width is written by several states. Only the value present
                    // when case 56573 applies the params takes effect.
                    containerLp = container.getLayoutParams();
                    state = ActivityNavigator.stateOf("\u06e8\u06e4\u06e1");
                    break;
                case 1755430:
                    containerLp.width = (int) epgTitleView.getPaint().measureText(ControlFlowHelperD.decodeText(encodedTable, 121, 18, 1835));
                    if (ControlFlowHelperD.ratio <= 0) {
                        ActivityNavigator.probe();
                        state = ActivityGateOne.stateOf("\u06e6\u06e4");
                    } else {
                        state = ActivityGateOne.stateOf("\u06e5\u06df\u06e6");
                    }
                    break;
                case 1755493:
                    state = (LiveConfig.getInstance().updateChannelInfo() && !LiveConfig.getInstance().initOverlay())
                            ? ControlFlowHelperE.stateOf("\u06e1\u06e7\u06e5")
                            : ActivityCounters.factor * ControlFlowHelperD.ratio + 1305354;
                    break;
                // A zero factor makes the else branch throw ArithmeticException.
                case 56505:
                    if (ControlFlowHelperE.budget <= 0) {
                        ControlFlowHelperE.budget = 88;
                        state = ActivityGateOne.stateOf("\u06e5\u06df\u06e6");
                    } else {
                        // With factor 45 and pivot 33, 33 / 45 is 0, so the next state is 1748616.
                        state = ActivityNavigator.pivot / ActivityCounters.factor + 1748616;
                    }
                    break;
                case 56510:
                    containerLp.width = (int) epgTitleView.getPaint().measureText(ControlFlowHelperE.decodeText(encodedTable, 139, 16, 2025));
                    if ((ActivityGateOne.limit ^ ControlFlowHelperD.ratio % -3993) <= 0) {
                        ControlFlowHelperD.reset();
                        state = ControlFlowHelperD.stateOf("\u06e0\u06e8\u06df");
                    } else {
                        state = ActivityNavigator.pivot / ActivityCounters.factor + 1752519;
                    }
                    break;
                case 56537:
                    // If the measuring view does not exist yet, the flow is routed toward case
                    // 1748773, where it is created. Every measurement depends on its paint.
                    if (epgTitleView == null) {
                        if (ActivityNavigator.pivot >= 0) {
                            ActivityNavigator.pivot = 33;
                            state = ActivityCounters.stateOf("\u06e7\u06e0");
                        } else {
                            state = ActivityCounters.factor % ActivityNavigator.pivot + 1748758;
                        }
                        break;
                    } else {
                        // The product ratio * -6638 must be nonzero, or the modulus throws
                        // ArithmeticException.
                        if (ControlFlowHelperE.budget % (ControlFlowHelperD.ratio * -6638) <= 0) {
                            ControlFlowHelperD.reset();
                            state = ControlFlowHelperE.stateOf("\u06e1\u06e0\u06df");
                        } else {
                            state = (ControlFlowHelperE.budget | ActivityCounters.factor) + 1746206;
                        }
                        break;
                    }
                case 56573:
                    // Applies whichever container width was written last.
                    container.setLayoutParams(containerLp);
                    // The edit field's params are fetched here so case 1748803 can size it later.
                    editLp = editField.getLayoutParams();
                    state = (ActivityGateOne.limit - (ControlFlowHelperD.ratio - 4693) <= 0) ? ControlFlowHelperE.stateOf("\u06e2\u06e4\u06e7") : ControlFlowHelperD.stateOf("\u06e1\u06e5\u06e7");
                    break;
            }
        }
    }

}
