/*
 * Holds an immutable protobuf message with four message-typed fields. Fields 1 and 2 share one
 * oneof slot (exprSpecifier_ plus exprSpecifierCase_), while fields 3 and 4 are independent and
 * tracked by presence bits in bitField0_, so a message can carry one oneof value and both other
 * fields at once. The nested Builder mirrors this state and may also hold lazily created per-field
 * builders; buildPartial copies plain values or builds those nested builders into a new message.
 * Parsing goes through the static PARSER, which fills a fresh Builder from the wire stream and
 * returns its buildPartial result. Serialization, size, equality and hashing read the oneof case
 * and presence bits before any stored value, and size and hash are cached after the first
 * computation.
 */
package io.grpc.xds.shaded.com.github.xds.type.v3;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;

/**
 * Protobuf type {@code io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression}
 */
public final class CelExpression extends com.google.protobuf.GeneratedMessageV3 implements CelExpressionOrBuilder {

   /**
    * Names which member of the exprSpecifier oneof is set; the numbers match the field numbers,
    * with 0 meaning neither.
    */
   public enum ExprSpecifierCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
     @Deprecated PARSED_EXPR(1),
     @Deprecated CHECKED_EXPR(2),
     EXPRSPECIFIER_NOT_SET(0);
     /**
      * Wire field number of the case, or 0 for the unset case; getNumber and forNumber convert in
      * both directions.
      */
     private final int value;

     ExprSpecifierCase(int value) {
       this.value = value;
     }

     @Override
     public int getNumber() {
       return value;
     }

     /**
      * @param value The number of the enum to look for.
      * @return The enum associated with the given number.
      * @deprecated Use {@link #forNumber(int)} instead. 
      */
     @Deprecated 
     public static ExprSpecifierCase valueOf(int value) {
       // Same lookup as forNumber, so an unknown number also yields null here.
       return forNumber(value);
     }

