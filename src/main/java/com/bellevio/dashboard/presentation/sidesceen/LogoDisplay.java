/*
 * Secondary-screen presentation that shows a logo image, loaded with Picasso from the URL given at
 * construction, and a QR code view that starts hidden. Callers toggle the QR code through
 * showQrCode and hideQrCode. Both touch a view that is looked up only in onCreate, so they work
 * only after the presentation has been created.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import com.bellevio.dashboard.R;
import com.squareup.picasso.Picasso;

public class LogoDisplay extends Presentation implements QrCodeDisplay {
    private ImageView mImageView;
    private ImageView qrCodeView;
    private String url;
    private Context context;

    public LogoDisplay(Context outerContext, Display display, String url) {
        super(outerContext, display);
        this.url = url;
        this.context = outerContext;
    }

    public void update(String url) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vice_logo);
        initView();
    }

    private void initView() {
        qrCodeView = findViewById(R.id.qrCodeView);
        // Hidden first so only the logo shows until a QR bitmap arrives.
        qrCodeView.setVisibility(View.GONE);
        mImageView = findViewById(R.id.imageView);
        Picasso.get().load(url).into(mImageView);
    }

    public void onSelect(boolean isShow) {

    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        // The view is made visible first and then given the bitmap, so a later hideQrCode only has
        // to change visibility.
        qrCodeView.setVisibility(View.VISIBLE);
        qrCodeView.setImageBitmap(bitmap);
    }

    @Override
    public void hideQrCode() {
        qrCodeView.setVisibility(View.GONE);
    }
}
