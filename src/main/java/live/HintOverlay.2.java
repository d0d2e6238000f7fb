package live;

import android.os.Handler;
import android.view.View;

import com.github.tvbox.osc.base.ActivityNavigator;
import com.github.tvbox.osc.ui.activity.ActivityGateOne;
import com.github.tvbox.osc.ui.activity.ActivityCounters;
import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;

/**
 * The fields are final, so every call cancels and re-posts the same task on the same handler.
 */
public final class HintOverlay implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public final CustomRecyclerView sourceRecyclerView;
    public final Handler handler;
    public final DelayedTask pendingTask;

    // Cancels any pending run of the task and posts it again after ten seconds.
    public final void runHintLoop() {
        // The handler and task locals start null and are filled by their own states; the method
        // returns only from state 1755619.
        int state = ControlFlowHelperE.stateOf("\u06df\u06e8\u06e2");
        DelayedTask hintTask = null;
        Handler hintHandler = null;
        while (true) {
            switch (state) {
                case 56570:
                    {
                        // Posting only after the removal keeps one run queued; calling again
                        // restarts the 10000 ms (ten second) wait instead of stacking runs.
                        hintHandler.postDelayed(hintTask, 10000L);
                        state = ActivityNavigator.baseValue * ActivityNavigator.baseValue ^ 0x1acf07;
                        continue;
                    }
                case 1746842:
                    state = ControlFlowHelperE.level <= 0 ? ControlFlowHelperE.stateOf("\u06e0\u06df\u06e7")
                            : ControlFlowHelperE.level ^ ActivityCounters.offset ^ 0x1aaa88;
                    continue;
                case 1746969:
                    hintHandler = handler;
                    state = ActivityGateOne.pickState(ControlFlowHelperE.level
                            + (ActivityGateOne.skip - 4596) >= 0 ? "\u06e8\u06e8\u06e3"
                            : "\u06e8\u06e2\u06e3");
                    continue;
                case 1753541:
                    {
                        // removeCallbacks drops every queued post of this runnable, so a run
                        // scheduled by an earlier call cannot fire early.
                        hintHandler.removeCallbacks(hintTask);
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
                    hintTask = pendingTask;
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
}
