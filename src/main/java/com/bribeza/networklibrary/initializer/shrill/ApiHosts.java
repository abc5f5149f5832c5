package com.bribeza.networklibrary.initializer.shrill;

import com.bribeza.base.app.BaseApplication;
import com.tap.tap.proxy.master.R;

/**
 * The hosts the app's API calls go to: the settings api_host and config_host.
 */
public final class ApiHosts {
    public static final ApiHosts INSTANCE = new ApiHosts();

    private ApiHosts() {
    }

    /** The API host. */
    public String apiHost() {
        return BaseApplication.Companion.getInstance().getString(R.string.api_host);
    }

    /** The configuration host. */
    public String configHost() {
        return BaseApplication.Companion.getInstance().getString(R.string.config_host);
    }
}
