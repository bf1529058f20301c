/*
 * Holds a verification reply read from JSON by Gson, with every value, including amount, kept as
 * the String received. Getters exist for six fields; paidAt has none, yet it still takes part in
 * equals, hashCode and toString, each of which visits paidAt first.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class VerifyResponse {

    /**
     * Unlike the long in PaymentRequest, the amount is a String here, so callers must parse it
     * before doing any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("orderId")
    @Expose
    private String orderId;

    @SerializedName("paidAt")
    @Expose
    private String paidAt;

    @SerializedName("refNumber")
    @Expose
    private String refNumber;

    @SerializedName("result")
    @Expose
    private String result;

    /**
     * Checks paidAt first, then the other six strings null-safely. A single differing field, such
     * as refNumber, makes two replies unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyResponse)) {
            return false;
        }
        VerifyResponse verifyResponse = (VerifyResponse) obj;
        if (!Intrinsics.areEqual(this.paidAt, verifyResponse.paidAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumber, verifyResponse.cardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, verifyResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refNumber, verifyResponse.refNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, verifyResponse.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, verifyResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, verifyResponse.result)) {
            return false;
        }
        return true;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getRefNumber() {
        return this.refNumber;
    }

    public final String getResult() {
        return this.result;
    }

    /**
     * paidAt has hashCode called on it directly to seed the hash, so it must be non-null.
     * cardNumber, amount, refNumber, orderId and message then pass through z0_2.c with multiplier
     * 31, and result is added last through its own hashCode, which also needs a non-null value.
     */
    @Override
    public final int hashCode() {
        int hash = z0_2.c(z0_2.c(z0_2.c(z0_2.c(z0_2.c(this.paidAt.hashCode() * 31, 31, this.cardNumber), 31, this.amount), 31, this.refNumber), 31, this.orderId), 31, this.message);
        return this.result.hashCode() + hash;
    }

    /**
     * Prints the fields in the same order as equals, starting with paidAt.
     */
    @Override
    public final String toString() {
        String paidAt = this.paidAt;
        String cardNumber = this.cardNumber;
        String amount = this.amount;
        String refNumber = this.refNumber;
        String orderId = this.orderId;
        String message = this.message;
        String result = this.result;
        return z0_2.h(new StringBuilder("VerifyResponse(paidAt=").append(paidAt).append(", cardNumber=")
                .append(cardNumber).append(", amount=").append(amount).append(", refNumber=").append(refNumber)
                .append(", orderId=").append(orderId).append(", message=").append(message).append(", result="), result,
                ")");
    }
}
