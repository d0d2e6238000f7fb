package app.url;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.LivePlayActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import app.contracts.OnOptionSelectListener;
import app.data.LiveConfig;

/**
 * The option grid of every settings dialog. {@code mode} names the setting shown: its stored
 * choice is marked; a click reports the position to the select listener, focus only highlights.
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
    public final ArrayList<String> items;
    public final LivePlayActivity activity;
    public final int mode;
    public int selectedIndex;
    public int highlightIndex = RecyclerView.NO_POSITION;
    public OnOptionSelectListener selectListener;

    public OptionAdapter(ArrayList<String> items, LivePlayActivity activity, int mode) {
        this.items = items;
        this.activity = activity;
        this.mode = mode;
        String key = keyOf(mode);
        this.selectedIndex = key == null ? RecyclerView.NO_POSITION : Hawk.get(key, 0);
    }

    /** Hawk key of the index a mode stores (toggle modes keep their own keys). */
    public static String keyOf(int mode) {
        switch (mode) {
            case 1: return "dns_index";
            case 2: return "group_name_index";
            case 3: return "EPG展示";
            case 4: return "隧道模式";
            case 5: return "\u672c\u5730\u5206\u7ec4";
            case 7: return "\u56de\u653e\u65b9\u5f0f";
            case 8: return "断线重连";
            case 9: return "渲染类型";
            case 10: return "RTSP通道";
            case 11: return "导航栏模式";
            case 12: return "channel_name_index";
            case 14: return "time_zone_index";
            default: return null;
        }
    }

    public void setOnSelectListener(OnOptionSelectListener listener) {
        this.selectListener = listener;
    }

    /** Marks the picked option; the DNS and name-source choosers store it here (their routers store nothing). */
    public void selectOption(int position) {
        selectedIndex = position;
        if (mode == 1 || mode == 2 || mode == 12) {
            Hawk.put(keyOf(mode), position);
        }
        refresh();
    }

    /** Moves the focus highlight only. */
    public void highlightOption(int position) {
        highlightIndex = position;
        refresh();
    }

    // Rebinds the rows in place (a payload keeps each row's view, and so its focus).
    private void refresh() {
        notifyItemRangeChanged(0, getItemCount(), "marks");
    }

    public boolean isMarked(int position) {
        LiveConfig config = LiveConfig.getInstance();
        if (mode == 6) {
            switch (position) {
                case 0: return config.isImageCacheEnabled();
                case 1: return Hawk.get("M3U\u56fe\u6807\u4f18\u5148", config.m3uIconPriority);
                default: return Hawk.get("\u56fe\u6807\u9996\u5b57", config.iconFirstChar);
            }
        }
        if (mode == 7 && position >= 2) {
            return Hawk.get("\u65f6\u79fb\u7ed3\u675f\u64ad\u653e\u8bbe\u7f6e", config.timeShiftEndPlayOn);
        }
        return position == selectedIndex;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 16, 24, 16);
        view.setFocusable(true);
        view.setClickable(true);
        Holder holder = new Holder(view, this);
        view.setOnClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        boolean marked = isMarked(position);
        view.setText(items.get(position));
        view.setSelected(marked);
        view.setActivated(position == highlightIndex);
        view.setTextColor(marked ? Color.YELLOW : Color.WHITE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // An option; a click on it reports its position to the adapter's select listener.
    public static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final OptionAdapter adapter;

        public Holder(TextView itemView, OptionAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.selectListener != null) {
                adapter.selectListener.onSelect(position);
            }
        }
    }
}
