package app.sdk.cache.api;

/**
 * Marks the cache module's classes.
 */
public interface Cache {
}
