package com.bribeza.networklibrary.initializer.shrill;

import com.bribeza.base.app.BaseApplication;
import com.tap.tap.proxy.master.R;

/**
 * The hosts the app's API calls go to: the settings api_host and config_host.
 */
public final class shrill {
    public static final shrill shrill_4 = new shrill();

    private shrill() {
    }

    /** The API host. */
    public String republicrat() {
        return BaseApplication.Companion.getInstance().getString(R.string.api_host);
    }

    /** The configuration host. */
    public String economization() {
        return BaseApplication.Companion.getInstance().getString(R.string.config_host);
    }
}
