package com.zalnenor.proto;

import com.zalnenor.android.min.AdidModifier;
import com.zalnenor.android.min.AudibilityTrackingMode;
import com.zalnenor.android.min.AudioMode;
import com.zalnenor.android.min.AudioResetMode;
import com.zalnenor.android.min.BackgroundMode;
import com.zalnenor.android.min.PrimaryClickAction;
import com.zalnenor.android.min.SkippableMode;
import com.zalnenor.android.min.UnknownMacros;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class Models$TagConfig extends GeneratedMessageLite<Models$TagConfig, Models$TagConfig.Builder>
    implements MessageLiteOrBuilder {
  private Models$TagConfig() {
    clickoutFormats_ = MapFieldLite.emptyMapField();
    countdownFormats_ = MapFieldLite.emptyMapField();
    headerOverrides_ = MapFieldLite.emptyMapField();
    skippableCountdownFormats_ = MapFieldLite.emptyMapField();
    vastEventRewiringmap_ = MapFieldLite.emptyMapField();
    vastRequestPlaceholders_ = MapFieldLite.emptyMapField();
    vastTrackerPlaceholders_ = MapFieldLite.emptyMapField();
    skippableOffset_ = "";
    vastEventBlacklist_ = emptyProtobufList();
    vastRequestBlacklist_ = emptyProtobufList();
    vastRequestWhitelist_ = emptyProtobufList();
    vastTrackerBlacklist_ = emptyProtobufList();
    vastTrackerWhitelist_ = emptyProtobufList();
  }
  public static final int AUDIBILITY_TRACKING_MODE_FIELD_NUMBER = 1;
  private int audibilityTrackingMode_;
  public int getAudibilityTrackingModeValue() {
    return audibilityTrackingMode_;
  }
  public AudibilityTrackingMode getAudibilityTrackingMode() {
    AudibilityTrackingMode result;
    switch (audibilityTrackingMode_) {
      case 0: result = AudibilityTrackingMode.AudibilityTrackingModeOff; break;
      case 1: result = AudibilityTrackingMode.AudibilityTrackingModeOn; break;
      case 2: result = AudibilityTrackingMode.AudibilityTrackingModeOnAudible; break;
      case 3: result = AudibilityTrackingMode.AudibilityTrackingModeOnMuted; break;
      default: result = null;
    }
    return result == null ? AudibilityTrackingMode.UNRECOGNIZED : result;
  }
  private void setAudibilityTrackingModeValue(int value) {
    audibilityTrackingMode_ = value;
  }
  public final void setAudibilityTrackingMode(AudibilityTrackingMode value) {
    audibilityTrackingMode_ = value.getNumber();
  }
  private void clearAudibilityTrackingMode() {
    audibilityTrackingMode_ = 0;
  }

  public static final int AUDIO_MODE_FIELD_NUMBER = 2;
  private int audioMode_;
  public int getAudioModeValue() {
    return audioMode_;
  }
  public AudioMode getAudioMode() {
    AudioMode result;
    switch (audioMode_) {
      case 0: result = AudioMode.AudioModeMuted; break;
      case 1: result = AudioMode.AudioModeAudible; break;
      case 2: result = AudioMode.AudioModeRetainAudible; break;
      case 3: result = AudioMode.AudioModeRetainMuted; break;
      default: result = null;
    }
    return result == null ? AudioMode.UNRECOGNIZED : result;
  }
  private void setAudioModeValue(int value) {
    audioMode_ = value;
  }
  public final void setAudioMode(AudioMode value) {
    audioMode_ = value.getNumber();
  }
  private void clearAudioMode() {
    audioMode_ = 0;
  }

  public static final int AUDIO_RESET_MODE_FIELD_NUMBER = 3;
  private int audioResetMode_;
  public int getAudioResetModeValue() {
    return audioResetMode_;
  }
  public AudioResetMode getAudioResetMode() {
    AudioResetMode result;
    switch (audioResetMode_) {
      case 0: result = AudioResetMode.AudioResetModeRetain; break;
      case 1: result = AudioResetMode.AudioResetModeAudible; break;
      case 2: result = AudioResetMode.AudioResetModeMuted; break;
      default: result = null;
    }
    return result == null ? AudioResetMode.UNRECOGNIZED : result;
  }
  private void setAudioResetModeValue(int value) {
    audioResetMode_ = value;
  }
  public final void setAudioResetMode(AudioResetMode value) {
    audioResetMode_ = value.getNumber();
  }
  private void clearAudioResetMode() {
    audioResetMode_ = 0;
  }

  public static final int AUTOPLAY_FIELD_NUMBER = 4;
  private boolean autoplay_;
  public boolean getAutoplay() {
    return autoplay_;
  }
  public final void setAutoplay(boolean value) {
    autoplay_ = value;
  }
  private void clearAutoplay() {
    autoplay_ = false;
  }

  public static final int AUTORELOAD_FIELD_NUMBER = 5;
  private boolean autoreload_;
  public boolean getAutoreload() {
    return autoreload_;
  }
  private void setAutoreload(boolean value) {
    autoreload_ = value;
  }
  private void clearAutoreload() {
    autoreload_ = false;
  }

  public static final int BACKGROUND_MODE_FIELD_NUMBER = 6;
  private int backgroundMode_;
  public int getBackgroundModeValue() {
    return backgroundMode_;
  }
  public BackgroundMode getBackgroundMode() {
    BackgroundMode result;
    switch (backgroundMode_) {
      case 0: result = BackgroundMode.BackgroundModePause; break;
      case 1: result = BackgroundMode.BackgroundModeContinue; break;
      case 2: result = BackgroundMode.BackgroundModeContinueIfAudible; break;
      case 3: result = BackgroundMode.BackgroundModeFlush; break;
      case 4: result = BackgroundMode.BackgroundModeContinueFlush; break;
      case 5: result = BackgroundMode.BackgroundModeContinueIfViewable; break;
      default: result = null;
    }
    return result == null ? BackgroundMode.UNRECOGNIZED : result;
  }
  private void setBackgroundModeValue(int value) {
    backgroundMode_ = value;
  }
  public final void setBackgroundMode(BackgroundMode value) {
    backgroundMode_ = value.getNumber();
  }
  private void clearBackgroundMode() {
    backgroundMode_ = 0;
  }

  public static final int CLICKOUT_FIELD_NUMBER = 7;
  private boolean clickout_;
  public boolean getClickout() {
    return clickout_;
  }
  private void setClickout(boolean value) {
    clickout_ = value;
  }
  private void clearClickout() {
    clickout_ = false;
  }

  public static final int CLICKOUT_FORMATS_FIELD_NUMBER = 8;
  public static final class ClickoutFormatsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> clickoutFormats_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetClickoutFormats() {
    return clickoutFormats_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableClickoutFormats() {
    if (!clickoutFormats_.isMutable()) {
      clickoutFormats_ = clickoutFormats_.mutableCopy();
    }
    return clickoutFormats_;
  }

  public int getClickoutFormatsCount() {
    return internalGetClickoutFormats().size();
  }
  public boolean containsClickoutFormats(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetClickoutFormats().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getClickoutFormats() {
    return getClickoutFormatsMap();
  }
  public Map<String, String> getClickoutFormatsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetClickoutFormats());
  }
  public String getClickoutFormatsOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetClickoutFormats();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getClickoutFormatsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetClickoutFormats();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableClickoutFormatsMap() {
    return internalGetMutableClickoutFormats();
  }

  public static final int COUNTDOWN_FORMATS_FIELD_NUMBER = 10;
  public static final class CountdownFormatsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> countdownFormats_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetCountdownFormats() {
    return countdownFormats_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableCountdownFormats() {
    if (!countdownFormats_.isMutable()) {
      countdownFormats_ = countdownFormats_.mutableCopy();
    }
    return countdownFormats_;
  }

  public static final int COUNTDOWN_FIELD_NUMBER = 9;
  private boolean countdown_;
  public boolean getCountdown() {
    return countdown_;
  }
  private void setCountdown(boolean value) {
    countdown_ = value;
  }
  private void clearCountdown() {
    countdown_ = false;
  }

  public int getCountdownFormatsCount() {
    return internalGetCountdownFormats().size();
  }
  public boolean containsCountdownFormats(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetCountdownFormats().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getCountdownFormats() {
    return getCountdownFormatsMap();
  }
  public Map<String, String> getCountdownFormatsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetCountdownFormats());
  }
  public String getCountdownFormatsOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetCountdownFormats();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getCountdownFormatsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetCountdownFormats();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableCountdownFormatsMap() {
    return internalGetMutableCountdownFormats();
  }

  public static final int FINALIZE_TRACKING_FIELD_NUMBER = 11;
  private boolean finalizeTracking_;
  public boolean getFinalizeTracking() {
    return finalizeTracking_;
  }
  private void setFinalizeTracking(boolean value) {
    finalizeTracking_ = value;
  }
  private void clearFinalizeTracking() {
    finalizeTracking_ = false;
  }

  public static final int HEADER_OVERRIDES_FIELD_NUMBER = 12;
  public static final class HeaderOverridesDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> headerOverrides_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetHeaderOverrides() {
    return headerOverrides_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableHeaderOverrides() {
    if (!headerOverrides_.isMutable()) {
      headerOverrides_ = headerOverrides_.mutableCopy();
    }
    return headerOverrides_;
  }

  public int getHeaderOverridesCount() {
    return internalGetHeaderOverrides().size();
  }
  public boolean containsHeaderOverrides(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetHeaderOverrides().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getHeaderOverrides() {
    return getHeaderOverridesMap();
  }
  public Map<String, String> getHeaderOverridesMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetHeaderOverrides());
  }
  public String getHeaderOverridesOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetHeaderOverrides();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getHeaderOverridesOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetHeaderOverrides();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableHeaderOverridesMap() {
    return internalGetMutableHeaderOverrides();
  }

  public static final int MUTEABLE_FIELD_NUMBER = 13;
  private boolean muteable_;
  public boolean getMuteable() {
    return muteable_;
  }
  private void setMuteable(boolean value) {
    muteable_ = value;
  }
  private void clearMuteable() {
    muteable_ = false;
  }

  public static final int VAST_EVENT_BLACKLIST_FIELD_NUMBER = 16;
  private com.google.protobuf.Internal.ProtobufList<String> vastEventBlacklist_;
  public java.util.List<String>
      getVastEventBlacklistList() {
    return vastEventBlacklist_;
  }
  public int getVastEventBlacklistCount() {
    return vastEventBlacklist_.size();
  }
  public String getVastEventBlacklist(int index) {
    return vastEventBlacklist_.get(index);
  }
  public com.google.protobuf.ByteString
      getVastEventBlacklistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        vastEventBlacklist_.get(index));
  }
  private void ensureVastEventBlacklistIsMutable() {
    if (!vastEventBlacklist_.isModifiable()) {
      vastEventBlacklist_ =  mutableCopy(vastEventBlacklist_);
    }
  }
  private void setVastEventBlacklist(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastEventBlacklistIsMutable();
    vastEventBlacklist_.set(index, value);
  }
  private void addVastEventBlacklist(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastEventBlacklistIsMutable();
    vastEventBlacklist_.add(value);
  }
  private void addAllVastEventBlacklist(
      Iterable<String> values) {
    ensureVastEventBlacklistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vastEventBlacklist_);
  }
  private void clearVastEventBlacklist() {
    vastEventBlacklist_ = emptyProtobufList();
  }
  private void addVastEventBlacklistBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureVastEventBlacklistIsMutable();
    vastEventBlacklist_.add(value.toStringUtf8());
  }

  public static final int VAST_EVENT_REWIRINGMAP_FIELD_NUMBER = 17;
  public static final class VastEventRewiringmapDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> vastEventRewiringmap_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetVastEventRewiringmap() {
    return vastEventRewiringmap_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableVastEventRewiringmap() {
    if (!vastEventRewiringmap_.isMutable()) {
      vastEventRewiringmap_ = vastEventRewiringmap_.mutableCopy();
    }
    return vastEventRewiringmap_;
  }

  public static final int VAST_REQUEST_BLACKLIST_FIELD_NUMBER = 18;
  private com.google.protobuf.Internal.ProtobufList<String> vastRequestBlacklist_;
  public java.util.List<String>
      getVastRequestBlacklistList() {
    return vastRequestBlacklist_;
  }
  public int getVastRequestBlacklistCount() {
    return vastRequestBlacklist_.size();
  }
  public String getVastRequestBlacklist(int index) {
    return vastRequestBlacklist_.get(index);
  }
  public com.google.protobuf.ByteString
      getVastRequestBlacklistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        vastRequestBlacklist_.get(index));
  }
  private void ensureVastRequestBlacklistIsMutable() {
    if (!vastRequestBlacklist_.isModifiable()) {
      vastRequestBlacklist_ =  mutableCopy(vastRequestBlacklist_);
    }
  }
  private void setVastRequestBlacklist(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastRequestBlacklistIsMutable();
    vastRequestBlacklist_.set(index, value);
  }
  private void addVastRequestBlacklist(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastRequestBlacklistIsMutable();
    vastRequestBlacklist_.add(value);
  }
  private void addAllVastRequestBlacklist(
      Iterable<String> values) {
    ensureVastRequestBlacklistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vastRequestBlacklist_);
  }
  private void clearVastRequestBlacklist() {
    vastRequestBlacklist_ = emptyProtobufList();
  }
  private void addVastRequestBlacklistBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureVastRequestBlacklistIsMutable();
    vastRequestBlacklist_.add(value.toStringUtf8());
  }

  public static final int VAST_REQUEST_PLACEHOLDERS_FIELD_NUMBER = 19;
  public static final class VastRequestPlaceholdersDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> vastRequestPlaceholders_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetVastRequestPlaceholders() {
    return vastRequestPlaceholders_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableVastRequestPlaceholders() {
    if (!vastRequestPlaceholders_.isMutable()) {
      vastRequestPlaceholders_ = vastRequestPlaceholders_.mutableCopy();
    }
    return vastRequestPlaceholders_;
  }

  public static final int VAST_REQUEST_WHITELIST_FIELD_NUMBER = 20;
  private com.google.protobuf.Internal.ProtobufList<String> vastRequestWhitelist_;
  public java.util.List<String>
      getVastRequestWhitelistList() {
    return vastRequestWhitelist_;
  }
  public int getVastRequestWhitelistCount() {
    return vastRequestWhitelist_.size();
  }
  public String getVastRequestWhitelist(int index) {
    return vastRequestWhitelist_.get(index);
  }
  public com.google.protobuf.ByteString
      getVastRequestWhitelistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        vastRequestWhitelist_.get(index));
  }
  private void ensureVastRequestWhitelistIsMutable() {
    if (!vastRequestWhitelist_.isModifiable()) {
      vastRequestWhitelist_ =  mutableCopy(vastRequestWhitelist_);
    }
  }
  private void setVastRequestWhitelist(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastRequestWhitelistIsMutable();
    vastRequestWhitelist_.set(index, value);
  }
  private void addVastRequestWhitelist(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastRequestWhitelistIsMutable();
    vastRequestWhitelist_.add(value);
  }
  private void addAllVastRequestWhitelist(
      Iterable<String> values) {
    ensureVastRequestWhitelistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vastRequestWhitelist_);
  }
  private void clearVastRequestWhitelist() {
    vastRequestWhitelist_ = emptyProtobufList();
  }
  private void addVastRequestWhitelistBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureVastRequestWhitelistIsMutable();
    vastRequestWhitelist_.add(value.toStringUtf8());
  }

  public static final int VAST_TRACKER_BLACKLIST_FIELD_NUMBER = 21;
  private com.google.protobuf.Internal.ProtobufList<String> vastTrackerBlacklist_;
  public java.util.List<String>
      getVastTrackerBlacklistList() {
    return vastTrackerBlacklist_;
  }
  public int getVastTrackerBlacklistCount() {
    return vastTrackerBlacklist_.size();
  }
  public String getVastTrackerBlacklist(int index) {
    return vastTrackerBlacklist_.get(index);
  }
  public com.google.protobuf.ByteString
      getVastTrackerBlacklistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        vastTrackerBlacklist_.get(index));
  }
  private void ensureVastTrackerBlacklistIsMutable() {
    if (!vastTrackerBlacklist_.isModifiable()) {
      vastTrackerBlacklist_ =  mutableCopy(vastTrackerBlacklist_);
    }
  }
  private void setVastTrackerBlacklist(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastTrackerBlacklistIsMutable();
    vastTrackerBlacklist_.set(index, value);
  }
  private void addVastTrackerBlacklist(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastTrackerBlacklistIsMutable();
    vastTrackerBlacklist_.add(value);
  }
  private void addAllVastTrackerBlacklist(
      Iterable<String> values) {
    ensureVastTrackerBlacklistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vastTrackerBlacklist_);
  }
  private void clearVastTrackerBlacklist() {
    vastTrackerBlacklist_ = emptyProtobufList();
  }
  private void addVastTrackerBlacklistBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureVastTrackerBlacklistIsMutable();
    vastTrackerBlacklist_.add(value.toStringUtf8());
  }

  public static final int VAST_TRACKER_PLACEHOLDERS_FIELD_NUMBER = 22;
  public static final class VastTrackerPlaceholdersDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> vastTrackerPlaceholders_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetVastTrackerPlaceholders() {
    return vastTrackerPlaceholders_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableVastTrackerPlaceholders() {
    if (!vastTrackerPlaceholders_.isMutable()) {
      vastTrackerPlaceholders_ = vastTrackerPlaceholders_.mutableCopy();
    }
    return vastTrackerPlaceholders_;
  }

  public static final int VAST_TRACKER_WHITELIST_FIELD_NUMBER = 23;
  private com.google.protobuf.Internal.ProtobufList<String> vastTrackerWhitelist_;
  public java.util.List<String>
      getVastTrackerWhitelistList() {
    return vastTrackerWhitelist_;
  }
  public int getVastTrackerWhitelistCount() {
    return vastTrackerWhitelist_.size();
  }
  public String getVastTrackerWhitelist(int index) {
    return vastTrackerWhitelist_.get(index);
  }
  public com.google.protobuf.ByteString
      getVastTrackerWhitelistBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        vastTrackerWhitelist_.get(index));
  }
  private void ensureVastTrackerWhitelistIsMutable() {
    if (!vastTrackerWhitelist_.isModifiable()) {
      vastTrackerWhitelist_ =  mutableCopy(vastTrackerWhitelist_);
    }
  }
  private void setVastTrackerWhitelist(
      int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastTrackerWhitelistIsMutable();
    vastTrackerWhitelist_.set(index, value);
  }
  private void addVastTrackerWhitelist(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureVastTrackerWhitelistIsMutable();
    vastTrackerWhitelist_.add(value);
  }
  private void addAllVastTrackerWhitelist(
      Iterable<String> values) {
    ensureVastTrackerWhitelistIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, vastTrackerWhitelist_);
  }
  private void clearVastTrackerWhitelist() {
    vastTrackerWhitelist_ = emptyProtobufList();
  }
  private void addVastTrackerWhitelistBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureVastTrackerWhitelistIsMutable();
    vastTrackerWhitelist_.add(value.toStringUtf8());
  }

  public static final int VIEWABILITY_AREA_PERCENTAGE_FIELD_NUMBER = 24;
  private int viewabilityAreaPercentage_;
  public int getViewabilityAreaPercentage() {
    return viewabilityAreaPercentage_;
  }
  private void setViewabilityAreaPercentage(int value) {
    viewabilityAreaPercentage_ = value;
  }
  private void clearViewabilityAreaPercentage() {
    viewabilityAreaPercentage_ = 0;
  }

  public static final int VIEWABILITY_DURATION_FIELD_NUMBER = 25;
  private int viewabilityDuration_;
  public int getViewabilityDuration() {
    return viewabilityDuration_;
  }
  private void setViewabilityDuration(int value) {
    viewabilityDuration_ = value;
  }
  private void clearViewabilityDuration() {
    viewabilityDuration_ = 0;
  }

  public static final int SKIPPABLE_MODE_FIELD_NUMBER = 26;
  private int skippableMode_;
  public int getSkippableModeValue() {
    return skippableMode_;
  }
  public SkippableMode getSkippableMode() {
    SkippableMode result;
    switch (skippableMode_) {
      case 0: result = SkippableMode.SkippableModeAutomatic; break;
      case 1: result = SkippableMode.SkippableModeOn; break;
      case 2: result = SkippableMode.SkippableModeOff; break;
      default: result = null;
    }
    return result == null ? SkippableMode.UNRECOGNIZED : result;
  }
  private void setSkippableModeValue(int value) {
    skippableMode_ = value;
  }
  public final void setSkippableMode(SkippableMode value) {
    skippableMode_ = value.getNumber();
  }
  private void clearSkippableMode() {
    skippableMode_ = 0;
  }

  public static final int SKIPPABLE_OFFSET_FIELD_NUMBER = 27;
  private String skippableOffset_;
  public String getSkippableOffset() {
    return skippableOffset_;
  }
  public com.google.protobuf.ByteString
      getSkippableOffsetBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(skippableOffset_);
  }
  private void setSkippableOffset(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    skippableOffset_ = value;
  }
  private void clearSkippableOffset() {
    skippableOffset_ = getDefaultInstance().getSkippableOffset();
  }
  private void setSkippableOffsetBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    skippableOffset_ = value.toStringUtf8();
    
  }

  public static final int COOLDOWN_FIELD_NUMBER = 28;
  private boolean cooldown_;
  public boolean getCooldown() {
    return cooldown_;
  }
  private void setCooldown(boolean value) {
    cooldown_ = value;
  }
  private void clearCooldown() {
    cooldown_ = false;
  }

  public static final int COOLDOWN_DURATION_FIELD_NUMBER = 29;
  private int cooldownDuration_;
  public int getCooldownDuration() {
    return cooldownDuration_;
  }
  private void setCooldownDuration(int value) {
    cooldownDuration_ = value;
  }
  private void clearCooldownDuration() {
    cooldownDuration_ = 0;
  }

  public static final int COOLDOWN_IMPRESSIONS_FIELD_NUMBER = 30;
  private int cooldownImpressions_;
  public int getCooldownImpressions() {
    return cooldownImpressions_;
  }
  private void setCooldownImpressions(int value) {
    cooldownImpressions_ = value;
  }
  private void clearCooldownImpressions() {
    cooldownImpressions_ = 0;
  }

  public static final int CLICKOUT_VISIBLE_FIELD_NUMBER = 31;
  private boolean clickoutVisible_;
  public boolean getClickoutVisible() {
    return clickoutVisible_;
  }
  private void setClickoutVisible(boolean value) {
    clickoutVisible_ = value;
  }
  private void clearClickoutVisible() {
    clickoutVisible_ = false;
  }

  public static final int PRIMARY_CLICK_ACTION_FIELD_NUMBER = 32;
  private int primaryClickAction_;
  public int getPrimaryClickActionValue() {
    return primaryClickAction_;
  }
  public PrimaryClickAction getPrimaryClickAction() {
    PrimaryClickAction result;
    switch (primaryClickAction_) {
      case 0: result = PrimaryClickAction.PrimaryClickActionClickThrough; break;
      case 1: result = PrimaryClickAction.PrimaryClickActionToggleAudibility; break;
      case 2: result = PrimaryClickAction.PrimaryClickActionNone; break;
      default: result = null;
    }
    return result == null ? PrimaryClickAction.UNRECOGNIZED : result;
  }
  private void setPrimaryClickActionValue(int value) {
    primaryClickAction_ = value;
  }
  public final void setPrimaryClickAction(PrimaryClickAction value) {
    primaryClickAction_ = value.getNumber();
  }
  private void clearPrimaryClickAction() {
    primaryClickAction_ = 0;
  }

  public static final int SKIPPABLE_COUNTDOWN_FORMATS_FIELD_NUMBER = 33;
  public static final class SkippableCountdownFormatsDefaultEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> skippableCountdownFormats_;
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetSkippableCountdownFormats() {
    return skippableCountdownFormats_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableSkippableCountdownFormats() {
    if (!skippableCountdownFormats_.isMutable()) {
      skippableCountdownFormats_ = skippableCountdownFormats_.mutableCopy();
    }
    return skippableCountdownFormats_;
  }

  public static final int VIEWABILITY_TRACKING_AREA_PERCENTAGE_FIELD_NUMBER = 34;
  private int viewabilityTrackingAreaPercentage_;
  public int getViewabilityTrackingAreaPercentage() {
    return viewabilityTrackingAreaPercentage_;
  }
  private void setViewabilityTrackingAreaPercentage(int value) {
    viewabilityTrackingAreaPercentage_ = value;
  }
  private void clearViewabilityTrackingAreaPercentage() {
    viewabilityTrackingAreaPercentage_ = 0;
  }

  public static final int ADID_BACKFILL_FIELD_NUMBER = 35;
  private int adidBackfill_;
  public int getAdidBackfillValue() {
    return adidBackfill_;
  }
  public AdidModifier getAdidBackfill() {
    AdidModifier result;
    switch (adidBackfill_) {
      case 0: result = AdidModifier.AdidModifierOff; break;
      case 1: result = AdidModifier.AdidModifierUseInstallUuid; break;
      case 2: result = AdidModifier.AdidModifierUseDailyRandomUuid; break;
      case 3: result = AdidModifier.AdidModifierUseRandomUuid; break;
      default: result = null;
    }
    return result == null ? AdidModifier.UNRECOGNIZED : result;
  }
  private void setAdidBackfillValue(int value) {
    adidBackfill_ = value;
  }
  private void setAdidBackfill(AdidModifier value) {
    adidBackfill_ = value.getNumber();
  }
  private void clearAdidBackfill() {
    adidBackfill_ = 0;
  }

  public static final int ADID_OVERRIDE_FIELD_NUMBER = 36;
  private int adidOverride_;
  public int getAdidOverrideValue() {
    return adidOverride_;
  }
  public AdidModifier getAdidOverride() {
    AdidModifier result;
    switch (adidOverride_) {
      case 0: result = AdidModifier.AdidModifierOff; break;
      case 1: result = AdidModifier.AdidModifierUseInstallUuid; break;
      case 2: result = AdidModifier.AdidModifierUseDailyRandomUuid; break;
      case 3: result = AdidModifier.AdidModifierUseRandomUuid; break;
      default: result = null;
    }
    return result == null ? AdidModifier.UNRECOGNIZED : result;
  }
  private void setAdidOverrideValue(int value) {
    adidOverride_ = value;
  }
  private void setAdidOverride(AdidModifier value) {
    adidOverride_ = value.getNumber();
  }
  private void clearAdidOverride() {
    adidOverride_ = 0;
  }

  public static final int ADID_TTL_FIELD_NUMBER = 37;
  private int adidTtl_;
  public int getAdidTtl() {
    return adidTtl_;
  }
  private void setAdidTtl(int value) {
    adidTtl_ = value;
  }
  private void clearAdidTtl() {
    adidTtl_ = 0;
  }

  public static final int MEDIATION_TIMEOUT_FIELD_NUMBER = 38;
  private int mediationTimeout_;
  public int getMediationTimeout() {
    return mediationTimeout_;
  }
  private void setMediationTimeout(int value) {
    mediationTimeout_ = value;
  }
  private void clearMediationTimeout() {
    mediationTimeout_ = 0;
  }

  public static final int VIEWABILITY_TRACKING_CUMULATIVE_FIELD_NUMBER = 39;
  private boolean viewabilityTrackingCumulative_;
  public boolean getViewabilityTrackingCumulative() {
    return viewabilityTrackingCumulative_;
  }
  private void setViewabilityTrackingCumulative(boolean value) {
    viewabilityTrackingCumulative_ = value;
  }
  private void clearViewabilityTrackingCumulative() {
    viewabilityTrackingCumulative_ = false;
  }

  public static final int UNKNOWN_MACROS_FIELD_NUMBER = 40;
  private int unknownMacros_;
  public int getUnknownMacrosValue() {
    return unknownMacros_;
  }
  public UnknownMacros getUnknownMacros() {
    UnknownMacros result;
    switch (unknownMacros_) {
      case 0: result = UnknownMacros.UnknownMacrosEncode; break;
      case 1: result = UnknownMacros.UnknownMacrosRemove; break;
      case 2: result = UnknownMacros.UnknownMacrosSendUnknown; break;
      case 3: result = UnknownMacros.UnknownMacrosSendNotSupported; break;
      default: result = null;
    }
    return result == null ? UnknownMacros.UNRECOGNIZED : result;
  }
  private void setUnknownMacrosValue(int value) {
    unknownMacros_ = value;
  }
  private void setUnknownMacros(UnknownMacros value) {
    unknownMacros_ = value.getNumber();
  }
  private void clearUnknownMacros() {
    unknownMacros_ = 0;
  }

  public int getVastEventRewiringmapCount() {
    return internalGetVastEventRewiringmap().size();
  }
  public boolean containsVastEventRewiringmap(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetVastEventRewiringmap().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getVastEventRewiringmap() {
    return getVastEventRewiringmapMap();
  }
  public Map<String, String> getVastEventRewiringmapMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetVastEventRewiringmap());
  }
  public String getVastEventRewiringmapOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetVastEventRewiringmap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getVastEventRewiringmapOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetVastEventRewiringmap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableVastEventRewiringmapMap() {
    return internalGetMutableVastEventRewiringmap();
  }

  public int getSkippableCountdownFormatsCount() {
    return internalGetSkippableCountdownFormats().size();
  }
  public boolean containsSkippableCountdownFormats(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetSkippableCountdownFormats().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getSkippableCountdownFormats() {
    return getSkippableCountdownFormatsMap();
  }
  public Map<String, String> getSkippableCountdownFormatsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetSkippableCountdownFormats());
  }
  public String getSkippableCountdownFormatsOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetSkippableCountdownFormats();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getSkippableCountdownFormatsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetSkippableCountdownFormats();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableSkippableCountdownFormatsMap() {
    return internalGetMutableSkippableCountdownFormats();
  }

  public int getVastRequestPlaceholdersCount() {
    return internalGetVastRequestPlaceholders().size();
  }
  public boolean containsVastRequestPlaceholders(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetVastRequestPlaceholders().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getVastRequestPlaceholders() {
    return getVastRequestPlaceholdersMap();
  }
  public Map<String, String> getVastRequestPlaceholdersMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetVastRequestPlaceholders());
  }
  public String getVastRequestPlaceholdersOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetVastRequestPlaceholders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getVastRequestPlaceholdersOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetVastRequestPlaceholders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableVastRequestPlaceholdersMap() {
    return internalGetMutableVastRequestPlaceholders();
  }

  public int getVastTrackerPlaceholdersCount() {
    return internalGetVastTrackerPlaceholders().size();
  }
  public boolean containsVastTrackerPlaceholders(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    return internalGetVastTrackerPlaceholders().containsKey(key);
  }
  @Deprecated
  public Map<String, String> getVastTrackerPlaceholders() {
    return getVastTrackerPlaceholdersMap();
  }
  public Map<String, String> getVastTrackerPlaceholdersMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetVastTrackerPlaceholders());
  }
  public String getVastTrackerPlaceholdersOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetVastTrackerPlaceholders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  public String getVastTrackerPlaceholdersOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }

    java.util.Map<String, String> map =
        internalGetVastTrackerPlaceholders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableVastTrackerPlaceholdersMap() {
    return internalGetMutableVastTrackerPlaceholders();
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Models$TagConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "audibilityTrackingMode_",
            "audioMode_",
            "audioResetMode_",
            "autoplay_",
            "autoreload_",
            "backgroundMode_",
            "clickout_",
            "clickoutFormats_",
            ClickoutFormatsDefaultEntryHolder.defaultEntry,
            "countdown_",
            "countdownFormats_",
            CountdownFormatsDefaultEntryHolder.defaultEntry,
            "finalizeTracking_",
            "headerOverrides_",
            HeaderOverridesDefaultEntryHolder.defaultEntry,
            "muteable_",
            "vastEventBlacklist_",
            "vastEventRewiringmap_",
            VastEventRewiringmapDefaultEntryHolder.defaultEntry,
            "vastRequestBlacklist_",
            "vastRequestPlaceholders_",
            VastRequestPlaceholdersDefaultEntryHolder.defaultEntry,
            "vastRequestWhitelist_",
            "vastTrackerBlacklist_",
            "vastTrackerPlaceholders_",
            VastTrackerPlaceholdersDefaultEntryHolder.defaultEntry,
            "vastTrackerWhitelist_",
            "viewabilityAreaPercentage_",
            "viewabilityDuration_",
            "skippableMode_",
            "skippableOffset_",
            "cooldown_",
            "cooldownDuration_",
            "cooldownImpressions_",
            "clickoutVisible_",
            "primaryClickAction_",
            "skippableCountdownFormats_",
            SkippableCountdownFormatsDefaultEntryHolder.defaultEntry,
            "viewabilityTrackingAreaPercentage_",
            "adidBackfill_",
            "adidOverride_",
            "adidTtl_",
            "mediationTimeout_",
            "viewabilityTrackingCumulative_",
            "unknownMacros_",
          };
          String info =
              "\0&\0\0\u0001(&\u0007\u0005\0\u0001\f\u0002\f\u0003\f\u0004\u0007\u0005\u0007\u0006\f\u0007\u0007\b2\t\u0007\n2\u000b\u0007\f2\r\u0007\u0010\u021a\u00112\u0012\u021a\u00132\u0014\u021a\u0015\u021a\u00162\u0017\u021a\u0018\u0004\u0019\u0004\u001a\f\u001b\u0208\u001c\u0007\u001d\u0004\u001e\u0004\u001f\u0007 \f!2\"\u0004#\f$\f%\u0004&\u0004'\u0007(\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Models$TagConfig> parser = PARSER;
        if (parser == null) {
          synchronized (Models$TagConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Models$TagConfig>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }}
    throw new UnsupportedOperationException();
  }


  public static Models$TagConfig parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$TagConfig parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$TagConfig parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$TagConfig parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$TagConfig parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Models$TagConfig parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Models$TagConfig parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$TagConfig parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$TagConfig parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$TagConfig parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Models$TagConfig parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Models$TagConfig parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Models$TagConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  Models$TagConfig, Builder> implements
          MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  private static final Models$TagConfig DEFAULT_INSTANCE;

  static {
    @SuppressWarnings("deprecation") Models$TagConfig tmp = new Models$TagConfig();
    DEFAULT_INSTANCE = tmp;
    GeneratedMessageLite.registerDefaultInstance(
            Models$TagConfig.class, tmp);
  }

  public static Models$TagConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Models$TagConfig> PARSER;

  public static com.google.protobuf.Parser<Models$TagConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
