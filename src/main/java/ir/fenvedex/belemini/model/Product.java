/*
 * Holds one product entry read from JSON by Gson, under the keys product_id, order_items_id,
 * quantity, name, price, count and image_url. Fields are filled by deserialisation and read
 * through getters only. equals, hashCode and toString walk the fields in the order productID,
 * orderItemsID, quantity, name, price, count, imageURL.
 */
package ir.fenvedex.belemini.model;

import androidx.fragment.app.z0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class Product {

    @SerializedName("count")
    @Expose
    private int count;

    @SerializedName("image_url")
    @Expose
    private String imageURL;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("order_items_id")
    @Expose
    private int orderItemsID;

    /**
     * The price is an int, so it is held as a whole number with no fractional part.
     */
    @SerializedName("price")
    @Expose
    private int price;

    @SerializedName("product_id")
    @Expose
    private int productID;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    /**
     * Two entries with the same productID still differ if their orderItemsID or quantity differ.
     * So the same product in two order lines does not compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (this.productID != product.productID) {
            return false;
        }
        if (this.orderItemsID != product.orderItemsID) {
            return false;
        }
        if (this.quantity != product.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, product.name)) {
            return false;
        }
        if (this.price != product.price) {
            return false;
        }
        if (this.count != product.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL, product.imageURL)) {
            return false;
        }
        return true;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrderItemsID() {
        return this.orderItemsID;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int getProductID() {
        return this.productID;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    /**
     * Adds each field and multiplies by 31: a productID of 5 gives 155, and an orderItemsID of 1
     * then gives (1 + 155) * 31 = 4836. quantity is added next, name goes through z0_2.c, then
     * price and count follow. imageURL is added last with no multiply, and it must be non-null
     * because hashCode is called on it.
     */
    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.productID) * 31;
        int withOrderItems = (Integer.hashCode(this.orderItemsID) + hashCode) * 31;
        int withName = z0_2.c((Integer.hashCode(this.quantity) + withOrderItems) * 31, 31, this.name);
        int withPrice = (Integer.hashCode(this.price) + withName) * 31;
        int withCount = (Integer.hashCode(this.count) + withPrice) * 31;
        return this.imageURL.hashCode() + withCount;
    }

    @Override
    public final String toString() {
        int productID = this.productID;
        int orderItemsID = this.orderItemsID;
        int quantity = this.quantity;
        String name = this.name;
        int price = this.price;
        int count = this.count;
        String imageURL = this.imageURL;
        return z0_2.h(new StringBuilder("Product(productID=").append(productID).append(", orderItemsID=")
                .append(orderItemsID).append(", quantity=").append(quantity).append(", name=").append(name)
                .append(", price=").append(price).append(", count=").append(count).append(", imageURL="), imageURL, ")");
    }
}
