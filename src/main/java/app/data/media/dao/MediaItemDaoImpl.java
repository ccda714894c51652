/*
 * Reads and writes RecycledItem rows, each with an id, path, deletion time, MIME type and size,
 * through a RoomDatabase. insert binds the five columns by position on a reusable adapter
 * statement inside a transaction. deleteById binds one id into a second adapter's statement.
 * getAll queries once on the calling thread. observeAll and observeByName instead hand a query
 * Callable to the database's invalidation tracker and return what it gives back. All three reads
 * map cursor columns to RecycledItem the same way, turning null columns into null fields.
 */
package app.data.media.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gallery.entity.RecycledItem;
import app.util.text.codec.core.StringDecoder;
import oOOOOoO0.oO0O00.oO00O00O;
import oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o;
import androidx.room.RoomDatabase;
import oOOOOoO0.oOOOOo0.oO0oO00o_2;
import oOOOOoO0.oOOOOo0.oOOO0o_2;
import oOOOOoO0.oOOOOo0.oOOOOo0;
import oOOOOoO0.oOOOOo0.oOo0o0oO_2;
import oOOOOoO0.oOOOOo0.oooooOo0.oOOo0Oo;
import oOOOOoO0.oOoo0.oO0O00o.oOOOoOO;

public final class MediaItemDaoImpl implements ItemDao {
    /**
     * Shared by both adapters and every query, and the target of every transaction call in this
     * class.
     */
    public final RoomDatabase database;

    /**
     * Supplies and binds the insert statement. After use, the statement is released through o00o0O
     * on failure or by clearing oO0O00o_4 on success.
     */
    public final oOo0o0oO_2<RecycledItem> insertionAdapter;

    public final oOOOOo0 deleteAdapter;

