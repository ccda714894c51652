package app.cache.dao;

import java.util.List;

import app.cache.model.CachedPage;

// The junk rules' DAO, implemented by PageDaoImpl.
public interface EntryRepository {
    List<CachedPage> findByKeys(List<String> keys);

    List<CachedPage> deleteByKeys(List<String> keys);

    List<CachedPage> loadAll();
}
