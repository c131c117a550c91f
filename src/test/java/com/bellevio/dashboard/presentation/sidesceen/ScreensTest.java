/*
 * Robolectric tests that build each side-screen presentation on a simulated secondary display,
 * call show() and inspect its views, media player and web view. setUp must run first: it registers
 * Picasso's provider, fixes the default locale, creates a host activity, adds the display and
 * registers the test video with ShadowMediaPlayer. The static helpers rows and panel flatten the
 * order panel into "cell|cell" strings. assertQrCode is shared by the split and logo screens to
 * check the QR code show/hide cycle.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.model.SideScreenMedia;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Used as the media src of every split screen, even the image one, and registered in setUp so
     * the shadow media player can prepare it.
     */
    private static final String VIDEO = "file:///sdcard/v.mp4";
    private Activity activity;
    private Display display;

    @Before
    public void setUp() {
        // Registers Picasso's content provider, which Picasso uses to obtain its context, so
        // screens that load images through Picasso can be built under Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Fixes the default locale so any formatting that uses it gives the same text, such as
        // "6.50", on every machine.
        Locale.setDefault(Locale.US);
        activity = Robolectric.setupActivity(Activity.class);
        display = addCustomerDisplay(activity);
        // MediaInfo(1000, 0) gives the video a 1000 ms duration and no preparation delay; the
        // looping test relies on that 1000 ms length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Adds a display with the flags ScreenManager looks for in a customer display. */
    public static Display addCustomerDisplay(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // The qualifier string makes an 800 x 480 dp display; addDisplay returns its id, which is
        // turned back into a Display.
        Display display = manager.getDisplay(ShadowDisplayManager.addDisplay("w800dp-h480dp"));
        shadowOf(display).setFlags(Display.FLAG_PRESENTATION
                | Display.FLAG_SUPPORTS_PROTECTED_BUFFERS | Display.FLAG_SECURE);
        return display;
    }

    /** Each row's cell texts joined with "|". */
    public static List<String> rows(LinearLayout lines) {
        // Every child of lines must be a LinearLayout and every cell a TextView, or the casts
        // throw; a row with cells "Total" and "7.00" becomes "Total|7.00".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lines.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) lines.getChildAt(i);
            String text = "";
            for (int j = 0; j < row.getChildCount(); j++) {
                text += (j > 0 ? "|" : "") + ((TextView) row.getChildAt(j)).getText();
            }
            rows.add(text);
        }
        return rows;
    }

    /**
     * The media always points at VIDEO; only mediaType decides whether the screen shows the image
     * view or the player.
     */
    private VerticalSplitWithOrder split(String type) {
        SideScreenMedia media = new SideScreenMedia();
        media.mediaType = type;
        media.src = VIDEO;
        VerticalSplitWithOrder screen = new VerticalSplitWithOrder(activity, display, media);
        screen.show();
        return screen;
    }

    /**
     * area and code may be the same view, as the logo test passes. The area must start hidden,
     * show exactly the given bitmap instance, then hide again.
     */
    private void assertQrCode(QrCodeDisplay screen, View area, ImageView code) {
        assertEquals(View.GONE, area.getVisibility());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        screen.showQrCode(bitmap);
        assertEquals(View.VISIBLE, area.getVisibility());
        assertSame(bitmap, ((BitmapDrawable) code.getDrawable()).getBitmap());
        screen.hideQrCode();
        assertEquals(View.GONE, area.getVisibility());
    }

    @Test
    public void imageSplitShowsOrderAndQrCode() {
        VerticalSplitWithOrder screen = split("IMAGE");
        assertEquals(View.GONE, screen.findViewById(R.id.mPlayerView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView).getVisibility());
        // The QR code area here is a separate layout wrapping the code's image view.
        assertQrCode(screen, screen.findViewById(R.id.qrCodeLayout), screen.findViewById(R.id.qrCodeView));

        LinearLayout layout = screen.findViewById(R.id.screenLayout);
        // The JSON uses single quotes, so the test only passes if displayOrder's parser accepts
        // them.
        String json = "{'amountAfterTax':7,'orderLines':[{'quantity':2,'amountAfterTax':6.5,"
                + "'product':{'name':'Pizza','selectedVariants':[{'value':'XL'},{'value':'#PRICE#'}]},"
                + "'comboProducts':[{'step':1,'name':'Cola'},{'step':2,'name':'Fries',"
                + "'selectedVariants':[{'value':'S'}]},{'step':1,'name':'Tea'}]}]}";
        screen.displayOrder(json);
        // Showing the same order twice still leaves two children, so the order panel is replaced
        // rather than appended.
        screen.displayOrder(json);
        assertEquals(2, layout.getChildCount());
        assertEquals(0xfff1f5f6, ((ColorDrawable) layout.getChildAt(1).getBackground()).getColor());
        // The '#PRICE#' variant does not appear in the designation; combo products are grouped by
        // step, so step 1 gives "Cola, Tea" and step 2 gives "Fries S"; amounts are printed with
        // two decimals.
        assertEquals(Arrays.asList("Designation|Quantity|Amount", "Pizza XL|2|6.50",
                "→ Cola, Tea", "→ Fries S", "Total|7.00"), panel(layout));
        // Truncated JSON leaves the panel with only its header row instead of throwing.
        screen.displayOrder("{'orderLines':");
        assertEquals(Arrays.asList("Designation|Quantity|Amount"), panel(layout));
        screen.hideOrder();
        // Hiding the order removes the panel and leaves only the layout's original child.
        assertEquals(1, layout.getChildCount());
    }

    /** The rows of the order panel that displayOrder adds to the screen layout. */
    public static List<String> panel(LinearLayout layout) {
        // Child 1 of the screen layout is the order panel; its first child holds the rows.
        return rows((LinearLayout) ((LinearLayout) layout.getChildAt(1)).getChildAt(0));
    }

    @Test
    public void videoSplitPlaysFromSavedPositionAndLoopsFromZero() {
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer the screen creates, so the test can reach the player it does
        // not expose.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // positon is static and shared by all screens, so it is reset to 0 right after show() to
        // keep later tests starting from zero.
        VerticalSplitWithOrder.positon = 400;
        VerticalSplitWithOrder screen = split("VIDEO");
        VerticalSplitWithOrder.positon = 0;
        assertEquals(View.GONE, screen.findViewById(R.id.imageView).getVisibility());
        // Running the main looper lets the zero-delay preparation finish and playback start from
        // the saved 400 ms.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        assertEquals(400, player.getCurrentPosition());
        // 400 + 700 ms passes the 1000 ms duration: playback completes at 1000, restarts from 0
        // rather than from 400, and runs 100 ms more, hence 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(player.isPlaying());
        assertEquals(100, player.getCurrentPosition());
        screen.dismiss();
        // Dismissing the screen must release the player, which the shadow reports as the END
        // state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void logoDisplaysShowLogoAndQrCode() {
        LogoDisplay screen = new LogoDisplay(activity, display, "file:///logo.png");
        screen.show();
        ImageView code = screen.findViewById(R.id.qrCodeView);
        // On the logo screen the QR code view is itself the area that is shown and hidden.
        assertQrCode(screen, code, code);
        // Only checks that the logo-with-order screen builds and shows without throwing.
        new LogoWithOrderDisplay(activity, display, "file:///logo.png", "1").show();
    }

    @Test
    public void videoWebViewLoadsItsPageAndKeepsNavigation() {
        VideoWebViewDisplay screen = new VideoWebViewDisplay(activity, display, VIDEO, "http://127.0.0.1/a");
        screen.show();
        WebView web = screen.findViewById(R.id.wv_vice_view);
        assertEquals("http://127.0.0.1/a", shadowOf(web).getLastLoadedUrl());
        // Every method of the proxy returns the same Uri, so the request's URL is /b.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (o, m, a) -> Uri.parse("http://127.0.0.1/b"));
        // The client must claim the navigation and load /b into the same web view itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request));
        assertEquals("http://127.0.0.1/b", shadowOf(web).getLastLoadedUrl());
    }
}
