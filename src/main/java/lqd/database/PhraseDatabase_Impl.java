/*
 * Supplies the concrete database behind the PhraseSource data-access object. createOpenHelper
 * wraps an anonymous callback, whose hooks run fixed batches of decoded statements, store the
 * opened handle in mDatabase, notify registered callbacks and compare one table and four views
 * against what the database holds. createInvalidationTracker describes which table each view
 * reads. clearAllTables runs through the open helper inside a transaction, and phraseDao lazily
 * creates a single RecordDaoImpl shared by all callers.
 */
package lqd.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.TextUtil.StringDecryptor.StringCodec.ByteStringDecoder.StringDecoder;
import app.cache.dao3.PhraseSource;
import app.cache.dao3.RecordDaoImpl;
import oOOOOoO0.oOOOOo0.OO00o0_2;
import oOOOOoO0.oOOOOo0.oO0O00_2;
import oOOOOoO0.oOOOOo0.oO0oO00o_2;
import oOOOOoO0.oOOOOo0.oO0oo_2;
import oOOOOoO0.oOOOOo0.oooooOo0.o0Oo00o0_2;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Stays null until the first phraseDao call; volatile lets the unlocked read in phraseDao see an
   * instance published by another thread.
   */
  private volatile PhraseSource _phraseDao;

  @Override
  public oOOOOoO0.oOoo0.oO0O00o.o00o0O createOpenHelper(oO0oo_2 configuration) {
    // Each overridden method is a hook the helper calls with the same database handle; the two
    // decoded strings given after the callback are passed with the configuration into OO00o0_2.
    final OO00o0_2 _openCallback = new OO00o0_2(configuration, new OO00o0_2.oO0O00o(1) {
      @Override
      public void oOOo0Oo(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
        // The five statements run in this order before the callback list is touched; if one
        // throws, the later statements and the callback check are skipped.
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 133));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 122));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 15));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 76));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 186));
        // the callbacks' hooks for this step do nothing; only null is checked
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // The cast throws ClassCastException for an entry of another type, and requireNonNull
            // throws NullPointerException for a null entry, so a bad list fails here.
            Objects.requireNonNull((oO0O00_2.oOOo0Oo) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oO0O00o(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
        // Eleven statements from two different decoders run in sequence with no callback
        // involvement; an exception from any of them stops the rest.
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 130));
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 101));
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 232));
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 138));
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 83));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 103));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 180));
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 12));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 218));
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 20));
        _db.oO0oo(StringDecoder.decode(new byte[]{}, 196));
      }

      @Override
      public void o00o0O(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
        // the callbacks' hooks for this step do nothing; only null is checked
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((oO0O00_2.oOOo0Oo) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oo0o0oO(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
        // The handle is stored before tracker setup and before the callbacks run, so everything
        // after this line works with the handle that was just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          // The size is read once, so entries added during the loop are not visited; callbacks run
          // in list order with the same handle.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((oO0O00_2.oOOo0Oo) mCallbacks.get(_i)).oO0O00o(_db);
          }
        }
      }

      // Nothing is done for this hook.
      @Override
      public void o0Oo00o0(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
      }

      @Override
      public void oOOOoOO(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
        // The work for this hook is handed entirely to the static helper, which receives the
        // handle.
        oOOOOoO0.oOOOOo0.oooooOo0.oOOo0Oo.oO0O00o(_db);
      }

      // compares the expected table and views with the ones read from the database
      @Override
      public OO00o0_2.oOOo0Oo o0O0Oooo(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db) {
        // The capacity of seven matches the seven column entries put below, each keyed by a
        // decoded name.
        final HashMap<String, oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o> _columnsRecord = new HashMap<String, oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o>(7);
        // Only this first entry passes 1 as its fourth argument; the other six pass 0.
        _columnsRecord.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 8), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 97), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 106), true, 1, null, 1));
        _columnsRecord.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 13), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 223), StringDecoder.decode(new byte[]{}, 146), true, 0, null, 1));
        _columnsRecord.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 151), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(StringDecoder.decode(new byte[]{}, 106), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 111), true, 0, null, 1));
        _columnsRecord.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 200), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 103), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 246), true, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 156), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(StringDecoder.decode(new byte[]{}, 224), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 154), true, 0, null, 1));
        _columnsRecord.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 52), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 182), true, 0, null, 1));
        // This last entry is the only one whose boolean argument is false.
        _columnsRecord.put(StringDecoder.decode(new byte[]{}, 56), new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(StringDecoder.decode(new byte[]{}, 100), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 225), false, 0, null, 1));
        // Created empty with capacity 0: the expected table has no foreign-key entries.
        final HashSet<oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oOOo0Oo> _foreignKeysRecord = new HashSet<oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oOOo0Oo>(0);
        final HashSet<oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oo0o0oO_2> _indicesRecord = new HashSet<oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oo0o0oO_2>(4);
        _indicesRecord.add(new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oo0o0oO_2(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 10), false, Arrays.asList(new String[]{oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 149)})));
        _indicesRecord.add(new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oo0o0oO_2(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 202), false, Arrays.asList(new String[]{oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 29)})));
        _indicesRecord.add(new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oo0o0oO_2(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 83), false, Arrays.asList(new String[]{oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 218)})));
        // The fourth index is the only one built with an empty column list.
        _indicesRecord.add(new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oo0o0oO_2(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 168), false, Arrays.asList(new String[]{})));
        final oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO _infoRecord = new oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO(StringDecoder.decode(new byte[]{}, 48), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        // The expected record is built from the literals above, while this one is read from the
        // live handle, and the two are compared with equals.
        final oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO _existingRecord = oOOOOoO0.oOOOOo0.oooooOo0.oo0o0oO.oO0O00o(_db, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 208));
        if (! _infoRecord.equals(_existingRecord)) {
          // A failing check returns at once with a message of prefix, expected value, separator
          // and found value, so the views below are not checked.
          return new OO00o0_2.oOOo0Oo(false, StringDecoder.decode(new byte[]{}, 50) + _infoRecord + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 70) + _existingRecord);
        }
        // Each view's expected description comes from two decoded strings and is compared with the
        // description read from the database; the four views are checked in order.
        final o0Oo00o0_2 _infoFirstView = new o0Oo00o0_2(StringDecoder.decode(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 5));
        final o0Oo00o0_2 _existingFirstView = o0Oo00o0_2.oO0O00o(_db, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 199));
        if (! _infoFirstView.equals(_existingFirstView)) {
          return new OO00o0_2.oOOo0Oo(false, StringDecoder.decode(new byte[]{}, 131) + _infoFirstView + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 38) + _existingFirstView);
        }
        final o0Oo00o0_2 _infoSecondView = new o0Oo00o0_2(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 57));
        final o0Oo00o0_2 _existingSecondView = o0Oo00o0_2.oO0O00o(_db, StringDecoder.decode(new byte[]{}, 166));
        if (! _infoSecondView.equals(_existingSecondView)) {
          return new OO00o0_2.oOOo0Oo(false, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 250) + _infoSecondView + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 37) + _existingSecondView);
        }
        final o0Oo00o0_2 _infoThirdView = new o0Oo00o0_2(StringDecoder.decode(new byte[]{}, 40), oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 162));
        final o0Oo00o0_2 _existingThirdView = o0Oo00o0_2.oO0O00o(_db, oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 158));
        if (! _infoThirdView.equals(_existingThirdView)) {
          return new OO00o0_2.oOOo0Oo(false, StringDecoder.decode(new byte[]{}, 195) + _infoThirdView + oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 42) + _existingThirdView);
        }
        final o0Oo00o0_2 _infoFourthView = new o0Oo00o0_2(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 54));
        final o0Oo00o0_2 _existingFourthView = o0Oo00o0_2.oO0O00o(_db, StringDecoder.decode(new byte[]{}, 46));
        if (! _infoFourthView.equals(_existingFourthView)) {
          return new OO00o0_2.oOOo0Oo(false, StringDecoder.decode(new byte[]{}, 122) + _infoFourthView + StringDecoder.decode(new byte[]{}, 225) + _existingFourthView);
        }
        // Reached only when the table and all four views matched, so no message is given.
        return new OO00o0_2.oOOo0Oo(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 105));
    // Context and name are read from the configuration's fields; only the context is checked for
    // null.
    final Context _context = configuration.oOOo0Oo;
    final String _name = configuration.o00o0O;
    // A null context fails here, before the helper is requested from the configuration's factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oOOOOoO0.oOoo0.oO0O00o.o00o0O.oOOo0Oo _sqliteConfig = new oOOOOoO0.oOoo0.oO0O00o.o00o0O.oOOo0Oo(_context, _name, _openCallback, false);
    // The configuration's own factory creates the helper from the context, name, callback and
    // false flag, so this method does not fix which helper class is returned.
    final oOOOOoO0.oOoo0.oO0O00o.o00o0O _helper = configuration.oO0O00o.oO0O00o(_sqliteConfig);
    return _helper;
  }

  @Override
  public oO0oO00o_2 createInvalidationTracker() {
    // Empty with capacity 0: no shadow tables are registered.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Four views, each mapped to a set holding one table name.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> _tablesOfFirstView = new HashSet<String>(1);
    _tablesOfFirstView.add(StringDecoder.decode(new byte[]{}, 152));
    _viewTables.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 52), _tablesOfFirstView);
    final HashSet<String> _tablesOfSecondView = new HashSet<String>(1);
    _tablesOfSecondView.add(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 104));
    _viewTables.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 104), _tablesOfSecondView);
    final HashSet<String> _tablesOfThirdView = new HashSet<String>(1);
    _tablesOfThirdView.add(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 54));
    _viewTables.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 157), _tablesOfThirdView);
    final HashSet<String> _tablesOfFourthView = new HashSet<String>(1);
    _tablesOfFourthView.add(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 154));
    _viewTables.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 204), _tablesOfFourthView);
    // The tracker receives this database, the empty shadow map, the view map and one further
    // decoded name.
    return new oO0oO00o_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 78));
  }

  @Override
  public void clearAllTables() {
    // The call is refused on the main thread before any database access.
    super.assertNotMainThread();
    final oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo _db = super.getOpenHelper().oO0oOO00();
    try {
      // The statement runs inside a transaction that is marked successful only if the statement
      // returns normally.
      super.beginTransaction();
      _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 184));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On any throwable the transaction is ended without being marked successful, the same
      // follow-up steps as the normal path run, and the original throwable is rethrown.
      super.endTransaction();
      // Only the query's side effect is used; the cursor is closed at once so it is not left open.
      _db.query(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 113)).close();
      // The extra statement runs only when oO00o00o() on the handle returns false.
      if (!_db.oO00o00o()) {
        _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 41));
      }
      throw e;
    }
    // The normal path ends the transaction here, after setTransactionSuccessful, and repeats the
    // query and conditional statement.
    super.endTransaction();
    _db.query(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 212)).close();
    if (!_db.oO00o00o()) {
      _db.oO0oo(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 50));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PhraseSource is listed with an empty list, so it requires no type converters.
    _typeConvertersMap.put(PhraseSource.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PhraseSource phraseDao() {
    // Fast path: once the instance exists it is returned without taking the lock.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one RecordDaoImpl.
        if(_phraseDao == null) {
          _phraseDao = new RecordDaoImpl(this);
        }
        return _phraseDao;
      }
    }
  }
}
