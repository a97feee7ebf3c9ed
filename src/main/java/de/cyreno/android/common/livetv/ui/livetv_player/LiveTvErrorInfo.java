/*
 * Condenses an exception from live-TV playback into a short code with class name and message for
 * logging. The constructor unwraps one level of cause, derives a prefix and a numeric code from it
 * and keeps the hosting activity as context.
 */
package de.cyreno.android.common.livetv.ui.livetv_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;

import androidx.annotation.NonNull;

import de.cyreno.android.common.app.BaseActivity;

import java.util.Locale;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLProtocolException;

public final class LiveTvErrorInfo {
	@NonNull
	public final Context context;

	public final String classHash;
	public final int errorCode;
	private final String className;
	private final String message;

	/**
	 * SSL, "Unable to connect" and crypto failures get fixed prefixes; anything else gets the low
	 * 8 bits of its simple class name's hash in unpadded hex, from "0" to "ff".
	 */
	private static String hash(final Throwable throwable) {
		final String prefix;
		if (throwable instanceof SSLProtocolException || throwable instanceof SSLException) {
			prefix = "1x";
		} else if (throwable.getMessage() != null && throwable.getMessage().contains("Unable to connect to http")) {
			prefix = "2x";
		} else if (throwable instanceof MediaCodec.CryptoException) {
			prefix = "3x";
		} else {
			prefix = Integer.toHexString(throwable.getClass().getSimpleName().hashCode() & 0xFF);
		}

		return prefix;
	}

	private static int errorCode(final Throwable throwable) {
		final int errorCode;
		try {
			// Called by reflection on any throwable; a missing method, a failing call, a null
			// result or a non-Integer result all end in -5.
			errorCode = (Integer) throwable.getClass().getMethod("getErrorCode").invoke(throwable);
		} catch (final Exception e) {
			return -5;
		}
		return errorCode;
	}

	@SuppressLint("DefaultLocale")
	public final String toLogString() {
		// Prefix and code are joined without a separator, for example "1x-5 - SSLException:
		// message".
		return String.format(Locale.getDefault(), "%s%d - %s: %s", this.classHash, this.errorCode, this.className, this.message);
	}

	public LiveTvErrorInfo(@NonNull final BaseActivity context, @NonNull final Exception ex) {
		this.context = context;
		final Throwable throwable = ex.getCause() == null ? ex : ex.getCause();

		this.classHash = hash(throwable);
		this.errorCode = errorCode(throwable);
		this.className = throwable.getClass().getSimpleName();
		this.message = throwable.getMessage();
	}
}
