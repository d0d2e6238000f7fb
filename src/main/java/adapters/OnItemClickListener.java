package adapters;

import androidx.recyclerview.widget.RecyclerView;

/** A row of one of the popup's lists was clicked or touched. */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, int position);
}
