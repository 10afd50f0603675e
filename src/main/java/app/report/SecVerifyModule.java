/*
 * Identifies the SECVERIFY module, with its type taken from the shared ModuleTypes constants.
 */
package app.report;

public class SecVerifyModule implements ModuleInfo, app.cache.api.ComponentMarker {
    @Override
    public String getName() {
        return "SECVERIFY";
    }

    @Override
    public int getType() {
        return app.module.constants.ModuleTypes.SEC_VERIFY;
    }
}
