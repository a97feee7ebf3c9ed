/*
 * Function1 whose result depends on classId. With 0 it builds the TippsLoader that
 * TippsLoader.singleton hands out, from a Context. With 1 it builds an IapDataManager from a
 * Context. With any other id it reports whether a List is non-empty.
 */
package de.cyreno.android.common.epg.data;

import android.content.Context;

import de.cyreno.android.common.iap.v3.IapDataManager;
import de.cyreno.android.common.soccer.data.competition.CompetitionsLoader;
import de.tv.android.util.AppContextSingleton;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SingletonFactory implements Function1 {
    public final int classId;

    public SingletonFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        switch (i) {
            case 0: {
                Context context = (Context) obj;
                return new TippsLoader(context);
            }
            case 1: {
                Context context = (Context) obj;
                return new IapDataManager(context);
            }
            default: {
                List list = (List) obj;
                AppContextSingleton<CompetitionsLoader> singleton = CompetitionsLoader.singleton;
                // A null list throws NullPointerException rather than returning false.
                return !list.isEmpty();
            }
        }
    }
}
