/*
 * Declares the Retrofit calls the app makes to its shop server: account and login, addresses, the
 * catalogue, the cart, orders and payment records. Each method only builds a Call; callers such as
 * MainActivity, MyAddressesFragment and SearchTextWatcher create the interface from
 * ApiClient.getClient() and enqueue it with a Callback, so every reply arrives later on that
 * callback. GET methods put their arguments in the URL as query parameters, while the
 * @FormUrlEncoded POSTs send them as form fields in the body. The paths have no leading slash, so
 * Retrofit resolves them against the base URL of the client that created the interface.
 */
package api;

import java.util.List;

import ir.fenvedex.belemini.model.Address;
import ir.fenvedex.belemini.model.Order;
import ir.fenvedex.belemini.model.Product;
import ir.fenvedex.belemini.model.Profile;
import ir.fenvedex.belemini.model.Result;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The shop's own services. Reads are GETs with query parameters, changes are form-encoded POSTs;
 * every change answers a Result (error set when refused).
 */
public interface AccountApi {

    // account

    /** The profile of a registered phone. */
    @FormUrlEncoded
    @POST("login")
    Call<Profile> login(@Field("phone") String phone);

    /** Sends a new code to the phone; message holds the code. */
    @FormUrlEncoded
    @POST("send_code")
    Call<Result> sendCode(@Field("phone") String phone);

    /** Confirms the code sent to the phone; error is set when the phone is not registered. */
    @FormUrlEncoded
    @POST("confirm_code")
    Call<Result> confirmCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Registers a phone with a first name, a last name and a device string, all as form fields; no
     * user id is sent, and the reply is only a Result, not a Profile.
     */
    @FormUrlEncoded
    @POST("register")
    Call<Result> register(@Field("first_name") String firstName, @Field("last_name") String lastName,
            @Field("phone") String phone, @Field("device") String device);

    /**
     * Identifies the account by its numeric user id rather than by phone; ProfileUpdateCallback
     * reads a Result of this shape and stores the two names locally only when error is false.
     */
    @FormUrlEncoded
    @POST("update_profile")
    Call<Result> updateProfile(@Field("user_id") int userId, @Field("first_name") String firstName,
            @Field("last_name") String lastName);

    // addresses

    @GET("addresses")
    Call<List<Address>> getAddresses(@Query("user_id") int userId);

    /**
     * State and city travel as plain strings; AddAddressConfirmClickListener fills them from the
     * selected spinner items and the other three values from text fields, in this same argument
     * order.
     */
    @FormUrlEncoded
    @POST("add_address")
    Call<Result> addAddress(@Field("user_id") int userId, @Field("name") String name, @Field("state") String state,
            @Field("city") String city, @Field("address") String address, @Field("postal_code") String postalCode);

    /**
     * Takes the same five values as addAddress, but is keyed by the address id instead of the user
     * id, so every value is sent each time, even ones that did not change.
     */
    @FormUrlEncoded
    @POST("edit_address")
    Call<Result> editAddress(@Field("address_id") int addressId, @Field("name") String name,
            @Field("state") String state, @Field("city") String city, @Field("address") String address,
            @Field("postal_code") String postalCode);

    /**
     * Only the address id is sent; no user id goes with it.
     */
    @FormUrlEncoded
    @POST("delete_address")
    Call<Result> deleteAddress(@Field("address_id") int addressId);

    // catalogue

    /** One page of the catalogue in the given order (newest, bestseller, lowest_price, highest_price). */
    @GET("products")
    Call<List<Product>> getProducts(@Query("sort") String sort, @Query("page") int page);

    /** The whole catalogue. */
    @GET("all_products")
    Call<List<Product>> getProducts();

    /**
     * The text goes as query parameter q; SearchTextWatcher trims it and never calls this with
     * blank text.
     */
    @GET("search")
    Call<List<Product>> search(@Query("q") String query);

    /** The app version the shop publishes. */
    @GET("version")
    Call<String> getVersion();

