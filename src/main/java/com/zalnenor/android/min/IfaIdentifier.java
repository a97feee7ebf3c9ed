/*
 * Registers the given string supplier with TaggedCallback under the fixed tag "IFA".
 */
package com.zalnenor.android.min;

public final class IfaIdentifier extends TaggedCallback {
    public IfaIdentifier(ValueSupplier<String> valueSupplier) {
        super("IFA", valueSupplier);
    }
}
