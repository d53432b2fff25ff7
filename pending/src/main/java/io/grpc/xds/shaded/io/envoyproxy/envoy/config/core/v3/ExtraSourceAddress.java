/*
 * An immutable message with two optional sub-messages: a SocketAddress as field 1 and a
 * SocketOptionsOverride as field 2, plus a Builder that assembles it. Presence is tracked in
 * bitField0_, with bit 0x1 for address and 0x2 for socket options; getters return the
 * sub-message's default instance when a field is unset. The Builder keeps each field either as a
 * plain message reference or in a lazily created SingleFieldBuilderV3, and buildPartial copies
 * whichever storage is active, along with the presence bits, into a new message. PARSER creates a
 * Builder, feeds it tags through mergeFrom(CodedInputStream), and returns buildPartial().
 * Serialization writes only fields whose bit is set, followed by unknown fields, and caches size
 * and hash.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress}
 */
public final class ExtraSourceAddress extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress)
    ExtraSourceAddressOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ExtraSourceAddress.newBuilder() to construct.
  private ExtraSourceAddress(GeneratedMessageV3.Builder<?> builder) {
    // Only base state such as unknown fields is taken here; field values and presence bits are
    // written into this object's private fields afterwards by Builder.buildPartial0.
    super(builder);
  }
  /**
   * Leaves both fields null and bitField0_ zero, which is the state DEFAULT_INSTANCE and
   * newInstance rely on.
   */
  private ExtraSourceAddress() {
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns an empty message with no fields set, for the protobuf runtime's reflective
    // instantiation.
    return new ExtraSourceAddress();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressProto.internal_static_envoy_config_core_v3_ExtraSourceAddress_descriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is bound to this class and its Builder on first use, so reflective
    // get/set by field descriptor works on both.
    return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressProto.internal_static_envoy_config_core_v3_ExtraSourceAddress_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.class, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.Builder.class);
  }

  /**
   * Presence bits for this immutable message: 0x1 means address was set, 0x2 means socketOptions
   * was set. They are written only by Builder.buildPartial0.
   */
  private int bitField0_;
  public static final int ADDRESS_FIELD_NUMBER = 1;
  private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress address_;
  /**
   * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
   * @return Whether the address field is set.
   */
  @Override
  public boolean hasAddress() {
    // Presence comes from the bit, not from a null check, so an address explicitly set to the
    // default SocketAddress still reports true and is still serialized.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
   * @return The address.
   */
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress getAddress() {
    // Never returns null: an unset field reads as the SocketAddress default instance, so callers
    // must use hasAddress to tell unset from empty.
    return address_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.getDefaultInstance() : address_;
  }
  /**
   * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
   */
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddressOrBuilder getAddressOrBuilder() {
    // The immutable message doubles as its own OrBuilder view, so this returns the same object as
    // getAddress.
    return address_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.getDefaultInstance() : address_;
  }

  public static final int SOCKET_OPTIONS_FIELD_NUMBER = 2;
  private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride socketOptions_;
  /**
   * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
   * @return Whether the socketOptions field is set.
   */
  @Override
  public boolean hasSocketOptions() {
    // Reads bit 0x2 only; like hasAddress, a field set to the default instance still counts as
    // present.
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
   * @return The socketOptions.
   */
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride getSocketOptions() {
    // Falls back to the SocketOptionsOverride default instance when unset, so the result is never
    // null.
    return socketOptions_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.getDefaultInstance() : socketOptions_;
  }
  /**
   * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
   */
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverrideOrBuilder getSocketOptionsOrBuilder() {
    return socketOptions_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.getDefaultInstance() : socketOptions_;
  }

  /**
   * Cache with three states: -1 not yet checked, 0 known false, 1 known true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the check always resolves to true and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in field-number order and only when their presence bit is set; unknown
    // fields go last so a parse-then-write round trip keeps them.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getAddress());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(2, getSocketOptions());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class; because the message is immutable, a cached size
    // stays valid forever.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      // The size covers tag, length prefix and body: an address whose body is 10 bytes adds 1 tag
      // byte (0x0A) plus 1 length byte, giving 12.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getAddress());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getSocketOptions());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check short-circuits the common case of comparing a message with itself.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress)) {
      // Objects of any other type are handed to the base class comparison rather than returning
      // false here.
      return super.equals(obj);
    }
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress other = (io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress) obj;

    // Presence is compared before values, so an unset address and an address set to the default
    // instance are not equal.
    if (hasAddress() != other.hasAddress()) return false;
    if (hasAddress()) {
      if (!getAddress()
          .equals(other.getAddress())) return false;
    }
    if (hasSocketOptions() != other.hasSocketOptions()) return false;
    if (hasSocketOptions()) {
      if (!getSocketOptions()
          .equals(other.getSocketOptions())) return false;
    }
    // Unknown fields take part in equality, so two messages differing only in unrecognized data
    // compare unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A zero cache means not yet computed; if the real hash happens to be 0 it is simply
    // recomputed each call, which stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash keeps an empty message of this type from colliding with an
    // empty message of another type.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasAddress()) {
      // The field number is mixed in before the value, so the same sub-message placed in a
      // different field yields a different hash.
      hash = (37 * hash) + ADDRESS_FIELD_NUMBER;
      hash = (53 * hash) + getAddress().hashCode();
    }
    if (hasSocketOptions()) {
      hash = (37 * hash) + SOCKET_OPTIONS_FIELD_NUMBER;
      hash = (53 * hash) + getSocketOptions().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER; malformed input raises
    // InvalidProtocolBufferException carrying whatever was parsed before the failure.
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream variants let a plain IOException from the stream propagate as is instead of
    // wrapping it as a protocol error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream; it returns null when the stream is already at end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance skips merging and yields an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress prototype) {
    // The prototype's present fields are merged into the empty builder, which amounts to a copy.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would copy nothing, so it gets a bare Builder directly.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, which is how nested builders inside an
    // enclosing builder stay in sync.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress)
      io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddressOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressProto.internal_static_envoy_config_core_v3_ExtraSourceAddress_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressProto.internal_static_envoy_config_core_v3_ExtraSourceAddress_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.class, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.newBuilder()
    private Builder() {
      // Field builders are created eagerly only when the runtime flag checked below is on;
      // otherwise they stay lazy.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is on, both fields start in SingleFieldBuilderV3 storage and
      // the plain references stay null from the start.
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getAddressFieldBuilder();
        getSocketOptionsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets presence bits and drops both values; disposing a field builder detaches it from
      // this builder before it is discarded.
      super.clear();
      bitField0_ = 0;
      address_ = null;
      if (addressBuilder_ != null) {
        addressBuilder_.dispose();
        addressBuilder_ = null;
      }
      socketOptions_ = null;
      if (socketOptionsBuilder_ != null) {
        socketOptionsBuilder_.dispose();
        socketOptionsBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressProto.internal_static_envoy_config_core_v3_ExtraSourceAddress_descriptor;
    }

    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress getDefaultInstanceForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.getDefaultInstance();
    }

    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress build() {
      // isInitialized on the result always returns true for this type, so the exception branch is
      // never taken here; build and buildPartial return equivalent results.
      io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress buildPartial() {
      // With no presence bits set, buildPartial0 is skipped and the result keeps null fields,
      // reading exactly like the default instance.
      io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress result = new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      // onBuilt marks the builder clean, so later edits notify the parent again.
      onBuilt();
      return result;
    }

    private void buildPartial0(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress result) {
      // Only fields whose bit is set in the builder are copied, and only their bits are passed on;
      // for example bits 0x2 alone copy socketOptions and leave result.address_ null.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // When a field builder is active its build() snapshot is used; otherwise the immutable
        // message reference is shared as is.
        result.address_ = addressBuilder_ == null
            ? address_
            : addressBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.socketOptions_ = socketOptionsBuilder_ == null
            ? socketOptions_
            : socketOptionsBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // Bits are ORed in because the result comes from the constructor with bitField0_ at zero.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder clone() {
      // Delegates to the base clone, typed to return this Builder.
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
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed merge path; any other message is merged
      // reflectively by the base class field by field.
      if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress) {
        return mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress other) {
      // The default instance is detected by identity and skipped; any other empty instance walks
      // the same path but changes nothing.
      if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress.getDefaultInstance()) return this;
      // Only present fields are merged. With address A and socketOptions S in the builder, merging
      // a message holding only address B merges B into A and leaves S untouched.
      if (other.hasAddress()) {
        mergeAddress(other.getAddress());
      }
      if (other.hasSocketOptions()) {
        mergeSocketOptions(other.getSocketOptions());
      }
      // Unknown fields accumulate rather than replace, and the final onChanged notifies any parent
      // builder.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any bytes are consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. A tag is field number shifted left 3 with the wire
          // type in the low bits: 10 is field 1 with wire type 2, 18 is field 2 with wire type 2.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reading into the field builder's sub-builder merges into any existing value, so
              // field 1 occurring twice in the stream combines both occurrences instead of keeping
              // the last.
              input.readMessage(
                  getAddressFieldBuilder().getBuilder(),
                  extensionRegistry);
              // The bit is set after a successful read; an exception inside readMessage leaves it
              // unset, though the sub-builder may already hold partial data.
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              input.readMessage(
                  getSocketOptionsFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            default: {
              // Unrecognized tags are kept in the unknown field set; a false return means an
              // end-group tag was reached, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protocol exception wraps an IOException from the stream, that underlying
        // exception is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and failure alike, so a parent builder learns of partially merged data
        // too.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Same bit layout as the message: 0x1 address, 0x2 socketOptions.
     */
    private int bitField0_;

    /**
     * Storage for address: either this plain reference or addressBuilder_ below; once the field
     * builder exists, this field is set to null and the field builder holds the value.
     */
    private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress address_;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddressOrBuilder> addressBuilder_;
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     * @return Whether the address field is set.
     */
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     * @return The address.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress getAddress() {
      // Reads from whichever storage is active, falling back to the default instance when the
      // plain field is null.
      if (addressBuilder_ == null) {
        return address_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.getDefaultInstance() : address_;
      } else {
        return addressBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    public Builder setAddress(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress value) {
      // On the plain-field path null is rejected explicitly; otherwise the value is passed to the
      // field builder.
      if (addressBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        address_ = value;
      } else {
        addressBuilder_.setMessage(value);
      }
      // The bit is set even when value is the default instance, so the field is then present and
      // serialized as an empty sub-message.
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    public Builder setAddress(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.Builder builderForValue) {
      if (addressBuilder_ == null) {
        // The value is built immediately, so later edits to builderForValue do not reach this
        // builder.
        address_ = builderForValue.build();
      } else {
        addressBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    public Builder mergeAddress(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress value) {
      if (addressBuilder_ == null) {
        // Merges only when a real, non-default address is already present; otherwise value is
        // taken as is. Unset address plus value V gives V; set address A plus V gives A with V
        // merged in.
        if (((bitField0_ & 0x00000001) != 0) &&
          address_ != null &&
          address_ != io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.getDefaultInstance()) {
          // getAddressBuilder seeds a field builder with the current address and switches storage
          // to it, so the merge happens in place there.
          getAddressBuilder().mergeFrom(value);
        } else {
          address_ = value;
        }
      } else {
        addressBuilder_.mergeFrom(value);
      }
      // address_ is non-null only on the plain-field path; when the value went through
      // getAddressBuilder, that call already set the bit and sent the change notification.
      if (address_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    public Builder clearAddress() {
      // Clears the presence bit and both storage forms, so hasAddress turns false and getAddress
      // returns the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
      address_ = null;
      if (addressBuilder_ != null) {
        addressBuilder_.dispose();
        addressBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.Builder getAddressBuilder() {
      // Marks address present even if the caller never edits the returned builder, so an untouched
      // builder still yields an empty address on the wire.
      bitField0_ |= 0x00000001;
      onChanged();
      // Edits made through the returned builder are live: they show up in getAddress and in the
      // next build.
      return getAddressFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddressOrBuilder getAddressOrBuilder() {
      // With a field builder active this is a live view that can change as the sub-builder is
      // edited.
      if (addressBuilder_ != null) {
        return addressBuilder_.getMessageOrBuilder();
      } else {
        return address_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.getDefaultInstance() : address_;
      }
    }
    /**
     * <code>.envoy.config.core.v3.SocketAddress address = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddressOrBuilder>
        getAddressFieldBuilder() {
      // Created lazily and seeded with the current value, or the default instance if unset; this
      // builder is its parent, so nested edits mark it changed.
      if (addressBuilder_ == null) {
        addressBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddressOrBuilder>(
                getAddress(),
                getParentForChildren(),
                isClean());
        // From here on the field builder is the only storage, which is why every accessor checks
        // addressBuilder_ first.
        address_ = null;
      }
      return addressBuilder_;
    }

    /**
     * Storage for socketOptions follows the same two-form scheme as address, switching to
     * socketOptionsBuilder_ once that is created.
     */
    private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride socketOptions_;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverrideOrBuilder> socketOptionsBuilder_;
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     * @return Whether the socketOptions field is set.
     */
    public boolean hasSocketOptions() {
      // Reads bit 0x2, independent of which storage form currently holds the value.
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     * @return The socketOptions.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride getSocketOptions() {
      // Picks the active storage, returning the SocketOptionsOverride default instance when
      // nothing is held.
      if (socketOptionsBuilder_ == null) {
        return socketOptions_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.getDefaultInstance() : socketOptions_;
      } else {
        return socketOptionsBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    public Builder setSocketOptions(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride value) {
      // Null is rejected on the plain-field path; with a field builder active, the value goes to
      // setMessage.
      if (socketOptionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        socketOptions_ = value;
      } else {
        socketOptionsBuilder_.setMessage(value);
      }
      // The bit is set whatever the value, so even the default instance becomes present and is
      // serialized.
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    public Builder setSocketOptions(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.Builder builderForValue) {
      if (socketOptionsBuilder_ == null) {
        // The given builder is built at once; it is not tracked afterwards.
        socketOptions_ = builderForValue.build();
      } else {
        socketOptionsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    public Builder mergeSocketOptions(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride value) {
      // Replaces when nothing real is present and merges field by field only into an existing
      // non-default value, mirroring mergeAddress.
      if (socketOptionsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0) &&
          socketOptions_ != null &&
          socketOptions_ != io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.getDefaultInstance()) {
          getSocketOptionsBuilder().mergeFrom(value);
        } else {
          socketOptions_ = value;
        }
      } else {
        socketOptionsBuilder_.mergeFrom(value);
      }
      // socketOptions_ is non-null only on the plain-field path; the getSocketOptionsBuilder path
      // already set the bit and notified.
      if (socketOptions_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    public Builder clearSocketOptions() {
      // Clears bit 0x2 and drops both storage forms, detaching any field builder.
      bitField0_ = (bitField0_ & ~0x00000002);
      socketOptions_ = null;
      if (socketOptionsBuilder_ != null) {
        socketOptionsBuilder_.dispose();
        socketOptionsBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.Builder getSocketOptionsBuilder() {
      // Marks socketOptions present as soon as the builder is requested, even if it is never
      // edited.
      bitField0_ |= 0x00000002;
      onChanged();
      return getSocketOptionsFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverrideOrBuilder getSocketOptionsOrBuilder() {
      // Returns a live view when the field builder is active, otherwise the stored or default
      // message.
      if (socketOptionsBuilder_ != null) {
        return socketOptionsBuilder_.getMessageOrBuilder();
      } else {
        return socketOptions_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.getDefaultInstance() : socketOptions_;
      }
    }
    /**
     * <code>.envoy.config.core.v3.SocketOptionsOverride socket_options = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverrideOrBuilder>
        getSocketOptionsFieldBuilder() {
      // Lazily creates the field builder from the current value with this builder as parent, so
      // nested edits propagate upward.
      if (socketOptionsBuilder_ == null) {
        socketOptionsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverrideOrBuilder>(
                getSocketOptions(),
                getParentForChildren(),
                isClean());
        // Clearing the plain field keeps a single source of truth, the field builder.
        socketOptions_ = null;
      }
      return socketOptionsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Delegates to the base class, which replaces the whole unknown field set.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Delegates to the base class, which merges the given set into the existing unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress)
  private static final io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress DEFAULT_INSTANCE;
  static {
    // The shared empty instance: both fields null and no presence bits set.
    DEFAULT_INSTANCE = new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress();
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress getDefaultInstance() {
    // Callers compare against this singleton by identity, as mergeFrom and toBuilder do.
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ExtraSourceAddress>
      PARSER = new com.google.protobuf.AbstractParser<ExtraSourceAddress>() {
    @Override
    public ExtraSourceAddress parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each error path below attaches the partially built message, so callers can inspect what
      // was read before the failure.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // An uninitialized-message error is converted to the parser's single checked exception
        // type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in InvalidProtocolBufferException, again with the
        // partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the initialization check; for this type that check would always pass
      // anyway.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<ExtraSourceAddress> parser() {
    // Returns the same shared parser as getParserForType.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<ExtraSourceAddress> getParserForType() {
    // Instance-level access to the static PARSER, for code holding only a message object.
    return PARSER;
  }

  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtraSourceAddress getDefaultInstanceForType() {
    // Returns the shared empty singleton, the same object as getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
