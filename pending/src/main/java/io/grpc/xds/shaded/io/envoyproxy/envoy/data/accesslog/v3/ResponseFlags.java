/*
 * Holds a set of boolean outcome flags plus an optional nested Unauthorized message, and converts
 * them to and from the protobuf wire format. The immutable ResponseFlags and Unauthorized
 * instances are read through getters. Each has a Builder that records the fields it has touched in
 * a bitField0_ mask, and buildPartial copies only those fields into a new message. Parsing goes
 * through the static PARSER, which fills a fresh Builder tag by tag from a CodedInputStream.
 * writeTo skips false flags and a zero reason, so a default message serializes to nothing but its
 * unknown fields. Serialized size and hash code are memoized on the built instance, whose fields
 * are not written again once buildPartial has returned it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags}
 */
public final class ResponseFlags extends
    com.google.protobuf.GeneratedMessageV3 implements
    ResponseFlagsOrBuilder {
  /**
   * Pins the Java serialization version of this class to zero, so the serialized form does not
   * depend on a version hash computed from the class shape.
   */
  private static final long serialVersionUID = 0L;
  // Use ResponseFlags.newBuilder() to construct.
  private ResponseFlags(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Produces the all-default message: every flag keeps its false initializer and
   * unauthorizedDetails_ stays null. DEFAULT_INSTANCE and newInstance are both created this way.
   */
  private ResponseFlags() {
  }

  /**
   * Hook through which the protobuf runtime obtains a fresh empty ResponseFlags. The parameter
   * carries no data and is ignored.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    return new ResponseFlags();
  }

  /**
   * Returns the message schema held in AccesslogProto. Reflective access and the Builder's
   * descriptor methods read the field layout from this same object.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor;
  }

  /**
   * Binds the reflective accessor table to ResponseFlags and its Builder on first use. Calls such
   * as setField or getField by descriptor resolve through this table, so it must name both
   * classes.
   */
  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.class, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Builder.class);
  }

  /**
   * Presence mask of the built message. Only bit 0x1 is used; it marks that unauthorizedDetails_
   * was set. The plain bool flags keep no presence and are written only when true.
   */
  private int bitField0_;

  /**
   * Read-only view shared by Unauthorized and Unauthorized.Builder, so
   * getUnauthorizedDetailsOrBuilder can return either one without forcing a build.
   */
  public interface UnauthorizedOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
     * @return The enum numeric value on the wire for reason.
     */
    int getReasonValue();
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
     * @return The reason.
     */
    Reason getReason();
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized}
   */
  public static final class Unauthorized extends
      com.google.protobuf.GeneratedMessageV3 implements
      UnauthorizedOrBuilder {
    /**
     * Unauthorized has a single field, reason, stored as a raw int so that numbers unknown to
     * Reason survive a parse and a re-serialize. Its serialization version is pinned to zero like
     * the outer class.
     */
    private static final long serialVersionUID = 0L;
    // Use Unauthorized.newBuilder() to construct.
    private Unauthorized(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Unauthorized() {
      // Zero is the number of REASON_UNSPECIFIED, which is also the value writeTo leaves off the
      // wire, so a fresh Unauthorized serializes to zero bytes.
      reason_ = 0;
    }

    /**
     * Lets the protobuf runtime create an empty Unauthorized without calling the private
     * constructor directly.
     */
    @java.lang.Override
    @SuppressWarnings({"unused"})
    public java.lang.Object newInstance(
        UnusedPrivateParameter unused) {
      return new Unauthorized();
    }

    /**
     * Reason.getDescriptor looks up its enum list through this descriptor, so the enum's
     * descriptor methods depend on it.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_descriptor;
    }

    /**
     * Binds reflective field access for Unauthorized and its Builder on first use. setField and
     * getField by descriptor rely on this binding.
     */
    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.class, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder.class);
    }

    /**
     * Protobuf enum {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason}
     */
    public enum Reason
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>REASON_UNSPECIFIED = 0;</code>
       */
      REASON_UNSPECIFIED(0),
      /**
       * <code>EXTERNAL_SERVICE = 1;</code>
       */
      EXTERNAL_SERVICE(1),
      /**
       * Stands for any number other than 0 or 1 read from the wire. Its -1 is not a real wire
       * value: getNumber throws instead of returning it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>REASON_UNSPECIFIED = 0;</code>
       */
      public static final int REASON_UNSPECIFIED_VALUE = 0;
      /**
       * <code>EXTERNAL_SERVICE = 1;</code>
       */
      public static final int EXTERNAL_SERVICE_VALUE = 1;


      /**
       * Returns the wire number passed to the constructor. For example, EXTERNAL_SERVICE gives 1
       * and REASON_UNSPECIFIED gives 0.
       */
      @java.lang.Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one raises
        // IllegalArgumentException instead of handing back -1.
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Reason valueOf(int value) {
        // Deprecated alias that behaves exactly like forNumber, including returning null for
        // unknown numbers.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static Reason forNumber(int value) {
        // Maps wire numbers to constants. Any number other than 0 or 1, such as 7 or -1, yields
        // null, and getReason turns that null into UNRECOGNIZED.
        switch (value) {
          case 0: return REASON_UNSPECIFIED;
          case 1: return EXTERNAL_SERVICE;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup to the protobuf runtime. Because it delegates to
       * forNumber, unknown numbers resolve to null.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<Reason>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * A stateless lookup created once per class. findValueByNumber simply forwards to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Reason> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Reason>() {
              @java.lang.Override
              public Reason findValueByNumber(int number) {
                return Reason.forNumber(number);
              }
            };

      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        // UNRECOGNIZED has no entry in the descriptor's value list, so it is rejected before the
        // list is indexed.
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalStateException(
              "Can't get the descriptor of an unrecognized enum value.");
        }
        // Indexes the descriptor values by ordinal(). This relies on REASON_UNSPECIFIED and
        // EXTERNAL_SERVICE sitting at ordinals 0 and 1, in the same order as the descriptor lists
        // them.
        return getDescriptor().getValues().get(ordinal());
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        // Instance form of the static getDescriptor, so a Reason value can report its enum type
        // through the ProtocolMessageEnum interface.
        return getDescriptor();
      }
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        // Reason is the enum at index 0 of Unauthorized's enum types, so its descriptor is read
        // from there.
        return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * values() returns a new array on each call, so the array is cached once for the
       * descriptor-based valueOf to index into.
       */
      private static final Reason[] VALUES = values();

      public static Reason valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // A value descriptor from another enum type would index the wrong table, so it is refused
        // with IllegalArgumentException.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // An index of -1 maps to UNRECOGNIZED instead of reaching VALUES[-1], which would throw
        // ArrayIndexOutOfBoundsException.
        if (desc.getIndex() == -1) {
          return UNRECOGNIZED;
        }
        // The descriptor index equals the ordinal here: index 0 gives REASON_UNSPECIFIED and index
        // 1 gives EXTERNAL_SERVICE.
        return VALUES[desc.getIndex()];
      }

      /**
       * The wire number for this constant; for UNRECOGNIZED it holds -1, which getNumber never
       * returns.
       */
      private final int value;

      private Reason(int value) {
        this.value = value;
      }

    }

    /**
     * Wire field number of reason. hashCode also mixes it in before the field's value.
     */
    public static final int REASON_FIELD_NUMBER = 1;
    /**
     * Raw enum number as read or set. It can hold values outside Reason, for example 5, which
     * getReason reports as UNRECOGNIZED while writeTo still writes 5.
     */
    private int reason_;
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
     * @return The enum numeric value on the wire for reason.
     */
    @java.lang.Override public int getReasonValue() {
      // Returns the stored number unchecked, so a parsed 5 comes back as 5.
      return reason_;
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
     * @return The reason.
     */
    @java.lang.Override public Reason getReason() {
      // Converts through forNumber and replaces a null result with UNRECOGNIZED, so callers get a
      // constant rather than null. For example, reason_ 1 gives EXTERNAL_SERVICE and reason_ 9
      // gives UNRECOGNIZED.
      Reason result = Reason.forNumber(reason_);
      return result == null ? Reason.UNRECOGNIZED : result;
    }

    /**
     * Cache of the initialization check: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Unauthorized declares no required fields, so the first check can store 1 and report true
      // without looking at reason_.
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Proto3-style default skipping: reason 0 is not written at all. A parser that finds the
      // field missing leaves reason_ at its initial 0, so the value round-trips.
      if (reason_ != Reason.REASON_UNSPECIFIED.getNumber()) {
        output.writeEnum(1, reason_);
      }
      // Fields that were not recognised during parsing are written back after the known field, so
      // a parse followed by writeTo keeps them.
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize of -1 means the size has not been computed yet. Otherwise the cached value is
      // returned, which is valid because the message does not change after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // With reason_ 1, computeEnumSize(1, 1) is 1 tag byte plus 1 varint byte, giving 2. A
      // reason_ of 0 contributes nothing.
      if (reason_ != Reason.REASON_UNSPECIFIED.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, reason_);
      }
      // The unknown fields' size is added so that the total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      // Identity short-cut; the field comparison below is skipped when both references are the
      // same object.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized)) {
        // Other object types are handed to the superclass comparison instead of being rejected
        // outright.
        return super.equals(obj);
      }
      io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized other = (io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized) obj;

      // Compares raw numbers, so two messages that both carry the unknown number 5 are equal even
      // though both report UNRECOGNIZED.
      if (reason_ != other.reason_) return false;
      // Unknown fields take part in equality, so messages that differ only in unrecognised wire
      // data are not equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // A stored value of 0 means not yet computed. A hash that happens to be 0 is recomputed on
      // each call, which gives the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from seed 41 and folds in the descriptor, the field number and the raw reason with
      // fixed multipliers. The message type is part of the hash as well as its contents.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + REASON_FIELD_NUMBER;
      hash = (53 * hash) + reason_;
      // Unknown fields are mixed in last, which matches equals, where they also count.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The in-memory parseFrom overloads (ByteBuffer, ByteString, byte[]) delegate to PARSER. A
     * malformed or truncated input throws InvalidProtocolBufferException. The overloads that take
     * an ExtensionRegistryLite pass it on to the parse.
     */
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which reports plain I/O failures as
     * IOException instead of wrapping them as InvalidProtocolBufferException.
     */
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several Unauthorized
     * messages can be read one after another from one stream.
     */
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Parses from an already positioned CodedInputStream, continuing from wherever the caller left
     * it.
     */
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Since DEFAULT_INSTANCE.toBuilder takes its empty-builder branch, this returns a builder
      // with reason_ 0 and no presence bits set.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized prototype) {
      // Starts from an empty builder and merges the prototype. A prototype reason of 0 leaves the
      // builder's reason untouched, per mergeFrom below.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge. Any other instance is
      // merged into a new builder, which copies a non-zero reason and its unknown fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    public Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Builder attached to a parent, so that its edits notify the enclosing builder through
      // onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.UnauthorizedOrBuilder {
      /**
       * Unauthorized.Builder holds a mutable reason_ and a presence bit. It exposes the same
       * descriptor as the message, so reflective code sees one schema for both.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_descriptor;
      }

      /**
       * The same accessor table as the message, bound so that reflective setField calls on the
       * builder work.
       */
      @java.lang.Override
      public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.class, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder.class);
      }

      // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.newBuilder()
      private Builder() {

      }

      /**
       * Used by newBuilderForType(parent). The superclass stores the parent, which later onChanged
       * calls notify.
       */
      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        // The superclass clears unknown fields. The lines after it reset the presence bit and set
        // reason_ back to 0, the same state as a new builder.
        super.clear();
        bitField0_ = 0;
        reason_ = 0;

        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_descriptor;
      }

      @java.lang.Override
      public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized getDefaultInstanceForType() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance();
      }

      @java.lang.Override
      public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized build() {
        // build differs from buildPartial only by the initialization check. With no required
        // fields that check passes, so the exception is not reached in practice.
        io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized buildPartial() {
        // A new message is created on each call, so messages built earlier are not affected by
        // later builder edits.
        io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized result = new io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized(this);
        // When no bit is set, the copy step is skipped and the result keeps reason_ 0 from the
        // private constructor.
        if (bitField0_ != 0) { buildPartial0(result); }
        // onBuilt records that the builder's current state has been handed out as a message.
        onBuilt();
        return result;
      }

      private void buildPartial0(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized result) {
        // Copies reason_ only when bit 0x1 shows that it was set, parsed or merged. An untouched
        // builder leaves the result at 0.
        int from_bitField0_ = bitField0_;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.reason_ = reason_;
        }
      }

      @java.lang.Override
      public Builder clone() {
        // clone and the reflective setField, clearField, clearOneof, setRepeatedField and
        // addRepeatedField overrides only narrow the return type to this Builder so that calls can
        // be chained.
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // An Unauthorized is merged field by field through the typed overload below. Any other
        // message type falls back to the superclass's reflective merge.
        if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized) {
          return mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized other) {
        // Merging the shared default changes nothing, so it returns at once without calling
        // onChanged.
        if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance()) return this;
        // A zero reason in other is taken as not set and does not overwrite. For example, merging
        // reason 0 into a builder holding 1 keeps 1, while merging 1 into 0 gives 1.
        if (other.reason_ != 0) {
          setReasonValue(other.getReasonValue());
        }
        // Unknown fields from other are appended to this builder's unknown fields rather than
        // replacing them.
        this.mergeUnknownFields(other.getUnknownFields());
        // Tells a parent builder, if one is attached, that this builder's content changed.
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Unauthorized has no required fields, so the builder always reports itself complete.
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and the wire type as (field << 3) | type. readTag
            // returns 0 at the end of input.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means no more data, which ends the loop normally.
              case 0:
                done = true;
                break;
              // Tag 8 is field 1 with wire type 0 (varint), that is, reason. Any number is stored,
              // including ones Reason does not know, and a repeated occurrence overwrites the
              // earlier value.
              case 8: {
                reason_ = input.readEnum();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              default: {
                // Tags for other fields are kept as unknown fields. parseUnknownField returns
                // false on an end-group tag, which also ends this message.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // If the parse error wraps an underlying IOException, that IOException is rethrown;
          // otherwise the parse error itself propagates.
          throw e.unwrapIOException();
        } finally {
          // Runs even when parsing fails, so a parent builder hears about the fields that were
          // read before the failure.
          onChanged();
        } // finally
        return this;
      }
      /**
       * Builder presence mask; bit 0x1 is set once reason has been assigned, parsed or merged.
       */
      private int bitField0_;

      /**
       * Starts at 0 (REASON_UNSPECIFIED), the same as a fresh message.
       */
      private int reason_ = 0;
      /**
       * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
       * @return The enum numeric value on the wire for reason.
       */
      @java.lang.Override public int getReasonValue() {
        // Returns the raw number held by the builder, including numbers that Reason does not list.
        return reason_;
      }
      /**
       * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
       * @param value The enum numeric value on the wire for reason to set.
       * @return This builder for chaining.
       */
      public Builder setReasonValue(int value) {
        // Accepts any int without checking it against Reason. For example, setReasonValue(5) makes
        // getReason report UNRECOGNIZED while the built message still writes 5.
        reason_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
       * @return The reason.
       */
      @java.lang.Override
      public Reason getReason() {
        // The same mapping as the message's getReason, applied to the builder's current number.
        Reason result = Reason.forNumber(reason_);
        return result == null ? Reason.UNRECOGNIZED : result;
      }
      /**
       * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
       * @param value The reason to set.
       * @return This builder for chaining.
       */
      public Builder setReason(Reason value) {
        // Null is rejected. Passing UNRECOGNIZED makes getNumber throw IllegalArgumentException;
        // setReasonValue is the way to store a number outside Reason.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        reason_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Reason reason = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearReason() {
        // Drops the presence bit and returns reason_ to 0, so a later buildPartial leaves the
        // message's reason at 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        reason_ = 0;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // These final overrides of the unknown-field setters only pin the return type to this
        // Builder.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * The shared empty Unauthorized. newBuilder, the default check in mergeFrom and
     * getUnauthorizedDetails all compare against or return this instance.
     */
    private static final io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so reason_ is 0 and there are no unknown fields.
      DEFAULT_INSTANCE = new io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized();
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized getDefaultInstance() {
      // Returns the same shared object on every call; callers can compare against it with ==.
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser shared by every parseFrom overload. It fills a new builder and returns buildPartial
     * without an initialization check, which the AbstractParser entry points perform after this
     * method returns.
     */
    private static final com.google.protobuf.Parser<Unauthorized>
        PARSER = new com.google.protobuf.AbstractParser<Unauthorized>() {
      @java.lang.Override
      public Unauthorized parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // A fresh empty builder is used for each parse, so concurrent parses do not share state.
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On malformed input the exception carries whatever was read so far, as a partial
          // message, for callers that want it.
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // The unchecked initialization failure is converted to the checked
          // InvalidProtocolBufferException, again with the partial message attached.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          // Plain I/O failures are wrapped as well, so callers of parsePartialFrom see one
          // exception type.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        // Returns the parsed message even if it is incomplete. Completeness is checked by the
        // caller-facing parse methods.
        return builder.buildPartial();
      }
    };

    /**
     * parser and getParserForType both return the one shared PARSER.
     */
    public static com.google.protobuf.Parser<Unauthorized> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<Unauthorized> getParserForType() {
      // Instance form of parser(), used by code that holds only a message object.
      return PARSER;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized getDefaultInstanceForType() {
      // Instance form of getDefaultInstance.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Each flag from here on is a proto3 bool with no presence tracking in the built message: false
   * is the default, is not written, and cannot be told apart from an absent field.
   */
  public static final int FAILED_LOCAL_HEALTHCHECK_FIELD_NUMBER = 1;
  private boolean failedLocalHealthcheck_ = false;
  /**
   * <code>bool failed_local_healthcheck = 1;</code>
   * @return The failedLocalHealthcheck.
   */
  @java.lang.Override
  public boolean getFailedLocalHealthcheck() {
    return failedLocalHealthcheck_;
  }

  public static final int NO_HEALTHY_UPSTREAM_FIELD_NUMBER = 2;
  private boolean noHealthyUpstream_ = false;
  /**
   * <code>bool no_healthy_upstream = 2;</code>
   * @return The noHealthyUpstream.
   */
  @java.lang.Override
  public boolean getNoHealthyUpstream() {
    return noHealthyUpstream_;
  }

  public static final int UPSTREAM_REQUEST_TIMEOUT_FIELD_NUMBER = 3;
  private boolean upstreamRequestTimeout_ = false;
  /**
   * <code>bool upstream_request_timeout = 3;</code>
   * @return The upstreamRequestTimeout.
   */
  @java.lang.Override
  public boolean getUpstreamRequestTimeout() {
    return upstreamRequestTimeout_;
  }

  public static final int LOCAL_RESET_FIELD_NUMBER = 4;
  private boolean localReset_ = false;
  /**
   * <code>bool local_reset = 4;</code>
   * @return The localReset.
   */
  @java.lang.Override
  public boolean getLocalReset() {
    return localReset_;
  }

  public static final int UPSTREAM_REMOTE_RESET_FIELD_NUMBER = 5;
  private boolean upstreamRemoteReset_ = false;
  /**
   * <code>bool upstream_remote_reset = 5;</code>
   * @return The upstreamRemoteReset.
   */
  @java.lang.Override
  public boolean getUpstreamRemoteReset() {
    return upstreamRemoteReset_;
  }

  public static final int UPSTREAM_CONNECTION_FAILURE_FIELD_NUMBER = 6;
  private boolean upstreamConnectionFailure_ = false;
  /**
   * <code>bool upstream_connection_failure = 6;</code>
   * @return The upstreamConnectionFailure.
   */
  @java.lang.Override
  public boolean getUpstreamConnectionFailure() {
    return upstreamConnectionFailure_;
  }

  public static final int UPSTREAM_CONNECTION_TERMINATION_FIELD_NUMBER = 7;
  private boolean upstreamConnectionTermination_ = false;
  /**
   * <code>bool upstream_connection_termination = 7;</code>
   * @return The upstreamConnectionTermination.
   */
  @java.lang.Override
  public boolean getUpstreamConnectionTermination() {
    return upstreamConnectionTermination_;
  }

  public static final int UPSTREAM_OVERFLOW_FIELD_NUMBER = 8;
  private boolean upstreamOverflow_ = false;
  /**
   * <code>bool upstream_overflow = 8;</code>
   * @return The upstreamOverflow.
   */
  @java.lang.Override
  public boolean getUpstreamOverflow() {
    return upstreamOverflow_;
  }

  public static final int NO_ROUTE_FOUND_FIELD_NUMBER = 9;
  private boolean noRouteFound_ = false;
  /**
   * <code>bool no_route_found = 9;</code>
   * @return The noRouteFound.
   */
  @java.lang.Override
  public boolean getNoRouteFound() {
    return noRouteFound_;
  }

  public static final int DELAY_INJECTED_FIELD_NUMBER = 10;
  private boolean delayInjected_ = false;
  /**
   * <code>bool delay_injected = 10;</code>
   * @return The delayInjected.
   */
  @java.lang.Override
  public boolean getDelayInjected() {
    return delayInjected_;
  }

  public static final int FAULT_INJECTED_FIELD_NUMBER = 11;
  private boolean faultInjected_ = false;
  /**
   * <code>bool fault_injected = 11;</code>
   * @return The faultInjected.
   */
  @java.lang.Override
  public boolean getFaultInjected() {
    return faultInjected_;
  }

  public static final int RATE_LIMITED_FIELD_NUMBER = 12;
  private boolean rateLimited_ = false;
  /**
   * <code>bool rate_limited = 12;</code>
   * @return The rateLimited.
   */
  @java.lang.Override
  public boolean getRateLimited() {
    return rateLimited_;
  }

  public static final int UNAUTHORIZED_DETAILS_FIELD_NUMBER = 13;
  /**
   * Set from the builder only when the builder marked field 13 present. Otherwise it stays null,
   * and the getters substitute the shared default instance.
   */
  private io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorizedDetails_;
  /**
   * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
   * @return Whether the unauthorizedDetails field is set.
   */
  @java.lang.Override
  public boolean hasUnauthorizedDetails() {
    // Presence comes from bit 0x1 of the message mask, not from a null check. A field explicitly
    // set to the default Unauthorized therefore still counts as present.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
   * @return The unauthorizedDetails.
   */
  @java.lang.Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized getUnauthorizedDetails() {
    // Never returns null: an unset field reads as the empty Unauthorized, whose getReason gives
    // REASON_UNSPECIFIED.
    return unauthorizedDetails_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance() : unauthorizedDetails_;
  }
  /**
   * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.UnauthorizedOrBuilder getUnauthorizedDetailsOrBuilder() {
    // On a built message the value is already immutable, so the same object serves as its own
    // read-only view.
    return unauthorizedDetails_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance() : unauthorizedDetails_;
  }

  public static final int RATE_LIMIT_SERVICE_ERROR_FIELD_NUMBER = 14;
  private boolean rateLimitServiceError_ = false;
  /**
   * <code>bool rate_limit_service_error = 14;</code>
   * @return The rateLimitServiceError.
   */
  @java.lang.Override
  public boolean getRateLimitServiceError() {
    return rateLimitServiceError_;
  }

  public static final int DOWNSTREAM_CONNECTION_TERMINATION_FIELD_NUMBER = 15;
  private boolean downstreamConnectionTermination_ = false;
  /**
   * <code>bool downstream_connection_termination = 15;</code>
   * @return The downstreamConnectionTermination.
   */
  @java.lang.Override
  public boolean getDownstreamConnectionTermination() {
    return downstreamConnectionTermination_;
  }

  public static final int UPSTREAM_RETRY_LIMIT_EXCEEDED_FIELD_NUMBER = 16;
  private boolean upstreamRetryLimitExceeded_ = false;
  /**
   * <code>bool upstream_retry_limit_exceeded = 16;</code>
   * @return The upstreamRetryLimitExceeded.
   */
  @java.lang.Override
  public boolean getUpstreamRetryLimitExceeded() {
    return upstreamRetryLimitExceeded_;
  }

  public static final int STREAM_IDLE_TIMEOUT_FIELD_NUMBER = 17;
  private boolean streamIdleTimeout_ = false;
  /**
   * <code>bool stream_idle_timeout = 17;</code>
   * @return The streamIdleTimeout.
   */
  @java.lang.Override
  public boolean getStreamIdleTimeout() {
    return streamIdleTimeout_;
  }

  public static final int INVALID_ENVOY_REQUEST_HEADERS_FIELD_NUMBER = 18;
  private boolean invalidEnvoyRequestHeaders_ = false;
  /**
   * <code>bool invalid_envoy_request_headers = 18;</code>
   * @return The invalidEnvoyRequestHeaders.
   */
  @java.lang.Override
  public boolean getInvalidEnvoyRequestHeaders() {
    return invalidEnvoyRequestHeaders_;
  }

  public static final int DOWNSTREAM_PROTOCOL_ERROR_FIELD_NUMBER = 19;
  private boolean downstreamProtocolError_ = false;
  /**
   * <code>bool downstream_protocol_error = 19;</code>
   * @return The downstreamProtocolError.
   */
  @java.lang.Override
  public boolean getDownstreamProtocolError() {
    return downstreamProtocolError_;
  }

  public static final int UPSTREAM_MAX_STREAM_DURATION_REACHED_FIELD_NUMBER = 20;
  private boolean upstreamMaxStreamDurationReached_ = false;
  /**
   * <code>bool upstream_max_stream_duration_reached = 20;</code>
   * @return The upstreamMaxStreamDurationReached.
   */
  @java.lang.Override
  public boolean getUpstreamMaxStreamDurationReached() {
    return upstreamMaxStreamDurationReached_;
  }

  public static final int RESPONSE_FROM_CACHE_FILTER_FIELD_NUMBER = 21;
  private boolean responseFromCacheFilter_ = false;
  /**
   * <code>bool response_from_cache_filter = 21;</code>
   * @return The responseFromCacheFilter.
   */
  @java.lang.Override
  public boolean getResponseFromCacheFilter() {
    return responseFromCacheFilter_;
  }

  public static final int NO_FILTER_CONFIG_FOUND_FIELD_NUMBER = 22;
  private boolean noFilterConfigFound_ = false;
  /**
   * <code>bool no_filter_config_found = 22;</code>
   * @return The noFilterConfigFound.
   */
  @java.lang.Override
  public boolean getNoFilterConfigFound() {
    return noFilterConfigFound_;
  }

  public static final int DURATION_TIMEOUT_FIELD_NUMBER = 23;
  private boolean durationTimeout_ = false;
  /**
   * <code>bool duration_timeout = 23;</code>
   * @return The durationTimeout.
   */
  @java.lang.Override
  public boolean getDurationTimeout() {
    return durationTimeout_;
  }

  public static final int UPSTREAM_PROTOCOL_ERROR_FIELD_NUMBER = 24;
  private boolean upstreamProtocolError_ = false;
  /**
   * <code>bool upstream_protocol_error = 24;</code>
   * @return The upstreamProtocolError.
   */
  @java.lang.Override
  public boolean getUpstreamProtocolError() {
    return upstreamProtocolError_;
  }

  public static final int NO_CLUSTER_FOUND_FIELD_NUMBER = 25;
  private boolean noClusterFound_ = false;
  /**
   * <code>bool no_cluster_found = 25;</code>
   * @return The noClusterFound.
   */
  @java.lang.Override
  public boolean getNoClusterFound() {
    return noClusterFound_;
  }

  public static final int OVERLOAD_MANAGER_FIELD_NUMBER = 26;
  private boolean overloadManager_ = false;
  /**
   * <code>bool overload_manager = 26;</code>
   * @return The overloadManager.
   */
  @java.lang.Override
  public boolean getOverloadManager() {
    return overloadManager_;
  }

  public static final int DNS_RESOLUTION_FAILURE_FIELD_NUMBER = 27;
  private boolean dnsResolutionFailure_ = false;
  /**
   * <code>bool dns_resolution_failure = 27;</code>
   * @return The dnsResolutionFailure.
   */
  @java.lang.Override
  public boolean getDnsResolutionFailure() {
    return dnsResolutionFailure_;
  }

  public static final int DOWNSTREAM_REMOTE_RESET_FIELD_NUMBER = 28;
  private boolean downstreamRemoteReset_ = false;
  /**
   * <code>bool downstream_remote_reset = 28;</code>
   * @return The downstreamRemoteReset.
   */
  @java.lang.Override
  public boolean getDownstreamRemoteReset() {
    return downstreamRemoteReset_;
  }

  /**
   * Cache of the initialization check with states -1, 1 and 0, as in Unauthorized.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // ResponseFlags declares no required fields, and Unauthorized's check never fails, so the
    // first call stores 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending field-number order, and a flag is emitted only when it is
    // true. A message with every flag false and no nested field writes only its unknown fields.
    if (failedLocalHealthcheck_ != false) {
      output.writeBool(1, failedLocalHealthcheck_);
    }
    if (noHealthyUpstream_ != false) {
      output.writeBool(2, noHealthyUpstream_);
    }
    if (upstreamRequestTimeout_ != false) {
      output.writeBool(3, upstreamRequestTimeout_);
    }
    if (localReset_ != false) {
      output.writeBool(4, localReset_);
    }
    if (upstreamRemoteReset_ != false) {
      output.writeBool(5, upstreamRemoteReset_);
    }
    if (upstreamConnectionFailure_ != false) {
      output.writeBool(6, upstreamConnectionFailure_);
    }
    if (upstreamConnectionTermination_ != false) {
      output.writeBool(7, upstreamConnectionTermination_);
    }
    if (upstreamOverflow_ != false) {
      output.writeBool(8, upstreamOverflow_);
    }
    if (noRouteFound_ != false) {
      output.writeBool(9, noRouteFound_);
    }
    if (delayInjected_ != false) {
      output.writeBool(10, delayInjected_);
    }
    if (faultInjected_ != false) {
      output.writeBool(11, faultInjected_);
    }
    if (rateLimited_ != false) {
      output.writeBool(12, rateLimited_);
    }
    // The nested message is written whenever its presence bit is set, even if it is empty. An
    // empty Unauthorized costs 2 bytes: tag 106 and length 0.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(13, getUnauthorizedDetails());
    }
    if (rateLimitServiceError_ != false) {
      output.writeBool(14, rateLimitServiceError_);
    }
    if (downstreamConnectionTermination_ != false) {
      output.writeBool(15, downstreamConnectionTermination_);
    }
    if (upstreamRetryLimitExceeded_ != false) {
      output.writeBool(16, upstreamRetryLimitExceeded_);
    }
    if (streamIdleTimeout_ != false) {
      output.writeBool(17, streamIdleTimeout_);
    }
    if (invalidEnvoyRequestHeaders_ != false) {
      output.writeBool(18, invalidEnvoyRequestHeaders_);
    }
    if (downstreamProtocolError_ != false) {
      output.writeBool(19, downstreamProtocolError_);
    }
    if (upstreamMaxStreamDurationReached_ != false) {
      output.writeBool(20, upstreamMaxStreamDurationReached_);
    }
    if (responseFromCacheFilter_ != false) {
      output.writeBool(21, responseFromCacheFilter_);
    }
    if (noFilterConfigFound_ != false) {
      output.writeBool(22, noFilterConfigFound_);
    }
    if (durationTimeout_ != false) {
      output.writeBool(23, durationTimeout_);
    }
    if (upstreamProtocolError_ != false) {
      output.writeBool(24, upstreamProtocolError_);
    }
    if (noClusterFound_ != false) {
      output.writeBool(25, noClusterFound_);
    }
    if (overloadManager_ != false) {
      output.writeBool(26, overloadManager_);
    }
    if (dnsResolutionFailure_ != false) {
      output.writeBool(27, dnsResolutionFailure_);
    }
    if (downstreamRemoteReset_ != false) {
      output.writeBool(28, downstreamRemoteReset_);
    }
    // Unknown fields are appended after the known ones, which preserves data this class does not
    // recognise through a parse-and-write round trip.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A memoizedSize of -1 means not computed. The cached size stays valid because the built
    // message does not change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // A true bool in fields 1 to 15 costs 2 bytes: a one-byte tag (field number times 8 is below
    // 128) plus a one-byte value. Field 1 true therefore adds 2.
    if (failedLocalHealthcheck_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, failedLocalHealthcheck_);
    }
    if (noHealthyUpstream_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(2, noHealthyUpstream_);
    }
    if (upstreamRequestTimeout_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, upstreamRequestTimeout_);
    }
    if (localReset_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(4, localReset_);
    }
    if (upstreamRemoteReset_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, upstreamRemoteReset_);
    }
    if (upstreamConnectionFailure_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, upstreamConnectionFailure_);
    }
    if (upstreamConnectionTermination_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(7, upstreamConnectionTermination_);
    }
    if (upstreamOverflow_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, upstreamOverflow_);
    }
    if (noRouteFound_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, noRouteFound_);
    }
    if (delayInjected_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(10, delayInjected_);
    }
    if (faultInjected_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(11, faultInjected_);
    }
    if (rateLimited_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(12, rateLimited_);
    }
    // computeMessageSize adds the tag, the varint length and the nested size. Field 13 holding
    // reason 1 costs 1 + 1 + 2 = 4 bytes.
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getUnauthorizedDetails());
    }
    if (rateLimitServiceError_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(14, rateLimitServiceError_);
    }
    if (downstreamConnectionTermination_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(15, downstreamConnectionTermination_);
    }
    // From field 16 on, the tag (16 × 8 = 128) needs a two-byte varint, so a true flag costs 3
    // bytes. For example, fields 1 and 28 both true add up to 2 + 3 = 5.
    if (upstreamRetryLimitExceeded_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(16, upstreamRetryLimitExceeded_);
    }
    if (streamIdleTimeout_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(17, streamIdleTimeout_);
    }
    if (invalidEnvoyRequestHeaders_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(18, invalidEnvoyRequestHeaders_);
    }
    if (downstreamProtocolError_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(19, downstreamProtocolError_);
    }
    if (upstreamMaxStreamDurationReached_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(20, upstreamMaxStreamDurationReached_);
    }
    if (responseFromCacheFilter_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(21, responseFromCacheFilter_);
    }
    if (noFilterConfigFound_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(22, noFilterConfigFound_);
    }
    if (durationTimeout_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(23, durationTimeout_);
    }
    if (upstreamProtocolError_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(24, upstreamProtocolError_);
    }
    if (noClusterFound_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(25, noClusterFound_);
    }
    if (overloadManager_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(26, overloadManager_);
    }
    if (dnsResolutionFailure_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(27, dnsResolutionFailure_);
    }
    if (downstreamRemoteReset_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(28, downstreamRemoteReset_);
    }
    // Unknown-field bytes are included so that the total matches what writeTo produces.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity short-cut before comparing the 28 flags and the nested message.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags)) {
      // Other object types are handed to the superclass comparison.
      return super.equals(obj);
    }
    io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags other = (io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags) obj;

    // Flags are compared by value through the getters; a difference in any one of them makes the
    // messages unequal.
    if (getFailedLocalHealthcheck()
        != other.getFailedLocalHealthcheck()) return false;
    if (getNoHealthyUpstream()
        != other.getNoHealthyUpstream()) return false;
    if (getUpstreamRequestTimeout()
        != other.getUpstreamRequestTimeout()) return false;
    if (getLocalReset()
        != other.getLocalReset()) return false;
    if (getUpstreamRemoteReset()
        != other.getUpstreamRemoteReset()) return false;
    if (getUpstreamConnectionFailure()
        != other.getUpstreamConnectionFailure()) return false;
    if (getUpstreamConnectionTermination()
        != other.getUpstreamConnectionTermination()) return false;
    if (getUpstreamOverflow()
        != other.getUpstreamOverflow()) return false;
    if (getNoRouteFound()
        != other.getNoRouteFound()) return false;
    if (getDelayInjected()
        != other.getDelayInjected()) return false;
    if (getFaultInjected()
        != other.getFaultInjected()) return false;
    if (getRateLimited()
        != other.getRateLimited()) return false;
    // Presence must match before contents are compared. A message with unauthorized_details set to
    // an empty Unauthorized is not equal to one without the field.
    if (hasUnauthorizedDetails() != other.hasUnauthorizedDetails()) return false;
    if (hasUnauthorizedDetails()) {
      // Contents are compared only when both sides have the field, using Unauthorized.equals,
      // which looks at the raw reason and unknown fields.
      if (!getUnauthorizedDetails()
          .equals(other.getUnauthorizedDetails())) return false;
    }
    if (getRateLimitServiceError()
        != other.getRateLimitServiceError()) return false;
    if (getDownstreamConnectionTermination()
        != other.getDownstreamConnectionTermination()) return false;
    if (getUpstreamRetryLimitExceeded()
        != other.getUpstreamRetryLimitExceeded()) return false;
    if (getStreamIdleTimeout()
        != other.getStreamIdleTimeout()) return false;
    if (getInvalidEnvoyRequestHeaders()
        != other.getInvalidEnvoyRequestHeaders()) return false;
    if (getDownstreamProtocolError()
        != other.getDownstreamProtocolError()) return false;
    if (getUpstreamMaxStreamDurationReached()
        != other.getUpstreamMaxStreamDurationReached()) return false;
    if (getResponseFromCacheFilter()
        != other.getResponseFromCacheFilter()) return false;
    if (getNoFilterConfigFound()
        != other.getNoFilterConfigFound()) return false;
    if (getDurationTimeout()
        != other.getDurationTimeout()) return false;
    if (getUpstreamProtocolError()
        != other.getUpstreamProtocolError()) return false;
    if (getNoClusterFound()
        != other.getNoClusterFound()) return false;
    if (getOverloadManager()
        != other.getOverloadManager()) return false;
    if (getDnsResolutionFailure()
        != other.getDnsResolutionFailure()) return false;
    if (getDownstreamRemoteReset()
        != other.getDownstreamRemoteReset()) return false;
    // Unrecognised wire data also has to match for the messages to count as equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A cached value of 0 means not computed, as in Unauthorized.hashCode.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from seed 41 and the descriptor. Then, for each flag, the field number is mixed with
    // multiplier 37 and the value with 53, where hashBoolean yields 1231 for true and 1237 for
    // false.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FAILED_LOCAL_HEALTHCHECK_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getFailedLocalHealthcheck());
    hash = (37 * hash) + NO_HEALTHY_UPSTREAM_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getNoHealthyUpstream());
    hash = (37 * hash) + UPSTREAM_REQUEST_TIMEOUT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamRequestTimeout());
    hash = (37 * hash) + LOCAL_RESET_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getLocalReset());
    hash = (37 * hash) + UPSTREAM_REMOTE_RESET_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamRemoteReset());
    hash = (37 * hash) + UPSTREAM_CONNECTION_FAILURE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamConnectionFailure());
    hash = (37 * hash) + UPSTREAM_CONNECTION_TERMINATION_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamConnectionTermination());
    hash = (37 * hash) + UPSTREAM_OVERFLOW_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamOverflow());
    hash = (37 * hash) + NO_ROUTE_FOUND_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getNoRouteFound());
    hash = (37 * hash) + DELAY_INJECTED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDelayInjected());
    hash = (37 * hash) + FAULT_INJECTED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getFaultInjected());
    hash = (37 * hash) + RATE_LIMITED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getRateLimited());
    // The nested field adds to the hash only when present, matching equals, which ignores its
    // contents when absent.
    if (hasUnauthorizedDetails()) {
      hash = (37 * hash) + UNAUTHORIZED_DETAILS_FIELD_NUMBER;
      hash = (53 * hash) + getUnauthorizedDetails().hashCode();
    }
    hash = (37 * hash) + RATE_LIMIT_SERVICE_ERROR_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getRateLimitServiceError());
    hash = (37 * hash) + DOWNSTREAM_CONNECTION_TERMINATION_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDownstreamConnectionTermination());
    hash = (37 * hash) + UPSTREAM_RETRY_LIMIT_EXCEEDED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamRetryLimitExceeded());
    hash = (37 * hash) + STREAM_IDLE_TIMEOUT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getStreamIdleTimeout());
    hash = (37 * hash) + INVALID_ENVOY_REQUEST_HEADERS_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getInvalidEnvoyRequestHeaders());
    hash = (37 * hash) + DOWNSTREAM_PROTOCOL_ERROR_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDownstreamProtocolError());
    hash = (37 * hash) + UPSTREAM_MAX_STREAM_DURATION_REACHED_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamMaxStreamDurationReached());
    hash = (37 * hash) + RESPONSE_FROM_CACHE_FILTER_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getResponseFromCacheFilter());
    hash = (37 * hash) + NO_FILTER_CONFIG_FOUND_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getNoFilterConfigFound());
    hash = (37 * hash) + DURATION_TIMEOUT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDurationTimeout());
    hash = (37 * hash) + UPSTREAM_PROTOCOL_ERROR_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getUpstreamProtocolError());
    hash = (37 * hash) + NO_CLUSTER_FOUND_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getNoClusterFound());
    hash = (37 * hash) + OVERLOAD_MANAGER_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getOverloadManager());
    hash = (37 * hash) + DNS_RESOLUTION_FAILURE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDnsResolutionFailure());
    hash = (37 * hash) + DOWNSTREAM_REMOTE_RESET_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getDownstreamRemoteReset());
    // Unknown fields go in last, so hashCode agrees with equals, which also compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The in-memory parse overloads delegate to PARSER and throw InvalidProtocolBufferException on
   * malformed input. Passing an extension registry only forwards it to the parse.
   */
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream parse through parseWithIOException, so read errors surface as IOException rather than
   * wrapped protobuf exceptions.
   */
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Length-delimited read: a varint byte count comes first, so consecutive ResponseFlags can share
   * one stream.
   */
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from the caller's CodedInputStream at its current position.
   */
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the no-merge branch, so the new builder has every flag
    // false and an empty mask.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags prototype) {
    // The prototype is merged into an empty builder. Only its true flags, its nested field if
    // present and its unknown fields are copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance skips the merge. Any other instance is merged, so the builder starts
    // with the message's true flags and its nested field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The builder is tied to a parent so that its onChanged calls propagate upward.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlagsOrBuilder {
    /**
     * ResponseFlags.Builder holds mutable copies of the 28 flags and the nested field. A 28-bit
     * mask records which of them were assigned, parsed or merged.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor;
    }

    /**
     * Binds reflective setField and getField on this builder to the ResponseFlags schema.
     */
    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.class, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.newBuilder()
    private Builder() {
      // When the runtime's alwaysUseFieldBuilders switch is on, the nested field builder is
      // created up front instead of on demand.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // The superclass stores the parent builder, which later onChanged calls notify.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * If the switch is on, getUnauthorizedDetailsFieldBuilder runs now, which moves the nested
     * value into a SingleFieldBuilderV3.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getUnauthorizedDetailsFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // The superclass clears unknown fields. Everything after it returns each flag and the nested
      // field to the state of a new builder.
      super.clear();
      bitField0_ = 0;
      failedLocalHealthcheck_ = false;
      noHealthyUpstream_ = false;
      upstreamRequestTimeout_ = false;
      localReset_ = false;
      upstreamRemoteReset_ = false;
      upstreamConnectionFailure_ = false;
      upstreamConnectionTermination_ = false;
      upstreamOverflow_ = false;
      noRouteFound_ = false;
      delayInjected_ = false;
      faultInjected_ = false;
      rateLimited_ = false;
      // The nested value is dropped both as a plain field and, below, as a field builder. Leaving
      // either in place would let buildPartial0 pick up the old value after a later set of bit
      // 0x1000.
      unauthorizedDetails_ = null;
      if (unauthorizedDetailsBuilder_ != null) {
        // dispose detaches the old nested builder from this one, so edits made through a reference
        // still held by a caller no longer reach this builder.
        unauthorizedDetailsBuilder_.dispose();
        unauthorizedDetailsBuilder_ = null;
      }
      rateLimitServiceError_ = false;
      downstreamConnectionTermination_ = false;
      upstreamRetryLimitExceeded_ = false;
      streamIdleTimeout_ = false;
      invalidEnvoyRequestHeaders_ = false;
      downstreamProtocolError_ = false;
      upstreamMaxStreamDurationReached_ = false;
      responseFromCacheFilter_ = false;
      noFilterConfigFound_ = false;
      durationTimeout_ = false;
      upstreamProtocolError_ = false;
      noClusterFound_ = false;
      overloadManager_ = false;
      dnsResolutionFailure_ = false;
      downstreamRemoteReset_ = false;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccesslogProto.internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags getDefaultInstanceForType() {
      // Returns the shared empty ResponseFlags.
      return io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.getDefaultInstance();
    }

    @java.lang.Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags build() {
      // build adds the initialization check to buildPartial. With no required fields the check
      // passes, so the exception branch is not expected to run.
      io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags buildPartial() {
      // A new message is created on each call, so later edits to the builder do not alter messages
      // already built.
      io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags result = new io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags(this);
      // An empty mask skips the copy entirely, leaving the result as an all-false message with no
      // nested field.
      if (bitField0_ != 0) { buildPartial0(result); }
      // onBuilt records that the current state has been handed out as a message.
      onBuilt();
      return result;
    }

    private void buildPartial0(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags result) {
      // The builder mask is read once into a local. Builder bit 1 << (n − 1) stands for field n;
      // for example, 0x00000800 is field 12, rate_limited.
      int from_bitField0_ = bitField0_;
      // A flag is copied only when its builder bit is set. An explicitly set false is still
      // copied, which gives the same result as the message's false default.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.failedLocalHealthcheck_ = failedLocalHealthcheck_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.noHealthyUpstream_ = noHealthyUpstream_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.upstreamRequestTimeout_ = upstreamRequestTimeout_;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.localReset_ = localReset_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.upstreamRemoteReset_ = upstreamRemoteReset_;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.upstreamConnectionFailure_ = upstreamConnectionFailure_;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.upstreamConnectionTermination_ = upstreamConnectionTermination_;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.upstreamOverflow_ = upstreamOverflow_;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.noRouteFound_ = noRouteFound_;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.delayInjected_ = delayInjected_;
      }
      if (((from_bitField0_ & 0x00000400) != 0)) {
        result.faultInjected_ = faultInjected_;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        result.rateLimited_ = rateLimited_;
      }
      // The message uses its own mask, in which only bit 0x1 is used, so the builder's bit
      // 0x00001000 for field 13 is translated into it here.
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00001000) != 0)) {
        // If a field builder exists, it owns the value, because unauthorizedDetails_ was set to
        // null when it was created, so the value must be built from it. Otherwise the plain field
        // is used.
        result.unauthorizedDetails_ = unauthorizedDetailsBuilder_ == null
            ? unauthorizedDetails_
            : unauthorizedDetailsBuilder_.build();
        // Marks field 13 present in the message, so hasUnauthorizedDetails, writeTo, equals and
        // hashCode take it into account.
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00002000) != 0)) {
        result.rateLimitServiceError_ = rateLimitServiceError_;
      }
      if (((from_bitField0_ & 0x00004000) != 0)) {
        result.downstreamConnectionTermination_ = downstreamConnectionTermination_;
      }
      if (((from_bitField0_ & 0x00008000) != 0)) {
        result.upstreamRetryLimitExceeded_ = upstreamRetryLimitExceeded_;
      }
      if (((from_bitField0_ & 0x00010000) != 0)) {
        result.streamIdleTimeout_ = streamIdleTimeout_;
      }
      if (((from_bitField0_ & 0x00020000) != 0)) {
        result.invalidEnvoyRequestHeaders_ = invalidEnvoyRequestHeaders_;
      }
      if (((from_bitField0_ & 0x00040000) != 0)) {
        result.downstreamProtocolError_ = downstreamProtocolError_;
      }
      if (((from_bitField0_ & 0x00080000) != 0)) {
        result.upstreamMaxStreamDurationReached_ = upstreamMaxStreamDurationReached_;
      }
      if (((from_bitField0_ & 0x00100000) != 0)) {
        result.responseFromCacheFilter_ = responseFromCacheFilter_;
      }
      if (((from_bitField0_ & 0x00200000) != 0)) {
        result.noFilterConfigFound_ = noFilterConfigFound_;
      }
      if (((from_bitField0_ & 0x00400000) != 0)) {
        result.durationTimeout_ = durationTimeout_;
      }
      if (((from_bitField0_ & 0x00800000) != 0)) {
        result.upstreamProtocolError_ = upstreamProtocolError_;
      }
      if (((from_bitField0_ & 0x01000000) != 0)) {
        result.noClusterFound_ = noClusterFound_;
      }
      if (((from_bitField0_ & 0x02000000) != 0)) {
        result.overloadManager_ = overloadManager_;
      }
      if (((from_bitField0_ & 0x04000000) != 0)) {
        result.dnsResolutionFailure_ = dnsResolutionFailure_;
      }
      if (((from_bitField0_ & 0x08000000) != 0)) {
        result.downstreamRemoteReset_ = downstreamRemoteReset_;
      }
      // Merged with OR into the message mask, which the no-argument constructor left at 0.
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder clone() {
      // clone and the reflective field methods that follow only narrow the return type to this
      // Builder for chaining.
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A ResponseFlags goes through the typed merge below. Any other message falls back to the
      // superclass's reflective merge.
      if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags) {
        return mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags other) {
      // Merging the shared default is a no-op and does not call onChanged.
      if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.getDefaultInstance()) return this;
      // A false flag in other is taken as not set and does not clear a true one here. Flags
      // therefore combine like a logical OR: true merged into false gives true, and false merged
      // into true stays true.
      if (other.getFailedLocalHealthcheck() != false) {
        setFailedLocalHealthcheck(other.getFailedLocalHealthcheck());
      }
      if (other.getNoHealthyUpstream() != false) {
        setNoHealthyUpstream(other.getNoHealthyUpstream());
      }
      if (other.getUpstreamRequestTimeout() != false) {
        setUpstreamRequestTimeout(other.getUpstreamRequestTimeout());
      }
      if (other.getLocalReset() != false) {
        setLocalReset(other.getLocalReset());
      }
      if (other.getUpstreamRemoteReset() != false) {
        setUpstreamRemoteReset(other.getUpstreamRemoteReset());
      }
      if (other.getUpstreamConnectionFailure() != false) {
        setUpstreamConnectionFailure(other.getUpstreamConnectionFailure());
      }
      if (other.getUpstreamConnectionTermination() != false) {
        setUpstreamConnectionTermination(other.getUpstreamConnectionTermination());
      }
      if (other.getUpstreamOverflow() != false) {
        setUpstreamOverflow(other.getUpstreamOverflow());
      }
      if (other.getNoRouteFound() != false) {
        setNoRouteFound(other.getNoRouteFound());
      }
      if (other.getDelayInjected() != false) {
        setDelayInjected(other.getDelayInjected());
      }
      if (other.getFaultInjected() != false) {
        setFaultInjected(other.getFaultInjected());
      }
      if (other.getRateLimited() != false) {
        setRateLimited(other.getRateLimited());
      }
      // The nested message is merged field by field rather than replaced, so an existing non-zero
      // reason survives when other's reason is 0.
      if (other.hasUnauthorizedDetails()) {
        mergeUnauthorizedDetails(other.getUnauthorizedDetails());
      }
      if (other.getRateLimitServiceError() != false) {
        setRateLimitServiceError(other.getRateLimitServiceError());
      }
      if (other.getDownstreamConnectionTermination() != false) {
        setDownstreamConnectionTermination(other.getDownstreamConnectionTermination());
      }
      if (other.getUpstreamRetryLimitExceeded() != false) {
        setUpstreamRetryLimitExceeded(other.getUpstreamRetryLimitExceeded());
      }
      if (other.getStreamIdleTimeout() != false) {
        setStreamIdleTimeout(other.getStreamIdleTimeout());
      }
      if (other.getInvalidEnvoyRequestHeaders() != false) {
        setInvalidEnvoyRequestHeaders(other.getInvalidEnvoyRequestHeaders());
      }
      if (other.getDownstreamProtocolError() != false) {
        setDownstreamProtocolError(other.getDownstreamProtocolError());
      }
      if (other.getUpstreamMaxStreamDurationReached() != false) {
        setUpstreamMaxStreamDurationReached(other.getUpstreamMaxStreamDurationReached());
      }
      if (other.getResponseFromCacheFilter() != false) {
        setResponseFromCacheFilter(other.getResponseFromCacheFilter());
      }
      if (other.getNoFilterConfigFound() != false) {
        setNoFilterConfigFound(other.getNoFilterConfigFound());
      }
      if (other.getDurationTimeout() != false) {
        setDurationTimeout(other.getDurationTimeout());
      }
      if (other.getUpstreamProtocolError() != false) {
        setUpstreamProtocolError(other.getUpstreamProtocolError());
      }
      if (other.getNoClusterFound() != false) {
        setNoClusterFound(other.getNoClusterFound());
      }
      if (other.getOverloadManager() != false) {
        setOverloadManager(other.getOverloadManager());
      }
      if (other.getDnsResolutionFailure() != false) {
        setDnsResolutionFailure(other.getDnsResolutionFailure());
      }
      if (other.getDownstreamRemoteReset() != false) {
        setDownstreamRemoteReset(other.getDownstreamRemoteReset());
      }
      // Unknown fields from other are appended to this builder's set.
      this.mergeUnknownFields(other.getUnknownFields());
      // Notifies a parent builder once for the whole merge, in addition to the calls the
      // individual setters already made.
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field of ResponseFlags is required, so the builder reports itself complete.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type. Bool flags use wire type 0, so flag n
          // arrives as tag 8n.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input and stops the loop normally.
            case 0:
              done = true;
              break;
            // Tag 8 = field 1, varint. A repeated occurrence of a flag overwrites the earlier
            // value; the last one read wins.
            case 8: {
              failedLocalHealthcheck_ = input.readBool();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            // Tag 16 = field 2. The presence bit is set even when the wire carries false, which
            // only affects copying in buildPartial0.
            case 16: {
              noHealthyUpstream_ = input.readBool();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 24: {
              upstreamRequestTimeout_ = input.readBool();
              bitField0_ |= 0x00000004;
              break;
            } // case 24
            case 32: {
              localReset_ = input.readBool();
              bitField0_ |= 0x00000008;
              break;
            } // case 32
            case 40: {
              upstreamRemoteReset_ = input.readBool();
              bitField0_ |= 0x00000010;
              break;
            } // case 40
            case 48: {
              upstreamConnectionFailure_ = input.readBool();
              bitField0_ |= 0x00000020;
              break;
            } // case 48
            case 56: {
              upstreamConnectionTermination_ = input.readBool();
              bitField0_ |= 0x00000040;
              break;
            } // case 56
            case 64: {
              upstreamOverflow_ = input.readBool();
              bitField0_ |= 0x00000080;
              break;
            } // case 64
            case 72: {
              noRouteFound_ = input.readBool();
              bitField0_ |= 0x00000100;
              break;
            } // case 72
            case 80: {
              delayInjected_ = input.readBool();
              bitField0_ |= 0x00000200;
              break;
            } // case 80
            case 88: {
              faultInjected_ = input.readBool();
              bitField0_ |= 0x00000400;
              break;
            } // case 88
            case 96: {
              rateLimited_ = input.readBool();
              bitField0_ |= 0x00000800;
              break;
            } // case 96
            // Tag 106 = (13 << 3) | 2, a length-delimited field. readMessage merges into the
            // single nested builder, so two occurrences of field 13 combine instead of the second
            // replacing the first.
            case 106: {
              input.readMessage(
                  getUnauthorizedDetailsFieldBuilder().getBuilder(),
                  extensionRegistry);
              // The bit is set after the nested read, so a failure inside readMessage leaves the
              // field marked absent even though the nested builder may already exist.
              bitField0_ |= 0x00001000;
              break;
            } // case 106
            // Tag 112 = field 14, the first flag after the nested message.
            case 112: {
              rateLimitServiceError_ = input.readBool();
              bitField0_ |= 0x00002000;
              break;
            } // case 112
            case 120: {
              downstreamConnectionTermination_ = input.readBool();
              bitField0_ |= 0x00004000;
              break;
            } // case 120
            // Tag 128 = field 16. From here on, tags take two varint bytes (0x80 0x01 for 128),
            // which readTag handles transparently.
            case 128: {
              upstreamRetryLimitExceeded_ = input.readBool();
              bitField0_ |= 0x00008000;
              break;
            } // case 128
            case 136: {
              streamIdleTimeout_ = input.readBool();
              bitField0_ |= 0x00010000;
              break;
            } // case 136
            case 144: {
              invalidEnvoyRequestHeaders_ = input.readBool();
              bitField0_ |= 0x00020000;
              break;
            } // case 144
            case 152: {
              downstreamProtocolError_ = input.readBool();
              bitField0_ |= 0x00040000;
              break;
            } // case 152
            case 160: {
              upstreamMaxStreamDurationReached_ = input.readBool();
              bitField0_ |= 0x00080000;
              break;
            } // case 160
            case 168: {
              responseFromCacheFilter_ = input.readBool();
              bitField0_ |= 0x00100000;
              break;
            } // case 168
            case 176: {
              noFilterConfigFound_ = input.readBool();
              bitField0_ |= 0x00200000;
              break;
            } // case 176
            case 184: {
              durationTimeout_ = input.readBool();
              bitField0_ |= 0x00400000;
              break;
            } // case 184
            case 192: {
              upstreamProtocolError_ = input.readBool();
              bitField0_ |= 0x00800000;
              break;
            } // case 192
            case 200: {
              noClusterFound_ = input.readBool();
              bitField0_ |= 0x01000000;
              break;
            } // case 200
            case 208: {
              overloadManager_ = input.readBool();
              bitField0_ |= 0x02000000;
              break;
            } // case 208
            case 216: {
              dnsResolutionFailure_ = input.readBool();
              bitField0_ |= 0x04000000;
              break;
            } // case 216
            // Tag 224 = field 28, the highest field, mapped to the highest mask bit in use,
            // 0x08000000.
            case 224: {
              downstreamRemoteReset_ = input.readBool();
              bitField0_ |= 0x08000000;
              break;
            } // case 224
            default: {
              // Unrecognised tags are stored as unknown fields and written back later. A false
              // return means an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If a wrapped IOException is the cause, it is rethrown as itself; other parse errors
        // propagate unchanged.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder learns about the fields read before the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence mask for fields 1 to 28, with bit 1 << (n − 1) standing for field n.
     * buildPartial0 reads it to decide which fields to copy.
     */
    private int bitField0_;

    /**
     * Builder copy of field 1. It is read back by getFailedLocalHealthcheck and copied by
     * buildPartial0 when bit 0x1 is set.
     */
    private boolean failedLocalHealthcheck_ ;
    /**
     * <code>bool failed_local_healthcheck = 1;</code>
     * @return The failedLocalHealthcheck.
     */
    @java.lang.Override
    public boolean getFailedLocalHealthcheck() {
      return failedLocalHealthcheck_;
    }
    /**
     * <code>bool failed_local_healthcheck = 1;</code>
     * @param value The failedLocalHealthcheck to set.
     * @return This builder for chaining.
     */
    public Builder setFailedLocalHealthcheck(boolean value) {

      // Sets bit 0x00000001 (field 1) even for false, so buildPartial0 copies the value.
      failedLocalHealthcheck_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>bool failed_local_healthcheck = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFailedLocalHealthcheck() {
      // Clearing the bit stops buildPartial0 from copying, and resetting to false keeps the
      // builder's getter consistent with that.
      bitField0_ = (bitField0_ & ~0x00000001);
      failedLocalHealthcheck_ = false;
      onChanged();
      return this;
    }

    private boolean noHealthyUpstream_ ;
    /**
     * <code>bool no_healthy_upstream = 2;</code>
     * @return The noHealthyUpstream.
     */
    @java.lang.Override
    public boolean getNoHealthyUpstream() {
      return noHealthyUpstream_;
    }
    /**
     * <code>bool no_healthy_upstream = 2;</code>
     * @param value The noHealthyUpstream to set.
     * @return This builder for chaining.
     */
    public Builder setNoHealthyUpstream(boolean value) {

      // Field 2, bit 0x00000002.
      noHealthyUpstream_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>bool no_healthy_upstream = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoHealthyUpstream() {
      // Removes field 2's bit, so buildPartial leaves the message flag at false.
      bitField0_ = (bitField0_ & ~0x00000002);
      noHealthyUpstream_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamRequestTimeout_ ;
    /**
     * <code>bool upstream_request_timeout = 3;</code>
     * @return The upstreamRequestTimeout.
     */
    @java.lang.Override
    public boolean getUpstreamRequestTimeout() {
      return upstreamRequestTimeout_;
    }
    /**
     * <code>bool upstream_request_timeout = 3;</code>
     * @param value The upstreamRequestTimeout to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamRequestTimeout(boolean value) {

      // Field 3, bit 0x00000004.
      upstreamRequestTimeout_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_request_timeout = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamRequestTimeout() {
      bitField0_ = (bitField0_ & ~0x00000004);
      upstreamRequestTimeout_ = false;
      onChanged();
      return this;
    }

    private boolean localReset_ ;
    /**
     * <code>bool local_reset = 4;</code>
     * @return The localReset.
     */
    @java.lang.Override
    public boolean getLocalReset() {
      return localReset_;
    }
    /**
     * <code>bool local_reset = 4;</code>
     * @param value The localReset to set.
     * @return This builder for chaining.
     */
    public Builder setLocalReset(boolean value) {

      // Field 4, bit 0x00000008.
      localReset_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>bool local_reset = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLocalReset() {
      bitField0_ = (bitField0_ & ~0x00000008);
      localReset_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamRemoteReset_ ;
    /**
     * <code>bool upstream_remote_reset = 5;</code>
     * @return The upstreamRemoteReset.
     */
    @java.lang.Override
    public boolean getUpstreamRemoteReset() {
      return upstreamRemoteReset_;
    }
    /**
     * <code>bool upstream_remote_reset = 5;</code>
     * @param value The upstreamRemoteReset to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamRemoteReset(boolean value) {

      // Field 5, bit 0x00000010.
      upstreamRemoteReset_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_remote_reset = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamRemoteReset() {
      bitField0_ = (bitField0_ & ~0x00000010);
      upstreamRemoteReset_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamConnectionFailure_ ;
    /**
     * <code>bool upstream_connection_failure = 6;</code>
     * @return The upstreamConnectionFailure.
     */
    @java.lang.Override
    public boolean getUpstreamConnectionFailure() {
      return upstreamConnectionFailure_;
    }
    /**
     * <code>bool upstream_connection_failure = 6;</code>
     * @param value The upstreamConnectionFailure to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamConnectionFailure(boolean value) {

      // Field 6, bit 0x00000020.
      upstreamConnectionFailure_ = value;
      bitField0_ |= 0x00000020;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_connection_failure = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamConnectionFailure() {
      bitField0_ = (bitField0_ & ~0x00000020);
      upstreamConnectionFailure_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamConnectionTermination_ ;
    /**
     * <code>bool upstream_connection_termination = 7;</code>
     * @return The upstreamConnectionTermination.
     */
    @java.lang.Override
    public boolean getUpstreamConnectionTermination() {
      return upstreamConnectionTermination_;
    }
    /**
     * <code>bool upstream_connection_termination = 7;</code>
     * @param value The upstreamConnectionTermination to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamConnectionTermination(boolean value) {

      // Field 7, bit 0x00000040.
      upstreamConnectionTermination_ = value;
      bitField0_ |= 0x00000040;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_connection_termination = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamConnectionTermination() {
      bitField0_ = (bitField0_ & ~0x00000040);
      upstreamConnectionTermination_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamOverflow_ ;
    /**
     * <code>bool upstream_overflow = 8;</code>
     * @return The upstreamOverflow.
     */
    @java.lang.Override
    public boolean getUpstreamOverflow() {
      return upstreamOverflow_;
    }
    /**
     * <code>bool upstream_overflow = 8;</code>
     * @param value The upstreamOverflow to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamOverflow(boolean value) {

      // Field 8, bit 0x00000080.
      upstreamOverflow_ = value;
      bitField0_ |= 0x00000080;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_overflow = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamOverflow() {
      bitField0_ = (bitField0_ & ~0x00000080);
      upstreamOverflow_ = false;
      onChanged();
      return this;
    }

    private boolean noRouteFound_ ;
    /**
     * <code>bool no_route_found = 9;</code>
     * @return The noRouteFound.
     */
    @java.lang.Override
    public boolean getNoRouteFound() {
      return noRouteFound_;
    }
    /**
     * <code>bool no_route_found = 9;</code>
     * @param value The noRouteFound to set.
     * @return This builder for chaining.
     */
    public Builder setNoRouteFound(boolean value) {

      // Field 9, bit 0x00000100, the first bit in the second byte of the mask.
      noRouteFound_ = value;
      bitField0_ |= 0x00000100;
      onChanged();
      return this;
    }
    /**
     * <code>bool no_route_found = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoRouteFound() {
      bitField0_ = (bitField0_ & ~0x00000100);
      noRouteFound_ = false;
      onChanged();
      return this;
    }

    private boolean delayInjected_ ;
    /**
     * <code>bool delay_injected = 10;</code>
     * @return The delayInjected.
     */
    @java.lang.Override
    public boolean getDelayInjected() {
      return delayInjected_;
    }
    /**
     * <code>bool delay_injected = 10;</code>
     * @param value The delayInjected to set.
     * @return This builder for chaining.
     */
    public Builder setDelayInjected(boolean value) {

      // Field 10, bit 0x00000200.
      delayInjected_ = value;
      bitField0_ |= 0x00000200;
      onChanged();
      return this;
    }
    /**
     * <code>bool delay_injected = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearDelayInjected() {
      bitField0_ = (bitField0_ & ~0x00000200);
      delayInjected_ = false;
      onChanged();
      return this;
    }

    private boolean faultInjected_ ;
    /**
     * <code>bool fault_injected = 11;</code>
     * @return The faultInjected.
     */
    @java.lang.Override
    public boolean getFaultInjected() {
      return faultInjected_;
    }
    /**
     * <code>bool fault_injected = 11;</code>
     * @param value The faultInjected to set.
     * @return This builder for chaining.
     */
    public Builder setFaultInjected(boolean value) {

      // Field 11, bit 0x00000400.
      faultInjected_ = value;
      bitField0_ |= 0x00000400;
      onChanged();
      return this;
    }
    /**
     * <code>bool fault_injected = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearFaultInjected() {
      bitField0_ = (bitField0_ & ~0x00000400);
      faultInjected_ = false;
      onChanged();
      return this;
    }

    private boolean rateLimited_ ;
    /**
     * <code>bool rate_limited = 12;</code>
     * @return The rateLimited.
     */
    @java.lang.Override
    public boolean getRateLimited() {
      return rateLimited_;
    }
    /**
     * <code>bool rate_limited = 12;</code>
     * @param value The rateLimited to set.
     * @return This builder for chaining.
     */
    public Builder setRateLimited(boolean value) {

      // Field 12, bit 0x00000800, the last flag before the nested field takes bit 0x00001000.
      rateLimited_ = value;
      bitField0_ |= 0x00000800;
      onChanged();
      return this;
    }
    /**
     * <code>bool rate_limited = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearRateLimited() {
      bitField0_ = (bitField0_ & ~0x00000800);
      rateLimited_ = false;
      onChanged();
      return this;
    }

    /**
     * Holds the nested value until a field builder is created. After that it stays null and
     * unauthorizedDetailsBuilder_ owns the value.
     */
    private io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorizedDetails_;
    /**
     * Created lazily by getUnauthorizedDetailsFieldBuilder. When it is non-null, it is the single
     * source of the nested value for getters and buildPartial0.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.UnauthorizedOrBuilder> unauthorizedDetailsBuilder_;
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     * @return Whether the unauthorizedDetails field is set.
     */
    @java.lang.Override
    public boolean hasUnauthorizedDetails() {
      // Presence is the mask bit 0x00001000, not a null check, because the value may live in the
      // field builder while unauthorizedDetails_ is null.
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     * @return The unauthorizedDetails.
     */
    @java.lang.Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized getUnauthorizedDetails() {
      // Without a field builder, the plain value is returned, or the shared empty Unauthorized
      // when it is null.
      if (unauthorizedDetailsBuilder_ == null) {
        return unauthorizedDetails_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance() : unauthorizedDetails_;
      } else {
        // With a field builder, its current message is returned, built from any pending nested
        // edits.
        return unauthorizedDetailsBuilder_.getMessage();
      }
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    public Builder setUnauthorizedDetails(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized value) {
      // Null is rejected only on the plain-field path; when a field builder exists, the value goes
      // to setMessage. Either way the value replaces the old one instead of merging.
      if (unauthorizedDetailsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        unauthorizedDetails_ = value;
      } else {
        unauthorizedDetailsBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    public Builder setUnauthorizedDetails(
        io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder builderForValue) {
      // Builds the passed builder at call time. Later edits to that builder are not seen here.
      if (unauthorizedDetailsBuilder_ == null) {
        unauthorizedDetails_ = builderForValue.build();
      } else {
        unauthorizedDetailsBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00001000;
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    public Builder mergeUnauthorizedDetails(io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized value) {
      if (unauthorizedDetailsBuilder_ == null) {
        // A real merge is needed only when a non-default value is already present. Otherwise the
        // incoming value can simply be stored.
        if (((bitField0_ & 0x00001000) != 0) &&
          unauthorizedDetails_ != null &&
          unauthorizedDetails_ != io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance()) {
          // getUnauthorizedDetailsBuilder creates the field builder, marks field 13 present and
          // notifies the parent; the merge then combines reasons. For example, holding reason 1
          // and merging reason 0 keeps 1.
          getUnauthorizedDetailsBuilder().mergeFrom(value);
        } else {
          // Nothing worth keeping is present, so the incoming message is stored as it is.
          unauthorizedDetails_ = value;
        }
      } else {
        // With a field builder already in place, the merge goes through it.
        unauthorizedDetailsBuilder_.mergeFrom(value);
      }
      // After the direct store, unauthorizedDetails_ holds the value, so the presence bit is set
      // here. On the 2412 path the field is null and the bit was already set by
      // getUnauthorizedDetailsBuilder.
      if (unauthorizedDetails_ != null) {
        bitField0_ |= 0x00001000;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    public Builder clearUnauthorizedDetails() {
      // Clears the presence bit and the plain value together, so buildPartial0 skips field 13 and
      // the message reads it as absent.
      bitField0_ = (bitField0_ & ~0x00001000);
      unauthorizedDetails_ = null;
      if (unauthorizedDetailsBuilder_ != null) {
        // Detaches the old nested builder, so edits made through a reference a caller still holds
        // no longer reach this builder.
        unauthorizedDetailsBuilder_.dispose();
        unauthorizedDetailsBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder getUnauthorizedDetailsBuilder() {
      // Marks field 13 present before returning the nested builder. Merely calling this makes the
      // built message carry an empty Unauthorized, which writes 2 bytes.
      bitField0_ |= 0x00001000;
      onChanged();
      return getUnauthorizedDetailsFieldBuilder().getBuilder();
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    @java.lang.Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.UnauthorizedOrBuilder getUnauthorizedDetailsOrBuilder() {
      // Returns the live nested builder view when one exists, so reads reflect pending nested
      // edits without building.
      if (unauthorizedDetailsBuilder_ != null) {
        return unauthorizedDetailsBuilder_.getMessageOrBuilder();
      } else {
        return unauthorizedDetails_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.getDefaultInstance() : unauthorizedDetails_;
      }
    }
    /**
     * <code>.envoy.data.accesslog.v3.ResponseFlags.Unauthorized unauthorized_details = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.UnauthorizedOrBuilder> 
        getUnauthorizedDetailsFieldBuilder() {
      // Created on first use from the current value or the default. It receives a link back to
      // this builder, so nested edits mark it changed, plus this builder's clean state.
      if (unauthorizedDetailsBuilder_ == null) {
        unauthorizedDetailsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.Unauthorized.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags.UnauthorizedOrBuilder>(
                getUnauthorizedDetails(),
                getParentForChildren(),
                isClean());
        // Ownership passes to the field builder. Nulling the plain field keeps one source of truth
        // for getters and buildPartial0.
        unauthorizedDetails_ = null;
      }
      return unauthorizedDetailsBuilder_;
    }

    private boolean rateLimitServiceError_ ;
    /**
     * <code>bool rate_limit_service_error = 14;</code>
     * @return The rateLimitServiceError.
     */
    @java.lang.Override
    public boolean getRateLimitServiceError() {
      return rateLimitServiceError_;
    }
    /**
     * <code>bool rate_limit_service_error = 14;</code>
     * @param value The rateLimitServiceError to set.
     * @return This builder for chaining.
     */
    public Builder setRateLimitServiceError(boolean value) {

      // Field 14, bit 0x00002000.
      rateLimitServiceError_ = value;
      bitField0_ |= 0x00002000;
      onChanged();
      return this;
    }
    /**
     * <code>bool rate_limit_service_error = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearRateLimitServiceError() {
      // Removes field 14's bit, so the built message keeps false for it.
      bitField0_ = (bitField0_ & ~0x00002000);
      rateLimitServiceError_ = false;
      onChanged();
      return this;
    }

    private boolean downstreamConnectionTermination_ ;
    /**
     * <code>bool downstream_connection_termination = 15;</code>
     * @return The downstreamConnectionTermination.
     */
    @java.lang.Override
    public boolean getDownstreamConnectionTermination() {
      return downstreamConnectionTermination_;
    }
    /**
     * <code>bool downstream_connection_termination = 15;</code>
     * @param value The downstreamConnectionTermination to set.
     * @return This builder for chaining.
     */
    public Builder setDownstreamConnectionTermination(boolean value) {

      // Field 15, bit 0x00004000, the last field whose tag (120) still fits in one byte.
      downstreamConnectionTermination_ = value;
      bitField0_ |= 0x00004000;
      onChanged();
      return this;
    }
    /**
     * <code>bool downstream_connection_termination = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownstreamConnectionTermination() {
      bitField0_ = (bitField0_ & ~0x00004000);
      downstreamConnectionTermination_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamRetryLimitExceeded_ ;
    /**
     * <code>bool upstream_retry_limit_exceeded = 16;</code>
     * @return The upstreamRetryLimitExceeded.
     */
    @java.lang.Override
    public boolean getUpstreamRetryLimitExceeded() {
      return upstreamRetryLimitExceeded_;
    }
    /**
     * <code>bool upstream_retry_limit_exceeded = 16;</code>
     * @param value The upstreamRetryLimitExceeded to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamRetryLimitExceeded(boolean value) {

      // Field 16, bit 0x00008000. Its tag 128 is the first two-byte tag.
      upstreamRetryLimitExceeded_ = value;
      bitField0_ |= 0x00008000;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_retry_limit_exceeded = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamRetryLimitExceeded() {
      bitField0_ = (bitField0_ & ~0x00008000);
      upstreamRetryLimitExceeded_ = false;
      onChanged();
      return this;
    }

    private boolean streamIdleTimeout_ ;
    /**
     * <code>bool stream_idle_timeout = 17;</code>
     * @return The streamIdleTimeout.
     */
    @java.lang.Override
    public boolean getStreamIdleTimeout() {
      return streamIdleTimeout_;
    }
    /**
     * <code>bool stream_idle_timeout = 17;</code>
     * @param value The streamIdleTimeout to set.
     * @return This builder for chaining.
     */
    public Builder setStreamIdleTimeout(boolean value) {

      // Field 17, bit 0x00010000.
      streamIdleTimeout_ = value;
      bitField0_ |= 0x00010000;
      onChanged();
      return this;
    }
    /**
     * <code>bool stream_idle_timeout = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearStreamIdleTimeout() {
      bitField0_ = (bitField0_ & ~0x00010000);
      streamIdleTimeout_ = false;
      onChanged();
      return this;
    }

    private boolean invalidEnvoyRequestHeaders_ ;
    /**
     * <code>bool invalid_envoy_request_headers = 18;</code>
     * @return The invalidEnvoyRequestHeaders.
     */
    @java.lang.Override
    public boolean getInvalidEnvoyRequestHeaders() {
      return invalidEnvoyRequestHeaders_;
    }
    /**
     * <code>bool invalid_envoy_request_headers = 18;</code>
     * @param value The invalidEnvoyRequestHeaders to set.
     * @return This builder for chaining.
     */
    public Builder setInvalidEnvoyRequestHeaders(boolean value) {

      // Field 18, bit 0x00020000.
      invalidEnvoyRequestHeaders_ = value;
      bitField0_ |= 0x00020000;
      onChanged();
      return this;
    }
    /**
     * <code>bool invalid_envoy_request_headers = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearInvalidEnvoyRequestHeaders() {
      bitField0_ = (bitField0_ & ~0x00020000);
      invalidEnvoyRequestHeaders_ = false;
      onChanged();
      return this;
    }

    private boolean downstreamProtocolError_ ;
    /**
     * <code>bool downstream_protocol_error = 19;</code>
     * @return The downstreamProtocolError.
     */
    @java.lang.Override
    public boolean getDownstreamProtocolError() {
      return downstreamProtocolError_;
    }
    /**
     * <code>bool downstream_protocol_error = 19;</code>
     * @param value The downstreamProtocolError to set.
     * @return This builder for chaining.
     */
    public Builder setDownstreamProtocolError(boolean value) {

      // Field 19, bit 0x00040000.
      downstreamProtocolError_ = value;
      bitField0_ |= 0x00040000;
      onChanged();
      return this;
    }
    /**
     * <code>bool downstream_protocol_error = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownstreamProtocolError() {
      bitField0_ = (bitField0_ & ~0x00040000);
      downstreamProtocolError_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamMaxStreamDurationReached_ ;
    /**
     * <code>bool upstream_max_stream_duration_reached = 20;</code>
     * @return The upstreamMaxStreamDurationReached.
     */
    @java.lang.Override
    public boolean getUpstreamMaxStreamDurationReached() {
      return upstreamMaxStreamDurationReached_;
    }
    /**
     * <code>bool upstream_max_stream_duration_reached = 20;</code>
     * @param value The upstreamMaxStreamDurationReached to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamMaxStreamDurationReached(boolean value) {

      // Field 20, bit 0x00080000.
      upstreamMaxStreamDurationReached_ = value;
      bitField0_ |= 0x00080000;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_max_stream_duration_reached = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamMaxStreamDurationReached() {
      bitField0_ = (bitField0_ & ~0x00080000);
      upstreamMaxStreamDurationReached_ = false;
      onChanged();
      return this;
    }

    private boolean responseFromCacheFilter_ ;
    /**
     * <code>bool response_from_cache_filter = 21;</code>
     * @return The responseFromCacheFilter.
     */
    @java.lang.Override
    public boolean getResponseFromCacheFilter() {
      return responseFromCacheFilter_;
    }
    /**
     * <code>bool response_from_cache_filter = 21;</code>
     * @param value The responseFromCacheFilter to set.
     * @return This builder for chaining.
     */
    public Builder setResponseFromCacheFilter(boolean value) {

      // Field 21, bit 0x00100000.
      responseFromCacheFilter_ = value;
      bitField0_ |= 0x00100000;
      onChanged();
      return this;
    }
    /**
     * <code>bool response_from_cache_filter = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearResponseFromCacheFilter() {
      bitField0_ = (bitField0_ & ~0x00100000);
      responseFromCacheFilter_ = false;
      onChanged();
      return this;
    }

    private boolean noFilterConfigFound_ ;
    /**
     * <code>bool no_filter_config_found = 22;</code>
     * @return The noFilterConfigFound.
     */
    @java.lang.Override
    public boolean getNoFilterConfigFound() {
      return noFilterConfigFound_;
    }
    /**
     * <code>bool no_filter_config_found = 22;</code>
     * @param value The noFilterConfigFound to set.
     * @return This builder for chaining.
     */
    public Builder setNoFilterConfigFound(boolean value) {

      // Field 22, bit 0x00200000.
      noFilterConfigFound_ = value;
      bitField0_ |= 0x00200000;
      onChanged();
      return this;
    }
    /**
     * <code>bool no_filter_config_found = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoFilterConfigFound() {
      bitField0_ = (bitField0_ & ~0x00200000);
      noFilterConfigFound_ = false;
      onChanged();
      return this;
    }

    private boolean durationTimeout_ ;
    /**
     * <code>bool duration_timeout = 23;</code>
     * @return The durationTimeout.
     */
    @java.lang.Override
    public boolean getDurationTimeout() {
      return durationTimeout_;
    }
    /**
     * <code>bool duration_timeout = 23;</code>
     * @param value The durationTimeout to set.
     * @return This builder for chaining.
     */
    public Builder setDurationTimeout(boolean value) {

      // Field 23, bit 0x00400000.
      durationTimeout_ = value;
      bitField0_ |= 0x00400000;
      onChanged();
      return this;
    }
    /**
     * <code>bool duration_timeout = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearDurationTimeout() {
      bitField0_ = (bitField0_ & ~0x00400000);
      durationTimeout_ = false;
      onChanged();
      return this;
    }

    private boolean upstreamProtocolError_ ;
    /**
     * <code>bool upstream_protocol_error = 24;</code>
     * @return The upstreamProtocolError.
     */
    @java.lang.Override
    public boolean getUpstreamProtocolError() {
      return upstreamProtocolError_;
    }
    /**
     * <code>bool upstream_protocol_error = 24;</code>
     * @param value The upstreamProtocolError to set.
     * @return This builder for chaining.
     */
    public Builder setUpstreamProtocolError(boolean value) {

      // Field 24, bit 0x00800000.
      upstreamProtocolError_ = value;
      bitField0_ |= 0x00800000;
      onChanged();
      return this;
    }
    /**
     * <code>bool upstream_protocol_error = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpstreamProtocolError() {
      bitField0_ = (bitField0_ & ~0x00800000);
      upstreamProtocolError_ = false;
      onChanged();
      return this;
    }

    private boolean noClusterFound_ ;
    /**
     * <code>bool no_cluster_found = 25;</code>
     * @return The noClusterFound.
     */
    @java.lang.Override
    public boolean getNoClusterFound() {
      return noClusterFound_;
    }
    /**
     * <code>bool no_cluster_found = 25;</code>
     * @param value The noClusterFound to set.
     * @return This builder for chaining.
     */
    public Builder setNoClusterFound(boolean value) {

      // Field 25, bit 0x01000000.
      noClusterFound_ = value;
      bitField0_ |= 0x01000000;
      onChanged();
      return this;
    }
    /**
     * <code>bool no_cluster_found = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearNoClusterFound() {
      bitField0_ = (bitField0_ & ~0x01000000);
      noClusterFound_ = false;
      onChanged();
      return this;
    }

    private boolean overloadManager_ ;
    /**
     * <code>bool overload_manager = 26;</code>
     * @return The overloadManager.
     */
    @java.lang.Override
    public boolean getOverloadManager() {
      return overloadManager_;
    }
    /**
     * <code>bool overload_manager = 26;</code>
     * @param value The overloadManager to set.
     * @return This builder for chaining.
     */
    public Builder setOverloadManager(boolean value) {

      // Field 26, bit 0x02000000.
      overloadManager_ = value;
      bitField0_ |= 0x02000000;
      onChanged();
      return this;
    }
    /**
     * <code>bool overload_manager = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearOverloadManager() {
      bitField0_ = (bitField0_ & ~0x02000000);
      overloadManager_ = false;
      onChanged();
      return this;
    }

    private boolean dnsResolutionFailure_ ;
    /**
     * <code>bool dns_resolution_failure = 27;</code>
     * @return The dnsResolutionFailure.
     */
    @java.lang.Override
    public boolean getDnsResolutionFailure() {
      return dnsResolutionFailure_;
    }
    /**
     * <code>bool dns_resolution_failure = 27;</code>
     * @param value The dnsResolutionFailure to set.
     * @return This builder for chaining.
     */
    public Builder setDnsResolutionFailure(boolean value) {

      // Field 27, bit 0x04000000.
      dnsResolutionFailure_ = value;
      bitField0_ |= 0x04000000;
      onChanged();
      return this;
    }
    /**
     * <code>bool dns_resolution_failure = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearDnsResolutionFailure() {
      bitField0_ = (bitField0_ & ~0x04000000);
      dnsResolutionFailure_ = false;
      onChanged();
      return this;
    }

    private boolean downstreamRemoteReset_ ;
    /**
     * <code>bool downstream_remote_reset = 28;</code>
     * @return The downstreamRemoteReset.
     */
    @java.lang.Override
    public boolean getDownstreamRemoteReset() {
      return downstreamRemoteReset_;
    }
    /**
     * <code>bool downstream_remote_reset = 28;</code>
     * @param value The downstreamRemoteReset to set.
     * @return This builder for chaining.
     */
    public Builder setDownstreamRemoteReset(boolean value) {

      // Field 28, bit 0x08000000, the highest mask bit in use; bits 0x10000000 and above stay
      // clear.
      downstreamRemoteReset_ = value;
      bitField0_ |= 0x08000000;
      onChanged();
      return this;
    }
    /**
     * <code>bool downstream_remote_reset = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownstreamRemoteReset() {
      // Removes field 28's bit and resets the value, so buildPartial leaves the message flag
      // false.
      bitField0_ = (bitField0_ & ~0x08000000);
      downstreamRemoteReset_ = false;
      onChanged();
      return this;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // These final overrides of the unknown-field methods only pin the return type to this
      // Builder.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The shared all-false ResponseFlags. The default checks in mergeFrom and toBuilder compare
   * against it by reference.
   */
  private static final io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor: every flag false, no nested field and no unknown
    // fields.
    DEFAULT_INSTANCE = new io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags();
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags getDefaultInstance() {
    // The same object on every call, so == against it is a valid test for the default.
    return DEFAULT_INSTANCE;
  }

  /**
   * Parser shared by every parseFrom overload of ResponseFlags. It fills a new builder and returns
   * buildPartial; AbstractParser's public parse methods then check completeness.
   */
  private static final com.google.protobuf.Parser<ResponseFlags>
      PARSER = new com.google.protobuf.AbstractParser<ResponseFlags>() {
    @java.lang.Override
    public ResponseFlags parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // A fresh builder per parse keeps concurrent parses from sharing state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Malformed input: the exception carries the fields read so far as a partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converts the unchecked initialization failure into the checked parse exception, with the
        // partial message attached.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped as well, so this method reports one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns the message unchecked. Callers that need a complete message go through the parse
      // methods, which check it.
      return builder.buildPartial();
    }
  };

  /**
   * parser and getParserForType both hand out the single shared PARSER.
   */
  public static com.google.protobuf.Parser<ResponseFlags> parser() {
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<ResponseFlags> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ResponseFlags getDefaultInstanceForType() {
    // Instance form of getDefaultInstance, for code that holds only a message object.
    return DEFAULT_INSTANCE;
  }

}
