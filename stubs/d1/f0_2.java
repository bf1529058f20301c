// Stand-in for RecyclerView.Adapter (renamed by the shrinker): a() = getItemCount, d = onBindViewHolder, e = onCreateViewHolder, c() = notifyDataSetChanged.
package d1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Observer observer = new Observer();

    public abstract int a();

    public abstract void d(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder e(ViewGroup parent);

    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is dropped; e() gets only the parent.
        return e(parent);
    }

    // The adapter's observers, told of changes.
    public final class Observer {

        // items 0..count-1 were removed
        public void notifyItemsRemoved(int count) {
            notifyItemRangeRemoved(0, count);
        }

        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            f0_2.this.notifyItemRangeInserted(positionStart, itemCount);
        }
    }
}
