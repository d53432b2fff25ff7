/*
 * Holds one request to run a private-key operation: an operation enum, a signature algorithm enum,
 * and one of four byte fields that share a single slot, tracked by inBytesCase_. Values are set on
 * the Builder, and buildPartial copies them into a new message that is not changed afterwards.
 * PARSER reads wire bytes by running Builder.mergeFrom and then buildPartial. writeTo and
 * getSerializedSize skip zero-valued enums and emit only the active byte field. The size and hash
 * code are cached on the message after their first computation.
 */
package io.grpc.s2a.internal.handshaker;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code io.grpc.s2a.internal.handshaker.OffloadPrivateKeyOperationReq}
 */
public final class OffloadPrivateKeyOperationReq extends GeneratedMessageV3
    implements
    OffloadPrivateKeyOperationReqOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use OffloadPrivateKeyOperationReq.newBuilder() to construct.
  private OffloadPrivateKeyOperationReq(GeneratedMessageV3.Builder<?> builder) {
    // Takes no field values from the builder; buildPartial0 and buildPartialOneofs copy them into
    // the new message after this constructor returns.
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance; zero for both enum fields means writeTo leaves
   * operation out entirely, because zero is the UNSPECIFIED number.
   */
  private OffloadPrivateKeyOperationReq() {
    operation_ = 0;
    signatureAlgorithm_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(UnusedPrivateParameter unused) {
    // The argument only selects this overload; the result is a fresh message with every field at
    // its zero value and no byte field set.
    return new OffloadPrivateKeyOperationReq();
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // The descriptor comes from the static tables in S2AProto, so reflection and the enum
    // descriptors below all resolve through it.
    return S2AProto.internal_static_grpc_gcp_s2a_OffloadPrivateKeyOperationReq_descriptor;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective accessors to both this class and Builder before returning them; reflective
    // calls such as setField on the Builder go through this table.
    return S2AProto
        .internal_static_grpc_gcp_s2a_OffloadPrivateKeyOperationReq_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OffloadPrivateKeyOperationReq.class, Builder.class);
  }

  /**
   * Protobuf enum {@code io.grpc.s2a.internal.handshaker.OffloadPrivateKeyOperationReq.PrivateKeyOperation}
   */
  public enum PrivateKeyOperation
      implements ProtocolMessageEnum {
    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    UNSPECIFIED(0),
    /**
     * <code>SIGN = 1;</code>
     */
    SIGN(1),
    /**
     * <code>DECRYPT = 2;</code>
     */
    DECRYPT(2),
    /**
     * Stands for any number read from the wire that matches no constant here; getNumber and
     * getValueDescriptor throw for it, so callers needing the raw number must use
     * getOperationValue.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    public static final int UNSPECIFIED_VALUE = 0;
    /**
     * <code>SIGN = 1;</code>
     */
    public static final int SIGN_VALUE = 1;
    /**
     * <code>DECRYPT = 2;</code>
     */
    public static final int DECRYPT_VALUE = 2;


    @Override
    public final int getNumber() {
      // UNRECOGNIZED carries -1, which is not a real wire number, so returning it would let a
      // bogus value be serialized.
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
    public static PrivateKeyOperation valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PrivateKeyOperation forNumber(int value) {
      // Returns null for numbers with no constant, e.g. forNumber(3) is null; getOperation turns
      // that null into UNRECOGNIZED.
      switch (value) {
        case 0: return UNSPECIFIED;
        case 1: return SIGN;
        case 2: return DECRYPT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PrivateKeyOperation>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets library code look up constants by wire number; it delegates to forNumber, so unknown
     * numbers also yield null here.
     */
    private static final Internal.EnumLiteMap<
        PrivateKeyOperation> internalValueMap =
          new Internal.EnumLiteMap<PrivateKeyOperation>() {
            @Override
            public PrivateKeyOperation findValueByNumber(int number) {
              return PrivateKeyOperation.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses the Java ordinal as the index into the descriptor's value list, so it assumes the
      // constants are declared in the same order as the descriptor lists them: UNSPECIFIED, SIGN,
      // DECRYPT.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is taken as the first enum type nested in the message descriptor; adding another
      // nested enum ahead of it would shift this index.
      return OffloadPrivateKeyOperationReq.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final PrivateKeyOperation[] VALUES = values();

    public static PrivateKeyOperation valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors from any other enum type, since their indexes would map to unrelated
      // constants.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor for a number the schema does not know.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The descriptor index is used as an ordinal, e.g. index 1 returns SIGN.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private PrivateKeyOperation(int value) {
      this.value = value;
    }
  }

  // Field number of the in_bytes oneof member that is set, 0 when none is.
  private int inBytesCase_ = 0;

  /**
   * Holds the ByteString of whichever byte field inBytesCase_ names; read it only after checking
   * inBytesCase_, since the getters cast it to ByteString.
   */
  @SuppressWarnings("serial")
  private Object inBytes_;

  /**
   * Maps field numbers 4 to 7 to the four byte fields and 0 to the case where none is set.
   */
  public enum InBytesCase implements
      Internal.EnumLite,
      AbstractMessageLite.InternalOneOfEnum {
    RAW_BYTES(4),
    SHA256_DIGEST(5),
    SHA384_DIGEST(6),
    SHA512_DIGEST(7),
    INBYTES_NOT_SET(0);
    private final int value;
    private InBytesCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static InBytesCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for 1, 2, 3 and anything above 7, because those numbers belong to no byte
     * field.
     */
    public static InBytesCase forNumber(int value) {
      switch (value) {
        case 4: return RAW_BYTES;
        case 5: return SHA256_DIGEST;
        case 6: return SHA384_DIGEST;
        case 7: return SHA512_DIGEST;
        case 0: return INBYTES_NOT_SET;
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public InBytesCase
  getInBytesCase() {
    // Converts the stored field number, e.g. inBytesCase_ 6 gives SHA384_DIGEST.
    return InBytesCase.forNumber(
        inBytesCase_);
  }

  public static final int OPERATION_FIELD_NUMBER = 1;
  /**
   * Kept as a raw int so a number unknown to PrivateKeyOperation survives a parse and reserialize
   * unchanged.
   */
  private int operation_ = 0;
  /**
   * @return The enum numeric value on the wire for operation.
   */
  @Override public int getOperationValue() {
    return operation_;
  }
  /**
   * @return The operation.
   */
  @Override public PrivateKeyOperation getOperation() {
    // With operation_ 5, forNumber gives null and this returns UNRECOGNIZED, while
    // getOperationValue still returns 5.
    PrivateKeyOperation result = PrivateKeyOperation.forNumber(operation_);
    return result == null ? PrivateKeyOperation.UNRECOGNIZED : result;
  }

  public static final int SIGNATURE_ALGORITHM_FIELD_NUMBER = 2;
  private int signatureAlgorithm_ = 0;
  /**
   * @return The enum numeric value on the wire for signatureAlgorithm.
   */
  @Override public int getSignatureAlgorithmValue() {
    return signatureAlgorithm_;
  }
  /**
   * @return The signatureAlgorithm.
   */
  @Override public SignatureAlgorithm getSignatureAlgorithm() {
    // Same mapping as getOperation: an unknown number becomes SignatureAlgorithm.UNRECOGNIZED and
    // the raw value stays readable through getSignatureAlgorithmValue.
    SignatureAlgorithm result = SignatureAlgorithm.forNumber(signatureAlgorithm_);
    return result == null ? SignatureAlgorithm.UNRECOGNIZED : result;
  }

  public static final int RAW_BYTES_FIELD_NUMBER = 4;
  /**
   * @return Whether the rawBytes field is set.
   */
  @Override
  public boolean hasRawBytes() {
    // True only while field 4 is the active member; setting any of the other three byte fields
    // makes this false.
    return inBytesCase_ == 4;
  }
  /**
   * @return The rawBytes.
   */
  @Override
  public ByteString getRawBytes() {
    if (inBytesCase_ == 4) {
      return (ByteString) inBytes_;
    }
    // An unset field and an empty one both return ByteString.EMPTY here, so hasRawBytes is the
    // only way to tell them apart.
    return ByteString.EMPTY;
  }

  public static final int SHA256_DIGEST_FIELD_NUMBER = 5;
  /**
   * @return Whether the sha256Digest field is set.
   */
  @Override
  public boolean hasSha256Digest() {
    // True only while field 5 is the active member of the shared slot.
    return inBytesCase_ == 5;
  }
  /**
   * @return The sha256Digest.
   */
  @Override
  public ByteString getSha256Digest() {
    if (inBytesCase_ == 5) {
      return (ByteString) inBytes_;
    }
    // Also returned when a different byte field is active, not only when nothing is set.
    return ByteString.EMPTY;
  }

  public static final int SHA384_DIGEST_FIELD_NUMBER = 6;
  /**
   * @return Whether the sha384Digest field is set.
   */
  @Override
  public boolean hasSha384Digest() {
    // True only while field 6 is the active member of the shared slot.
    return inBytesCase_ == 6;
  }
  /**
   * @return The sha384Digest.
   */
  @Override
  public ByteString getSha384Digest() {
    if (inBytesCase_ == 6) {
      return (ByteString) inBytes_;
    }
    return ByteString.EMPTY;
  }

  public static final int SHA512_DIGEST_FIELD_NUMBER = 7;
  /**
   * @return Whether the sha512Digest field is set.
   */
  @Override
  public boolean hasSha512Digest() {
    // True only while field 7 is the active member of the shared slot.
    return inBytesCase_ == 7;
  }
  /**
   * @return The sha512Digest.
   */
  @Override
  public ByteString getSha512Digest() {
    if (inBytesCase_ == 7) {
      return (ByteString) inBytes_;
    }
    return ByteString.EMPTY;
  }

  /**
   * -1 means not yet computed, 1 true, 0 false; with no required fields the check always settles
   * on true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Enums equal to their UNSPECIFIED number are not written, so a reader sees them as default;
    // fields are written in field-number order 1, 2, then the byte field, then unknown fields.
    if (operation_ != PrivateKeyOperation.UNSPECIFIED.getNumber()) {
      output.writeEnum(1, operation_);
    }
    if (signatureAlgorithm_ != SignatureAlgorithm.S2A_SSL_SIGN_UNSPECIFIED.getNumber()) {
      output.writeEnum(2, signatureAlgorithm_);
    }
    // At most one of these four blocks runs, because inBytesCase_ holds a single field number.
    if (inBytesCase_ == 4) {
      output.writeBytes(
          4, (ByteString) inBytes_);
    }
    if (inBytesCase_ == 5) {
      output.writeBytes(
          5, (ByteString) inBytes_);
    }
    if (inBytesCase_ == 6) {
      output.writeBytes(
          6, (ByteString) inBytes_);
    }
    if (inBytesCase_ == 7) {
      output.writeBytes(
          7, (ByteString) inBytes_);
    }
    // Fields kept from parsing that this schema does not define are written back out, so they pass
    // through unchanged.
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not cached yet; caching works because the message's fields do not
    // change after build.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (operation_ != PrivateKeyOperation.UNSPECIFIED.getNumber()) {
      // Tag plus varint, e.g. operation SIGN at field 1 costs 1 tag byte plus 1 value byte, adding
      // 2.
      size += CodedOutputStream.computeEnumSize(1, operation_);
    }
    if (signatureAlgorithm_ != SignatureAlgorithm.S2A_SSL_SIGN_UNSPECIFIED.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, signatureAlgorithm_);
    }
    if (inBytesCase_ == 4) {
      // Tag, length varint and data, e.g. a 32-byte value at field 4 adds 1 + 1 + 32 = 34 bytes.
      size += CodedOutputStream.computeBytesSize(
          4, (ByteString) inBytes_);
    }
    if (inBytesCase_ == 5) {
      size += CodedOutputStream.computeBytesSize(
          5, (ByteString) inBytes_);
    }
    if (inBytesCase_ == 6) {
      size += CodedOutputStream.computeBytesSize(
          6, (ByteString) inBytes_);
    }
    if (inBytesCase_ == 7) {
      size += CodedOutputStream.computeBytesSize(
          7, (ByteString) inBytes_);
    }
    // Must match what writeTo emits, since callers use this size for length prefixes and buffer
    // sizing.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof OffloadPrivateKeyOperationReq)) {
      // Objects of other classes go to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    OffloadPrivateKeyOperationReq other = (OffloadPrivateKeyOperationReq) obj;

    // Compares raw numbers, so two different unrecognized values are not equal even though both
    // getters return UNRECOGNIZED.
    if (operation_ != other.operation_) return false;
    if (signatureAlgorithm_ != other.signatureAlgorithm_) return false;
    // The case is compared first, so empty raw bytes and an empty SHA-256 digest are unequal
    // although both getters return ByteString.EMPTY.
    if (!getInBytesCase().equals(other.getInBytesCase())) return false;
    switch (inBytesCase_) {
      case 4:
        if (!getRawBytes()
            .equals(other.getRawBytes())) return false;
        break;
      case 5:
        if (!getSha256Digest()
            .equals(other.getSha256Digest())) return false;
        break;
      case 6:
        if (!getSha384Digest()
            .equals(other.getSha384Digest())) return false;
        break;
      case 7:
        if (!getSha512Digest()
            .equals(other.getSha512Digest())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields count toward equality, so two messages differing only in unrecognized fields
    // are unequal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; a hash that happens to be zero is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field contributes its field number and then its value, so the same bytes in different
    // byte fields give different hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + OPERATION_FIELD_NUMBER;
    hash = (53 * hash) + operation_;
    hash = (37 * hash) + SIGNATURE_ALGORITHM_FIELD_NUMBER;
    hash = (53 * hash) + signatureAlgorithm_;
    switch (inBytesCase_) {
      case 4:
        hash = (37 * hash) + RAW_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + getRawBytes().hashCode();
        break;
      case 5:
        hash = (37 * hash) + SHA256_DIGEST_FIELD_NUMBER;
        hash = (53 * hash) + getSha256Digest().hashCode();
        break;
      case 6:
        hash = (37 * hash) + SHA384_DIGEST_FIELD_NUMBER;
        hash = (53 * hash) + getSha384Digest().hashCode();
        break;
      case 7:
        hash = (37 * hash) + SHA512_DIGEST_FIELD_NUMBER;
        hash = (53 * hash) + getSha512Digest().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are hashed too, which keeps hashCode consistent with equals.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static OffloadPrivateKeyOperationReq parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER and throws InvalidProtocolBufferException
    // on malformed data.
    return PARSER.parseFrom(data);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(InputStream input)
      throws IOException {
    // Stream input goes through parseWithIOException so I/O failures reach the caller as
    // IOException rather than the protocol exception type.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static OffloadPrivateKeyOperationReq parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static OffloadPrivateKeyOperationReq parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static OffloadPrivateKeyOperationReq parseFrom(
      CodedInputStream input)
      throws IOException {
    // Same parsing path as the InputStream overloads, reading from an already wrapped
    // CodedInputStream.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OffloadPrivateKeyOperationReq parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance yields an empty Builder, since toBuilder skips the merge
    // for it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OffloadPrivateKeyOperationReq prototype) {
    // Copies the prototype's non-zero enums, active byte field and unknown fields into a fresh
    // builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified when this builder changes, for use when the builder sits inside
    // another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.s2a.internal.handshaker.OffloadPrivateKeyOperationReq}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      OffloadPrivateKeyOperationReqOrBuilder {
    /**
     * Builder keeps its own copies of every field plus bitField0_, which records which enum fields
     * were set, and copies them into a new message on buildPartial.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return S2AProto.internal_static_grpc_gcp_s2a_OffloadPrivateKeyOperationReq_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return S2AProto
          .internal_static_grpc_gcp_s2a_OffloadPrivateKeyOperationReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OffloadPrivateKeyOperationReq.class, Builder.class);
    }

    // Construct using io.grpc.s2a.internal.handshaker.OffloadPrivateKeyOperationReq.newBuilder()
    private Builder() {

    }

    private Builder(
        BuilderParent parent) {
      super(parent);

    }
    @Override
    public Builder clear() {
      // Resets the superclass state, the set-bits, both enums and the byte-field slot, leaving the
      // builder as empty as a new one.
      super.clear();
      bitField0_ = 0;
      operation_ = 0;
      signatureAlgorithm_ = 0;
      inBytesCase_ = 0;
      inBytes_ = null;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      // Returns the same descriptor as the message class, so reflection treats builder and message
      // alike.
      return S2AProto.internal_static_grpc_gcp_s2a_OffloadPrivateKeyOperationReq_descriptor;
    }

    @Override
    public OffloadPrivateKeyOperationReq getDefaultInstanceForType() {
      return OffloadPrivateKeyOperationReq.getDefaultInstance();
    }

    @Override
    public OffloadPrivateKeyOperationReq build() {
      // isInitialized always returns true for this type, so build behaves like buildPartial.
      OffloadPrivateKeyOperationReq result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OffloadPrivateKeyOperationReq buildPartial() {
      // The enums are copied only when a set-bit is on, while the byte-field slot is always
      // copied, even when no member is active.
      OffloadPrivateKeyOperationReq result = new OffloadPrivateKeyOperationReq(this);
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      onBuilt();
      return result;
    }

    private void buildPartial0(OffloadPrivateKeyOperationReq result) {
      // Bit 0x1 marks operation as set and bit 0x2 marks signature algorithm; unset fields keep
      // the message's zero defaults.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.operation_ = operation_;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.signatureAlgorithm_ = signatureAlgorithm_;
      }
    }

    private void buildPartialOneofs(OffloadPrivateKeyOperationReq result) {
      result.inBytesCase_ = inBytesCase_;
      // The message shares the builder's ByteString reference; ByteString is immutable, so later
      // builder changes do not alter the built message.
      result.inBytes_ = this.inBytes_;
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
      // Messages of other types are merged through the reflective path of the superclass.
      if (other instanceof OffloadPrivateKeyOperationReq) {
        return mergeFrom((OffloadPrivateKeyOperationReq)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OffloadPrivateKeyOperationReq other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == OffloadPrivateKeyOperationReq.getDefaultInstance()) return this;
      // Zero enums in other are not copied, so a merge can never reset a value already set here
      // back to 0.
      if (other.operation_ != 0) {
        setOperationValue(other.getOperationValue());
      }
      if (other.signatureAlgorithm_ != 0) {
        setSignatureAlgorithmValue(other.getSignatureAlgorithmValue());
      }
      // Whatever byte field other has active replaces this builder's active one, even if it is a
      // different member.
      switch (other.getInBytesCase()) {
        case RAW_BYTES: {
          setRawBytes(other.getRawBytes());
          break;
        }
        case SHA256_DIGEST: {
          setSha256Digest(other.getSha256Digest());
          break;
        }
        case SHA384_DIGEST: {
          setSha384Digest(other.getSha384Digest());
          break;
        }
        case SHA512_DIGEST: {
          setSha512Digest(other.getSha512Digest());
          break;
        }
        case INBYTES_NOT_SET: {
          break;
        }
      }
      // Unknown fields are combined with this builder's, not replaced.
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
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of input; each tag is field number shifted left 3 bits
          // plus the wire type, so 8 is field 1 as varint and 34 is field 4 as length-delimited.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              // Stores the raw number without checking it against PrivateKeyOperation, so unknown
              // values are kept.
              operation_ = input.readEnum();
              bitField0_ |= 0x00000001;
              break;
            } // case 8
            case 16: {
              signatureAlgorithm_ = input.readEnum();
              bitField0_ |= 0x00000002;
              break;
            } // case 16
            case 34: {
              // A later byte field in the input overwrites an earlier one: field 4 followed by
              // field 5 leaves case 5 with the second value.
              inBytes_ = input.readBytes();
              inBytesCase_ = 4;
              break;
            } // case 34
            case 42: {
              inBytes_ = input.readBytes();
              inBytesCase_ = 5;
              break;
            } // case 42
            case 50: {
              inBytes_ = input.readBytes();
              inBytesCase_ = 6;
              break;
            } // case 50
            case 58: {
              inBytes_ = input.readBytes();
              inBytesCase_ = 7;
              break;
            } // case 58
            default: {
              // Unknown tags are stored as unknown fields; false is returned only for an end-group
              // tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Turns the protocol exception back into the IOException it wraps, if there is one.
        throw e.unwrapIOException();
      } finally {
        // Runs even when parsing fails, so listeners learn of the fields that were already read.
        onChanged();
      } // finally
      return this;
    }
    /**
     * The builder's own byte-field slot, with the same meaning as the message's inBytesCase_ and
     * inBytes_.
     */
    private int inBytesCase_ = 0;
    private Object inBytes_;
    @Override
    public InBytesCase
        getInBytesCase() {
      return InBytesCase.forNumber(
          inBytesCase_);
    }

    /**
     * Clears whichever byte field is active, unlike the per-field clear methods, which act only on
     * their own member.
     */
    public Builder clearInBytes() {
      inBytesCase_ = 0;
      inBytes_ = null;
      onChanged();
      return this;
    }

    /**
     * Only the low two bits are used, 0x1 for operation and 0x2 for signature algorithm.
     */
    private int bitField0_;

    private int operation_ = 0;
    /**
     * @return The enum numeric value on the wire for operation.
     */
    @Override public int getOperationValue() {
      return operation_;
    }
    /**
     * @param value The enum numeric value on the wire for operation to set.
     * @return This builder for chaining.
     */
    public Builder setOperationValue(int value) {
      // Accepts any int, e.g. 7 is stored as is and getOperation then returns UNRECOGNIZED.
      operation_ = value;
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * @return The operation.
     */
    @Override
    public PrivateKeyOperation getOperation() {
      PrivateKeyOperation result = PrivateKeyOperation.forNumber(operation_);
      return result == null ? PrivateKeyOperation.UNRECOGNIZED : result;
    }
    /**
     * @param value The operation to set.
     * @return This builder for chaining.
     */
    public Builder setOperation(PrivateKeyOperation value) {
      // Null is rejected; passing UNRECOGNIZED makes getNumber throw IllegalArgumentException
      // below.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      operation_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOperation() {
      // Clears the set-bit as well, so buildPartial leaves the message's zero default in place.
      bitField0_ = (bitField0_ & ~0x00000001);
      operation_ = 0;
      onChanged();
      return this;
    }

    private int signatureAlgorithm_ = 0;
    /**
     * @return The enum numeric value on the wire for signatureAlgorithm.
     */
    @Override public int getSignatureAlgorithmValue() {
      return signatureAlgorithm_;
    }
    /**
     * @param value The enum numeric value on the wire for signatureAlgorithm to set.
     * @return This builder for chaining.
     */
    public Builder setSignatureAlgorithmValue(int value) {
      // Accepts any int, including numbers unknown to SignatureAlgorithm.
      signatureAlgorithm_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * @return The signatureAlgorithm.
     */
    @Override
    public SignatureAlgorithm getSignatureAlgorithm() {
      SignatureAlgorithm result = SignatureAlgorithm.forNumber(signatureAlgorithm_);
      return result == null ? SignatureAlgorithm.UNRECOGNIZED : result;
    }
    /**
     * @param value The signatureAlgorithm to set.
     * @return This builder for chaining.
     */
    public Builder setSignatureAlgorithm(SignatureAlgorithm value) {
      // Null is rejected here; UNRECOGNIZED fails inside getNumber as with setOperation.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      signatureAlgorithm_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSignatureAlgorithm() {
      // Clearing the bit and the value both return this field to the unset state for buildPartial.
      bitField0_ = (bitField0_ & ~0x00000002);
      signatureAlgorithm_ = 0;
      onChanged();
      return this;
    }

    /**
     * @return Whether the rawBytes field is set.
     */
    @Override
    public boolean hasRawBytes() {
      return inBytesCase_ == 4;
    }
    /**
     * @return The rawBytes.
     */
    @Override
    public ByteString getRawBytes() {
      if (inBytesCase_ == 4) {
        return (ByteString) inBytes_;
      }
      return ByteString.EMPTY;
    }
    /**
     * @param value The rawBytes to set.
     * @return This builder for chaining.
     */
    public Builder setRawBytes(ByteString value) {
      // Null is rejected; setting this switches the active byte field to 4 and drops any digest
      // value that was stored before.
      if (value == null) { throw new NullPointerException(); }
      inBytesCase_ = 4;
      inBytes_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearRawBytes() {
      // Does nothing when another byte field is active, so clearing raw bytes never erases a
      // digest.
      if (inBytesCase_ == 4) {
        inBytesCase_ = 0;
        inBytes_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the sha256Digest field is set.
     */
    @Override
    public boolean hasSha256Digest() {
      return inBytesCase_ == 5;
    }
    /**
     * @return The sha256Digest.
     */
    @Override
    public ByteString getSha256Digest() {
      if (inBytesCase_ == 5) {
        return (ByteString) inBytes_;
      }
      return ByteString.EMPTY;
    }
    /**
     * @param value The sha256Digest to set.
     * @return This builder for chaining.
     */
    public Builder setSha256Digest(ByteString value) {
      // Null is rejected; this makes field 5 the active member and replaces any other byte field.
      if (value == null) { throw new NullPointerException(); }
      inBytesCase_ = 5;
      inBytes_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSha256Digest() {
      // Acts only while field 5 is active, leaving other members untouched.
      if (inBytesCase_ == 5) {
        inBytesCase_ = 0;
        inBytes_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the sha384Digest field is set.
     */
    @Override
    public boolean hasSha384Digest() {
      return inBytesCase_ == 6;
    }
    /**
     * @return The sha384Digest.
     */
    @Override
    public ByteString getSha384Digest() {
      if (inBytesCase_ == 6) {
        return (ByteString) inBytes_;
      }
      return ByteString.EMPTY;
    }
    /**
     * @param value The sha384Digest to set.
     * @return This builder for chaining.
     */
    public Builder setSha384Digest(ByteString value) {
      // Null is rejected; this makes field 6 the active member and replaces any other byte field.
      if (value == null) { throw new NullPointerException(); }
      inBytesCase_ = 6;
      inBytes_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSha384Digest() {
      if (inBytesCase_ == 6) {
        inBytesCase_ = 0;
        inBytes_ = null;
        onChanged();
      }
      return this;
    }

    /**
     * @return Whether the sha512Digest field is set.
     */
    @Override
    public boolean hasSha512Digest() {
      return inBytesCase_ == 7;
    }
    /**
     * @return The sha512Digest.
     */
    @Override
    public ByteString getSha512Digest() {
      if (inBytesCase_ == 7) {
        return (ByteString) inBytes_;
      }
      return ByteString.EMPTY;
    }
    /**
     * @param value The sha512Digest to set.
     * @return This builder for chaining.
     */
    public Builder setSha512Digest(ByteString value) {
      // Null is rejected; this makes field 7 the active member and replaces any other byte field.
      if (value == null) { throw new NullPointerException(); }
      inBytesCase_ = 7;
      inBytes_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSha512Digest() {
      // Acts only while field 7 is active, leaving other members untouched.
      if (inBytesCase_ == 7) {
        inBytesCase_ = 0;
        inBytes_ = null;
        onChanged();
      }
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
      // Adds to the unknown fields already held instead of replacing them, unlike
      // setUnknownFields.
      return super.mergeUnknownFields(unknownFields);
    }
  }

  private static final OffloadPrivateKeyOperationReq DEFAULT_INSTANCE;
  static {
    // All fields are zero and no byte field is set; toBuilder and mergeFrom compare against this
    // instance by identity.
    DEFAULT_INSTANCE = new OffloadPrivateKeyOperationReq();
  }

  public static OffloadPrivateKeyOperationReq getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<OffloadPrivateKeyOperationReq>
      PARSER = new AbstractParser<OffloadPrivateKeyOperationReq>() {
    @Override
    public OffloadPrivateKeyOperationReq parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses into a new builder; on any failure the exception carries the partly filled message
      // so callers can inspect what was read.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // A missing-field error is rethrown as the protocol exception type, so callers see a
        // single exception type.
        throw e.asInvalidProtocolBufferException()
            .setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Uses buildPartial, so no initialization check runs on parsed messages.
      return builder.buildPartial();
    }
  };

  public static Parser<OffloadPrivateKeyOperationReq> parser() {
    // The same parser instance backs every static parseFrom overload and getParserForType.
    return PARSER;
  }

  @Override
  public Parser<OffloadPrivateKeyOperationReq> getParserForType() {
    return PARSER;
  }

  @Override
  public OffloadPrivateKeyOperationReq getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
