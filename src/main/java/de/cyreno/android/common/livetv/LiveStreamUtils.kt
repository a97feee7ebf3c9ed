/*
 * Decides how live TV is opened for a channel and returns a future Intent for the caller to start.
 * Resource integers set the feature mode, which is compared against marker values for disabled,
 * deeplink and internal. requestPlayerIntent checks the mode first. It then either builds a
 * deeplink into another app, offering a store page through a dialog when nothing can handle it, or
 * looks up the channel's permission from the API and picks the player, the cast controller or the
 * purchase sheet. Failures arrive as exceptionally completed futures, and user cancellation
 * arrives as IntendedCancelException.
 */
package de.cyreno.android.common.livetv

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import de.cyreno.android.api.models.Channel
import de.tv.api.CFApi
import de.cyreno.android.common.cast.CastConnectionProvider
import de.cyreno.android.common.cast.controller.CastControllerActivity
import de.cyreno.android.common.cast.controller.castChannel
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerActivity
import de.cyreno.android.common.ui.IntendedCancelException
import de.cyreno.liveevents.R
import de.tv.android.cast.CastConnection
import java8.util.concurrent.CompletableFuture
import java8.util.stream.StreamSupport

class LiveStreamUtils(context: Context) {

    val api: CFApi = CFApi.getInstance(context)
    val castConnection: CastConnection = CastConnectionProvider.getInstance(context)

    /**
     * The mode is app_feature_live_tv, and the three values below are only markers it is compared
     * against.
     */
    val app_feature_live_tv: Int = context.resources.getInteger(R.integer.app_feature_live_tv)
    val app_feature_live_tv_disabled: Int = context.resources.getInteger(R.integer.app_feature_live_tv_disabled)
    val app_feature_live_tv_deeplink: Int = context.resources.getInteger(R.integer.app_feature_live_tv_deeplink)
    val app_feature_live_tv_internal: Int = context.resources.getInteger(R.integer.app_feature_live_tv_internal)

    fun isLiveTvEnabled() = app_feature_live_tv != app_feature_live_tv_disabled

    /**
     * One instance is shared by the disabled, missing-channel and locked paths.
     */
    val disabledResponse = IllegalStateException("live tv disabled")

    /**
     * The context also builds AlertDialogs, so it must be one that can show them.
     */
    fun requestPlayerIntent(
            context: Context,
            channel: Channel?,
            forceDeeplink: Boolean
    ): CompletableFuture<Intent> {
        if (!isLiveTvEnabled())
            return CompletableFuture.failedFuture(disabledResponse)

        // The deeplink is used when forced, or in deeplink mode when this app's scheme differs
        // from the target scheme. If the schemes match in deeplink mode, control falls through and
        // fails at the internal-mode check.
        if (forceDeeplink ||
                (app_feature_live_tv == app_feature_live_tv_deeplink &&
                        context.getString(R.string.deeplink_scheme) != context.getString(R.string.livetv_deeplink_target_scheme))) {
            // A deeplink carries the channel id, so without a channel it fails like disabled.
            if (channel == null) {
                return CompletableFuture.failedFuture(disabledResponse)
            }
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                            "%s://%s".format(
                                    context.getString(R.string.livetv_deeplink_target_scheme),
                                    context.getString(R.string.deeplink_target_live_stream)
                            )
                    )
            )
                    .apply {
                        // These flags start the target app in a fresh task, clearing whatever task
                        // it already had.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("selectedChannelId", channel.id)
                    }
            // A null result means no installed app handles the target scheme.
            if (intent.resolveActivity(context.packageManager) != null) {
                return CompletableFuture.completedFuture(intent)
            } else {
                // This future stays pending until the user answers. OK completes it with a
                // store-page intent, while abort or back-cancel completes it with
                // IntendedCancelException.
                val future = CompletableFuture<Intent>()

                AlertDialog.Builder(context)
                        .setMessage(R.string.livetv_dialog_deeplink_store)
                        .setCancelable(true)
                        .setPositiveButton(R.string.generic_ok) { _, _ ->
                            val storeIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            context.getString(
                                                    R.string.store_app_detail,
                                                    context.getString(R.string.livetv_deeplink_target_package_name)
                                            )
                                    )
                            )
                            future.complete(storeIntent)
                        }
                        .setNegativeButton(R.string.generic_abort) { _, _ ->
                            future.completeExceptionally(IntendedCancelException())
                        }
                        .setOnCancelListener { future.completeExceptionally(IntendedCancelException()) }
                        .show()
                return future
            }
        }

        // App Internal Implementation

        if (app_feature_live_tv != app_feature_live_tv_internal)
            return CompletableFuture.failedFuture(disabledResponse)

        // Without a channel, the player opens with no selection and no permission lookup.
        if (channel == null) {
            return CompletableFuture.completedFuture(
                    Intent(context, LiveTvPlayerActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        // Keeps the first permission whose channelId matches, or null if none does.
        return api.api.service.liveTvPermissions
                .thenApply { permissions -> StreamSupport.stream(permissions).filter { it.channelId == channel.id }.findFirst().orElse(null) }
                .thenApplyAsync({ permission ->
                    with(permission) {
                        // A null permission has a null state, so it falls into the locked branch.
                        when (this?.state) {
                            "playable" -> {
                                // While a cast session is connected, casting starts here as a side
                                // effect and the returned intent only opens the controller.
                                return@with if (castConnection.connected) {
                                    castConnection.castChannel(context, channel, false, null)
                                    Intent(context, CastControllerActivity::class.java)
                                } else {
                                    Intent(context, LiveTvPlayerActivity::class.java)
                                        .putExtra("selectedChannel", channel)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }
                            }
                            "purchasable" ->
                                return@with IAPInfoSheetActivity.createIntent(context, channel, this?.requiredPlanIds?.firstOrNull())
                            else -> {
                                // Showing this dialog is why the step runs on the main executor.
                                AlertDialog.Builder(context)
                                        .setTitle(R.string.iap_pro_tv_title)
                                        .setMessage(R.string.iap_pro_tv_locked_dialog)
                                        .setPositiveButton(R.string.generic_ok, null)
                                        .show()
                                // Throwing inside thenApplyAsync completes the returned future
                                // exceptionally instead of yielding an intent.
                                throw disabledResponse
                            }
                        }
                    }
                }, ContextCompat.getMainExecutor(context)) // the locked dialog needs the main thread
    }
}
