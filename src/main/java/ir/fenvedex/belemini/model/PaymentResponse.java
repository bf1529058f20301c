/*
 * Holds a payment reply read from JSON by Gson: a numeric result code, a message and a trackId.
 * Only getters exist, so instances come from deserialisation; equals, hashCode and toString cover
 * all three fields, starting with result.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class PaymentResponse {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("result")
    @Expose
    private int result;

    @SerializedName("trackId")
    @Expose
    private String trackId;

    /**
     * Compares result first, then message and trackId null-safely; two replies are equal only if
     * all three match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentResponse)) {
            return false;
        }
        PaymentResponse paymentResponse = (PaymentResponse) obj;
        if (this.result != paymentResponse.result) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, paymentResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, paymentResponse.trackId)) {
            return false;
        }
        return true;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getResult() {
        return this.result;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    /**
     * A result of 100 gives 3100 before message passes through z0_2.c. trackId is added last
     * through its own hashCode, so it must be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = z0_2.c(Integer.hashCode(this.result) * 31, 31, this.message);
        return this.trackId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int result = this.result;
        String message = this.message;
        String trackId = this.trackId;
        return z0_2.h(new StringBuilder("PaymentResponse(result=").append(result).append(", message=").append(message)
                .append(", trackId="), trackId, ")");
    }
}
