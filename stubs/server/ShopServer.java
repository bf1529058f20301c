// Stand-in for the shop's own backend (AccountApi), which cannot be had here: an HTTP server on 127.0.0.1 keeping its state in memory, seeded from shop.json beside it, and the shop's product images.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Answers every AccountApi path (see api.AccountApi) with JSON keyed as the models' @SerializedName names.
 * Reads take query parameters, changes take form fields; a refused change answers a Result with
 * error set. Each seeded product's image_url is served under imageUrl() as a placeholder made from
 * the product: one solid circle in a colour of its own. Start with start() and point
 * belemini.api.url at url() and belemini.image.url at imageUrl().
 */
public final class ShopServer {
    public static final String EDITABLE = "در انتظار تایید";

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    // seeded from shop.json
    private volatile String version;
    private final String message;
    private final int pageSize;
    private final Map<Integer, Map<String, Object>> products = new LinkedHashMap<>();
    private final List<Map<String, Object>> coupons = new ArrayList<>();

    // kept while running
    private final Map<String, Map<String, Object>> usersByPhone = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> confirmed = new HashSet<>();
    private final Map<Integer, Map<String, Object>> addresses = new LinkedHashMap<>();
    private final Map<Integer, LinkedHashMap<Integer, Integer>> carts = new HashMap<>();
    private final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> orderItems = new LinkedHashMap<>();
    private final List<Map<String, Object>> payments = new ArrayList<>();
    private int lastId;

