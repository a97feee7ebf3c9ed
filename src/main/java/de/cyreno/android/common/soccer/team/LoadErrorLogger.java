/*
 * Logs a failed team overview load as a warning and returns true only when
 * Exceptions.getFirstCause finds a CancellationException for it, so cancelled loads don't count as
 * errors.
 */
package de.cyreno.android.common.soccer.team;

import android.util.Log;

import de.cyreno.android.common.helper.Exceptions;

import java.util.concurrent.CancellationException;

import java8.util.function.Function;

public final class LoadErrorLogger implements Function<Throwable, Boolean> {

    @Override
    public Boolean apply(Throwable throwable) {
        Log.w("TeamDetailOverview", "loadData: so sad!", throwable);
        return Exceptions.getFirstCause(CancellationException.class, throwable) != null;
    }
}
