package com.external.printer;

// TODO replaced by the real printer
public class Printer {
    private final int nbrCharactersPerLine;

    public Printer(PrinterSocketConnexion printer, int printerDpi, float printerWidthMM, int nbrCharactersPerLine) {
        this.nbrCharactersPerLine = nbrCharactersPerLine;
    }

    public int getNbrCharactersPerLine() {
        return nbrCharactersPerLine;
    }

    public Printer printFormattedText(String text) {
        return this;
    }

    public Printer cutPaper() {
        return this;
    }

    public Printer disconnectPrinter() {
        return this;
    }
}
