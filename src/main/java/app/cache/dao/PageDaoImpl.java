/*
 * Runs three Room queries against a `RoomDatabase` and turns each result row into a `CachedPage`.
 * `findByKeys` and `deleteByKeys` follow one pattern: build the statement text by appending one
 * placeholder per key, bind each key in order, run the query, then read ten columns per row.
 * `loadAll` runs a statement with no arguments and maps rows the same way. Every method looks up
 * its column indexes once, reads each column with a null check so SQL NULL stays null, and frees
 * the cursor and pooled statement in a `finally` block.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.text.format.runtime.AdUtils;
import app.cache.model.CachedPage;
import app.util.text.codec.core.StringDecoder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

/**
 * Implements `EntryRepository` on top of the Room database passed in. It holds no state of its own
 * besides that database, so its methods can be called in any order.
 */
public final class PageDaoImpl implements EntryRepository {
  /**
   * Shared by all three queries for the transaction check and for running the query. It is public
   * and final, so it is set once in the constructor and never reassigned.
   */
  public final RoomDatabase __db;

  public PageDaoImpl(RoomDatabase database) {
    this.__db = database;
  }

  /**
   * Returns one `CachedPage` per row the built statement yields, in cursor order. The key list
   * sets both the number of placeholders and the bound values, so the two always match. An empty
   * list gives zero placeholders and zero bound arguments.
   */
  @Override
  public List<CachedPage> findByKeys(List<String> keys) {
    // The statement text starts with a decoded prefix, and the placeholders are appended right
    // after it.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(ByteTextDecoder.decodeText(new byte[]{}, 62));
    final int _inputSize = keys.size();
    // Appends `keys.size()` comma-separated `?` marks, e.g. three keys give `?,?,?`. This is why
    // `_argCount` below must equal the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The fixed part of the statement binds nothing, so the argument count is the key count alone.
    final int _argCount = 0 + _inputSize;
    // Takes a statement from Room's pool, sized for `_argCount` arguments. The SQL text comes from
    // `AdUtils.decodeSql` applied to the builder. The statement must be released afterwards, which
    // the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(AdUtils.decodeSql(new byte[]{}, 203, _stringBuilder), _argCount);
    // SQLite bind positions start at 1, so the first key goes to position 1 and the last to
    // position `keys.size()`.
    int _argIndex = 1;
    for (String _item : keys) {
      // A null key is bound as SQL NULL rather than skipped. Skipping it would shift every later
      // key to the wrong position.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room's guard against running this blocking query from inside a suspending transaction. It
    // has to run before the query is issued.
    __db.assertNotSuspendingTransaction();
    // `false` means the cursor is returned as is rather than copied into memory, and `null` means
    // no cancellation signal. The cursor is therefore live until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, before the row loop, so each row reads by index.
      final int _cursorIndexOfId = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 2));
      final int _cursorIndexOfPageUrl = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 231));
      final int _cursorIndexOfChecksum = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 165));
      final int _cursorIndexOfStatusCode = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 115));
      final int _cursorIndexOfTtlMillis = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 119));
      final int _cursorIndexOfPlainBody = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 123));
      final int _cursorIndexOfBodyPath = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 5));
      final int _cursorIndexOfContentType = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 111));
      final int _cursorIndexOfExpireAt = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 215));
      final int _cursorIndexOfHeaderJson = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 19));
      // Pre-sizes the list to the cursor's row count. An empty result simply returns an empty
      // list.
      final List<CachedPage> _result = new ArrayList<CachedPage>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` both advances it and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final CachedPage _item_1;
        final Long _tmpId;
        // Each column is checked with `isNull` before reading, so a NULL id becomes a null `Long`.
        // Reading it with `getLong` alone would give 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPageUrl;
        if (_cursor.isNull(_cursorIndexOfPageUrl)) {
          _tmpPageUrl = null;
        } else {
          _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
        }
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          // The status code is read as an int into a nullable `Integer`.
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Integer _tmpTtlMillis;
        if (_cursor.isNull(_cursorIndexOfTtlMillis)) {
          _tmpTtlMillis = null;
        } else {
          // This column is read with `getInt`, so its value is held as a 32-bit int.
          _tmpTtlMillis = _cursor.getInt(_cursorIndexOfTtlMillis);
        }
        final String _tmpPlainBody;
        if (_cursor.isNull(_cursorIndexOfPlainBody)) {
          _tmpPlainBody = null;
        } else {
          _tmpPlainBody = _cursor.getString(_cursorIndexOfPlainBody);
        }
        final String _tmpBodyPath;
        if (_cursor.isNull(_cursorIndexOfBodyPath)) {
          _tmpBodyPath = null;
        } else {
          _tmpBodyPath = _cursor.getString(_cursorIndexOfBodyPath);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpExpireAt;
        if (_cursor.isNull(_cursorIndexOfExpireAt)) {
          _tmpExpireAt = null;
        } else {
          // Read with `getInt` into a nullable `Integer`, like the TTL column.
          _tmpExpireAt = _cursor.getInt(_cursorIndexOfExpireAt);
        }
        final String _tmpHeaderJson;
        if (_cursor.isNull(_cursorIndexOfHeaderJson)) {
          _tmpHeaderJson = null;
        } else {
          _tmpHeaderJson = _cursor.getString(_cursorIndexOfHeaderJson);
        }
        // The arguments go in the order of the `CachedPage` constructor's parameters. Reordering
        // them would put values in the wrong fields without any compile error wherever the types
        // match, such as the `String` columns.
        _item_1 = new CachedPage(_tmpId,_tmpPageUrl,_tmpChecksum,_tmpStatusCode,_tmpTtlMillis,_tmpPlainBody,_tmpBodyPath,_tmpContentType,_tmpExpireAt,_tmpHeaderJson);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if mapping throws, so
      // neither leaks. The statement must not be used after `release`.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Built exactly like `findByKeys`: same placeholder and binding steps, same cursor mapping. Only
   * the decoded prefix, the statement-producing call and the column-name arguments differ. It
   * returns the rows the statement produces, as `CachedPage` objects.
   */
  @Override
  public List<CachedPage> deleteByKeys(List<String> keys) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(ByteTextDecoder.decodeText(new byte[]{}, 21));
    final int _inputSize = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final int _argCount = 0 + _inputSize;
    // Here the statement text comes from `AdUtils.decodeSqlArgs`, with its own byte and number
    // arguments plus the builder. The argument count is still the key count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(AdUtils.decodeSqlArgs(new byte[]{22}, 63, _stringBuilder), _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Same transaction guard as the other queries, called before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are again looked up once per call. Their decoded names come from different
      // arguments than in `findByKeys`, so each method's lookups must stay consistent with its own
      // statement.
      final int _cursorIndexOfId = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 254));
      final int _cursorIndexOfPageUrl = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 100));
      final int _cursorIndexOfChecksum = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 99));
      final int _cursorIndexOfStatusCode = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 248));
      final int _cursorIndexOfTtlMillis = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 204));
      final int _cursorIndexOfPlainBody = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 82));
      final int _cursorIndexOfBodyPath = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 74));
      final int _cursorIndexOfContentType = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 174));
      final int _cursorIndexOfExpireAt = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 181));
      final int _cursorIndexOfHeaderJson = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 79));
      // The result list is sized to the cursor's row count, as in the other methods.
      final List<CachedPage> _result = new ArrayList<CachedPage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedPage _item_1;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPageUrl;
        if (_cursor.isNull(_cursorIndexOfPageUrl)) {
          _tmpPageUrl = null;
        } else {
          _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
        }
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Integer _tmpTtlMillis;
        if (_cursor.isNull(_cursorIndexOfTtlMillis)) {
          _tmpTtlMillis = null;
        } else {
          _tmpTtlMillis = _cursor.getInt(_cursorIndexOfTtlMillis);
        }
        final String _tmpPlainBody;
        if (_cursor.isNull(_cursorIndexOfPlainBody)) {
          _tmpPlainBody = null;
        } else {
          _tmpPlainBody = _cursor.getString(_cursorIndexOfPlainBody);
        }
        final String _tmpBodyPath;
        if (_cursor.isNull(_cursorIndexOfBodyPath)) {
          _tmpBodyPath = null;
        } else {
          _tmpBodyPath = _cursor.getString(_cursorIndexOfBodyPath);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpExpireAt;
        if (_cursor.isNull(_cursorIndexOfExpireAt)) {
          _tmpExpireAt = null;
        } else {
          _tmpExpireAt = _cursor.getInt(_cursorIndexOfExpireAt);
        }
        final String _tmpHeaderJson;
        if (_cursor.isNull(_cursorIndexOfHeaderJson)) {
          _tmpHeaderJson = null;
        } else {
          _tmpHeaderJson = _cursor.getString(_cursorIndexOfHeaderJson);
        }
        // Same ten-argument construction as in `findByKeys`, so a change to `CachedPage` must be
        // made in all three methods.
        _item_1 = new CachedPage(_tmpId,_tmpPageUrl,_tmpChecksum,_tmpStatusCode,_tmpTtlMillis,_tmpPlainBody,_tmpBodyPath,_tmpContentType,_tmpExpireAt,_tmpHeaderJson);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row the statement yields, mapped to `CachedPage`. It takes no input, so the
   * statement is acquired with zero arguments and nothing is bound.
   */
  @Override
  public List<CachedPage> loadAll() {
    final String _sql = ByteTextDecoder.decodeText(new byte[]{}, 140);
    // The statement text passed to the pool comes from this decode call, not from `_sql` on the
    // line above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 37), 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied, so it stays open until the `finally` block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once here and reused for every row.
      final int _cursorIndexOfId = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 242));
      final int _cursorIndexOfPageUrl = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 50));
      final int _cursorIndexOfChecksum = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 60));
      final int _cursorIndexOfStatusCode = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 15));
      final int _cursorIndexOfTtlMillis = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 61));
      final int _cursorIndexOfPlainBody = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 47));
      final int _cursorIndexOfBodyPath = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 194));
      final int _cursorIndexOfContentType = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 213));
      final int _cursorIndexOfExpireAt = StringDecoder.getColumnIndex(_cursor, ByteTextDecoder.decodeText(new byte[]{}, 51));
      final int _cursorIndexOfHeaderJson = StringDecoder.getColumnIndex(_cursor, StringDecoder.decode(new byte[]{}, 169));
      // With no rows, the loop below never runs and an empty list is returned.
      final List<CachedPage> _result = new ArrayList<CachedPage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedPage _item;
        final Long _tmpId;
        // Same null-aware reads as in the keyed queries: each column keeps SQL NULL as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPageUrl;
        if (_cursor.isNull(_cursorIndexOfPageUrl)) {
          _tmpPageUrl = null;
        } else {
          _tmpPageUrl = _cursor.getString(_cursorIndexOfPageUrl);
        }
        final String _tmpChecksum;
        if (_cursor.isNull(_cursorIndexOfChecksum)) {
          _tmpChecksum = null;
        } else {
          _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        }
        final Integer _tmpStatusCode;
        if (_cursor.isNull(_cursorIndexOfStatusCode)) {
          _tmpStatusCode = null;
        } else {
          _tmpStatusCode = _cursor.getInt(_cursorIndexOfStatusCode);
        }
        final Integer _tmpTtlMillis;
        if (_cursor.isNull(_cursorIndexOfTtlMillis)) {
          _tmpTtlMillis = null;
        } else {
          _tmpTtlMillis = _cursor.getInt(_cursorIndexOfTtlMillis);
        }
        final String _tmpPlainBody;
        if (_cursor.isNull(_cursorIndexOfPlainBody)) {
          _tmpPlainBody = null;
        } else {
          _tmpPlainBody = _cursor.getString(_cursorIndexOfPlainBody);
        }
        final String _tmpBodyPath;
        if (_cursor.isNull(_cursorIndexOfBodyPath)) {
          _tmpBodyPath = null;
        } else {
          _tmpBodyPath = _cursor.getString(_cursorIndexOfBodyPath);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final Integer _tmpExpireAt;
        if (_cursor.isNull(_cursorIndexOfExpireAt)) {
          _tmpExpireAt = null;
        } else {
          _tmpExpireAt = _cursor.getInt(_cursorIndexOfExpireAt);
        }
        final String _tmpHeaderJson;
        if (_cursor.isNull(_cursorIndexOfHeaderJson)) {
          _tmpHeaderJson = null;
        } else {
          _tmpHeaderJson = _cursor.getString(_cursorIndexOfHeaderJson);
        }
        // The column values are passed in `CachedPage` constructor order.
        _item = new CachedPage(_tmpId,_tmpPageUrl,_tmpChecksum,_tmpStatusCode,_tmpTtlMillis,_tmpPlainBody,_tmpBodyPath,_tmpContentType,_tmpExpireAt,_tmpHeaderJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement frees both even when row mapping
      // fails.
      _cursor.close();
      _statement.release();
    }
  }
}
