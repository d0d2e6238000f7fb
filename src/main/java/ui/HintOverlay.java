package ui;

import android.view.View;
import android.widget.LinearLayout;

import com.github.tvbox.osc.ui.tv.CustomView.CustomRecyclerView;
import data.PageHolder;
import java.util.ArrayList;

public final class HintOverlay implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {


    public final LinearLayout bottomLayout;
    public final LinearLayout columnLayout;
    public final LinearLayout footerLayout;

    public final CustomRecyclerView bottomRecycler;

    public final PageHolder pageAdapter;

    public static boolean isNumberInputShown;

    public static boolean isInfoShown;

    public final void bindRows(boolean numberInputShown, ArrayList rows) {
        boolean empty = rows.isEmpty();
        // the rows are shown only when there are some and number input is off
        boolean showRows = !empty && !numberInputShown;
        // Exactly one of these three views ends up visible: number input first, then the rows,
        // then the bottom layout when the list is empty.
        this.columnLayout.setVisibility(numberInputShown ? View.VISIBLE : View.GONE);
        this.bottomRecycler.setVisibility(showRows ? View.VISIBLE : View.GONE);
        this.bottomLayout.setVisibility(empty && !numberInputShown ? View.VISIBLE : View.GONE);
        // Static, so both flags hold the last bind from any instance.
        isNumberInputShown = numberInputShown;
        isInfoShown = empty && !numberInputShown;
        // When hidden, the adapter keeps its previous rows.
        if (showRows) {
            this.pageAdapter.rowsValue.setValue(rows);
        }
    }

}
