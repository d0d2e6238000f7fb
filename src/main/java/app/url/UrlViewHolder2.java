/*
 * Caches one RecyclerView row's views for a URL entry: the name label and the delete, copy and
 * move-to-top buttons, each looked up once by resource id when the holder is built.
 */
package app.url;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.player.kulite.R;

public final class UrlViewHolder2 extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final ImageView btnDelete;
    public final ImageView btnCopy;
    public final ImageView btnToTop;  // 置顶按钮

    /**
     * itemView must come from a layout holding all four ids, since findViewById returns null for a
     * missing id and the final fields would stay null.
     */
    public UrlViewHolder2(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.urlName);
        btnDelete = itemView.findViewById(R.id.urlDeButton);
        btnCopy = itemView.findViewById(R.id.urlCopyButton);
        btnToTop = itemView.findViewById(R.id.toTop);  // 绑定置顶按钮
    }
}
