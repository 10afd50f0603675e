package app.report;

import sdk.core.AppContext;

public class ParamsBuilder {

    /**
     * Reporting is off until the user has granted the privacy policy.
     */
    public static boolean isReportDisabled() {
        return AppContext.isPrivacyDenied();
    }
}
