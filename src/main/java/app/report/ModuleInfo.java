/*
 * Describes a module by a display name and an integer type code.
 */
package app.report;

public interface ModuleInfo extends app.cache.api.ModuleMarker {
    public String getName();
    int getType();
}
