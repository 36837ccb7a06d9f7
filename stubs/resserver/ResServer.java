package resserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's resource server: serves the JSON arrays of the data folder args[0] on
 * 127.0.0.1 at the port of resapi.host. GET .../NAME?page=P&pageSize=N answers page P of NAME.json.
 */
public class ResServer {
    private static HttpServer server;

    public static synchronized void main(String[] args) throws IOException {
        if (server != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("resapi.host").split(":")[1]);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(args[0], exchange.getRequestURI().getPath().replaceAll(".*/", "") + ".json");
            byte[] body = "not found".getBytes();
            if (file.isFile()) {
                JsonArray all = JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray();
                JsonArray part = new JsonArray();
                Matcher page = Pattern.compile("page=(\\d+)&pageSize=(\\d+)").matcher("" + exchange.getRequestURI().getQuery());
                int from = 0, size = all.size();
                if (page.find()) {
                    size = Integer.parseInt(page.group(2));
                    from = (Integer.parseInt(page.group(1)) - 1) * size;
                }
                for (int i = from; i < Math.min(all.size(), from + size); i++) {
                    part.add(all.get(i));
                }
                body = part.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
