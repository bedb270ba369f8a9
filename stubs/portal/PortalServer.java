/*
 * Stand-in for the portal's two web services, which can't be had here: a small server on
 * 127.0.0.1 that answers from two tab-separated data files in a folder, read again on each request.
 * Usage: PortalServer <folder> [port]
 */
package portal;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PortalServer {
    private static final String SERVICES = "/siteadmin/505/ws/";

    /**
     * GetAllCategories.php answers the rows of categories.tsv, GetContactDetails.php those of
     * contacts.tsv; each file's first line names the fields. Anything else is a 404, and an
     * unreadable file a 500.
     */
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String file = path.equals(SERVICES + "GetAllCategories.php") ? "categories.tsv"
                    : path.equals(SERVICES + "GetContactDetails.php") ? "contacts.tsv" : null;
            if (file == null) {
                send(exchange, 404, "{\"status\":\"0\",\"message\":\"Not found\"}");
                return;
            }
            List<String> lines;
            try {
                lines = Files.readAllLines(new File(folder, file).toPath(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                send(exchange, 500, "{\"status\":\"0\",\"message\":\"Cannot read " + file + "\"}");
                return;
            }
            String[] fields = lines.get(0).split("\t");
            List<Map<String, String>> rows = new ArrayList<>();
            for (String line : lines.subList(1, lines.size())) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] values = line.split("\t", -1);
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < fields.length && i < values.length; i++) {
                    row.put(fields[i], values[i]);
                }
                rows.add(row);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("message", "Success");
            answer.put("data", rows);
            send(exchange, 200, new Gson().toJson(answer));
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8505);
        System.out.println("Portal stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }
}
