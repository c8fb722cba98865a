package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (the community server on the hosts "*.example"), on the JDK's
 * HTTP server at 127.0.0.1. It holds no data of its own: a request gets the reply the run
 * registered for its path (and, if given, its parameters), else {"success":true}. Every request
 * is kept (method, path, parameters) for the run to read. start() sets the system property
 * server.base, so that Net sends the app's requests here.
 *
 * A replies file is a JSON array of {"path": "/mag/...", "params": {...} (optional), "reply": {...}}.
 */
public class BackendServer {

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }
    }

    static class Reply {
        final String path;
        final Map<String, String> params;
        final String body;

        Reply(String path, Map<String, String> params, String body) {
            this.path = path;
            this.params = params;
            this.body = body;
        }
    }

    final HttpServer server;

    final List<Reply> replies = Collections.synchronizedList(new ArrayList<Reply>());

    final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        System.setProperty("server.base", backend.base());
        return backend;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void reply(String path, String json) {
        reply(path, null, json);
    }

    /**
     * Answers path with json when the request carries all of params.
     */
    public void reply(String path, Map<String, String> params, String json) {
        replies.add(new Reply(path, params, json));
    }

    public void load(File file) throws IOException {
        JSONArray array = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            JSONObject params = item.getJSONObject("params");
            Map<String, String> map = null;
            if (params != null) {
                map = new LinkedHashMap<>();
                for (String key : params.keySet()) {
                    map.put(key, params.getString(key));
                }
            }
            reply(item.getString("path"), map, item.getString("reply"));
        }
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The newest request to path, or null.
     */
    public Request last(String path) {
        List<Request> list = requests();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).path.equals(path)) {
                return list.get(i);
            }
        }
        return null;
    }

    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), "--" + type.substring(type.indexOf("boundary=") + 9), params);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        requests.add(new Request(exchange.getRequestMethod(), path, params));
        String reply = "{\"success\":true}";
        synchronized (replies) {
            for (int i = replies.size() - 1; i >= 0; i--) {
                Reply candidate = replies.get(i);
                if (candidate.path.equals(path) && (candidate.params == null || params.entrySet().containsAll(candidate.params.entrySet()))) {
                    reply = candidate.body;
                    break;
                }
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static void parseQuery(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Text fields give their value, file fields their file name.
     */
    static void parseMultipart(String body, String boundary, Map<String, String> params) {
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            int file = part.indexOf("filename=\"");
            String value = file >= 0 && file < split ? part.substring(file + 10, part.indexOf('"', file + 10))
                    : new String(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
