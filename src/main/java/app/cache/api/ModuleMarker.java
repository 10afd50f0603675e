package app.cache.api;

/**
 * Marks the SDK's Module classes.
 */
public interface ModuleMarker {
}
