/*
 * Declares the Room database for the point-of-sale tables at schema version 7 and hands out one
 * shared instance per process. getDatabase builds the instance lazily and registers the two schema
 * migrations. destroyinstance closes it, so the next getDatabase call reopens the file. Both
 * methods are synchronized on the class, so they cannot interleave while the cached instance
 * changes. Callers reach the tables through the abstract DAO accessors once they hold the
 * instance.
 */
package com.bellevio.dashboard.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bellevio.dashboard.data.dao.CreditNoteDao;
import com.bellevio.dashboard.data.dao.MerchantDao;
import com.bellevio.dashboard.data.dao.PointOfSaleDao;
import com.bellevio.dashboard.data.dao.ProductDao;
import com.bellevio.dashboard.model.Category;
import com.bellevio.dashboard.model.ComboStep;
import com.bellevio.dashboard.model.ComboStepProduct;
import com.bellevio.dashboard.model.CreditNote;
import com.bellevio.dashboard.model.Merchant;
import com.bellevio.dashboard.model.Order;
import com.bellevio.dashboard.model.OrderLine;
import com.bellevio.dashboard.model.OrderReceipt;
import com.bellevio.dashboard.model.OrderReceiptCounter;
import com.bellevio.dashboard.model.Payment;
import com.bellevio.dashboard.model.PointOfSale;
import com.bellevio.dashboard.model.PointOfSalePaymentMethod;
import com.bellevio.dashboard.model.PointOfSaleProduct;
import com.bellevio.dashboard.model.PointOfSaleReceiptTemplate;
import com.bellevio.dashboard.model.PosCashControl;
import com.bellevio.dashboard.model.PosCashControlValue;
import com.bellevio.dashboard.model.PosPrinter;
import com.bellevio.dashboard.model.PosSession;
import com.bellevio.dashboard.model.Product;
import com.bellevio.dashboard.model.ProductOrderVariant;
import com.bellevio.dashboard.model.ProductVariant;
import com.bellevio.dashboard.model.ProductVariantValue;
import com.bellevio.dashboard.model.ReceiptTemplate;
import com.bellevio.dashboard.model.Tax;
import com.bellevio.dashboard.model.User;
import com.bellevio.dashboard.model.UserPointOfSale;
import com.bellevio.dashboard.model.Variant;
import com.bellevio.dashboard.model.VariantValue;

/**
 * Each class listed here becomes a table. Changing a listed entity's columns without raising the
 * version and adding a matching migration makes Room reject an existing file at version 7.
 * exportSchema is off, so no schema file is written.
 */
@Database(entities = {CreditNote.class, Product.class, Category.class, Tax.class, User.class, UserPointOfSale.class,
        PointOfSale.class, PointOfSalePaymentMethod.class, PointOfSaleProduct.class, PointOfSaleReceiptTemplate.class,
        PosSession.class, ReceiptTemplate.class, PosCashControl.class, PosCashControlValue.class, PosPrinter.class,
        ProductOrderVariant.class, ProductVariant.class, ProductVariantValue.class, ComboStep.class, ComboStepProduct.class, Variant.class,
        VariantValue.class, Merchant.class, Order.class, OrderLine.class, Payment.class, OrderReceipt.class, OrderReceiptCounter.class}, version = 7, exportSchema = false)
public abstract class PosDatabase extends RoomDatabase {

    // The cached singleton, read and written only inside the two synchronized static methods.
    private static PosDatabase instance;

    // Using the application context keeps the cached database from holding on to the caller's
    // activity or other short-lived context.
    public static synchronized PosDatabase getDatabase(final Context context) {
        if (instance == null) {
            // Only the 5 to 6 and 6 to 7 migrations are registered, so opening a file at any older
            // version makes Room throw instead of migrating.
            instance =
                    Room.databaseBuilder(context.getApplicationContext(), PosDatabase.class, "appwardspos-database")
                            .addMigrations(MIGRATION_5_6, MIGRATION_6_7)
                            .build();
        }
        return instance;
    }

    // Adds the CreditNote table. Its columns, nullability and zero defaults mirror the CreditNote
    // entity, which Room checks against the file after migrating.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CreditNote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT, `used` INTEGER NOT NULL DEFAULT 0, `amount` REAL DEFAULT 0, `orderId` INTEGER NOT NULL DEFAULT 0, `validityDate` INTEGER)");
        }
    };

    // PosCashControlValue's key becomes (posCashControlId, value), so a control keeps a row per
    // value; its rows are copied over. A file without the table gets it empty.
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creating the table with the old single-column key first gives the rename below a
            // table to act on, even when the file lacks one.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PosCashControlValue` (`posCashControlId` INTEGER NOT NULL, `value` REAL NOT NULL, `counter` INTEGER NOT NULL, PRIMARY KEY(`posCashControlId`))");
            database.execSQL("ALTER TABLE `PosCashControlValue` RENAME TO `PosCashControlValue_6`");
            database.execSQL("CREATE TABLE `PosCashControlValue` (`posCashControlId` INTEGER NOT NULL, `value` REAL NOT NULL, `counter` INTEGER NOT NULL, PRIMARY KEY(`posCashControlId`, `value`))");
            // Rows are copied before the old table is dropped. The old key made each
            // posCashControlId unique, so every copied (posCashControlId, value) pair is unique
            // too and the insert cannot hit a key conflict.
            database.execSQL("INSERT INTO `PosCashControlValue` SELECT `posCashControlId`, `value`, `counter` FROM `PosCashControlValue_6`");
            database.execSQL("DROP TABLE `PosCashControlValue_6`");
        }
    };

    // Closes and drops the cached instance; the next getDatabase call builds a new one.
    public static synchronized void destroyinstance() {
        // Closing before clearing the reference releases the open connection instead of leaving it
        // with the discarded object.
        if (instance != null) instance.close();
        instance = null;
    }

    // Room generates the implementations of these abstract DAO accessors when the database class
    // is built.
    public abstract MerchantDao merchantDao();

    public abstract ProductDao productDao();

    public abstract PointOfSaleDao pointOfSaleDao();

    public abstract CreditNoteDao creditNoteDao();

}
