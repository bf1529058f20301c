package app.list;

import android.view.View;

/**
 * Plus (0) and minus (1) on a catalogue row's counter. The amount never goes below 1.
 */
public final class ProductCounterClickListener implements View.OnClickListener {
    public final ProductViewHolder holder;
    public final int action;

    public ProductCounterClickListener(ProductViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        int count = Integer.parseInt(holder.counterText.getText().toString());
        if (action == 0) {
            count++;
        } else if (count > 1) {
            count--;
        }
        holder.counterText.setText(String.valueOf(count));
    }
}
