// Backend stand-in, not the real server: a small loopback HTTP server answering the app's API
// (http/ApiService) with the {code, msg, data} envelope, over the in-memory Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST /app/api/&lt;path&gt;, dispatching by path to registered handlers, and
 * GET /app/uploads/&lt;name&gt; for uploaded files.
 */
public class BackendServer {

    /** One endpoint: takes the request parameters and the store, returns the data (may be null). */
    public interface Handler {
        Object handle(Map<String, String> params, Store store);
    }

    /** A failure (code 0) or a special result (codes 2, 3 with data), written as the envelope. */
    public static class ApiError extends RuntimeException {
        public final int code;
        public final Object data;

        public ApiError(String msg) {
            this(0, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** Returned by a handler that wants its own success message instead of "操作成功". */
    public static class Reply {
        public final Object data;
        public final String msg;

        public Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    public static final String API_PREFIX = "/app/api/";
    public static final String UPLOADS_PREFIX = "/app/uploads/";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with a freshly seeded store. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, Store.seeded());
        LoginApi.register(server);
        MineApi.register(server);
        CommonApi.register(server);
        HomeApi.register(server);
        SearchApi.register(server);
        PeopleApi.register(server);
        GiftApi.register(server);
        HomeListApi.register(server);
        PublishApi.register(server);
        DynamicApi.register(server);
        ActivityApi.register(server);
        CourseApi.register(server);
        PayApi.register(server);
        VipApi.register(server);
        MsgApi.register(server);
        WalletApi.register(server);
        LiveApi.register(server);
        VerifyApi.register(server);
        SettingsApi.register(server);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.flush();
    }

    /** Registers the handler for a path relative to the base URL, e.g. "login/login". */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The handler registered for a path, or null. */
    public Handler handler(String path) {
        return handlers.get(path);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PREFIX;
    }

    /** Where an uploaded file is served: uploadsUrl() + stored name. */
    public String uploadsUrl() {
        return "http://127.0.0.1:" + port() + UPLOADS_PREFIX;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- request handling ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(UPLOADS_PREFIX) && "GET".equals(ex.getRequestMethod())) {
                serveUpload(ex, path.substring(UPLOADS_PREFIX.length()));
                return;
            }
            String name;
            if (path.startsWith(API_PREFIX)) {
                name = path.substring(API_PREFIX.length());
            } else {
                log(ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = readParams(ex);
            Map<String, Object> envelope = dispatch(name, params);
            log(ex.getRequestMethod() + " " + name + " -> " + envelope.get("code") + " " + envelope.get("msg"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> dispatch(String name, Map<String, String> params) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = handlers.get(name);
        if (handler == null) {
            log("unknown endpoint: " + name);
            envelope.put("code", 0);
            envelope.put("msg", "接口不存在");
            return envelope;
        }
        try {
            Object result;
            synchronized (store) {
                result = handler.handle(params, store);
            }
            if (result instanceof Reply) {
                envelope.put("code", 1);
                envelope.put("msg", ((Reply) result).msg);
                envelope.put("data", ((Reply) result).data);
            } else {
                envelope.put("code", 1);
                envelope.put("msg", "操作成功");
                envelope.put("data", result);
            }
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
            envelope.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", 0);
            envelope.put("msg", "服务器错误");
        }
        return envelope;
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Store.Upload upload = store.upload(name);
        if (upload == null) {
            log("GET " + UPLOADS_PREFIX + name + " -> 404");
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log("GET " + UPLOADS_PREFIX + name + " -> 200");
        send(ex, 200, upload.contentType, upload.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void log(String line) {
        System.err.println("[backend] " + line);
    }

    // ---- body parsing ----

    /** Query string and body: form-urlencoded, or multipart (file parts go into the store). */
    private Map<String, String> readParams(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, boundaryOf(type), params);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    private static String boundaryOf(String contentType) {
        Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(contentType);
        return m.find() ? m.group(2) : null;
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /**
     * Text parts become params; a file part is kept in the store and its param is the stored name
     * (several files under one name: stored names joined with ",").
     */
    private void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            readPart(body, start, end, params);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end, Map<String, String> params) {
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(body, headerEnd, start);
        if (split < 0 || split > end) {
            return;
        }
        String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
        byte[] content = new byte[end - (split + 4)];
        System.arraycopy(body, split + 4, content, 0, content.length);
        String disposition = null;
        String type = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase();
            if (key.equals("content-disposition")) {
                disposition = line.substring(colon + 1).trim();
            } else if (key.equals("content-type")) {
                type = line.substring(colon + 1).trim();
            }
        }
        if (disposition == null) {
            return;
        }
        Matcher name = PART_NAME.matcher(disposition);
        if (!name.find()) {
            return;
        }
        Matcher filename = PART_FILENAME.matcher(disposition);
        if (filename.find()) {
            String stored = store.saveUpload(filename.group(1), type, content);
            String before = params.get(name.group(1));
            params.put(name.group(1), before == null ? stored : before + "," + stored);
        } else {
            params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