    /** The shop's message for the main screen. */
    @GET("message")
    Call<String> getMessage();

    // cart

    /** The cart's products; count is the amount in the cart. */
    @GET("cart")
    Call<List<Product>> getCart(@Query("user_id") int userId);

    /** The cart total in toman. */
    @GET("cart_total")
    Call<Integer> getCartItems(@Query("user_id") int userId);

    /**
     * count is sent as a plain int field next to the two ids.
     */
    @FormUrlEncoded
    @POST("add_to_cart")
    Call<Result> addToCart(@Field("user_id") int userId, @Field("product_id") int productId,
            @Field("count") int count);

    /**
     * Takes no count, unlike addToCart and updateCartItem; the row is named by user and product
     * ids.
     */
    @FormUrlEncoded
    @POST("remove_from_cart")
    Call<Result> removeFromCart(@Field("user_id") int userId, @Field("product_id") int productId);

    /**
     * Sends the new absolute amount, not a change; CartCounterClickListener computes it with
     * ProductCounterClickListener.step, so a minus tap never sends less than 1.
     */
    @FormUrlEncoded
    @POST("update_cart")
    Call<Result> updateCartItem(@Field("user_id") int userId, @Field("product_id") int productId,
            @Field("count") int count);

    /** message = the discount as a fraction (0.1), message2 = the coupon id. */
    @FormUrlEncoded
    @POST("apply_coupon")
    Call<Result> applyCoupon(@Field("code") String code);

    // orders

    /** Makes an order of the user's cart and empties the cart. trackId and couponId may be null. */
    @FormUrlEncoded
    @POST("add_order")
    Call<Result> addOrder(@Field("user_id") int userId, @Field("total_amount") int amount,
            @Field("address_id") int addressId, @Field("payment_method") String paymentMethod,
            @Field("track_id") String trackId, @Field("coupon_id") Integer couponId, @Field("note") String note);

    /**
     * The user's orders, looked up by user id as a query parameter.
     */
    @GET("orders")
    Call<List<Order>> getOrders(@Query("user_id") int userId);

    /**
     * Takes the same order id and answers the same type as getOrderItems; only the server path
     * differs.
     */
    @GET("order_details")
    Call<List<Product>> getOrderDetails(@Query("order_id") int orderId);

    /**
     * Same parameter and reply type as getOrderDetails, sent to a different path.
     */
    @GET("order_items")
    Call<List<Product>> getOrderItems(@Query("order_id") int orderId);

    /** The sum of the order's items in toman. */
    @GET("order_price")
    Call<Integer> getOrderPrice(@Query("order_id") int orderId);

    /**
     * Argument order is total first and order id second, the reverse of the other order calls, so
     * swapped ints would still compile.
     */
    @FormUrlEncoded
    @POST("update_order_price")
    Call<Result> updateOrderPrice(@Field("total_amount") int total, @Field("order_id") int orderId);

    /**
     * Keyed by the order item's own id, not by order and product; OrderCounterClickListener takes
     * that id from Product.getOrderItemsID().
     */
    @FormUrlEncoded
    @POST("update_order_item")
    Call<Result> updateOrderItem(@Field("order_items_id") int orderItemId, @Field("count") int count);

    /**
     * Uses the same order item id as updateOrderItem.
     */
    @FormUrlEncoded
    @POST("delete_order_item")
    Call<Result> deleteOrderItem(@Field("order_items_id") int orderItemId);

    /** Adds a product to an order that is still awaiting approval. */
    @FormUrlEncoded
    @POST("add_to_order")
    Call<Result> updateOrder(@Field("order_id") int orderId, @Field("product_id") int productId,
            @Field("count") int count, @Field("price") int price);

    // payments

    @FormUrlEncoded
    @POST("add_payment")
    Call<Result> addPayment(@Field("track_id") String trackId, @Field("amount") String amount,
            @Field("result") String result, @Field("ref_number") String refNumber, @Field("order_id") String orderId,
            @Field("card_number") String cardNumber, @Field("message") String message);
}
