/*
 * Exception for a nonzero split install error code, with a message built from the code and the
 * text shrill_2.shrill returns for it.
 */
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.j;

import pasteurism.shrill_2;

/** An exception carrying a non-zero split install error code. */
public class SplitInstallException extends j {
  private final int errorCode;

  public SplitInstallException(int errorCode) {
    super(String.format("Split Install Error(%d): %s", errorCode, shrill_2.shrill(errorCode)));
    // The super call has to come first, so a zero code is rejected only after the message has been
    // built.
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
    this.errorCode = errorCode;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }
}
