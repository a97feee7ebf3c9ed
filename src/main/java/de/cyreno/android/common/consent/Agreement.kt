/*
 * Checks and stores user agreements in the default shared preferences, keyed by each type's
 * prefKey. requireAgreement shows AgreementDialog only for types not yet stored as true, and
 * passes the outcome to a Boolean-receiver callback. The suspend and CompletableFuture versions
 * both wrap that callback.
 */
package de.cyreno.android.common.consent

import android.content.Context
import android.os.Bundle
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import java.util.concurrent.CancellationException
import java8.util.concurrent.CompletableFuture
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

	@JvmSynthetic
	internal fun setAgreement(
			context: FragmentActivity,
			type: AgreementType,
			agreed: Boolean
	) {
		// Non-persistent types are never written, so requireAgreement keeps treating them as
		// missing.
		if (type.persistent) {
			PreferenceManager.getDefaultSharedPreferences(context)
					.edit {
						putBoolean(type.prefKey, agreed)
					}
		}
	}

	@JvmSynthetic
	internal fun requireAgreement(
			context: Context,
			fm: FragmentManager,
			title: String,
			types: Array<AgreementType>,
			func: Boolean.() -> Unit
	) {
		val needsAgreement = types.filter { type ->
			val prefs = PreferenceManager.getDefaultSharedPreferences(context)
			!prefs.getBoolean(type.prefKey, false)
		}
		// When every type is already stored as true, the callback runs at once with true and no
		// dialog appears.
		if (needsAgreement.isEmpty()) {
			func.invoke(true)
		}
		else {
			AgreementDialog().apply {
				arguments = Bundle().apply {
					putString("title", title)
					// Only the still-missing types are passed, as enum names.
					putStringArrayList("argument_type", needsAgreement.map(AgreementType::name).toCollection(ArrayList()))
				}
			}.show(fm, func)
		}
	}

	internal suspend fun requireAgreement(
			context: Context,
			fm: FragmentManager,
			title: String,
			types: Array<AgreementType>
	) = suspendCancellableCoroutine<Boolean> { cont ->
		requireAgreement(context, fm, title, types) {
			cont.resume(this)
		}
	}

@Suppress("DuplicatedCode")
@JvmName("requireAgreement")
fun javaRequireAgreement(
		context: Context,
		fragmentManager: FragmentManager,
		title: String,
		vararg types: AgreementType
) : CompletableFuture<Void?> {
	val r = CompletableFuture<Void?>()
	requireAgreement(context, fragmentManager, title, arrayOf(*types)) {
		if (this) {
			r.complete(null)
		}
		else {
			// A refusal completes the future with a CancellationException instead of a value.
			r.completeExceptionally(CancellationException())
		}
	}
	return r
}
