package app.live.ui;
import android.view.View;
import android.widget.LinearLayout;

import adapter.RowAdapter;
import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import java.util.ArrayList;

public final class HintOverlay
        implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Marker for "no remembered item". Line 129 compares against the literal -1, so both must stay
     * the same value.
     */
    private static final int NO_INDEX = -1;

    public final LinearLayout container2;
    public final CustomRecyclerView bottomRecycler;
    public final RowAdapter adapter;
    public final LinearLayout bottomLayout;
    public final LinearLayout groupLayout;
    public final LinearLayout channelLayout;
    public final LinearLayout columnLayout;

    public static int savedPosition;
    public static int selectedChannelIndex;

    /**
     * Static, so the remembered item is shared by every overlay instance. It starts as NO_INDEX,
     * which means nothing is restored until something sets it.
     */
    public static int itemIndex = NO_INDEX;
    public static int savedItemIndex;

    // Rebinds the rows for the given cell and scrolls the recycler near the remembered item.
    public final void refreshFocusRow(int position, int column) {
        String flow;
        // Each case runs one step and sets i to the code of the next step. The routing strings
        // decide the order, so change them only together with the case labels.
        int i = ControlFlowHelperE.stateOf("\u06e3\u06e0\u06e8");
        int scrollIndex = 0;
        // Leaves only through the return cases; a state code that matches no case would keep
        // looping.
        while (true) {
            switch (i) {
                case 56478:
                    // Keeps a copy of the current item index before the cell is rebound.
                    savedItemIndex = itemIndex;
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
                    bottomRecycler.setSelectedIndex(0);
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
                    // Rows are bound before any selection is changed, so the recycler has content
                    // to select in.
                    bindRows(hasItems(position, column),
                            getDateItems(position, column));
                    i = ControlFlowHelperE.readSign() <= 0
                            ? ActivityNavigator.jumpTo("\u06e3\u06e0\u06e8")
                            : ActivityCounters.dispatch("\u06e3\u06e3\u06e8");
                    break;
                case 1749641:
                    // Scrolls to four rows above the remembered item so it is not pinned at the
                    // top edge. For example, item 10 gives 6, and item 2 gives 0, because max
                    // keeps the result from going negative.
                    bottomRecycler.setSelectedIndex(Math.max(0, scrollIndex - 4));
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
                    // The remembered scroll is reused only when this cell has both the saved
                    // channel index and the saved column. Any mismatch leads to the step that
                    // selects row 0.
                    if (position == selectedChannelIndex) {
                        flow = "\u06e6\u06e3\u06e5";
                        i = ActivityCounters.dispatch(flow);
                    } else {
                        // x ^ x is always 0, so this always moves to 1747687, the select-row-0
                        // step.
                        i = (ActivityGateOne.sizeValue ^ ActivityGateOne.sizeValue) + 1747687;
                    }
                    break;
                case 1751617:
                    // Taken from itemIndex. A value of -1 means there is nothing to scroll back
                    // to.
                    scrollIndex = itemIndex;
                    if (ControlFlowHelperD.flushPending() >= 0) {
                        flow = "\u06e5\u06e3";
                        i = ControlFlowHelperE.stateOf(flow);
                    } else {
                        i = ActivityCounters.dispatch("\u06e5\u06e0\u06e6");
                    }
                    break;
                case 1752491:
                    // With no remembered item, the scroll at 1749641 is skipped.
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
                    // Always 1747687, since x ^ x is 0.
                    i = (ActivityGateOne.sizeValue ^ ActivityGateOne.sizeValue) + 1747687;
                    break;
                case 1753544:
                    // Second half of the cell match begun at 1750664.
                    if (column == savedPosition) {
                        if (ControlFlowHelperE.limitA - ActivityGateOne.sizeValue * -2087 <= 0) {
                            flow = "\u06e2\u06e1\u06e8";
                            i = ActivityNavigator.jumpTo(flow);
                        } else {
                            flow = "\u06e4\u06e3\u06e0";
                            i = ActivityCounters.dispatch(flow);
                        }
                    } else {
                        // Always 1747687, since x ^ x is 0.
                        i = (ActivityGateOne.sizeValue ^ ActivityGateOne.sizeValue) + 1747687;
                    }
                    break;
                case 1755619:
                    // After jumping to row 0 the old remembered item no longer applies, so it is
                    // cleared to -1.
                    savedItemIndex = -1;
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
        int i = ControlFlowHelperD.jumpWith("\u06e1\u06e7\u06e7");
        // Defaults stay false and null until their steps assign them, so bindRows gets these
        // values if it runs before those steps.
        boolean hasData = false;
        ArrayList items = null;
        ArrayList rows = null;
        while (true) {
            String flow;
            switch (i) {
                case 1746690:
                    return;
                case 1746696:
                    // Binds using the hasItems result and the column rows gathered in earlier
                    // steps.
                    bindRows(hasData, rows);
                    flow = "\u06df\u06df\u06e2";
                    i = ActivityCounters.dispatch(flow);
                    break;
                case 1748865:
                    // Row items are per position only; column plays no part here.
                    items = ChannelRegistryHolder.ChannelRegistry
                            .getInstance().getRowItems(position);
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
                    hasData = hasItems(position, column);
                    flow = "\u06e5\u06e5\u06e7";
                    i = ControlFlowHelperD.jumpWith(flow);
                    break;
                case 1752647:
                    // The adapter receives the position's row list, while bindRows below receives
                    // the column-specific list.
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
                    // hasData.
                    rows = ChannelRegistryHolder.ChannelRegistry
                            .getInstance().getColumnItems(position, column);
                    flow = "\u06e4\u06e6\u06e5";
                    i = ActivityCounters.dispatch(flow);
                    break;
            }
        }
    }
}
