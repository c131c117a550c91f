/*
 * Secondary-screen presentation that plays a local video file beside a WebView page. onCreate
 * inflates the layout, then looks up the views, builds the looping player and configures and loads
 * the WebView. That order matters because the last two steps use views found by the first. The
 * playback position lives in a static field shared by instances of this class; onSelect(false)
 * saves it, onSelect(true) passes it back, and onStop releases the player.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.SurfaceView;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.player.IMPlayListener;
import com.bellevio.dashboard.player.IMPlayer;
import com.bellevio.dashboard.player.MPlayer;
import com.bellevio.dashboard.player.MPlayerException;
import com.bellevio.dashboard.player.MinimalDisplay;
import com.bellevio.dashboard.presentation.BellevioWebViewClient;

import java.io.File;

public class VideoWebViewDisplay extends Presentation {
    private SurfaceView mPlayerView;
    private String path;
    private String url;
    private LinearLayout container;
    private LinearLayout llyRight;
    private WebView mWebView;
    private MPlayer player;
    public static int positon = 0;
    private Context context;

    /**
     * Shows the path, and whether a file exists there, as two short toasts. Nothing else checks
     * the file, so a missing file still reaches the player.
     */
    public VideoWebViewDisplay(Context outerContext, Display display, String path, String url) {
        super(outerContext, display);
        this.path = path;
        this.url = url;
        this.context=outerContext;
        Toast.makeText(context,"VideoDisplay: ------------>"+path,Toast.LENGTH_SHORT).show();
        File file=new File(path);
        Toast.makeText(context,"VideoDisplay: --------->"+file.exists(),Toast.LENGTH_SHORT).show();
    }

    public void update(String url) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vice_video_webview);
        initView();
        // Must follow initView, which sets the surface view this step uses.
        initPlayer();
        initWebView();
    }

    private void initView() {
        mPlayerView = findViewById(R.id.mPlayerView);
        container = findViewById(R.id.playerContainer);
        llyRight = findViewById(R.id.lly_right);
        mWebView = findViewById(R.id.wv_vice_view);
    }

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

            // Completion sets the same path at 0, so the video loops from the start.
            @Override
            public void onComplete(IMPlayer iPlayer) {
                try {
                    iPlayer.setSource(path, 0);
                } catch (MPlayerException e) {
                    e.printStackTrace();
                }
            }
        });
        onSelect(true);
    }

    /**
     * Enables JavaScript, file access, DOM and database storage and an app cache in a secondary
     * folder under the app's cache directory. It then clears history and the whole cache and sets
     * LOAD_NO_CACHE, so the page is fetched again rather than taken from stored copies.
     */
    private void initWebView() {
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Toasts the cache directory path that the app cache path below is built from.
        Toast.makeText(context,context.getCacheDir().getAbsolutePath(),Toast.LENGTH_SHORT).show();
        mWebView.getSettings().setAppCachePath(context.getCacheDir().getAbsolutePath()+"/secondary");
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        //開启本地DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        //開启数据库存储
        mWebView.getSettings().setDatabaseEnabled(true);
        // This gray shows until the page paints over it.
        mWebView.setBackgroundColor(Color.rgb(96, 96, 96));
        //清除历史
        mWebView.clearHistory();
        //清除缓存
        mWebView.clearCache(true);

        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new BellevioWebViewClient(context, mWebView));
        // Loaded last so the settings and client above apply to this first load.
        mWebView.loadUrl(url);
    }

    /**
     * Same save and restore logic as VerticalSplitWithOrder, but with its own static position, and
     * a failure is only printed.
     */
    public void onSelect(boolean isShow) {
        if (player != null)
            if (isShow) {
                try {
                    player.setSource(path, positon);
                    player.onResume();
                } catch (MPlayerException e) {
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

}
