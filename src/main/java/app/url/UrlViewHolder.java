/*
 * Holds one RecyclerView row's views, a text view and three image views, found once when the
 * holder is built so an adapter can reuse them.
 */
package app.url;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.kulite.R;

public final class UrlViewHolder extends RecyclerView.ViewHolder {
    public final TextView urlName;
    public final ImageView deleteButton;
    public final ImageView copyButton;
    public final ImageView toTopButton;

    /**
     * findViewById returns null when the row layout has no view with that ID, so that field would
     * then stay null.
     */
    public UrlViewHolder(View itemView) {
        super(itemView);
        urlName = itemView.findViewById(R.id.urlName);
        deleteButton = itemView.findViewById(R.id.urlDeButton);
        copyButton = itemView.findViewById(R.id.urlCopyButton);
        toTopButton = itemView.findViewById(R.id.toTop);
    }
}
