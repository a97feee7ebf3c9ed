/*
 * Bundles three unrelated conversions in one class. apply encodes a messaging client event to
 * protobuf bytes, and parse reads one binary-image JSON object into a crash-report model. test
 * checks that a text field chosen by classId is non-empty. classId affects only test.
 */
package com.zalnenor.android.min;

import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import de.cyreno.android.api.models.AppConfig;
import de.tv.android.cast.CastTrack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java8.util.function.Predicate;

public final class ProtoTransform implements CrashlyticsReportJsonTransform.ObjectParser, Transformer, Predicate {

    public final int classId;

    public ProtoTransform(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object o) {
        // An argument of any other type throws ClassCastException before anything is encoded.
        MessagingClientEventExtension type = (MessagingClientEventExtension) o;
        ProtobufEncoder ENCODER = ProtoEncoderDoNotUse.ENCODER;
        ENCODER.getClass();
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            ENCODER.encode(type, out);
        } catch (IOException e) {
            // writing to a ByteArrayOutputStream does not fail
        }

        return out.toByteArray();
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder builder =
                new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder();
        // Expects the reader to be positioned at the start of an object and leaves it just past
        // that object's end, so the method can be called once per element of an array.
        reader.beginObject();

        while (reader.hasNext()) {
            String name = reader.nextName();

            // Keys may come in any order, and unknown keys are skipped with their whole value. For
            // example, {"name":"a","arch":"x","size":8} yields name a and size 8.
            switch (name) {
                case "name": {
                    String value = reader.nextString();
                    if (value == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = value;
                    break;
                }
                case "size":
                    builder.size = reader.nextLong();
                    break;
                case "uuid": {
                    // The uuid arrives Base64-encoded without line wraps and is stored as the
                    // UTF-8 text of the decoded bytes.
                    byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                    builder.uuid = new String(bytes, CrashlyticsReport.UTF_8);
                    break;
                }
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return builder.build();
    }

    @Override
    public final boolean test(Object o) {
        boolean empty;

        // classId 3 reads a cast track's language, and any other value reads a competition
        // clickout's Android package; null or "" makes test return false.
        switch (classId) {
            case 3:
                empty = TextUtils.isEmpty(((CastTrack) o).getLanguage());
                break;
            default:
                empty = TextUtils.isEmpty(((AppConfig.CompetitionClickout) o).getAndroidPackage());
                break;
        }

        return !empty;
    }
}
