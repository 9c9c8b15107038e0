// Stand-in for the text-to-speech service the app uses (not reachable from tests): the app's key
// service (http://api.resource.example/data/getBaiduKey), Baidu's OAuth token endpoint
// (https://aip.baidubce.com/oauth/2.0/token) and Baidu's speech synthesis
// (https://tsn.baidu.com/text2audio), on one HTTP server on 127.0.0.1. Speech is made with
// Debian's espeak-ng as WAV at the speed (spd 0 to 15) and voice (per) asked for.
// start() points those hosts here through the system properties vtb.host.<host>.
package com.yinyuetime.gyzys.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SpeechServer {

    public static final String TYPE = "vtb_baidu_type_audio_identify_short";
    public static final String KEY = "tts-api-key";
    public static final String SECRET = "tts-secret-key";
    private static final String[] HOSTS = {"api.resource.example", "aip.baidubce.com", "tsn.baidu.com"};
    /** Baidu voice codes (per) and the espeak-ng voices standing for them. */
    private static final Map<String, String> VOICES = new HashMap<>();

    static {
        VOICES.put("0", "cmn+f2");
        VOICES.put("1", "cmn+m3");
        VOICES.put("3", "cmn+m7");
        VOICES.put("4", "cmn+f5");
        VOICES.put("5", "cmn+f1");
        VOICES.put("103", "cmn+f4");
        VOICES.put("106", "cmn+m1");
        VOICES.put("110", "cmn+f3");
        VOICES.put("111", "cmn+f4");
        VOICES.put("5003", "cmn+m2");
        VOICES.put("5118", "cmn+f3");
    }

    /** One line per request served, e.g. "token tts-api-key" or "text2audio voice=cmn+m3 wpm=175 你好". */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
    private HttpServer server;

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/getBaiduKey", this::keys);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/text2audio", this::text2audio);
        server.start();
        for (String host : HOSTS) {
            System.setProperty("vtb.host." + host, "127.0.0.1:" + server.getAddress().getPort());
        }
    }

    public void stop() {
        for (String host : HOSTS) {
            System.clearProperty("vtb.host." + host);
        }
        server.stop(0);
    }

    private void keys(HttpExchange exchange) throws IOException {
        String type = ResourceServer.params(exchange.getRequestURI().getRawQuery()).get("type");
        log.add("keys " + type);
        String data = TYPE.equals(type) ? "{\"type\":\"" + TYPE + "\",\"key\":\"" + KEY + "\",\"secret\":\"" + SECRET + "\"}" : "";
        ResourceServer.send(exchange, 200, "application/json", ("{\"code\":10000,\"msg\":\"success\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> params = ResourceServer.params(exchange.getRequestURI().getRawQuery());
        log.add("token " + params.get("client_id"));
        if (!"client_credentials".equals(params.get("grant_type")) || !KEY.equals(params.get("client_id")) || !SECRET.equals(params.get("client_secret"))) {
            ResourceServer.send(exchange, 401, "application/json", "{\"error\":\"invalid_client\",\"error_description\":\"unknown client id\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = "24." + UUID.randomUUID().toString().replace("-", "");
        // Issued tokens stay valid for the life of this server, although the reply states
        // expires_in; Baidu's tokens expire after that many seconds.
        tokens.add(token);
        ResourceServer.send(exchange, 200, "application/json", ("{\"access_token\":\"" + token + "\",\"expires_in\":2592000}").getBytes(StandardCharsets.UTF_8));
    }

    private void text2audio(HttpExchange exchange) throws IOException {
        Map<String, String> form = ResourceServer.params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!tokens.contains(form.get("tok"))) {
            error(exchange, 502, "access token invalid or no longer valid");
            return;
        }
        // Only aue 6, WAV, is answered. Baidu's service also returns other encodings, such as MP3
        // for aue 3 (its default when aue is absent), which this stub refuses with err_no 500.
        if (!"6".equals(form.get("aue"))) {
            error(exchange, 500, "notsupport.");
            return;
        }
        // tex arrives URL-encoded twice: once by the client, once by the form
        String text = URLDecoder.decode(form.getOrDefault("tex", ""), "UTF-8");
        String voice = VOICES.getOrDefault(form.get("per"), "cmn+f2");
        int wpm = 80 + 19 * Integer.parseInt(form.getOrDefault("spd", "5"));
        log.add("text2audio voice=" + voice + " wpm=" + wpm + " " + text);
        File wav = File.createTempFile("tts", ".wav");
        try {
            Process process = new ProcessBuilder("espeak-ng", "-w", wav.getPath(), "-s", String.valueOf(wpm), "-v", voice, text)
                    .redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            if (process.waitFor() != 0) {
                error(exchange, 500, "synthesis failed");
                return;
            }
            ResourceServer.send(exchange, 200, "audio/wav", Files.readAllBytes(wav.toPath()));
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            wav.delete();
        }
    }

    private void error(HttpExchange exchange, int errNo, String msg) throws IOException {
        log.add("error " + errNo);
        ResourceServer.send(exchange, 200, "application/json", ("{\"err_no\":" + errNo + ",\"err_msg\":\"" + msg + "\",\"idx\":1}").getBytes(StandardCharsets.UTF_8));
    }
}