     /**
      * Maps a stored case number back to its constant. Any number outside 0, 1 and 2 returns null
      * rather than throwing; for example 3 is a regular field, not a oneof member, so forNumber(3)
      * is null.
      */
     public static ExprSpecifierCase forNumber(int value) {
       switch (value) {
         case 1: return PARSED_EXPR;
         case 2: return CHECKED_EXPR;
         case 0: return EXPRSPECIFIER_NOT_SET;
         default: return null;
       }
     }
   }

  private static final long serialVersionUID = 0L;

   // Use CelExpression.newBuilder() to construct.
   private CelExpression(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Takes over the builder's unknown fields through the superclass; the field values are copied
    // in afterwards by Builder.buildPartial0 and buildPartialOneofs.
    super(builder);
  }

   /**
    * Used only for the default instance and newInstance, so every field keeps its Java default:
    * case 0, no presence bits, null field references.
    */
   private CelExpression() {
  }

   @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
       com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Returns an empty message; the unused parameter only selects this overload.
    return new CelExpression();
  }

   public static final com.google.protobuf.Descriptors.Descriptor
       getDescriptor() {
    // Descriptor shared with the Builder; reflection-based code and hashCode both read it.
    return io.grpc.xds.shaded.com.github.xds.type.v3.CelProto.internal_static_xds_type_v3_CelExpression_descriptor;
  }

   @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
       internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its Builder on first use; later calls reuse
    // the already initialized table.
    return io.grpc.xds.shaded.com.github.xds.type.v3.CelProto.internal_static_xds_type_v3_CelExpression_fieldAccessorTable
         .ensureFieldAccessorsInitialized(
             io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.class, io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.Builder.class);
  }

   public ExprSpecifierCase getExprSpecifierCase() {
    // Converts the stored int on each call; with the values this class writes (0, 1, 2) the result
    // is never null.
    return ExprSpecifierCase.forNumber(
        exprSpecifierCase_);
  }

   public static final int PARSED_EXPR_FIELD_NUMBER = 1;
  /**
   * @return Whether the parsedExpr field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasParsedExpr() {
    // Presence of a oneof member is decided only by the case number, not by whether exprSpecifier_
    // is null.
    return exprSpecifierCase_ == 1;
  }
  /**
   * @return The parsedExpr.
   */
  @java.lang.Override
  @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr getParsedExpr() {
    // The cast is valid only because case 1 is set solely when the slot holds this type; any other
    // case returns the shared empty instance, so the getter never returns null.
    if (exprSpecifierCase_ == 1) {
      return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_;
    }
    return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance();
  }
  @java.lang.Override
  @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExprOrBuilder getParsedExprOrBuilder() {
    // Same rule as getParsedExpr; an immutable message serves as its own read-only view.
    if (exprSpecifierCase_ == 1) {
      return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_;
    }
    return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance();
  }

  public static final int CHECKED_EXPR_FIELD_NUMBER = 2;
  /**
   * @return Whether the checkedExpr field is set.
   */
  @java.lang.Override
  @java.lang.Deprecated public boolean hasCheckedExpr() {
    // Case 2 is the only value under which the slot holds a checked expression.
    return exprSpecifierCase_ == 2;
  }
  /**
   * @return The checkedExpr.
   */
  @java.lang.Override
  @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr getCheckedExpr() {
    // When another case or no case is set, callers receive the empty default instance instead of
    // null.
    if (exprSpecifierCase_ == 2) {
      return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_;
    }
    return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance();
  }
  @java.lang.Override
  @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExprOrBuilder getCheckedExprOrBuilder() {
    if (exprSpecifierCase_ == 2) {
       return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_;
    }
    return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance();
  }

  public static final int CEL_EXPR_PARSED_FIELD_NUMBER = 3;
  /**
   * Stays null when field 3 was never set; the getters below substitute the empty default
   * instance.
   */
  private io.grpc.xds.shaded.dev.cel.expr.ParsedExpr celExprParsed_;
  /**
   * @return Whether the celExprParsed field is set.
   */
  @java.lang.Override
  public boolean hasCelExprParsed() {
    // Presence comes from bit 0x1, not from a null check on celExprParsed_.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The celExprParsed.
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.ParsedExpr getCelExprParsed() {
    // Never returns null; an unset field reads as the empty default instance.
    return celExprParsed_ == null ? io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.getDefaultInstance() : celExprParsed_;
  }
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.ParsedExprOrBuilder getCelExprParsedOrBuilder() {
    return celExprParsed_ == null ? io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.getDefaultInstance() : celExprParsed_;
  }

  public static final int CEL_EXPR_CHECKED_FIELD_NUMBER = 4;
  /**
   * Null when field 4 is absent; presence is tracked separately by bit 0x2.
   */
  private io.grpc.xds.shaded.dev.cel.expr.CheckedExpr celExprChecked_;
  /**
   * @return Whether the celExprChecked field is set.
   */
  @java.lang.Override
  public boolean hasCelExprChecked() {
    // Bit 0x2 records field 4; bit 0x1 is field 3.
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The celExprChecked.
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr getCelExprChecked() {
    // Substitutes the default instance for a null field, as with field 3.
    return celExprChecked_ == null ? io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance() : celExprChecked_;
  }
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.CheckedExprOrBuilder getCelExprCheckedOrBuilder() {
    return celExprChecked_ == null ? io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance() : celExprChecked_;
  }

  /**
   * Presence bits for the two non-oneof fields: 0x1 for field 3 and 0x2 for field 4. The Builder
   * uses different bit positions for the same fields.
   */
  private int bitField0_;
  /**
   * Current oneof member: 0 none, 1 field 1, 2 field 2; it decides how exprSpecifier_ is cast.
   */
  private int exprSpecifierCase_ = 0;
  @SuppressWarnings("serial")
  private java.lang.Object exprSpecifier_;

  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
   @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Returns the cached answer when one exists; only the first call reaches the code below.
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here has required sub-fields checked, so the first evaluation stores and returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

   @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending number order (1, 2, 3, 4) followed by unknown fields; at
    // most one of fields 1 and 2 can be written since both test the same case value.
    if (exprSpecifierCase_ == 1) {
      output.writeMessage(1, (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_);
    }
    if (exprSpecifierCase_ == 2) {
      output.writeMessage(2, (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_);
    }
    // Guarded by the presence bit, so an unset field 3 is omitted entirely instead of being
    // written as an empty message.
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(3, getCelExprParsed());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(4, getCelExprChecked());
    }
    // Unknown fields kept from parsing are written back so that round trips preserve them.
    getUnknownFields().writeTo(output);
  }

   @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; afterwards the stored total is returned directly.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (exprSpecifierCase_ == 1) {
      // computeMessageSize counts the tag, the length prefix and the body; for example a 5-byte
      // sub-message in field 1 adds 1 + 1 + 5 = 7 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_);
    }
    if (exprSpecifierCase_ == 2) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_);
    }
    // Same presence rule as writeTo, so the computed size matches exactly what writeTo emits.
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getCelExprParsed());
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getCelExprChecked());
    }
    size += getUnknownFields().getSerializedSize();
    // Cached because the message is immutable; a later call returns the same total without walking
    // the fields.
    memoizedSize = size;
    return size;
  }

   @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Identity check first avoids comparing the fields of a message with itself.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression)) {
      // Objects of another type are handed to the superclass comparison instead of being rejected
      // here.
      return super.equals(obj);
    }
    io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression other = (io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression) obj;

    // Presence must match before values are compared, so an unset field and an explicitly set
    // empty message are not equal.
    if (hasCelExprParsed() != other.hasCelExprParsed()) return false;
    if (hasCelExprParsed()) {
      if (!getCelExprParsed()
          .equals(other.getCelExprParsed())) return false;
    }
    if (hasCelExprChecked() != other.hasCelExprChecked()) return false;
    if (hasCelExprChecked()) {
      if (!getCelExprChecked()
          .equals(other.getCelExprChecked())) return false;
    }
    // Comparing cases first ensures both sides hold the same oneof member before the switch casts
    // and compares values.
    if (!getExprSpecifierCase().equals(other.getExprSpecifierCase())) return false;
    switch (exprSpecifierCase_) {
      case 1:
        if (!getParsedExpr()
            .equals(other.getParsedExpr())) return false;
        break;
      case 2:
        if (!getCheckedExpr()
            .equals(other.getCheckedExpr())) return false;
        break;
      case 0:
      default:
    }
    // Unknown fields also take part, so two messages that differ only in unknown data are not
    // equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

   @java.lang.Override
  public int hashCode() {
    // A value of 0 means not yet computed; a hash that happens to come out as 0 is therefore
    // recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeds with the descriptor's hash. Worked example with only field 3 set: h = 41, then 19*41 +
    // descriptor hash, then 37*h + 3, then 53*h + field hash, then 29*h + unknown-field hash, with
    // int overflow wrapping at each step.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasCelExprParsed()) {
      // Mixing in the field number keeps equal values stored in different fields from hashing
      // alike.
      hash = (37 * hash) + CEL_EXPR_PARSED_FIELD_NUMBER;
      hash = (53 * hash) + getCelExprParsed().hashCode();
    }
    if (hasCelExprChecked()) {
      hash = (37 * hash) + CEL_EXPR_CHECKED_FIELD_NUMBER;
      hash = (53 * hash) + getCelExprChecked().hashCode();
    }
    // Only the active oneof member contributes; with case 0 nothing is added.
    switch (exprSpecifierCase_) {
      case 1:
        hash = (37 * hash) + PARSED_EXPR_FIELD_NUMBER;
        hash = (53 * hash) + getParsedExpr().hashCode();
        break;
      case 2:
        hash = (37 * hash) + CHECKED_EXPR_FIELD_NUMBER;
        hash = (53 * hash) + getCheckedExpr().hashCode();
        break;
      case 0:
      default:
    }
    // Unknown fields are mixed in last, matching equals, which also compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // All byte-based overloads delegate to PARSER, which throws InvalidProtocolBufferException on
    // malformed input.
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // This helper rethrows a wrapped IOException from the stream as its original IOException.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can be read from one stream in sequence.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    // Same as the InputStream form but reads from an already wrapped coded stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

   @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance yields a plain new Builder with nothing to merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression prototype) {
    // Starts empty and merges the prototype, so the prototype's set fields and unknown fields are
    // copied into the builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
   @java.lang.Override
  public Builder toBuilder() {
    // Skips mergeFrom for the default instance, since it has no fields to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

   @java.lang.Override
  public Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent is passed on so that changes in this nested builder are reported to the enclosing
    // builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      io.grpc.xds.shaded.com.github.xds.type.v3.CelExpressionOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class.
      return io.grpc.xds.shaded.com.github.xds.type.v3.CelProto.internal_static_xds_type_v3_CelExpression_descriptor;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.shaded.com.github.xds.type.v3.CelProto.internal_static_xds_type_v3_CelExpression_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.class, io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.Builder.class);
    }

    // Construct using io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.newBuilder()
    private Builder() {
      // Creates the field builders eagerly only when the library's global flag asks for it;
      // otherwise they are made on first use.
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Links this builder to a parent so that changes propagate upward.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        // Eagerly creates builders for fields 3 and 4 only; the oneof builders stay lazy in this
        // path.
        getCelExprParsedFieldBuilder();
        getCelExprCheckedFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      super.clear();
      // Clearing all bits marks fields 3 and 4 absent before their storage is reset below.
      bitField0_ = 0;
      if (parsedExprBuilder_ != null) {
        // Oneof sub-builders are cleared and kept, while the field 3 and 4 builders below are
        // disposed and dropped.
        parsedExprBuilder_.clear();
      }
      if (checkedExprBuilder_ != null) {
        checkedExprBuilder_.clear();
      }
      celExprParsed_ = null;
      if (celExprParsedBuilder_ != null) {
        celExprParsedBuilder_.dispose();
        // Dropping the field builder means the next access reads from the plain field again.
        celExprParsedBuilder_ = null;
      }
      celExprChecked_ = null;
      if (celExprCheckedBuilder_ != null) {
        celExprCheckedBuilder_.dispose();
        celExprCheckedBuilder_ = null;
      }
      // Resetting the case to 0 makes both oneof members read as absent.
      exprSpecifierCase_ = 0;
      exprSpecifier_ = null;
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.shaded.com.github.xds.type.v3.CelProto.internal_static_xds_type_v3_CelExpression_descriptor;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression getDefaultInstanceForType() {
      return io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.getDefaultInstance();
    }

    @java.lang.Override
    public io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression build() {
      // Runs buildPartial and then validates; since isInitialized always returns true here, no
      // exception is thrown in practice.
      io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression buildPartial() {
      // The private constructor copies only unknown fields; field values are filled in by the two
      // helpers below.
      io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression result = new io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression(this);
      // Skips copying when neither field 3 nor field 4 is marked present.
      if (bitField0_ != 0) { buildPartial0(result); }
      buildPartialOneofs(result);
      // Notifies the base builder that a message has been built from its current state.
      onBuilt();
      return result;
    }

    // Builder bits 0x4/0x8 map to the message's bits 0x1/0x2.
    private void buildPartial0(io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression result) {
      // Snapshot of the builder bits; the message bits are collected in to_bitField0_ and applied
      // once at the end.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        // A live field builder takes precedence over the plain field, since the plain field is set
        // to null once the builder exists.
        result.celExprParsed_ = celExprParsedBuilder_ == null
            ? celExprParsed_
            : celExprParsedBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.celExprChecked_ = celExprCheckedBuilder_ == null
            ? celExprChecked_
            : celExprCheckedBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // ORed into the result, which starts at 0 because the message was just created.
      result.bitField0_ |= to_bitField0_;
    }

    private void buildPartialOneofs(io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression result) {
      // The case is copied as-is; the slot is copied too, but is replaced below when a sub-builder
      // holds the current value.
      result.exprSpecifierCase_ = exprSpecifierCase_;
      result.exprSpecifier_ = this.exprSpecifier_;
      // When the sub-builder exists, exprSpecifier_ is null, so the active member must be built
      // from the sub-builder.
      if (exprSpecifierCase_ == 1 &&
          parsedExprBuilder_ != null) {
        result.exprSpecifier_ = parsedExprBuilder_.build();
      }
      if (exprSpecifierCase_ == 2 &&
          checkedExprBuilder_ != null) {
        result.exprSpecifier_ = checkedExprBuilder_.build();
      }
    }

    @java.lang.Override
    public Builder clone() {
      // Delegates to the superclass copy; the covariant return type avoids a cast at call sites.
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
      // Same-type messages take the typed fast path; any other Message is merged reflectively by
      // the superclass.
      if (other instanceof io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression) {
        return mergeFrom((io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression other) {
      // Compares by identity with the default instance; merging it would change nothing, so the
      // method returns early.
      if (other == io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression.getDefaultInstance()) return this;
      // Fields 3 and 4 are merged only when present in other, so absent fields never clear values
      // already in this builder.
      if (other.hasCelExprParsed()) {
        mergeCelExprParsed(other.getCelExprParsed());
      }
      if (other.hasCelExprChecked()) {
        mergeCelExprChecked(other.getCelExprChecked());
      }
      // A set oneof member in other replaces a different member here and merges into the same
      // member.
      switch (other.getExprSpecifierCase()) {
        case PARSED_EXPR: {
          mergeParsedExpr(other.getParsedExpr());
          break;
        }
        case CHECKED_EXPR: {
          mergeCheckedExpr(other.getCheckedExpr());
          break;
        }
        case EXPRSPECIFIER_NOT_SET: {
          break;
        }
      }
      // Unknown fields from other are appended to those already in this builder.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No field has required contents, so a builder is always considered complete.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is rejected up front rather than failing later inside readMessage.
      if (extensionRegistry == null) {
        throw new java.lang.NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type. The message is
            // read into the oneof sub-builder, so repeated occurrences of field 1 merge together.
            case 10: {
              input.readMessage(
                  getParsedExprFieldBuilder().getBuilder(),
                  extensionRegistry);
              exprSpecifierCase_ = 1;
              break;
            } // case 10
            // Tag 18 is (2 << 3) | 2, field 2; getCheckedExprFieldBuilder switches the oneof to
            // case 2 before reading.
            case 18: {
              input.readMessage(
                  getCheckedExprFieldBuilder().getBuilder(),
                  extensionRegistry);
              exprSpecifierCase_ = 2;
              break;
            } // case 18
            // Tag 26 is (3 << 3) | 2, field 3; the builder bit 0x4 is set after reading so the
            // field counts as present.
            case 26: {
              input.readMessage(
                  getCelExprParsedFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            // Tag 34 is (4 << 3) | 2, field 4, recorded in builder bit 0x8.
            case 34: {
              input.readMessage(
                  getCelExprCheckedFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            default: {
              // Unrecognized tags are kept as unknown fields; a false return means an end-group
              // tag was met, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A wrapped IOException is rethrown as the original exception; other parse errors
        // propagate unchanged.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so the builder's change notification also covers fields read
        // before an error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder copy of the oneof state; the slot is null whenever the matching sub-builder exists.
     */
    private int exprSpecifierCase_ = 0;
    private java.lang.Object exprSpecifier_;

    public ExprSpecifierCase
        getExprSpecifierCase() {
      // Same mapping as the message's getter, applied to the builder's own case number.
      return ExprSpecifierCase.forNumber(
          exprSpecifierCase_);
    }

    public Builder clearExprSpecifier() {
      // Resets the case and slot, but leaves any existing oneof sub-builder in place.
      exprSpecifierCase_ = 0;
      exprSpecifier_ = null;
      onChanged();
      return this;
    }

    /**
     * Builder presence bits: 0x4 for field 3 and 0x8 for field 4; buildPartial0 translates them to
     * the message's bits.
     */
    private int bitField0_;

    /**
     * Created lazily by getParsedExprFieldBuilder; while it exists it holds the field 1 value
     * instead of exprSpecifier_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.Builder, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExprOrBuilder> parsedExprBuilder_;
    /**
     * @return Whether the parsedExpr field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasParsedExpr() {
      return exprSpecifierCase_ == 1;
    }
    /**
     * @return The parsedExpr.
     */
    @java.lang.Override
    @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr getParsedExpr() {
      // Reads from the slot when there is no sub-builder, and from the sub-builder when there is
      // one; any other case yields the empty default instance.
      if (parsedExprBuilder_ == null) {
        if (exprSpecifierCase_ == 1) {
          return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_;
        }
        return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance();
      } else {
        if (exprSpecifierCase_ == 1) {
          return parsedExprBuilder_.getMessage();
        }
        return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance();
      }
    }
    /**
     * Null is rejected explicitly only on the slot path; on the sub-builder path the check is left
     * to setMessage.
     */
    @java.lang.Deprecated public Builder setParsedExpr(io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr value) {
      if (parsedExprBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        exprSpecifier_ = value;
        onChanged();
      } else {
        parsedExprBuilder_.setMessage(value);
      }
      // Setting the case after storing the value switches the oneof to field 1 and thereby
      // replaces any field 2 value.
      exprSpecifierCase_ = 1;
      return this;
    }
    @java.lang.Deprecated public Builder setParsedExpr(
        io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.Builder builderForValue) {
      if (parsedExprBuilder_ == null) {
        // The builder's current state is copied by build(), so later changes to builderForValue do
        // not affect this field.
        exprSpecifier_ = builderForValue.build();
        onChanged();
      } else {
        parsedExprBuilder_.setMessage(builderForValue.build());
      }
      exprSpecifierCase_ = 1;
      return this;
    }
    /**
     * Merges into the current field 1 value; if field 1 is not the current member, or holds only
     * the default instance, the argument is stored directly instead.
     */
    @java.lang.Deprecated public Builder mergeParsedExpr(io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr value) {
      if (parsedExprBuilder_ == null) {
        if (exprSpecifierCase_ == 1 &&
            exprSpecifier_ != io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance()) {
          // Copies the current value into a fresh builder, merges value into it and stores the
          // result, since stored messages are immutable.
          exprSpecifier_ = io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.newBuilder((io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_)
              .mergeFrom(value).buildPartial();
        } else {
          exprSpecifier_ = value;
        }
        onChanged();
      } else {
        if (exprSpecifierCase_ == 1) {
          parsedExprBuilder_.mergeFrom(value);
        } else {
          // Another member was active, so there is nothing to merge with and the sub-builder's
          // value is replaced.
          parsedExprBuilder_.setMessage(value);
        }
      }
      exprSpecifierCase_ = 1;
      return this;
    }
    @java.lang.Deprecated public Builder clearParsedExpr() {
      if (parsedExprBuilder_ == null) {
        // Acts only if field 1 is the current member, so calling it while field 2 is set leaves
        // field 2 untouched.
        if (exprSpecifierCase_ == 1) {
          exprSpecifierCase_ = 0;
          exprSpecifier_ = null;
          onChanged();
        }
      } else {
        if (exprSpecifierCase_ == 1) {
          exprSpecifierCase_ = 0;
          exprSpecifier_ = null;
        }
        // The sub-builder is cleared whether or not field 1 was active, but is kept for later use.
        parsedExprBuilder_.clear();
      }
      return this;
    }
    @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.Builder getParsedExprBuilder() {
      // Creating the sub-builder selects case 1, so requesting this builder marks field 1 present
      // even if nothing is then changed.
      return getParsedExprFieldBuilder().getBuilder();
    }
    @java.lang.Override
    @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExprOrBuilder getParsedExprOrBuilder() {
      // Returns the live sub-builder view only when field 1 is active; otherwise it falls back to
      // the slot or the default instance.
      if ((exprSpecifierCase_ == 1) && (parsedExprBuilder_ != null)) {
        return parsedExprBuilder_.getMessageOrBuilder();
      } else {
        if (exprSpecifierCase_ == 1) {
          return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_;
        }
        return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance();
      }
    }
    /**
     * Lazily creates the field builder for the parsed_expr oneof case and selects that case.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.Builder, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExprOrBuilder> 
        getParsedExprFieldBuilder() {
      // Created once; later calls return the same sub-builder and only reselect case 1.
      if (parsedExprBuilder_ == null) {
        // Seeds with the default instance when field 1 is not active, so the cast below never sees
        // a field 2 value or null.
        if (!(exprSpecifierCase_ == 1)) {
          exprSpecifier_ = io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.getDefaultInstance();
        }
        parsedExprBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr.Builder, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExprOrBuilder>(
                (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.ParsedExpr) exprSpecifier_,
                getParentForChildren(),
                isClean());
        // The sub-builder now owns the value; the slot stays null while it exists, which
        // buildPartialOneofs relies on.
        exprSpecifier_ = null;
      }
      // Every call selects field 1 as the oneof member, replacing field 2 if it was set.
      exprSpecifierCase_ = 1;
      onChanged();
      return parsedExprBuilder_;
    }

    /**
     * Field 2 counterpart of parsedExprBuilder_, used under case 2.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.Builder, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExprOrBuilder> checkedExprBuilder_;
    /**
     * @return Whether the checkedExpr field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasCheckedExpr() {
      return exprSpecifierCase_ == 2;
    }
    /**
     * @return The checkedExpr.
     */
    @java.lang.Override
    @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr getCheckedExpr() {
      // Same lookup order as getParsedExpr, keyed on case 2.
      if (checkedExprBuilder_ == null) {
        if (exprSpecifierCase_ == 2) {
          return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_;
        }
        return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance();
      } else {
        if (exprSpecifierCase_ == 2) {
          return checkedExprBuilder_.getMessage();
        }
        return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance();
      }
    }
    /**
     * Stores the value and switches the oneof to case 2, which displaces any field 1 value.
     */
    @java.lang.Deprecated public Builder setCheckedExpr(io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr value) {
      if (checkedExprBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        exprSpecifier_ = value;
        onChanged();
      } else {
        checkedExprBuilder_.setMessage(value);
      }
      exprSpecifierCase_ = 2;
      return this;
    }
    @java.lang.Deprecated public Builder setCheckedExpr(
        io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.Builder builderForValue) {
      if (checkedExprBuilder_ == null) {
        exprSpecifier_ = builderForValue.build();
        onChanged();
      } else {
        checkedExprBuilder_.setMessage(builderForValue.build());
      }
      exprSpecifierCase_ = 2;
      return this;
    }
    /**
     * Merges only when field 2 is active and not the default instance; otherwise the argument
     * replaces the current value.
     */
    @java.lang.Deprecated public Builder mergeCheckedExpr(io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr value) {
      if (checkedExprBuilder_ == null) {
        if (exprSpecifierCase_ == 2 &&
            exprSpecifier_ != io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance()) {
          // Builds a merged copy because the stored CheckedExpr is immutable.
          exprSpecifier_ = io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.newBuilder((io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_)
              .mergeFrom(value).buildPartial();
        } else {
          exprSpecifier_ = value;
        }
        onChanged();
      } else {
        if (exprSpecifierCase_ == 2) {
          checkedExprBuilder_.mergeFrom(value);
        } else {
          // The sub-builder held no field 2 data for the current case, so its value is replaced
          // rather than merged.
          checkedExprBuilder_.setMessage(value);
        }
      }
      exprSpecifierCase_ = 2;
      return this;
    }
    @java.lang.Deprecated public Builder clearCheckedExpr() {
      if (checkedExprBuilder_ == null) {
        // No effect when another member, or none, is active.
        if (exprSpecifierCase_ == 2) {
          exprSpecifierCase_ = 0;
          exprSpecifier_ = null;
          onChanged();
        }
      } else {
        if (exprSpecifierCase_ == 2) {
          exprSpecifierCase_ = 0;
          exprSpecifier_ = null;
        }
        // Like clearParsedExpr, the sub-builder is reset but kept.
        checkedExprBuilder_.clear();
      }
      return this;
    }
    @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.Builder getCheckedExprBuilder() {
      // Calling this selects case 2, so hasCheckedExpr becomes true even without further changes.
      return getCheckedExprFieldBuilder().getBuilder();
    }
    @java.lang.Override
    @java.lang.Deprecated public io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExprOrBuilder getCheckedExprOrBuilder() {
      // The live view is used only while case 2 is active and a sub-builder exists.
      if ((exprSpecifierCase_ == 2) && (checkedExprBuilder_ != null)) {
        return checkedExprBuilder_.getMessageOrBuilder();
      } else {
        if (exprSpecifierCase_ == 2) {
          return (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_;
        }
        return io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance();
      }
    }
    /**
     * Lazily creates the field builder for the checked_expr oneof case and selects that case.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.Builder, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExprOrBuilder> 
        getCheckedExprFieldBuilder() {
      if (checkedExprBuilder_ == null) {
        // A fresh default instance stands in when the slot holds no field 2 value, keeping the
        // cast below valid.
        if (!(exprSpecifierCase_ == 2)) {
          exprSpecifier_ = io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.getDefaultInstance();
        }
        checkedExprBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr.Builder, io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExprOrBuilder>(
                (io.grpc.xds.shaded.com.google.api.expr.v1alpha1.CheckedExpr) exprSpecifier_,
                getParentForChildren(),
                isClean());
        // Ownership of the value moves to the sub-builder; the slot stays null while it exists.
        exprSpecifier_ = null;
      }
      // Each call switches the oneof to field 2.
      exprSpecifierCase_ = 2;
      onChanged();
      return checkedExprBuilder_;
    }

    /**
     * Plain storage for field 3; set to null once celExprParsedBuilder_ takes over.
     */
    private io.grpc.xds.shaded.dev.cel.expr.ParsedExpr celExprParsed_;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.dev.cel.expr.ParsedExpr, io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.Builder, io.grpc.xds.shaded.dev.cel.expr.ParsedExprOrBuilder> celExprParsedBuilder_;
    /**
     * @return Whether the celExprParsed field is set.
     */
    public boolean hasCelExprParsed() {
      // Presence for field 3 in the builder is bit 0x4, unlike bit 0x1 in the message.
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The celExprParsed.
     */
    public io.grpc.xds.shaded.dev.cel.expr.ParsedExpr getCelExprParsed() {
      // The sub-builder, once created, is the only holder of the value, so it is read first.
      if (celExprParsedBuilder_ == null) {
        return celExprParsed_ == null ? io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.getDefaultInstance() : celExprParsed_;
      } else {
        return celExprParsedBuilder_.getMessage();
      }
    }
    /**
     * Null is rejected on the plain path; on the sub-builder path setMessage receives the value
     * directly.
     */
    public Builder setCelExprParsed(io.grpc.xds.shaded.dev.cel.expr.ParsedExpr value) {
      if (celExprParsedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        celExprParsed_ = value;
      } else {
        celExprParsedBuilder_.setMessage(value);
      }
      // Presence is set on both paths, so an empty message passed in still counts as set.
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    public Builder setCelExprParsed(
        io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.Builder builderForValue) {
      if (celExprParsedBuilder_ == null) {
        celExprParsed_ = builderForValue.build();
      } else {
        celExprParsedBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * Merges only when field 3 is present and holds a non-default value; otherwise the argument
     * replaces the plain field.
     */
    public Builder mergeCelExprParsed(io.grpc.xds.shaded.dev.cel.expr.ParsedExpr value) {
      if (celExprParsedBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0) &&
          celExprParsed_ != null &&
          celExprParsed_ != io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.getDefaultInstance()) {
          // Goes through getCelExprParsedBuilder, which creates the sub-builder and moves the
          // current value into it before merging.
          getCelExprParsedBuilder().mergeFrom(value);
        } else {
          celExprParsed_ = value;
        }
      } else {
        celExprParsedBuilder_.mergeFrom(value);
      }
      // The bit is set here only when the plain field is non-null; on the sub-builder path
      // celExprParsed_ is already null.
      if (celExprParsed_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    public Builder clearCelExprParsed() {
      // Clearing the bit alone would not drop the value, so storage and sub-builder are reset as
      // well.
      bitField0_ = (bitField0_ & ~0x00000004);
      celExprParsed_ = null;
      if (celExprParsedBuilder_ != null) {
        celExprParsedBuilder_.dispose();
        // Dropping the sub-builder returns the field to plain storage for later calls.
        celExprParsedBuilder_ = null;
      }
      onChanged();
      return this;
    }
    public io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.Builder getCelExprParsedBuilder() {
      // Marks field 3 present before returning the mutable builder, since callers may edit it in
      // place.
      bitField0_ |= 0x00000004;
      onChanged();
      return getCelExprParsedFieldBuilder().getBuilder();
    }
    public io.grpc.xds.shaded.dev.cel.expr.ParsedExprOrBuilder getCelExprParsedOrBuilder() {
      // The live view reflects edits made through the sub-builder.
      if (celExprParsedBuilder_ != null) {
        return celExprParsedBuilder_.getMessageOrBuilder();
      } else {
        return celExprParsed_ == null ?
            io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.getDefaultInstance() : celExprParsed_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.dev.cel.expr.ParsedExpr, io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.Builder, io.grpc.xds.shaded.dev.cel.expr.ParsedExprOrBuilder> 
        getCelExprParsedFieldBuilder() {
      if (celExprParsedBuilder_ == null) {
        // Seeds the sub-builder with the current value (or the default instance) before the plain
        // field is cleared.
        celExprParsedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.dev.cel.expr.ParsedExpr, io.grpc.xds.shaded.dev.cel.expr.ParsedExpr.Builder, io.grpc.xds.shaded.dev.cel.expr.ParsedExprOrBuilder>(
                getCelExprParsed(),
                getParentForChildren(),
                isClean());
        // From here on the sub-builder is the only holder of field 3's value.
        celExprParsed_ = null;
      }
      return celExprParsedBuilder_;
    }

    /**
     * Plain storage for field 4, null once celExprCheckedBuilder_ exists.
     */
    private io.grpc.xds.shaded.dev.cel.expr.CheckedExpr celExprChecked_;
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.dev.cel.expr.CheckedExpr, io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder, io.grpc.xds.shaded.dev.cel.expr.CheckedExprOrBuilder> celExprCheckedBuilder_;
    /**
     * @return Whether the celExprChecked field is set.
     */
    public boolean hasCelExprChecked() {
      // Builder bit 0x8 tracks field 4 presence.
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The celExprChecked.
     */
    public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr getCelExprChecked() {
      // Reads the sub-builder first because the plain field is null while it exists.
      if (celExprCheckedBuilder_ == null) {
        return celExprChecked_ == null ? io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance() : celExprChecked_;
      } else {
        return celExprCheckedBuilder_.getMessage();
      }
    }
    /**
     * Sets presence on both paths, matching setCelExprParsed.
     */
    public Builder setCelExprChecked(io.grpc.xds.shaded.dev.cel.expr.CheckedExpr value) {
      if (celExprCheckedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        celExprChecked_ = value;
      } else {
        celExprCheckedBuilder_.setMessage(value);
      }
      // Bit 0x8 becomes 0x2 in the built message.
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    public Builder setCelExprChecked(
        io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder builderForValue) {
      if (celExprCheckedBuilder_ == null) {
        celExprChecked_ = builderForValue.build();
      } else {
        celExprCheckedBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing non-default value; otherwise the argument is stored as is.
     */
    public Builder mergeCelExprChecked(io.grpc.xds.shaded.dev.cel.expr.CheckedExpr value) {
      if (celExprCheckedBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0) &&
          celExprChecked_ != null &&
          celExprChecked_ != io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance()) {
          // Moves the current value into a sub-builder and merges there.
          getCelExprCheckedBuilder().mergeFrom(value);
        } else {
          celExprChecked_ = value;
        }
      } else {
        celExprCheckedBuilder_.mergeFrom(value);
      }
      // The plain-field check means this step sets the bit only when the value was stored
      // directly.
      if (celExprChecked_ != null) {
        bitField0_ |= 0x00000008;
        onChanged();
      }
      return this;
    }
    public Builder clearCelExprChecked() {
      // Clears presence, the plain value and any sub-builder together so no stale value can be
      // built.
      bitField0_ = (bitField0_ & ~0x00000008);
      celExprChecked_ = null;
      if (celExprCheckedBuilder_ != null) {
        celExprCheckedBuilder_.dispose();
        celExprCheckedBuilder_ = null;
      }
      onChanged();
      return this;
    }
    public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder getCelExprCheckedBuilder() {
      // Requesting the mutable builder marks field 4 present.
      bitField0_ |= 0x00000008;
      onChanged();
      return getCelExprCheckedFieldBuilder().getBuilder();
    }
    public io.grpc.xds.shaded.dev.cel.expr.CheckedExprOrBuilder getCelExprCheckedOrBuilder() {
      // Prefers the live sub-builder view while it exists.
      if (celExprCheckedBuilder_ != null) {
        return celExprCheckedBuilder_.getMessageOrBuilder();
      } else {
        return celExprChecked_ == null ?
            io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance() : celExprChecked_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.dev.cel.expr.CheckedExpr, io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder, io.grpc.xds.shaded.dev.cel.expr.CheckedExprOrBuilder> 
        getCelExprCheckedFieldBuilder() {
      if (celExprCheckedBuilder_ == null) {
        // The sub-builder starts from the current field 4 value or the default instance.
        celExprCheckedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.dev.cel.expr.CheckedExpr, io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder, io.grpc.xds.shaded.dev.cel.expr.CheckedExprOrBuilder>(
                getCelExprChecked(),
                getParentForChildren(),
                isClean());
        // After this, field 4 is read and built only through the sub-builder.
        celExprChecked_ = null;
      }
      return celExprCheckedBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces all unknown fields; the final override keeps the superclass behavior fixed.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Merges with the unknown fields already present instead of replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty message returned by getDefaultInstance; identity comparisons against it in
   * mergeFrom and toBuilder rely on there being one instance.
   */
  private static final io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, using the no-field constructor.
    DEFAULT_INSTANCE = new io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression();
  }

  public static io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<CelExpression>
      PARSER = new com.google.protobuf.AbstractParser<CelExpression>() {
    @java.lang.Override
    public CelExpression parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse fills its own new builder, so concurrent parses share no mutable state.
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches whatever was read before the error, so callers can inspect the partial message.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converts a missing-field error into the parse exception type while still attaching the
        // partial result.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the parse exception type with the partial message
        // attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // Returns without the completeness check that build performs.
      return builder.buildPartial();
    }
  };

  public static com.google.protobuf.Parser<CelExpression> parser() {
    // Exposes the shared parser for callers that parse without the static helpers.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<CelExpression> getParserForType() {
    // Instance-level access to the same shared parser.
    return PARSER;
  }

  @java.lang.Override
  public io.grpc.xds.shaded.com.github.xds.type.v3.CelExpression getDefaultInstanceForType() {
    // Every instance reports the single shared empty message as its default.
    return DEFAULT_INSTANCE;
  }

}
