/*
 * Room's implementation of the point-of-sale database: it creates the schema, validates it after
 * migrations, hands out DAOs and clears all data. RoomOpenHelper drives the delegate: on a new
 * file it calls createAllTables and then onCreate, on a version change it runs the migrations and
 * then onValidateSchema, and on each open it calls onOpen, which stores the database and starts
 * invalidation tracking. TABLES is shared by dropAllTables, the invalidation tracker and
 * clearAllTables, so a table added to createAllTables has to be added there too. DAO instances are
 * created lazily, at most one per DAO type for each database object.
 */
package com.bellevio.dashboard.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bellevio.dashboard.data.dao.CreditNoteDao;
import com.bellevio.dashboard.data.dao.CreditNoteDao_Impl;
import com.bellevio.dashboard.data.dao.MerchantDao;
import com.bellevio.dashboard.data.dao.MerchantDao_Impl;
import com.bellevio.dashboard.data.dao.PointOfSaleDao;
import com.bellevio.dashboard.data.dao.PointOfSaleDao_Impl;
import com.bellevio.dashboard.data.dao.ProductDao;
import com.bellevio.dashboard.data.dao.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of PosDatabase: one table per entity at version 7. Only CreditNote, the
 * table MIGRATION_5_6 creates, is checked after a migration.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PosDatabase_Impl extends PosDatabase {
  // MD5 of the CREATE TABLE statements below, kept in room_master_table; a file holding another
  // hash is refused on open, so change it with the schema.
  private static final String IDENTITY_HASH = "2f3b620d9bbce9df032661ed279828ae";

  // Every table created in createAllTables, named as in its CREATE statement; clearAllTables
  // issues DELETE FROM for each name, which fails for a name whose table does not exist, so the
  // list and the schema must agree.
  private static final String[] TABLES = {
    "CreditNote", "Product", "Category", "Tax", "User", "UserPointOfSale", "PointOfSale",
    "PointOfSalePaymentMethod", "PointOfSaleProduct", "PointOfSaleReceiptTemplate", "PosSession",
    "ReceiptTemplate", "PosCashControl", "PosCashControlValue", "PosPrinter",
    "ProductOrderVariant", "ProductVariant", "ProductVariantValue", "ComboStep",
    "ComboStepProduct", "Variant", "VariantValue", "Merchant", "Order", "OrderLine", "Payment",
    "OrderReceipt", "OrderReceiptCounter"
  };

  // Volatile so that the unlocked first check in merchantDao sees a fully constructed instance
  // published by another thread; the other three DAO fields work the same way.
  private volatile MerchantDao _merchantDao;

  private volatile ProductDao _productDao;

  private volatile PointOfSaleDao _pointOfSaleDao;

  private volatile CreditNoteDao _creditNoteDao;

  // Builds the SQLite open helper whose callback is RoomOpenHelper wrapping the delegate below, so
  // every create, upgrade and open of the file passes through these methods and through the
  // identity-hash check.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is compared with the version stored in the file: a new file is created at 7, and
    // an older one is migrated up to 7 and then validated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This definition has to stay identical to the expected columns in onValidateSchema,
        // including DEFAULT 0 on used, amount and orderId, or validation fails after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreditNote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT, `used` INTEGER NOT NULL DEFAULT 0, `amount` REAL DEFAULT 0, `orderId` INTEGER NOT NULL DEFAULT 0, `validityDate` INTEGER)");
        // Tables such as Product keep TEXT primary keys that the caller supplies, while
        // PosSession, Order, OrderLine and the other AUTOINCREMENT tables get integer ids that
        // SQLite assigns and does not reuse after deletion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` TEXT NOT NULL, `merchantId` TEXT, `categoryId` TEXT, `reference` TEXT, `name` TEXT, `description` TEXT, `unitPrice` REAL NOT NULL, `priceTaxIncluded` REAL, `pictureFileId` TEXT, `productType` TEXT, `taxId` TEXT, `supplyPrice` REAL, `supplyPriceTaxIncluded` REAL, `isAvailable` INTEGER NOT NULL, `hasVariants` INTEGER NOT NULL, `supplyTaxId` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL, `color` TEXT, `isCombo` INTEGER NOT NULL, `isRecycle` INTEGER NOT NULL, `currentStock` REAL, `replenishmentThreshold` REAL, `replenishmentCount` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `merchantId` TEXT, `name` TEXT, `pictureFileId` TEXT, `color` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tax` (`id` TEXT NOT NULL, `merchantId` TEXT, `name` TEXT, `percentage` REAL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstname` TEXT, `lastname` TEXT, `mobileNumber` TEXT, `username` TEXT, `password` TEXT, `pinNumber` INTEGER NOT NULL, `email` TEXT, `birthDate` INTEGER, `position` TEXT, `CreatedDate` INTEGER, `merchantId` TEXT, `statusId` INTEGER, `lastLogin` INTEGER, `createdBy` TEXT, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The composite key lets one user be linked to many points of sale and one point of sale
        // to many users, but stores each pair once; inserting the same pair again violates the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPointOfSale` (`userId` TEXT NOT NULL, `pointOfSaleId` TEXT NOT NULL, PRIMARY KEY(`pointOfSaleId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointOfSale` (`id` TEXT NOT NULL, `merchantId` TEXT, `name` TEXT, `reference` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL, `cashControlEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointOfSalePaymentMethod` (`pointOfSaleId` TEXT NOT NULL, `paymentMethodId` INTEGER NOT NULL, PRIMARY KEY(`pointOfSaleId`, `paymentMethodId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointOfSaleProduct` (`productId` TEXT NOT NULL, `pointOfSaleId` TEXT NOT NULL, PRIMARY KEY(`productId`, `pointOfSaleId`))");
        // Queries must use the column name receipTemplateId spelt exactly as it is here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PointOfSaleReceiptTemplate` (`pointOfSaleId` TEXT NOT NULL, `receipTemplateId` TEXT NOT NULL, PRIMARY KEY(`pointOfSaleId`, `receipTemplateId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointOfSaleId` TEXT, `sessionNumber` INTEGER NOT NULL, `discount` REAL, `sessionTotal` REAL, `perpetualTotal` REAL, `isOpened` INTEGER NOT NULL, `isClosed` INTEGER NOT NULL, `signature` TEXT, `closureTypeId` INTEGER, `merchantId` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiptTemplate` (`id` TEXT NOT NULL, `receiptTypeId` INTEGER NOT NULL, `template` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosCashControl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointOfSaleId` TEXT, `posSessionId` INTEGER NOT NULL, `calculatedAmount` REAL NOT NULL, `verifiedAmount` REAL NOT NULL, `cashFund` REAL NOT NULL, `cashControlTypeId` INTEGER NOT NULL, `comment` TEXT, `signature` TEXT, `createdBy` TEXT, `createdDate` INTEGER)");
        // Keyed by cash control and value, so each value appears once per control with its
        // counter; as a REAL, the value in the key is matched by exact floating-point equality.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosCashControlValue` (`posCashControlId` INTEGER NOT NULL, `value` REAL NOT NULL, `counter` INTEGER NOT NULL, PRIMARY KEY(`posCashControlId`, `value`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PosPrinter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `pointOfSaleId` TEXT, `ipAddress` TEXT, `typeId` INTEGER NOT NULL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductOrderVariant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productVariantValueId` INTEGER NOT NULL, `orderLineId` INTEGER NOT NULL, `impactAmountBeforeTax` REAL NOT NULL, `impactAmountAfterTax` REAL NOT NULL, `variantLabel` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductVariant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `comboStepProductId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductVariantValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productVariantId` INTEGER NOT NULL, `impactAmountBeforeTax` REAL NOT NULL, `impactAmountAfterTax` REAL NOT NULL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComboStep` (`id` TEXT NOT NULL, `merchantId` TEXT, `comboId` TEXT, `name` TEXT, `step` INTEGER NOT NULL, `isMultiselect` INTEGER NOT NULL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ComboStepProduct` (`id` TEXT NOT NULL, `comboStepId` TEXT, `productId` TEXT, `categoryId` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Variant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `merchantId` TEXT, `name` TEXT, `posDisplayName` TEXT, `isMultiselect` INTEGER NOT NULL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VariantValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT, `variantId` INTEGER NOT NULL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER, `isDeleted` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Merchant` (`id` TEXT NOT NULL, `groupId` TEXT, `name` TEXT, `senderId` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT, `displayName` TEXT, `email` TEXT, `mobileNumber` TEXT, `officePhoneNumber` TEXT, `bellevioPackage` INTEGER NOT NULL, `createdDate` INTEGER, `bellevioCurrency` TEXT, `modifiedBy` TEXT, `modifiedDate` INTEGER, `bellevioBackOfficeUrl` TEXT, `bellevioApplicationUrl` TEXT, `websiteUrl` TEXT, `facebook` TEXT, `instagram` TEXT, `twitter` TEXT, `snapchat` TEXT, `whatsApp` TEXT, `linkedIn` TEXT, `locale` TEXT, `isRestaurant` INTEGER NOT NULL, `anonymousReviews` INTEGER NOT NULL, `currency` TEXT, `pushQuota` INTEGER, `smsQuota` INTEGER, PRIMARY KEY(`id`))");
        // Order is an SQL keyword, so the backticks around this name are required here and in
        // every statement built from TABLES.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointOfSaleId` TEXT, `sessionNumber` INTEGER NOT NULL, `referenceNumber` INTEGER NOT NULL, `posSessionNumber` INTEGER NOT NULL, `sessionReferenceNumber` INTEGER NOT NULL, `cashierId` TEXT, `discount` REAL, `comment` TEXT, `duration` INTEGER NOT NULL, `amountBeforeTax` REAL, `amountAfterTax` REAL, `status` TEXT, `orderTypeId` INTEGER, `signature` TEXT, `isTest` INTEGER NOT NULL, `merchantId` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderLine` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` TEXT, `orderId` INTEGER NOT NULL, `discount` REAL, `quantity` INTEGER NOT NULL, `startVersion` INTEGER NOT NULL, `endVersion` INTEGER, `taxPercentage` REAL, `taxName` TEXT, `productVersion` INTEGER NOT NULL, `comment` TEXT, `status` TEXT, `taxId` TEXT, `amountBeforeTax` REAL, `amountAfterTax` REAL, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Payment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paymentMethodId` INTEGER NOT NULL, `orderId` INTEGER, `paymentStatusId` INTEGER NOT NULL, `amount` REAL NOT NULL, `bankReference` TEXT, `posSessionNumber` INTEGER, `signature` TEXT, `pointOfSaleId` TEXT, `merchantId` TEXT, `reference` TEXT, `createdBy` TEXT, `createdDate` INTEGER, `modifiedBy` TEXT, `modifiedDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderReceipt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `paymentId` INTEGER, `receiptTypeId` INTEGER NOT NULL, `signature` TEXT, `isTest` INTEGER NOT NULL, `templateId` TEXT, `pointOfSaleId` TEXT, `createdBy` TEXT, `createdDate` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderReceiptCounter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderReceiptId` INTEGER NOT NULL, `createdBy` TEXT, `createdDate` INTEGER)");
        // Room's bookkeeping table is created after the entity tables and then seeded with
        // IDENTITY_HASH, which later opens compare with the constant.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS tolerates tables that an older file never had.
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Builder callbacks are told after the tables are dropped; the callback list may be null
        // when none were registered.
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so builder callbacks can seed data into the
        // finished schema.
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database for the base class and sets up change tracking on it before
        // the builder callbacks run, so those callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // The other tables are accepted as found; CreditNote must match MIGRATION_5_6, defaults
      // included.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, NOT NULL flag, position in the primary key (1 for
        // id, 0 for the rest) and default value as SQL text; for example, used is INTEGER, not
        // null, outside the key, with default "0".
        final HashMap<String, TableInfo.Column> _columnsCreditNote = new HashMap<String, TableInfo.Column>(6);
        _columnsCreditNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("used", new TableInfo.Column("used", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("amount", new TableInfo.Column("amount", "REAL", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditNote.put("validityDate", new TableInfo.Column("validityDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCreditNote = new TableInfo("CreditNote", _columnsCreditNote, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read loads the live table's columns, foreign keys and indices from the file,
        // and equals compares them with the expectation above, which has neither foreign keys nor
        // indices.
        final TableInfo _existingCreditNote = TableInfo.read(_db, "CreditNote");
        if (! _infoCreditNote.equals(_existingCreditNote)) {
          // A false result makes Room reject the migration; the message carries both descriptions
          // so the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "CreditNote(com.bellevio.dashboard.model.CreditNote).\n"
                  + " Expected:\n" + _infoCreditNote + "\n"
                  + " Found:\n" + _existingCreditNote);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // The helper is built from the configuration's context, name and factory, with RoomOpenHelper
    // as its callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks writes to every table in TABLES, which lets queries observed through Room refresh
    // after a change.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Deleting every row is blocking work, so Room throws here on the main thread unless
    // main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All the deletes run in one transaction, so either every table is emptied or none is.
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // In finally, the transaction ends even when a DELETE throws; the checkpoint then moves
      // write-ahead-log pages into the main file before space is reclaimed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when one is still open, for
      // example when clearAllTables is called inside an outer transaction that endTransaction did
      // not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MerchantDao merchantDao() {
    // Double-checked creation: the unlocked read keeps repeat calls cheap, and the re-check under
    // the lock stops two threads from building two DAOs; productDao, pointOfSaleDao and
    // creditNoteDao repeat the pattern.
    if (_merchantDao != null) {
      return _merchantDao;
    } else {
      synchronized(this) {
        if(_merchantDao == null) {
          _merchantDao = new MerchantDao_Impl(this);
        }
        return _merchantDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public PointOfSaleDao pointOfSaleDao() {
    if (_pointOfSaleDao != null) {
      return _pointOfSaleDao;
    } else {
      synchronized(this) {
        if(_pointOfSaleDao == null) {
          _pointOfSaleDao = new PointOfSaleDao_Impl(this);
        }
        return _pointOfSaleDao;
      }
    }
  }

  @Override
  public CreditNoteDao creditNoteDao() {
    if (_creditNoteDao != null) {
      return _creditNoteDao;
    } else {
      synchronized(this) {
        if(_creditNoteDao == null) {
          _creditNoteDao = new CreditNoteDao_Impl(this);
        }
        return _creditNoteDao;
      }
    }
  }
}
