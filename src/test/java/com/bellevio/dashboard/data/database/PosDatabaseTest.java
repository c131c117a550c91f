/*
 * Builds an old version 5 database file by hand and opens it through PosDatabase to check the
 * migration to version 7. After migration, credit notes work and cash control values accept more
 * than one row per control. Reopening the file also passes validation. A version 5 file that
 * already has a different CreditNote table is refused when first opened for writing.
 */
package com.bellevio.dashboard.data.database;

import static com.bellevio.dashboard.data.dao.DaoTest.off;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bellevio.dashboard.data.dao.CreditNoteDao;
import com.bellevio.dashboard.model.CreditNote;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PosDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        PosDatabase.destroyinstance();
    }

    /**
     * Uses raw SQLite on the file name that PosDatabase opens, and sets the version to 5 so Room
     * treats the file as one to migrate.
     */
    private void writeVersion5(String... sql) {
        SQLiteDatabase old = context.openOrCreateDatabase("appwardspos-database", 0, null);
        for (String statement : sql) {
            old.execSQL(statement);
        }
        old.setVersion(5);
        old.close();
    }

    @Test
    public void version5FileOpensAtVersion7WithCreditNotesAndCashControlValues() throws Exception {
        writeVersion5("CREATE TABLE Tax (id TEXT NOT NULL, name TEXT, PRIMARY KEY(id))",
                "CREATE TABLE PosCashControlValue (posCashControlId INTEGER NOT NULL, value REAL NOT NULL, counter INTEGER NOT NULL, PRIMARY KEY(posCashControlId))",
                "INSERT INTO PosCashControlValue VALUES (1, 0.5, 4)");
        PosDatabase db = PosDatabase.getDatabase(context);
        CreditNote note = new CreditNote();
        note.barcode = "B5";
        CreditNoteDao dao = db.creditNoteDao();
        off(() -> dao.insert(note));
        // The insert above has opened the database, so the version read here is the migrated one.
        assertEquals(7, db.getOpenHelper().getReadableDatabase().getVersion());
        // The control keeps its row and takes one per further value.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO PosCashControlValue VALUES (1, 2.0, 3)");
        // Two rows for control 1 prove that posCashControlId alone is no longer the key; ordered
        // by value, the first row is the original 0.5 row, still with counter 4.
        Cursor values = db.query("SELECT value, counter FROM PosCashControlValue WHERE posCashControlId = 1 ORDER BY value", null);
        assertEquals(2, values.getCount());
        values.moveToFirst();
        assertEquals(4, values.getInt(1));
        values.close();
        PosDatabase.destroyinstance();
        // Reopening checks the identity the migration stored.
        CreditNoteDao reopened = PosDatabase.getDatabase(context).creditNoteDao();
        assertEquals("B5", off(() -> reopened.getByBarcode("B5")).barcode);
    }

    @Test
    public void version5FileWithAnotherCreditNoteIsRefused() {
        writeVersion5("CREATE TABLE CreditNote (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, barcode TEXT)");
        PosDatabase db = PosDatabase.getDatabase(context);
        try {
            // getDatabase alone does not open the file; asking for a writable database runs the
            // migration and its check of the resulting tables.
            db.getOpenHelper().getWritableDatabase();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Migration didn't properly handle"));
        }
    }
}
