// Stand-in for the web translation service: a local server that speaks its protocol and hands the text on to Apertium.
package stubserver;

import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET /translate_a/single?client=gtx&sl=<code or auto>&tl=<code>&dt=t&q=<text> answers
 * [[["translation","text",null,null]],null,"<source code>"]; a pair that no installed Apertium mode
 * translates answers 400.
 */
public final class TranslationServer {

    private TranslationServer() {
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        Map<String, String> modes = installedModes();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", exchange -> handle(exchange, modes));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("translation server at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The installed Apertium modes by the app's codes, e.g. "en-es" -> "eng-spa". */
    static Map<String, String> installedModes() throws IOException {
        Map<String, String> twoLetter = new HashMap<>();
        for (String code : Locale.getISOLanguages()) {
            twoLetter.put(new Locale(code).getISO3Language(), code);
        }
        Process list = new ProcessBuilder("apertium", "-l").redirectErrorStream(true).start();
        Map<String, String> modes = new LinkedHashMap<>();
        for (String line : new String(list.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            String mode = line.trim();
            String[] pair = mode.split("-");
            // Variants such as spa-eng_US stand behind the plain pair.
            if (pair.length != 2 || pair[1].contains("_")) continue;
            modes.put(twoLetter.getOrDefault(pair[0], pair[0]) + "-" + twoLetter.getOrDefault(pair[1], pair[1]), mode);
        }
        return modes;
    }

    private static void handle(HttpExchange exchange, Map<String, String> modes) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            int eq = param.indexOf('=');
            if (eq > 0) {
                params.put(param.substring(0, eq), URLDecoder.decode(param.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String sl = params.getOrDefault("sl", "auto");
        String tl = params.get("tl");
        String text = params.get("q");
        if (tl == null || text == null) {
            send(exchange, 400, "Bad Request");
            return;
        }
        String mode = modes.get(sl + "-" + tl);
        if (sl.equals("auto")) {
            // The source is the installed pair into tl that leaves the fewest words unknown.
            List<String> pairs = modes.keySet().stream().filter(pair -> pair.endsWith("-" + tl)).toList();
            int fewest = Integer.MAX_VALUE;
            for (String pair : pairs) {
                int unknown = pairs.size() == 1 ? 0 : apertium(modes.get(pair), false, text).split("\\*", -1).length;
                if (unknown < fewest) {
                    fewest = unknown;
                    mode = modes.get(pair);
                    sl = pair.substring(0, pair.indexOf('-'));
                }
            }
        }
        String translation;
        if (sl.equals(tl)) {
            translation = text;
        } else if (mode == null) {
            // A pair with no installed Apertium mode answers 400, while the web service translates
            // among far more languages.
            send(exchange, 400, "Bad Request");
            return;
        } else {
            translation = apertium(mode, true, text).strip();
        }
        // The whole text comes back as one segment with four fields, while the web service sends
        // one segment per sentence and more fields in the reply.
        send(exchange, 200, "[[[" + quote(translation) + "," + quote(text) + ",null,null]],null," + quote(sl) + "]");
    }

    /** Runs `apertium [-u] <mode>` on the text; -u drops the marks of unknown words. */
    private static String apertium(String mode, boolean unmarked, String text) throws IOException {
        ProcessBuilder builder = unmarked ? new ProcessBuilder("apertium", "-u", mode) : new ProcessBuilder("apertium", mode);
        Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String quote(String s) {
        return new JsonPrimitive(s).toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
