import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Bellevio back-office API the app calls (BellevioApi.java), for running the app
 * against a local server. Start it from the project root with
 * {@code java stubs/backoffice/BackOffice.java [port]} (default 18080) and point the app at
 * http://127.0.0.1:PORT/ (system property bellevio.api.url).
 * It answers from the files under stubs/backoffice/data, read on each request:
 * GET merchants/code/{code}        data/merchants/{code}.json
 * GET pos/{merchantId}/sidescreen  data/sidescreens/{merchantId}.json
 * GET categories                   data/categories.json
 * GET any other path               the file of that path under data/
 * POST log/error                   appends the CrashError JSON to stubs/backoffice/errors.log
 * A missing file answers 404.
 */
public class BackOffice {
    private static final Pattern MERCHANT = Pattern.compile("/merchants/code/([^/]+)");
    private static final Pattern SIDE_SCREEN = Pattern.compile("/pos/([^/]+)/sidescreen");

    private static Path home;
    private static Path data;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        // The source launcher names the file it runs; otherwise expect the project root.
        home = Paths.get(System.getProperty("jdk.launcher.sourcefile", "stubs/backoffice/BackOffice.java"))
                .toAbsolutePath().getParent();
        data = home.resolve("data").normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("Back office stand-in on http://127.0.0.1:" + port + "/ serving " + data);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        System.out.println(method + " " + path);
        if (method.equals("POST") && path.equals("/log/error")) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String line = new String(body, StandardCharsets.UTF_8) + System.lineSeparator();
            Files.write(home.resolve("errors.log"), line.getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            System.out.print("error logged: " + line);
            exchange.sendResponseHeaders(204, -1);
            return;
        }
        if (!method.equals("GET")) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        Matcher merchant = MERCHANT.matcher(path);
        Matcher sideScreen = SIDE_SCREEN.matcher(path);
        String name = merchant.matches() ? "merchants/" + merchant.group(1) + ".json"
                : sideScreen.matches() ? "sidescreens/" + sideScreen.group(1) + ".json"
                : path.equals("/categories") ? "categories.json"
                : path.substring(1);
        Path file = data.resolve(name).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String type = name.endsWith(".json") ? "application/json"
                : URLConnection.guessContentTypeFromName(name);
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        byte[] content = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }
}
