/*
 * Writes entities through each DAO on a real Room database under Robolectric and reads them back.
 * The tests check field round trips, lookups that miss, an update by barcode, and the rollback of
 * a batch with a repeated key. They also check that points of sale load with their printers. All
 * database work in a test goes inside one off job, which returns the values that are checked
 * afterwards on the test thread.
 */
package com.bellevio.dashboard.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.bellevio.dashboard.data.database.PosDatabase;
import com.bellevio.dashboard.model.Category;
import com.bellevio.dashboard.model.CreditNote;
import com.bellevio.dashboard.model.Merchant;
import com.bellevio.dashboard.model.PointOfSale;
import com.bellevio.dashboard.model.PointOfSaleWithPrinters;
import com.bellevio.dashboard.model.PosPrinter;
import com.bellevio.dashboard.model.Product;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    /**
     * Each test instance gets the database from PosDatabase, and close drops it after the test.
     */
    private final PosDatabase db = PosDatabase.getDatabase(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        PosDatabase.destroyinstance();
    }

    /** Room refuses queries on the main thread, so each job runs on a worker, as in the app. */
    public static <T> T off(Callable<T> job) throws Exception {
        // A new single-thread executor per call; get blocks until the job ends and wraps any
        // exception it throws in ExecutionException, and shutdown in finally lets the worker
        // thread end either way.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(job).get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void merchantIsFoundByIdAndAsFirst() throws Exception {
        Merchant merchant = new Merchant();
        merchant.id = "m1";
        merchant.name = "Shop";
        merchant.isRestaurant = true;
        merchant.smsQuota = 5;
        merchant.createdDate = new Date(1000);
        MerchantDao dao = db.merchantDao();
        Merchant[] found = off(() -> {
            dao.insert(merchant);
            // A missing id gives null rather than throwing, and getFirst returns the only stored
            // merchant.
            return new Merchant[] {dao.get("m1"), dao.getFirst(), dao.get("m2")};
        });
        assertEquals("Shop", found[0].name);
        assertTrue(found[0].isRestaurant);
        assertEquals(Integer.valueOf(5), found[0].smsQuota);
        // pushQuota was never set, so it comes back null.
        assertNull(found[0].pushQuota);
        assertEquals(new Date(1000), found[0].createdDate);
        assertEquals("m1", found[1].id);
        assertNull(found[2]);
    }

    @Test
    public void creditNoteIsFoundByBarcodeAndMarkedUsed() throws Exception {
        CreditNote note = new CreditNote();
        note.barcode = "B1";
        note.amount = 12.5;
        CreditNoteDao dao = db.creditNoteDao();
        CreditNote[] found = off(() -> {
            dao.insert(note);
            CreditNote before = dao.getByBarcode("B1");
            // update takes only the barcode and marks that note used, as the read after it shows.
            dao.update("B1");
            return new CreditNote[] {before, dao.getByBarcode("B1")};
        });
        // The id was not set, so a positive value shows the database generated it.
        assertTrue(found[0].id > 0);
        assertEquals(12.5, found[0].amount, 0);
        assertFalse(found[0].used);
        assertTrue(found[1].used);
    }

    private static Category category(String id) {
        Category category = new Category();
        category.id = id;
        return category;
    }

    @Test
    public void productsAndCategoriesAreReadBack() throws Exception {
        Product product = new Product();
        product.id = "p1";
        product.name = "Tea";
        product.manageStock = true;
        product.currentStock = 3.0;
        ProductDao dao = db.productDao();
        List<?>[] found = off(() -> {
            dao.insert(product);
            // The change made after insert reaches the row only through update, which the read of
            // unitPrice 2.5 checks.
            product.unitPrice = 2.5;
            dao.update(product);
            dao.insertCategories(Arrays.asList(category("c1"), category("c2")));
            try {
                dao.insertCategories(Arrays.asList(category("c3"), category("c1")));
                fail();
            } catch (SQLiteConstraintException expected) {
                // c3 is rolled back with the repeated c1.
            }
            // Results leave the job in one array of lists; the expected counts are 1 product and 2
            // categories, c1 and c2.
            return new List<?>[] {dao.getAll(), dao.getAllCategories(), Arrays.asList(dao.count(), dao.countCategories())};
        });
        Product read = (Product) found[0].get(0);
        assertEquals("Tea", read.name);
        assertTrue(read.manageStock);
        assertEquals(3.0, read.currentStock, 0);
        assertEquals(2.5, read.unitPrice, 0);
        assertEquals(2, found[1].size());
        assertEquals(Arrays.asList(1, 2), found[2]);
    }

    @Test
    public void pointsOfSaleComeBackWithTheirPrinters() throws Exception {
        PointOfSale bar = new PointOfSale();
        bar.id = "pos1";
        // Only bar gets printers; inserting it must also store them with pointOfSaleId pos1.
        bar.printers = Arrays.asList(new PosPrinter(), new PosPrinter());
        PointOfSale shop = new PointOfSale();
        shop.id = "pos2";
        PointOfSaleDao dao = db.pointOfSaleDao();
        List<PointOfSaleWithPrinters> all = off(() -> {
            dao.insertAll(Arrays.asList(bar, shop));
            shop.name = "Shop";
            // Inserting shop again with a name replaces its row instead of adding a second one, so
            // two points of sale come back and shop carries the name Shop.
            dao.insertPointOfSale(shop);
            return dao.loadPosWithPrinters();
        });
        assertEquals(2, all.size());
        for (PointOfSaleWithPrinters pos : all) {
            // pos1 must come back with its 2 printers and no name, and pos2 with no printers and
            // the name Shop.
            int expected = pos.pointOfSale.id.equals("pos1") ? 2 : 0;
            assertEquals(expected == 0 ? "Shop" : null, pos.pointOfSale.name);
            assertEquals(expected, pos.printers.size());
            for (PosPrinter printer : pos.printers) {
                assertEquals("pos1", printer.pointOfSaleId);
            }
        }
    }
}
