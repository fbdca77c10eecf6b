// Stand-in for the MCQ number display (a device): an HTTP listener on 127.0.0.1 that answers 200
// to every request and appends one line per request (method, path, body) to a file.
// Run: java stubs/McqDisplayStub.java <port> [file]   (default file: mcq-requests.log)
import com.sun.net.httpserver.HttpServer;
import java.io.FileWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class McqDisplayStub {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String file = args.length > 1 ? args[1] : "mcq-requests.log";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (McqDisplayStub.class) {
                try (FileWriter log = new FileWriter(file, true)) {
                    log.write(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body + "\n");
                }
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("MCQ display stand-in on 127.0.0.1:" + port + ", writing to " + file);
    }
}
