/*
 * Detects gestures over a RecyclerView. A long press finds the item view under the touch point and
 * looks up its adapter position, and every single tap is reported as handled.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.addresses.AddressItemTouchListener;

public final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final AddressItemTouchListener itemListener;

    public RecyclerGestureListener(RecyclerView recyclerView, AddressItemTouchListener itemListener) {
        this.recyclerView = recyclerView;
        this.itemListener = itemListener;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        View child = recyclerView.findChildViewUnder(x, y);
        // Nothing happens when the press lands between items, or when the item touch listener has
        // no listener of its own set.
        if (child != null && itemListener.listener != null) {
            ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder != null) {
                RecyclerView owner = (RecyclerView) holder.itemView.getParent();
                if (owner != null) {
                    // Looks up the adapter position of the pressed item.
                    owner.getChildAdapterPosition(holder.itemView);
                }
            }
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        // Returning true marks the tap as consumed, so GestureDetector.onTouchEvent returns true
        // for single taps.
        return true;
    }
}
