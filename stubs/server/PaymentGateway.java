// Stand-in for the online payment gateway behind PaymentApi (a billing service, not to be used here): answers unpaid unless a test calls setPaid(true).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POST v1/request {merchant, amount, callbackUrl, orderId} and POST v1/verify {merchant, trackId},
 * answered with the keys of PaymentResponse and VerifyResponse. Result 100 means accepted / paid;
 * while unpaid every request and verification answers 202.
 */
public final class PaymentGateway {
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Map<String, JsonObject> requests = new HashMap<>();
    private boolean paid;

    private PaymentGateway() throws IOException {
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.http.createContext("/v1/", this::handle);
    }

    /** Starts on a free port of 127.0.0.1, answering unpaid. */
    public static PaymentGateway start() throws IOException {
        PaymentGateway gateway = new PaymentGateway();
        gateway.http.start();
        return gateway;
    }

    /** The base address for belemini.gateway.url. */
    public String url() {
        return "http://127.0.0.1:" + this.http.getAddress().getPort() + "/v1/";
    }

    /** Only a test calls this: from now on payments are taken and verified as paid. */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void stop() {
        this.http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            body = this.gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> reply;
        synchronized (this) {
            reply = path.endsWith("/request") ? request(body) : path.endsWith("/verify") ? verify(body) : null;
        }
        byte[] bytes = this.gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> request(JsonObject body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (!this.paid) {
            reply.put("result", 202);
            reply.put("message", "unpaid");
            return reply;
        }
        String trackId = String.valueOf(1_000_000_000L + (long) (this.random.nextDouble() * 8_999_999_999L));
        this.requests.put(trackId, body);
        reply.put("result", 100);
        reply.put("trackId", trackId);
        reply.put("message", "success");
        return reply;
    }

    private Map<String, Object> verify(JsonObject body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        JsonObject request = body == null || !body.has("trackId") ? null : this.requests.get(body.get("trackId").getAsString());
        if (!this.paid || request == null) {
            reply.put("result", "202");
            reply.put("message", "unpaid");
            return reply;
        }
        reply.put("paidAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        reply.put("amount", request.get("amount").getAsString());
        reply.put("result", "100");
        reply.put("refNumber", String.valueOf(100_000 + this.random.nextInt(900_000)));
        reply.put("cardNumber", "6037-99**-****-" + (1000 + this.random.nextInt(9000)));
        reply.put("orderId", request.has("orderId") ? request.get("orderId").getAsString() : null);
        reply.put("message", "success");
        return reply;
    }
}
