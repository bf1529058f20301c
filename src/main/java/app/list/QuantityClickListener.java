/*
 * Reuses ProductCounterClickListener unchanged for ProductViewHolder2 rows by binding to that
 * holder's counterText.
 */
package app.list;

/**
 * Plus (0) and minus (1) on the counter of a product row in the add-to-order grid. The amount never
 * goes below 1.
 */
public final class QuantityClickListener extends ProductCounterClickListener {

    public QuantityClickListener(ProductViewHolder2 holder, int action) {
        super(holder.counterText, action);
    }
}
