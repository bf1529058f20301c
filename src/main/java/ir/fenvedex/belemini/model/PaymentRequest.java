/*
 * Immutable request body that Gson serialises under the keys merchant, amount, callbackUrl and
 * orderId. All fields are final and set once in the constructor. The callback address is fixed
 * there, so callers supply only the merchant, the amount and the order id.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class PaymentRequest {

    @SerializedName("merchant")
    @Expose
    private final String merchant;

    @SerializedName("amount")
    @Expose
    private final long amount;

    @SerializedName("callbackUrl")
    @Expose
    private final String callbackUrl;

    @SerializedName("orderId")
    @Expose
    private final String orderId;

    /**
     * Only merchant is null-checked, throwing NullPointerException when it is null. amount is a
     * long and is taken without any range check.
     */
    public PaymentRequest(String merchant, long amount, String orderId) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        this.merchant = merchant;
        this.amount = amount;
        this.callbackUrl = "https://shop.example/successPayment.php";
        this.orderId = orderId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequest)) {
            return false;
        }
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        if (!Intrinsics.areEqual(this.merchant, paymentRequest.merchant)) {
            return false;
        }
        if (this.amount != paymentRequest.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callbackUrl, paymentRequest.callbackUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, paymentRequest.orderId)) {
            return false;
        }
        return true;
    }

    /**
     * merchant and orderId have hashCode called on them directly, so both must be non-null when
     * hashing. The long amount goes through Long.hashCode, which combines its high and low 32
     * bits.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.merchant.hashCode() * 31;
        return this.orderId.hashCode() + z0_2.c((Long.hashCode(this.amount) + hashCode) * 31, 31, this.callbackUrl);
    }

    @Override
    public final String toString() {
        return "PaymentRequest(merchant=" + this.merchant + ", amount=" + this.amount + ", callbackUrl=" + this.callbackUrl + ", orderId=" + this.orderId + ")";
    }
}
