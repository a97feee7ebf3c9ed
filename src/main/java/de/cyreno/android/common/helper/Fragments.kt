package de.cyreno.android.common.helper

import androidx.fragment.app.Fragment

import de.cyreno.android.common.comments.user.CommentCreationPresenter

/**
 * Search for a [CommentCreationPresenter] implementation through the Fragment hierarchy, i.e. by
 * going up the [Fragment.getParentFragment]s and finally checking the container Activity.
 *
 * This Fragment itself is not checked.
 */
fun Fragment.findImplementationInHierarchy(): Any? {
	// Only this interface is searched for, whatever the generic-sounding name suggests.
	val iface = CommentCreationPresenter::class.java
	val currentFrag = parentFragment
	// The top of the fragment chain is reached, so only the host activity is left to check.
	if (currentFrag == null) {
		val act = activity
		if (act != null && iface.isInstance(act)) {
			return iface.cast(act)
		}
		return null
	}

	if (iface.isInstance(currentFrag)) {
		return iface.cast(currentFrag)
	}

	// Each call goes one level up, so the depth of the recursion equals the nesting depth.
	return currentFrag.findImplementationInHierarchy()
}
