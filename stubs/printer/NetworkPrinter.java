/**
 * Stand-in for the shop's network receipt printer (ESC/POS over TCP port 9100), which can't be
 * had here: it listens on 127.0.0.1:9100 and appends every byte it receives to a file.
 *
 * Run: java stubs/printer/NetworkPrinter.java [outputFile]   (default stubs/printer/received.bin)
 */
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class NetworkPrinter {
    public static void main(String[] args) throws Exception {
        String file = args.length > 0 ? args[0] : "stubs/printer/received.bin";
        try (ServerSocket server = new ServerSocket(9100, 50, InetAddress.getByName("127.0.0.1"))) {
            System.out.println("Printer listening on 127.0.0.1:9100, writing to " + file);
            while (true) {
                try (Socket client = server.accept();
                     InputStream in = client.getInputStream();
                     OutputStream out = new FileOutputStream(file, true)) {
                    long count = in.transferTo(out);
                    System.out.println("Connection from " + client.getRemoteSocketAddress() + ": " + count + " bytes");
                }
            }
        }
    }
}
