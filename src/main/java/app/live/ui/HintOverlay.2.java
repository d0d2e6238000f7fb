package app.live.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.live.data.LiveState;

import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Supplies the date entries for the live view and holds the layouts it works with. The date
 * helpers are static and need no instance.
 */
public final class HintOverlay implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    // Builds nine consecutive day entries starting six days before today; entries 6 to 8 get fixed labels.
    public static ArrayList buildDateItems() {
        // Each state runs one step and picks the next one. The loop ends only at the return in
        // state 1746874, so every path must reach it.
        int state = ActivityGateOne.stateFor("\u06e1\u06e3\u06e7");
        ArrayList list = null;
        Calendar cal = null;
        DateFormat dayFmt = null;
        DateFormat dateFmt = null;
        Date now = null;
        Locale locale = null;
        LiveChannelModel.ChannelEntry item = null;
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
                    list.add(item);
                    // The calendar moves ahead one day only after the entry is added, so the next
                    // entry is exactly one day later.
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
                    // A new list and Calendar are made on each call, so callers never share
                    // results.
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
                    // The calendar moves back six days once, before the first entry. Entry i is
                    // then dated i - 6 days from today: entry 0 is six days ago, entry 6 is today
                    // and entry 8 is two days ahead.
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
                    // Entry 8 gets a fixed categoryRecyclerView label taken from stringTable.
                    if (i == 8) {
                        item.categoryRecyclerView = ControlFlowHelperE.decodeChars(stringTable, 29, 2, 1426);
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
                    // groupRecyclerView holds the formatted date text, while channelRecycler keeps
                    // the Date itself for later use.
                    item.groupRecyclerView = dateFmt.format(now);
                    item.channelRecycler = now;
                    state = ActivityNavigator.counterA * ControlFlowHelperD.valueC + 83961;
                    break;
                case 1750751:
                    state = ActivityCounters.jumpTo("\u06df\u06e7\u06e4");
                    break;
                case 1750754:
                    cal.setTime(new Date());
                    // Both formatters use this fixed locale rather than the device default. Day
                    // and date text therefore stay the same whatever the device language is.
                    locale = Locale.SIMPLIFIED_CHINESE;
                    if (ActivityNavigator.counterA >= 0) {
                        state = ActivityGateOne.stateFor("\u06e3\u06df\u06e0");
                    } else {
                        state = ControlFlowHelperE.valueD / ActivityNavigator.counterA + 1752516;
                    }
                    break;
                case 1750756:
                    // categoryRecyclerView gets the day text formatted from the same instant.
                    item.categoryRecyclerView = dayFmt.format(now);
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
                    i++;
                    if ((ActivityCounters.valueE | ControlFlowHelperD.valueC + 911) <= 0) {
                        ActivityGateOne.reset();
                        state = ControlFlowHelperD.jumpTo("\u06e3\u06e6\u06e5");
                    } else {
                        state = ActivityNavigator.jumpTo("\u06e3\u06e6\u06e2");
                    }
                    break;
                case 1752515:
                    // The two formatters are built once and reused for all nine entries. Their
                    // patterns come from stringTable at the given offsets.
                    dayFmt = new SimpleDateFormat(ActivityNavigator.decodeChars(stringTable, 18, 2, 2764), locale);
                    dateFmt = new SimpleDateFormat(ControlFlowHelperE.decodeChars(stringTable, 20, 5, 1650), locale);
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
                    item = new LiveChannelModel.ChannelEntry();
                    // Each entry keeps its own position, 0 to 8, which matches its place in the
                    // returned list.
                    item.activity = i;
                    if (ControlFlowHelperD.valueC % (ActivityNavigator.counterA - 4954) <= 0) {
                        ControlFlowHelperE.valueD = 18;
                        state = ActivityCounters.jumpTo("\u06e3\u06df\u06e6");
                    } else {
                        state = ActivityGateOne.offsetB + ControlFlowHelperD.valueC + 1753586;
                    }
                    break;
                case 1754445:
                    // Entry 6 gets a fixed categoryRecyclerView label taken from stringTable.
                    if (i == 6) {
                        item.categoryRecyclerView = ControlFlowHelperD.decodeChars(stringTable, 25, 2, 2732);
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
                    // The loop stops at nine entries. When i reaches 9, control falls through
                    // toward the return with the list as built so far.
                    if (i < 9) {
                        // The instant is read once per entry, so the labels and channelRecycler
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
                    // The counter starts at zero so the first entry is the earliest day.
                    i = 0;
                    break;
                case 1754530:
                    // Entry 7 gets a fixed categoryRecyclerView label taken from stringTable.
                    if (i == 7) {
                        item.categoryRecyclerView = ActivityNavigator.decodeChars(stringTable, 27, 2, 591);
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
     * Returns a list for the start and end bounds. Out-of-range bounds are passed straight to
     * LiveState.
     */
    public static ArrayList getDateItems(final int start, int end) {
        int state = ControlFlowHelperE.jumpTo("\u06df\u06e1\u06e8");
        while (true) {
            switch (state) {
                case 1746758:
                    if (isWithinRange(start, end)) {
                        if (ControlFlowHelperD.valueC * (ActivityNavigator.counterA / -7423) != 0) {
                            ActivityCounters.reset();
                            state = ActivityNavigator.jumpTo("\u06e7\u06e3\u06e6");
                        } else {
                            state = ControlFlowHelperE.valueD * ActivityGateOne.offsetB + 1734259;
                        }
                    } else {
                        // x ^ x is always zero, so this always lands on state 1754506. That state
                        // returns LiveState's bottomRecycler for the same start and end.
                        state = (ActivityGateOne.offsetB ^ ActivityGateOne.offsetB) + 1754506;
                    }
                    break;
                case 1746907:
                    // Each call gets a new empty list rather than a shared one.
                    return new ArrayList();
                case 1751656:
                    // This also always resolves to 1754506, because the XOR of a value with itself
                    // is zero.
                    state = (ActivityGateOne.offsetB ^ ActivityGateOne.offsetB) + 1754506;
                    break;
                case 1754506:
                    return LiveState.getInstance().bottomRecycler(start, end);
                case 1754660:
                    state = ControlFlowHelperE.valueD + ControlFlowHelperD.valueC + 1746041;
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Source of the format patterns and fixed labels read through decodeChars.
     */
    private static final short[] stringTable;
    public final LinearLayout channelLayout;
    public final LinearLayout firstRow;
    public final LinearLayout groupLayout;
    public final ChannelBundle channelBundle;
}
