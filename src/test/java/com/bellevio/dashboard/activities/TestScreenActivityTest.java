package com.bellevio.dashboard.activities;

import static com.bellevio.dashboard.presentation.sidesceen.ScreensTest.rows;
import static org.junit.Assert.assertEquals;

import com.bellevio.dashboard.R;
import com.bellevio.dashboard.data.LocalDataSource;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreenActivityTest {

    @Test
    public void opensWithTheSampleOrder() {
        LocalDataSource.getInstance().setMerchantId(null);
        TestScreenActivity activity = Robolectric.setupActivity(TestScreenActivity.class);
        assertEquals(Arrays.asList("Happy Meal|1|11.5", "→ Chicken Burger", "→ Tropico 33cl",
                "Pizza 40cm|1|11.0", "Total|11.5"), rows(activity.findViewById(R.id.orderLayout)));
    }
}
