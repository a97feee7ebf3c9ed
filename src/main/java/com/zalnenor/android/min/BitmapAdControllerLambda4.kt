/*
 * Dispatches on classId. Case 0 clears a controller's loading state and draws a bitmap into a
 * container. Any other value maps the accepted value and stores it weakly in a holder.
 */
package com.zalnenor.android.min

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.lang.ref.WeakReference

// Several unrelated callbacks share this class; classId selects one.
class BitmapAdControllerLambda4(private val classId: Int, private val target: Any?, private val argument: Any?) : ValueConsumer<Any?> {
	@Suppress("UNCHECKED_CAST")
	override fun accept(p: Any?) {
		when (classId) {
			0 -> {
				val v = target as BitmapAdController
				val container = argument as AdContainer
				val bitmap = p as Bitmap?
				v.loadingStateConsumer.accept(false)
				container.imageView.setImageDrawable(BitmapDrawable(container.resources, bitmap))
			}
			else -> {
				val holder = target as WeakValueHolder<Any?>
				val mapped = (argument as ValueMapper<Any?, Any?>).apply(p)
				// A null mapping stores plain null, so the holder's source never gets a
				// WeakReference wrapping null.
				holder.source.setValue(if (mapped == null) null else WeakReference(mapped))
			}
		}
	}
}
