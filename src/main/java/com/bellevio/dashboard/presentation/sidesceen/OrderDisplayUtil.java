/*
 * Builds an order summary column inside a given LinearLayout from order JSON. It clears every
 * child after the first, attaches a shaded vertical column with a bold header row, then adds one
 * row per order line, one row per combo step and a closing total row. Rows are built in code, with
 * column widths set through layout weights. All parsing and view building share one try block, so
 * any JSON or number error is printed and stops the build at that point. hideOrder uses the same
 * clearing step.
 */
package com.bellevio.dashboard.presentation.sidesceen;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellevio.dashboard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDisplayUtil {
    /**
     * Variant values equal to this marker are left out of descriptions; every other value is
     * appended after the name with a space.
     */
    private static String PriceVariant = "#PRICE#";
    /**
     * Expects an object with an orderLines array and a top-level amountAfterTax. Each line needs
     * product.name and quantity, and may carry amountAfterTax, product.selectedVariants and
     * comboProducts. It adds views directly, so it must run on the thread that owns screenLayout.
     */
    public static void displayOrder(Context context, LinearLayout screenLayout, String orderJson)
    {
        try {
            // Clearing first makes a repeated call replace the earlier order column instead of
            // adding a second one beside it.
            removeLines(screenLayout);

            LinearLayout orderLayout = new LinearLayout(context);
            // Zero width with weight 1 makes the column take its width from the space the parent
            // leaves, not from its content.
            LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            lparam.weight = 1f;
            orderLayout.setLayoutParams(lparam);
            orderLayout.setOrientation(LinearLayout.VERTICAL);
            orderLayout.setBackgroundColor(0xfff1f5f6);
            orderLayout.setPadding(20,10,20,10);

            LinearLayout orderLinesLayout = new LinearLayout(context);
            LinearLayout.LayoutParams lparamOrderLinesLayout = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            orderLinesLayout.setLayoutParams(lparamOrderLinesLayout);
            orderLinesLayout.setOrientation(LinearLayout.VERTICAL);


            LinearLayout orderRowLayout = new LinearLayout(context);
            LinearLayout.LayoutParams lparamRow = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            orderRowLayout.setLayoutParams(lparamRow);
            orderRowLayout.setOrientation(LinearLayout.HORIZONTAL);


            // Header cells all have MATCH_PARENT width, so LinearLayout shares the overflow by
            // weight and a larger weight gives a narrower cell. With row width W and weights 1, 2,
            // 2 the overflow is W - 3W = -2W, so the designation gets W - 2W/5 = 0.6W and quantity
            // and amount get 0.2W each.
            LinearLayout.LayoutParams lparamText = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lparamText.weight = 1;
            TextView textViewDesgination = new TextView(context);
            textViewDesgination.setText(context.getResources().getString(R.string.designation));
            textViewDesgination.setTextSize(18);
            Typeface defaultFont = textViewDesgination.getTypeface();
            textViewDesgination.setTypeface(defaultFont, Typeface.BOLD);

            textViewDesgination.setLayoutParams(lparamText);

            orderRowLayout.addView(textViewDesgination);


            // Quantity and amount headers share this one params object, so both carry weight 2.
            lparamText = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lparamText.weight = 2;

            TextView textViewQty = new TextView(context);
            textViewQty.setText(context.getResources().getString(R.string.quantity));
            textViewQty.setTextSize(18);
            textViewQty.setTypeface(defaultFont, Typeface.BOLD);

            textViewQty.setLayoutParams(lparamText);

            orderRowLayout.addView(textViewQty);

            TextView textViewAmount = new TextView(context);
            textViewAmount.setText(context.getResources().getString(R.string.amount));
            textViewAmount.setTextSize(18);
            textViewAmount.setTypeface(defaultFont, Typeface.BOLD);

            textViewAmount.setLayoutParams(lparamText);

            textViewAmount.setGravity(Gravity.RIGHT);

            orderRowLayout.addView(textViewAmount);

            orderLinesLayout.addView(orderRowLayout);

            orderLayout.addView(orderLinesLayout);


            // The column is attached before any parsing, so malformed JSON leaves the header row
            // on screen with no lines under it.
            screenLayout.addView(orderLayout);

            // The getters used from here on throw when a key is missing, which ends the build
            // through the catch below; getString returns numbers as text, so a quantity of 2 shows
            // as "2".
            JSONObject order = new JSONObject(orderJson);

            JSONArray orderLines = order.getJSONArray("orderLines");

            for(int i = 0; i < orderLines.length(); i++)
            {
                JSONObject orderLine = orderLines.getJSONObject(i);
                JSONObject product = orderLine.getJSONObject("product");

                String productDescription = product.getString("name");

                JSONArray variantsArray;

                String variantValue;

                // Builds the shown name from the product name plus each non-marker variant value.
                // A product named Burger with variants Large and #PRICE# becomes "Burger Large".
                if (product.has("selectedVariants")) {
                    variantsArray = product.getJSONArray("selectedVariants");

                    for (int variantIndex = 0; variantIndex < variantsArray.length(); variantIndex++)
                    {
                        JSONObject variant = variantsArray.getJSONObject(variantIndex);
                        variantValue = variant.getString("value");
                        if(!variantValue.equals(PriceVariant)) {
                            productDescription += " " + variantValue;
                        }
                    }
                }
                orderRowLayout = new LinearLayout(context);

                orderRowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                orderRowLayout.setOrientation(LinearLayout.HORIZONTAL);

                // Line rows reuse the header's weights, so their cells line up with the header
                // columns.
                lparamText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                lparamText.weight = 1;
                // Combo lines below reuse the product column's layout params
                LinearLayout.LayoutParams lparamProductText = lparamText;
                textViewDesgination = new TextView(context);

                textViewDesgination.setText(productDescription);
                textViewDesgination.setTextSize(16);
                textViewDesgination.setTextColor(0xff444444);
                textViewDesgination.setTypeface(defaultFont, Typeface.BOLD);

                textViewDesgination.setLayoutParams(lparamText);

                orderRowLayout.addView(textViewDesgination);


                lparamText = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lparamText.weight = 2;

                textViewQty = new TextView(context);
                textViewQty.setText(orderLine.getString("quantity"));
                textViewQty.setTextSize(16);
                textViewQty.setTextColor(0xff444444);
                textViewQty.setTypeface(defaultFont, Typeface.BOLD);

                textViewQty.setLayoutParams(lparamText);

                orderRowLayout.addView(textViewQty);

                // Without amountAfterTax the row has only two cells, weighted 1 and 2. The
                // overflow is then -W, so the name takes W - W/3 = 2W/3 and the quantity takes
                // W/3.
                if(orderLine.has("amountAfterTax")) {

                    textViewAmount = new TextView(context);

                    String amountText = formatPrice(orderLine.getString("amountAfterTax"));

                    textViewAmount.setText(amountText);
                    textViewAmount.setTextSize(16);
                    textViewAmount.setTextColor(0xff444444);
                    textViewAmount.setTypeface(defaultFont, Typeface.BOLD);

                    textViewAmount.setGravity(Gravity.RIGHT);

                    // Shares the quantity cell's params, so the amount also carries weight 2.
                    textViewAmount.setLayoutParams(lparamText);

                    orderRowLayout.addView(textViewAmount);
                }

                orderLinesLayout.addView(orderRowLayout);

                if(orderLine.has("comboProducts")) {
                    // Groups combo products by their step value so each step becomes one row.
                    // Products A, B and C with steps 1, 1 and 2 give the rows "→ A, B" and "→ C".
                    Map<String, ArrayList<JSONObject>> steps = new HashMap<String, ArrayList<JSONObject>>();

                    ArrayList<JSONObject> stepItems;

                    JSONArray comboProducts = orderLine.getJSONArray("comboProducts");
                    String step = "";

                    for (int j = 0; j < comboProducts.length(); j++) {
                        JSONObject comboProduct = comboProducts.getJSONObject(j);

                        step = comboProduct.getString("step");

                        // A new list is made on every pass but kept only for a step seen for the
                        // first time. Otherwise the existing list is fetched, appended to and
                        // stored back.
                        stepItems = new ArrayList<>();
                        if (steps.containsKey(step)) {
                            stepItems = steps.get(step);
                        }
                        stepItems.add(comboProduct);
                        steps.put(step, stepItems);
                    }

                    // HashMap iteration does not follow the order in which steps first appear in
                    // the JSON, so step rows can show in any order.
                    for(ArrayList<JSONObject> value : steps.values()){
                        productDescription = "→ ";

                        for (int j = 0; j < value.size(); j++)
                        {
                            JSONObject comboProduct = value.get(j);

                            productDescription += comboProduct.getString("name");

                            if (comboProduct.has("selectedVariants")) {
                                variantsArray = comboProduct.getJSONArray("selectedVariants");

                                for (int variantIndex = 0; variantIndex < variantsArray.length(); variantIndex++) {
                                    JSONObject variant = variantsArray.getJSONObject(variantIndex);

                                    variantValue = variant.getString("value");
                                    if(!variantValue.equals(PriceVariant)) {
                                        productDescription += " " + variantValue;
                                    }
                                }
                            }

                            // Every name gets a trailing ", ". A group always holds at least one
                            // product, so the trim below always has those two characters to cut.
                            productDescription += ", ";

                        }

                        orderRowLayout = new LinearLayout(context);
                        orderRowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));

                        orderRowLayout.setOrientation(LinearLayout.HORIZONTAL);

                        // Drops the final ", ": "→ A, B, " becomes "→ A, B".
                        productDescription = productDescription.substring(0, productDescription.length() - 2);
                        textViewDesgination = new TextView(context);

                        textViewDesgination.setText(productDescription);
                        textViewDesgination.setTextSize(16);
                        textViewDesgination.setTextColor(0xff444444);

                        // The row's only child, full width with weight 1; unlike the line rows,
                        // the text is not bold.
                        textViewDesgination.setLayoutParams(lparamProductText);

                        orderRowLayout.addView(textViewDesgination);

                        orderLinesLayout.addView(orderRowLayout);
                    }
                }
            }

            // MATCH_PARENT height makes the total row fill the vertical space the lines leave. The
            // BOTTOM layout gravity below then places the label and amount at its lower edge.
            orderRowLayout = new LinearLayout(context);
            orderRowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));

            orderRowLayout.setOrientation(LinearLayout.HORIZONTAL);

            lparamText = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Both total cells share weight 0.5 with MATCH_PARENT width, so they split the row in
            // half.
            lparamText.weight = 0.5f;
            lparamText.gravity = Gravity.BOTTOM;

            textViewDesgination = new TextView(context);

            textViewDesgination.setText("Total");
            textViewDesgination.setTextColor(0xff000000);
            textViewDesgination.setTextSize(22);

            textViewDesgination.setLayoutParams(lparamText);

            orderRowLayout.addView(textViewDesgination);

            textViewQty = new TextView(context);
            // The total comes from the order-level amountAfterTax, not from a sum of the line
            // amounts.
            String amountText = formatPrice(order.getString("amountAfterTax"));

            textViewQty.setText(amountText);
            textViewQty.setTextColor(0xff000000);
            textViewQty.setTextSize(22);

            textViewQty.setGravity(Gravity.RIGHT);

            textViewQty.setLayoutParams(lparamText);

            orderRowLayout.addView(textViewQty);
            orderLinesLayout.addView(orderRowLayout);
        }catch(Exception e)
        {
            // Errors are only printed and not rethrown; views added before the failure stay in the
            // layout.
            e.printStackTrace();
        }
    }

    public static void hideOrder(LinearLayout layout)
    {
        removeLines(layout);
    }

    /**
     * Keeps child 0 and removes all the rest. With one child, removeViews(1, 0) removes nothing,
     * and an empty layout is skipped by the count check.
     */
    private static void removeLines(LinearLayout orderLayout)
    {
        if(orderLayout.getChildCount() > 0) {
            orderLayout.removeViews(1, orderLayout.getChildCount() - 1);
        }
    }

    /**
     * Parses the text as a double and prints it with two decimals, so "12.5" becomes "12.50" and
     * "3" becomes "3.00". String.format uses the default locale, so the separator may be a comma,
     * and text that is not a number throws NumberFormatException.
     */
    private static String formatPrice(String priceString)
    {
        return String.format("%.2f",Double.parseDouble(priceString));
    }
}
