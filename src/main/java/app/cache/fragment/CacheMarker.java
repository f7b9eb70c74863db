package app.cache.fragment;

/**
 * Declares no members; implementing it adds a type tag and no behaviour.
 */
public interface CacheMarker {}
