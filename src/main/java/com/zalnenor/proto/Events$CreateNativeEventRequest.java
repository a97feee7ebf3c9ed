package com.zalnenor.proto;

import com.zalnenor.android.min.MethodToInvokeOrdinals;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Events$CreateNativeEventRequest extends GeneratedMessageLite<Events$CreateNativeEventRequest, Events$CreateNativeEventRequest.Builder> implements MessageLiteOrBuilder {
   private static final Events$CreateNativeEventRequest DEFAULT_INSTANCE;
   private static volatile Parser<Events$CreateNativeEventRequest> PARSER;
   public static final int EVENT_FIELD_NUMBER = 1;
   private Models$NativeEvent event_;

   private Events$CreateNativeEventRequest() {
   }

   public static void access$100(Events$CreateNativeEventRequest request, Models$NativeEvent event) {
      request.setEvent(event);
   }

   public static void access$200(Events$CreateNativeEventRequest request, Models$NativeEvent.NativeEventBuilder builder) {
      request.setEvent(builder);
   }

   public static void access$300(Events$CreateNativeEventRequest request, Models$NativeEvent event) {
      request.mergeEvent(event);
   }

   public static void access$400(Events$CreateNativeEventRequest request) {
      request.clearEvent();
   }

   private void clearEvent() {
      this.event_ = null;
   }

   public static Events$CreateNativeEventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEvent(Models$NativeEvent other) {
      GeneratedMessageLite.Builder event;
      if (other != null) {
         Models$NativeEvent event2 = this.event_;
         if (event2 != null && event2 != Models$NativeEvent.getDefaultInstance()) {
            event = Models$NativeEvent.newBuilder(this.event_);
            event.mergeFrom(other);
            this.event_ = (Models$NativeEvent)event.buildPartial();
         } else {
            this.event_ = other;
         }
      } else {
         throw new NullPointerException();
      }
   }

   public static Events$CreateNativeEventRequest.Builder newBuilder() {
      return (Events$CreateNativeEventRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Events$CreateNativeEventRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Events$CreateNativeEventRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Events$CreateNativeEventRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEvent(Models$NativeEvent value) {
      if (value != null) {
         this.event_ = value;
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (MethodToInvokeOrdinals.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
         case 1:
            return new Events$CreateNativeEventRequest();
         case 2:
            return new Events$CreateNativeEventRequest.Builder();
         case 3:
            {
               Object[] fields = {"event_"};
               return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", fields);
            }
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            {
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized (Events$CreateNativeEventRequest.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                     }
                  }
               }
               return parser;
            }
         case 6:
            return (byte) 1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public Models$NativeEvent getEvent() {
      Models$NativeEvent current = this.event_;
      Models$NativeEvent result = current;
      if (current == null) {
         result = Models$NativeEvent.getDefaultInstance();
      }

      return result;
   }

   public boolean hasEvent() {
      boolean present = false;
      if (this.event_ != null) {
         present = true;
      }

      return present;
   }

   public static Events$CreateNativeEventRequest.Builder newBuilder(Events$CreateNativeEventRequest request) {
      return (Events$CreateNativeEventRequest.Builder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static Events$CreateNativeEventRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Events$CreateNativeEventRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Events$CreateNativeEventRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   private void setEvent(Models$NativeEvent.NativeEventBuilder builder) {
      this.event_ = builder.build();
   }

   public static Events$CreateNativeEventRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Events$CreateNativeEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Events$CreateNativeEventRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Events$CreateNativeEventRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Events$CreateNativeEventRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Events$CreateNativeEventRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Events$CreateNativeEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      Events$CreateNativeEventRequest instance = new Events$CreateNativeEventRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Events$CreateNativeEventRequest.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Events$CreateNativeEventRequest, Events$CreateNativeEventRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Events$CreateNativeEventRequest.DEFAULT_INSTANCE);
      }
   }
}
