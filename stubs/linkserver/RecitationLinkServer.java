// Stands in for the recitation-link server (mobil/yonlendir_kuranmp3.php) that PlayClickListener asks, a host
// these machines lack. It listens on 127.0.0.1 (a free port) and answers gorev=linkal&sure=S&hoca=H with the mp3
// link of sura S by reciter H as plain text. Point the code at it with
// System.setProperty("eba.linkserver", server.address()) (read by http.RequestBuilder).
package linkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class RecitationLinkServer {
    private final HttpServer server;

    public RecitationLinkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The link answered for sura {@code sure} by reciter {@code hoca}. */
    public String link(String sure, String hoca) {
        return address() + "/mp3/" + hoca + "/" + sure + ".mp3";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        boolean known = "linkal".equals(query.get("gorev")) && query.get("sure") != null && query.get("hoca") != null;
        byte[] body = known ? link(query.get("sure"), query.get("hoca")).getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
