/*
 * Secondary-screen presentation that shows one media item beside an order area and a QR code
 * panel. On creation it inflates the layout and, by mediaType, either loads an image with Picasso
 * or plays a looping MPlayer on the surface view, hiding the other view. Orders are drawn by
 * OrderDisplayUtil into screenLayout, so that layout's first child survives each redraw. The
 * playback position sits in a static field shared by all instances: onSelect(false) writes it,
 * onSelect(true) reads it, and onStop releases the player.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.model.SideScreenMedia;
import com.bellevio.dashboard.player.IMPlayListener;
import com.bellevio.dashboard.player.IMPlayer;
import com.bellevio.dashboard.player.MPlayer;
import com.bellevio.dashboard.player.MPlayerException;
import com.bellevio.dashboard.player.MinimalDisplay;
import com.squareup.picasso.Picasso;

public class VerticalSplitWithOrder extends Presentation implements OrderDisplay, QrCodeDisplay {
    private SurfaceView mPlayerView;
    private SideScreenMedia media;
    private ImageView mImageView;
    /**
     * Static, so a position saved by one instance is the starting point for the next one created.
     */
    public static int positon = 0;
    private MPlayer player;
    private LinearLayout screenLayout;
    private LinearLayout orderLayout;
    private LinearLayout qrCodeLayout;
    private Context context;
    private ImageView qrCodeView;


    /**
     * Only stores its arguments. The views exist only after onCreate, so the order and QR methods
     * must not be called before that.
     */
    public VerticalSplitWithOrder(Context outerContext, Display display, SideScreenMedia media) {
        super(outerContext, display);
        this.media = media;
        this.context = outerContext;
    }

    public void update(String url) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vice_vertical_split_with_order);
        initView();
    }

    private void initView() {
        screenLayout = findViewById(R.id.screenLayout);
        orderLayout = findViewById(R.id.orderLayout);
        qrCodeLayout = findViewById(R.id.qrCodeLayout);
        mImageView = findViewById(R.id.imageView);
        qrCodeView = findViewById(R.id.qrCodeView);
        mPlayerView = findViewById(R.id.mPlayerView);
        // The QR panel stays hidden until showQrCode is called.
        qrCodeLayout.setVisibility(View.GONE);
        // A null mediaType, or any value other than exactly IMAGE or VIDEO, leaves both views
        // visible and creates no player.
        if (media.mediaType != null) {
            if (media.mediaType.equals("IMAGE")) {
                mPlayerView.setVisibility(View.GONE);
                Picasso.get().load(media.src).into(mImageView);
            } else if (media.mediaType.equals("VIDEO")) {
                mImageView.setVisibility(View.GONE);
                initPlayer();
            }
        }
    }

    /**
     * Wires the player to the surface view and registers a listener whose onComplete sets the same
     * source at 0, so the video loops. It then starts playback through onSelect(true).
     */
    private void initPlayer() {
        player = new MPlayer();
        player.setDisplay(new MinimalDisplay(mPlayerView));
        player.setPlayListener(new IMPlayListener() {
            @Override
            public void onStart(IMPlayer iPlayer) {
            }

            @Override
            public void onPause(IMPlayer iPlayer) {

            }

            @Override
            public void onResume(IMPlayer iPlayer) {

            }

            @Override
            public void onComplete(IMPlayer iPlayer) {
                try {
                    // Completion always restarts at 0, whatever position was saved.
                    iPlayer.setSource(media.src, 0);
                } catch (MPlayerException e) {
                    e.printStackTrace();
                }
            }
        });
        onSelect(true);
    }

    /**
     * With no player, as for image media, this does nothing.
     */
    public void onSelect(boolean isShow) {
        if (player != null)
            if (isShow) {
                try {
                    // Passes the saved static position as setSource's second argument. A failure
                    // in either call is shown as a toast and printed.
                    player.setSource(media.src, positon);
                    player.onResume();
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // A zero reading is not stored, so an earlier saved position survives it.
                if (player.getPosition() != 0)
                    positon = player.getPosition();
            }
    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
    }

    // Dismissing, which also follows a removed display, releases the player.
    @Override
    protected void onStop() {
        if (player != null) player.onDestroy();
        super.onStop();
    }

    @Override
    public void displayOrder(String orderJson) {
        // Replaces any earlier order column; the first child of screenLayout stays.
        OrderDisplayUtil.displayOrder(context, screenLayout, orderJson);
    }

    @Override
    public void hideOrder() {
        OrderDisplayUtil.hideOrder(screenLayout);
    }

    @Override
    public void showQrCode(Bitmap qrCodeBitmap) {
        // The panel becomes visible first, then the bitmap is set.
        qrCodeLayout.setVisibility(View.VISIBLE);
        qrCodeView.setImageBitmap(qrCodeBitmap);
    }

    @Override
    public void hideQrCode() {
        qrCodeLayout.setVisibility(View.GONE);
    }
}
