package app.contracts;

/** Grid role: CustomRecyclerView reports the position that took focus. */
public interface OnItemFocusListener {
    void onSelect(int position);
}