    private ShopServer(Map<String, Object> seed) throws IOException {
        this.version = (String) seed.get("version");
        this.message = (String) seed.get("message");
        this.pageSize = number(seed.get("page_size"));
        for (Object o : (List) seed.get("products")) {
            Map<String, Object> p = ints((Map<String, Object>) o);
            this.products.put((Integer) p.get("product_id"), p);
            this.lastId = Math.max(this.lastId, (Integer) p.get("product_id"));
        }
        for (Object o : (List) seed.get("coupons")) {
            this.coupons.add(ints((Map<String, Object>) o));
        }
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.http.createContext("/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1 with the shipped seed. */
    public static ShopServer start() throws IOException {
        ShopServer server = new ShopServer(readSeed());
        server.http.start();
        return server;
    }

    /** The base address for belemini.api.url. */
    public String url() {
        return "http://127.0.0.1:" + this.http.getAddress().getPort() + "/";
    }

    /** The base address for belemini.image.url. */
    public String imageUrl() {
        return url() + "img/";
    }

    /** Publishes another app version, for tests of the update prompt. */
    public void setVersion(String version) {
        this.version = version;
    }

    public void stop() {
        this.http.stop(0);
    }

    private static Map<String, Object> readSeed() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("shop.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/shop.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        }
    }

    // Gson reads every JSON number as a Double; whole numbers become Integers.
    private static Map<String, Object> ints(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).intValue() : v);
        }
        return out;
    }

    private static int number(Object o) {
        return ((Number) o).intValue();
    }

    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply result(boolean error, String message, String message2) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("error", error);
        r.put("message", message);
        r.put("message2", message2);
        return ok(r);
    }

    private static Reply done(String message) {
        return result(false, message, null);
    }

    private static Reply refused(String message) {
        return result(true, message, null);
    }

    private static Reply status(int status, String message) {
        Reply r = result(true, message, null);
        return new Reply(status, r.body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            image(exchange, path.substring("/img/".length()));
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream body = exchange.getRequestBody()) {
            parse(new String(body.readAllBytes(), StandardCharsets.UTF_8), params);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        Reply reply;
        try {
            synchronized (this) {
                reply = answer(name, params);
            }
        } catch (NumberFormatException | NullPointerException e) {
            reply = status(400, "bad request: " + e.getMessage());
        }
        byte[] bytes = this.gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // A product's image as PNG, its hue set by the product id; a name no product has answers 404.
    private void image(HttpExchange exchange, String name) throws IOException {
        Integer id = null;
        for (Map<String, Object> p : this.products.values()) {
            if (name.equals(p.get("image_url"))) {
                id = (Integer) p.get("product_id");
            }
        }
        if (id == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(id * 0.618034f % 1, 0.65f, 0.85f));
        g.fillOval(10, 10, 100, 100);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private Reply answer(String name, Map<String, String> p) {
        switch (name) {
            case "version":
                return ok(this.version);
            case "message":
                return ok(this.message);
            case "products":
                return products(p.get("sort"), Integer.parseInt(p.get("page")));
            case "all_products":
                return ok(catalogue(Comparator.comparing(q -> number(q.get("product_id")))));
            case "search":
                return search(p.get("q"));
            case "send_code":
                return sendCode(p.get("phone"));
            case "confirm_code":
                return confirmCode(p.get("phone"), p.get("code"));
            case "login":
                return login(p.get("phone"));
            case "register":
                return register(p.get("first_name"), p.get("last_name"), p.get("phone"), p.get("device"));
            case "update_profile":
                return updateProfile(Integer.parseInt(p.get("user_id")), p.get("first_name"), p.get("last_name"));
            case "addresses":
                return ok(addressesOf(Integer.parseInt(p.get("user_id"))));
            case "add_address":
                return saveAddress(null, Integer.parseInt(p.get("user_id")), p);
            case "edit_address":
                return saveAddress(Integer.parseInt(p.get("address_id")), null, p);
            case "delete_address":
                return this.addresses.remove(Integer.parseInt(p.get("address_id"))) != null ? done("deleted") : refused("no such address");
            case "cart":
                return ok(cartRows(Integer.parseInt(p.get("user_id"))));
            case "cart_total":
                return ok(cartTotal(Integer.parseInt(p.get("user_id"))));
            case "add_to_cart":
                return addToCart(Integer.parseInt(p.get("user_id")), Integer.parseInt(p.get("product_id")), Integer.parseInt(p.get("count")));
            case "remove_from_cart":
                return cart(Integer.parseInt(p.get("user_id"))).remove(Integer.parseInt(p.get("product_id"))) != null ? done("removed") : refused("not in the cart");
            case "update_cart":
                return updateCart(Integer.parseInt(p.get("user_id")), Integer.parseInt(p.get("product_id")), Integer.parseInt(p.get("count")));
            case "apply_coupon":
                return applyCoupon(p.get("code"));
            case "add_order":
                return addOrder(p);
            case "orders":
                return ok(ordersOf(Integer.parseInt(p.get("user_id"))));
            case "order_details":
            case "order_items":
                return ok(orderRows(Integer.parseInt(p.get("order_id"))));
            case "order_price":
                return ok(orderPrice(Integer.parseInt(p.get("order_id"))));
            case "update_order_price":
                return updateOrderPrice(Integer.parseInt(p.get("order_id")), Integer.parseInt(p.get("total_amount")));
            case "update_order_item":
                return updateOrderItem(Integer.parseInt(p.get("order_items_id")), Integer.parseInt(p.get("count")));
            case "delete_order_item":
                return deleteOrderItem(Integer.parseInt(p.get("order_items_id")));
            case "add_to_order":
                return addToOrder(Integer.parseInt(p.get("order_id")), Integer.parseInt(p.get("product_id")), Integer.parseInt(p.get("count")), Integer.parseInt(p.get("price")));
            case "add_payment":
                return addPayment(p);
            default:
                return status(404, "no such service: " + name);
        }
    }

    // catalogue

    private List<Map<String, Object>> catalogue(Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> product : this.products.values()) {
            rows.add(productRow(product));
        }
        rows.sort(order);
        return rows;
    }

    private Map<String, Object> productRow(Map<String, Object> product) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"product_id", "name", "price", "count", "image_url"}) {
            row.put(key, product.get(key));
        }
        return row;
    }

    // units sold: the seed's count plus every ordered carton
    private int sold(int productId) {
        int sold = number(this.products.get(productId).get("sold"));
        for (Map<String, Object> item : this.orderItems.values()) {
            if (number(item.get("product_id")) == productId) {
                sold += number(item.get("quantity"));
            }
        }
        return sold;
    }

    private Reply products(String sort, int page) {
        Comparator<Map<String, Object>> order;
        switch (sort) {
            case "newest":
                order = Comparator.comparing((Map<String, Object> q) -> number(q.get("product_id"))).reversed();
                break;
            case "bestseller":
                order = Comparator.comparing((Map<String, Object> q) -> sold(number(q.get("product_id")))).reversed();
                break;
            case "lowest_price":
                order = Comparator.comparing(q -> number(q.get("price")));
                break;
            case "highest_price":
                order = Comparator.comparing((Map<String, Object> q) -> number(q.get("price"))).reversed();
                break;
            default:
                return status(400, "unknown sort: " + sort);
        }
        List<Map<String, Object>> all = catalogue(order);
        int from = Math.min(Math.max(page - 1, 0) * this.pageSize, all.size());
        return ok(new ArrayList<>(all.subList(from, Math.min(from + this.pageSize, all.size()))));
    }

    private Reply search(String query) {
        List<Map<String, Object>> found = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase();
        for (Map<String, Object> row : catalogue(Comparator.comparing(r -> number(r.get("product_id"))))) {
            if (!q.isEmpty() && ((String) row.get("name")).toLowerCase().contains(q)) {
                found.add(row);
            }
        }
        return ok(found);
    }

    // account

    private Reply sendCode(String phone) {
        if (phone == null || !phone.matches("09\\d{9}")) {
            return refused("invalid phone");
        }
        String code = String.valueOf(10000 + this.random.nextInt(90000));
        this.codes.put(phone, code);
        return done(code);
    }

    /** The code sent to the phone confirms it once; only a confirmed phone logs in or registers. */
    private Reply confirmCode(String phone, String code) {
        if (code == null || !code.equals(this.codes.get(phone))) {
            return status(403, "wrong code");
        }
        this.codes.remove(phone);
        this.confirmed.add(phone);
        return this.usersByPhone.containsKey(phone) ? done("registered") : refused("not registered");
    }

    private Reply login(String phone) {
        if (!this.confirmed.contains(phone)) {
            return status(403, "phone not confirmed");
        }
        Map<String, Object> user = this.usersByPhone.get(phone);
        if (user == null) {
            return status(404, "not registered");
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("user_id", user.get("user_id"));
        profile.put("first_name", user.get("first_name"));
        profile.put("last_name", user.get("last_name"));
        return ok(profile);
    }

    private Reply register(String first, String last, String phone, String device) {
        if (phone == null || !this.confirmed.contains(phone)) {
            return refused("phone not confirmed");
        }
        if (this.usersByPhone.containsKey(phone)) {
            return refused("already registered");
        }
        if (blank(first) || blank(last)) {
            return refused("name required");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", ++this.lastId);
        user.put("first_name", first);
        user.put("last_name", last);
        user.put("phone", phone);
        user.put("device", device);
        this.usersByPhone.put(phone, user);
        return done("registered");
    }

    private Map<String, Object> user(int userId) {
        for (Map<String, Object> user : this.usersByPhone.values()) {
            if (number(user.get("user_id")) == userId) {
                return user;
            }
        }
        return null;
    }

    private Reply updateProfile(int userId, String first, String last) {
        Map<String, Object> user = user(userId);
        if (user == null) {
            return refused("no such user");
        }
        if (blank(first) || blank(last)) {
            return refused("name required");
        }
        user.put("first_name", first);
        user.put("last_name", last);
        return done("saved");
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // addresses

    private List<Map<String, Object>> addressesOf(int userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> address : this.addresses.values()) {
            if (number(address.get("user_id")) == userId) {
                rows.add(address);
            }
        }
        return rows;
    }

    private Reply saveAddress(Integer addressId, Integer userId, Map<String, String> p) {
        Map<String, Object> address;
        if (addressId == null) {
            if (user(userId) == null) {
                return refused("no such user");
            }
            address = new LinkedHashMap<>();
            address.put("address_id", ++this.lastId);
            address.put("user_id", userId);
        } else {
            address = this.addresses.get(addressId);
            if (address == null) {
                return refused("no such address");
            }
        }
        for (String key : new String[]{"name", "state", "city", "address", "postal_code"}) {
            if (blank(p.get(key))) {
                return refused(key + " required");
            }
        }
        for (String key : new String[]{"name", "state", "city", "address", "postal_code"}) {
            address.put(key, p.get(key));
        }
        this.addresses.put(number(address.get("address_id")), address);
        return done("saved");
    }

    // cart

    private LinkedHashMap<Integer, Integer> cart(int userId) {
        return this.carts.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private List<Map<String, Object>> cartRows(int userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : cart(userId).entrySet()) {
            Map<String, Object> row = productRow(this.products.get(e.getKey()));
            row.put("quantity", e.getValue());
            rows.add(row);
        }
        return rows;
    }

    // price × units per carton × cartons
    private static int lineTotal(Map<String, Object> row) {
        return number(row.get("price")) * number(row.get("count")) * number(row.get("quantity"));
    }

    private int cartTotal(int userId) {
        int total = 0;
        for (Map<String, Object> row : cartRows(userId)) {
            total += lineTotal(row);
        }
        return total;
    }

    private Reply addToCart(int userId, int productId, int count) {
        if (user(userId) == null || !this.products.containsKey(productId)) {
            return refused("no such user or product");
        }
        if (count < 1) {
            return refused("count must be at least 1");
        }
        LinkedHashMap<Integer, Integer> cart = cart(userId);
        if (cart.containsKey(productId)) {
            // the amount of a product already in the cart is changed in the cart
            return status(409, "already in the cart");
        }
        cart.put(productId, count);
        return done("added");
    }

    private Reply updateCart(int userId, int productId, int count) {
        LinkedHashMap<Integer, Integer> cart = cart(userId);
        if (!cart.containsKey(productId)) {
            return refused("not in the cart");
        }
        if (count < 1) {
            return refused("count must be at least 1");
        }
        cart.put(productId, count);
        return done("saved");
    }

    private Reply applyCoupon(String code) {
        for (Map<String, Object> coupon : this.coupons) {
            if (coupon.get("code").equals(code)) {
                return result(false, String.valueOf(((Number) coupon.get("percent")).doubleValue()), String.valueOf(coupon.get("coupon_id")));
            }
        }
        return refused("invalid coupon");
    }

    // orders

    private Reply addOrder(Map<String, String> p) {
        int userId = Integer.parseInt(p.get("user_id"));
        Map<String, Object> address = this.addresses.get(Integer.parseInt(p.get("address_id")));
        if (user(userId) == null || address == null || number(address.get("user_id")) != userId) {
            return refused("no such user or address");
        }
        LinkedHashMap<Integer, Integer> cart = cart(userId);
        if (cart.isEmpty()) {
            return refused("the cart is empty");
        }
        if (blank(p.get("payment_method"))) {
            return refused("payment method required");
        }
        String couponId = p.get("coupon_id");
        if (couponId != null && this.coupons.stream().noneMatch(c -> String.valueOf(c.get("coupon_id")).equals(couponId))) {
            return refused("invalid coupon");
        }
        int orderId = ++this.lastId;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_id", orderId);
        order.put("user_id", userId);
        order.put("order_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("payment_method", p.get("payment_method"));
        order.put("status", EDITABLE);
        order.put("total_amount", Integer.parseInt(p.get("total_amount")));
        order.put("address_id", number(address.get("address_id")));
        order.put("coupon_id", couponId);
        order.put("track_id", p.get("track_id"));
        order.put("note", p.get("note"));
        this.orders.put(orderId, order);
        for (Map.Entry<Integer, Integer> e : cart.entrySet()) {
            addItem(orderId, e.getKey(), e.getValue(), number(this.products.get(e.getKey()).get("price")));
        }
        cart.clear();
        return done(String.valueOf(orderId));
    }

    private void addItem(int orderId, int productId, int quantity, int price) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("order_items_id", ++this.lastId);
        item.put("order_id", orderId);
        item.put("product_id", productId);
        item.put("quantity", quantity);
        item.put("price", price);
        this.orderItems.put(number(item.get("order_items_id")), item);
    }

    private List<Map<String, Object>> ordersOf(int userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : this.orders.values()) {
            if (number(order.get("user_id")) == userId) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"order_id", "order_date", "payment_method", "status", "total_amount"}) {
                    row.put(key, order.get(key));
                }
                rows.add(0, row);
            }
        }
        return rows;
    }

    private List<Map<String, Object>> orderRows(int orderId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : this.orderItems.values()) {
            if (number(item.get("order_id")) == orderId) {
                Map<String, Object> row = productRow(this.products.get(number(item.get("product_id"))));
                row.put("price", item.get("price"));
                row.put("order_items_id", item.get("order_items_id"));
                row.put("quantity", item.get("quantity"));
                rows.add(row);
            }
        }
        return rows;
    }

    private int orderPrice(int orderId) {
        int total = 0;
        for (Map<String, Object> row : orderRows(orderId)) {
            total += lineTotal(row);
        }
        return total;
    }

    private Map<String, Object> editableOrder(int orderId) {
        Map<String, Object> order = this.orders.get(orderId);
        return order != null && EDITABLE.equals(order.get("status")) ? order : null;
    }

    private Reply updateOrderPrice(int orderId, int total) {
        Map<String, Object> order = editableOrder(orderId);
        if (order == null) {
            return refused("no such editable order");
        }
        order.put("total_amount", total);
        return done("saved");
    }

    private Reply updateOrderItem(int orderItemId, int count) {
        Map<String, Object> item = this.orderItems.get(orderItemId);
        if (item == null || editableOrder(number(item.get("order_id"))) == null) {
            return refused("no such editable item");
        }
        if (count < 1) {
            return refused("count must be at least 1");
        }
        item.put("quantity", count);
        return done("saved");
    }

    private Reply deleteOrderItem(int orderItemId) {
        Map<String, Object> item = this.orderItems.get(orderItemId);
        if (item == null || editableOrder(number(item.get("order_id"))) == null) {
            return refused("no such editable item");
        }
        if (orderRows(number(item.get("order_id"))).size() <= 1) {
            return refused("an order keeps at least one item");
        }
        this.orderItems.remove(orderItemId);
        return done("deleted");
    }

    private Reply addToOrder(int orderId, int productId, int count, int price) {
        if (editableOrder(orderId) == null || !this.products.containsKey(productId)) {
            return refused("no such editable order or product");
        }
        if (count < 1) {
            return refused("count must be at least 1");
        }
        for (Map<String, Object> row : orderRows(orderId)) {
            if (number(row.get("product_id")) == productId) {
                // the amount of a product already in the order is changed in the order
                return status(409, "already in the order");
            }
        }
        addItem(orderId, productId, count, price);
        return done("added");
    }

    private Reply addPayment(Map<String, String> p) {
        if (blank(p.get("track_id"))) {
            return refused("track id required");
        }
        Map<String, Object> payment = new LinkedHashMap<>();
        for (String key : new String[]{"track_id", "amount", "result", "ref_number", "order_id", "card_number", "message"}) {
            payment.put(key, p.get(key));
        }
        this.payments.add(payment);
        return done("recorded");
    }

    /** The payments recorded so far, for tests. */
    public synchronized List<Map<String, Object>> payments() {
        return new ArrayList<>(this.payments);
    }
}
