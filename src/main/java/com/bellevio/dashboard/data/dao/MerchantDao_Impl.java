/*
 * Stores `Merchant` objects as rows of the `Merchant` table in a Room database and reads them
 * back. Writes go through three statement adapters that the constructor builds once and that share
 * `__db`. The insert adapter binds all 31 columns, the update adapter binds the same 31 plus the
 * id again for its WHERE clause, and the delete adapter binds only the id. Each write method runs
 * its adapter inside its own transaction. Reads acquire a pooled query, look up column indexes by
 * name, and copy the first row into a new `Merchant`, converting dates through `DateConverter` and
 * 0/1 integers to booleans. They return null when there is no row and release the cursor and
 * statement in `finally`.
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
import com.bellevio.dashboard.model.Merchant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MerchantDao_Impl implements MerchantDao {
  // The single database handle. Every adapter, transaction and query in this class runs against
  // it, so all reads and writes here see the same connection state.
  private final RoomDatabase __db;

  // Holds the INSERT SQL and the binding logic for it. It is created once in the constructor and
  // reused by every call to `insert`.
  private final EntityInsertionAdapter<Merchant> __insertionAdapterOfMerchant;

  // Binds only the id. A delete therefore matches the row by id alone, and the other fields of the
  // passed `Merchant` are ignored.
  private final EntityDeletionOrUpdateAdapter<Merchant> __deletionAdapterOfMerchant;

  // Rewrites every column of the row whose id matches the passed object's id. Fields left null on
  // the object overwrite stored values with NULL.
  private final EntityDeletionOrUpdateAdapter<Merchant> __updateAdapterOfMerchant;

  // Builds the three adapters eagerly so that the write methods only have to bind values and
  // execute.
  public MerchantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchant = new EntityInsertionAdapter<Merchant>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes placeholder positions 1 to 31. The `bind` method
        // below must use the same positions, and `get` and `getFirst` must read the same names, so
        // adding a column means changing all of these together. OR ABORT makes a constraint
        // conflict fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `Merchant` (`id`,`name`,`email`,`mobileNumber`,`officePhoneNumber`,`createdDate`,`groupId`,`smsQuota`,`websiteUrl`,`facebook`,`twitter`,`linkedIn`,`instagram`,`whatsApp`,`currency`,`displayName`,`anonymousReviews`,`bellevioPackage`,`senderId`,`modifiedDate`,`modifiedBy`,`locale`,`firstName`,`middleName`,`lastName`,`pushQuota`,`snapchat`,`bellevioCurrency`,`isRestaurant`,`bellevioApplicationUrl`,`bellevioBackOfficeUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merchant value) {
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
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mobileNumber);
        }
        if (value.officePhoneNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.officePhoneNumber);
        }
        // A date is stored as the Long returned by `DateConverter.toTimestamp`. A null result is
        // stored as NULL, which `get` turns back into a null date.
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.createdDate);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.groupId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.groupId);
        }
        // `smsQuota` is bound as an integer with a null check, so an unset quota is kept as NULL
        // rather than 0. `get` and `getFirst` preserve that distinction with `isNull`.
        if (value.smsQuota == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.smsQuota);
        }
        if (value.websiteUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.websiteUrl);
        }
        if (value.facebook == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.facebook);
        }
        if (value.twitter == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.twitter);
        }
        if (value.linkedIn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.linkedIn);
        }
        if (value.instagram == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.instagram);
        }
        if (value.whatsApp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.whatsApp);
        }
        if (value.currency == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.currency);
        }
        if (value.displayName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.displayName);
        }
        // SQLite has no boolean column type, so the flag is stored as 1 or 0. When reading, any
        // nonzero value becomes true.
        final int _tmp_1;
        _tmp_1 = value.anonymousReviews ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        // `bellevioPackage` is bound with no null check, so a value is always written for this
        // column.
        stmt.bindLong(18, value.bellevioPackage);
        if (value.senderId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.senderId);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.modifiedBy);
        }
        if (value.locale == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.locale);
        }
        if (value.firstName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.firstName);
        }
        if (value.middleName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.middleName);
        }
        if (value.lastName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lastName);
        }
        // Handled like `smsQuota`: NULL means unset, which differs from a stored 0.
        if (value.pushQuota == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.pushQuota);
        }
        if (value.snapchat == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.snapchat);
        }
        if (value.bellevioCurrency == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.bellevioCurrency);
        }
        // Stored as 1 or 0, the same way as `anonymousReviews`.
        final int _tmp_3;
        _tmp_3 = value.isRestaurant ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.bellevioApplicationUrl == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.bellevioApplicationUrl);
        }
        if (value.bellevioBackOfficeUrl == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.bellevioBackOfficeUrl);
        }
      }
    };
    // With a null id, NULL is bound, and `id = NULL` is never true in SQL, so the delete then
    // removes no row.
    this.__deletionAdapterOfMerchant = new EntityDeletionOrUpdateAdapter<Merchant>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Merchant` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Merchant value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    // The SET list repeats all 31 columns in the same order as the INSERT. Placeholder 32 is the
    // WHERE id.
    this.__updateAdapterOfMerchant = new EntityDeletionOrUpdateAdapter<Merchant>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Merchant` SET `id` = ?,`name` = ?,`email` = ?,`mobileNumber` = ?,`officePhoneNumber` = ?,`createdDate` = ?,`groupId` = ?,`smsQuota` = ?,`websiteUrl` = ?,`facebook` = ?,`twitter` = ?,`linkedIn` = ?,`instagram` = ?,`whatsApp` = ?,`currency` = ?,`displayName` = ?,`anonymousReviews` = ?,`bellevioPackage` = ?,`senderId` = ?,`modifiedDate` = ?,`modifiedBy` = ?,`locale` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`pushQuota` = ?,`snapchat` = ?,`bellevioCurrency` = ?,`isRestaurant` = ?,`bellevioApplicationUrl` = ?,`bellevioBackOfficeUrl` = ? WHERE `id` = ?";
      }

      // Positions 1 to 31 mirror the insertion binding exactly. Any change to one `bind` method
      // must be made in the other as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, Merchant value) {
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
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        if (value.mobileNumber == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mobileNumber);
        }
        if (value.officePhoneNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.officePhoneNumber);
        }
        final Long _tmp;
        _tmp = DateConverter.toTimestamp(value.createdDate);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.groupId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.groupId);
        }
        if (value.smsQuota == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.smsQuota);
        }
        if (value.websiteUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.websiteUrl);
        }
        if (value.facebook == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.facebook);
        }
        if (value.twitter == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.twitter);
        }
        if (value.linkedIn == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.linkedIn);
        }
        if (value.instagram == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.instagram);
        }
        if (value.whatsApp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.whatsApp);
        }
        if (value.currency == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.currency);
        }
        if (value.displayName == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.displayName);
        }
        final int _tmp_1;
        _tmp_1 = value.anonymousReviews ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindLong(18, value.bellevioPackage);
        if (value.senderId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.senderId);
        }
        final Long _tmp_2;
        _tmp_2 = DateConverter.toTimestamp(value.modifiedDate);
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        if (value.modifiedBy == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.modifiedBy);
        }
        if (value.locale == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.locale);
        }
        if (value.firstName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.firstName);
        }
        if (value.middleName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.middleName);
        }
        if (value.lastName == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lastName);
        }
        if (value.pushQuota == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.pushQuota);
        }
        if (value.snapchat == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.snapchat);
        }
        if (value.bellevioCurrency == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.bellevioCurrency);
        }
        final int _tmp_3;
        _tmp_3 = value.isRestaurant ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        if (value.bellevioApplicationUrl == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.bellevioApplicationUrl);
        }
        if (value.bellevioBackOfficeUrl == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.bellevioBackOfficeUrl);
        }
        // The WHERE id is bound from the same `value.id` as SET `id` at position 1, so the row is
        // found and its id is left unchanged. With a null id nothing matches, and the update
        // silently changes no row.
        if (value.id == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.id);
        }
      }
    };
  }

  // Runs the insert in its own transaction. If the adapter throws, for example on an OR ABORT
  // conflict, `setTransactionSuccessful` is skipped and `endTransaction` in `finally` rolls the
  // work back.
  @Override
  public void insert(Merchant merchant) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction
    // on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchant.insert(merchant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern as `insert`. `handle` reports how many rows it affected, but
  // that count is dropped here, so deleting a merchant that is not stored completes without error.
  @Override
  public void delete(Merchant merchant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMerchant.handle(merchant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same transaction pattern. Updating a merchant whose id has no row changes nothing and
  // raises nothing; it does not insert the row.
  @Override
  public void update(Merchant merchant) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMerchant.handle(merchant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of stored merchants. The row-to-object mapping is not involved here; it
  // reads a single integer column.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) from Merchant";
    // Takes a pooled query with zero bind arguments. It must go back to the pool through `release`
    // in `finally` even if the query throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` asks for the cursor as returned rather than a copied one. The `null` passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback of 0 only applies if the cursor
      // unexpectedly comes back empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one merchant by id and returns null when no row matches. Passing a null id binds
  // NULL, which matches no row, so the result is then null.
  @Override
  public Merchant get(String id) {
    final String _sql = "SELECT * FROM Merchant WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the row is read. If the table lacks any
      // of these columns, the lookup throws instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfOfficePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "officePhoneNumber");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSmsQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "smsQuota");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfLinkedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedIn");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsApp");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAnonymousReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousReviews");
      final int _cursorIndexOfBellevioPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioPackage");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPushQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "pushQuota");
      final int _cursorIndexOfSnapchat = CursorUtil.getColumnIndexOrThrow(_cursor, "snapchat");
      final int _cursorIndexOfBellevioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioCurrency");
      final int _cursorIndexOfIsRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isRestaurant");
      final int _cursorIndexOfBellevioApplicationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioApplicationUrl");
      final int _cursorIndexOfBellevioBackOfficeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioBackOfficeUrl");
      final Merchant _result;
      // Only the first row is mapped. If several rows shared the id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = new Merchant();
        // `getString` yields null for a NULL column, so nullable text fields come back exactly as
        // they were stored.
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.officePhoneNumber = _cursor.getString(_cursorIndexOfOfficePhoneNumber);
        final Long _tmp;
        // The column is tested for NULL before `getLong`, because `getLong` cannot return null.
        // Without this check a stored NULL date would reach `DateConverter.toDate` as a number
        // instead of as null.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.createdDate = DateConverter.toDate(_tmp);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        // The `isNull` test keeps an unset quota as null. Without it, `getInt` would supply a
        // number and the object could no longer tell "no quota" from a real value.
        if (_cursor.isNull(_cursorIndexOfSmsQuota)) {
          _result.smsQuota = null;
        } else {
          _result.smsQuota = _cursor.getInt(_cursorIndexOfSmsQuota);
        }
        _result.websiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _result.facebook = _cursor.getString(_cursorIndexOfFacebook);
        _result.twitter = _cursor.getString(_cursorIndexOfTwitter);
        _result.linkedIn = _cursor.getString(_cursorIndexOfLinkedIn);
        _result.instagram = _cursor.getString(_cursorIndexOfInstagram);
        _result.whatsApp = _cursor.getString(_cursorIndexOfWhatsApp);
        _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        final int _tmp_1;
        // Reverses the 1/0 encoding. A stored 0 becomes false and any other integer becomes true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfAnonymousReviews);
        _result.anonymousReviews = _tmp_1 != 0;
        // Read directly with `getInt` and no null check, matching the unconditional `bindLong`
        // used when writing.
        _result.bellevioPackage = _cursor.getInt(_cursorIndexOfBellevioPackage);
        _result.senderId = _cursor.getString(_cursorIndexOfSenderId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.modifiedDate = DateConverter.toDate(_tmp_2);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.locale = _cursor.getString(_cursorIndexOfLocale);
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.middleName = _cursor.getString(_cursorIndexOfMiddleName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        if (_cursor.isNull(_cursorIndexOfPushQuota)) {
          _result.pushQuota = null;
        } else {
          _result.pushQuota = _cursor.getInt(_cursorIndexOfPushQuota);
        }
        _result.snapchat = _cursor.getString(_cursorIndexOfSnapchat);
        _result.bellevioCurrency = _cursor.getString(_cursorIndexOfBellevioCurrency);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRestaurant);
        _result.isRestaurant = _tmp_3 != 0;
        _result.bellevioApplicationUrl = _cursor.getString(_cursorIndexOfBellevioApplicationUrl);
        _result.bellevioBackOfficeUrl = _cursor.getString(_cursorIndexOfBellevioBackOfficeUrl);
      } else {
        // An empty result yields null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including after a column-lookup exception, so the cursor is closed and
      // the pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one merchant or null if the table is empty. The query has LIMIT 1 and no ORDER BY, so
  // SQL does not define which row is returned when the table holds more than one.
  @Override
  public Merchant getFirst() {
    final String _sql = "SELECT * FROM Merchant LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row-to-object mapping below duplicates the one in `get` field for field. A column
      // change has to be applied to both methods, and to both `bind` methods, to keep reads and
      // writes in step.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileNumber");
      final int _cursorIndexOfOfficePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "officePhoneNumber");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfSmsQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "smsQuota");
      final int _cursorIndexOfWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "websiteUrl");
      final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
      final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
      final int _cursorIndexOfLinkedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedIn");
      final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
      final int _cursorIndexOfWhatsApp = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsApp");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAnonymousReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousReviews");
      final int _cursorIndexOfBellevioPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioPackage");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedDate");
      final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPushQuota = CursorUtil.getColumnIndexOrThrow(_cursor, "pushQuota");
      final int _cursorIndexOfSnapchat = CursorUtil.getColumnIndexOrThrow(_cursor, "snapchat");
      final int _cursorIndexOfBellevioCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioCurrency");
      final int _cursorIndexOfIsRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isRestaurant");
      final int _cursorIndexOfBellevioApplicationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioApplicationUrl");
      final int _cursorIndexOfBellevioBackOfficeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bellevioBackOfficeUrl");
      final Merchant _result;
      // An empty table is the only case here that produces null, since the query has no filter.
      if (_cursor.moveToFirst()) {
        _result = new Merchant();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.mobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
        _result.officePhoneNumber = _cursor.getString(_cursorIndexOfOfficePhoneNumber);
        final Long _tmp;
        // As in `get`, testing for NULL before `getLong` lets a missing date come back as null.
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        _result.createdDate = DateConverter.toDate(_tmp);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        if (_cursor.isNull(_cursorIndexOfSmsQuota)) {
          _result.smsQuota = null;
        } else {
          _result.smsQuota = _cursor.getInt(_cursorIndexOfSmsQuota);
        }
        _result.websiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        _result.facebook = _cursor.getString(_cursorIndexOfFacebook);
        _result.twitter = _cursor.getString(_cursorIndexOfTwitter);
        _result.linkedIn = _cursor.getString(_cursorIndexOfLinkedIn);
        _result.instagram = _cursor.getString(_cursorIndexOfInstagram);
        _result.whatsApp = _cursor.getString(_cursorIndexOfWhatsApp);
        _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAnonymousReviews);
        _result.anonymousReviews = _tmp_1 != 0;
        _result.bellevioPackage = _cursor.getInt(_cursorIndexOfBellevioPackage);
        _result.senderId = _cursor.getString(_cursorIndexOfSenderId);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModifiedDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModifiedDate);
        }
        _result.modifiedDate = DateConverter.toDate(_tmp_2);
        _result.modifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.locale = _cursor.getString(_cursorIndexOfLocale);
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.middleName = _cursor.getString(_cursorIndexOfMiddleName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        // Like `smsQuota`, NULL is kept as null rather than turned into a number.
        if (_cursor.isNull(_cursorIndexOfPushQuota)) {
          _result.pushQuota = null;
        } else {
          _result.pushQuota = _cursor.getInt(_cursorIndexOfPushQuota);
        }
        _result.snapchat = _cursor.getString(_cursorIndexOfSnapchat);
        _result.bellevioCurrency = _cursor.getString(_cursorIndexOfBellevioCurrency);
        final int _tmp_3;
        // Decoded the same way as `anonymousReviews`: nonzero becomes true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRestaurant);
        _result.isRestaurant = _tmp_3 != 0;
        _result.bellevioApplicationUrl = _cursor.getString(_cursorIndexOfBellevioApplicationUrl);
        _result.bellevioBackOfficeUrl = _cursor.getString(_cursorIndexOfBellevioBackOfficeUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, as in `count` and `get`.
      _cursor.close();
      _statement.release();
    }
  }
}
