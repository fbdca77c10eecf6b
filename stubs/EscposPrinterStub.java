// Stand-in for a network ESC/POS receipt printer (a device): a raw-TCP listener on 127.0.0.1 that
// appends every byte it receives to a file and answers the status query DLE EOT 2 (10 04 02) with
// one status byte, 0x12: no cover, paper or error bit set.
// Run: java stubs/EscposPrinterStub.java <port> [file]   (default file: printer-output.bin)
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class EscposPrinterStub {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String file = args.length > 1 ? args[1] : "printer-output.bin";
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("ESC/POS printer stand-in on 127.0.0.1:" + port + ", writing to " + file);
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket, file)).start();
            }
        }
    }

    private static void serve(Socket socket, String file) {
        try (socket; InputStream in = socket.getInputStream(); OutputStream out = socket.getOutputStream()) {
            int b, matched = 0;
            byte[] query = {0x10, 0x04, 0x02};
            while ((b = in.read()) != -1) {
                synchronized (EscposPrinterStub.class) {
                    try (FileOutputStream sink = new FileOutputStream(file, true)) {
                        sink.write(b);
                    }
                }
                matched = b == query[matched] ? matched + 1 : (b == query[0] ? 1 : 0);
                // Only DLE EOT 2 gets a reply here; a real ESC/POS printer also answers the DLE
                // EOT 1, 3 and 4 status queries, each with its own status byte.
                if (matched == query.length) {
                    out.write(0x12);
                    out.flush();
                    matched = 0;
                }
            }
        } catch (Exception e) {
            System.out.println("connection closed: " + e.getMessage());
        }
    }
}
