/*
 * Plants a Timber debug tree when the app is debuggable, using a ContentProvider only for its
 * onCreate hook. Every data operation is a stub that returns null or zero, so the provider serves
 * no content.
 */
package de.tv.android.logging

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.net.Uri
import timber.log.Timber
import timber.log.Timber.DebugTree

class LoggingProvider : ContentProvider() {
	override fun onCreate(): Boolean {
		// Bitwise test of the debuggable flag; in a non-debuggable build this provider plants no
		// tree.
		if (context!!.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
			Timber.plant(DebugTree())
		}
		return true
	}

	override fun query(
		uri: Uri,
		projection: Array<String>?,
		selection: String?,
		selectionArgs: Array<String>?,
		sortOrder: String?
	): Cursor? {
		return null
	}

	override fun getType(uri: Uri): String? {
		return null
	}

	override fun insert(uri: Uri, values: ContentValues?): Uri? {
		return null
	}

	override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
		return 0
	}

	override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
		return 0
	}
}
