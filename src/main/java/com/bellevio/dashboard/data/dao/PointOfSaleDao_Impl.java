/*
 * Stores and reads point-of-sale rows and their printers through a Room database. Two insertion
 * adapters, built once in the constructor, turn PointOfSale and PosPrinter objects into INSERT OR
 * REPLACE statements, and each insert method runs its adapter inside its own transaction. Reading
 * goes through loadPosWithPrinters. It scans every PointOfSale row and collects the ids into a map
 * of empty printer lists. It then fills those lists with one IN query per batch of at most 999
 * ids, and rescans the cursor to pair each point of sale with its list.
 */
package com.bellevio.dashboard.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bellevio.dashboard.data.DateConverter;
import com.bellevio.dashboard.model.PointOfSale;
import com.bellevio.dashboard.model.PointOfSaleWithPrinters;
import com.bellevio.dashboard.model.PosPrinter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PointOfSaleDao_Impl extends PointOfSaleDao {
  /**
   * Database shared by every method here; each write opens and ends a transaction on it, and each
   * read goes through DBUtil.query on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every point-of-sale insert; its bind method fills ten parameters in
   * the column order of its INSERT statement.
   */
  private final EntityInsertionAdapter<PointOfSale> __insertionAdapterOfPointOfSale;

  private final EntityInsertionAdapter<PosPrinter> __insertionAdapterOfPosPrinter;

  public PointOfSaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointOfSale = new EntityInsertionAdapter<PointOfSale>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the row with the same key, as the DAO's REPLACE strategy says.
        return "INSERT OR REPLACE INTO `PointOfSale` (`id`,`merchantId`,`cashControlEnabled`,`reference`,`name`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 10 must match the column order in createQuery. Null strings are
      // bound as SQL NULL and booleans as 1 or 0, so cashControlEnabled true is stored as 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, PointOfSale value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.merchantId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.merchantId);
        }
        final int _tmp;
        _tmp = value.cashControlEnabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.reference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reference);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        // Dates are stored as long timestamps produced by DateConverter; when it returns null the
        // column gets NULL.
        final Long _tmp_1 = DateConverter.toTimestamp(value.createdDate);
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.createdBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdBy);
        }
        final Long _tmp_2 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.modifiedBy);
        }
        final int _tmp_3;
        _tmp_3 = value.isDeleted ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
      }
    };
    this.__insertionAdapterOfPosPrinter = new EntityInsertionAdapter<PosPrinter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a printer whose id is still 0 is not written
        // with the literal key 0; any other id replaces the row stored under that id.
        return "INSERT OR REPLACE INTO `PosPrinter` (`id`,`pointOfSaleId`,`typeId`,`name`,`ipAddress`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosPrinter value) {
        // id is a primitive long and has no null branch; the value 0 is handled by nullif in the
        // query.
        stmt.bindLong(1, value.id);
        if (value.pointOfSaleId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pointOfSaleId);
        }
        // typeId is a primitive int and is always bound as a number.
        stmt.bindLong(3, value.typeId);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.ipAddress == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ipAddress);
        }
        final Long _tmp = DateConverter.toTimestamp(value.createdDate);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.createdBy == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdBy);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.modifiedBy);
        }
        final int _tmp_2;
        _tmp_2 = value.isDeleted ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
  }

  /**
   * Runs the superclass's insertAll inside one transaction, so every insert it makes commits
   * together. If it throws, setTransactionSuccessful is skipped and endTransaction rolls all of
   * that work back.
   */
  @Override
  public void insertAll(final List<PointOfSale> pointsOfSale) {
    __db.beginTransaction();
    try {
      super.insertAll(pointsOfSale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPointOfSale(PointOfSale pointOfSale) {
    // Room's check that no suspending transaction is active on this thread before this blocking
    // write runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPointOfSale.insert(pointOfSale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void _insertAllPrinters(List<PosPrinter> printers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure partway leaves none of these
      // printers stored.
      __insertionAdapterOfPosPrinter.insert(printers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void _insertAll(List<PointOfSale> pointsOfSale) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as for printers: a failure on any point of sale undoes the
      // earlier rows of the list.
      __insertionAdapterOfPointOfSale.insert(pointsOfSale);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one PointOfSaleWithPrinters per PointOfSale row, each with a non-null printer list.
   * For example, with two points of sale where only one has three printers, the result holds two
   * items, with three printers and with none.
   */
  @Override
  List<PointOfSaleWithPrinters> loadPosWithPrinters() {
    final String _sql = "SELECT * FROM PointOfSale";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // These lookups throw if a column is missing, unlike the printer query below, which
      // tolerates missing columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
      final int _cursorIndexOfCashControlEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "cashControlEnabled");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Maps each point-of-sale id to the list that will receive its printers; rows that share an
      // id share one list.
      final ArrayMap<String, ArrayList<PosPrinter>> _collectionPrinters = new ArrayMap<String, ArrayList<PosPrinter>>();
      while (_cursor.moveToNext()) {
        // A row with a NULL id cannot match any pointOfSaleId, so it gets no map entry.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_cursorIndexOfId);
          ArrayList<PosPrinter> _tmpPrintersCollection = _collectionPrinters.get(_tmpKey);
          if (_tmpPrintersCollection == null) {
            _tmpPrintersCollection = new ArrayList<PosPrinter>();
            _collectionPrinters.put(_tmpKey, _tmpPrintersCollection);
          }
        }
      }
      // Rewinds to before the first row so the second pass sees every row again; without it the
      // second loop would start past the end and return an empty list.
      _cursor.moveToPosition(-1);
      // Fills the lists in place; the map values are the same list objects read back in the loop
      // below.
      __fetchRelationshipPosPrinterAscomBellevioDashboardModelPosPrinter(_collectionPrinters);
      final List<PointOfSaleWithPrinters> _result = new ArrayList<PointOfSaleWithPrinters>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointOfSale _tmpPointOfSale;
        // A row whose columns are all NULL yields a null pointOfSale, yet its item is still added
        // to the result.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMerchantId) && _cursor.isNull(_cursorIndexOfCashControlEnabled) && _cursor.isNull(_cursorIndexOfReference) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfModifiedBy) && _cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpPointOfSale = null;
        } else {
          _tmpPointOfSale = new PointOfSale();
          _tmpPointOfSale.id = _cursor.getString(_cursorIndexOfId);
          _tmpPointOfSale.merchantId = _cursor.getString(_cursorIndexOfMerchantId);
          final int _tmp;
          // Any nonzero integer reads as true.
          _tmp = _cursor.getInt(_cursorIndexOfCashControlEnabled);
          _tmpPointOfSale.cashControlEnabled = _tmp != 0;
          _tmpPointOfSale.reference = _cursor.getString(_cursorIndexOfReference);
          _tmpPointOfSale.name = _cursor.getString(_cursorIndexOfName);
          final Long _tmp_1;
          // getLong has no way to report NULL, so this check keeps a missing date null instead of
          // turning it into a number.
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _tmpPointOfSale.createdDate = DateConverter.toDate(_tmp_1);
          _tmpPointOfSale.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
          final Long _tmp_2;
          if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
          }
          _tmpPointOfSale.modifiedDate = DateConverter.toDate(_tmp_2);
          _tmpPointOfSale.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpPointOfSale.isDeleted = _tmp_3 != 0;
        }
        ArrayList<PosPrinter> _tmpPrintersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          _tmpPrintersCollection_1 = _collectionPrinters.get(_tmpKey_1);
        }
        // Falls back to an empty list when the id is NULL, so printers is never null.
        if (_tmpPrintersCollection_1 == null) {
          _tmpPrintersCollection_1 = new ArrayList<PosPrinter>();
        }
        final PointOfSaleWithPrinters _item = new PointOfSaleWithPrinters();
        _item.pointOfSale = _tmpPointOfSale;
        _item.printers = _tmpPrintersCollection_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds each PosPrinter whose pointOfSaleId is a key of _map to that key's list, and leaves keys
   * without printers with their empty list. Returns at once for an empty map.
   */
  private void __fetchRelationshipPosPrinterAscomBellevioDashboardModelPosPrinter(
      ArrayMap<String, ArrayList<PosPrinter>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps of more than 999 keys are split into batches of 999, which keeps each IN list within
    // SQLite's default limit of 999 bound parameters. For 2500 keys the recursive calls get 999,
    // 999 and 502 keys. The batch maps hold the same list objects as _map, so their results land
    // in _map.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<PosPrinter>> _tmpInnerMap = new ArrayMap<String, ArrayList<PosPrinter>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPosPrinterAscomBellevioDashboardModelPosPrinter(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PosPrinter>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover partial batch; skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipPosPrinterAscomBellevioDashboardModelPosPrinter(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`pointOfSaleId`,`typeId`,`name`,`ipAddress`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`isDeleted` FROM `PosPrinter` WHERE `pointOfSaleId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key; the keys are bound below in the key set's iteration order,
    // starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are looked up leniently here. If pointOfSaleId is absent, nothing can be matched
      // and the lists stay as they are; any other absent column leaves that field at its default.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "pointOfSaleId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPointOfSaleId = CursorUtil.getColumnIndex(_cursor, "pointOfSaleId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "typeId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndex(_cursor, "ipAddress");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndex(_cursor, "createdDate");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "createdBy");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndex(_cursor, "modifiedDate");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndex(_cursor, "modifiedBy");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "isDeleted");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<PosPrinter> _tmpRelation = _map.get(_tmpKey);
          // A printer whose pointOfSaleId is not a key of this map is skipped.
          if (_tmpRelation != null) {
            final PosPrinter _item_1 = new PosPrinter();
            if (_cursorIndexOfId != -1) {
              final long _tmp;
              _tmp = _cursor.getLong(_cursorIndexOfId);
              _item_1.id = _tmp;
            }
            if (_cursorIndexOfPointOfSaleId != -1) {
              _item_1.pointOfSaleId = _cursor.getString(_cursorIndexOfPointOfSaleId);
            }
            if (_cursorIndexOfTypeId != -1) {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfTypeId);
              _item_1.typeId = _tmp_1;
            }
            if (_cursorIndexOfName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfIpAddress != -1) {
              _item_1.ipAddress = _cursor.getString(_cursorIndexOfIpAddress);
            }
            if (_cursorIndexOfCreatedDate != -1) {
              final Long _tmp_2;
              // Same NULL check as for the point-of-sale dates, so a missing date stays null.
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedDate);
              }
              _item_1.createdDate = DateConverter.toDate(_tmp_2);
            }
            if (_cursorIndexOfCreatedBy != -1) {
              _item_1.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            if (_cursorIndexOfModifiedDate != -1) {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfModifiedDate);
              }
              _item_1.modifiedDate = DateConverter.toDate(_tmp_3);
            }
            if (_cursorIndexOfModifiedBy != -1) {
              _item_1.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
            }
            if (_cursorIndexOfIsDeleted != -1) {
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _item_1.isDeleted = _tmp_4 != 0;
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on the early return and on exceptions as well as on normal exit.
      _cursor.close();
    }
  }
}
