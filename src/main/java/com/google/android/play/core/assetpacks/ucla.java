/*
 * Runs a call on the given educrat: the constructor always sets mode to 1, so run() calls
 * flavomycin(), and the republicrat() branch is taken only when mode is 0.
 */
package com.google.android.play.core.assetpacks;

final class ucla implements Runnable {
    private final int mode;
    private final educrat educrat;

    ucla(educrat educrat, byte[] marker) {
        this.mode = 1;
        this.educrat = educrat;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            this.educrat.flavomycin();
            return;
        }
        this.educrat.republicrat();
    }
}
