/*
 * Shows the signed-in user's profile settings and lets the user rename themselves or replace their
 * avatar. onCreatePreferences must run first, because it fills every lateinit field and then shows
 * or hides each entry from ActingUser state. The avatar flow is: click, check permissions, open
 * the EasyImage chooser, receive the pick in onActivityResult, show a progress dialog, then
 * downsample, PNG-encode and upload in decodeNewAvatar; the future's completion dismisses the
 * dialog on the main thread. Between onStart and onStop the fragment listens on
 * ActingUser.EVENT_BUS and redraws the screen whenever user data changes.
 */
package de.cyreno.android.common.user.ui.preferences

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.preference.DialogPreference
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener

import de.cyreno.android.api.models.UserInfo
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.user.ActingUser
import de.cyreno.android.common.user.ui.login.AuthActivity
import de.cyreno.liveevents.R
import de.tv.android.tracking.createScreenViewEvent
import de.tv.android.tracking.tracking
import de.tv.android.util.px
import de.tv.module_locator.getModules

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.Executor

import java8.util.concurrent.CompletableFuture
import java8.util.function.BiConsumer

import kotlin.reflect.KClass

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

@Keep
class PreferencesProfileFragment : PreferenceFragmentCompat() {

	/**
	 * Lookup uses the preference's exact runtime class, so only instances of exactly these classes
	 * get the custom dialogs; anything else goes to the default handling.
	 */
	private val customDialogPreferences = mapOf<KClass<out DialogPreference>, (rootKey: String) -> PreferenceDialogFragmentCompat>(
			EmailPreference::class to EmailPreferenceDialogFragment::newInstance,
			PasswordPreference::class to PasswordPreferenceDialogFragment::newInstance
	)
	private lateinit var actingUser: ActingUser
	private lateinit var easyImage: EasyImage
	private lateinit var prefProfileAvatar: Preference
	private lateinit var prefProfileName: EditTextPreference
	private lateinit var prefProfileMail: EmailPreference
	private lateinit var prefProfilePassword: Preference
	private lateinit var prefProfileLogin: Preference

	/**
	 * Set when a picked image starts processing; cleared from view by upload completion or by
	 * onAvatarUploadFailed.
	 */
	private var progressDialog: Dialog? = null

	override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
		actingUser = ActingUser.getInstance(requireActivity())

		easyImage = EasyImage.Builder(requireActivity())
				.setChooserTitle(getString(R.string.title_settings_avatar_choose))
				.setCopyImagesToPublicGalleryFolder(false)
				.build()

		setPreferencesFromResource(R.xml.preferences_profile, rootKey)
		// Each `!!` throws at creation if the XML lacks a preference with that key.
		prefProfileAvatar = findPreference(getString(R.string.prefProfileAvatar))!!
		prefProfileName = findPreference(getString(R.string.prefProfileName))!!
		prefProfileMail = findPreference(getString(R.string.prefProfileMail))!!
		prefProfilePassword = findPreference(getString(R.string.prefProfilePassword))!!
		prefProfileLogin = findPreference(getString(R.string.prefProfileLogin))!!

		// custom event listeners
		prefProfileAvatar.setOnPreferenceClickListener { onAvatarClicked() }
		// The cast assumes the EditTextPreference always delivers a String.
		prefProfileName.setOnPreferenceChangeListener { prefName, newValue -> onNameChanged(newValue as String) }
		prefProfileLogin.setOnPreferenceClickListener { onLoginClicked() }

