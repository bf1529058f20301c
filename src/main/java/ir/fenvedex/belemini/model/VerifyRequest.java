/*
 * Immutable request body that pairs a merchant with a trackId, serialised by Gson under those two
 * keys. Both values are set once in the constructor.
 */
package ir.fenvedex.belemini.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class VerifyRequest {

    @SerializedName("merchant")
    @Expose
    private final String merchant;

    @SerializedName("trackId")
    @Expose
    private final String trackId;

    /**
     * Both arguments are null-checked and throw NullPointerException when null, so hashCode and
     * toString can use them with no further checks.
     */
    public VerifyRequest(String merchant, String trackId) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.merchant = merchant;
        this.trackId = trackId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyRequest)) {
            return false;
        }
        VerifyRequest verifyRequest = (VerifyRequest) obj;
        if (!Intrinsics.areEqual(this.merchant, verifyRequest.merchant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, verifyRequest.trackId)) {
            return false;
        }
        return true;
    }

    /**
     * A merchant of "a" and a trackId of "b" give 97 * 31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        return this.trackId.hashCode() + (this.merchant.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String merchant = this.merchant;
        return "VerifyRequest(merchant=" + merchant + ", trackId=" + this.trackId + ")";
    }
}
