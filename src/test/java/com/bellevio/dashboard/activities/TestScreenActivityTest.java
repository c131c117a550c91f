/*
 * Tests TestScreenActivity in two cases. Without a merchant it shows a built-in sample order. With
 * merchant M1 it asks the mock back office for side-screen template 3 and shows the first media,
 * either an image or a playing video. It releases the video's player when destroyed.
 */
package com.bellevio.dashboard.activities;

import static com.bellevio.dashboard.BackOfficeServer.idleUntil;
import static com.bellevio.dashboard.presentation.sidesceen.ScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.bellevio.dashboard.BackOfficeServer;
import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.LocalDataSource;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TestScreenActivityTest {
    @Rule
    public BackOfficeServer backOffice = new BackOfficeServer();

    @Test
    public void opensWithTheSampleOrder() {
        // Clearing the merchant id sets up the sample-order case; no answer is queued for the mock
        // server.
        LocalDataSource.getInstance().setMerchantId(null);
        TestScreenActivity activity = Robolectric.setupActivity(TestScreenActivity.class);
        assertEquals(Arrays.asList("Happy Meal|1|11.5", "→ Chicken Burger", "→ Tropico 33cl",
                "Pizza 40cm|1|11.0", "Total|11.5"), rows(activity.findViewById(R.id.orderLayout)));
    }

    /** Opens the screen once the back office has answered template 3 with these medias. */
    private ActivityController<TestScreenActivity> open(String medias) throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        LocalDataSource.getInstance().setMerchantId("M1");
        LocalDataSource.getInstance().setMerchantLogoUrl("file:///missing");
        backOffice.server.enqueue(new MockResponse().setBody("{\"screenTemplateId\":3,\"medias\":" + medias + "}"));
        ActivityController<TestScreenActivity> screen = Robolectric.buildActivity(TestScreenActivity.class).setup();
        assertEquals("/pos/M1/sidescreen", backOffice.server.takeRequest().getPath());
        return screen;
    }

    private static int visibility(ActivityController<TestScreenActivity> screen, int id) {
        return screen.get().findViewById(id).getVisibility();
    }

    @Test
    public void template3ShowsTheFirstMediaAndReleasesItsVideo() throws Exception {
        ActivityController<TestScreenActivity> empty = open("[]");
        // With an empty list there is no change to poll for, so a fixed wait and one idle give any
        // late change a chance before checking that both views stay visible.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, visibility(empty, R.id.imageView));
        assertEquals(View.VISIBLE, visibility(empty, R.id.mPlayerView));

        ActivityController<TestScreenActivity> image = open("[{\"mediaType\":\"IMAGE\"}]");
        idleUntil(() -> visibility(image, R.id.mPlayerView) == View.GONE);
        assertEquals(View.VISIBLE, visibility(image, R.id.imageView));

        List<MediaPlayer> players = new ArrayList<>();
        // The listener collects every MediaPlayer the screen creates, and the registered media
        // info (1000 ms long, no preparation delay) is what the shadow player needs before it can
        // be prepared with that video URL.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://shop.demo-store.example/test/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<TestScreenActivity> video = open("[{\"mediaType\":\"VIDEO\"},{\"mediaType\":\"IMAGE\"}]");
        idleUntil(() -> visibility(video, R.id.imageView) == View.GONE);
        assertEquals(View.VISIBLE, visibility(video, R.id.mPlayerView));
        // Another idle runs the queued player callbacks before checking that playback started.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.get(0).isPlaying());
        video.destroy();
        // END is the shadow's state after release, so destroy must release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }
}
