// Stand-in for AndroidX RecyclerView (not served here): creates and binds a row for every item
// and lays the rows out one under another, with no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the rows with one for each item of the new adapter, bound at the next layout pass
     * as on a device, after the caller has returned.
     */
    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Rows are built without a LayoutManager, whereas the AndroidX RecyclerView lays out no
        // rows until one is set.
        post(() -> {
            if (this.adapter != adapter) {
                return;
            }
            removeAllViews();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                // The view type is always 0 here; the real class passes getItemViewType(position).
                VH holder = adapter.onCreateViewHolder(this, 0);
                adapter.onBindViewHolder(holder, position);
                addView(holder.itemView);
            }
        });
    }

    /** Brings the row at this position into view in the enclosing scroll view. */
    public void smoothScrollToPosition(int position) {
        View row = getChildAt(position);
        if (row != null) {
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), false);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
