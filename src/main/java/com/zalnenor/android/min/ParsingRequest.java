/*
 * HTTP request to a fixed URI that runs the response body through a parser and returns the parsed
 * value together with the raw response.
 */
package com.zalnenor.android.min;

import com.google.protobuf.MessageLite;

import java.net.URI;

public final class ParsingRequest<T> extends UriRequest {
    public final ProtoParser<byte[], T> parser;

    public static final class ParseResult<T> {
        public final T value;
        public final RawResponse rawResponse;

        public ParseResult(T obj, RawResponse rawResponse2) {
            value = obj;
            rawResponse = rawResponse2;
        }
    }

    public ParsingRequest(URI uri, ProtoParser protoParser) {
        super(uri);
        parser = protoParser;
    }

    public final ParseResult<T> parse(MessageLite messageLite) {
        try {
            // A null message sends a null body; otherwise the message is serialized to bytes.
            RawResponse response = super.execute(messageLite != null ? messageLite.toByteArray() : null);
            try {
                return new ParseResult<>(parser.apply(response.body), response);
            } catch (Throwable e) {
                // Any parser failure is wrapped as ResponseParseException, which the outer catch
                // then passes on.
                throw new ResponseParseException(e);
            }
        } catch (Throwable thrown) {
            // Failures from execute, including checked ones, leave through rethrow unchanged, and
            // so does the wrapped parse error.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is erased at runtime, so the cast never throws and the original exception object is
        // the one that propagates.
        throw (E) thrown;
    }
}
