/*
 * Stand-in for the install-attribution SDK's state (not available): no install information has
 * arrived, so the app keeps its stored or fetched configuration.
 */
package com.bribeza.base.republicrat;

public class shrill {
    public static boolean oversteering() {
        return false;
    }
}
