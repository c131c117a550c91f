package com.external.printer.textparser;

import android.graphics.Bitmap;

import com.external.printer.Printer;

// TODO replaced by the real parser
public class PrinterTextParserImg {
    public static String bitmapToHexadecimalString(Printer printer, Bitmap bitmap) {
        return "";
    }
}
