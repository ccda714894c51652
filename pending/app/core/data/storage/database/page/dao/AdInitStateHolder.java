/*
 * Implements the Callback2 data access for PageKey rows on a RoomDatabase. The constructor
 * prepares an insertion adapter, a deletion adapter matched by pageId, and a shared statement that
 * clears the table. delete, deleteAll and insertPages run these inside a write transaction through
 * CoroutinesRoom.execute. getAll and getPagesBefore query synchronously and map each cursor row
 * into a PageKey. Every SQL string is produced at run time in createQuery or in the query methods.
 */
package app.core.data.storage.database.page.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.text.codec.core.StringDecoder;

public final class AdInitStateHolder implements Callback2 {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PageKey> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<PageKey> deletionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public AdInitStateHolder(RoomDatabase database) {
        this.database = database;
        // Binds pageId at index 1, timestamp at 2 and pageNumber at 3. These positions must match
        // the placeholder order of the insert SQL.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 635 - 529);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                final PageKey value = (PageKey) entity;
                // A null pageId is bound as SQL NULL. Passing the Integer to bindLong would unbox
                // it and throw NullPointerException.
                if (value.pageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.pageId);
                }
                statement.bindLong(2, value.timestamp);
                statement.bindLong(3, value.pageNumber);
            }
        };
        // Only pageId is bound, so rows are matched by that single column.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 90 - 77);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                final PageKey value = (PageKey) entity;
                if (value.pageId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.pageId);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 378 - 137);
                return StringDecoder.decode(new byte[]{}, 226 - 110);
            }
        };
    }

    @Override
    public Object delete(final PageKey[] pageKeys, Continuation<? super Unit> p1) {
        // The finally block always ends the transaction. If handleMultiple throws,
        // setTransactionSuccessful is skipped and the whole batch rolls back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    deletionAdapter.handleMultiple(pageKeys);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }

    @Override
    public List<PageKey> getPagesBefore(long beforeTime) {
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 380 - 245);
        final RoomSQLiteQuery rawQuery =
                RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 506 - 253), 503 - 502);
        rawQuery.bindLong(503 - 502, beforeTime);
        // Room forbids running a blocking query on a thread that holds a suspending transaction.
        database.assertNotSuspendingTransaction();
        // Passing false means the cursor is used directly rather than copied into memory first.
        final Cursor _cursor = DBUtil.query(database, rawQuery, (boolean) (1 == 0), null);
        try {
            // The three ints returned here serve as column indexes for every row read in the loop.
            final int _entryId = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(_cursor,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 343 - 181));
            final int pageId = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 80 - 20));
            final int timestamp = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 233));
            // Sized from the row count, so an empty result gives an empty list, never null.
            final List<PageKey> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PageKey _item;
                final long _tmpPageNumber = _cursor.getLong(pageId);
                final int _tmpTimestamp = _cursor.getInt(timestamp);
                // The constructor takes pageNumber and timestamp. pageId is set afterwards and
                // stays null when that column is NULL.
                _item = new PageKey(_tmpPageNumber, _tmpTimestamp);
                final Integer _tmpPageId;
                if (_cursor.isNull(_entryId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _cursor.getInt(_entryId);
                }
                _item.pageId = _tmpPageId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws. Releasing returns the query object to Room's shared
            // pool.
            _cursor.close();
            rawQuery.release();
        }
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs the shared clear statement inside a transaction. It is released only after the
        // transaction ends, so the next call can reuse it.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = clearStatement.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    clearStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public List<PageKey> getAll() {
        StringDecoder.decode(new byte[]{}, 64 + 39);
        final RoomSQLiteQuery rawQuery =
                RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 86 + 42), 536 - 536);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, rawQuery, (boolean) (1 == 0), null);
        try {
            final int _entryId = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 47 - 29));
            final int pageId = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 150 - 32));
            final int timestamp = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(_cursor,
                    StringDecoder.decode(new byte[]{}, 259 - 112));
            final List<PageKey> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PageKey _item;
                final long _tmpPageNumber = _cursor.getLong(pageId);
                final int _tmpTimestamp = _cursor.getInt(timestamp);
                _item = new PageKey(_tmpPageNumber, _tmpTimestamp);
                final Integer _tmpPageId;
                if (_cursor.isNull(_entryId)) {
                    _tmpPageId = null;
                } else {
                    _tmpPageId = _cursor.getInt(_entryId);
                }
                _item.pageId = _tmpPageId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            rawQuery.release();
        }
    }

    /**
     * Inserts all keys in one transaction. An exception rolls back the whole batch, so no partial
     * insert remains.
     */
    @Override
    public Object insertPages(final PageKey[] pageKeys, Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(pageKeys);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, p1);
    }
}
