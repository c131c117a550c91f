/*
 * Implements the credit-note queries on a Room database with hand-bound SQLite statements. Writes
 * run inside a transaction that commits only when setTransactionSuccessful is reached, so an
 * exception rolls them back. Pooled statements are released in finally blocks so they can be
 * reused. Reads map the first result row field by field, converting the stored used flag and date
 * back into Java types.
 */
package com.bellevio.dashboard.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bellevio.dashboard.data.DateConverter;
import com.bellevio.dashboard.model.CreditNote;

@SuppressWarnings("unchecked")
public final class CreditNoteDao_Impl implements CreditNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CreditNote> __insertionAdapterOfCreditNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public CreditNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditNote = new EntityInsertionAdapter<CreditNote>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, and OR ABORT makes a constraint clash throw and undo
        // this statement.
        return "INSERT OR ABORT INTO `CreditNote` (`id`,`barcode`,`used`,`amount`,`orderId`,`validityDate`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditNote value) {
        // Parameters are bound in the column order above; used becomes 1 or 0, and a null amount
        // is stored as NULL.
        stmt.bindLong(1, value.id);
        if (value.barcode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.barcode);
        }
        final int _tmp;
        _tmp = value.used ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.amount == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.amount);
        }
        stmt.bindLong(5, value.orderId);
        final Long _tmp_1;
        // The date is stored as epoch milliseconds through DateConverter, or NULL when absent.
        _tmp_1 = DateConverter.toTimestamp(value.validityDate);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CreditNote SET used = 1 WHERE barcode =?";
        return _query;
      }
    };
  }

  @Override
  public Void insert(CreditNote creditNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditNote.insert(creditNote);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(String barcode) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is handed out one caller at a time and returned in the finally block;
    // the count of changed rows is discarded, so a barcode with no note simply changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null barcode binds NULL, and barcode = NULL matches no row in SQL, so nothing is updated;
    // the same holds for getByBarcode.
    if (barcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barcode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public CreditNote getByBarcode(String barcode) {
    final String _sql = "SELECT * FROM CreditNote WHERE barcode =?";
    // Pooled query with one argument slot, released in the finally block together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfValidityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDate");
      final CreditNote _result;
      // Only the first row is read: no match returns null, and with several notes for one barcode
      // the query has no ORDER BY to fix which one is returned.
      if(_cursor.moveToFirst()) {
        _result = new CreditNote();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.barcode = _cursor.getString(_cursorIndexOfBarcode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUsed);
        // Stored flag back to boolean; any non-zero value counts as used.
        _result.used = _tmp != 0;
        // The NULL check is needed because getDouble cannot return null for a NULL column.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _result.amount = null;
        } else {
          _result.amount = _cursor.getDouble(_cursorIndexOfAmount);
        }
        _result.orderId = _cursor.getInt(_cursorIndexOfOrderId);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfValidityDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfValidityDate);
        }
        _result.validityDate = DateConverter.toDate(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
