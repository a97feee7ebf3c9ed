/*
 * Runs one of two callbacks, chosen by the constructor used. Case 0 finishes a successful bitmap
 * load for BitmapAdController before running the caller's completion task. Case 1 hands a task and
 * its completer to a delegating executor.
 */
package com.zalnenor.android.min

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.google.firebase.concurrent.DelegatingScheduledExecutorService
import com.google.firebase.concurrent.`DelegatingScheduledExecutorService$$ExternalSyntheticLambda7`
import com.google.firebase.concurrent.DelegatingScheduledFuture
import com.google.firebase.concurrent.`DelegatingScheduledFuture$1`

// Several unrelated callbacks share this class; classId selects one.
class BitmapAdControllerLambda5 private constructor(
	private val classId: Int,
	private val target: Any?,
	private val argument: Any?,
	private val task: Runnable
) : Runnable {

	constructor(v: BitmapAdController, bitmap: Bitmap?, task: Runnable) : this(0, v, bitmap, task)

	constructor(service: DelegatingScheduledExecutorService, task: Runnable, completer: `DelegatingScheduledFuture$1`) : this(1, service, completer, task)

	override fun run() {
		when (classId) {
			0 -> {
				val v = target as BitmapAdController
				v.bitmap = argument as Bitmap?
				v.duration = v.adContext.creative.duration

				// Draws only when both a container and the stored bitmap exist. Containers that
				// attach later still get the image.
				val lambda = ValueConsumer<AdContainer?> { container ->
					if (container != null) {
						val bitmap = v.bitmap
						if (bitmap != null) {
							v.loadingStateConsumer.accept(false)
							container.imageView.setImageDrawable(BitmapDrawable(container.resources, bitmap))
						}
					}
				}
				// Kept in the controller so release can detach the same listener instance.
				v.containerListener = lambda
				v.containerObservable.addListener(lambda)

				// The timer counts over the creative duration. BitmapAdControllerLambda1 case 0,
				// its callback, reports playback as stopped.
				v.progressTimer = ProgressTimer(v.duration.toInt(), 77, BitmapAdControllerLambda1(0, v), null)
				Tracer.getInstance()

				// task is the loader's completion callback. It runs last, so the timer and
				// listener already exist when the callback fires.
				task.run()
			}
			else -> {
				val service = target as DelegatingScheduledExecutorService
				val completer = argument as DelegatingScheduledFuture.Completer<*>
				val lambda = `DelegatingScheduledExecutorService$$ExternalSyntheticLambda7`(task, completer)
				// Runs on the wrapped executor rather than the caller's thread.
				service.delegate.execute(lambda)
			}
		}
	}
}
