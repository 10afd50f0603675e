package app.report;

import net.gardadex.Endpoints;
import sdk.core.AppContext;

public class HostConfig {

    /**
     * Base URL (no trailing slash) of the server that takes the named service's requests; every
     * service of the report module is served by the SDK's API host.
     */
    public static String getServerUrl(String service) {
        String url = AppContext.resolveHost("https://" + Endpoints.API_HOST);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
