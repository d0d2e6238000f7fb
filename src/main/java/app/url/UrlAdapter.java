package app.url;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.AddressItem;
import com.orhanobut.hawk.Hawk;
import com.player.kulite.R;

import java.util.ArrayList;

/** The subscription list (Hawk "liveUrlList"; entry 0 is the current source): delete, copy and to-top per row. */
public final class UrlAdapter extends RecyclerView.Adapter<UrlViewHolder> {
    public final ArrayList<AddressItem> items;

    public UrlAdapter() {
        this.items = Hawk.get("liveUrlList", new ArrayList<AddressItem>());
    }

    @Override
    public UrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UrlViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_url, parent, false));
    }

    @Override
    public void onBindViewHolder(UrlViewHolder holder, int position) {
        AddressItem item = items.get(position);
        holder.urlName.setText(item.getLiveUrlName() == null ? item.getLiveUrl() : item.getLiveUrlName());
        holder.deleteButton.setOnClickListener(v -> {
            items.remove(holder.getAdapterPosition());
            save();
        });
        holder.copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            AddressItem row = items.get(holder.getAdapterPosition());
            clipboard.setPrimaryClip(ClipData.newPlainText(row.getLiveUrlName(), row.getLiveUrl()));
        });
        holder.toTopButton.setOnClickListener(v -> {
            items.add(0, items.remove(holder.getAdapterPosition()));
            save();
        });
    }

    private void save() {
        Hawk.put("liveUrlList", items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