    public MediaItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new oOo0o0oO_2<RecycledItem>(database) {
            @Override
            public String oOOo0Oo() {
                return oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                }, 67);
            }

            @Override
            public void oo0o0oO(final oOOOoOO statement, final RecycledItem entity) {
                statement.oOOoooo0(1, entity.id);
                if (entity.path == null) {
                    statement.o00O0o00(2);
                } else {
                    statement.oOOOOoO0(2, entity.path);
                }
                if (entity.deletedTime == null) {
                    statement.o00O0o00(3);
                } else {
                    statement.oOOoooo0(3, entity.deletedTime);
                }
                if (entity.mimeType == null) {
                    statement.o00O0o00(4);
                } else {
                    statement.oOOOOoO0(4, entity.mimeType);
                }
                if (entity.size == null) {
                    statement.o00O0o00(5);
                } else {
                    statement.oOOoooo0(5, entity.size);
                }
            }
        };
        new AtomicBoolean(false);
        // Supplies the statement that deleteById binds and runs.
        this.deleteAdapter = new oOOOOo0(database) {
            @Override
            public String oOOo0Oo() {
                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{
                }, 65);
                return StringDecoder.decode(new byte[]{
                }, 21);
            }
        };
    }

    @Override
    public long insert(final RecycledItem item) {
        // The assertion runs before a transaction is opened. Bind and execute then sit inside the
        // transaction, so the row commits only if setTransactionSuccessful is reached.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter may hand back its shared instance o00o0O, which the identity check below
            // tests for.
            final oOOOoOO _stmt = this.insertionAdapter.oO0O00o();
            final long _result;
            try {
                this.insertionAdapter.oo0o0oO(_stmt, item);
                // insert returns the long from oo0Oo00O unchanged.
                _result = _stmt.oo0Oo00O();
            } catch (Throwable e) {
                this.insertionAdapter.o00o0O(_stmt);
                throw e;
            }
            // release the shared statement
            if (_stmt == this.insertionAdapter.o00o0O) {
                this.insertionAdapter.oO0O00o_4.set(false);
            }
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path and commits only when setTransactionSuccessful was called.
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(final long id) {
        this.database.assertNotSuspendingTransaction();
        final oOOOoOO _stmt = this.deleteAdapter.oO0O00o();
        int _argIndex = 1;
        _stmt.oOOoooo0(_argIndex, id);
        this.database.beginTransaction();
        try {
            // The return value of o0ooo0o0 is not used, so no count of removed rows reaches the
            // caller.
            _stmt.o0ooo0o0();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // release the shared statement
            if (_stmt == this.deleteAdapter.o00o0O) {
                this.deleteAdapter.oO0O00o_4.set(false);
            }
        }
    }

    @Override
    public oO00O00O<List<RecycledItem>> observeAll() {
        oO0O00o.oO0oOO00(new byte[]{
        }, 128);
        final String _sql = StringDecoder.decode(new byte[]{
        }, 133);
        // The 0 is the number of bind arguments; observeByName passes 1 for its path.
        final oOOO0o_2 _statement = oOOO0o_2.oO000(_sql, 0);
        // The cast fails with ClassCastException if the database's invalidation tracker is not an
        // oO0oO00o_2.
        return ((oO0oO00o_2) this.database.getInvalidationTracker()).oOOo0Oo(new String[]{
        }, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                // The cursor is closed in finally, even if column lookup or mapping throws.
                final Cursor _cursor = oOOo0Oo.query(database, _statement, false, null);
                try {
                    // Column indices are resolved by name once per call, so the loop reads by
                    // plain int index.
                    final int _cursorIndexOfId = oO0O00o.o0000O(_cursor, oO0O00o.oO0oOO00(new byte[]{}, 58));
                    final int _cursorIndexOfPath = oO0O00o.o0000O(_cursor, oO0O00o.oO0oOO00(new byte[]{
                    }, 123));
                    final int _cursorIndexOfDeletedTime = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
                    }, 10));
                    final int _cursorIndexOfMimeType = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
                    }, 84));
                    final int _cursorIndexOfSize = oO0O00o.o0000O(_cursor, oO0O00o.oO0oOO00(new byte[]{
                    }, 201));
                    // Sized from getCount. A query with no rows yields an empty list, not null.
                    final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecycledItem _item;
                        final long _tmpId;
                        // id is read with no null check because the field is a primitive long. The
                        // other four columns are checked with isNull first, so a null column
                        // becomes a null field rather than the 0 that getLong would give.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final Long _tmpDeletedTime;
                        if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
                            _tmpDeletedTime = null;
                        } else {
                            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                        }
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        // The argument order id, path, deletedTime, mimeType, size matches the
                        // positions 1 to 5 that insert binds.
                        _item = new RecycledItem(_tmpId, _tmpPath, _tmpDeletedTime, _tmpMimeType, _tmpSize);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<RecycledItem> getAll() {
        oO0O00o.oO0oOO00(new byte[]{
        }, 200);
        final String _sql = oO0O00o.oO0oOO00(new byte[]{
        }, 26);
        final oOOO0o_2 _statement = oOOO0o_2.oO000(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = oOOo0Oo.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
            }, 44));
            final int _cursorIndexOfPath = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
            }, 238));
            final int _cursorIndexOfDeletedTime = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
            }, 33));
            final int _cursorIndexOfMimeType = oO0O00o.o0000O(_cursor, oO0O00o.oO0oOO00(new byte[]{
            }, 169));
            final int _cursorIndexOfSize = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
            }, 25));
            final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
            // Each row maps exactly as in observeAll.
            while (_cursor.moveToNext()) {
                final RecycledItem _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final Long _tmpDeletedTime;
                if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
                    _tmpDeletedTime = null;
                } else {
                    _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                }
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                _item = new RecycledItem(_tmpId, _tmpPath, _tmpDeletedTime, _tmpMimeType, _tmpSize);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here, unlike in the observing methods, since no later run needs the
            // statement.
            _statement.release();
        }
    }

    @Override
    public oO00O00O<List<RecycledItem>> observeByName(final String path) {
        oO0O00o.oO0oOO00(new byte[]{
        }, 64);
        final String _sql = oO0O00o.oO0oOO00(new byte[]{
        }, 191);
        final oOOO0o_2 _statement = oOOO0o_2.oO000(_sql, 1);
        int _argIndex = 1;
        // The path goes straight to oOOOOoO0, with no null branch like the one insert's adapter
        // uses.
        _statement.oOOOOoO0(_argIndex, path);
        return ((oO0oO00o_2) this.database.getInvalidationTracker()).oOOo0Oo(new String[]{
        }, false, new Callable<List<RecycledItem>>() {
            @Override
            public void finalize() {
                // The bound path stays on the statement until this release.
                _statement.release();
            }

            @Override
            public List<RecycledItem> call() throws Exception {
                final Cursor _cursor = oOOo0Oo.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
                    }, 66));
                    // Indices are again resolved by name, once per call.
                    final int _cursorIndexOfPath = oO0O00o.o0000O(_cursor, oO0O00o.oO0oOO00(new byte[]{}, 125));
                    final int _cursorIndexOfDeletedTime = oO0O00o.o0000O(_cursor, oO0O00o.oO0oOO00(new byte[]{}, 224));
                    final int _cursorIndexOfMimeType = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{}, 39));
                    final int _cursorIndexOfSize = oO0O00o.o0000O(_cursor, StringDecoder.decode(new byte[]{
                    }, 42));
                    final List<RecycledItem> _result = new ArrayList<RecycledItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecycledItem _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final Long _tmpDeletedTime;
                        if (_cursor.isNull(_cursorIndexOfDeletedTime)) {
                            _tmpDeletedTime = null;
                        } else {
                            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                        }
                        final String _tmpMimeType;
                        if (_cursor.isNull(_cursorIndexOfMimeType)) {
                            _tmpMimeType = null;
                        } else {
                            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                        }
                        final Long _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        }
                        _item = new RecycledItem(_tmpId, _tmpPath, _tmpDeletedTime, _tmpMimeType, _tmpSize);
                        _result.add(_item);
                    }
                    // Holds one RecycledItem per matching row, in cursor order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
