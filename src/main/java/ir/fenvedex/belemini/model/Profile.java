/*
 * Holds a user's id and first and last name as read from JSON by Gson, read through getters only.
 * equals, hashCode and toString cover all three fields.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class Profile {

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("user_id")
    @Expose
    private int userId;

    /**
     * The same userId with a different first or last name compares unequal; names compare
     * null-safely.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (this.userId != profile.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, profile.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, profile.lastName)) {
            return false;
        }
        return true;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final int getUserId() {
        return this.userId;
    }

    /**
     * A userId of 7 gives 217 before firstName passes through z0_2.c. lastName is added last
     * through its own hashCode, so it must be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = z0_2.c(Integer.hashCode(this.userId) * 31, 31, this.firstName);
        return this.lastName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int userId = this.userId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        return z0_2.h(new StringBuilder("Profile(userId=").append(userId).append(", firstName=").append(firstName)
                .append(", lastName="), lastName, ")");
    }
}
