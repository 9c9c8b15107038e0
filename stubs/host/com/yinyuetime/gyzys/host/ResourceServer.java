// Stand-in for the app's resource server behind http://resource.example (not reachable from here):
// GET /data/getOssUrlByDataId?dataId=ID answers {"code":10000,"data":"<url of a JSON list>"} for a
// data id it holds, else a non-10000 code with a message; it then serves that list (the sample
// files in stubs/data: music.json is the home tab's song catalogue, lessons.json the study tab's
// piano lessons) and a small PNG for any /img/<name>.png the lists name. Absolute
// http://resource.example addresses in the lists are handed out as this server's own address, the
// way a storage service hands out its own links. start() binds 127.0.0.1 on a free port and sets
// the system property vtb.host.resource.example, which the NetClient stand-in honours.
package com.yinyuetime.gyzys.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class ResourceServer {
    public static final String HOST = "resource.example";
    public static final String MUSIC = "FIOFBTXT1075117665368158208";
    public static final String LESSONS = "FCRNBGKY1023324163466866688";

    private static final Path DATA = Paths.get("stubs", "data");

    private final Map<String, String> held = new ConcurrentHashMap<>();
    private HttpServer server;
    public String url;

    /** A server holding both sample lists under the data ids the app asks for. */
    public static ResourceServer withSamples() {
        return new ResourceServer().hold(MUSIC, "music.json").hold(LESSONS, "lessons.json");
    }

    /** Serves the file stubs/data/{file} under dataId. */
    public ResourceServer hold(String dataId, String file) {
        held.put(dataId, file);
        return this;
    }

    public ResourceServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/getOssUrlByDataId", this::ossUrl);
        server.createContext("/files/", this::file);
        server.createContext("/img/", this::image);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("vtb.host." + HOST, "127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        System.clearProperty("vtb.host." + HOST);
        server.stop(0);
    }

    private void ossUrl(HttpExchange ex) throws IOException {
        String dataId = params(ex.getRequestURI().getRawQuery()).get("dataId");
        String file = dataId == null ? null : held.get(dataId);
        String body = file != null
                ? "{\"code\":10000,\"msg\":\"success\",\"data\":\"" + url + "/files/" + file + "\"}"
                : "{\"code\":40004,\"msg\":\"没有该数据: " + dataId + "\",\"data\":null}";
        send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        if (!held.containsValue(name)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String json = new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8)
                .replace("http://" + HOST, url);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A 16x16 PNG in one colour taken from the file name. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath();
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() | 0x404040).getRGB();
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** The decoded pairs of a query or form body; none for null. */
    static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
