/*
 * Secondary-screen presentation that inflates the same logo layout as LogoDisplay and loads the
 * constructor's URL into its image view with Picasso. Unlike LogoDisplay it implements neither the
 * QR code nor the order interface, so the layout's QR view keeps whatever visibility the layout
 * defines.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellevio.dashboard.R;
import com.squareup.picasso.Picasso;

public class LogoWithOrderDisplay extends Presentation {
    private ImageView mImageView;
    private TextView totalTextView;
    private String url;
    private String orderTotal;
    private Context context;

    /**
     * Only stores the arguments; the views are looked up and the image is requested in onCreate.
     */
    public LogoWithOrderDisplay(Context outerContext, Display display, String url, String orderTotal) {
        super(outerContext, display);
        this.url = url;
        this.context = outerContext;
        this.orderTotal = orderTotal;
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
        mImageView = findViewById(R.id.imageView);
        Picasso.get().load(url).into(mImageView);
        
    }

    public void onSelect(boolean isShow) {

    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
    }
}
