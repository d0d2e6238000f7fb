package app.contracts;

/** Grid role: CustomRecyclerView reports the position that took focus. */
public interface OnDismissListener {
    void onSelect(int position);
}
