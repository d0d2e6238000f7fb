/*
 * Base for the popup's lists. Each row is inflated from item_live_list, its tvItem text comes from
 * the subclass's label, and it is marked selected when its position equals focused(). A click goes
 * from the row view to its Holder, which passes the adapter and position to the one registered
 * OnItemClickListener. A subclass may point list() at another collection; getItemCount then counts
 * that collection, not items.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.player.kulite.R;
import java.util.ArrayList;

/** Shared shape of the popup's lists: one text row per item, the focused row highlighted. */
public abstract class PopupAdapter extends RecyclerView.Adapter<PopupAdapter.Holder> {
    public ArrayList items = new ArrayList();
    public OnItemClickListener listener;

    // A row; a click on it reports its position to the adapter's item listener.
    public static final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView text;
        final PopupAdapter adapter;

        Holder(View view, PopupAdapter adapter) {
            super(view);
            text = view.findViewById(R.id.tvItem);
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            int p = getAdapterPosition();
            // NO_POSITION comes back while the row is being removed or after a data change that
            // has not been laid out yet, so such clicks are dropped; with no listener they are
            // dropped too.
            if (adapter.listener != null && p != RecyclerView.NO_POSITION) {
                adapter.listener.onItemClick(adapter, p);
            }
        }
    }

    protected ArrayList list() {
        return items;
    }

    protected abstract String label(int position);

    // The row the cursor of this list is on (-1: none).
    protected abstract int focused();

    public void setItems(ArrayList rows) {
        // A null list becomes a fresh empty one, so the base list() never returns null.
        items = rows == null ? new ArrayList() : rows;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(label(position));
        // The highlight is worked out only here, so a change of the focused index shows once the
        // row is rebound.
        holder.itemView.setSelected(position == focused());
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return list().size();
    }
}
