/*
 * Stand-in for the ad SDK's remote configuration (the SDK is not available): no configuration is
 * fetched, so every switch keeps its default.
 */
package com.telsavio.telsavio.cloud;

public final class CloudConfig {
    private static final CloudConfig INSTANCE = new CloudConfig();

    private CloudConfig() {
    }

    public static CloudConfig getInstance() {
        return INSTANCE;
    }

    public boolean useNuAdUnits() {
        return false;
    }
}
