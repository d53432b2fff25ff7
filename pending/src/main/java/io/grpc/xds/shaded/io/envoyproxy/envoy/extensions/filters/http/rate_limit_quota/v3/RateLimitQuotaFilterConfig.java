/*
 * Holds an immutable protocol buffer message with a GrpcService, a domain string, a Matcher, two
 * RuntimeFractionalPercent values and a repeated list of HeaderValueOption, together with a
 * mutable Builder that assembles it. Data enters through Builder setters and merges, or through
 * PARSER, which feeds a CodedInputStream into Builder.mergeFrom and then calls buildPartial. The
 * finished message can be written back with writeTo, sized, compared and hashed field by field.
 * Message and Builder each keep a presence bit mask, but the bit positions differ, so
 * buildPartial0 translates between them. Creating a Builder field builder moves that field's value
 * into it and nulls the plain field.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3;

import com.google.protobuf.AbstractMessageLite;

/**
 * After a builder fills an instance in, it is not changed again except for cached state: the
 * domain's String or ByteString form, and the memoized size, hash and initialization flag.
 */
public final class RateLimitQuotaFilterConfig extends
    com.google.protobuf.GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig)
    RateLimitQuotaFilterConfigOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RateLimitQuotaFilterConfig.newBuilder() to construct.
  private RateLimitQuotaFilterConfig(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Builds the default state used by DEFAULT_INSTANCE and newInstance. The domain is empty, the
   * list is the shared immutable empty list and the four message fields stay null, so their
   * getters fall back to default instances.
   */
  private RateLimitQuotaFilterConfig() {
    domain_ = "";
    requestHeadersToAddWhenNotEnforced_ = java.util.Collections.emptyList();
  }

  /**
   * Hook the protobuf runtime calls to get a fresh empty instance. The parameter is not read; it
   * only selects this overload.
   */
  @Override
  @SuppressWarnings({"unused"})
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new RateLimitQuotaFilterConfig();
  }

  /**
   * Returns the static descriptor held by RateLimitQuotaProto. hashCode mixes this descriptor's
   * hash in first, so the type takes part in every hash.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaProto.internal_static_envoy_extensions_filters_http_rate_limit_quota_v3_RateLimitQuotaFilterConfig_descriptor;
  }

  /**
   * Binds reflective field access for this message and its Builder.
   * ensureFieldAccessorsInitialized prepares the table on first use and returns the same table
   * afterwards.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaProto.internal_static_envoy_extensions_filters_http_rate_limit_quota_v3_RateLimitQuotaFilterConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.class, io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.Builder.class);
  }

  /**
   * Presence mask for the message: 0x1 rlqsServer, 0x2 bucketMatchers, 0x4 filterEnabled, 0x8
   * filterEnforced. The domain and the header list have no bit, and they count as present only
   * when non-empty.
   */
  private int bitField0_;
  /**
   * Field numbers are used both as wire field numbers in writeTo and getSerializedSize and as
   * mixing constants in hashCode.
   */
  public static final int RLQS_SERVER_FIELD_NUMBER = 1;
  private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService rlqsServer_;
  /**
   * Presence comes from the mask bit, not from a null check. An explicitly set empty GrpcService
   * therefore reports true here, while the getter returns an equal-looking value either way.
   */
  @Override
  public boolean hasRlqsServer() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService getRlqsServer() {
    return rlqsServer_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.getDefaultInstance() : rlqsServer_;
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder getRlqsServerOrBuilder() {
    return rlqsServer_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.getDefaultInstance() : rlqsServer_;
  }

  public static final int DOMAIN_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private volatile Object domain_ = "";
  @Override
  public String getDomain() {
    // Reads the field once into a local, so a concurrent swap cannot change the type between the
    // check and the cast.
    Object ref = domain_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The ByteString form appears after setDomainBytes or after getDomainBytes has cached bytes.
      // Decoding here stores the String back, so repeated calls decode only once.
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      domain_ = s;
      return s;
    }
  }
  @Override
  public com.google.protobuf.ByteString
      getDomainBytes() {
    // Encodes to UTF-8 and caches the bytes. For example, "ab" becomes a two-byte ByteString, and
    // later calls return it without encoding again. Alternating calls to getDomain and
    // getDomainBytes flip the stored form each time.
    Object ref = domain_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      domain_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int BUCKET_MATCHERS_FIELD_NUMBER = 3;
  /**
   * Null when absent; presence is tracked by bit 0x2 of bitField0_, not by this reference.
   */
  private io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher bucketMatchers_;
  @Override
  public boolean hasBucketMatchers() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @Override
  public io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher getBucketMatchers() {
    return bucketMatchers_ == null ? io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.getDefaultInstance() : bucketMatchers_;
  }
  @Override
  public io.grpc.xds.shaded.com.github.xds.type.matcher.v3.MatcherOrBuilder getBucketMatchersOrBuilder() {
    return bucketMatchers_ == null ? io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.getDefaultInstance() : bucketMatchers_;
  }

  public static final int FILTER_ENABLED_FIELD_NUMBER = 4;
  /**
   * Null when absent; presence is bit 0x4. The getters below substitute the
   * RuntimeFractionalPercent default instance.
   */
  private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent filterEnabled_;
  @Override
  public boolean hasFilterEnabled() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent getFilterEnabled() {
    return filterEnabled_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder getFilterEnabledOrBuilder() {
    return filterEnabled_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
  }

  public static final int FILTER_ENFORCED_FIELD_NUMBER = 5;
  /**
   * Null when absent; presence is bit 0x8. It has the same type as filterEnabled_ but is a
   * separate field with its own number and bit.
   */
  private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent filterEnforced_;
  @Override
  public boolean hasFilterEnforced() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent getFilterEnforced() {
    return filterEnforced_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnforced_;
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder getFilterEnforcedOrBuilder() {
    return filterEnforced_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnforced_;
  }

  public static final int REQUEST_HEADERS_TO_ADD_WHEN_NOT_ENFORCED_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption> requestHeadersToAddWhenNotEnforced_;
  @Override
  public java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption> getRequestHeadersToAddWhenNotEnforcedList() {
    return requestHeadersToAddWhenNotEnforced_;
  }
  @Override
  public java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder> 
      getRequestHeadersToAddWhenNotEnforcedOrBuilderList() {
    return requestHeadersToAddWhenNotEnforced_;
  }
  @Override
  public int getRequestHeadersToAddWhenNotEnforcedCount() {
    return requestHeadersToAddWhenNotEnforced_.size();
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption getRequestHeadersToAddWhenNotEnforced(int index) {
    // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
    return requestHeadersToAddWhenNotEnforced_.get(index);
  }
  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder getRequestHeadersToAddWhenNotEnforcedOrBuilder(
      int index) {
    return requestHeadersToAddWhenNotEnforced_.get(index);
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true. This type declares no required fields,
   * so the first call stores 1 and later calls return at once.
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

  /**
   * Writes fields in ascending field-number order and skips absent ones. A default message writes
   * only its unknown fields, which for DEFAULT_INSTANCE are empty, so it produces zero bytes.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getRlqsServer());
    }
    // Domain has no presence bit: an empty string is not written. isStringEmpty accepts either
    // stored form, so no conversion is forced here.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(domain_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, domain_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(3, getBucketMatchers());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(4, getFilterEnabled());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      output.writeMessage(5, getFilterEnforced());
    }
    // Each list element is written as a separate length-delimited field 6 entry, in list order. A
    // reader rebuilds the list by appending each one.
    for (int i = 0; i < requestHeadersToAddWhenNotEnforced_.size(); i++) {
      output.writeMessage(6, requestHeadersToAddWhenNotEnforced_.get(i));
    }
    // Unknown fields kept during parsing are written last, so data this type does not recognise
    // survives a parse and write cycle.
    getUnknownFields().writeTo(output);
  }

  /**
   * Must count the same fields under the same conditions as writeTo, because callers size output
   * buffers from it. For example, a message with only domain "ab" takes 4 bytes: one tag byte, one
   * length byte and two data bytes.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call. Instances are not changed after build, so the
    // stored size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getRlqsServer());
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(domain_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, domain_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getBucketMatchers());
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getFilterEnabled());
    }
    if (((bitField0_ & 0x00000008) != 0)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getFilterEnforced());
    }
    for (int i = 0; i < requestHeadersToAddWhenNotEnforced_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, requestHeadersToAddWhenNotEnforced_.get(i));
    }
    // Unknown fields add their own encoded size, matching what writeTo appends.
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares presence before values for the four message fields, compares the domain as decoded
   * text, and compares the header list in order. An object of another type is passed to the
   * superclass comparison rather than rejected here.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RateLimitQuotaFilterConfig)) {
      return super.equals(obj);
    }
    RateLimitQuotaFilterConfig other = (RateLimitQuotaFilterConfig) obj;

    // Comparing presence first makes an absent field differ from one set to an empty message, even
    // though both getters would return equal default instances.
    if (hasRlqsServer() != other.hasRlqsServer()) return false;
    if (hasRlqsServer()) {
      if (!getRlqsServer()
          .equals(other.getRlqsServer())) return false;
    }
    // getDomain decodes a ByteString form if needed, so two messages storing the same text in
    // different forms compare equal. An unset domain and "" are the same.
    if (!getDomain()
        .equals(other.getDomain())) return false;
    if (hasBucketMatchers() != other.hasBucketMatchers()) return false;
    if (hasBucketMatchers()) {
      if (!getBucketMatchers()
          .equals(other.getBucketMatchers())) return false;
    }
    if (hasFilterEnabled() != other.hasFilterEnabled()) return false;
    if (hasFilterEnabled()) {
      if (!getFilterEnabled()
          .equals(other.getFilterEnabled())) return false;
    }
    if (hasFilterEnforced() != other.hasFilterEnforced()) return false;
    if (hasFilterEnforced()) {
      if (!getFilterEnforced()
          .equals(other.getFilterEnforced())) return false;
    }
    // List.equals compares element by element in order, so the same headers in a different order
    // make the messages unequal.
    if (!getRequestHeadersToAddWhenNotEnforcedList()
        .equals(other.getRequestHeadersToAddWhenNotEnforcedList())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  /**
   * Memoized in memoizedHashCode, where 0 means not computed. A result that happens to be 0 is
   * therefore computed again on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Start at 41 and mix in the descriptor hash: 19 * 41 = 779, plus the descriptor's hash. Each
    // present field then adds 37 * hash + field number, followed by 53 * hash + the value's hash.
    // Integer overflow simply wraps.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRlqsServer()) {
      hash = (37 * hash) + RLQS_SERVER_FIELD_NUMBER;
      hash = (53 * hash) + getRlqsServer().hashCode();
    }
    // The domain is mixed in unconditionally, matching equals, which also compares it even when
    // empty.
    hash = (37 * hash) + DOMAIN_FIELD_NUMBER;
    hash = (53 * hash) + getDomain().hashCode();
    if (hasBucketMatchers()) {
      hash = (37 * hash) + BUCKET_MATCHERS_FIELD_NUMBER;
      hash = (53 * hash) + getBucketMatchers().hashCode();
    }
    if (hasFilterEnabled()) {
      hash = (37 * hash) + FILTER_ENABLED_FIELD_NUMBER;
      hash = (53 * hash) + getFilterEnabled().hashCode();
    }
    if (hasFilterEnforced()) {
      hash = (37 * hash) + FILTER_ENFORCED_FIELD_NUMBER;
      hash = (53 * hash) + getFilterEnforced().hashCode();
    }
    // An empty list adds nothing. This matches equals, because all messages with empty lists
    // compare equal there.
    if (getRequestHeadersToAddWhenNotEnforcedCount() > 0) {
      hash = (37 * hash) + REQUEST_HEADERS_TO_ADD_WHEN_NOT_ENFORCED_FIELD_NUMBER;
      hash = (53 * hash) + getRequestHeadersToAddWhenNotEnforcedList().hashCode();
    }
    // Unknown fields take part in the hash, since equals also compares them.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Delegates to PARSER. Malformed input raises InvalidProtocolBufferException, and
   * parsePartialFrom attaches whatever was read before the failure.
   */
  public static RateLimitQuotaFilterConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  /**
   * The registry is passed down to nested message reads; Builder.mergeFrom throws
   * NullPointerException if it is null.
   */
  public static RateLimitQuotaFilterConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RateLimitQuotaFilterConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RateLimitQuotaFilterConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RateLimitQuotaFilterConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RateLimitQuotaFilterConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException rethrows a plain I/O failure as IOException instead of leaving it wrapped
   * in InvalidProtocolBufferException.
   */
  public static RateLimitQuotaFilterConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RateLimitQuotaFilterConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another in a single stream.
   */
  public static RateLimitQuotaFilterConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static RateLimitQuotaFilterConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a caller-owned CodedInputStream, which keeps its position after this call.
   */
  public static RateLimitQuotaFilterConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RateLimitQuotaFilterConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, whose toBuilder returns a fresh empty Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Equivalent to an empty Builder merged with prototype under the typed mergeFrom rules, so the
   * prototype's set fields are copied in.
   */
  public static Builder newBuilder(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance has nothing to copy, so it skips the merge. Any other instance is merged
   * field by field into a new Builder.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * The parent passed here is told through onChanged when this builder is edited, so an enclosing
   * builder can track nested changes.
   */
  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Collects field values and presence bits, then buildPartial copies them into a new message.
   * Each singular message field lives either in its plain field or in a lazily created
   * SingleFieldBuilderV3. The header list lives either in a plain List or in a
   * RepeatedFieldBuilderV3.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig)
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfigOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaProto.internal_static_envoy_extensions_filters_http_rate_limit_quota_v3_RateLimitQuotaFilterConfig_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaProto.internal_static_envoy_extensions_filters_http_rate_limit_quota_v3_RateLimitQuotaFilterConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.class, io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.newBuilder()
    private Builder() {
      // maybeForceBuilderInitialization may create every field builder up front; otherwise they
      // are created on first need.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives change notifications for this builder, as set up by
      // newBuilderForType(BuilderParent).
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the library-wide alwaysUseFieldBuilders switch is on, this creates all five field
     * builders at once, so every later access takes the field-builder branch. When it is off,
     * nothing happens here.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getRlqsServerFieldBuilder();
        getBucketMatchersFieldBuilder();
        getFilterEnabledFieldBuilder();
        getFilterEnforcedFieldBuilder();
        getRequestHeadersToAddWhenNotEnforcedFieldBuilder();
      }
    }
    /**
     * Returns the builder to the default state. Each singular field builder is disposed and
     * dropped, so it no longer reports to this builder and the plain-field path is used again. The
     * list's field builder, if any, is kept but emptied.
     */
    @Override
    public Builder clear() {
      super.clear();
      bitField0_ = 0;
      rlqsServer_ = null;
      if (rlqsServerBuilder_ != null) {
        rlqsServerBuilder_.dispose();
        rlqsServerBuilder_ = null;
      }
      domain_ = "";
      bucketMatchers_ = null;
      if (bucketMatchersBuilder_ != null) {
        bucketMatchersBuilder_.dispose();
        bucketMatchersBuilder_ = null;
      }
      filterEnabled_ = null;
      if (filterEnabledBuilder_ != null) {
        filterEnabledBuilder_.dispose();
        filterEnabledBuilder_ = null;
      }
      filterEnforced_ = null;
      if (filterEnforcedBuilder_ != null) {
        filterEnforcedBuilder_.dispose();
        filterEnforcedBuilder_ = null;
      }
      // Without a field builder, the list goes back to the shared empty list. With one, the plain
      // list must stay null because the field builder owns the contents.
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        requestHeadersToAddWhenNotEnforced_ = java.util.Collections.emptyList();
      } else {
        requestHeadersToAddWhenNotEnforced_ = null;
        requestHeadersToAddWhenNotEnforcedBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaProto.internal_static_envoy_extensions_filters_http_rate_limit_quota_v3_RateLimitQuotaFilterConfig_descriptor;
    }

    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig getDefaultInstanceForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.getDefaultInstance();
    }

    /**
     * isInitialized has no failing case for this type, so build returns the same result as
     * buildPartial.
     */
    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig build() {
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Repeated fields are copied first because that step clears bit 0x20. If that flag was the
     * only bit set, the remaining mask is zero and buildPartial0 is skipped.
     */
    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig buildPartial() {
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig result = new io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    /**
     * Wraps the owned ArrayList as unmodifiable and clears 0x20 before handing it over. A later
     * edit on this builder then goes through ensureRequestHeadersToAddWhenNotEnforcedIsMutable,
     * which copies the list, so the built message's list is never changed afterwards.
     */
    private void buildPartialRepeatedFields(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig result) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        if (((bitField0_ & 0x00000020) != 0)) {
          requestHeadersToAddWhenNotEnforced_ = java.util.Collections.unmodifiableList(requestHeadersToAddWhenNotEnforced_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.requestHeadersToAddWhenNotEnforced_ = requestHeadersToAddWhenNotEnforced_;
      } else {
        // In field-builder mode, the RepeatedFieldBuilderV3 builds the list the message receives.
        result.requestHeadersToAddWhenNotEnforced_ = requestHeadersToAddWhenNotEnforcedBuilder_.build();
      }
    }

    /**
     * Translates builder bits to message bits: 0x1 to 0x1, 0x4 to 0x2, 0x8 to 0x4, 0x10 to 0x8.
     * For example, builder mask 0x15 (rlqsServer, bucketMatchers, filterEnforced) gives message
     * mask 0xB. Bit 0x2 copies the domain but has no message bit.
     */
    private void buildPartial0(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // In field-builder mode the value is built from the sub-builder; otherwise the plain
        // reference is shared with the message.
        result.rlqsServer_ = rlqsServerBuilder_ == null
            ? rlqsServer_
            : rlqsServerBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      // If the domain bit is clear, the result keeps the "" from its field initializer.
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.domain_ = domain_;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.bucketMatchers_ = bucketMatchersBuilder_ == null
            ? bucketMatchers_
            : bucketMatchersBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.filterEnabled_ = filterEnabledBuilder_ == null
            ? filterEnabled_
            : filterEnabledBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.filterEnforced_ = filterEnforcedBuilder_ == null
            ? filterEnforced_
            : filterEnforcedBuilder_.build();
        to_bitField0_ |= 0x00000008;
      }
      // The result is new, so its mask starts at zero and OR-ing gives exactly the translated
      // bits.
      result.bitField0_ |= to_bitField0_;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These reflective overrides only delegate to the superclass and exist to return this Builder
     * type for chaining.
     */
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Merges same-type messages with the typed overload below; any other message goes through the
     * superclass's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig) {
        return mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Singular message fields merge recursively, the domain is replaced only when other's is
     * non-empty, header elements are appended, and unknown fields are merged.
     */
    public Builder mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig other) {
      // Merging the default instance changes nothing, so it returns early by identity.
      if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig.getDefaultInstance()) return this;
      if (other.hasRlqsServer()) {
        mergeRlqsServer(other.getRlqsServer());
      }
      if (!other.getDomain().isEmpty()) {
        // Copies other's stored form as is, so a ByteString stays a ByteString until a getter
        // converts it.
        domain_ = other.domain_;
        bitField0_ |= 0x00000002;
        onChanged();
      }
      if (other.hasBucketMatchers()) {
        mergeBucketMatchers(other.getBucketMatchers());
      }
      if (other.hasFilterEnabled()) {
        mergeFilterEnabled(other.getFilterEnabled());
      }
      if (other.hasFilterEnforced()) {
        mergeFilterEnforced(other.getFilterEnforced());
      }
      // Plain-list mode. If this builder's list is empty, it shares other's list and clears 0x20,
      // so the first write copies it. Otherwise it makes the list its own and appends. For
      // example, existing [a] merged with [b, c] gives [a, b, c].
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        if (!other.requestHeadersToAddWhenNotEnforced_.isEmpty()) {
          if (requestHeadersToAddWhenNotEnforced_.isEmpty()) {
            requestHeadersToAddWhenNotEnforced_ = other.requestHeadersToAddWhenNotEnforced_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
            requestHeadersToAddWhenNotEnforced_.addAll(other.requestHeadersToAddWhenNotEnforced_);
          }
          onChanged();
        }
      } else {
        if (!other.requestHeadersToAddWhenNotEnforced_.isEmpty()) {
          // An empty field builder is dropped so other's list can be shared cheaply. It is
          // recreated from that list only when alwaysUseFieldBuilders requires field builders.
          if (requestHeadersToAddWhenNotEnforcedBuilder_.isEmpty()) {
            requestHeadersToAddWhenNotEnforcedBuilder_.dispose();
            requestHeadersToAddWhenNotEnforcedBuilder_ = null;
            requestHeadersToAddWhenNotEnforced_ = other.requestHeadersToAddWhenNotEnforced_;
            bitField0_ = (bitField0_ & ~0x00000020);
            requestHeadersToAddWhenNotEnforcedBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRequestHeadersToAddWhenNotEnforcedFieldBuilder() : null;
          } else {
            // A non-empty field builder appends other's elements after its own.
            requestHeadersToAddWhenNotEnforcedBuilder_.addAllMessages(other.requestHeadersToAddWhenNotEnforced_);
          }
        }
      }
      // Unknown fields from other are combined with this builder's, so data this type does not
      // recognise is kept across merges.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field here is required, so a builder is always complete.
      return true;
    }

    /**
     * Reads tags until the end of input or an end-group tag. Each tag is (field number << 3) |
     * wire type, and every field here uses wire type 2 (length-delimited). For example, field 5
     * gives 5 * 8 + 2 = 42.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Rejects a null registry before reading anything, so no field is merged from a call that
      // would fail later.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Reads into the existing sub-builder, so a second occurrence of field 1 merges with
            // the first instead of replacing it.
            case 10: {
              input.readMessage(
                  getRlqsServerFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              // readStringRequireUtf8 fails on invalid UTF-8 rather than storing bad text. A
              // repeated field 2 replaces the earlier value.
              domain_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000002;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getBucketMatchersFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000004;
              break;
            } // case 26
            case 34: {
              input.readMessage(
                  getFilterEnabledFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000008;
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  getFilterEnforcedFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            // Each field 6 entry is parsed as a complete HeaderValueOption and appended to
            // whichever list representation is active.
            case 50: {
              io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption m =
                  input.readMessage(
                      io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.parser(),
                      extensionRegistry);
              if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
                ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
                requestHeadersToAddWhenNotEnforced_.add(m);
              } else {
                requestHeadersToAddWhenNotEnforcedBuilder_.addMessage(m);
              }
              break;
            } // case 50
            // Unrecognised tags go to the unknown-field set. A false result means an end-group tag
            // was read, which ends this message.
            default: {
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protobuf exception wraps an underlying IOException, that one is rethrown instead.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so parent builders see the fields merged before the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder mask: 0x1 rlqsServer, 0x2 domain, 0x4 bucketMatchers, 0x8 filterEnabled, 0x10
     * filterEnforced. Bit 0x20 records that the header list is a private ArrayList this builder
     * may change in place.
     */
    private int bitField0_;

    private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService rlqsServer_;
    /**
     * Once this exists, it holds the value and rlqsServer_ is null. The getters below check which
     * of the two is active.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder> rlqsServerBuilder_;
    public boolean hasRlqsServer() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * In field-builder mode, getMessage builds the sub-builder's current state.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService getRlqsServer() {
      if (rlqsServerBuilder_ == null) {
        return rlqsServer_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.getDefaultInstance() : rlqsServer_;
      } else {
        return rlqsServerBuilder_.getMessage();
      }
    }
    /**
     * Replaces any earlier value completely. The null check covers only the plain path; the
     * field-builder path passes the value to setMessage.
     */
    public Builder setRlqsServer(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService value) {
      if (rlqsServerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rlqsServer_ = value;
      } else {
        rlqsServerBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * Builds a snapshot now, so later edits to builderForValue do not reach this builder.
     */
    public Builder setRlqsServer(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.Builder builderForValue) {
      if (rlqsServerBuilder_ == null) {
        rlqsServer_ = builderForValue.build();
      } else {
        rlqsServerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * Field-level merge. For example, if rlqsServer is already set to a non-default message,
     * value's set fields are merged into it through a sub-builder; if it is unset or default,
     * value simply becomes the stored reference.
     */
    public Builder mergeRlqsServer(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService value) {
      if (rlqsServerBuilder_ == null) {
        // Replacing an unset or default value gives the same result as merging into an empty
        // message, and avoids creating a sub-builder.
        if (((bitField0_ & 0x00000001) != 0) &&
          rlqsServer_ != null &&
          rlqsServer_ != io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.getDefaultInstance()) {
          getRlqsServerBuilder().mergeFrom(value);
        } else {
          rlqsServer_ = value;
        }
      } else {
        rlqsServerBuilder_.mergeFrom(value);
      }
      if (rlqsServer_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * Drops both representations and clears bit 0x1, so the built message reports hasRlqsServer
     * false.
     */
    public Builder clearRlqsServer() {
      bitField0_ = (bitField0_ & ~0x00000001);
      rlqsServer_ = null;
      if (rlqsServerBuilder_ != null) {
        rlqsServerBuilder_.dispose();
        rlqsServerBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Marks the field present before returning the sub-builder. Calling this without further edits
     * still yields an empty GrpcService that is written as field 1.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.Builder getRlqsServerBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getRlqsServerFieldBuilder().getBuilder();
    }
    /**
     * Read-only view without switching modes, unlike getRlqsServerBuilder.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder getRlqsServerOrBuilder() {
      if (rlqsServerBuilder_ != null) {
        return rlqsServerBuilder_.getMessageOrBuilder();
      } else {
        return rlqsServer_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.getDefaultInstance() : rlqsServer_;
      }
    }
    /**
     * Created on first need and seeded with the current value, then rlqsServer_ is nulled so there
     * is only one source of truth. getParentForChildren and isClean link the sub-builder's change
     * notifications to this builder.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder> 
        getRlqsServerFieldBuilder() {
      if (rlqsServerBuilder_ == null) {
        rlqsServerBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder>(
                getRlqsServer(),
                getParentForChildren(),
                isClean());
        rlqsServer_ = null;
      }
      return rlqsServerBuilder_;
    }

    /**
     * String or ByteString, like the message's field, but not volatile.
     */
    private Object domain_ = "";
    public String getDomain() {
      Object ref = domain_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        domain_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getDomainBytes() {
      Object ref = domain_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        domain_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Sets bit 0x2 even for "", which buildPartial0 copies; writeTo then skips it because it is
     * empty.
     */
    public Builder setDomain(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      domain_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    public Builder clearDomain() {
      // The default instance's domain is "", so this restores the unset value and clears bit 0x2.
      domain_ = getDefaultInstance().getDomain();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      return this;
    }
    public Builder setDomainBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Invalid UTF-8 bytes are rejected here, so getDomain can decode later without error.
      checkByteStringIsUtf8(value);
      domain_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    private io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher bucketMatchers_;
    /**
     * Same two-representation pattern as rlqsServer, using builder bit 0x4, which becomes message
     * bit 0x2.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher, io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.Builder, io.grpc.xds.shaded.com.github.xds.type.matcher.v3.MatcherOrBuilder> bucketMatchersBuilder_;
    public boolean hasBucketMatchers() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher getBucketMatchers() {
      if (bucketMatchersBuilder_ == null) {
        return bucketMatchers_ == null ? io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.getDefaultInstance() : bucketMatchers_;
      } else {
        return bucketMatchersBuilder_.getMessage();
      }
    }
    /**
     * Replaces the whole Matcher and sets bit 0x4.
     */
    public Builder setBucketMatchers(io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher value) {
      if (bucketMatchersBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        bucketMatchers_ = value;
      } else {
        bucketMatchersBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * Builds a snapshot now, so later edits to builderForValue are not seen.
     */
    public Builder setBucketMatchers(
        io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.Builder builderForValue) {
      if (bucketMatchersBuilder_ == null) {
        bucketMatchers_ = builderForValue.build();
      } else {
        bucketMatchersBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing non-default Matcher, otherwise stores value directly, as
     * mergeRlqsServer does.
     */
    public Builder mergeBucketMatchers(io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher value) {
      if (bucketMatchersBuilder_ == null) {
        if (((bitField0_ & 0x00000004) != 0) &&
          bucketMatchers_ != null &&
          bucketMatchers_ != io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.getDefaultInstance()) {
          getBucketMatchersBuilder().mergeFrom(value);
        } else {
          bucketMatchers_ = value;
        }
      } else {
        bucketMatchersBuilder_.mergeFrom(value);
      }
      if (bucketMatchers_ != null) {
        bitField0_ |= 0x00000004;
        onChanged();
      }
      return this;
    }
    /**
     * Clears bit 0x4 and both representations, so the built message reports hasBucketMatchers
     * false.
     */
    public Builder clearBucketMatchers() {
      bitField0_ = (bitField0_ & ~0x00000004);
      bucketMatchers_ = null;
      if (bucketMatchersBuilder_ != null) {
        bucketMatchersBuilder_.dispose();
        bucketMatchersBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Sets bit 0x4 and switches to field-builder mode; an untouched result still counts as
     * present.
     */
    public io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.Builder getBucketMatchersBuilder() {
      bitField0_ |= 0x00000004;
      onChanged();
      return getBucketMatchersFieldBuilder().getBuilder();
    }
    public io.grpc.xds.shaded.com.github.xds.type.matcher.v3.MatcherOrBuilder getBucketMatchersOrBuilder() {
      if (bucketMatchersBuilder_ != null) {
        return bucketMatchersBuilder_.getMessageOrBuilder();
      } else {
        return bucketMatchers_ == null ?
            io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.getDefaultInstance() : bucketMatchers_;
      }
    }
    /**
     * Moves the current value into a new SingleFieldBuilderV3 and nulls bucketMatchers_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher, io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.Builder, io.grpc.xds.shaded.com.github.xds.type.matcher.v3.MatcherOrBuilder> 
        getBucketMatchersFieldBuilder() {
      if (bucketMatchersBuilder_ == null) {
        bucketMatchersBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher, io.grpc.xds.shaded.com.github.xds.type.matcher.v3.Matcher.Builder, io.grpc.xds.shaded.com.github.xds.type.matcher.v3.MatcherOrBuilder>(
                getBucketMatchers(),
                getParentForChildren(),
                isClean());
        bucketMatchers_ = null;
      }
      return bucketMatchersBuilder_;
    }

    private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent filterEnabled_;
    /**
     * Same pattern as rlqsServer, with builder bit 0x8, which becomes message bit 0x4.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder> filterEnabledBuilder_;
    public boolean hasFilterEnabled() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent getFilterEnabled() {
      if (filterEnabledBuilder_ == null) {
        return filterEnabled_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
      } else {
        return filterEnabledBuilder_.getMessage();
      }
    }
    /**
     * Replaces the whole value and sets bit 0x8.
     */
    public Builder setFilterEnabled(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent value) {
      if (filterEnabledBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterEnabled_ = value;
      } else {
        filterEnabledBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    public Builder setFilterEnabled(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder builderForValue) {
      if (filterEnabledBuilder_ == null) {
        filterEnabled_ = builderForValue.build();
      } else {
        filterEnabledBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing non-default value, otherwise stores value directly.
     */
    public Builder mergeFilterEnabled(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent value) {
      if (filterEnabledBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0) &&
          filterEnabled_ != null &&
          filterEnabled_ != io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance()) {
          getFilterEnabledBuilder().mergeFrom(value);
        } else {
          filterEnabled_ = value;
        }
      } else {
        filterEnabledBuilder_.mergeFrom(value);
      }
      if (filterEnabled_ != null) {
        bitField0_ |= 0x00000008;
        onChanged();
      }
      return this;
    }
    /**
     * Clears bit 0x8 and disposes any sub-builder.
     */
    public Builder clearFilterEnabled() {
      bitField0_ = (bitField0_ & ~0x00000008);
      filterEnabled_ = null;
      if (filterEnabledBuilder_ != null) {
        filterEnabledBuilder_.dispose();
        filterEnabledBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Sets bit 0x8 even if the caller never edits the returned builder.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder getFilterEnabledBuilder() {
      bitField0_ |= 0x00000008;
      onChanged();
      return getFilterEnabledFieldBuilder().getBuilder();
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder getFilterEnabledOrBuilder() {
      if (filterEnabledBuilder_ != null) {
        return filterEnabledBuilder_.getMessageOrBuilder();
      } else {
        return filterEnabled_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnabled_;
      }
    }
    /**
     * Seeds the sub-builder with the current value, then nulls the plain field.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder> 
        getFilterEnabledFieldBuilder() {
      if (filterEnabledBuilder_ == null) {
        filterEnabledBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder>(
                getFilterEnabled(),
                getParentForChildren(),
                isClean());
        filterEnabled_ = null;
      }
      return filterEnabledBuilder_;
    }

    private io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent filterEnforced_;
    /**
     * Same pattern as filterEnabled, with builder bit 0x10, which becomes message bit 0x8.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder> filterEnforcedBuilder_;
    public boolean hasFilterEnforced() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent getFilterEnforced() {
      if (filterEnforcedBuilder_ == null) {
        return filterEnforced_ == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnforced_;
      } else {
        return filterEnforcedBuilder_.getMessage();
      }
    }
    /**
     * Replaces the whole value and sets bit 0x10.
     */
    public Builder setFilterEnforced(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent value) {
      if (filterEnforcedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        filterEnforced_ = value;
      } else {
        filterEnforcedBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    public Builder setFilterEnforced(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder builderForValue) {
      if (filterEnforcedBuilder_ == null) {
        filterEnforced_ = builderForValue.build();
      } else {
        filterEnforcedBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * Merges into an existing non-default value, otherwise stores value directly.
     */
    public Builder mergeFilterEnforced(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent value) {
      if (filterEnforcedBuilder_ == null) {
        if (((bitField0_ & 0x00000010) != 0) &&
          filterEnforced_ != null &&
          filterEnforced_ != io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance()) {
          getFilterEnforcedBuilder().mergeFrom(value);
        } else {
          filterEnforced_ = value;
        }
      } else {
        filterEnforcedBuilder_.mergeFrom(value);
      }
      if (filterEnforced_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * Clears bit 0x10 and disposes any sub-builder.
     */
    public Builder clearFilterEnforced() {
      bitField0_ = (bitField0_ & ~0x00000010);
      filterEnforced_ = null;
      if (filterEnforcedBuilder_ != null) {
        filterEnforcedBuilder_.dispose();
        filterEnforcedBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * Sets bit 0x10 before handing out the nested builder.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder getFilterEnforcedBuilder() {
      bitField0_ |= 0x00000010;
      onChanged();
      return getFilterEnforcedFieldBuilder().getBuilder();
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder getFilterEnforcedOrBuilder() {
      if (filterEnforcedBuilder_ != null) {
        return filterEnforcedBuilder_.getMessageOrBuilder();
      } else {
        return filterEnforced_ == null ?
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.getDefaultInstance() : filterEnforced_;
      }
    }
    /**
     * Seeds the sub-builder with the current value, then nulls filterEnforced_.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder> 
        getFilterEnforcedFieldBuilder() {
      if (filterEnforcedBuilder_ == null) {
        filterEnforcedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercentOrBuilder>(
                getFilterEnforced(),
                getParentForChildren(),
                isClean());
        filterEnforced_ = null;
      }
      return filterEnforcedBuilder_;
    }

    /**
     * Starts as the shared immutable empty list. While bit 0x20 is clear, the list may be shared
     * with a message or another builder and must not be changed.
     */
    private java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption> requestHeadersToAddWhenNotEnforced_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first write after sharing copies into a new ArrayList and sets 0x20, so
     * later writes in the same session change it directly.
     */
    private void ensureRequestHeadersToAddWhenNotEnforcedIsMutable() {
      if (!((bitField0_ & 0x00000020) != 0)) {
        requestHeadersToAddWhenNotEnforced_ = new java.util.ArrayList<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption>(requestHeadersToAddWhenNotEnforced_);
        bitField0_ |= 0x00000020;
       }
    }

    /**
     * Null until a nested builder is requested or alwaysUseFieldBuilders is on. While non-null,
     * the plain list is null and every operation goes through it.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder> requestHeadersToAddWhenNotEnforcedBuilder_;

    /**
     * The view wraps the list object that is current now. If a later write makes
     * ensureRequestHeadersToAddWhenNotEnforcedIsMutable swap in a new ArrayList, a view taken
     * earlier keeps showing the old contents.
     */
    public java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption> getRequestHeadersToAddWhenNotEnforcedList() {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        return java.util.Collections.unmodifiableList(requestHeadersToAddWhenNotEnforced_);
      } else {
        return requestHeadersToAddWhenNotEnforcedBuilder_.getMessageList();
      }
    }
    public int getRequestHeadersToAddWhenNotEnforcedCount() {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        return requestHeadersToAddWhenNotEnforced_.size();
      } else {
        return requestHeadersToAddWhenNotEnforcedBuilder_.getCount();
      }
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption getRequestHeadersToAddWhenNotEnforced(int index) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        return requestHeadersToAddWhenNotEnforced_.get(index);
      } else {
        return requestHeadersToAddWhenNotEnforcedBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces the element at index. An index outside the current size throws
     * IndexOutOfBoundsException from the list.
     */
    public Builder setRequestHeadersToAddWhenNotEnforced(
        int index, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption value) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.set(index, value);
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setRequestHeadersToAddWhenNotEnforced(
        int index, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder builderForValue) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.set(index, builderForValue.build());
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends after any existing entries; entries are written in list order.
     */
    public Builder addRequestHeadersToAddWhenNotEnforced(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption value) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.add(value);
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at index and shifts later elements. index may equal the size, which appends.
     */
    public Builder addRequestHeadersToAddWhenNotEnforced(
        int index, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption value) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.add(index, value);
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addRequestHeadersToAddWhenNotEnforced(
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder builderForValue) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.add(builderForValue.build());
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addRequestHeadersToAddWhenNotEnforced(
        int index, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder builderForValue) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.add(index, builderForValue.build());
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends every element of values in iteration order, after making the list this builder's
     * own.
     */
    public Builder addAllRequestHeadersToAddWhenNotEnforced(
        Iterable<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption> values) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, requestHeadersToAddWhenNotEnforced_);
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * In plain mode it returns to the shared empty list and clears 0x20. In field-builder mode the
     * builder is emptied but kept.
     */
    public Builder clearRequestHeadersToAddWhenNotEnforced() {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        requestHeadersToAddWhenNotEnforced_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.clear();
      }
      return this;
    }
    /**
     * Removes by position; the elements after it move down one place.
     */
    public Builder removeRequestHeadersToAddWhenNotEnforced(int index) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        ensureRequestHeadersToAddWhenNotEnforcedIsMutable();
        requestHeadersToAddWhenNotEnforced_.remove(index);
        onChanged();
      } else {
        requestHeadersToAddWhenNotEnforcedBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches to field-builder mode for the rest of this builder's life, because clear empties
     * the field builder but does not drop it.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder getRequestHeadersToAddWhenNotEnforcedBuilder(
        int index) {
      return getRequestHeadersToAddWhenNotEnforcedFieldBuilder().getBuilder(index);
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder getRequestHeadersToAddWhenNotEnforcedOrBuilder(
        int index) {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        return requestHeadersToAddWhenNotEnforced_.get(index);  } else {
        return requestHeadersToAddWhenNotEnforcedBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * Returns live OrBuilder views in field-builder mode, or an unmodifiable view of the plain
     * list otherwise.
     */
    public java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder> 
         getRequestHeadersToAddWhenNotEnforcedOrBuilderList() {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ != null) {
        return requestHeadersToAddWhenNotEnforcedBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(requestHeadersToAddWhenNotEnforced_);
      }
    }
    /**
     * Appends a default HeaderValueOption and returns its builder, so the new entry can be edited
     * in place.
     */
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder addRequestHeadersToAddWhenNotEnforcedBuilder() {
      return getRequestHeadersToAddWhenNotEnforcedFieldBuilder().addBuilder(
          io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance());
    }
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder addRequestHeadersToAddWhenNotEnforcedBuilder(
        int index) {
      return getRequestHeadersToAddWhenNotEnforcedFieldBuilder().addBuilder(
          index, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.getDefaultInstance());
    }
    public java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder> 
         getRequestHeadersToAddWhenNotEnforcedBuilderList() {
      return getRequestHeadersToAddWhenNotEnforcedFieldBuilder().getBuilderList();
    }
    /**
     * Passes the 0x20 flag so the field builder knows whether it may change the list in place or
     * must copy it first. The plain list is then nulled.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder> 
        getRequestHeadersToAddWhenNotEnforcedFieldBuilder() {
      if (requestHeadersToAddWhenNotEnforcedBuilder_ == null) {
        requestHeadersToAddWhenNotEnforcedBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOption.Builder, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValueOptionOrBuilder>(
                requestHeadersToAddWhenNotEnforced_,
                ((bitField0_ & 0x00000020) != 0),
                getParentForChildren(),
                isClean());
        requestHeadersToAddWhenNotEnforced_ = null;
      }
      return requestHeadersToAddWhenNotEnforcedBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Overridden only to return this Builder type.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig)
  private static final io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so all fields hold their defaults. newBuilder, toBuilder
    // and the early return in mergeFrom compare against this exact instance.
    DEFAULT_INSTANCE = new io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig();
  }

  public static io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by running Builder.mergeFrom on a fresh builder and returning buildPartial. Every
   * failure path attaches the partially built message to the exception it throws.
   */
  private static final com.google.protobuf.Parser<RateLimitQuotaFilterConfig>
      PARSER = new com.google.protobuf.AbstractParser<RateLimitQuotaFilterConfig>() {
    @Override
    public RateLimitQuotaFilterConfig parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      Builder builder = newBuilder();
      try {
        builder.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial result lets callers inspect the fields read before the error.
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e) {
        // Converted so that callers of the parser see a single exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped in InvalidProtocolBufferException, again with the partial
        // message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial is used because this type has no required-field check that could fail.
      return builder.buildPartial();
    }
  };

  /**
   * The same shared parser that every static parseFrom overload uses.
   */
  public static com.google.protobuf.Parser<RateLimitQuotaFilterConfig> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<RateLimitQuotaFilterConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rate_limit_quota.v3.RateLimitQuotaFilterConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
