/*
 * Stand-in for the install-attribution SDK's start-up (not available): there is nothing to
 * start.
 */
package com.bribeza.base.economization;

import android.app.Application;

public final class shrill {
    private shrill() {
    }

    public static void shrill() {
    }

    public static void flavomycin(int id) {
    }

    public static void republicrat(Application application) {
    }
}
