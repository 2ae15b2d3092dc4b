// Stand-in for the app's API server: HTTP on 127.0.0.1, the "data" header protocol, uploads and file serving.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {
    /** A protocol or auth error: sent as {"ret":code,"data":null,"msg":msg}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int ret;
        ApiError(int ret, String msg) { super(msg); this.ret = ret; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Api api;
    private final Path files;
    private final AtomicInteger fileCounter = new AtomicInteger();

    private ApiServer(HttpServer http, Path files) {
        this.http = http;
        this.files = files;
        this.api = new Api(Store.load(), this::baseUrl);
    }

    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ApiServer server = new ApiServer(http, Files.createTempDirectory("api-server-files"));
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path, query);
                return;
            }
            String last = path.substring(path.lastIndexOf('/') + 1);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            JsonElement data;
            try {
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    data = upload(contentType, ex.getRequestBody().readAllBytes());
                } else {
                    Map<String, String> params = decode(ex.getRequestHeaders().getFirst("data"));
                    String service = params.get("service");
                    if (service == null || service.isEmpty()) service = query.getOrDefault("service", query.getOrDefault("s", last));
                    data = api.call(service, params);
                }
            } catch (ApiError e) {
                reply(ex, e.ret, null, e.getMessage());
                return;
            } catch (RuntimeException e) {
                reply(ex, 500, null, "server error: " + e);
                return;
            }
            reply(ex, 200, data, "");
        } finally {
            ex.close();
        }
    }

    private void reply(HttpExchange ex, int ret, JsonElement data, String msg) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        o.add("data", data);
        o.addProperty("msg", msg);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** GET serves uploaded files, and the page that the PayPal pay_url opens. */
    private void get(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        if (path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            Path file = files.resolve(name).normalize();
            if (name.isEmpty() || name.contains("/") || !file.startsWith(files) || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = Files.probeContentType(file);
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        } else if (path.equals("/paypal/checkout")) {
            // Stand-in for the PayPal approval page: its link returns with a payment id for the order.
            String order = query.getOrDefault("order_no", "");
            // PayPal's real approval page has the buyer sign in and approve, and PayPal issues the
            // payment id. This page approves with one link and no sign-in. It builds the id from
            // the order number, with every character that is not a letter or digit removed.
            String html = "<html><body><p>PayPal stand-in: order " + order.replaceAll("[^A-Za-z0-9]", "") + "</p>"
                    + "<a id=\"approve\" href=\"" + baseUrl() + "paypal/return?order_no=" + order.replaceAll("[^A-Za-z0-9]", "")
                    + "&paymentId=PAYID-" + order.replaceAll("[^A-Za-z0-9]", "") + "\">Approve</a></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/paypal/return")) {
            send(ex, 200, "text/plain; charset=utf-8", "approved".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The data header: Base64 of a UTF-8 JSON object with string values (plain JSON is accepted too). */
    static Map<String, String> decode(String header) {
        if (header == null || header.isEmpty()) throw new ApiError(400, "missing data header");
        String json;
        try {
            json = header.trim().startsWith("{") ? header : new String(Base64.getDecoder().decode(header.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "data header is not Base64");
        }
        Map<String, String> params = new HashMap<>();
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (!e.getValue().isJsonNull()) params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } catch (RuntimeException e) {
            throw new ApiError(400, "data header is not a JSON object");
        }
        return params;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** App.Distribute.Core: stores the multipart part "file" and answers {code:1,url}. */
    private JsonElement upload(String contentType, byte[] body) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new ApiError(400, "multipart without boundary");
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.matches("(?is).*content-disposition:[^\\r\\n]*\\bname=\"file\".*")) {
                int end = next - 2; // the CRLF before the delimiter
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(end, headersEnd + 4));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String original = m.find() ? m.group(1) : "";
                String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
                String name = "f" + System.currentTimeMillis() + "_" + fileCounter.incrementAndGet() + ext;
                try {
                    Files.write(files.resolve(name), content);
                } catch (IOException e) {
                    throw new ApiError(500, "cannot store the file");
                }
                JsonObject o = new JsonObject();
                o.addProperty("code", 1);
                o.addProperty("url", baseUrl() + "files/" + name);
                return o;
            }
            pos = next;
        }
        throw new ApiError(400, "no file part");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
