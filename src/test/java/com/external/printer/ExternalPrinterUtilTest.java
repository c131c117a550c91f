package com.external.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalPrinterUtilTest {
    private static ServerSocket printerPort;

    @BeforeClass
    public static void listen() throws Exception {
        // Nothing calls accept; a backlog of 50 lets the operating system complete the tests'
        // connections anyway.
        printerPort = new ServerSocket(9100, 50, InetAddress.getByName("127.0.0.1"));
    }

    @AfterClass
    public static void close() throws Exception {
        // Frees port 9100 so other test classes can bind it.
        printerPort.close();
    }

    /**
     * JUnit creates a new test instance per test, so each test gets its own Printer and connexion.
     */
    private final Printer printer = new Printer(new PrinterSocketConnexion("127.0.0.1"), 203, 80f, 10);

    @Test
    public void convertsEachPrintType() {
        String json = "[{'printType':'TEXT','value':'Shop','isBold':true,'isUnderline':true,'fontSize':40,'alignment':1},"
                + "{'printType':'TEXT','value':'x','fontSize':10,'alignment':2},"
                + "{'printType':'TABLE','rows':[{'values':[{'value':'Tea'},{'value':'2.50','fontSize':30}],'alignments':[0,2]}]},"
                + "{'printType':'SEPARATOR','value':'1'},{'printType':'NEWLINE','value':2},"
                + "{'printType':'BARCODE','value':'5901234123457'}]";
        // fontSize 40 maps to big, 10 to small, and 30 or none to medium; alignment 0, 1 and 2
        // give [L], [C] and [R]; bold is wrapped in underline inside the font tag; NEWLINE 2 gives
        // two "[L]" lines, and three more end the text.
        assertEquals("[C]<font size='big'><u><b>Shop</b></u></font>\n"
                + "[R]<font size='small'>x</font>\n"
                + "[L]<font size='medium'>Tea</font>[R]<font size='medium'>2.50</font>\n"
                + "[C]----------\n[L]\n[L]\n"
                + "[C]<barcode type='ean13' height='10'>5901234123457</barcode>\n"
                + "[L]\n[L]\n[L]\n", ExternalPrinterUtil.convertToFormattedText(json, printer));
    }

    @Test
    public void invalidSeparatorStopsTheConversion() {
        // A separator value of '-' makes the whole conversion throw, so no text is returned even
        // for the valid command before it.
        String json = "[{'printType':'TEXT','value':'a'},{'printType':'SEPARATOR','value':'-'},{'printType':'TEXT','value':'b'}]";
        assertThrows(IllegalArgumentException.class, () -> ExternalPrinterUtil.convertToFormattedText(json, printer));
    }

    @Test
    public void connexionSendsAtMostTheTextAndKnowsWhenItIsClosed() {
        PrinterSocketConnexion connexion = new PrinterSocketConnexion("127.0.0.1");
        // Disconnecting a connexion that was never connected must not throw.
        connexion.disconnect();
        assertTrue(connexion.connect());
        // The length 5 exceeds the two characters of text; the call must not throw.
        connexion.printText("ab", 5);
        connexion.disconnect();
        assertFalse(connexion.isConnected());
    }
}
