/*
 * Turns tagged receipt text into calls on a printer connection, one printed line per input line.
 * printFormattedText splits each line into columns and gives each an equal share of the character
 * width. printColumn either prints a single barcode or image aligned within its column, or breaks
 * the text into runs of one style, pads them with spaces to the column width according to the
 * alignment, and prints each run with its style. The connection is opened by the constructor,
 * which throws if it fails, and it stays open until disconnectPrinter.
 */
package com.external.printer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prints tagged text on a network ESC/POS printer. Each line is split into columns opened by
 * [L], [C] or [R]; a column holds styled text (font, b, u tags), a barcode or an image. Font
 * size small prints at normal size, medium at double height and big at double width and height.
 */
public class Printer {
    /**
     * Group 1 is "/" for a closing tag, group 2 is the tag name, and group 3 is the size value of
     * a font tag.
     */
    private static final Pattern STYLE = Pattern.compile("<(/?)(font|b|u)(?: size='(\\w+)')?>");
    /**
     * Group 1 is the bar height and group 2 the digits; only the first match in a column is
     * printed.
     */
    private static final Pattern BARCODE = Pattern.compile("<barcode type='ean13' height='(\\d+)'>(\\d*)</barcode>");
    /**
     * The image bytes are written as hexadecimal text and decoded by hexToBytes.
     */
    private static final Pattern IMAGE = Pattern.compile("<img>(\\p{XDigit}*)</img>");

    private final PrinterSocketConnexion printer;
    private final int printerDpi;
    private final float printerWidthMM;
    private final int nbrCharactersPerLine;

    public Printer(PrinterSocketConnexion printer, int printerDpi, float printerWidthMM, int nbrCharactersPerLine) {
        this.printer = printer;
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.nbrCharactersPerLine = nbrCharactersPerLine;
        // An unreachable printer is an error, so no receipt is reported as printed.
        if (!printer.connect()) {
            throw new IllegalStateException("Cannot connect to the printer at " + printer.ipAddress);
        }
    }

    public int getNbrCharactersPerLine() {
        return nbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        // Converts millimetres to inches to dots and truncates; for example, 72 mm at 203 dpi is
        // about 575.4, which gives 575 px.
        return (int) (printerWidthMM / 25.4f * printerDpi);
    }

    public Printer printFormattedText(String text) {
        // split drops trailing empty strings, so newlines at the end of the text add no blank
        // lines.
        for (String line : text.split("\n")) {
            // Column i spans the characters from i * width / n to (i + 1) * width / n.
            String[] columns = line.split("(?=\\[[LCR]\\])");
            for (int i = 0; i < columns.length; i++) {
                // The integer boundaries make the widths sum exactly to the line width; for
                // example, 32 characters and 3 columns give widths 10, 11 and 11.
                printColumn(columns[i], (i + 1) * nbrCharactersPerLine / columns.length - i * nbrCharactersPerLine / columns.length);
            }
            printer.newLine();
        }
        return this;
    }

    public Printer cutPaper() {
        printer.cutPaper();
        return this;
    }

    public Printer disconnectPrinter() {
        printer.disconnect();
        return this;
    }

    private void printColumn(String column, int width) {
        // A column without a marker is left-aligned.
        char align = column.matches("\\[[LCR]\\].*") ? column.charAt(1) : 'L';
        String body = column.replaceFirst("^\\[[LCR]\\]", "");
        Matcher barcode = BARCODE.matcher(body);
        Matcher image = IMAGE.matcher(body);
        boolean isBarcode = barcode.find();
        if (isBarcode || image.find()) {
            // A barcode or image is aligned by the printer rather than padded with spaces, because
            // its width is not counted in characters; alignment goes back to left afterwards.
            printer.setAlign(align == 'C' ? PrinterCommands.TEXT_ALIGN_CENTER : align == 'R' ? PrinterCommands.TEXT_ALIGN_RIGHT : PrinterCommands.TEXT_ALIGN_LEFT);
            if (isBarcode) {
                // EAN-13 is system 2.
                printer.printBarcode(2, barcode.group(2), Integer.parseInt(barcode.group(1)));
            } else {
                printer.printImage(hexToBytes(image.group(1)));
            }
            printer.setAlign(PrinterCommands.TEXT_ALIGN_LEFT);
            return;
        }
        // Split the text into runs of the same style, measuring it (big letters are twice as wide).
        List<String> texts = new ArrayList<>();
        List<byte[][]> styles = new ArrayList<>();
        // Slot 0 holds the size, slot 1 bold or null, and slot 2 underline or null; the array is
        // cloned for each run because it keeps changing as tags are read.
        byte[][] style = {PrinterCommands.TEXT_SIZE_NORMAL, null, null};
        int length = 0;
        int start = 0;
        Matcher tag = STYLE.matcher(body);
        while (start < body.length()) {
            boolean found = tag.find();
            int end = found ? tag.start() : body.length();
            if (end > start) {
                texts.add(body.substring(start, end));
                styles.add(style.clone());
                // For example, <font size='big'>AB</font> measures 4 characters.
                length += (end - start) * (style[0] == PrinterCommands.TEXT_SIZE_BIG ? 2 : 1);
            }
            if (!found) {
                break;
            }
            boolean open = tag.group(1).isEmpty();
            if (tag.group(2).equals("b")) {
                style[1] = open ? PrinterCommands.TEXT_WEIGHT_BOLD : null;
            } else if (tag.group(2).equals("u")) {
                style[2] = open ? PrinterCommands.TEXT_UNDERLINE_ON : null;
            } else {
                // A closing font tag returns to normal size whatever its attribute; an opening tag
                // with no size, with medium or with any other value gives double height.
                style[0] = !open || "small".equals(tag.group(3)) ? PrinterCommands.TEXT_SIZE_NORMAL
                        : "big".equals(tag.group(3)) ? PrinterCommands.TEXT_SIZE_BIG : PrinterCommands.TEXT_SIZE_DOUBLE_HEIGHT;
            }
            // Tags are never printed; scanning resumes just after the tag.
            start = tag.end();
        }
        // Content wider than the column gets no padding and runs over it; for width 10 and length
        // 4 the padding is 6, split 3 and 3 for C and put all in front for R.
        int padding = Math.max(0, width - length);
        int before = align == 'R' ? padding : align == 'C' ? padding / 2 : 0;
        printSpaces(before);
        for (int i = 0; i < texts.size(); i++) {
            printer.printText(texts.get(i), styles.get(i)[0], styles.get(i)[1], styles.get(i)[2]);
        }
        printSpaces(padding - before);
    }

    private void printSpaces(int count) {
        if (count > 0) {
            // new char[count] is filled with '\0', which replace turns into count spaces.
            printer.printText(new String(new char[count]).replace('\0', ' '));
        }
    }

    private static byte[] hexToBytes(String hex) {
        // Two hex digits make one byte, so an odd trailing digit is ignored; for example, "ABC"
        // gives a single byte parsed from "AB".
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
