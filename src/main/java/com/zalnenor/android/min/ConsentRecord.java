/*
 * Immutable consent value pairing a consent string with whether consent was granted, exposed
 * through the Consent interface.
 */
package com.zalnenor.android.min;

public final class ConsentRecord implements Consent {

  public final String consentString;
  public final boolean granted;

  public ConsentRecord(String consentString, boolean granted) {
    this.consentString = consentString;
    this.granted = granted;
  }

  @Override
  public final String getConsentString() {
    return consentString;
  }

  @Override
  public final boolean isGranted() {
    return granted;
  }
}
