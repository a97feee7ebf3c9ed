// Stand-in for an internal of the FeedAd SDK (com.zalnenor.proto.Models$Tag): the ad tag message of a native tag
// response. It carries no fields here (no tag server answers); the getters give the protocol defaults.
package com.zalnenor.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import com.zalnenor.android.min.AdType2;
import com.zalnenor.android.min.AspectRatioMode;
import com.zalnenor.android.min.ScalableMode;

public final class Models$Tag extends GeneratedMessageLite<Models$Tag, Models$Tag.Builder> {

    private static final Models$Tag DEFAULT_INSTANCE;
    private static volatile Parser<Models$Tag> PARSER;

    static {
        Models$Tag tag = new Models$Tag();
        DEFAULT_INSTANCE = tag;
        GeneratedMessageLite.registerDefaultInstance(Models$Tag.class, tag);
    }

    private Models$Tag() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Models$Tag, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static Models$Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(Models$Tag prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public String getId() {
        return "";
    }

    public AdType2 getAdType() {
        AdType2 result = AdType2.forNumber(0);
        return result == null ? AdType2.UNRECOGNIZED : result;
    }

    public Models$TagConfig getConfig() {
        return Models$TagConfig.getDefaultInstance();
    }

    public String getVastUrl() {
        return "";
    }

    public boolean getVerificationRequired() {
        return false;
    }

    public boolean getVpaidAllowed() {
        return false;
    }

    public int getVpaidTimeout() {
        return 0;
    }

    public ScalableMode getScalable() {
        return ScalableMode.ScalableOff;
    }

    public AspectRatioMode getMaintainAspectRatio() {
        return AspectRatioMode.MaintainAspectRatioOff;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Models$Tag();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Models$Tag> parser = PARSER;
                if (parser == null) {
                    synchronized (Models$Tag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
