package com.github.tvbox.osc.ui.tv.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contracts.OnItemFocusListener;
import app.task.DelayedTask;

/** D-pad list/grid: reports the focused row to its item listener and scrolls/selects rows on request. */
public class CustomRecyclerView extends RecyclerView {
    public OnItemFocusListener itemListener;
    private int currentPosition;
    private int reportedPosition = NO_POSITION;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemFocusListener listener) {
        this.itemListener = listener;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    // Reports a row that newly took focus, after the current layout pass (rows re-attached in a
    // layout pass ask for focus again; those are not reported twice).
    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (position != NO_POSITION && position != reportedPosition) {
            reportedPosition = position;
            currentPosition = position;
            post(new DelayedTask(this, position, 15));
        }
    }

    /** Scrolls to the row and gives it focus once it is laid out. */
    public void setSelection(int position) {
        scrollToPosition(position);
        post(new DelayedTask(this, position, 16));
    }

    /** Puts the row at the top of the list. */
    public void setSelectedIndex(int position) {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    /** One-row move: scrolls smoothly to the neighbouring row and focuses it. */
    public void stepToPosition(int position) {
        // -1 (no row chosen) has nothing to scroll to.
        if (position < 0) {
            return;
        }
        smoothScrollToPosition(position);
        setSelection(position);
    }

    /** Wrap-around jump: moves at once to the row and focuses it. */
    public void wrapToPosition(int position) {
        setSelection(position);
    }
}
