/*
 * Holds one order record read from JSON by Gson, with the keys order_date, order_id,
 * payment_method, status and total_amount mapped onto private fields that are read through getters
 * only. equals, hashCode and toString all visit the fields in the same order: id, date, total,
 * status, payment method.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class Order {

    @SerializedName("order_date")
    @Expose
    private String orderDate;

    @SerializedName("order_id")
    @Expose
    private int orderID;

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The total is an int, so it cannot hold amounts beyond 2147483647; PaymentRequest carries its
     * amount as a long.
     */
    @SerializedName("total_amount")
    @Expose
    private int totalAmount;

    /**
     * Any single differing field makes two orders unequal. Strings compare null-safely, so two
     * null statuses count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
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

    /**
     * An orderID of 2 gives 62 before orderDate passes through z0_2.c. totalAmount is added to
     * that result and multiplied by 31, then status is passed in, and paymentMethod is added last
     * by calling its hashCode directly, which requires a non-null value.
     */
    @Override
    public final int hashCode() {
        int hash = z0_2.c(Integer.hashCode(this.orderID) * 31, 31, this.orderDate);
        int hashCode = (Integer.hashCode(this.totalAmount) + hash) * 31;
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
