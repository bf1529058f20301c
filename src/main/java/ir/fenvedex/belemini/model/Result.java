/*
 * Server reply read from JSON by Gson: an error flag plus two message strings, read through
 * getters and covered by equals, hashCode and toString.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class Result {

    /**
     * A reply with no error key leaves this at false, the Java default for boolean, because Gson
     * sets only the fields present in the JSON.
     */
    @SerializedName("error")
    @Expose
    private boolean error;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("message2")
    @Expose
    private String message2;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        if (this.error != result.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, result.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message2, result.message2)) {
            return false;
        }
        return true;
    }

    public final boolean getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMessage2() {
        return this.message2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so the seed is 38161 or 38347
     * before message passes through z0_2.c. message2 is added last and must be non-null.
     */
    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.error) * 31;
        int hash = z0_2.c(hashCode, 31, this.message);
        return this.message2.hashCode() + hash;
    }

    @Override
    public final String toString() {
        boolean error = this.error;
        String message = this.message;
        String message2 = this.message2;
        StringBuilder sb = new StringBuilder("Result(error=");
        sb.append(error);
        sb.append(", message=");
        sb.append(message);
        sb.append(", message2=");
        return z0_2.h(sb, message2, ")");
    }
}
