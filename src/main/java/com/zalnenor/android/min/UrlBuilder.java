/*
 * Builds absolute https URIs for a fixed API host and renders byte strings as C-style escaped
 * text. As a zzfe, it also supplies an int read from the zzng.zza value.
 */
package com.zalnenor.android.min;

import com.google.android.gms.internal.ads.zzgqi;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zznj;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzfe;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public final class UrlBuilder implements zzfe {
    public static final UrlBuilder INSTANCE = new UrlBuilder();

    /**
     * A slash is inserted only when path lacks a leading one, so "/1/native/sessions" and
     * "1/native/sessions" give the same URI; a malformed result returns null instead of throwing,
     * and a null path throws NullPointerException.
     */
    public static URI build(String path) {
        try {
            return new URI(String.format("%s://%s%s%s", "https",
                    "api.adserver.example", path.startsWith("/") ? "" : "/", path));
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * Escapes the bytes C-style for display: quotes, backslashes and control
     * characters get escape sequences, other non-printable bytes become octal.
     */
    public static String escape(final zzgqi input) {
        // The initial capacity is the input length, which suffices when no byte needs escaping;
        // escapes grow the builder.
        final StringBuilder builder = new StringBuilder(input.zzd());
        for (int i = 0; i < input.zzd(); i++) {
            final byte b = input.zza(i);
            switch (b) {
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative, fail this range
                    // test and take the octal branch.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The masks keep exactly three octal digits of the low eight bits even for
                        // negative bytes: 0xFF (-1) gives \377, and 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public Object zza_2() {
        List list = zzbg.zzcy;
        // The long from zzai() is narrowed to int, so values outside int range wrap.
        return (int) ((zznj) zzng.zza.get()).zzai();
    }
}
