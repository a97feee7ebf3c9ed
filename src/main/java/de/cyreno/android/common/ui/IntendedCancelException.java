package de.cyreno.android.common.ui;

/**
 * A runtime exception which denotes that an operation has been canceled intentionally.
 */
public final class IntendedCancelException extends RuntimeException {
}
