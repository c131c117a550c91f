package com.external.printer.textparser;

import android.graphics.Bitmap;

import com.external.printer.Printer;
import com.external.printer.PrinterSocketConnexion;

public class PrinterTextParserImg {
    /**
     * Returns the bitmap's raster bytes in uppercase hexadecimal, scaled down to the printer's
     * width when wider.
     */
    public static String bitmapToHexadecimalString(Printer printer, Bitmap bitmap) {
        int width = printer.getPrinterWidthPx();
        if (bitmap.getWidth() > width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : PrinterSocketConnexion.bitmapToBytes(bitmap)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