		updatePreferencesBasedOnUserState()
	}

	override fun onDisplayPreferenceDialog(preference: Preference) {
		val factory = customDialogPreferences[preference::class]
		if (factory != null) {
			factory(preference.key).also {
				// PreferenceDialogFragmentCompat finds its preference through its target fragment,
				// so the dialog must be bound to this fragment before it is shown.
				it.setTargetFragment(this, 0)
				it.show(parentFragmentManager, it::class.qualifiedName)
			}
		} else {
			super.onDisplayPreferenceDialog(preference)
		}
	}

	private fun onAvatarClicked(): Boolean {
		// Both permissions must be granted before the chooser opens; only the missing ones are
		// requested.
		val neededPermissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
		val missingPermissions = neededPermissions.filter {
			ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
		}
		if (missingPermissions.isEmpty()) {
			easyImage.openChooser(this)
		} else {
			// Request code 1 is the code onRequestPermissionsResult checks for.
			ActivityCompat.requestPermissions(requireActivity(), missingPermissions.toTypedArray(), 1)
		}
		return true
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == 1 && grantResults.isNotEmpty()) {
			// True only if every result is granted, e.g. [GRANTED, DENIED] gives false and nothing
			// happens; the earlier isNotEmpty check keeps reduce from throwing on an empty array.
			// On success onAvatarClicked rechecks and opens the chooser.
			if (grantResults.map { result -> result == PackageManager.PERMISSION_GRANTED }.reduce { a, b -> a and b }) {
				onAvatarClicked()
			}
		}
	}

	private fun onLoginClicked(): Boolean {
		// Only consumes the click when a login screen is actually opened; for a logged-in user it
		// returns false.
		if (actingUser.isLoggedIn().not()) {
			requireActivity().navigate(IntentNavigationTarget(AuthActivity.createIntent(requireContext())))
			return true
		}
		return false
	}

	private fun onNameChanged(newValue: String): Boolean {
		// Blank input does not call the update and only restores the summary to the current screen
		// name; other input is sent and shown at once, before the update completes.
		if (newValue.isBlank()) {
			prefProfileName.summary = actingUser.userInfo.screenName
		} else {
			updateScreenName(newValue)
			prefProfileName.summary = newValue
		}
		return true
	}

	private fun updatePreferencesBasedOnUserState() {
		prefProfileLogin.isVisible = !actingUser.isLoggedIn()
		prefProfileName.isVisible = actingUser.isLoggedIn()
		prefProfileName.summary = actingUser.userInfo.screenName
		// SSO users never see the password or email entries, and the email entry is also disabled
		// and left without a summary for them.
		prefProfilePassword.isVisible = actingUser.isLoggedIn() && !actingUser.userInfo.hasSsoEnabled
		prefProfileMail.isVisible = actingUser.isLoggedIn() && !actingUser.userInfo.hasSsoEnabled
		prefProfileMail.isEnabled = !actingUser.userInfo.hasSsoEnabled
		prefProfileMail.summary = if (actingUser.userInfo.hasSsoEnabled) null else actingUser.userInfo.email
		prefProfileAvatar.isVisible = actingUser.isLoggedIn()

		if (actingUser.userInfo.avatar != null) {
			// Loading is asynchronous, so the callback checks that the fragment still has an
			// activity before touching resources.
			ImageLoader.getInstance().loadImage(actingUser.userInfo.avatar, object : SimpleImageLoadingListener() {
				override fun onLoadingComplete(imageUri: String, view: View?, loadedImage: Bitmap?) {
					if (loadedImage != null && activity != null) {
						val avatarSize = 48.px
						// Scaled to a 48.px square with filtering, then given corner radius 5.px.
						val scaledBitmapCircle = Bitmap.createScaledBitmap(loadedImage, avatarSize, avatarSize, true)
						val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, scaledBitmapCircle)
						roundedBitmapDrawable.cornerRadius = 5.px.toFloat()
						prefProfileAvatar.icon = roundedBitmapDrawable
					}
				}
			})
		} else {
			// remove icon if no avatar was set
			if (prefProfileAvatar.icon != null) {
				// Only clears the icon when one is set, so a user without an avatar gets no stale
				// image.
				prefProfileAvatar.icon = null
			}
		}
	}

	private fun updateScreenName(screenName: String) {
		actingUser.user.updateScreenName(screenName)
	}

	fun decodeNewAvatar(image: File) {
		val options = BitmapFactory.Options()
		// First pass only reads the image bounds into options, without allocating pixels.
		options.inJustDecodeBounds = true
		val factor = 64
		BitmapFactory.decodeFile(image.absolutePath, options)
		var width = options.outWidth
		var height = options.outHeight
		var n = 1
		// Halves width then height and doubles n only after both stay at or above 64. Example
		// 1000×800: 500/400 gives n=2, 250/200 gives n=4, 125/100 gives n=8, then width 62 breaks,
		// so it decodes at about 125×100. If the bounds could not be read, -1/2 is 0, the loop
		// breaks at once and n stays 1.
		while (true) {
			width /= 2
			if (width < factor) {
				break
			}
			height /= 2
			if (height < factor) {
				break
			}
			n *= 2
		}
		val options2 = BitmapFactory.Options()
		options2.inSampleSize = n
		val finalBitmap = BitmapFactory.decodeFile(image.absolutePath, options2)
		// A null decode means the file could not be decoded; this path also dismisses the progress
		// dialog.
		if (finalBitmap == null) {
			onAvatarUploadFailed(IllegalArgumentException("Image could not be decoded"))
			return
		}
		val finalBitmapStream = ByteArrayOutputStream()
		// PNG is lossless, so the quality value 100 has no effect here.
		finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, finalBitmapStream)
		val imageType = "image/png"
		val finalBitmapByteArray = finalBitmapStream.toByteArray()

		val uploadImageFuture: CompletableFuture<UserInfo> = actingUser.user.updateAvatar(finalBitmapByteArray, imageType)
		// The completion is posted to the main looper so that dismissing the dialog and showing
		// the toast run on the UI thread. On success the returned userInfo is not used here.
		uploadImageFuture.whenCompleteAsync(BiConsumer { userInfo, e ->
			progressDialog?.dismiss()
			if (e != null) {
				onAvatarUploadFailed(e)
			}
		}, Executor { command -> Handler(Looper.getMainLooper()).post(command) })
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		val easyImageCallbacks = object : EasyImage.Callbacks {
			override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
				// Only the first picked file is uploaded.
				if (imageFiles.isNotEmpty()) {
					val context = requireActivity()
					val message: String = context.getString(R.string.generic_wait)
					val progressDialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
					(progressDialogView.findViewById<View>(R.id.text) as TextView).text = message
					// Not cancelable, so it stays up until the upload finishes or fails.
					progressDialog = AlertDialog.Builder(context, R.style.ProgressDialog).setCancelable(false).setView(progressDialogView).show()
					decodeNewAvatar(imageFiles[0].file)
				}
			}

			override fun onImagePickerError(throwable: Throwable, source: MediaSource) {
				onAvatarUploadFailed(throwable)
			}
		}

		// EasyImage checks whether this result belongs to its chooser and, if so, routes it to the
		// callbacks above.
		easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), easyImageCallbacks)
	}

	fun onAvatarUploadFailed(e: Throwable) {
		progressDialog?.dismiss()
		// The message is built from e.message, which may be null.
		Toast.makeText(activity, getString(R.string.error_avatar_change, e.message), Toast.LENGTH_LONG).show()
	}

	override fun onStart() {
		super.onStart()
		// Registering here and unregistering in onStop means user-data events only arrive while
		// the fragment is started.
		ActingUser.EVENT_BUS.register(this)

		// When no screen-view event can be built for this fragment, tracking is skipped.
		val event = createScreenViewEvent(this) ?: return
		requireContext().getModules().tracking.sendEvent(event)
	}

	override fun onStop() {
		super.onStop()
		ActingUser.EVENT_BUS.unregister(this)
	}

	/**
	 * MAIN delivery lets the handler change preferences directly, whichever thread posted the
	 * event.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(event: ActingUser.UserDataChangedEvent) {
		updatePreferencesBasedOnUserState()
	}
}
