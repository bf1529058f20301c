// Stand-in for RecyclerView.OnItemTouchListener (renamed by the shrinker): a = onInterceptTouchEvent, b = onTouchEvent.
package d1;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface r0_2 extends RecyclerView.OnItemTouchListener {

    boolean a(RecyclerView rv, MotionEvent e);

    void b(RecyclerView rv, MotionEvent e);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return a(rv, e);
    }

    @Override
    default void onTouchEvent(RecyclerView rv, MotionEvent e) {
        b(rv, e);
    }

    /**
     * Empty default here, whereas RecyclerView.OnItemTouchListener leaves this method abstract.
     */
    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
