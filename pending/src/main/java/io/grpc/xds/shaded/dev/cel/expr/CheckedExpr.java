/*
 * Holds one immutable message built from five fields: an expression tree (field 4), its source
 * info (field 5), a version string (field 6), and two maps keyed by int64 ids, one holding
 * Reference values (field 2) and one holding Type values (field 3). Instances come either from the
 * nested Builder or from PARSER. The Builder collects fields, tracks which ones were touched in
 * its own bit mask, and copies them into a new message in buildPartial. PARSER runs the Builder's
 * stream reader and then builds. The message writes fields in ascending number order, caches its
 * size and hash, and stores expr_version as either a String or UTF-8 bytes, converting between
 * them on demand. A shared empty DEFAULT_INSTANCE stands in for unset values and seeds new
 * builders.
 */
package io.grpc.xds.shaded.dev.cel.expr;

/**
 * Protobuf type {@code io.grpc.xds.shaded.dev.cel.expr.CheckedExpr}
 */
public final class CheckedExpr extends com.google.protobuf.GeneratedMessageV3
    implements
    CheckedExprOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use CheckedExpr.newBuilder() to construct.
  private CheckedExpr(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Used for DEFAULT_INSTANCE and newInstance. Both maps stay null and read as empty through the
   * internalGet accessors, and both nested messages read as their default instances.
   */
  private CheckedExpr() {
    exprVersion_ = "";
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Returns an empty message that is a distinct object from DEFAULT_INSTANCE, so identity checks
    // against the default instance, as in Builder.mergeFrom, do not match it.
    return new CheckedExpr();
  }

  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return DeclProto.internal_static_cel_expr_CheckedExpr_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  public com.google.protobuf.MapFieldReflectionAccessor internalGetMapFieldReflection(
      int number) {
    // Reflection reaches the two map fields by field number. Only 2 and 3 are maps here, so any
    // other number throws a RuntimeException that names the number.
    switch (number) {
      case 2:
        return internalGetReferenceMap();
      case 3:
        return internalGetTypeMap();
      default:
        throw new RuntimeException("Invalid map field number: " + number);
    }
  }

  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The shared accessor table is set up on first use with both this class and its Builder, so
    // reflective get and set calls resolve to the typed accessors below.
    return DeclProto.internal_static_cel_expr_CheckedExpr_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.class,
            io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder.class);
  }

  /**
   * Presence bits for the message's singular message fields: 0x1 marks source_info and 0x2 marks
   * expr. The Builder uses a wider layout, and buildPartial0 translates between the two.
   */
  private int bitField0_;
  public static final int REFERENCE_MAP_FIELD_NUMBER = 2;

  /**
   * Prototype entry for reference_map: an int64 key defaulting to 0 and a Reference value
   * defaulting to its empty instance. Serialization, size counting, parsing and the Builder's
   * converter all build entries from it. Because it is a nested class, it is initialized only on
   * first access.
   */
  public static final class ReferenceMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
        defaultEntry = com.google.protobuf.MapEntry
            .<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>newDefaultInstance(
                DeclProto
                    .internal_static_cel_expr_CheckedExpr_ReferenceMapEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                io.grpc.xds.shaded.dev.cel.expr.Reference.getDefaultInstance());

    private ReferenceMapDefaultEntryHolder() {}
  }

  /**
   * Null until buildPartial0 copies in a map from a builder that touched reference_map. Readers go
   * through internalGetReferenceMap, so null reads as an empty map.
   */
  private com.google.protobuf.MapField<
          java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
      referenceMap_;

  private com.google.protobuf.MapField<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
      internalGetReferenceMap() {
    // Returns a shared empty map field instead of allocating one on the message, so messages that
    // never set the map carry no map object.
    if (referenceMap_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          ReferenceMapDefaultEntryHolder.defaultEntry);
    }
    return referenceMap_;
  }

  public int getReferenceMapCount() {
    return internalGetReferenceMap().getMap().size();
  }

  /**
   * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
   */
  @java.lang.Override
  public boolean containsReferenceMap(long key) {

    // Keys are primitive longs boxed for the lookup, so key 0 is an ordinary key like any other
    // and never means absent.
    return internalGetReferenceMap().getMap().containsKey(key);
  }

  /** Use {@link #getReferenceMapMap()} instead. */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
      getReferenceMap() {
    return getReferenceMapMap();
  }

  /**
   * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
   */
  @java.lang.Override
  public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
      getReferenceMapMap() {
    return internalGetReferenceMap().getMap();
  }

  /**
   * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.Reference getReferenceMapOrDefault(
      long key,
      io.grpc.xds.shaded.dev.cel.expr.Reference defaultValue) {

    // Checks containsKey before get so that a key with a stored value is told apart from an absent
    // one. For an absent key, for example 7, the caller's defaultValue is returned unchanged, even
    // if it is null.
    java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference> map =
        internalGetReferenceMap().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  /**
   * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.Reference getReferenceMapOrThrow(long key) {

    java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference> map =
        internalGetReferenceMap().getMap();
    // An absent key throws an IllegalArgumentException with no message instead of returning null
    // or a default.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int TYPE_MAP_FIELD_NUMBER = 3;

  /**
   * Prototype entry for type_map, with the same shape as the reference_map holder: an int64 key
   * defaulting to 0 and a Type value defaulting to Type's empty instance.
   */
  public static final class TypeMapDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
        defaultEntry = com.google.protobuf.MapEntry
            .<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>newDefaultInstance(
                DeclProto
                    .internal_static_cel_expr_CheckedExpr_TypeMapEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                io.grpc.xds.shaded.dev.cel.expr.Type.getDefaultInstance());

    private TypeMapDefaultEntryHolder() {}
  }

  /**
   * Null until a builder that touched type_map is built. Like referenceMap_, it reads as empty
   * through internalGetTypeMap.
   */
  private com.google.protobuf.MapField<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
      typeMap_;

  private com.google.protobuf.MapField<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
      internalGetTypeMap() {
    if (typeMap_ == null) {
      return com.google.protobuf.MapField.emptyMapField(TypeMapDefaultEntryHolder.defaultEntry);
    }
    return typeMap_;
  }

  public int getTypeMapCount() {
    return internalGetTypeMap().getMap().size();
  }

  /**
   * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
   */
  @java.lang.Override
  public boolean containsTypeMap(long key) {

    return internalGetTypeMap().getMap().containsKey(key);
  }

  /** Use {@link #getTypeMapMap()} instead. */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> getTypeMap() {
    return getTypeMapMap();
  }

  /**
   * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
   */
  @java.lang.Override
  public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> getTypeMapMap() {
    return internalGetTypeMap().getMap();
  }

  /**
   * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.Type getTypeMapOrDefault(
      long key,
      io.grpc.xds.shaded.dev.cel.expr.Type defaultValue) {

    java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> map =
        internalGetTypeMap().getMap();
    // Same lookup as getReferenceMapOrDefault: an absent key yields defaultValue as given.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  /**
   * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.Type getTypeMapOrThrow(long key) {

    java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> map =
        internalGetTypeMap().getMap();
    if (!map.containsKey(key)) {
      // An absent key throws an IllegalArgumentException with no message.
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int SOURCE_INFO_FIELD_NUMBER = 5;
  /**
   * Null when unset. The getters substitute SourceInfo's default instance, so presence must be
   * read from hasSourceInfo (bit 0x1), not from the getter's result.
   */
  private io.grpc.xds.shaded.dev.cel.expr.SourceInfo sourceInfo_;

  /**
   * <code>.cel.expr.SourceInfo source_info = 5;</code>
   *
   * @return Whether the sourceInfo field is set.
   */
  @java.lang.Override
  public boolean hasSourceInfo() {
    // True only when buildPartial0 copied a value. An explicitly set empty SourceInfo still counts
    // as present.
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * <code>.cel.expr.SourceInfo source_info = 5;</code>
   *
   * @return The sourceInfo.
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.SourceInfo getSourceInfo() {
    // Never returns null, so callers can chain reads without checking hasSourceInfo first.
    return sourceInfo_ == null
        ? io.grpc.xds.shaded.dev.cel.expr.SourceInfo.getDefaultInstance()
        : sourceInfo_;
  }

  /**
   * <code>.cel.expr.SourceInfo source_info = 5;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.SourceInfoOrBuilder getSourceInfoOrBuilder() {
    return sourceInfo_ == null
        ? io.grpc.xds.shaded.dev.cel.expr.SourceInfo.getDefaultInstance()
        : sourceInfo_;
  }

  public static final int EXPR_VERSION_FIELD_NUMBER = 6;

  @SuppressWarnings("serial")
  private volatile java.lang.Object exprVersion_ = "";

  /**
   * <code>string expr_version = 6;</code>
   *
   * @return The exprVersion.
   */
  @java.lang.Override
  public java.lang.String getExprVersion() {
    // Decodes stored bytes once and caches the String, so after parsing only the first call pays
    // for the UTF-8 decode. Bytes were already checked as valid UTF-8 when read or set.
    java.lang.Object ref = exprVersion_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      exprVersion_ = s;
      return s;
    }
  }

  /**
   * <code>string expr_version = 6;</code>
   *
   * @return The bytes for exprVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getExprVersionBytes() {
    // Reverse of getExprVersion: a stored String is encoded once and the bytes are cached for
    // later serialization or byte access.
    java.lang.Object ref = exprVersion_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      exprVersion_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int EXPR_FIELD_NUMBER = 4;
  /**
   * Field number 4 is declared after field 6 in this class, but writeTo and getSerializedSize
   * still emit it before fields 5 and 6. Null when unset.
   */
  private io.grpc.xds.shaded.dev.cel.expr.Expr expr_;

  /**
   * <code>.cel.expr.Expr expr = 4;</code>
   *
   * @return Whether the expr field is set.
   */
  @java.lang.Override
  public boolean hasExpr() {
    // Presence is bit 0x2 in the message, which comes from Builder bit 0x10.
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * <code>.cel.expr.Expr expr = 4;</code>
   *
   * @return The expr.
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.Expr getExpr() {
    return expr_ == null ? io.grpc.xds.shaded.dev.cel.expr.Expr.getDefaultInstance() : expr_;
  }

  /**
   * <code>.cel.expr.Expr expr = 4;</code>
   */
  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.ExprOrBuilder getExprOrBuilder() {
    return expr_ == null ? io.grpc.xds.shaded.dev.cel.expr.Expr.getDefaultInstance() : expr_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialized, 0 means not. Nothing in this
   * class ever stores 0.
   */
  private byte memoizedIsInitialized = -1;

  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field here needs a required-field check, so the first call records 1 and every later call
    // returns it at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Writes fields in ascending number order 2, 3, 4, 5, 6. Each map entry becomes its own
    // length-delimited record under field 2 or 3, keyed through the prototype entries.
    com.google.protobuf.GeneratedMessageV3.serializeLongMapTo(
        output, internalGetReferenceMap(), ReferenceMapDefaultEntryHolder.defaultEntry, 2);
    com.google.protobuf.GeneratedMessageV3.serializeLongMapTo(
        output, internalGetTypeMap(), TypeMapDefaultEntryHolder.defaultEntry, 3);
    // Singular messages are written only when their presence bit is set, so a set but empty expr
    // still produces a zero-length field 4 record, while an unset one produces nothing.
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(4, getExpr());
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(5, getSourceInfo());
    }
    // expr_version is written only when non-empty, whichever form it is stored in, so an empty
    // string and an unset one serialize the same way.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(exprVersion_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 6, exprVersion_);
    }
    // Unknown fields kept from parsing are appended last, so fields this class does not know
    // survive a parse and re-serialize round trip.
    getUnknownFields().writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed. The total is cached after the first pass, which
    // is sound because a built message does not change.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (java.util.Map.Entry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference> entry :
        internalGetReferenceMap().getMap().entrySet()) {
      // Each map entry is wrapped in a temporary MapEntry so that its size covers the key, the
      // value, the tag and the length prefix, exactly as serializeLongMapTo writes them in
      // writeTo.
      com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
          referenceMap__ =
          ReferenceMapDefaultEntryHolder.defaultEntry
              .newBuilderForType()
              .setKey(entry.getKey())
              .setValue(entry.getValue())
              .build();
      size +=
          com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, referenceMap__);
    }
    for (java.util.Map.Entry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> entry :
        internalGetTypeMap().getMap().entrySet()) {
      com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
          typeMap__ =
          TypeMapDefaultEntryHolder.defaultEntry
              .newBuilderForType()
              .setKey(entry.getKey())
              .setValue(entry.getValue())
              .build();
      size +=
          com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, typeMap__);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getExpr());
    }
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getSourceInfo());
    }
    // Mirrors writeTo: an empty version adds nothing to the size.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(exprVersion_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, exprVersion_);
    }
    // Unknown fields count toward the size because writeTo emits them too; leaving them out would
    // make the size disagree with the bytes written.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    // Compares field by field, using the same presence rules as serialization. Maps compare by
    // content, singular messages only when both sides set them, the version by decoded text, and
    // unknown fields last. An object of another class falls back to the superclass comparison.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof io.grpc.xds.shaded.dev.cel.expr.CheckedExpr)) {
      return super.equals(obj);
    }
    io.grpc.xds.shaded.dev.cel.expr.CheckedExpr other =
        (io.grpc.xds.shaded.dev.cel.expr.CheckedExpr) obj;

    if (!internalGetReferenceMap().equals(other.internalGetReferenceMap())) return false;
    if (!internalGetTypeMap().equals(other.internalGetTypeMap())) return false;
    // Presence must match first: an unset source_info and one set to the empty instance serialize
    // differently, so they are not equal even though both getters return the same default.
    if (hasSourceInfo() != other.hasSourceInfo()) return false;
    if (hasSourceInfo()) {
      if (!getSourceInfo().equals(other.getSourceInfo())) return false;
    }
    // Comparing decoded Strings makes a String-form version equal to a ByteString-form version
    // with the same UTF-8 text.
    if (!getExprVersion().equals(other.getExprVersion())) return false;
    if (hasExpr() != other.hasExpr()) return false;
    if (hasExpr()) {
      if (!getExpr().equals(other.getExpr())) return false;
    }
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // A cached 0 means not computed, so a hash that really comes out as 0 is simply recomputed on
    // each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and mixes in the descriptor times 19. For each present field it adds the
    // field number times 37 and then the value hash times 53, so equal values in different fields
    // hash differently. Empty maps and unset messages are skipped, matching equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (!internalGetReferenceMap().getMap().isEmpty()) {
      hash = (37 * hash) + REFERENCE_MAP_FIELD_NUMBER;
      hash = (53 * hash) + internalGetReferenceMap().hashCode();
    }
    if (!internalGetTypeMap().getMap().isEmpty()) {
      hash = (37 * hash) + TYPE_MAP_FIELD_NUMBER;
      hash = (53 * hash) + internalGetTypeMap().hashCode();
    }
    if (hasSourceInfo()) {
      hash = (37 * hash) + SOURCE_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getSourceInfo().hashCode();
    }
    // expr_version is mixed in unconditionally; an empty version contributes String.hashCode of
    // "", which is 0, after its field number 6.
    hash = (37 * hash) + EXPR_VERSION_FIELD_NUMBER;
    hash = (53 * hash) + getExprVersion().hashCode();
    if (hasExpr()) {
      hash = (37 * hash) + EXPR_FIELD_NUMBER;
      hash = (53 * hash) + getExpr().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to PARSER. The byte array,
   * ByteBuffer and ByteString forms report malformed input as InvalidProtocolBufferException.
   */
  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Stream forms go through parseWithIOException, so a plain I/O failure reaches the caller as
    // an IOException instead of being wrapped as a parse error.
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseDelimitedFrom(
      java.io.InputStream input) throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes as one message, so several
    // messages can be read back to back from one stream.
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(
        PARSER, input, extensionRegistry);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3.parseWithIOException(
        PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "cast"})
  public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder newBuilderForType() {
    // Ignores its own state and returns the same fresh builder as the static newBuilder.
    return newBuilder();
  }

  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the identity branch and returns a fresh Builder without
    // merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(io.grpc.xds.shaded.dev.cel.expr.CheckedExpr prototype) {
    // Copies every set field of prototype into a fresh builder through mergeFrom; prototype itself
    // is immutable and is not modified.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @java.lang.Override
  public Builder toBuilder() {
    // The identity check skips merging from the empty default instance, whose merge would add
    // nothing.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  public Builder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Builds a builder that is linked to a parent builder, so that onChanged can report edits of
    // this nested message upward.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Protobuf type {@code io.grpc.xds.shaded.dev.cel.expr.CheckedExpr}
   */
  public static final class Builder
      extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
      implements
      io.grpc.xds.shaded.dev.cel.expr.CheckedExprOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return DeclProto.internal_static_cel_expr_CheckedExpr_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    public com.google.protobuf.MapFieldReflectionAccessor internalGetMapFieldReflection(
        int number) {
      // Read-only reflection uses the non-creating accessors, so a never-touched map yields a
      // throwaway empty builder and no presence bit is set.
      switch (number) {
        case 2:
          return internalGetReferenceMap();
        case 3:
          return internalGetTypeMap();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
    }

    @SuppressWarnings({"rawtypes"})
    public com.google.protobuf.MapFieldReflectionAccessor internalGetMutableMapFieldReflection(
        int number) {
      // Unlike the read path, these accessors create the map builder if needed, set its presence
      // bit and call onChanged, so reflective writes land in this builder.
      switch (number) {
        case 2:
          return internalGetMutableReferenceMap();
        case 3:
          return internalGetMutableTypeMap();
        default:
          throw new RuntimeException("Invalid map field number: " + number);
      }
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DeclProto.internal_static_cel_expr_CheckedExpr_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.class,
              io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.Builder.class);
    }

    // Construct using CheckedExpr.newBuilder()
    private Builder() {
      // Field builders for the nested messages are normally created lazily. This call may create
      // them up front, as described at maybeForceBuilderInitialization.
      maybeForceBuilderInitialization();
    }

    private Builder(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // When the library-wide alwaysUseFieldBuilders flag is on, both nested-message field
      // builders are created eagerly instead of on first use.
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
        getSourceInfoFieldBuilder();
        getExprFieldBuilder();
      }
    }

    @java.lang.Override
    public Builder clear() {
      // Resets to the empty state: all presence bits drop, both maps are emptied in place, and
      // both nested field builders are disposed and dropped, so the next access creates fresh
      // ones.
      super.clear();
      bitField0_ = 0;
      internalGetMutableReferenceMap().clear();
      internalGetMutableTypeMap().clear();
      sourceInfo_ = null;
      if (sourceInfoBuilder_ != null) {
        sourceInfoBuilder_.dispose();
        sourceInfoBuilder_ = null;
      }
      exprVersion_ = "";
      expr_ = null;
      if (exprBuilder_ != null) {
        exprBuilder_.dispose();
        exprBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return DeclProto.internal_static_cel_expr_CheckedExpr_descriptor;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr getDefaultInstanceForType() {
      return io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance();
    }

    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr build() {
      // Differs from buildPartial only in the isInitialized check, which throws an
      // UninitializedMessageException built around the result.
      io.grpc.xds.shaded.dev.cel.expr.CheckedExpr result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr buildPartial() {
      io.grpc.xds.shaded.dev.cel.expr.CheckedExpr result =
          new io.grpc.xds.shaded.dev.cel.expr.CheckedExpr(this);
      // A zero bit mask means nothing was touched since creation or the last clear, so the new
      // message keeps its constructor's empty values and no copying is done.
      if (bitField0_ != 0) {
        buildPartial0(result);
      }
      // Lets the base builder mark itself clean after producing a message, so that the next edit
      // is reported through onChanged again.
      onBuilt();
      return result;
    }

    private void buildPartial0(io.grpc.xds.shaded.dev.cel.expr.CheckedExpr result) {
      // Builder bits map onto the result as follows. Bits 0x1 and 0x2 select the maps and need no
      // message bit. Bit 0x4 (source_info) becomes 0x1, bit 0x8 (version) has no message bit, and
      // bit 0x10 (expr) becomes 0x2. For example, builder bits 0x14 yield message bits 0x3.
      int from_bitField0_ = bitField0_;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // MapFieldBuilder.build turns the builder-side map, which may hold messages and builders
        // mixed together, into a MapField of plain messages for the result.
        result.referenceMap_ =
            internalGetReferenceMap()
                .build(ReferenceMapDefaultEntryHolder.defaultEntry);
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.typeMap_ = internalGetTypeMap().build(TypeMapDefaultEntryHolder.defaultEntry);
      }
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000004) != 0)) {
        // An existing field builder owns the current value, so the message is built from it.
        // Otherwise the plain sourceInfo_ reference is shared, which is possible because built
        // messages are immutable.
        result.sourceInfo_ = sourceInfoBuilder_ == null ? sourceInfo_ : sourceInfoBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.exprVersion_ = exprVersion_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.expr_ = exprBuilder_ == null ? expr_ : exprBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      // Merged with OR into the result's bits, which are still zero from its constructor.
      result.bitField0_ |= to_bitField0_;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }

    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
      // This override and its neighbours only narrow the return type to Builder for chaining. The
      // work is the base class's descriptor-driven field handling.
      return super.setField(field, value);
    }

    @java.lang.Override
    public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @java.lang.Override
    public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index,
        java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field, java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of the same type takes the typed path below; any other message is merged
      // reflectively by the base class, field by field through descriptors.
      if (other instanceof io.grpc.xds.shaded.dev.cel.expr.CheckedExpr) {
        return mergeFrom((io.grpc.xds.shaded.dev.cel.expr.CheckedExpr) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(io.grpc.xds.shaded.dev.cel.expr.CheckedExpr other) {
      // Merging the default instance is detected by identity and does nothing. An equal but
      // distinct empty message still goes through the full merge below.
      if (other == io.grpc.xds.shaded.dev.cel.expr.CheckedExpr.getDefaultInstance()) return this;
      // Adds the entries of other's maps on top of this builder's, and the presence bits for both
      // maps are set even when other's maps were empty.
      internalGetMutableReferenceMap().mergeFrom(other.internalGetReferenceMap());
      bitField0_ |= 0x00000001;
      internalGetMutableTypeMap().mergeFrom(other.internalGetTypeMap());
      bitField0_ |= 0x00000002;
      // Singular messages are merged recursively through mergeSourceInfo and mergeExpr rather than
      // replaced, so fields set on both sides combine.
      if (other.hasSourceInfo()) {
        mergeSourceInfo(other.getSourceInfo());
      }
      // An empty version in other counts as unset and leaves this builder's value alone. A
      // non-empty one replaces it, reusing other's stored String or ByteString form.
      if (!other.getExprVersion().isEmpty()) {
        exprVersion_ = other.exprVersion_;
        bitField0_ |= 0x00000008;
        onChanged();
      }
      if (other.hasExpr()) {
        mergeExpr(other.getExpr());
      }
      // Unknown fields from other are merged in, so fields this class cannot read are still
      // carried into the next build.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // Always true, since no field of this message has a required-field check.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // A null registry is refused before anything is read, so the builder is left untouched in
      // that case.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        // Reads tags until the end of input (tag 0) or an end-group tag. A tag is the field number
        // shifted left by 3, ORed with the wire type, so length-delimited field 2 gives (2 << 3) |
        // 2 = 18, and fields 3 to 6 give 26, 34, 42 and 50.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 18:
              {
                // Each map entry arrives as its own small message holding a key and a value. put
                // replaces whatever is already stored under that key, so the last occurrence of a
                // repeated key wins.
                com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
                    referenceMap__ =
                        input.readMessage(
                            ReferenceMapDefaultEntryHolder.defaultEntry
                                .getParserForType(),
                            extensionRegistry);
                internalGetMutableReferenceMap()
                    .ensureBuilderMap()
                    .put(referenceMap__.getKey(), referenceMap__.getValue());
                bitField0_ |= 0x00000001;
                break;
              } // case 18
            case 26:
              {
                com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
                    typeMap__ =
                        input.readMessage(
                            TypeMapDefaultEntryHolder.defaultEntry.getParserForType(),
                            extensionRegistry);
                internalGetMutableTypeMap().ensureBuilderMap().put(typeMap__.getKey(), typeMap__.getValue());
                bitField0_ |= 0x00000002;
                break;
              } // case 26
            case 34:
              {
                // Parses straight into the expr field builder, so a second field 4 record merges
                // into the message already read instead of replacing it. The same holds for
                // source_info below.
                input.readMessage(getExprFieldBuilder().getBuilder(), extensionRegistry);
                bitField0_ |= 0x00000010;
                break;
              } // case 34
            case 42:
              {
                input.readMessage(getSourceInfoFieldBuilder().getBuilder(), extensionRegistry);
                bitField0_ |= 0x00000004;
                break;
              } // case 42
            case 50:
              {
                // readStringRequireUtf8 throws on invalid UTF-8, so the stored String is well
                // formed. A later field 6 record replaces an earlier one.
                exprVersion_ = input.readStringRequireUtf8();
                bitField0_ |= 0x00000008;
                break;
              } // case 50
            default:
              {
                // Unrecognized fields are kept in the unknown-field set for later
                // re-serialization. A false return means an end-group tag closed this message,
                // which ends the loop.
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protobuf exception only wrapped an IOException, that underlying exception is
        // rethrown, so callers see the real stream failure.
        throw e.unwrapIOException();
      } finally {
        // onChanged runs even after a failure, because fields read before the error have already
        // modified this builder.
        onChanged();
      } // finally
      return this;
    }

    /**
     * Builder-side presence bits, wider than the message's: 0x1 reference_map, 0x2 type_map, 0x4
     * source_info, 0x8 expr_version, 0x10 expr. Setters and mutable accessors raise a bit, clear
     * methods lower it, and buildPartial0 copies only the fields whose bit is set.
     */
    private int bitField0_;

    private static final ReferenceMapConverter
        referenceMapConverter =
            new ReferenceMapConverter();

    /**
     * Lets the map builder store either finished Reference messages or their builders under each
     * key. build returns a message unchanged and builds a builder on demand, which keeps builders
     * handed out by putReferenceMapBuilderIfAbsent live until the map is built.
     */
    public static final class ReferenceMapConverter
        implements
        com.google.protobuf.MapFieldBuilder.Converter<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .ReferenceOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Reference> {
      private ReferenceMapConverter() {}

      @java.lang.Override
      public io.grpc.xds.shaded.dev.cel.expr.Reference build(
          io.grpc.xds.shaded.dev.cel.expr.ReferenceOrBuilder val) {
        if (val instanceof io.grpc.xds.shaded.dev.cel.expr.Reference) {
          return (io.grpc.xds.shaded.dev.cel.expr.Reference) val;
        }
        return ((io.grpc.xds.shaded.dev.cel.expr.Reference.Builder) val).build();
      }

      @java.lang.Override
      public com.google.protobuf.MapEntry<
              java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
          defaultEntry() {
        return ReferenceMapDefaultEntryHolder.defaultEntry;
      }
    }
    ;

    /**
     * Created lazily by internalGetMutableReferenceMap; null means this builder has never written
     * to reference_map.
     */
    private com.google.protobuf.MapFieldBuilder<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .ReferenceOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Reference,
            io.grpc.xds.shaded.dev.cel.expr.Reference.Builder>
        referenceMap_;

    private com.google.protobuf.MapFieldBuilder<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .ReferenceOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Reference,
            io.grpc.xds.shaded.dev.cel.expr.Reference.Builder>
        internalGetReferenceMap() {
      // Read-only callers get a throwaway empty builder that is not stored, so reading the map
      // never allocates state on this builder or sets its bit.
      if (referenceMap_ == null) {
        return new com.google.protobuf.MapFieldBuilder<>(referenceMapConverter);
      }
      return referenceMap_;
    }

    private com.google.protobuf.MapFieldBuilder<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .ReferenceOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Reference,
            io.grpc.xds.shaded.dev.cel.expr.Reference.Builder>
        internalGetMutableReferenceMap() {
      // Every mutable access creates the map builder if needed, marks the field present and calls
      // onChanged up front, even if the caller then changes nothing.
      if (referenceMap_ == null) {
        referenceMap_ = new com.google.protobuf.MapFieldBuilder<>(referenceMapConverter);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return referenceMap_;
    }

    public int getReferenceMapCount() {
      // Counts through the builder-form view without creating stored state; on a never-touched map
      // the count is 0.
      return internalGetReferenceMap().ensureBuilderMap().size();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    @java.lang.Override
    public boolean containsReferenceMap(long key) {

      return internalGetReferenceMap().ensureBuilderMap().containsKey(key);
    }
    /** Use {@link #getReferenceMapMap()} instead. */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
        getReferenceMap() {
      return getReferenceMapMap();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
        getReferenceMapMap() {
      // Returns plain Reference values, building any stored builders as needed, so callers never
      // see a builder through this map.
      return internalGetReferenceMap().getImmutableMap();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.Reference getReferenceMapOrDefault(
        long key,
        io.grpc.xds.shaded.dev.cel.expr.Reference defaultValue) {

      // Looks the key up through internalGetMutableReferenceMap, so this call also sets bit 0x1
      // and calls onChanged. A stored builder is built into a message before it is returned.
      java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.ReferenceOrBuilder> map =
          internalGetMutableReferenceMap().ensureBuilderMap();
      return map.containsKey(key) ? referenceMapConverter.build(map.get(key)) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.Reference getReferenceMapOrThrow(long key) {

      java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.ReferenceOrBuilder> map =
          internalGetMutableReferenceMap().ensureBuilderMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return referenceMapConverter.build(map.get(key));
    }

    public Builder clearReferenceMap() {
      bitField0_ = (bitField0_ & ~0x00000001);
      internalGetMutableReferenceMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    public Builder removeReferenceMap(long key) {

      // A key that is not present is ignored; the field is still marked present by the mutable
      // accessor.
      internalGetMutableReferenceMap().ensureBuilderMap().remove(key);
      return this;
    }
    /** Use alternate mutation accessors instead. */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference>
        getMutableReferenceMap() {
      bitField0_ |= 0x00000001;
      // Returns the map in message form for direct editing, switching the map builder's storage to
      // that form.
      return internalGetMutableReferenceMap().ensureMessageMap();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    public Builder putReferenceMap(long key, io.grpc.xds.shaded.dev.cel.expr.Reference value) {

      // Null values are refused before the map is touched. Keys are primitive longs, so they can
      // never be null.
      if (value == null) {
        throw new NullPointerException("map value");
      }
      internalGetMutableReferenceMap().ensureBuilderMap().put(key, value);
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * Returns a live builder for key. An absent key gets a new empty builder, and a stored
     * finished message is turned into a builder with toBuilder and stored back, so edits through
     * the returned builder appear in later reads and builds. A second call for the same key
     * returns the same builder.
     */
    public io.grpc.xds.shaded.dev.cel.expr.Reference.Builder putReferenceMapBuilderIfAbsent(long key) {
      java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.ReferenceOrBuilder> map =
          internalGetMutableReferenceMap().ensureBuilderMap();
      io.grpc.xds.shaded.dev.cel.expr.ReferenceOrBuilder entry = map.get(key);
      if (entry == null) {
        entry = io.grpc.xds.shaded.dev.cel.expr.Reference.newBuilder();
        map.put(key, entry);
      }
      if (entry instanceof io.grpc.xds.shaded.dev.cel.expr.Reference) {
        entry = ((io.grpc.xds.shaded.dev.cel.expr.Reference) entry).toBuilder();
        map.put(key, entry);
      }
      return (io.grpc.xds.shaded.dev.cel.expr.Reference.Builder) entry;
    }
    /**
     * <code>map&lt;int64, .cel.expr.Reference&gt; reference_map = 2;</code>
     */
    public Builder putAllReferenceMap(
        java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference> values) {
      // Checks every entry for null before inserting any, so a map with a single null key or value
      // leaves this builder unchanged instead of partly merged.
      for (java.util.Map.Entry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Reference> e :
          values.entrySet()) {
        if (e.getKey() == null || e.getValue() == null) {
          throw new NullPointerException();
        }
      }
      internalGetMutableReferenceMap().ensureBuilderMap().putAll(values);
      bitField0_ |= 0x00000001;
      return this;
    }

    private static final TypeMapConverter
        typeMapConverter =
            new TypeMapConverter();

    /**
     * Same role as ReferenceMapConverter for type_map: it lets Type messages and Type builders
     * share one map and builds the builders on demand.
     */
    public static final class TypeMapConverter
        implements
        com.google.protobuf.MapFieldBuilder.Converter<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .TypeOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Type> {
      private TypeMapConverter() {}

      @java.lang.Override
      public io.grpc.xds.shaded.dev.cel.expr.Type build(
          io.grpc.xds.shaded.dev.cel.expr.TypeOrBuilder val) {
        if (val instanceof io.grpc.xds.shaded.dev.cel.expr.Type) {
          return (io.grpc.xds.shaded.dev.cel.expr.Type) val;
        }
        return ((io.grpc.xds.shaded.dev.cel.expr.Type.Builder) val).build();
      }

      @java.lang.Override
      public com.google.protobuf.MapEntry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
          defaultEntry() {
        return TypeMapDefaultEntryHolder.defaultEntry;
      }
    }
    ;

    private com.google.protobuf.MapFieldBuilder<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .TypeOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Type,
            io.grpc.xds.shaded.dev.cel.expr.Type.Builder>
        typeMap_;

    private com.google.protobuf.MapFieldBuilder<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .TypeOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Type,
            io.grpc.xds.shaded.dev.cel.expr.Type.Builder>
        internalGetTypeMap() {
      // Like internalGetReferenceMap, a never-touched map yields an unstored empty builder and no
      // presence bit.
      if (typeMap_ == null) {
        return new com.google.protobuf.MapFieldBuilder<>(typeMapConverter);
      }
      return typeMap_;
    }

    private com.google.protobuf.MapFieldBuilder<
            java.lang.Long,
            io.grpc.xds.shaded.dev.cel.expr
                .TypeOrBuilder,
            io.grpc.xds.shaded.dev.cel.expr.Type,
            io.grpc.xds.shaded.dev.cel.expr.Type.Builder>
        internalGetMutableTypeMap() {
      // Mutable access creates the map builder if needed, raises bit 0x2 and calls onChanged
      // before returning.
      if (typeMap_ == null) {
        typeMap_ = new com.google.protobuf.MapFieldBuilder<>(typeMapConverter);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return typeMap_;
    }

    public int getTypeMapCount() {
      return internalGetTypeMap().ensureBuilderMap().size();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    @java.lang.Override
    public boolean containsTypeMap(long key) {

      return internalGetTypeMap().ensureBuilderMap().containsKey(key);
    }
    /** Use {@link #getTypeMapMap()} instead. */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
        getTypeMap() {
      return getTypeMapMap();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
        getTypeMapMap() {
      return internalGetTypeMap().getImmutableMap();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.Type getTypeMapOrDefault(
        long key,
        io.grpc.xds.shaded.dev.cel.expr.Type defaultValue) {

      // Reads through the mutable accessor, so the lookup also sets bit 0x2. A stored Type builder
      // is built before it is returned.
      java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.TypeOrBuilder> map =
          internalGetMutableTypeMap().ensureBuilderMap();
      return map.containsKey(key) ? typeMapConverter.build(map.get(key)) : defaultValue;
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    @java.lang.Override
    public io.grpc.xds.shaded.dev.cel.expr.Type getTypeMapOrThrow(long key) {

      java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.TypeOrBuilder> map =
          internalGetMutableTypeMap().ensureBuilderMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return typeMapConverter.build(map.get(key));
    }

    public Builder clearTypeMap() {
      bitField0_ = (bitField0_ & ~0x00000002);
      internalGetMutableTypeMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    public Builder removeTypeMap(long key) {

      internalGetMutableTypeMap().ensureBuilderMap().remove(key);
      return this;
    }
    /** Use alternate mutation accessors instead. */
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type>
        getMutableTypeMap() {
      bitField0_ |= 0x00000002;
      return internalGetMutableTypeMap().ensureMessageMap();
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    public Builder putTypeMap(long key, io.grpc.xds.shaded.dev.cel.expr.Type value) {

      // Null values are refused before the map is touched; keys are primitive longs and so never
      // null.
      if (value == null) {
        throw new NullPointerException("map value");
      }
      internalGetMutableTypeMap().ensureBuilderMap().put(key, value);
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * Same in-place pattern as putReferenceMapBuilderIfAbsent: a stored finished Type is swapped
     * for its builder, so edits made through the returned builder are kept.
     */
    public io.grpc.xds.shaded.dev.cel.expr.Type.Builder putTypeMapBuilderIfAbsent(long key) {
      java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.TypeOrBuilder> map =
          internalGetMutableTypeMap().ensureBuilderMap();
      io.grpc.xds.shaded.dev.cel.expr.TypeOrBuilder entry = map.get(key);
      if (entry == null) {
        entry = io.grpc.xds.shaded.dev.cel.expr.Type.newBuilder();
        map.put(key, entry);
      }
      if (entry instanceof io.grpc.xds.shaded.dev.cel.expr.Type) {
        entry = ((io.grpc.xds.shaded.dev.cel.expr.Type) entry).toBuilder();
        map.put(key, entry);
      }
      return (io.grpc.xds.shaded.dev.cel.expr.Type.Builder) entry;
    }
    /**
     * <code>map&lt;int64, .cel.expr.Type&gt; type_map = 3;</code>
     */
    public Builder putAllTypeMap(
        java.util.Map<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> values) {
      // Checks all entries before inserting any, so a null anywhere in values leaves type_map
      // unchanged.
      for (java.util.Map.Entry<java.lang.Long, io.grpc.xds.shaded.dev.cel.expr.Type> e :
          values.entrySet()) {
        if (e.getKey() == null || e.getValue() == null) {
          throw new NullPointerException();
        }
      }
      internalGetMutableTypeMap().ensureBuilderMap().putAll(values);
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * Holds the value only until a field builder exists. getSourceInfoFieldBuilder moves the value
     * into sourceInfoBuilder_ and nulls this field, so only one of the two holds the current
     * value.
     */
    private io.grpc.xds.shaded.dev.cel.expr.SourceInfo sourceInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.dev.cel.expr.SourceInfo,
            io.grpc.xds.shaded.dev.cel.expr.SourceInfo.Builder,
            io.grpc.xds.shaded.dev.cel.expr.SourceInfoOrBuilder>
        sourceInfoBuilder_;
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     *
     * @return Whether the sourceInfo field is set.
     */
    public boolean hasSourceInfo() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     *
     * @return The sourceInfo.
     */
    public io.grpc.xds.shaded.dev.cel.expr.SourceInfo getSourceInfo() {
      // With a field builder present, getMessage builds its current state; otherwise this returns
      // the plain value, or the default instance when it is unset.
      if (sourceInfoBuilder_ == null) {
        return sourceInfo_ == null
            ? io.grpc.xds.shaded.dev.cel.expr.SourceInfo.getDefaultInstance()
            : sourceInfo_;
      } else {
        return (io.grpc.xds.shaded.dev.cel.expr.SourceInfo) sourceInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    public Builder setSourceInfo(io.grpc.xds.shaded.dev.cel.expr.SourceInfo value) {
      if (sourceInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces rather than merges: any fields previously set on source_info are discarded.
        sourceInfo_ = value;
      } else {
        sourceInfoBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    public Builder setSourceInfo(
        io.grpc.xds.shaded.dev.cel.expr.SourceInfo.Builder builderForValue) {
      if (sourceInfoBuilder_ == null) {
        // The given builder is built at once, so later edits to builderForValue do not reach this
        // field.
        sourceInfo_ = builderForValue.build();
      } else {
        sourceInfoBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    public Builder mergeSourceInfo(io.grpc.xds.shaded.dev.cel.expr.SourceInfo value) {
      if (sourceInfoBuilder_ == null) {
        // Merges field by field only when a non-default value is already held. If the field is
        // unset or holds the default instance, value is simply adopted as is, which avoids a copy.
        if (((bitField0_ & 0x00000004) != 0)
            && sourceInfo_ != null
            && sourceInfo_
                != io.grpc.xds.shaded.dev.cel.expr.SourceInfo.getDefaultInstance()) {
          getSourceInfoBuilder().mergeFrom(value);
        } else {
          sourceInfo_ = value;
        }
      } else {
        sourceInfoBuilder_.mergeFrom(value);
      }
      if (sourceInfo_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    public Builder clearSourceInfo() {
      // Dropping both the value and the field builder means the next getSourceInfoBuilder starts
      // from an empty SourceInfo.
      bitField0_ = (bitField0_ & ~0x00000004);
      sourceInfo_ = null;
      if (sourceInfoBuilder_ != null) {
        sourceInfoBuilder_.dispose();
        sourceInfoBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    public io.grpc.xds.shaded.dev.cel.expr.SourceInfo.Builder getSourceInfoBuilder() {
      // Marks the field present before handing out the nested builder, so even with no edits the
      // built message carries an empty source_info record.
      bitField0_ |= 0x00000004;
      onChanged();
      return (io.grpc.xds.shaded.dev.cel.expr.SourceInfo.Builder) getSourceInfoFieldBuilder()
          .getBuilder();
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    public io.grpc.xds.shaded.dev.cel.expr.SourceInfoOrBuilder getSourceInfoOrBuilder() {
      // Gives a read view without forcing a field builder into existence, unlike
      // getSourceInfoBuilder.
      if (sourceInfoBuilder_ != null) {
        return sourceInfoBuilder_.getMessageOrBuilder();
      } else {
        return sourceInfo_ == null
            ? io.grpc.xds.shaded.dev.cel.expr.SourceInfo.getDefaultInstance()
            : sourceInfo_;
      }
    }
    /**
     * <code>.cel.expr.SourceInfo source_info = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.dev.cel.expr.SourceInfo,
            io.grpc.xds.shaded.dev.cel.expr.SourceInfo.Builder,
            io.grpc.xds.shaded.dev.cel.expr.SourceInfoOrBuilder>
        getSourceInfoFieldBuilder() {
      // Created on first need and seeded with the current value. isClean tells it whether changes
      // must be reported to this builder's parent, and the plain field is nulled so the field
      // builder owns the value.
      if (sourceInfoBuilder_ == null) {
        sourceInfoBuilder_ =
            new com.google.protobuf.SingleFieldBuilderV3<
                io.grpc.xds.shaded.dev.cel.expr.SourceInfo,
                io.grpc.xds.shaded.dev.cel.expr.SourceInfo.Builder,
                io.grpc.xds.shaded.dev.cel.expr.SourceInfoOrBuilder>(
                getSourceInfo(), getParentForChildren(), isClean());
        sourceInfo_ = null;
      }
      return sourceInfoBuilder_;
    }

    /**
     * Same dual String and ByteString storage as the message field, converted on demand by the two
     * getters below.
     */
    private java.lang.Object exprVersion_ = "";
    /**
     * <code>string expr_version = 6;</code>
     *
     * @return The exprVersion.
     */
    public java.lang.String getExprVersion() {
      // Decodes stored bytes once and caches the String in place of the bytes.
      java.lang.Object ref = exprVersion_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        exprVersion_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <code>string expr_version = 6;</code>
     *
     * @return The bytes for exprVersion.
     */
    public com.google.protobuf.ByteString getExprVersionBytes() {
      java.lang.Object ref = exprVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
        exprVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string expr_version = 6;</code>
     *
     * @param value The exprVersion to set.
     * @return This builder for chaining.
     */
    public Builder setExprVersion(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // A later call replaces the version outright; an empty string is accepted here, but
      // mergeFrom and writeTo treat it as unset.
      exprVersion_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * <code>string expr_version = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearExprVersion() {
      // Takes the default instance's empty version and drops bit 0x8, so buildPartial0 leaves the
      // message's own empty default in place.
      exprVersion_ = getDefaultInstance().getExprVersion();
      bitField0_ = (bitField0_ & ~0x00000008);
      onChanged();
      return this;
    }
    /**
     * <code>string expr_version = 6;</code>
     *
     * @param value The bytes for exprVersion to set.
     * @return This builder for chaining.
     */
    public Builder setExprVersionBytes(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Throws on malformed bytes, so the field never holds bytes that cannot be decoded by
      // getExprVersion.
      checkByteStringIsUtf8(value);
      exprVersion_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    /**
     * Follows the same ownership rule as sourceInfo_: once exprBuilder_ exists, it holds the value
     * and this field is null.
     */
    private io.grpc.xds.shaded.dev.cel.expr.Expr expr_;
    private com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.dev.cel.expr.Expr, io.grpc.xds.shaded.dev.cel.expr.Expr.Builder,
            io.grpc.xds.shaded.dev.cel.expr.ExprOrBuilder>
        exprBuilder_;
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     *
     * @return Whether the expr field is set.
     */
    public boolean hasExpr() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     *
     * @return The expr.
     */
    public io.grpc.xds.shaded.dev.cel.expr.Expr getExpr() {
      // Returns the built state of the field builder if one exists, otherwise the plain value or
      // the default instance.
      if (exprBuilder_ == null) {
        return expr_ == null ? io.grpc.xds.shaded.dev.cel.expr.Expr.getDefaultInstance() : expr_;
      } else {
        return (io.grpc.xds.shaded.dev.cel.expr.Expr) exprBuilder_.getMessage();
      }
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    public Builder setExpr(io.grpc.xds.shaded.dev.cel.expr.Expr value) {
      if (exprBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        expr_ = value;
      } else {
        exprBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    public Builder setExpr(io.grpc.xds.shaded.dev.cel.expr.Expr.Builder builderForValue) {
      if (exprBuilder_ == null) {
        expr_ = builderForValue.build();
      } else {
        exprBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    public Builder mergeExpr(io.grpc.xds.shaded.dev.cel.expr.Expr value) {
      if (exprBuilder_ == null) {
        // Merges into an existing non-default expr; otherwise value is adopted directly as the new
        // expr.
        if (((bitField0_ & 0x00000010) != 0)
            && expr_ != null
            && expr_ != io.grpc.xds.shaded.dev.cel.expr.Expr.getDefaultInstance()) {
          getExprBuilder().mergeFrom(value);
        } else {
          expr_ = value;
        }
      } else {
        exprBuilder_.mergeFrom(value);
      }
      if (expr_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    public Builder clearExpr() {
      // Clears bit 0x10 and discards both the value and the field builder, so the built message
      // reports hasExpr false.
      bitField0_ = (bitField0_ & ~0x00000010);
      expr_ = null;
      if (exprBuilder_ != null) {
        exprBuilder_.dispose();
        exprBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    public io.grpc.xds.shaded.dev.cel.expr.Expr.Builder getExprBuilder() {
      // Sets bit 0x10 before returning the nested builder, so expr counts as present even if the
      // caller never edits it.
      bitField0_ |= 0x00000010;
      onChanged();
      return (io.grpc.xds.shaded.dev.cel.expr.Expr.Builder) getExprFieldBuilder().getBuilder();
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    public io.grpc.xds.shaded.dev.cel.expr.ExprOrBuilder getExprOrBuilder() {
      // Gives a read view of expr without creating a field builder.
      if (exprBuilder_ != null) {
        return (io.grpc.xds.shaded.dev.cel.expr.ExprOrBuilder) exprBuilder_.getMessageOrBuilder();
      } else {
        return expr_ == null ? io.grpc.xds.shaded.dev.cel.expr.Expr.getDefaultInstance() : expr_;
      }
    }
    /**
     * <code>.cel.expr.Expr expr = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.dev.cel.expr.Expr,
            io.grpc.xds.shaded.dev.cel.expr.Expr.Builder,
            io.grpc.xds.shaded.dev.cel.expr.ExprOrBuilder>
        getExprFieldBuilder() {
      // Seeded with the current expr and then owns it; expr_ is nulled so the two cannot disagree.
      if (exprBuilder_ == null) {
        exprBuilder_ =
            new com.google.protobuf.SingleFieldBuilderV3<
                io.grpc.xds.shaded.dev.cel.expr.Expr,
                io.grpc.xds.shaded.dev.cel.expr.Expr.Builder,
                io.grpc.xds.shaded.dev.cel.expr.ExprOrBuilder>(
                getExpr(), getParentForChildren(), isClean());
        expr_ = null;
      }
      return exprBuilder_;
    }
  }

  /**
   * Shared empty message returned for unset nested fields and used as the starting point of
   * newBuilder. toBuilder and mergeFrom compare against it by identity.
   */
  private static final io.grpc.xds.shaded.dev.cel.expr.CheckedExpr DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new io.grpc.xds.shaded.dev.cel.expr.CheckedExpr();
  }

  public static io.grpc.xds.shaded.dev.cel.expr.CheckedExpr getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<CheckedExpr> PARSER =
      new com.google.protobuf.AbstractParser<CheckedExpr>() {
        @java.lang.Override
        public CheckedExpr parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          // Fills a fresh Builder and returns buildPartial, skipping the isInitialized check that
          // build would run.
          Builder builder = newBuilder();
          try {
            builder.mergeFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Every failure is reported as an InvalidProtocolBufferException carrying the partly
            // filled message: parse errors keep their type, uninitialized-message errors are
            // converted and plain I/O errors are wrapped, so callers can inspect what was read
            // before the failure.
            throw e.setUnfinishedMessage(builder.buildPartial());
          } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException()
                .setUnfinishedMessage(builder.buildPartial());
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                .setUnfinishedMessage(builder.buildPartial());
          }
          return builder.buildPartial();
        }
      };

  public static com.google.protobuf.Parser<CheckedExpr> parser() {
    // Same PARSER instance that every parseFrom overload uses.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<CheckedExpr> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public io.grpc.xds.shaded.dev.cel.expr.CheckedExpr getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
