/*
 * Stores and loads Category and Product rows in a Room database. Writes go through insert and
 * update adapters that are built once in the constructor and fill their statements field by field.
 * Reads map each cursor row back into a new model object. Each write and each list read opens its
 * own transaction on the shared database handle and marks it successful only after the work
 * finishes, so an exception leaves it rolled back. The two count queries run outside any
 * transaction. Dates pass through DateConverter in both directions, booleans are stored as 1 or 0,
 * and the Product field manageStock is kept in the isRecycle column.
 */
package com.bellevio.dashboard.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bellevio.dashboard.data.DateConverter;
import com.bellevio.dashboard.model.Category;
import com.bellevio.dashboard.model.Product;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Every method works through this one handle. The three adapters are bound to it as well, so
  // their statements run on the same database and inside whatever transaction the calling method
  // has opened.
  private final RoomDatabase __db;

  // Reuses one prepared Category insert for every row. Its bind method fills the nine placeholders
  // in exactly the column order of the SQL string, so adding or moving a column means changing
  // both together.
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  // Reuses one prepared Product insert with 27 placeholders. Placeholder positions follow the
  // column list in its SQL, not the field order of Product.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // Runs the Product update. It binds 28 placeholders: the 27 SET values followed by the id used
  // in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Only creates the three adapters around the given database. No SQL is executed here.
  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception.
        // insertCategories then never reaches setTransactionSuccessful, so every category already
        // inserted in that batch is rolled back too.
        return "INSERT OR ABORT INTO `Category` (`id`,`name`,`color`,`merchantId`,`createdDate`,`createdBy`,`modifiedDate`,`modifiedBy`,`pictureFileId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Each nullable String is bound as SQL NULL when absent, because bindString does not
        // accept null. The same pattern repeats for every nullable column below.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.color == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.color);
        }
        if (value.merchantId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.merchantId);
        }
        // The converter's Long is what gets stored, not the Date. If the converter returns null,
        // column 5 holds NULL.
        final Long _tmp = DateConverter.toTimestamp(value.createdDate);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.createdBy == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.createdBy);
        }
        final Long _tmp_1 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.modifiedBy);
        }
        if (value.pictureFileId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pictureFileId);
        }
      }
    };
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Column 19 in this list is `isRecycle`. Position 19 in bind below fills it from
        // manageStock.
        return "INSERT OR ABORT INTO `Product` (`id`,`name`,`productType`,`reference`,`unitPrice`,`createdDate`,`createdBy`,`isDeleted`,`merchantId`,`pictureFileId`,`categoryId`,`taxId`,`supplyPrice`,`supplyTaxId`,`description`,`isCombo`,`isAvailable`,`hasVariants`,`isRecycle`,`currentStock`,`replenishmentThreshold`,`replenishmentCount`,`modifiedDate`,`modifiedBy`,`priceTaxIncluded`,`supplyPriceTaxIncluded`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.productType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productType);
        }
        if (value.reference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reference);
        }
        // unitPrice is a primitive double, so it is always bound and can never be stored as NULL.
        stmt.bindDouble(5, value.unitPrice);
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
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        final int _tmp_1 = value.isDeleted ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.merchantId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.merchantId);
        }
        if (value.pictureFileId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pictureFileId);
        }
        if (value.categoryId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.categoryId);
        }
        if (value.taxId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.taxId);
        }
        // supplyPrice is a boxed Double, so a missing value is stored as NULL, not as 0.0. The
        // stock, replenishment and tax-included amounts below follow the same rule.
        if (value.supplyPrice == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.supplyPrice);
        }
        if (value.supplyTaxId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.supplyTaxId);
        }
        if (value.description == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.description);
        }
        final int _tmp_2 = value.isCombo ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3 = value.isAvailable ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.hasVariants ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // manageStock fills placeholder 19, which the SQL names `isRecycle`. getAll reads the
        // field back from that same column, so the insert, the update and the read must change
        // together.
        final int _tmp_5 = value.manageStock ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (value.currentStock == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.currentStock);
        }
        if (value.replenishmentThreshold == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.replenishmentThreshold);
        }
        if (value.replenishmentCount == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.replenishmentCount);
        }
        final Long _tmp_6 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.modifiedBy);
        }
        if (value.priceTaxIncluded == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.priceTaxIncluded);
        }
        if (value.supplyPriceTaxIncluded == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.supplyPriceTaxIncluded);
        }
        if (value.color == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.color);
        }
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The SET clause also rewrites `id`, with the same value the WHERE clause looks the row up
        // by, so the key column keeps its value. Placeholder 28 supplies the WHERE id.
        return "UPDATE OR ABORT `Product` SET `id` = ?,`name` = ?,`productType` = ?,`reference` = ?,`unitPrice` = ?,`createdDate` = ?,`createdBy` = ?,`isDeleted` = ?,`merchantId` = ?,`pictureFileId` = ?,`categoryId` = ?,`taxId` = ?,`supplyPrice` = ?,`supplyTaxId` = ?,`description` = ?,`isCombo` = ?,`isAvailable` = ?,`hasVariants` = ?,`isRecycle` = ?,`currentStock` = ?,`replenishmentThreshold` = ?,`replenishmentCount` = ?,`modifiedDate` = ?,`modifiedBy` = ?,`priceTaxIncluded` = ?,`supplyPriceTaxIncluded` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.productType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.productType);
        }
        if (value.reference == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.reference);
        }
        stmt.bindDouble(5, value.unitPrice);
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
        final int _tmp_1 = value.isDeleted ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.merchantId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.merchantId);
        }
        if (value.pictureFileId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pictureFileId);
        }
        if (value.categoryId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.categoryId);
        }
        if (value.taxId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.taxId);
        }
        if (value.supplyPrice == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.supplyPrice);
        }
        if (value.supplyTaxId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.supplyTaxId);
        }
        if (value.description == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.description);
        }
        final int _tmp_2 = value.isCombo ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        final int _tmp_3 = value.isAvailable ? 1 : 0;
        stmt.bindLong(17, _tmp_3);
        final int _tmp_4 = value.hasVariants ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        // Same column mapping as the insert: manageStock goes to `isRecycle` at position 19.
        final int _tmp_5 = value.manageStock ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        if (value.currentStock == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.currentStock);
        }
        if (value.replenishmentThreshold == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.replenishmentThreshold);
        }
        if (value.replenishmentCount == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindDouble(22, value.replenishmentCount);
        }
        final Long _tmp_6 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_6 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_6);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.modifiedBy);
        }
        if (value.priceTaxIncluded == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.priceTaxIncluded);
        }
        if (value.supplyPriceTaxIncluded == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.supplyPriceTaxIncluded);
        }
        if (value.color == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.color);
        }
        // This binds the WHERE id. A null id becomes `id = NULL`, which SQL never treats as true,
        // so no row is updated and no error is raised.
        if (value.id == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.id);
        }
      }
    };
  }

  // Inserts the whole list in one transaction: either every category is stored or, if any insert
  // throws, none are. An empty list commits an empty transaction. The return value is always null,
  // because the interface declares Void.
  @Override
  public Void insertCategories(final List<Category> categories) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      // This line is reached only if every insert succeeded. endTransaction in the finally block
      // then commits; if this line was skipped, it rolls back.
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one product in its own transaction. A constraint failure throws, and nothing is
  // written. Always returns null.
  @Override
  public Void insert(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(product);
      __db.setTransactionSuccessful();
      return null;
    } finally {
      __db.endTransaction();
    }
  }

  // The number of rows changed, which handle returns, is dropped here. A product whose id matches
  // no row is ignored without any signal to the caller.
  @Override
  public void update(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every Category row into a fresh list, which is empty, not null, when the table has no
  // rows. The read runs inside a transaction, so all rows come from one consistent state of the
  // table.
  @Override
  public List<Category> getAllCategories() {
    final String _sql = "SELECT * FROM Category";
    // Takes a pooled query object with zero bound arguments. It must be handed back with release,
    // which the inner finally does right after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // false means the cursor is not copied, and null means the query has no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each column's position is looked up by name once, before the loop, so the column order
        // of SELECT * does not matter. A missing column throws IllegalArgumentException here
        // instead of filling fields with the wrong data.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
        final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
        final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
        final int _cursorIndexOfPictureFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureFileId");
        // getCount only sets the list's starting capacity. The rows are added in the loop.
        final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Category _item;
          _item = new Category();
          _item.id = _cursor.getString(_cursorIndexOfId);
          _item.name = _cursor.getString(_cursorIndexOfName);
          _item.color = _cursor.getString(_cursorIndexOfColor);
          _item.merchantId = _cursor.getString(_cursorIndexOfMerchantId);
          // A primitive long cannot hold NULL, so isNull decides whether the converter receives
          // null or the stored timestamp.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _item.createdDate = DateConverter.toDate(_tmp);
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfModifiedDate);
          }
          _item.modifiedDate = DateConverter.toDate(_tmp_1);
          _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
          _item.pictureFileId = _cursor.getString(_cursorIndexOfPictureFileId);
          _result.add(_item);
        }
        // Nothing was written, so marking this read transaction successful just lets
        // endTransaction finish it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled statement is released, on both the normal and the
        // exception path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns only products whose isDeleted is 0, so rows stored with isDeleted 1 are left out. The
  // SQL spells it IsDeleted, which still matches because SQLite column names ignore case. Like
  // getAllCategories, it reads inside one transaction and returns an empty list when nothing
  // matches.
  @Override
  public List<Product> getAll() {
    final String _sql = "SELECT * FROM Product WHERE IsDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
        final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
        final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
        final int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantId");
        final int _cursorIndexOfPictureFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureFileId");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxId");
        final int _cursorIndexOfSupplyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyPrice");
        final int _cursorIndexOfSupplyTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyTaxId");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfIsCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "isCombo");
        final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
        final int _cursorIndexOfHasVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "hasVariants");
        // The position for the manageStock field is taken from the `isRecycle` column, which is
        // where both adapters write it.
        final int _cursorIndexOfManageStock = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecycle");
        final int _cursorIndexOfCurrentStock = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStock");
        final int _cursorIndexOfReplenishmentThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "replenishmentThreshold");
        final int _cursorIndexOfReplenishmentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replenishmentCount");
        final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
        final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
        final int _cursorIndexOfPriceTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "priceTaxIncluded");
        final int _cursorIndexOfSupplyPriceTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "supplyPriceTaxIncluded");
        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Product _item;
          _item = new Product();
          _item.id = _cursor.getString(_cursorIndexOfId);
          _item.name = _cursor.getString(_cursorIndexOfName);
          _item.productType = _cursor.getString(_cursorIndexOfProductType);
          _item.reference = _cursor.getString(_cursorIndexOfReference);
          _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
          }
          _item.createdDate = DateConverter.toDate(_tmp);
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
          // Any nonzero integer reads as true, so a stored 2 gives true, just as 1 does.
          final boolean _tmp_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmp_1 = _tmp_2 != 0;
          _item.isDeleted = _tmp_1;
          _item.merchantId = _cursor.getString(_cursorIndexOfMerchantId);
          _item.pictureFileId = _cursor.getString(_cursorIndexOfPictureFileId);
          _item.categoryId = _cursor.getString(_cursorIndexOfCategoryId);
          _item.taxId = _cursor.getString(_cursorIndexOfTaxId);
          // Boxed numeric fields check isNull first, so a NULL column stays null in the model
          // instead of becoming 0.0.
          if (_cursor.isNull(_cursorIndexOfSupplyPrice)) {
            _item.supplyPrice = null;
          } else {
            _item.supplyPrice = _cursor.getDouble(_cursorIndexOfSupplyPrice);
          }
          _item.supplyTaxId = _cursor.getString(_cursorIndexOfSupplyTaxId);
          _item.description = _cursor.getString(_cursorIndexOfDescription);
          final boolean _tmp_3;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsCombo);
          _tmp_3 = _tmp_4 != 0;
          _item.isCombo = _tmp_3;
          final boolean _tmp_5;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable);
          _tmp_5 = _tmp_6 != 0;
          _item.isAvailable = _tmp_5;
          final boolean _tmp_7;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasVariants);
          _tmp_7 = _tmp_8 != 0;
          _item.hasVariants = _tmp_7;
          final boolean _tmp_9;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfManageStock);
          _tmp_9 = _tmp_10 != 0;
          _item.manageStock = _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCurrentStock)) {
            _item.currentStock = null;
          } else {
            _item.currentStock = _cursor.getDouble(_cursorIndexOfCurrentStock);
          }
          if (_cursor.isNull(_cursorIndexOfReplenishmentThreshold)) {
            _item.replenishmentThreshold = null;
          } else {
            _item.replenishmentThreshold = _cursor.getDouble(_cursorIndexOfReplenishmentThreshold);
          }
          if (_cursor.isNull(_cursorIndexOfReplenishmentCount)) {
            _item.replenishmentCount = null;
          } else {
            _item.replenishmentCount = _cursor.getDouble(_cursorIndexOfReplenishmentCount);
          }
          final Long _tmp_11;
          if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getLong(_cursorIndexOfModifiedDate);
          }
          // As with createdDate, a NULL column hands the converter null instead of a timestamp.
          _item.modifiedDate = DateConverter.toDate(_tmp_11);
          _item.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
          if (_cursor.isNull(_cursorIndexOfPriceTaxIncluded)) {
            _item.priceTaxIncluded = null;
          } else {
            _item.priceTaxIncluded = _cursor.getDouble(_cursorIndexOfPriceTaxIncluded);
          }
          if (_cursor.isNull(_cursorIndexOfSupplyPriceTaxIncluded)) {
            _item.supplyPriceTaxIncluded = null;
          } else {
            _item.supplyPriceTaxIncluded = _cursor.getDouble(_cursorIndexOfSupplyPriceTaxIncluded);
          }
          _item.color = _cursor.getString(_cursorIndexOfColor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the products whose isDeleted is 0. Unlike the list reads, it opens no transaction: it
  // runs one query and closes its cursor directly.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from Product WHERE IsDeleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, with the value 0. The else branch covers
      // only a cursor that has no rows at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the only column in the result: the count itself.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Follows the same steps as count, but counts every Category row, with no isDeleted filter.
  @Override
  public int countCategories() {
    final String _sql = "SELECT COUNT(*) from Category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // For an empty Category table this row holds 0, so the method returns 0 through getInt, not
      // through the else branch.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
