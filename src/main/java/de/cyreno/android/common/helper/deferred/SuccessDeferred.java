/*
 * Deferred that resolves to D, fails with Exception, and has no progress.
 */
package de.cyreno.android.common.helper.deferred;

import org.jdeferred.impl.DeferredObject;

public final class SuccessDeferred<D> extends DeferredObject<D, Exception, Void> {
}
