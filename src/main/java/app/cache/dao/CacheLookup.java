package app.cache.dao;

// The junk rules' version DAO; no caller queries it.
public interface CacheLookup {
}
