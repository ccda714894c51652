/*
 * Implements the Room database that validates one table: it supplies the open helper that creates,
 * checks and opens the schema at version 1, an invalidation tracker, a table-clearing routine and
 * a lazily built ItemDao. Room calls createOpenHelper with its configuration, and the delegate
 * inside it runs the creation statements on a new database and compares the live table with the
 * expected TableInfo. On open it records the connection before starting the tracker. galleryDao
 * hands out one MediaItemDaoImpl per database instance, built on first use.
 */
package app.gallery.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.TextUtil;
import app.data.media.dao.ItemDao;
import app.data.media.dao.MediaItemDaoImpl;
import lib.text.lookup.codec.TextLookup;
import oOOOOoO0.oOOOOo0.oO0oO00o_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GalleryDatabase_Impl extends GalleryDatabase {
  /**
   * Cached DAO, written at most once under the lock in galleryDao; volatile lets the lock-free
   * first read see a fully built instance.
   */
  private volatile ItemDao _galleryDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps start empty with capacity 0, so the tracker is given no shadow-table or view
    // mappings.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new oO0oO00o_2(this, _shadowTablesMap, _viewTables, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},38));
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(TextLookup.StringDecoder.decode(new byte[]{},80));
      // Marked successful only when the statement completes; on a throw the transaction is ended
      // unmarked and so rolled back.
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The failure path repeats the same closing steps as the normal path and then rethrows, so
      // endTransaction runs exactly once either way.
      super.endTransaction();
      _db.query(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},8)).close();
      // The follow-up statement runs only when the connection is outside every transaction; if
      // this call was nested in an outer transaction it is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},157));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},249)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},29));
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version RoomOpenHelper compares with the stored
    // database version.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three creation statements run in this order on a freshly created database.
        _db.execSQL(TextLookup.StringDecoder.decode(new byte[]{},229));
        _db.execSQL(TextLookup.StringDecoder.decode(new byte[]{},191));
        _db.execSQL(TextLookup.StringDecoder.decode(new byte[]{},189));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextLookup.StringDecoder.decode(new byte[]{},133));
        if (mCallbacks != null) {
          // Each registered callback is only checked with requireNonNull, which throws
          // NullPointerException on a null entry; no callback method is invoked here.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before internalInitInvalidationTracker, so the tracker starts
        // against the opened database; callbacks are then told in list order.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(5);
        // TableInfo.Column takes name, type, notNull, primary-key position, default value and
        // origin; this first column is the only non-null one and the sole key at position 1.
        _columnsItem.put(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},138), new TableInfo.Column(TextLookup.StringDecoder.decode(new byte[]{},203), TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},122), true, 1, null, 1));
        _columnsItem.put(TextLookup.StringDecoder.decode(new byte[]{},40), new TableInfo.Column(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},187), TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},34), false, 0, null, 1));
        _columnsItem.put(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},246), new TableInfo.Column(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},202), TextLookup.StringDecoder.decode(new byte[]{},50), false, 0, null, 1));
        _columnsItem.put(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},100), new TableInfo.Column(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},114), TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},202), false, 0, null, 1));
        _columnsItem.put(TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},2), new TableInfo.Column(TextLookup.StringDecoder.decode(new byte[]{},47), TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},48), false, 0, null, 1));
        // The expected table declares no foreign keys and no indices, so any found in the live
        // table fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo(TextLookup.StringDecoder.decode(new byte[]{},53), _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},169));
        // The live table is read from the database and compared with the expected TableInfo; on a
        // mismatch the result is invalid and its message joins both descriptions.
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},52) + _infoItem + TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder.decode(new byte[]{},160) + _existingItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    },TextLookup.StringDecoder.decode(new byte[]{},80),TextLookup.StringDecoder.decode(new byte[]{},189));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is required to build the SQLite configuration, so a missing one fails here
    // before any helper exists.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build();
    // The helper comes from the configured factory, and the RoomOpenHelper above is registered as
    // its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public ItemDao galleryDao() {
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      // The second null check inside the lock keeps two racing threads from each building a DAO.
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new MediaItemDaoImpl(this);
        }
        return _galleryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers ItemDao with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ItemDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
