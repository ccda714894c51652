/*
 * Maps rows returned by SQL queries on a Room database into PhraseRecord objects or lists of
 * strings. Each of the nine methods follows the same path. It acquires a MiniTileBinding from SQL
 * text produced by a decoder call, binds its arguments by 1-based position, checks the database's
 * transaction state and opens a cursor through TableInfoReader.query. It then reads the cursor
 * and, in a finally block, closes the cursor and releases the binding. Five methods return the
 * first row as a PhraseRecord or null, and four collect column 0 of every row into a list. No
 * state is kept between calls except the database passed to the constructor.
 */
package app.cache.dao3;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.text.TextDecoder;
import app.phrase.main.feature.record.entity.PhraseRecord;
import androidx.room.RoomDatabase;
import support.persistence.MiniTileBinding;
import support.persistence.util.TableInfoReader;
import app.util.text.codec.core.StringDecoder;

/**
 * Implements PhraseSource with blocking queries that run on the caller's thread; each call opens
 * and closes its own cursor, so no cursor outlives a method.
 */
public final class RecordDaoImpl implements PhraseSource {
    /**
     * Set once by the constructor and used by every method for the transaction check and the query
     * itself.
     */
    public final RoomDatabase database;

    /**
     * No null check is made here, so a null database only fails on the first query, at
     * assertNotSuspendingTransaction.
     */
    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public PhraseRecord findPhrase(String phrase, String source) {
        TextDecoder.byteStreamToText(new byte[]{}, 162);
        // The count 2 matches the two bindString calls below at positions 1 and 2; for
        // findPhrase("a", "b"), "a" fills the first placeholder and "b" the second, so swapping
        // the parameters changes the match.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 67), 2);
        sql.bindString(1, phrase);
        sql.bindString(2, source);
        // This check runs before any cursor is opened, so a call from the wrong context fails
        // without leaving a cursor to clean up.
        database.assertNotSuspendingTransaction();
        // The cursor opened here is closed only by the finally block below, which is why
        // everything that reads from it sits inside the try.
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // Column positions are looked up by name once, before the row is read, so the select
            // list's column order does not matter; these seven lookups must stay in step with the
            // seven PhraseRecord constructor arguments.
            int col_0 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 115));
            int col_1 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 32));
            int col_2 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 54));
            int col_3 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 237));
            int col_4 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 148));
            int col_5 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 177));
            int col_6 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 232));
            final PhraseRecord _result;
            // Only the first row is mapped and any further rows are ignored; an empty result gives
            // null, so callers must handle a null record.
            if (c.moveToFirst()) {
                final long _tmpId;
                // The id goes into a primitive long and, unlike the six string columns, is read
                // without an isNull check.
                _tmpId = c.getLong(col_0);
                final String _tmpTNum;
                // Each string column is checked with isNull first, so a database NULL becomes a
                // Java null in the record rather than some other value.
                if (c.isNull(col_1)) {
                    _tmpTNum = null;
                } else {
                    _tmpTNum = c.getString(col_1);
                }
                final String _tmpKNum;
                if (c.isNull(col_2)) {
                    _tmpKNum = null;
                } else {
                    _tmpKNum = c.getString(col_2);
                }
                final String _tmpTxt;
                if (c.isNull(col_3)) {
                    _tmpTxt = null;
                } else {
                    _tmpTxt = c.getString(col_3);
                }
                final String _tmpRef;
                if (c.isNull(col_4)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = c.getString(col_4);
                }
                final String _tmpPy;
                if (c.isNull(col_5)) {
                    _tmpPy = null;
                } else {
                    _tmpPy = c.getString(col_5);
                }
                final String _tmpMemo;
                if (c.isNull(col_6)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = c.getString(col_6);
                }
                // The constructor takes its arguments by position, so swapping two string columns
                // here would still compile but put values in the wrong fields.
                _result = new PhraseRecord(_tmpId,_tmpTNum,_tmpKNum,_tmpTxt,_tmpRef,_tmpPy,_tmpMemo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the normal return and any exception from reading; the cursor is closed
            // first, then the binding acquired above is released.
            c.close();
            sql.release();
        }
    }

    @Override
    public List<String> getPhrases(String phrase, int limit) {
        StringDecoder.decodeString(new byte[]{}, 126);
        // The second placeholder is bound with bindLong, so the int limit is widened to a long;
        // the acquire count of 2 again matches the two bind calls.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 40), 2);
        sql.bindString(1, phrase);
        sql.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // The list is presized to the cursor's row count, so filling it needs no regrowth;
            // getCount only sets the initial capacity and the size still follows the rows actually
            // read.
            final List<String> _result = new ArrayList<String>(c.getCount());
            // moveToNext starts from before the first row, so the loop visits every row; zero rows
            // return an empty list, never null.
            while (c.moveToNext()) {
                final String _item;
                // Only column 0 is read, and a NULL there is added as a null entry, so the list
                // can hold nulls and its size always equals the number of rows returned.
                if (c.isNull(0)) {
                    _item = null;
                } else {
                    _item = c.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
            sql.release();
        }
    }

    @Override
    public List<String> getRandomPhrases(String phrase, int limit) {
        StringDecoder.decodeString(new byte[]{}, 34);
        // Built and read exactly like getPhrases; the two differ only in their SQL text, so any
        // ordering or use of the bound limit is decided there and the Java adds no cap of its own.
        MiniTileBinding sql = MiniTileBinding.acquire(StringDecoder.decodeString(new byte[]{}, 115), 2);
        sql.bindString(1, phrase);
        sql.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // As in getPhrases, the result is a new list per call, and with three returned rows,
            // one of them NULL, the list is [s1, null, s3] with size 3.
            final List<String> _result = new ArrayList<String>(c.getCount());
            while (c.moveToNext()) {
                final String _item;
                if (c.isNull(0)) {
                    _item = null;
                } else {
                    _item = c.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
            sql.release();
        }
    }

    @Override
    public PhraseRecord saveRecord(String phrase, String source) {
        TextDecoder.byteStreamToText(new byte[]{}, 139);
        // The Java here only reads a cursor and maps its first row, exactly as in findPhrase;
        // whatever else the statement does lies entirely in its SQL text.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 196), 2);
        sql.bindString(1, phrase);
        sql.bindString(2, source);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // Column names are resolved again in each method rather than shared, so each method
            // must stay in step with its own SQL's select list.
            int col_0 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 169));
            int col_1 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 127));
            int col_2 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 173));
            int col_3 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 102));
            int col_4 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 103));
            int col_5 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 89));
            int col_6 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 25));
            final PhraseRecord _result;
            // As in findPhrase, a query that returns no row makes this method return null rather
            // than a record.
            if (c.moveToFirst()) {
                final long _tmpId;
                _tmpId = c.getLong(col_0);
                final String _tmpTNum;
                if (c.isNull(col_1)) {
                    _tmpTNum = null;
                } else {
                    _tmpTNum = c.getString(col_1);
                }
                final String _tmpKNum;
                if (c.isNull(col_2)) {
                    _tmpKNum = null;
                } else {
                    _tmpKNum = c.getString(col_2);
                }
                final String _tmpTxt;
                if (c.isNull(col_3)) {
                    _tmpTxt = null;
                } else {
                    _tmpTxt = c.getString(col_3);
                }
                final String _tmpRef;
                if (c.isNull(col_4)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = c.getString(col_4);
                }
                final String _tmpPy;
                if (c.isNull(col_5)) {
                    _tmpPy = null;
                } else {
                    _tmpPy = c.getString(col_5);
                }
                final String _tmpMemo;
                if (c.isNull(col_6)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = c.getString(col_6);
                }
                // The same positional argument order as in findPhrase; changing PhraseRecord's
                // constructor means updating all five mapping sites in this class.
                _result = new PhraseRecord(_tmpId,_tmpTNum,_tmpKNum,_tmpTxt,_tmpRef,_tmpPy,_tmpMemo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup order and guarantees match the other methods: the cursor is closed even if a
            // getString call throws.
            c.close();
            sql.release();
        }
    }

    @Override
    public List<String> searchPhrases(String phrase, int limit) {
        TextDecoder.byteStreamToText(new byte[]{}, 84);
        // The SQL text and its two bindings differ from getPhrases only in which statement runs;
        // reading and cleanup are identical.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 63), 2);
        sql.bindString(1, phrase);
        sql.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // An empty result yields an empty list, and rows are kept in the order the cursor
            // returns them.
            final List<String> _result = new ArrayList<String>(c.getCount());
            while (c.moveToNext()) {
                final String _item;
                if (c.isNull(0)) {
                    _item = null;
                } else {
                    _item = c.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
            sql.release();
        }
    }

    @Override
    public PhraseRecord getLatestPhrase() {
        StringDecoder.decodeString(new byte[]{}, 246);
        // The count 0 matches the absence of any bind calls; adding a placeholder to this SQL
        // would require raising the count and binding it.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 125), 0);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // The seven columns are looked up by name just as in the other record methods, so this
            // SQL must return the same column set.
            int col_0 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 243));
            int col_1 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 166));
            int col_2 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 85));
            int col_3 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 141));
            int col_4 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 224));
            int col_5 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 195));
            int col_6 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 165));
            final PhraseRecord _result;
            // With no arguments, the first row returned decides the result; an empty result gives
            // null.
            if (c.moveToFirst()) {
                final long _tmpId;
                _tmpId = c.getLong(col_0);
                final String _tmpTNum;
                if (c.isNull(col_1)) {
                    _tmpTNum = null;
                } else {
                    _tmpTNum = c.getString(col_1);
                }
                final String _tmpKNum;
                if (c.isNull(col_2)) {
                    _tmpKNum = null;
                } else {
                    _tmpKNum = c.getString(col_2);
                }
                final String _tmpTxt;
                if (c.isNull(col_3)) {
                    _tmpTxt = null;
                } else {
                    _tmpTxt = c.getString(col_3);
                }
                final String _tmpRef;
                if (c.isNull(col_4)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = c.getString(col_4);
                }
                final String _tmpPy;
                if (c.isNull(col_5)) {
                    _tmpPy = null;
                } else {
                    _tmpPy = c.getString(col_5);
                }
                final String _tmpMemo;
                if (c.isNull(col_6)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = c.getString(col_6);
                }
                // The record is built only after all seven columns are read, so a failing read
                // leaves no half-built record behind.
                _result = new PhraseRecord(_tmpId,_tmpTNum,_tmpKNum,_tmpTxt,_tmpRef,_tmpPy,_tmpMemo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            c.close();
            sql.release();
        }
    }

    @Override
    public List<String> filterPhrases(String phrase, int limit) {
        StringDecoder.decodeString(new byte[]{}, 33);
        // Shares its shape with getPhrases and searchPhrases: phrase at position 1, limit at
        // position 2 as a long.
        MiniTileBinding sql = MiniTileBinding.acquire(StringDecoder.decodeString(new byte[]{}, 37), 2);
        sql.bindString(1, phrase);
        sql.bindLong(2, limit);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // Presized by getCount; the loop below sets the final size.
            final List<String> _result = new ArrayList<String>(c.getCount());
            while (c.moveToNext()) {
                final String _item;
                if (c.isNull(0)) {
                    _item = null;
                } else {
                    _item = c.getString(0);
                }
                // Entries are added in cursor order, including nulls from NULL values in column 0.
                _result.add(_item);
            }
            return _result;
        } finally {
            c.close();
            sql.release();
        }
    }

    @Override
    public PhraseRecord updatePhrase(String phrase, String source) {
        TextDecoder.byteStreamToText(new byte[]{}, 75);
        // Runs its SQL as a query and maps the returned row; the Java side performs no separate
        // write.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 220), 2);
        sql.bindString(1, phrase);
        sql.bindString(2, source);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            int col_0 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 212));
            int col_1 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 109));
            int col_2 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 28));
            int col_3 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 156));
            int col_4 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 77));
            int col_5 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 218));
            int col_6 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 32));
            final PhraseRecord _result;
            // Zero rows give null; only the first of several rows is kept.
            if (c.moveToFirst()) {
                final long _tmpId;
                _tmpId = c.getLong(col_0);
                final String _tmpTNum;
                if (c.isNull(col_1)) {
                    _tmpTNum = null;
                } else {
                    _tmpTNum = c.getString(col_1);
                }
                final String _tmpKNum;
                if (c.isNull(col_2)) {
                    _tmpKNum = null;
                } else {
                    _tmpKNum = c.getString(col_2);
                }
                final String _tmpTxt;
                if (c.isNull(col_3)) {
                    _tmpTxt = null;
                } else {
                    _tmpTxt = c.getString(col_3);
                }
                final String _tmpRef;
                if (c.isNull(col_4)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = c.getString(col_4);
                }
                final String _tmpPy;
                if (c.isNull(col_5)) {
                    _tmpPy = null;
                } else {
                    _tmpPy = c.getString(col_5);
                }
                final String _tmpMemo;
                if (c.isNull(col_6)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = c.getString(col_6);
                }
                // Same positional mapping as the other record methods.
                _result = new PhraseRecord(_tmpId,_tmpTNum,_tmpKNum,_tmpTxt,_tmpRef,_tmpPy,_tmpMemo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            c.close();
            sql.release();
        }
    }

    @Override
    public PhraseRecord removePhrase(String phrase, String source) {
        TextDecoder.byteStreamToText(new byte[]{}, 204);
        // Like updatePhrase, only a cursor is read here; any effect beyond returning a row would
        // come from the SQL text.
        MiniTileBinding sql = MiniTileBinding.acquire(TextDecoder.byteStreamToText(new byte[]{}, 230), 2);
        sql.bindString(1, phrase);
        sql.bindString(2, source);
        database.assertNotSuspendingTransaction();
        Cursor c = TableInfoReader.query(database, sql, false, null);
        try {
            // Names are looked up once per call; each returned index is reused for the single row
            // read below.
            int col_0 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 29));
            int col_1 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 63));
            int col_2 = StringDecoder.getColumnIndex(c, TextDecoder.byteStreamToText(new byte[]{}, 188));
            int col_3 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 78));
            int col_4 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 162));
            int col_5 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 172));
            int col_6 = StringDecoder.getColumnIndex(c, StringDecoder.decodeString(new byte[]{}, 142));
            final PhraseRecord _result;
            // The first row becomes the result and a NULL in any string column stays null in the
            // record; an empty result returns null.
            if (c.moveToFirst()) {
                final long _tmpId;
                _tmpId = c.getLong(col_0);
                final String _tmpTNum;
                if (c.isNull(col_1)) {
                    _tmpTNum = null;
                } else {
                    _tmpTNum = c.getString(col_1);
                }
                final String _tmpKNum;
                if (c.isNull(col_2)) {
                    _tmpKNum = null;
                } else {
                    _tmpKNum = c.getString(col_2);
                }
                final String _tmpTxt;
                if (c.isNull(col_3)) {
                    _tmpTxt = null;
                } else {
                    _tmpTxt = c.getString(col_3);
                }
                final String _tmpRef;
                if (c.isNull(col_4)) {
                    _tmpRef = null;
                } else {
                    _tmpRef = c.getString(col_4);
                }
                final String _tmpPy;
                if (c.isNull(col_5)) {
                    _tmpPy = null;
                } else {
                    _tmpPy = c.getString(col_5);
                }
                final String _tmpMemo;
                if (c.isNull(col_6)) {
                    _tmpMemo = null;
                } else {
                    _tmpMemo = c.getString(col_6);
                }
                _result = new PhraseRecord(_tmpId,_tmpTNum,_tmpKNum,_tmpTxt,_tmpRef,_tmpPy,_tmpMemo);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the binding released on every exit path, including
            // exceptions thrown while mapping the row.
            c.close();
            sql.release();
        }
    }
}
