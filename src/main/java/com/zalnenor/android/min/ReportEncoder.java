/*
 * Groups three small functions: test passes non-null futures, applyAsInt yields a disclaimer's
 * position, and apply serializes a crash report to UTF-8 JSON bytes.
 */
package com.zalnenor.android.min;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import de.cyreno.android.api.models.IapPlan;

import java.nio.charset.Charset;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;
import java8.util.function.Predicate;
import java8.util.function.ToIntFunction;

public final class ReportEncoder implements Predicate2, Transformer, Predicate, ToIntFunction {

    /**
     * classId is ignored, so every instance behaves the same.
     */
    public ReportEncoder(int classId) {
    }

    @Override
    public final boolean test(Object var1) {
        return Objects.nonNull((CompletableFuture) var1);
    }

    @Override
    public final int applyAsInt(Object var1) {
        return ((IapPlan.Disclaimer) var1).getPosition();
    }

    @Override
    public final Object apply(Object var1) {
        CrashlyticsReport report = (CrashlyticsReport) var1;
        DataTransportCrashlyticsReportSender.TRANSFORM.getClass();
        // The report is encoded to a JSON string first and then to bytes, so the output is the
        // report's JSON text as UTF-8.
        return CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode(report)
                .getBytes(Charset.forName("UTF-8"));
    }
}
