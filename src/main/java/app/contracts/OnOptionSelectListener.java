package app.contracts;

/** Select role: an option adapter reports the picked position. */
public interface OnOptionSelectListener {
    void onSelect(int position);
}
