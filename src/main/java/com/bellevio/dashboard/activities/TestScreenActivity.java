/*
 * Shows a side screen with a media area and an order panel. On creation it asks the web service
 * for the merchant's side-screen settings asynchronously and, when the answer arrives, keeps
 * either the image view (filled with the merchant logo) or the video surface, starting a looping
 * player for video. Meanwhile it renders a fixed sample order from a JSON string into the order
 * panel as rows of product, quantity and amount, followed by a total row. The player's resume
 * position is a static field that onSelect(false) writes and onSelect(true) reads.
 */
package com.bellevio.dashboard.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.LocalDataSource;
import com.bellevio.dashboard.model.ScreenTemplateEnum;
import com.bellevio.dashboard.model.SideScreen;
import com.bellevio.dashboard.model.SideScreenMedia;
import com.bellevio.dashboard.player.IMPlayListener;
import com.bellevio.dashboard.player.IMPlayer;
import com.bellevio.dashboard.player.MPlayer;
import com.bellevio.dashboard.player.MPlayerException;
import com.bellevio.dashboard.player.MinimalDisplay;
import com.bellevio.dashboard.webservice.BellevioApiClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestScreenActivity extends Activity  {

    private MPlayer player;
    private SurfaceView mPlayerView;
    private final static int START_SCAN = 1;

    /**
     * Static, so the saved playback position outlives this activity instance; onSelect(true)
     * resumes from it and onSelect(false) updates it.
     */
    public static int positon = 0;
    /**
     * Video source used both for the first start and for each restart after completion.
     */
    private String url = "https://shop.demo-store.example/test/files/video.mp4";

    private LinearLayout leftLayout;
    private LinearLayout orderLayout;
    private LinearLayout rightLayout;
    private ImageView mImageView;

    private int currentApiVersion ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vice_vertical_split_with_order);

        this.leftLayout = findViewById(R.id.leftLayout);
        this.orderLayout = findViewById(R.id.orderLayout);
        this.mImageView = findViewById(R.id.imageView);
        this.mPlayerView = findViewById(R.id.mPlayerView);

        // Without a stored merchant id no request is made and the media area stays as inflated;
        // the order panel below is still filled.
        String merchantId = LocalDataSource.getInstance().getMerchantId();

        if (merchantId != null) {
            Call<SideScreen> call = BellevioApiClient.getInstance().getSideScreen(merchantId);
            // enqueue returns at once, so the order panel below is built before this callback
            // runs; Retrofit delivers the callback on the Android main thread, which lets it
            // change views directly.
            call.enqueue(new Callback<SideScreen>() {
                @Override
                public void onResponse(Call<SideScreen> call, Response<SideScreen> response) {
                    // body() is null for a non-successful HTTP response, so error statuses change
                    // nothing and show no message.
                    SideScreen sideScreen = response.body();

                    if (sideScreen != null) {

                        // Only the vertical split template changes the layout; image-only and any
                        // other id leave it as inflated.
                        switch (sideScreen.screenTemplateId) {
                            case ScreenTemplateEnum.IMAGE_ONLY:
                                break;
                            case ScreenTemplateEnum.VERTICAL_SPLIT_WITH_ORDER:
                                // Only the first media decides the layout; an empty list leaves
                                // it as inflated.
                                if (sideScreen.medias.isEmpty()) break;
                                SideScreenMedia m = sideScreen.medias.get(0);
                                // The image branch shows the merchant logo URL, not a URL from the
                                // media entry; a media type other than IMAGE or VIDEO hides
                                // neither view.
                                if (m.mediaType.equals("IMAGE")) {
                                    mPlayerView.setVisibility(View.GONE);
                                    String brandUrl = LocalDataSource.getInstance().getMerchantLogoUrl();
                                    Picasso.get().load(brandUrl).into(mImageView);
                                }else {
                                    if (m.mediaType.equals("VIDEO"))
                                    {
                                        mImageView.setVisibility(View.GONE);
                                        // initPlayer creates the player and starts playback, so
                                        // the player only exists when the first media is a video.
                                        initPlayer();
                                    }
                                }


                                break;
                        }

                    }
                }

                @Override
                public void onFailure(Call<SideScreen> call, Throwable t) {
                    // Called for transport errors such as no connection, not for HTTP error codes.
                    Toast.makeText(getApplicationContext(), t.getMessage() + "Something went wrong... Please try later!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        try {
            // Sample order rendered into the order panel
            String orderListStr = "{'id': 675,'createdDate': '2020-04-01T17:53:26.0676864+00:00','customer': { 'cardNumber': '1', 'firstname': 'John', 'lastname': 'Doe', 'email': 'john.doe@mail.example', 'mobileNumber': null},'sessionReferenceNumber': 13,'cashierName': 'Alex','amountBeforeTax': 14.62,'amountAfterTax': 11.5,'discount': 0.0,'comment': 'Well cooked','status': { 'id': 5, 'resourceKey': 'Paid'},'orderLines': [ {'quantity': 1,'amountBeforeTax': 14.62,'amountAfterTax': 11.5,'discount': 0.0,'comment': null,'product': {'name': 'Happy Meal'},'productVariants': [],'comboProducts': [{'name': 'Chicken Burger','selectedVariants': [{'id': 148,'value': '#PRICE#','impactAmountAfterTax': 11.5}]},{'name': 'Tropico','selectedVariants': [{'id': 9,'value': '33cl','impactAmountAfterTax': 0.0}]}] }, {'quantity': 1,'amountBeforeTax': 10.0,'amountAfterTax': 11.0,'discount': 0.0,'comment': null, 'color': '#A52A2A','product': {'name': 'Pizza'},'productVariants': [{'id': 8,'value': '40cm','impactAmountAfterTax': 3.0}],'comboProducts': [] }],'orderType': { 'id': 1, 'resourceKey': 'Here'},'channelTypeId': 1 }";


            // org.json accepts the single-quoted keys and strings used above. Any missing key or
            // wrong type throws, ending rendering at that point while rows already added stay in
            // the panel.
            JSONObject orderObj = new JSONObject(orderListStr);
            JSONArray orderLines = orderObj.getJSONArray("orderLines");
            float textSize = 16f;

            // Each order line yields one main row, then one indented row per combo product.
            for (int i = 0; i < orderLines.length(); i++) {
                JSONObject orderLine = orderLines.getJSONObject(i);
                JSONObject product = orderLine.getJSONObject("product");
                JSONArray productVariants = orderLine.getJSONArray("productVariants");
                // The line text is the product name followed by each variant value, skipping the
                // "#PRICE#" value; for the Pizza line with variant 40cm this gives "Pizza 40cm".
                String productLine = product.getString("name");
                for (int j = 0; j < productVariants.length(); j++) {
                    JSONObject variant = productVariants.getJSONObject(j);
                    String value = variant.getString("value");
                    if (value.equals("#PRICE#")) continue;
                    productLine += " " + value;
                }

                // Combo texts are collected first and added as rows only after the main row, so
                // they appear beneath it; in the sample the Happy Meal line gives "Chicken Burger"
                // (its only variant is "#PRICE#") and "Tropico 33cl".
                List<String> comboProductList = new ArrayList<String>();
                JSONArray comboProducts = orderLine.getJSONArray("comboProducts");
                for (int j = 0; j < comboProducts.length(); j++) {
                    JSONObject comboProduct = comboProducts.getJSONObject(j);
                    JSONArray selectedVariants = comboProduct.getJSONArray("selectedVariants");
                    String comboProductLine = comboProduct.getString("name");
                    for (int k = 0; k < selectedVariants.length(); k++) {
                        JSONObject variant = selectedVariants.getJSONObject(k);
                        String value = variant.getString("value");
                        if (value.equals("#PRICE#")) continue;
                        comboProductLine += " " + value;
                    }
                    comboProductList.add(comboProductLine);
                }

                LinearLayout rowLayout = new LinearLayout(getApplicationContext());
                rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Product text gets weight 1; quantity and amount share one params object with
                // weight 2.
                LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textLayoutParams.weight = 1f;
                TextView tv1 = new TextView(this);
                tv1.setText(productLine);
                tv1.setLayoutParams(textLayoutParams);
                tv1.setTextSize(textSize);
                tv1.setTextColor(Color.DKGRAY);
                rowLayout.addView(tv1);
                LinearLayout.LayoutParams textLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textLayoutParams2.weight = 2f;
                TextView tv2 = new TextView(this);
                // getString turns the JSON numbers into text as they stand, so quantity 1 shows
                // "1" and amount 11.5 shows "11.5", with no currency formatting.
                tv2.setText(orderLine.getString("quantity"));
                tv2.setLayoutParams(textLayoutParams2);
                tv2.setTextSize(textSize);
                rowLayout.addView(tv2);
                TextView tv3 = new TextView(this);
                tv3.setText(orderLine.getString("amountAfterTax"));

                tv3.setGravity(Gravity.RIGHT);
                tv3.setTextSize(textSize);
                tv3.setLayoutParams(textLayoutParams2);
                rowLayout.addView(tv3);
                orderLayout.addView(rowLayout);

                for (int j = 0; j < comboProductList.size(); j++) {
                    rowLayout = new LinearLayout(getApplicationContext());
                    rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    tv1 = new TextView(this);
                    // Combo rows carry an arrow prefix and a smaller 14sp size so they read as
                    // sub-items of the line above; they reuse the product text params.
                    tv1.setText("\u2192 " + comboProductList.get(j));
                    tv1.setLayoutParams(textLayoutParams);
                    tv1.setTextSize(14f);
                    tv1.setTextColor(Color.DKGRAY);
                    rowLayout.addView(tv1);
                    orderLayout.addView(rowLayout);
                }
            }

            LinearLayout rowLayout = new LinearLayout(getApplicationContext());
            // The total row asks for the full parent height and both texts use bottom layout
            // gravity, so they sit at the row's bottom edge.
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 0.5f;
            layoutParams.gravity = Gravity.BOTTOM;
            TextView tvTotal = new TextView(this);
            tvTotal.setText("Total");
            tvTotal.setLayoutParams(layoutParams);
            rowLayout.addView(tvTotal);
            TextView tvAmount = new TextView(this);
            // The total shown is the order's own amountAfterTax field, not a sum of the line
            // amounts.
            tvAmount.setText(orderObj.getString("amountAfterTax"));
            tvAmount.setGravity(Gravity.RIGHT);
            tvAmount.setLayoutParams(layoutParams);
            rowLayout.addView(tvAmount);
            orderLayout.addView(rowLayout);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Builds the player, binds it to the surface view and to a listener that replays on
     * completion, then starts playback through onSelect(true) from the saved position. Display and
     * listener are set before the first source is loaded.
     */
    private void initPlayer() {

        player = new MPlayer();
        player.setDisplay(new MinimalDisplay(mPlayerView));
        player.setPlayListener(new IMPlayListener() {
            @Override
            public void onStart(IMPlayer mPlayer) {

            }

            @Override
            public void onPause(IMPlayer mPlayer) {

            }

            @Override
            public void onResume(IMPlayer mPlayer) {

            }

            @Override
            public void onComplete(IMPlayer mPlayer) {
                // Restart the video from the beginning once it ends
                try {
                    mPlayer.setSource(url, 0);
                } catch (MPlayerException e) {
                    e.printStackTrace();
                }
            }
        });
        Toast.makeText(getApplicationContext(),"init player done",Toast.LENGTH_SHORT).show();
        onSelect(true);
    }

    /**
     * Does nothing until initPlayer has run. With true it loads the source at the saved position
     * and resumes; with false it stores the current position. Any exception while loading is shown
     * as a toast instead of being thrown.
     */
    public void onSelect(boolean bSel) {
        if(player!=null) {
            if (bSel) {
                try {

                    Toast.makeText(getApplicationContext(), "try set source", Toast.LENGTH_SHORT).show();
                    player.setSource(url, positon);

                    player.onResume();


                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // A position of 0, for example before playback began, would otherwise wipe a
                // stored resume point.
                if (player.getPosition() != 0) {
                    positon = player.getPosition();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player exists only when video was chosen, hence the null check; it is released
        // before the superclass teardown.
        if (player != null) player.onDestroy();
        super.onDestroy();
    }

}
