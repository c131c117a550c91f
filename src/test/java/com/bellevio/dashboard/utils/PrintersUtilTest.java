package com.bellevio.dashboard.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintersUtilTest {
    @Test
    public void networkPrinterReceivesTheReceipt() throws Exception {
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        // No printer listening yet.
        assertFalse(PrintersUtil.Print("[{'printType':'NEWLINE','value':1}]", "127.0.0.1", 0));
        try (final ServerSocket server = new ServerSocket(9100, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread reader = new Thread(() -> {
                try (Socket client = server.accept()) {
                    client.getInputStream().transferTo(received);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            reader.start();
            assertTrue(PrintersUtil.Print("[{'printType':'TEXT','value':'Tea','isBold':true,'alignment':1},"
                    + "{'printType':'TABLE','rows':[{'values':[{'value':'x'},{'value':'2.50'}],'alignments':[0,2]}]},"
                    + "{'printType':'BARCODE','value':'5901234123457'}]", "127.0.0.1", 0));
            reader.join(5000);
            assertFalse(PrintersUtil.Print("[{'printType':'SEPARATOR','value':'-'}]", "127.0.0.1", 0));
        }
        String bytes = received.toString("ISO-8859-1");
        assertTrue(bytes.contains("\u001D!\u0001\u001BE\u0001Tea"));
        assertTrue(bytes.contains("\u001D\u0068\n\u001Dk\u00025901234123457\u0000"));
        assertTrue(bytes.endsWith("\u001DV\u0001"));
        // Without the 3-byte commands: the centred title, then the two columns across 45 characters.
        String spaces = String.format("%40s", "");
        assertTrue(bytes.replaceAll("(?s)[\u001B\u001D]..", "").startsWith(
                spaces.substring(19) + "Tea" + spaces.substring(19) + "\nx" + spaces + "2.50\n"));
    }
}
