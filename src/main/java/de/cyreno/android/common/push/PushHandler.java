/*
 * A unit of push-message work that runs against an Android Context.
 */
package de.cyreno.android.common.push;

import android.content.Context;

public interface PushHandler
{
	void run(final Context context);
}
