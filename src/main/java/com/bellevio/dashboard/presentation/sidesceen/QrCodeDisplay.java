/*
 * Contract for screens that can show a QR code bitmap and hide it again.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import android.graphics.Bitmap;

public interface QrCodeDisplay {
      void showQrCode(Bitmap qrCodeBitmap);
      void hideQrCode();
}
