/*
 * Holds a raw TCP connection to a network printer on port 9100 and writes byte commands to its
 * output stream. connect() opens the socket and keeps its stream. Every writing method first
 * checks that stream and returns this unchanged when it is null, so calls made before connect() or
 * after a successful disconnect() do nothing. Writing methods return this so calls can be chained,
 * and they print I/O errors rather than throw them. Image, barcode and newline writes also pause
 * the calling thread afterward.
 */
package com.external.printer;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Manage ESC POS Printer (for printers which supports ethernet connection)
 */

public class PrinterSocketConnexion {
    /**
     * Null until connect(). disconnect() closes the socket but keeps the reference, so
     * isConnected() relies on isClosed() to report false afterward.
     */
    protected Socket sock = null;
    protected String ipAddress;
    /**
     * A non-null stream is the only test writes use to decide whether to send anything
     * (isOpenedStream).
     */
    protected OutputStream outputStream = null;

    public PrinterSocketConnexion(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean isOpenedStream() {
        if(this.outputStream == null)
            return false;

        return true;
    }

    /**
     * Checks the socket, not the stream. It is false before connect() and after disconnect() has
     * closed the socket.
     */
    public boolean isConnected() {
        if(sock == null || !sock.isConnected() || sock.isClosed()) {
            return false;
        }

        return true;
    }

    public boolean connect() {
        // A socket and stream left from an earlier connect are closed first.
        disconnect();
        try {
            // Create new socket
            sock = new Socket(ipAddress, 9100);

            if(sock.isConnected()) {
                outputStream = sock.getOutputStream(); // Open stream with socket server
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();

            // Keeps later writes as no-ops after a failed connect.
            outputStream = null;
        }

        // Reached only when creating the socket or getting its stream threw.
        return false;
    }

    /**
     * Returns true when no stream was open. Otherwise it closes and clears the stream and returns
     * false. If close() throws, the stream stays set.
     */
    public boolean disconnect() {
        try{
            if(sock != null)
                sock.close();
        } catch(java.io.IOException e) {
            e.printStackTrace();
        }

        if(!isOpenedStream())
            return true;

        try {
            outputStream.close();
            outputStream = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    public PrinterSocketConnexion flush() {
        if(!isOpenedStream())
            return this;

        try {
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return this;
    }

    public PrinterSocketConnexion setAlign(byte[] align) {
        if(!isOpenedStream())
            return this;

        try {
            outputStream.write(align);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Each overload fills the missing styles with null and maxlength with 0, so they all end in
     * the five-argument version.
     */
    public PrinterSocketConnexion printText(String text) {
        return printText(text, 0);
    }

    public PrinterSocketConnexion printText(String text, int maxlength) {
        return printText(text, null, null, null, maxlength);
    }

    public PrinterSocketConnexion printText(String text, byte[] textSize) {
        return printText(text, textSize, 0);
    }

    public PrinterSocketConnexion printText(String text, byte[] textSize, int maxlength) {
        return printText(text, textSize, null, null, maxlength);
    }

    public PrinterSocketConnexion printText(String text, byte[] textSize, byte[] textBold) {
        return printText(text, textSize, textBold, 0);
    }

    public PrinterSocketConnexion printText(String text, byte[] textSize, byte[] textBold, int maxlength) {
        return printText(text, textSize, textBold, null, maxlength);
    }

    public PrinterSocketConnexion printText(String text, byte[] textSize, byte[] textBold, byte[] textUnderline) {
        return printText(text, textSize, textBold, textUnderline, 0);
    }

    /**
     * A maxlength of 0 sends the whole encoded text. Otherwise at most that many bytes are sent.
     */
    public PrinterSocketConnexion printText(String text, byte[] textSize, byte[] textBold, byte[] textUnderline, int maxlength) {
        if(!isOpenedStream())
            return this;

        try {
            // maxlength counts these ISO 8859-15 bytes, not characters. "héllo" is 5 bytes.
            byte[] textBytes = text.getBytes("ISO8859-15");

            // With 5 bytes, a maxlength of 3 sends 3, while 0 or 10 sends all 5.
            if(maxlength == 0 || maxlength > textBytes.length)
                maxlength = textBytes.length;

            // Encoding, size, weight and underline are reset before the optional styles are
            // applied, so no style carries over from one printText call to the next.
            outputStream.write(PrinterCommands.WESTERN_EUROPE_ENCODING);

            outputStream.write(PrinterCommands.TEXT_SIZE_NORMAL);
            outputStream.write(PrinterCommands.TEXT_WEIGHT_NORMAL);
            outputStream.write(PrinterCommands.TEXT_UNDERLINE_OFF);

            if(textSize != null)
                outputStream.write(textSize);

            if(textBold != null)
                outputStream.write(textBold);

            if(textUnderline != null)
                outputStream.write(textUnderline);

            outputStream.write(textBytes, 0, maxlength);
        } catch(java.io.IOException e) {
            e.printStackTrace();
        }

        return this;
    }

    public PrinterSocketConnexion printImage(Bitmap bitmap) {
        // bitmapToBytes builds the full raster command, header included, so the bytes are written
        // as they are.
        return printImage(bitmapToBytes(bitmap));
    }

    public PrinterSocketConnexion printImage(byte[] image) {
        if(!isOpenedStream())
            return this;

        try {
            outputStream.write(image);
            // The calling thread sleeps 300 ms after each image write, so a chain of images takes
            // at least that long per image.
            Thread.sleep(300);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return this;
    }

    public PrinterSocketConnexion printBarcode(int barcodeSystem ,String barcode, int height) {
        if(!isOpenedStream())
            return this;

        int maxlength = 0;

        // System 3 takes 7 digits, 2 takes 12, 0 takes 11 and 1 takes 6. Any other system, or a
        // shorter barcode, writes nothing. Longer barcodes are cut to that length.
        if(barcodeSystem == 3) {
            maxlength = 7;
        } else if(barcodeSystem == 2) {
            maxlength = 12;
        } else if (barcodeSystem == 0) {
            maxlength = 11;
        } else if(barcodeSystem == 1) {
            maxlength = 6;
        }

        if(maxlength == 0 || barcode.length() < maxlength)
            return this;

        barcode = barcode.substring(0, maxlength);

        // For "1234567" on system 3, the digits read from the right give 7·3+6+5·3+4+3·3+2+1·3 =
        // 60. Then 10 − 0 = 10, which has two digits and becomes "0", giving "12345670".
        if(barcodeSystem == 0 || barcodeSystem == 2 || barcodeSystem == 3) {
            // Calculate CRC-Modulo-10 validity
            try {
                int barcodeLength = barcode.length();
                int currentValue = 0;
                int barcodeKey = 0;

                for(int i = 0 ; i < barcodeLength ; i++) {
                    // Digits at even offsets from the right, starting with the rightmost, are
                    // tripled. A non-digit makes parseInt throw, and the barcode is dropped.
                    currentValue = Integer.parseInt(barcode.substring((barcodeLength - 1) - i,  (barcodeLength - 1) - i + 1), 10);

                    if(i % 2 == 0)
                        currentValue *= 3;

                    barcodeKey += currentValue;
                }

                barcodeKey = 10 - (barcodeKey % 10);
                String strBarcodeKey = String.valueOf(barcodeKey);
                if(strBarcodeKey.length() == 2)
                    strBarcodeKey = "0";

                barcode += strBarcodeKey;
            } catch(Exception e) {
                e.printStackTrace();
                return this;
            }
        } else if(barcodeSystem == 1) {
            try {
                // If the first digit is not 0 or 1, the barcode becomes "0" plus its first five
                // digits, so "234567" becomes "023456". No check digit is added for this system.
                String firstChar = barcode.substring(0, 1);

                if(!firstChar.equals("0") && !firstChar.equals("1"))
                    barcode = "0" + barcode.substring(0, 5);
            } catch(Exception e) {
                e.printStackTrace();
                return this;
            }
        }

        // <GS>kmn
        // m = system
        // n = maxlength
        byte[] printBarcodeCommand = new byte[barcode.length() + 4];
        // The array is 4 bytes longer than the digits: 3 header bytes, then the digits, then a
        // last byte left at 0, which ends the data for this GS k form.
        byte[] printBarcodeHeaderCommand = new byte[] {0x1D, 0x6B, (byte) barcodeSystem};

        System.arraycopy(printBarcodeHeaderCommand, 0, printBarcodeCommand, 0, printBarcodeHeaderCommand.length);

        try {
            int barcodeLength = barcode.length();

            for (int i = 0; i < barcodeLength; i++) {
                // Each digit is sent as its ASCII code, 48 plus the digit, so '7' becomes 55.
                printBarcodeCommand[3 + i] = (byte) (48 + Integer.parseInt(barcode.substring(i, i + 1), 10));
            }

            // Height goes in its own GS h command as a single byte, so 256 is sent as 0.
            outputStream.write(new byte[] {0x1D, 0x68, (byte) height}); // barcode height
            outputStream.write(printBarcodeCommand);

            Thread.sleep(300);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return this;
    }

    public PrinterSocketConnexion newLine() {
        return newLine(null);
    }

    /**
     * Writes a line feed and sleeps 150 ms, then writes the optional alignment bytes so they apply
     * to the next line.
     */
    public PrinterSocketConnexion newLine(byte[] align) {
        if(!isOpenedStream())
            return this;

        try {
            outputStream.write('\n');
            Thread.sleep(150);

            if(align != null)
                outputStream.write(align);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return this;
    }

    public PrinterSocketConnexion cutPaper() {
        if(!isOpenedStream())
            return this;

        try {
            outputStream.write(PrinterCommands.CUT_PAPER);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Builds a raster image command: an 8-byte header, then one bit per pixel, with rows top to
     * bottom and 8 pixels per byte, the leftmost pixel in the highest bit.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Rows are padded to whole bytes, so a width of 100 gives ceil(12.5) = 13 bytes, with the
        // last 4 bits set to 0.
        int estimatedBufferWidth  = (int) Math.ceil(bitmapWidth / 8f);
        byte[] bytes = new byte[estimatedBufferWidth * bitmapHeight + 8]; // Bitmap overhead + Bitmap data
        // Width in bytes and height are each written as a low byte then a high byte.
        byte[] prefixCommands = new byte[] {0x1D, 0x76, 0x30, 0x00, (byte) estimatedBufferWidth, (byte) (estimatedBufferWidth >> 8), (byte) bitmapHeight, (byte) (bitmapHeight >> 8) };
        System.arraycopy(prefixCommands, 0, bytes, 0, prefixCommands.length);

        int bytesIndex = prefixCommands.length, segment;

        for(int posY = 0 ; posY < bitmapHeight ; posY++) { // Row by row
            for(int posX = 0 ; posX < bitmapWidth ; posX += 8) { // ==> 8 bits by 8 bits
                StringBuilder stringBinary = new StringBuilder();

                for(int posT = 0 ; posT < 8 ; posT++) { // ==> 8 bits
                    if(posX + posT >= bitmapWidth) { // Out of limit
                        stringBinary.append("0");
                        continue;
                    }

                    // A pixel prints white (bit 0) only when red, green and blue all exceed 160.
                    // Alpha is not read, so a transparent pixel with dark color values prints
                    // black.
                    int pixel = bitmap.getPixel(posX + posT, posY);
                    int red = (pixel >> 16) & 0xff;
                    int green = (pixel >> 8) & 0xff;
                    int blue = pixel & 0xff;
                    if (red > 160 && green > 160 && blue > 160)
                        stringBinary.append("0");
                    else
                        stringBinary.append("1");
                }

                // Eight binary digits parse to 0–255, and the byte cast keeps the bit pattern, so
                // "11000000" gives 192, stored as the byte -64.
                segment = (byte) Integer.parseInt(stringBinary.toString(), 2);
                bytes[bytesIndex++] = (byte) segment;
            }
        }

        return bytes;
    }
}
