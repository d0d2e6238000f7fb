package app.url;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.AddressItem;
import com.orhanobut.hawk.Hawk;
import com.player.kulite.R;

import java.util.ArrayList;

/** The subscription list (Hawk "liveUrlList"; entry 0 is the current source): delete, copy and to-top per row. */
public final class UrlAdapter extends RecyclerView.Adapter<UrlViewHolder> implements View.OnClickListener {
    public final ArrayList<AddressItem> items;

    public UrlAdapter() {
        this.items = Hawk.get("liveUrlList", new ArrayList<AddressItem>());
    }

    @Override
    public UrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UrlViewHolder holder = new UrlViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_url, parent, false));
        // each button knows its row through its tag
        for (View button : new View[] {holder.deleteButton, holder.copyButton, holder.toTopButton}) {
            button.setTag(holder);
            button.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(UrlViewHolder holder, int position) {
        AddressItem item = items.get(position);
        holder.urlName.setText(item.getLiveUrlName() == null ? item.getLiveUrl() : item.getLiveUrlName());
    }

    // The button's id picks the action on its row: copy the address, or delete / move the row to the top.
    @Override
    public void onClick(View button) {
        int position = ((UrlViewHolder) button.getTag()).getAdapterPosition();
        if (button.getId() == R.id.urlCopyButton) {
            ClipboardManager clipboard = (ClipboardManager) button.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            AddressItem row = items.get(position);
            clipboard.setPrimaryClip(ClipData.newPlainText(row.getLiveUrlName(), row.getLiveUrl()));
            return;
        }
        AddressItem row = items.remove(position);
        if (button.getId() == R.id.toTop) {
            items.add(0, row);
        }
        Hawk.put("liveUrlList", items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
