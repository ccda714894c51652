/*
 * A Room database implementation for a version-1 schema: it builds the SQLite open helper, checks
 * two tables against their expected layout, runs its clearing statements and hands out DAOs that
 * are created when first asked for. createOpenHelper wires a RoomOpenHelper delegate whose
 * callbacks handle table creation, dropping, opening and schema checks, and passes that callback
 * to the configured SQLite helper factory. onOpen stores the open database and then starts the
 * invalidation tracker that createInvalidationTracker built, so change tracking depends on that
 * order. The two DAO getters use this instance as their shared lock, and each keeps its single
 * instance in a volatile field. Every table name and statement text is produced at run time by
 * StringDecoder or TextUtil.
 */
package app.database2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao.CacheLookup;
import app.cache.dao.EntryRepository;
import app.cache.dao.PageDaoImpl;
import app.cache.dao.RecordDao;
import app.text.codec.runtime.impl.TextUtil;
import app.util.text.codec.core.StringDecoder;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These hold the cached DAO instances, created on first request. They are volatile so that the
     * unlocked first read in each getter sees a fully built object that was published inside the
     * synchronized block.
     */
    private volatile EntryRepository _junkDbDao;
    private volatile CacheLookup _junkVersionDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no table has a shadow table and no view depends on tables; the
        // tracker watches only the two names passed after them.
        Map<String, String> map = new HashMap<>(0);
        Map<String, Set<String>> viewTables2 = new HashMap<>(0);
        return new InvalidationTracker(this, map, viewTables2, StringDecoder.decode(new byte[]{}, 212), StringDecoder.decode(new byte[]{}, 83));
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 is the schema version Room compares with the stored one to choose
        // between create, migrate and open. The two strings after the delegate are the identity
        // hashes Room checks when the database opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Two statements run on a newly created database, with their text decoded at run
                // time.
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 78));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 174));
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int index0 = 0; index0 < size; index0++) {
                        // requireNonNull throws NullPointerException for a null registered
                        // callback, so a null entry aborts table creation after the statements
                        // have run.
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(index0));
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Room calls this during destructive migration. Nine statements run in order, and
                // a throw from any one of them skips the rest.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 114));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 87));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 212));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 48));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 132));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 54));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 7));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 150));
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 127));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Registered callbacks do no create work here; each entry is only null-checked
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int index0 = 0; index0 < size; index0++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(index0));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so that the tracker setup and the callbacks find the open
                // database on this instance.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int index0 = 0; index0 < size; index0++) {
                        // Unlike in onCreate, each registered callback's onOpen is actually
                        // invoked here, in list order. A null entry throws at this point.
                        AppDatabase_Impl.this.mCallbacks.get(index0).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // DBUtil.dropFtsSyncTriggers removes FTS synchronisation triggers before any
                // migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // This is the expected layout of the first table: ten nullable columns, with only
                // the first at primary-key position 1, no foreign keys and five non-unique
                // indices. TableInfo.Column takes a name, type, notNull flag, primary-key
                // position, default value and origin.
                HashMap<String, TableInfo.Column> _columnsSite = new HashMap<>(10);
                _columnsSite.put(StringDecoder.decode(new byte[]{}, 250), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 245), false, 1, null, 1));
                _columnsSite.put(TextUtil.ByteTextDecoder(new byte[]{}, 132), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 201), StringDecoder.decode(new byte[]{}, 157), false, 0, null, 1));
                _columnsSite.put(StringDecoder.decode(new byte[]{}, 47), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 50), TextUtil.ByteTextDecoder(new byte[]{}, 68), false, 0, null, 1));
                _columnsSite.put(TextUtil.ByteTextDecoder(new byte[]{}, 142), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 121), TextUtil.ByteTextDecoder(new byte[]{}, 98), false, 0, null, 1));
                _columnsSite.put(StringDecoder.decode(new byte[]{}, 236), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 42), TextUtil.ByteTextDecoder(new byte[]{}, 26), false, 0, null, 1));
                _columnsSite.put(TextUtil.ByteTextDecoder(new byte[]{}, 73), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 150), false, 0, null, 1));
                _columnsSite.put(TextUtil.ByteTextDecoder(new byte[]{}, 28), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 177), StringDecoder.decode(new byte[]{}, 17), false, 0, null, 1));
                _columnsSite.put(StringDecoder.decode(new byte[]{}, 70), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 15), false, 0, null, 1));
                _columnsSite.put(StringDecoder.decode(new byte[]{}, 160), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 130), TextUtil.ByteTextDecoder(new byte[]{}, 76), false, 0, null, 1));
                _columnsSite.put(StringDecoder.decode(new byte[]{}, 118), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 144), false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSite = new HashSet<>(5);
                _indicesSite.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 213), false, Arrays.asList()));
                _indicesSite.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 215), false, Arrays.asList()));
                _indicesSite.add(new TableInfo.Index(TextUtil.ByteTextDecoder(new byte[]{}, 203), false, Arrays.asList()));
                _indicesSite.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 26), false, Arrays.asList()));
                _indicesSite.add(new TableInfo.Index(TextUtil.ByteTextDecoder(new byte[]{}, 82), false, Arrays.asList()));
                // The expected TableInfo is compared through TableInfo.equals with what
                // TableInfo.read finds in the open database.
                TableInfo _infoSite = new TableInfo(StringDecoder.decode(new byte[]{}, 224), _columnsSite, _foreignKeysSite, _indicesSite);
                TableInfo _existingSite = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 95));
                if (!_infoSite.equals(_existingSite)) {
                    // A mismatch returns a failed result whose message joins a prefix, the
                    // expected info and the found info. Room then rejects opening the database
                    // with that message.
                    return new ValidationResult(false, StringDecoder.decode(new byte[]{}, 250) + _infoSite + TextUtil.ByteTextDecoder(new byte[]{}, 63) + _existingSite);
                }
                // The second table is checked only if the first matched. It expects four nullable
                // columns, with the first as the single primary-key column, and no foreign keys or
                // indices.
                HashMap<String, TableInfo.Column> _columnsView = new HashMap<>(4);
                _columnsView.put(TextUtil.ByteTextDecoder(new byte[]{}, 222), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 46), TextUtil.ByteTextDecoder(new byte[]{}, 98), false, 1, null, 1));
                _columnsView.put(TextUtil.ByteTextDecoder(new byte[]{}, 149), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 138), TextUtil.ByteTextDecoder(new byte[]{}, 200), false, 0, null, 1));
                _columnsView.put(TextUtil.ByteTextDecoder(new byte[]{}, 36), new TableInfo.Column(TextUtil.ByteTextDecoder(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 163), false, 0, null, 1));
                _columnsView.put(TextUtil.ByteTextDecoder(new byte[]{}, 0), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 159), TextUtil.ByteTextDecoder(new byte[]{}, 208), false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysView = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesView = new HashSet<>(0);
                TableInfo _infoView = new TableInfo(StringDecoder.decode(new byte[]{}, 160), _columnsView, _foreignKeysView, _indicesView);
                TableInfo _existingView = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 36));
                if (!_infoView.equals(_existingView)) {
                    return new ValidationResult(false, TextUtil.ByteTextDecoder(new byte[]{}, 117) + _infoView + StringDecoder.decode(new byte[]{}, 200) + _existingView);
                }
                // This is reached only when both tables match their expected info.
                return new ValidationResult(true, null);
            }
        }, TextUtil.ByteTextDecoder(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 138));
        // The SQLite helper builder needs a context, so a null one fails fast before any helper is
        // built. The name is passed through unchanged, even when it is null.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
        // The configured factory creates the actual helper. Opening the database through it later
        // is what triggers the delegate callbacks above.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws when clearing is called on the main thread, since the work
        // below blocks on the database.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both statements run inside one transaction, so either both are committed or, after a
            // throw, neither is.
            beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{}, 122));
            _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 240));
            setTransactionSuccessful();
        } catch (Throwable e) {
            endTransaction();
            // The query's cursor is closed at once; only running the query matters.
            _db.query(TextUtil.ByteTextDecoder(new byte[]{}, 228)).close();
            // The extra statement runs only when no enclosing transaction is still open on this
            // connection, for example when clearAllTables was called outside any transaction.
            if (!_db.inTransaction()) {
                _db.execSQL(TextUtil.ByteTextDecoder(new byte[]{}, 209));
            }
            throw e;
        }
        // On the success path, endTransaction commits because setTransactionSuccessful was called.
        endTransaction();
        _db.query(StringDecoder.decode(new byte[]{}, 212)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(StringDecoder.decode(new byte[]{}, 58));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Neither DAO needs type converters, so each one maps to an empty list.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(EntryRepository.class, Collections.emptyList());
        _typeConvertersMap.put(CacheLookup.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public EntryRepository junkDbDao() {
        // This is double-checked locking. The unlocked read returns a cached DAO cheaply, and the
        // second check under the lock stops two threads from each creating a PageDaoImpl.
        if (this._junkDbDao != null) {
            return this._junkDbDao;
        }
        synchronized (this) {
            if (this._junkDbDao == null) {
                this._junkDbDao = new PageDaoImpl(this);
            }
            return this._junkDbDao;
        }
    }

    @Override
    public CacheLookup junkVersionDao() {
        // This follows the same pattern as junkDbDao and locks the same instance, but it creates a
        // RecordDao.
        if (this._junkVersionDao != null) {
            return this._junkVersionDao;
        }
        synchronized (this) {
            if (this._junkVersionDao == null) {
                this._junkVersionDao = new RecordDao(this);
            }
            return this._junkVersionDao;
        }
    }
}
