package com.bribeza.base.bandbox.republicrat;

import android.view.View;

/**
 * Hears a view's countdown: each tick, then the end.
 */
public interface flavomycin_2 {
    void shrill(View view);

    void republicrat(View view, long millisUntilFinished);
}
