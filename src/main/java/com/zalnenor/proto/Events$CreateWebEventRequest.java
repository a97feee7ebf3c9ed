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

public final class Events$CreateWebEventRequest extends GeneratedMessageLite<Events$CreateWebEventRequest, Events$CreateWebEventRequest.Builder> implements MessageLiteOrBuilder {
   private static final Events$CreateWebEventRequest DEFAULT_INSTANCE;
   private static volatile Parser<Events$CreateWebEventRequest> PARSER;
   public static final int EVENT_FIELD_NUMBER = 1;
   private Models$WebEvent event_;

   private Events$CreateWebEventRequest() {
   }

   public static void access$1000(Events$CreateWebEventRequest request) {
      request.clearEvent();
   }

   public static void access$700(Events$CreateWebEventRequest request, Models$WebEvent event) {
      request.setEvent(event);
   }

   public static void access$800(Events$CreateWebEventRequest request, Models$WebEvent.WebEventBuilder builder) {
      request.setEvent(builder);
   }

   public static void access$900(Events$CreateWebEventRequest request, Models$WebEvent event) {
      request.mergeEvent(event);
   }

   private void clearEvent() {
      this.event_ = null;
   }

   public static Events$CreateWebEventRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEvent(Models$WebEvent other) {
      GeneratedMessageLite.Builder event;
      if (other != null) {
         Models$WebEvent event2 = this.event_;
         if (event2 != null && event2 != Models$WebEvent.getDefaultInstance()) {
            event = Models$WebEvent.newBuilder(this.event_);
            event.mergeFrom(other);
            this.event_ = (Models$WebEvent)event.buildPartial();
         } else {
            this.event_ = other;
         }
      } else {
         throw new NullPointerException();
      }
   }

   public static Events$CreateWebEventRequest.Builder newBuilder() {
      return (Events$CreateWebEventRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Events$CreateWebEventRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Events$CreateWebEventRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEvent(Models$WebEvent value) {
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
            return new Events$CreateWebEventRequest();
         case 2:
            return new Events$CreateWebEventRequest.Builder();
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
                  synchronized (Events$CreateWebEventRequest.class) {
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

   public Models$WebEvent getEvent() {
      Models$WebEvent current = this.event_;
      Models$WebEvent result = current;
      if (current == null) {
         result = Models$WebEvent.getDefaultInstance();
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

   public static Events$CreateWebEventRequest.Builder newBuilder(Events$CreateWebEventRequest request) {
      return (Events$CreateWebEventRequest.Builder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static Events$CreateWebEventRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Events$CreateWebEventRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Events$CreateWebEventRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   private void setEvent(Models$WebEvent.WebEventBuilder builder) {
      this.event_ = builder.build();
   }

   public static Events$CreateWebEventRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Events$CreateWebEventRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Events$CreateWebEventRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Events$CreateWebEventRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Events$CreateWebEventRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Events$CreateWebEventRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Events$CreateWebEventRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      Events$CreateWebEventRequest instance = new Events$CreateWebEventRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Events$CreateWebEventRequest.class, instance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Events$CreateWebEventRequest, Events$CreateWebEventRequest.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Events$CreateWebEventRequest.DEFAULT_INSTANCE);
      }
   }
}
