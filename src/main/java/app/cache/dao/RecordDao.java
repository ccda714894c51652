package app.cache.dao;

import androidx.room.RoomDatabase;

public final class RecordDao implements CacheLookup {
    public final RoomDatabase __db;

    public RecordDao(RoomDatabase database) {
        this.__db = database;
    }
}
