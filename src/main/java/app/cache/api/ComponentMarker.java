package app.cache.api;

/**
 * Marks the SDK's Component classes.
 */
public interface ComponentMarker {
}
