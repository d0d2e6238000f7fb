package ui;

import app.contracts.OnOptionSelectListener;
import app.url.OptionAdapter;

/** Select handler of the DNS dialog: kind 0 marks and stores the pick through the adapter. */
public final class OptionSelectRouter implements OnOptionSelectListener {
    public final OptionAdapter adapter;
    public final int kind;

    public OptionSelectRouter(OptionAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onSelect(int position) {
        adapter.selectOption(position);
    }
}
