/*
 * Checks where EntryActivity sends the user: the installation screen when the database is empty,
 * or the point of sale once a merchant is stored, which also fills LocalDataSource from that
 * merchant.
 */
package com.bellevio.dashboard.activities;

import static com.bellevio.dashboard.data.dao.DaoTest.off;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bellevio.dashboard.data.LocalDataSource;
import com.bellevio.dashboard.data.database.PosDatabase;
import com.bellevio.dashboard.model.Merchant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

    @After
    public void closeDatabase() {
        // Runs after each test so the next one does not get this test's database instance from
        // PosDatabase.
        PosDatabase.destroyinstance();
    }

    /**
     * Runs EntryActivity through its lifecycle and returns the class of the first activity it
     * started; it throws if none was started.
     */
    private static String startedScreen() {
        Robolectric.buildActivity(EntryActivity.class).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutMerchantOpensInstallation() {
        assertEquals(InstallationActivity.class.getName(), startedScreen());
    }

    @Test
    public void withStoredMerchantFillsLocalDataAndOpensPointOfSale() throws Exception {
        final Merchant merchant = new Merchant();
        merchant.id = "M1";
        merchant.bellevioBackOfficeUrl = "http://bo.test";
        merchant.bellevioApplicationUrl = "http://app.test";
        off(() -> {
            PosDatabase.getDatabase(RuntimeEnvironment.getApplication()).merchantDao().insert(merchant);
            return null;
        });

        assertEquals(PointOfSaleActivity.class.getName(), startedScreen());
        LocalDataSource data = LocalDataSource.getInstance();
        assertEquals("M1", data.getMerchantId());
        assertEquals("http://bo.test", data.getMerchantUrl());
        assertEquals("http://app.test", data.getMerchantLoyaltyUrl());
        assertEquals("http://bo.test/assets/icons/loading-icon.png", data.getMerchantLogoUrl());
    }
}
