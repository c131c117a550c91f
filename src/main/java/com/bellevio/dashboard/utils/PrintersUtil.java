/*
 * Prints a JSON receipt from a background AsyncTask while the calling thread waits for the result.
 * A non-null IP address sends the receipt to a network printer over a socket connection. A null
 * address sends it through the internal printer path instead.
 */
package com.bellevio.dashboard.utils;

import android.os.AsyncTask;

import com.external.printer.ExternalPrinterUtil;
import com.external.printer.Printer;
import com.external.printer.PrinterSocketConnexion;
import com.sunmi.utils.SunmiPrinterUtil;

public class PrintersUtil {
    /**
     * Returns true only when printing finished without an exception. A failure inside the task, or
     * while waiting in get(), leaves the result false.
     */
    public static boolean Print(final String jsonArray, final String ipAddress, int printer) {
        Boolean res = false;
        try {
            res = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    try {
                        if(ipAddress != null){
                            // External
                            Printer extPrinter = new Printer(new PrinterSocketConnexion(ipAddress), 203, 80f, 45);
                            ExternalPrinterUtil.print(jsonArray, extPrinter);
                        }else{
                            // Internal
                            SunmiPrinterUtil.print(jsonArray);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                    return true;
                }
            }.execute().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
