package app.live.ui;

import adapters.OnItemClickListener;
import androidx.recyclerview.widget.RecyclerView;
import app.contracts.OnItemFocusListener;
import app.contracts.OnOptionSelectListener;
import app.url.OptionAdapter;
import app.url.TrackAdapter;
import bean.ChannelItem;

/** Grid focus and row click callbacks; kind says what the target is. */
public final class ItemClickListener implements OnItemFocusListener, OnOptionSelectListener, OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, int position) {
        onSelect(position);
    }

    @Override
    public void onSelect(int position) {
        switch (kind) {
            case 10: {
                // a channel picked in the channel grid popup: play it and close the popup
                ChannelGridPopup dialog = (ChannelGridPopup) target;
                dialog.livePlayActivity.playUrl(((ChannelItem) dialog.channelAdapter.items.get(position)).source);
                dialog.popupWindow.dismiss();
                return;
            }
            case 11:
                ((TrackDialog) target).adapter.highlightOption(position);
                return;
            case 12:
                ((TrackAdapter) target).selectTrack(position);
                return;
            default:
                // 1 (channel-name chooser), 8 (progress mode): focus only highlights
                ((OptionAdapter) target).highlightOption(position);
        }
    }
}
