// Stand-in for the web dictionary service (dictionaryapi.dev v2 JSON): a local server that answers from WordNet.
package stubserver;

import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /entries/en/{word} answers [{"word":..., "meanings":[{"partOfSpeech":..., "definitions":
 * [{"definition":..., "example":...}], "synonyms":[...]}]}] from `wn <word> -over`: one meaning per
 * part of speech, one definition per sense, the sense's first quoted example, and the words that
 * share a sense as synonyms. A word WordNet lacks answers 404 with the service's error object.
 */
public final class DictionaryServer {

    private static final String PATH = "/entries/en/";
    private static final Pattern OVERVIEW = Pattern.compile("^Overview of (noun|verb|adj|adv) (.+)$");
    private static final Pattern SENSE = Pattern.compile("^\\d+\\. (?:\\(\\d+\\) )?(.+?) -- \\((.*)\\)$");
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");
    private static final Map<String, String> PARTS_OF_SPEECH =
            Map.of("noun", "noun", "verb", "verb", "adj", "adjective", "adv", "adverb");
    private static final String NOT_FOUND = "{\"title\":\"No Definitions Found\","
            + "\"message\":\"No definitions were found for the word you asked for.\","
            + "\"resolution\":\"Check the spelling or try another word.\"}";

    private DictionaryServer() {
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, DictionaryServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("dictionary server at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String word = exchange.getRequestURI().getPath().substring(PATH.length());
        String meanings = word.isBlank() ? "" : lookUp(word);
        if (meanings.isEmpty()) {
            send(exchange, 404, NOT_FOUND);
        } else {
            send(exchange, 200, "[{\"word\":" + quote(word) + ",\"meanings\":[" + meanings + "]}]");
        }
    }

    /** The meanings of the word as JSON objects joined by commas; empty when WordNet has none. */
    private static String lookUp(String word) throws IOException {
        Process wn = new ProcessBuilder("wn", word, "-over").redirectErrorStream(true).start();
        String overview = new String(wn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        List<String> meanings = new ArrayList<>();
        String partOfSpeech = null;
        String lemma = null;
        List<String> definitions = new ArrayList<>();
        Set<String> synonyms = new LinkedHashSet<>();
        for (String line : overview.split("\n")) {
            Matcher heading = OVERVIEW.matcher(line);
            Matcher sense = SENSE.matcher(line);
            if (heading.matches()) {
                addMeaning(meanings, partOfSpeech, definitions, synonyms);
                partOfSpeech = PARTS_OF_SPEECH.get(heading.group(1));
                lemma = heading.group(2).replace('_', ' ');
                definitions.clear();
                synonyms.clear();
            } else if (partOfSpeech != null && sense.matches()) {
                for (String synonym : sense.group(1).split(", ")) {
                    if (!synonym.equalsIgnoreCase(lemma)) synonyms.add(synonym);
                }
                // The gloss is the definition, then the examples, each quoted after "; ".
                String gloss = sense.group(2);
                int examples = gloss.indexOf("; \"");
                String definition = examples < 0 ? gloss : gloss.substring(0, examples);
                Matcher example = QUOTED.matcher(examples < 0 ? "" : gloss.substring(examples));
                definitions.add("{\"definition\":" + quote(definition)
                        + (example.find() ? ",\"example\":" + quote(example.group(1)) : "") + "}");
            }
        }
        addMeaning(meanings, partOfSpeech, definitions, synonyms);
        return String.join(",", meanings);
    }

    private static void addMeaning(List<String> meanings, String partOfSpeech, List<String> definitions,
            Set<String> synonyms) {
        if (definitions.isEmpty()) return;
        List<String> quoted = new ArrayList<>();
        for (String synonym : synonyms) quoted.add(quote(synonym));
        // Entries here have no phonetics, and meanings and definitions have no antonyms, unlike
        // the web service, whose entries include both.
        meanings.add("{\"partOfSpeech\":" + quote(partOfSpeech) + ",\"definitions\":[" + String.join(",", definitions)
                + "],\"synonyms\":[" + String.join(",", quoted) + "]}");
    }

    private static String quote(String s) {
        return new JsonPrimitive(s).toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
