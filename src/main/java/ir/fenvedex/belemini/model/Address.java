/*
 * Holds one address as read from JSON by Gson: each private field is filled from the JSON key
 * named in its @SerializedName. Only getters are offered, so values are set by deserialisation
 * rather than by callers. equals and hashCode cover all seven fields, and toString prints them in
 * a fixed order.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class Address {

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("address_id")
    @Expose
    private int addressID;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("user_id")
    @Expose
    private int userID;

    /**
     * Two addresses are equal only when both ids match and every string field matches under
     * null-safe comparison. For example, the same addressID and userID with a different city gives
     * false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        if (this.addressID != address.addressID) {
            return false;
        }
        if (this.userID != address.userID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, address.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, address.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, address.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, address.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, address.postalCode)) {
            return false;
        }
        return true;
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getAddressID() {
        return this.addressID;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getState() {
        return this.state;
    }

    /**
     * Starts from the two ids: userID 7 and addressID 3 give 7 + 3 * 31 = 100, then times 31 =
     * 3100, before the string fields pass through z0_2.c with multiplier 31. postalCode has
     * hashCode called on it directly, so it must be non-null here.
     */
    @Override
    public final int hashCode() {
        int hash = z0_2.c(z0_2.c(z0_2.c(z0_2.c((Integer.hashCode(this.userID) + (Integer.hashCode(this.addressID) * 31)) * 31, 31, this.name), 31, this.address), 31, this.city), 31, this.state);
        return this.postalCode.hashCode() + hash;
    }

    /**
     * Lists addressID and userID before the strings, which is not the order in which the fields
     * are declared.
     */
    @Override
    public final String toString() {
        int addressID = this.addressID;
        int userID = this.userID;
        String name = this.name;
        String address = this.address;
        String city = this.city;
        String state = this.state;
        String postalCode = this.postalCode;
        return z0_2.h(new StringBuilder("Address(addressID=").append(addressID).append(", userID=").append(userID)
                .append(", name=").append(name).append(", address=").append(address).append(", city=").append(city)
                .append(", state=").append(state).append(", postalCode="), postalCode, ")");
    }
}
