/*
 * Holds one subject-alternative-name matching rule made of three fields: a SanType enum, an
 * optional nested StringMatcher and an oid string. It converts that rule to and from the protocol
 * buffer wire format. Values are assembled in the nested Builder, whose bits record which fields
 * were set; buildPartial copies those fields into a new immutable message, and the shared PARSER
 * decodes bytes by running Builder.mergeFrom and then buildPartial. writeTo and getSerializedSize
 * skip a zero enum and an empty oid, and emit the matcher only when its presence bit is set. Size,
 * hash and initialization results are cached on the message after the first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.StringMatcherOrBuilder;

import java.io.IOException;

/**
 * Of the three fields, only the matcher has tracked presence, through bit 0x1 of bitField0_;
 * san_type and oid count as absent exactly when they equal 0 or the empty string.
 */
public final class SubjectAltNameMatcher extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher)
    SubjectAltNameMatcherOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use SubjectAltNameMatcher.newBuilder() to construct.
  private SubjectAltNameMatcher(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Leaves every field at its default, so an instance made here, such as DEFAULT_INSTANCE, writes
   * zero bytes in writeTo.
   */
  private SubjectAltNameMatcher() {
    sanType_ = 0;
    oid_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Reflection hook used by the protobuf runtime to obtain a blank instance of this type.
    return new SubjectAltNameMatcher();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return CommonProto.internal_static_envoy_extensions_transport_sockets_tls_v3_SubjectAltNameMatcher_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's field accessors to this class and its Builder on first use, so that
    // reflective getField and setField calls can reach the typed accessors.
    return CommonProto.internal_static_envoy_extensions_transport_sockets_tls_v3_SubjectAltNameMatcher_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SubjectAltNameMatcher.class, SubjectAltNameMatcher.Builder.class);
  }

  /**
   * Protobuf enum {@code io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType}
   */
  public enum SanType
      implements ProtocolMessageEnum {
    /**
     * <code>SAN_TYPE_UNSPECIFIED = 0;</code>
     */
    SAN_TYPE_UNSPECIFIED(0),
    /**
     * <code>EMAIL = 1;</code>
     */
    EMAIL(1),
    /**
     * <code>DNS = 2;</code>
     */
    DNS(2),
    /**
     * <code>URI = 3;</code>
     */
    URI(3),
    /**
     * <code>IP_ADDRESS = 4;</code>
     */
    IP_ADDRESS(4),
    /**
     * <code>OTHER_NAME = 5;</code>
     */
    OTHER_NAME(5),
    /**
     * Stands for any wire number from 0 to 5's outside, i.e. any number without a named constant;
     * it has no number of its own, so getNumber and getValueDescriptor reject it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SAN_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int SAN_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>EMAIL = 1;</code>
     */
    public static final int EMAIL_VALUE = 1;
    /**
     * <code>DNS = 2;</code>
     */
    public static final int DNS_VALUE = 2;
    /**
     * <code>URI = 3;</code>
     */
    public static final int URI_VALUE = 3;
    /**
     * <code>IP_ADDRESS = 4;</code>
     */
    public static final int IP_ADDRESS_VALUE = 4;
    /**
     * <code>OTHER_NAME = 5;</code>
     */
    public static final int OTHER_NAME_VALUE = 5;


    @Override
    public final int getNumber() {
      // Throwing here stops an unknown value from being silently written out as -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SanType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SanType forNumber(int value) {
      // Returns null rather than UNRECOGNIZED for numbers without a constant, e.g. forNumber(9) is
      // null; getSanType turns that null into UNRECOGNIZED.
      switch (value) {
        case 0: return SAN_TYPE_UNSPECIFIED;
        case 1: return EMAIL;
        case 2: return DNS;
        case 3: return URI;
        case 4: return IP_ADDRESS;
        case 5: return OTHER_NAME;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SanType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the protobuf runtime look constants up by wire number through forNumber, with the same
     * null result for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
        SanType> internalValueMap =
          new Internal.EnumLiteMap<SanType>() {
            @Override
            public SanType findValueByNumber(int number) {
              return SanType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses ordinal() as the index into the descriptor's value list, which holds only while the
      // constants are declared in the same order as those values; UNRECOGNIZED is excluded by the
      // check above.
      return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The SanType descriptor is the first nested enum type in the message descriptor.
      return SubjectAltNameMatcher.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a fresh array copy on every call.
     */
    private static final SanType[] VALUES = values();

    public static SanType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor that belongs to another enum type, since its index would pick
      // an unrelated constant from VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 is mapped to UNRECOGNIZED instead of being used as an array index.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SanType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType)
  }

  /**
   * Only bit 0x1, the presence of matcher, is used on the message side.
   */
  private int bitField0_;
  public static final int SAN_TYPE_FIELD_NUMBER = 1;
  /**
   * Kept as the raw wire number, so an unknown value such as 7 survives a parse and re-serialize
   * round trip unchanged.
   */
  private int sanType_ = 0;
  /**
   * <pre>
   * Specification of type of SAN.
   * </pre>
   *
   * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
   * @return The enum numeric value on the wire for sanType.
   */
  @Override public int getSanTypeValue() {
    // Returns the raw number even when it has no SanType constant.
    return sanType_;
  }
  /**
   * <pre>
   * Specification of type of SAN.
   * </pre>
   *
   * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
   * @return The sanType.
   */
  @Override public SanType getSanType() {
    // For example, sanType_ of 7 yields UNRECOGNIZED here while getSanTypeValue still returns 7.
    SanType result = SanType.forNumber(sanType_);
    return result == null ? SanType.UNRECOGNIZED : result;
  }

  public static final int MATCHER_FIELD_NUMBER = 2;
  private StringMatcher matcher_;
  /**
   * <pre>
   * Matcher for SAN value.
   * </pre>
   *
   * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
   * @return Whether the matcher field is set.
   */
  @Override
  public boolean hasMatcher() {
    // Presence comes from the bit, not from matcher_ being non-null, so an explicitly set default
    // matcher still counts as present.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Matcher for SAN value.
   * </pre>
   *
   * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
   * @return The matcher.
   */
  @Override
  public StringMatcher getMatcher() {
    // Never returns null: when unset, it returns the shared StringMatcher default instance.
    return matcher_ == null ? StringMatcher.getDefaultInstance() : matcher_;
  }
  /**
   * <pre>
   * Matcher for SAN value.
   * </pre>
   *
   * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
   */
  @Override
  public StringMatcherOrBuilder getMatcherOrBuilder() {
    return matcher_ == null ? StringMatcher.getDefaultInstance() : matcher_;
  }

  public static final int OID_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile Object oid_ = "";
  /**
   * <pre>
   * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
   * </pre>
   *
   * <code>string oid = 3;</code>
   * @return The oid.
   */
  @Override
  public String getOid() {
    Object ref = oid_;
    // After parsing, the field usually holds a ByteString, so the first getOid decodes it and
    // replaces the field with the String.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      oid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
   * </pre>
   *
   * <code>string oid = 3;</code>
   * @return The bytes for oid.
   */
  @Override
  public ByteString
      getOidBytes() {
    Object ref = oid_;
    if (ref instanceof String) {
      // Encodes the String form once and keeps the bytes, so a following writeTo or getOidBytes
      // reuses them.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      oid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the answer is always true, and it is stored for later
    // calls.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero enum is the implicit default and is left off the wire, which keeps the output
    // identical to that of an unset field.
    if (sanType_ != SanType.SAN_TYPE_UNSPECIFIED.getNumber()) {
      output.writeEnum(1, sanType_);
    }
    // Field 2 is written only when its presence bit is set, and getMatcher supplies the stored
    // value.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(2, getMatcher());
    }
    if (!GeneratedMessageV3.isStringEmpty(oid_)) {
      GeneratedMessageV3.writeString(output, 3, oid_);
    }
    // Unknown fields kept from parsing are written last, after the known fields, in ascending
    // field-number order.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. As an example, with sanType DNS (2), no matcher, oid "abc" and no
    // unknown fields, the size is 2 (a one-byte tag and a one-byte varint) plus 5 (tag, length
    // byte and three bytes), giving 7, and this value is cached.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (sanType_ != SanType.SAN_TYPE_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, sanType_);
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(2, getMatcher());
    }
    if (!GeneratedMessageV3.isStringEmpty(oid_)) {
      size += GeneratedMessageV3.computeStringSize(3, oid_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another class go to the superclass comparison instead of returning false right
    // away.
    if (!(obj instanceof SubjectAltNameMatcher)) {
      return super.equals(obj);
    }
    SubjectAltNameMatcher other = (SubjectAltNameMatcher) obj;

    // Compares the raw numbers, so two messages holding different unknown values are unequal, even
    // though both report UNRECOGNIZED.
    if (sanType_ != other.sanType_) return false;
    if (hasMatcher() != other.hasMatcher()) return false;
    if (hasMatcher()) {
      if (!getMatcher()
          .equals(other.getMatcher())) return false;
    }
    // Compares decoded strings, so an oid held as a String and one held as a ByteString with the
    // same text are equal.
    if (!getOid()
        .equals(other.getOid())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; the first result is cached, which is sound only because the
    // message cannot change.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes the descriptor, then each field number and its value, with fixed multipliers; the
    // matcher is mixed in only when it is present, consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + SAN_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + sanType_;
    if (hasMatcher()) {
      hash = (37 * hash) + MATCHER_FIELD_NUMBER;
      hash = (53 * hash) + getMatcher().hashCode();
    }
    hash = (37 * hash) + OID_FIELD_NUMBER;
    hash = (53 * hash) + getOid().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SubjectAltNameMatcher parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Parses a single complete message from an in-memory buffer; malformed data raises
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static SubjectAltNameMatcher parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SubjectAltNameMatcher parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SubjectAltNameMatcher parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SubjectAltNameMatcher parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SubjectAltNameMatcher parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SubjectAltNameMatcher parseFrom(java.io.InputStream input)
      throws IOException {
    // The stream overloads go through parseWithIOException, so an I/O failure from the stream
    // reaches the caller as an IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SubjectAltNameMatcher parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static SubjectAltNameMatcher parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read one after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static SubjectAltNameMatcher parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SubjectAltNameMatcher parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SubjectAltNameMatcher parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SubjectAltNameMatcher prototype) {
    // Merge semantics apply: fields of the prototype that are at their defaults are not copied,
    // which has no effect here because the builder starts empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance because it has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this builder is edited, so that an enclosing
    // builder can update its own state.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * [#next-free-field: 4]
   * </pre>
   *
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher)
      SubjectAltNameMatcherOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return CommonProto.internal_static_envoy_extensions_transport_sockets_tls_v3_SubjectAltNameMatcher_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CommonProto.internal_static_envoy_extensions_transport_sockets_tls_v3_SubjectAltNameMatcher_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SubjectAltNameMatcher.class, SubjectAltNameMatcher.Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.newBuilder()
    private Builder() {
      // When the runtime flag alwaysUseFieldBuilders is on, the nested matcher builder is created
      // right away instead of on first use.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getMatcherFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets all three fields and every presence bit, so that the next build yields a message
      // equal to the default instance.
      super.clear();
      bitField0_ = 0;
      sanType_ = 0;
      matcher_ = null;
      if (matcherBuilder_ != null) {
        // Disposing detaches the nested builder from this parent before it is dropped.
        matcherBuilder_.dispose();
        matcherBuilder_ = null;
      }
      oid_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return CommonProto.internal_static_envoy_extensions_transport_sockets_tls_v3_SubjectAltNameMatcher_descriptor;
    }

    @Override
    public SubjectAltNameMatcher getDefaultInstanceForType() {
      return SubjectAltNameMatcher.getDefaultInstance();
    }

    @Override
    public SubjectAltNameMatcher build() {
      SubjectAltNameMatcher result = buildPartial();
      // isInitialized is always true for this type, so this check never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SubjectAltNameMatcher buildPartial() {
      SubjectAltNameMatcher result = new SubjectAltNameMatcher(this);
      // When no bit is set, nothing is copied and the result keeps its initializer defaults.
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Builder bits are 0x1 for sanType, 0x2 for matcher and 0x4 for oid, but only the matcher bit
     * carries over, renumbered to 0x1. For example, builder bits 0x6 copy the matcher and oid and
     * leave result.bitField0_ at 0x1 with sanType 0.
     */
    private void buildPartial0(SubjectAltNameMatcher result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.sanType_ = sanType_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        // When a nested builder is active, it owns the value and matcher_ is null, so the value is
        // built from that builder.
        result.matcher_ = matcherBuilder_ == null
            ? matcher_
            : matcherBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.oid_ = oid_;
      }
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // A message of another type takes the descriptor-driven merge path in the superclass.
      if (other instanceof SubjectAltNameMatcher) {
        return mergeFrom((SubjectAltNameMatcher)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SubjectAltNameMatcher other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == SubjectAltNameMatcher.getDefaultInstance()) return this;
      // Zero cannot overwrite a value that is already set, so a merge never resets san_type back
      // to its default.
      if (other.sanType_ != 0) {
        setSanTypeValue(other.getSanTypeValue());
      }
      if (other.hasMatcher()) {
        // The matcher is merged field by field into any existing matcher instead of replacing it.
        mergeMatcher(other.getMatcher());
      }
      if (!other.getOid().isEmpty()) {
        // Copies the stored object as it is, String or ByteString, without a further conversion.
        oid_ = other.oid_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 is field 2
          // and 26 is field 3 as length-delimited, and 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // The number is stored even when it has no SanType constant; if the field appears
              // twice, the later value wins.
              sanType_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 18: {
              // Reads into the existing nested builder, so when field 2 appears twice, the second
              // occurrence merges into the first rather than replacing it.
              input.readMessage(
                  getMatcherFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              // Input that is not valid UTF-8 is rejected with an exception rather than stored.
              oid_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            default: {
              // Unrecognized tags are stored as unknown fields; a false result means an end-group
              // tag was read, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Rethrows the underlying IOException when the protobuf exception only wraps one.
        throw e.unwrapIOException();
      } finally {
        // Runs even after a failure, so the parent is told about fields that were read before the
        // error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence bits, 0x1 for sanType, 0x2 for matcher and 0x4 for oid, read by
     * buildPartial0 to decide what to copy.
     */
    private int bitField0_;

    private int sanType_ = 0;
    /**
     * <pre>
     * Specification of type of SAN.
     * </pre>
     *
     * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
     * @return The enum numeric value on the wire for sanType.
     */
    @Override public int getSanTypeValue() {
      return sanType_;
    }
    /**
     * <pre>
     * Specification of type of SAN.
     * </pre>
     *
     * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
     * @param value The enum numeric value on the wire for sanType to set.
     * @return This builder for chaining.
     */
    public Builder setSanTypeValue(int value) {
      // Any int is accepted without validation, and it is later written to the wire unchanged.
      sanType_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Specification of type of SAN.
     * </pre>
     *
     * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
     * @return The sanType.
     */
    @Override
    public SanType getSanType() {
      SanType result = SanType.forNumber(sanType_);
      return result == null ? SanType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Specification of type of SAN.
     * </pre>
     *
     * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
     * @param value The sanType to set.
     * @return This builder for chaining.
     */
    public Builder setSanType(SanType value) {
      // Null is rejected, and passing UNRECOGNIZED throws from getNumber.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      sanType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Specification of type of SAN.
     * </pre>
     *
     * <code>.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher.SanType san_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSanType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clearing the bit and storing 0 makes buildPartial0 skip the field, so the built message
      // reports the default.
      sanType_ = 0;
      onChanged();
      return this;
    }

    private StringMatcher matcher_;
    /**
     * Exactly one of the two holds the matcher at any time: once getMatcherFieldBuilder creates
     * matcherBuilder_, matcher_ is set to null and stays so until clear or clearMatcher.
     */
    private SingleFieldBuilderV3<
        StringMatcher, StringMatcher.Builder, StringMatcherOrBuilder> matcherBuilder_;
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     * @return Whether the matcher field is set.
     */
    public boolean hasMatcher() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     * @return The matcher.
     */
    public StringMatcher getMatcher() {
      if (matcherBuilder_ == null) {
        // Falls back to the default instance when no matcher has been set.
        return matcher_ == null ? StringMatcher.getDefaultInstance() : matcher_;
      } else {
        return matcherBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    public Builder setMatcher(StringMatcher value) {
      if (matcherBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Without a nested builder, the message is stored directly and replaces any earlier one.
        matcher_ = value;
      } else {
        matcherBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    public Builder setMatcher(
        StringMatcher.Builder builderForValue) {
      if (matcherBuilder_ == null) {
        // The builder is built right away, so later edits to builderForValue do not reach this
        // field.
        matcher_ = builderForValue.build();
      } else {
        matcherBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    public Builder mergeMatcher(StringMatcher value) {
      if (matcherBuilder_ == null) {
        // Merges only into a matcher that is already set and not the default instance; otherwise
        // the incoming message is stored as it is, which avoids creating a nested builder.
        if (((bitField0_ & 0x00000002) != 0) &&
          matcher_ != null &&
          matcher_ != StringMatcher.getDefaultInstance()) {
          getMatcherBuilder().mergeFrom(value);
        } else {
          matcher_ = value;
        }
      } else {
        matcherBuilder_.mergeFrom(value);
      }
      if (matcher_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    public Builder clearMatcher() {
      // Clears the bit and drops both the stored message and any nested builder, so hasMatcher
      // turns false.
      bitField0_ = (bitField0_ & ~0x00000002);
      matcher_ = null;
      if (matcherBuilder_ != null) {
        matcherBuilder_.dispose();
        matcherBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    public StringMatcher.Builder getMatcherBuilder() {
      // Marks the matcher as present even if the caller never edits the returned builder, so the
      // built message will hold at least an empty matcher.
      bitField0_ |= 0x00000002;
      onChanged();
      return getMatcherFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    public StringMatcherOrBuilder getMatcherOrBuilder() {
      if (matcherBuilder_ != null) {
        // Returns the live nested builder view when one exists, so reads reflect edits that have
        // not yet been built.
        return matcherBuilder_.getMessageOrBuilder();
      } else {
        return matcher_ == null ?
            StringMatcher.getDefaultInstance() : matcher_;
      }
    }
    /**
     * <pre>
     * Matcher for SAN value.
     * </pre>
     *
     * <code>.envoy.type.matcher.v3.StringMatcher matcher = 2;</code>
     */
    private SingleFieldBuilderV3<
        StringMatcher, StringMatcher.Builder, StringMatcherOrBuilder>
        getMatcherFieldBuilder() {
      if (matcherBuilder_ == null) {
        // Creates the nested builder seeded with the current value and wired to this builder as
        // its parent.
        matcherBuilder_ = new SingleFieldBuilderV3<
            StringMatcher, StringMatcher.Builder, StringMatcherOrBuilder>(
                getMatcher(),
                getParentForChildren(),
                isClean());
        // From here on the nested builder owns the value, so the plain field is cleared to keep a
        // single source of truth.
        matcher_ = null;
      }
      return matcherBuilder_;
    }

    /**
     * Same dual String or ByteString storage as on the message, converted lazily by getOid and
     * getOidBytes.
     */
    private Object oid_ = "";
    /**
     * <pre>
     * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
     * </pre>
     *
     * <code>string oid = 3;</code>
     * @return The oid.
     */
    public String getOid() {
      Object ref = oid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        oid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
     * </pre>
     *
     * <code>string oid = 3;</code>
     * @return The bytes for oid.
     */
    public ByteString
        getOidBytes() {
      Object ref = oid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        oid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
     * </pre>
     *
     * <code>string oid = 3;</code>
     * @param value The oid to set.
     * @return This builder for chaining.
     */
    public Builder setOid(
        String value) {
      // Null is rejected; an empty string is accepted but is not written to the wire.
      if (value == null) { throw new NullPointerException(); }
      oid_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
     * </pre>
     *
     * <code>string oid = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearOid() {
      // Restores the default instance's empty value and clears bit 0x4, so buildPartial0 leaves
      // the result's default in place.
      oid_ = getDefaultInstance().getOid();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * When SanType is set to OTHER_NAME, oid further specifies the object identifier of the otherName field.
     * </pre>
     *
     * <code>string oid = 3;</code>
     * @param value The bytes for oid to set.
     * @return This builder for chaining.
     */
    public Builder setOidBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected here, matching the check applied when parsing.
      checkByteStringIsUtf8(value);
      oid_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SubjectAltNameMatcher)
  private static final SubjectAltNameMatcher DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with all fields at their defaults; it is shared and also
    // serves as the source for newBuilder.
    DEFAULT_INSTANCE = new SubjectAltNameMatcher();
  }

  public static SubjectAltNameMatcher getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SubjectAltNameMatcher>
      PARSER = new AbstractParser<SubjectAltNameMatcher>() {
    @Override
    public SubjectAltNameMatcher parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Decodes through a fresh Builder, so the wire-parsing rules live in one place,
      // Builder.mergeFrom.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Every failure path attaches the fields decoded so far as the unfinished message, for
        // callers that want partial data.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial because this type has no required fields to check.
      return builder.buildPartial();
    }
  };

  public static Parser<SubjectAltNameMatcher> parser() {
    return PARSER;
  }

  @Override
  public Parser<SubjectAltNameMatcher> getParserForType() {
    return PARSER;
  }

  @Override
  public SubjectAltNameMatcher getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
