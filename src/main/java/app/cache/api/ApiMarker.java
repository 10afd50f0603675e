package app.cache.api;

/**
 * Marks the SDK's Api classes.
 */
public interface ApiMarker {
}
