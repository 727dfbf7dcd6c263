package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replacement for the app's server, which can't be had here (JDK only). It answers every endpoint
 * the app calls from the JSON files of a data folder, filtering and paging by the request, and
 * the flags of its flags folder.
 *
 *     java stubs/server/stub/StubServer.java [port] [data folder]     (defaults: 8080 stubs/data)
 */
@SuppressWarnings("unchecked")
public class StubServer {
    private final Path data;

    private StubServer(Path data) {
        this.data = data;
    }

    public static HttpServer start(int port, Path data) throws IOException {
        StubServer stub = new StubServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                stub.handle(exchange);
            } catch (RuntimeException e) {
                stub.send(exchange, 400, Json.write(Map.of("error", String.valueOf(e.getMessage()))));
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        HttpServer server = start(port, data);
        System.out.println("serving " + data + " on http://localhost:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && path.equals("/api/country")) {
            send(exchange, 200, Json.write(Map.of("records", withFlagAddresses(exchange, "countries.json", "images"))));
        } else if (method.equals("GET") && path.matches("/flags/[^/]+")) {
            Path flag = data.resolve("flags").resolve(path.substring("/flags/".length()));
            if (Files.isRegularFile(flag)) {
                send(exchange, 200, "image/png", Files.readAllBytes(flag));
            } else {
                send(exchange, 404, Json.write(Map.of("error", "no such flag: " + path)));
            }
        } else if (method.equals("POST") && path.equals("/api/numbers")) {
            Map<?, ?> request = (Map<?, ?>) Json.parse(body(exchange));
            List<Object> numbers = new ArrayList<>();
            for (Object number : load("numbers.json")) {
                Map<?, ?> fields = (Map<?, ?>) number;
                if (same(fields.get("country_name"), request.get("countryName"))
                        || same(fields.get("country_code"), request.get("area_code"))) {
                    numbers.add(number);
                }
            }
            int limit = number(request.get("limit"), 20);
            send(exchange, 200, Json.write(paged("available_numbers", numbers, request, limit, "total_pages")));
        } else if (method.equals("POST") && path.equals("/api/sms")) {
            Map<?, ?> request = (Map<?, ?>) Json.parse(body(exchange));
            List<Object> messages = messagesTo(request.get("phone_number"));
            send(exchange, 200, Json.write(paged("messages", messages, request, MESSAGES_PER_PAGE, "totalPages")));
        } else if (method.equals("GET") && path.equals("/api/phones")) {
            // the phones list of the numbernew screens
            send(exchange, 200, Json.write(Map.of("data", withFlagAddresses(exchange, "numbers.json", "country_flag_url"))));
        } else if (method.equals("GET") && path.equals("/api/private/numbers")) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("numbers", load("numbers.json"));
            answer.put("iconBaseUrl", flagsAddress(exchange));
            send(exchange, 200, Json.write(answer));
        } else if (method.equals("GET") && path.matches("/api/phones/[^/]+/messages")) {
            send(exchange, 200, Json.write(Map.of("data", messagesTo(path.split("/")[3]))));
        } else if (method.equals("GET") && path.matches("/api/private/numbers/[^/]+/messages")) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("messages", messagesTo(path.split("/")[4]));
            answer.put("page", 1);
            answer.put("totalPages", 1);
            send(exchange, 200, Json.write(answer));
        } else {
            send(exchange, 404, Json.write(Map.of("error", "no such endpoint: " + method + " " + path)));
        }
    }

    private static final int MESSAGES_PER_PAGE = 20;

    private List<Object> messagesTo(Object number) throws IOException {
        List<Object> messages = new ArrayList<>();
        for (Object message : load("messages.json")) {
            if (same(((Map<?, ?>) message).get("ToNumber"), number)) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** The records of a data file, the flag file named in field given out as its address on this server. */
    private List<Object> withFlagAddresses(HttpExchange exchange, String file, String field) throws IOException {
        List<Object> records = new ArrayList<>();
        for (Object record : load(file)) {
            Map<String, Object> copy = new LinkedHashMap<>((Map<String, ?>) record);
            copy.put(field, flagsAddress(exchange) + copy.get(field));
            records.add(copy);
        }
        return records;
    }

    private static String flagsAddress(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/flags/";
    }

    private static boolean same(Object a, Object b) {
        return a != null && a.equals(b);
    }

    private static int number(Object value, int otherwise) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String && !((String) value).isEmpty()) {
            return Integer.parseInt((String) value);
        }
        return otherwise;
    }

    /** The request's page of items under key, with its page number and the count of pages under pagesKey. */
    private static Map<String, Object> paged(String key, List<Object> items, Map<?, ?> request, int limit, String pagesKey) {
        int page = number(request.get("page"), 1);
        int from = Math.max(0, (page - 1) * limit);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(key, from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + limit)));
        answer.put("page", page);
        answer.put(pagesKey, Math.max(1, (items.size() + limit - 1) / limit));
        return answer;
    }

    private List<?> load(String file) throws IOException {
        return (List<?>) Json.parse(Files.readString(data.resolve(file)));
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private void send(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Just enough JSON: objects, arrays, strings, numbers, true, false and null. */
    static final class Json {
        private final String text;
        private int at;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.at != text.length()) {
                throw new IllegalArgumentException("trailing text at " + json.at);
            }
            return value;
        }

        private void space() {
            while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
                at++;
            }
        }

        private void expect(char c) {
            space();
            if (at >= text.length() || text.charAt(at) != c) {
                throw new IllegalArgumentException("expected " + c + " at " + at);
            }
            at++;
        }

        private Object value() {
            space();
            if (at >= text.length()) {
                throw new IllegalArgumentException("unexpected end");
            }
            char c = text.charAt(at);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                at++;
                space();
                if (text.charAt(at) == '}') {
                    at++;
                    return map;
                }
                do {
                    space();
                    String key = string();
                    expect(':');
                    map.put(key, value());
                    space();
                } while (text.charAt(at++) == ',');
                at--;
                expect('}');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                at++;
                space();
                if (text.charAt(at) == ']') {
                    at++;
                    return list;
                }
                do {
                    list.add(value());
                    space();
                } while (text.charAt(at++) == ',');
                at--;
                expect(']');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, at)) {
                    at += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = at;
            while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
                at++;
            }
            String number = text.substring(start, at);
            if (number.isEmpty()) {
                throw new IllegalArgumentException("unexpected " + c + " at " + at);
            }
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (text.charAt(at) != '"') {
                char c = text.charAt(at++);
                if (c == '\\') {
                    char e = text.charAt(at++);
                    switch (e) {
                        case 'n': out.append('\n'); break;
                        case 't': out.append('\t'); break;
                        case 'r': out.append('\r'); break;
                        case 'b': out.append('\b'); break;
                        case 'f': out.append('\f'); break;
                        case 'u': out.append((char) Integer.parseInt(text.substring(at, at + 4), 16)); at += 4; break;
                        default: out.append(e);
                    }
                } else {
                    out.append(c);
                }
            }
            at++;
            return out.toString();
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(comma);
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<?>) value) {
                    out.append(comma);
                    write(item, out);
                    comma = ",";
                }
                out.append(']');
            } else if (value instanceof String) {
                out.append('"');
                for (char c : ((String) value).toCharArray()) {
                    if (c == '"' || c == '\\') {
                        out.append('\\').append(c);
                    } else if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
                }
                out.append('"');
            } else {
                out.append(value);
            }
        }
    }
}
