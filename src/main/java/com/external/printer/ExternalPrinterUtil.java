/*
 * Turns a JSON array that describes a receipt into tagged text for an external printer, then sends
 * it. convertToFormattedText walks the elements in order and appends the markup built by the
 * helper for each printType. Those helpers emit alignment tags such as [L], [C] and [R], followed
 * by font, bold, underline, image or barcode tags. print hands the finished text to the Printer,
 * then cuts the paper and disconnects. The helpers throw checked JSON or I/O exceptions, and the
 * converter wraps them all in one IllegalArgumentException.
 */
package com.external.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.external.printer.textparser.PrinterTextParserImg;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalPrinterUtil {
    /**
     * Always cuts the paper and disconnects after printing, even if the text is empty. A receipt
     * that cannot be converted prints nothing: the printer is disconnected and the error thrown.
     */
    public static void print(String jsonArray, Printer printer){
        String paper;
        try {
            paper = convertToFormattedText(jsonArray, printer);
        } catch (RuntimeException error) {
            printer.disconnectPrinter();
            throw error;
        }
        printer.printFormattedText(paper)
                .cutPaper()
                .disconnectPrinter();
    }

    /**
     * Builds the printer's tagged-text markup from a JSON array of elements. Unknown printType
     * values are skipped. Any error, such as a malformed element or a failed image download, is
     * thrown as an IllegalArgumentException.
     */
    public static String convertToFormattedText(String jsonArray, Printer printer) {
        String printText = "";
        try {
            // Elements are handled in array order, so the printed layout follows the JSON order. A
            // non-object element or a missing printType throws JSONException and aborts the whole
            // receipt.
            JSONArray data = new JSONArray(jsonArray);
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                // Matching is case-sensitive, and any other value, such as "text", adds nothing.
                switch(obj.getString("printType")){
                    case "TEXT":
                        // Top-level text gets its own alignment tag and a trailing newline,
                        // because isColumn is false.
                        printText += getText(obj, false);
                        break;
                    case "IMAGE":
                        printText += getImage(obj, printer);
                        break;
                    case "TABLE":
                        printText += getTable(obj);
                        break;
                    case "SEPARATOR":
                        printText += getSeparator(obj, printer);
                        break;
                    case "NEWLINE":
                        printText += getNewLines(obj);
                        break;
                    case "BARCODE":
                        printText += getBarCode(obj);
                        break;
                }
            }
            // cut paper 3 lines after
            printText += "[L]\n[L]\n[L]\n";
        }catch(Exception ex){
            // Catching Exception turns JSON, URL and I/O errors, and the NumberFormatException
            // from getSeparator, into one IllegalArgumentException that keeps the cause.
            throw new IllegalArgumentException("Cannot convert the receipt", ex);
        }
        return printText;
    }

    private static String getBarCode(JSONObject obj) throws JSONException {
        String value = obj.getString("value");
        // The value is inserted as it stands. The barcode type and height are fixed in the tag,
        // not read from the JSON.
        return "[C]<barcode type='ean13' height='10'>" + value + "</barcode>\n";
    }

    private static String getNewLines(JSONObject obj) throws JSONException {
        // A count of zero or less gives an empty string. A count of 2 gives "[L]\n[L]\n".
        int value = obj.getInt("value");
        String newLines = "";
        for(int i = 0; i < value; i++){
            newLines += "[L]\n";
        }
        return newLines;
    }

    private static String getImage(JSONObject obj, Printer printer) throws JSONException, IOException {
        String value = obj.getString("value");
        // The value must be an absolute URL. A MalformedURLException is an IOException, so it
        // aborts the conversion.
        URL url = new URL(value);
        Bitmap logo;
        // try-with-resources closes the stream even if decoding throws.
        try (InputStream stream = url.openConnection().getInputStream()) {
            logo = BitmapFactory.decodeStream(stream);
        }
        // The image is centered and embedded as hexadecimal text produced for this printer.
        return "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, logo) + "</img>\n";
    }

    private static String getSeparator(JSONObject obj, Printer printer) throws JSONException {
        String value = obj.getString("value");
        // value must be numeric, otherwise the whole conversion is aborted
        Integer.parseInt(value);
        String separator = "";
        // The width comes from the printer's characters per line, not from value. A printer with
        // 48 characters per line gets 48 dashes.
        for(int i = 0; i < printer.getNbrCharactersPerLine(); i++){
           separator += "-";
        }
        return "[C]" + separator + "\n";
    }

    private static String getText(JSONObject obj, boolean isColumn) throws JSONException {
        // text
        String value = obj.getString("value");
        // style
        Boolean isBold = false;
        Boolean isUnderline = false;
        String fontSize = "medium";
        String alignment = "[L]";
        // Bold is wrapped first and underline second, so setting both gives <u><b>text</b></u>.
        if(obj.has("isBold")){
            isBold = obj.getBoolean("isBold");
            if(isBold){
                value = "<b>" + value + "</b>";
            }
        }
        if(obj.has("isUnderline")){
            isUnderline = obj.getBoolean("isUnderline");
            if(isUnderline){
                value = "<u>" + value + "</u>";
            }
        }
        if(obj.has("fontSize")) {
            int size = obj.getInt("fontSize");
            // A size below 25 is small, 25 to 35 stays medium, and above 35 is big. So 30 gives
            // medium and 40 gives big.
            if (size < 25) {
                fontSize = "small";
            } else if (size > 35) {
                fontSize = "big";
            }
        }
        if(obj.has("alignment")){
            int align = obj.getInt("alignment");
            // 1 centers, 2 right-aligns, and any other number keeps the default left alignment.
            if(align == 1){
                alignment = "[C]";
            }else if(align == 2){
                alignment = "[R]";
            }
        }
        // Column cells get no alignment tag or newline, because getTable adds each cell's tag and
        // ends the row itself.
        if(isColumn){
            return "<font size='" + fontSize + "'>" + value + "</font>";
        }else {
            return alignment + "<font size='" + fontSize +"'>" + value +"</font>\n";
        }
    }

    private static String getTable(JSONObject obj) throws JSONException {
        // Each row needs both a values and an alignments array. alignments must have at least as
        // many entries as values, or getInt throws and aborts the conversion.
        JSONArray rows = obj.getJSONArray("rows");
        String table = "";
        for (int i = 0; i < rows.length(); i++) {
            JSONObject rowObj = rows.getJSONObject(i);
            JSONArray values = rowObj.getJSONArray("values");
            JSONArray alignments = rowObj.getJSONArray("alignments");
            for (int j = 0; j < values.length(); j++) {
                String alignment = "[L]";
                // With alignments [0,2] and two cells "a" and "b", the row becomes "[L]<font
                // size='medium'>a</font>[R]<font size='medium'>b</font>\n".
                if(alignments.getInt(j) == 1){
                    alignment = "[C]";
                }else if(alignments.getInt(j) == 2){
                    alignment = "[R]";
                }
                table += alignment + getText(values.getJSONObject(j), true);
            }
            table += "\n";
        }
        return table;
    }
}
