package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the music catalogue service behind the native BaseClient.m1() base URL, its track
 * pages and the Firebase Remote Config backend. A small HTTP server on 127.0.0.1 that serves
 * <ul>
 * <li>{@code files.json?query&category&view&type&offset&limit}: the tracks of {@code tracks.json}
 * (stubs/data) whose name or genre holds every word of the query, as
 * {@code {"i":[{"fileId","fileName","thumbnailUrl","d1PageUrl","metaInfo":{"d"}}]}} (PagedItems);</li>
 * <li>{@code track/ID}: a page whose {@code <a class="stream">} holds the stream URL in
 * {@code data-stream} (the native m2()/m3() defaults);</li>
 * <li>{@code audio/ID.mp3}: a few seconds of silent MPEG audio made here;</li>
 * <li>{@code img/NAME.png}: a small one-colour PNG made here (thumbnails, genre images);</li>
 * <li>{@code remote_config.json}: {@code remote_config.json} of stubs/data, every {@code ${server}}
 * replaced by this server's base URL.</li>
 * </ul>
 * The port is the setting {@code stub.server.port} (system property) or {@code STUB_SERVER_PORT}
 * (environment), 18080 by default, as in stubs/native/soribada_api.c.
 */
public final class CatalogueServer {
    public static final String PORT_PROPERTY = "stub.server.port";
    public static final String PORT_VARIABLE = "STUB_SERVER_PORT";
    public static final int DEFAULT_PORT = 18080;

    private final HttpServer server;
    private final List<JsonObject> tracks = new ArrayList<>();
    private String configDocument;

    private CatalogueServer(int port) throws IOException {
        JsonArray list = new Gson().fromJson(resource("tracks.json"), JsonObject.class).getAsJsonArray("tracks");
        for (int n = 0; n < list.size(); n++) tracks.add(list.get(n).getAsJsonObject());
        configDocument = resource("remote_config.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "catalogue-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The port the settings name: stub.server.port, else STUB_SERVER_PORT, else 18080. */
    public static int configuredPort() {
        String value = System.getProperty(PORT_PROPERTY);
        if (value == null || value.isEmpty()) value = System.getenv(PORT_VARIABLE);
        return value == null || value.isEmpty() ? DEFAULT_PORT : Integer.parseInt(value.trim());
    }

    /** Starts a server on the configured port. */
    public static CatalogueServer start() throws IOException {
        return start(configuredPort());
    }

    public static CatalogueServer start(int port) throws IOException {
        return new CatalogueServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** This server's base URL, ending with a slash, as m1() gives it. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String url(String path) {
        return url() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The config document as served, before ${server} is replaced. */
    public synchronized String configDocument() {
        return configDocument;
    }

    /** Replaces the config document (e.g. to turn on a popup). */
    public synchronized void setConfigDocument(String json) {
        configDocument = json;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.equals("/files.json")) {
                send(exchange, 200, "application/json; charset=utf-8", files(query).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/remote_config.json")) {
                send(exchange, 200, "application/json; charset=utf-8",
                        configDocument().replace("${server}", url()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/track/") && track(path.substring(7)) != null) {
                send(exchange, 200, "text/html; charset=utf-8", page(track(path.substring(7))).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/audio/") && path.endsWith(".mp3")
                    && track(path.substring(7, path.length() - 4)) != null) {
                send(exchange, 200, "audio/mpeg", silentMp3(3));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path.substring(5, path.length() - 4), 48));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The PagedItems document: the page of matching tracks from offset, at most limit long. */
    private String files(Map<String, String> query) {
        String words = query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "30"));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject track : tracks) {
            String text = (track.get("name").getAsString() + " " + track.get("genre").getAsString()).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words.split("\\s+")) all &= text.contains(word);
            if (all) matching.add(track);
        }
        JsonArray items = new JsonArray();
        for (int n = Math.max(0, offset); n < matching.size() && n < offset + limit; n++) {
            JsonObject track = matching.get(n);
            String id = track.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("fileId", id);
            item.addProperty("fileName", track.get("name").getAsString());
            item.addProperty("thumbnailUrl", url("img/" + id + ".png"));
            item.addProperty("d1PageUrl", url("track/" + id));
            JsonObject meta = new JsonObject();
            meta.addProperty("d", track.get("duration").getAsString());
            item.add("metaInfo", meta);
            items.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("i", items);
        return page.toString();
    }

    private JsonObject track(String id) {
        for (JsonObject track : tracks) if (track.get("id").getAsString().equals(id)) return track;
        return null;
    }

    private String page(JsonObject track) {
        String id = track.get("id").getAsString();
        String name = track.get("name").getAsString().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        String audio = url("audio/" + id + ".mp3");
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n<body>\n"
                + "<h1>" + name + "</h1>\n<img src=\"" + url("img/" + id + ".png") + "\" alt=\"\">\n"
                + "<p>" + track.get("genre").getAsString() + " - " + track.get("duration").getAsString() + "</p>\n"
                + "<a class=\"stream\" href=\"" + audio + "\" data-stream=\"" + audio + "\">Download</a>\n</body></html>\n";
    }

    /**
     * MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono: each 417-byte frame is its 4-byte header
     * followed by zeros (empty side information and main data), which decodes as silence.
     */
    static byte[] silentMp3(int seconds) {
        int frames = seconds * 44100 / 1152;
        byte[] bytes = new byte[frames * 417];
        for (int n = 0; n < frames; n++) {
            bytes[n * 417] = (byte) 0xFF;
            bytes[n * 417 + 1] = (byte) 0xFB;
            bytes[n * 417 + 2] = (byte) 0x90;
            bytes[n * 417 + 3] = (byte) 0xC0;
        }
        return bytes;
    }

    /** A size x size PNG of one colour taken from the name. */
    static byte[] png(String name, int size) throws IOException {
        int rgb = name.hashCode() | 0x404040;
        byte[] raw = new byte[size * (1 + 3 * size)];
        for (int y = 0; y < size; y++) {
            int row = y * (1 + 3 * size);
            for (int x = 0; x < size; x++) {
                raw[row + 1 + 3 * x] = (byte) (rgb >> 16);
                raw[row + 2 + 3 * x] = (byte) (rgb >> 8);
                raw[row + 3 + 3 * x] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) data.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(int32(size));
        header.write(int32(size));
        header.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", data.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) values.put(URLDecoder.decode(pair, "UTF-8"), "");
            else values.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = CatalogueServer.class.getResourceAsStream("/" + name)) {
            if (in == null) throw new IOException("missing resource " + name + " (stubs/data)");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
