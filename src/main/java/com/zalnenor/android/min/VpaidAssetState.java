/*
 * Reads a VPAID asset state from JSON into immutable fields, tolerating missing or badly typed
 * values. Each key is read in its own try block, so one bad key leaves only that field at its
 * default while the rest still load. After all fields are set, the playback state is checked
 * against five allowed values.
 */
package com.zalnenor.android.min;

import java.util.Arrays;

import org.json.JSONObject;

public final class VpaidAssetState {
	public final String playbackState;
	public final int progress;
	public final int duration;
	public final boolean impression;
	public final boolean complete;
	public final boolean skipped;
	public final String error;
	public final boolean paused;
	public final int volume;
	public final boolean skippable;
	public final int width;
	public final int height;

	public VpaidAssetState(JSONObject jo) {
		// Defaults: playbackState "stopped", progress and duration -2, error null, other numbers 0
		// and flags false. "stopped" is itself allowed, so a missing playbackState never fails the
		// final check.
		String playbackStateProbe = "stopped";
		int progressProbe = -2;
		int durationProbe = -2;
		boolean impressionProbe = false;
		boolean completeProbe = false;
		boolean skippedProbe = false;
		String errorProbe = null;
		boolean pausedProbe = false;
		int volumeProbe = 0;
		boolean skippableProbe = false;
		int widthProbe = 0;
		int heightProbe = 0;
		// noinspection EmptyCatchBlock
		try {
			// Catching Throwable also covers a null jo. Every read then fails, all defaults
			// remain, and the result is a valid stopped state.
			playbackStateProbe = jo.getString("playbackState");
		} catch (Throwable ignore) {}
		playbackState = playbackStateProbe;
		// noinspection EmptyCatchBlock
		try {
			progressProbe = jo.getInt("progress");
		} catch (Throwable ignore) {}
		progress = progressProbe;
		// noinspection EmptyCatchBlock
		try {
			durationProbe = jo.getInt("duration");
		} catch (Throwable ignore) {}
		duration = durationProbe;
		// noinspection EmptyCatchBlock
		try {
			impressionProbe = jo.getBoolean("impression");
		} catch (Throwable ignore) {}
		impression = impressionProbe;
		// noinspection EmptyCatchBlock
		try {
			completeProbe = jo.getBoolean("complete");
		} catch (Throwable ignore) {}
		complete = completeProbe;
		// noinspection EmptyCatchBlock
		try {
			skippedProbe = jo.getBoolean("skipped");
		} catch (Throwable ignore) {}
		skipped = skippedProbe;
		// noinspection EmptyCatchBlock
		try {
			// isNull is true both for a missing key and for JSON null, so either case leaves error
			// null.
			if (!jo.isNull("error")) {
				errorProbe = jo.getString("error");
			}
		} catch (Throwable ignore) {}
		error = errorProbe;
		// noinspection EmptyCatchBlock
		try {
			pausedProbe = jo.getBoolean("paused");
		} catch (Throwable ignore) {}
		paused = pausedProbe;
		// noinspection EmptyCatchBlock
		try {
			volumeProbe = jo.getInt("volume");
		} catch (Throwable ignore) {}
		volume = volumeProbe;
		// noinspection EmptyCatchBlock
		try {
			skippableProbe = jo.getBoolean("skippable");
		} catch (Throwable ignore) {}
		skippable = skippableProbe;
		// noinspection EmptyCatchBlock
		try {
			widthProbe = jo.getInt("width");
		} catch (Throwable ignore) {}
		width = widthProbe;
		// noinspection EmptyCatchBlock
		try {
			heightProbe = jo.getInt("height");
		} catch (Throwable ignore) {}
		height = heightProbe;

		// Only a present value outside the five names throws; for example, "finished" raises
		// IllegalArgumentException.
		if (!Arrays.asList("idle", "loading", "ready", "playing", "stopped").contains(playbackState)) {
			throw new IllegalArgumentException("invalid VPAID playback state " + playbackState);
		}
	}

	@Override
	public final String toString() {
		return "VPaidAssetState{" +
				"playbackState='" + playbackState + '\'' +
				", progress=" + progress +
				", duration=" + duration +
				", impression=" + impression +
				", complete=" + complete +
				", skipped=" + skipped +
				", error='" + error + '\'' +
				", paused=" + paused +
				", volume=" + volume +
				", skippable=" + skippable +
				", width=" + width +
				", height=" + height +
				'}';
	}
}
