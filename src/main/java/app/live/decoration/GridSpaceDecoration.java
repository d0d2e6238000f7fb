/*
 * Gives every cell of a grid the same 4 dp margin on all four sides.
 */
package app.live.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around the cells of an option grid. */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // At density 2.0 this is 8 px; the cast truncates, so 1.5 gives 6 and 0.75 gives 3.
        int space = (int) (4 * view.getResources().getDisplayMetrics().density);
        outRect.set(space, space, space, space);
    }
}
