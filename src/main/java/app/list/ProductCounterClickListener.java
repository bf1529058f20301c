/*
 * Counter logic shared by the catalogue, cart and order rows: step parses a counter's text and
 * returns the next amount, and this listener writes that amount back into the counter of catalogue
 * rows.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

/**
 * Plus (0) and minus (1) on a catalogue row's counter. The amount never goes below 1.
 */
public class ProductCounterClickListener implements View.OnClickListener {
    public final TextView counter;
    public final int action;

    public ProductCounterClickListener(ProductViewHolder holder, int action) {
        this(holder.counterText, action);
    }

    /**
     * Package-private so subclasses and other classes in this package can bind to any TextView,
     * not only to a ProductViewHolder's counter.
     */
    ProductCounterClickListener(TextView counter, int action) {
        this.counter = counter;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        counter.setText(String.valueOf(step(counter, action)));
    }

    /** The counter's amount after plus (0) or minus (1), not below 1. */
    static int step(TextView counter, int action) {
        // Example: text "1" with minus gives max(0, 1) = 1, and with plus gives 2; text that is
        // not a whole number throws NumberFormatException.
        int count = Integer.parseInt(counter.getText().toString());
        return action == 0 ? count + 1 : Math.max(count - 1, 1);
    }
}
