package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import d.a_2;

import v3.b_2;

/**
 * Order record read from JSON. totalAmount is an int and orderDate is a plain string.
 */
public final class Order {

    @b_2("order_date")
    @a_2
    private String orderDate;

    @b_2("order_id")
    @a_2
    private int orderID;

    @b_2("payment_method")
    @a_2
    private String paymentMethod;

    @b_2("status")
    @a_2
    private String status;

    @b_2("total_amount")
    @a_2
    private int totalAmount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        // Compares orderID, orderDate, totalAmount, status and paymentMethod, and hashCode mixes
        // them in the same order.
        if (this.orderID != order.orderID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDate, order.orderDate)) {
            return false;
        }
        if (this.totalAmount != order.totalAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, order.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethod, order.paymentMethod)) {
            return false;
        }
        return true;
    }

    public final String getOrderDate() {
        return this.orderDate;
    }

    public final int getOrderID() {
        return this.orderID;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getTotalAmount() {
        return this.totalAmount;
    }

    @Override
    public final int hashCode() {
        // The seed is orderID*31, so orderID 4 gives 124.
        int hash = z0_2.c(Integer.hashCode(this.orderID) * 31, 31, this.orderDate);
        int hashCode = (Integer.hashCode(this.totalAmount) + hash) * 31;
        // paymentMethod is dereferenced directly, so it must be non-null when this runs.
        return this.paymentMethod.hashCode() + z0_2.c(hashCode, 31, this.status);
    }

    @Override
    public final String toString() {
        int orderID = this.orderID;
        String orderDate = this.orderDate;
        int totalAmount = this.totalAmount;
        String status = this.status;
        String paymentMethod = this.paymentMethod;
        return z0_2.h(new StringBuilder("Order(orderID=").append(orderID).append(", orderDate=").append(orderDate)
                .append(", totalAmount=").append(totalAmount).append(", status=").append(status)
                .append(", paymentMethod="), paymentMethod, ")");
    }
}
