/*
 * Holds an immutable configuration message with an optional gRPC service, an optional HTTP
 * service, a service name string, a list of resource detector extension configs and an optional
 * sampler extension config, together with a mutable Builder that assembles it. Instances come from
 * the Builder's build or buildPartial, from the shared PARSER (which feeds wire bytes into
 * Builder.mergeFrom(CodedInputStream, ...) and then calls buildPartial), or from the empty
 * DEFAULT_INSTANCE. The message and its Builder each track field presence in their own bitField0_,
 * with different bit layouts that buildPartial0 translates. A sub-message field is stored as a
 * plain value until a nested builder is requested. From then on a SingleFieldBuilderV3 or
 * RepeatedFieldBuilderV3 owns that value. Serialization, size and hash code all read the same
 * presence bits, and the size and the hash are cached after the first call.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpServiceOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfigOrBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig}
 */
public final class OpenTelemetryConfig extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig)
    OpenTelemetryConfigOrBuilder {
private static final long serialVersionUID = 0L;
  // Use OpenTelemetryConfig.newBuilder() to construct.
  private OpenTelemetryConfig(GeneratedMessageV3.Builder<?> builder) {
    // Builder.buildPartial assigns the field values right after this call. The superclass
    // constructor takes the builder's shared base state, such as its unknown fields.
    super(builder);
  }
  /**
   * Builds the empty message used for DEFAULT_INSTANCE and newInstance: an empty service name, the
   * shared immutable empty list, and no presence bits. Every sub-message getter therefore falls
   * back to its type's default instance.
   */
  private OpenTelemetryConfig() {
    serviceName_ = "";
    resourceDetectors_ = java.util.Collections.emptyList();
  }

  /**
   * Called by the protobuf runtime to obtain a blank instance through the private no-argument
   * constructor.
   */
  @SuppressWarnings({"unused"})
  @Override
  public Object newInstance(
      UnusedPrivateParameter unused) {
    return new OpenTelemetryConfig();
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return OpentelemetryProto.internal_static_envoy_config_trace_v3_OpenTelemetryConfig_descriptor;
  }

  /**
   * Binds reflective field access to this class and its Builder. ensureFieldAccessorsInitialized
   * fills the shared table on first use, and later calls reuse it.
   */
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return OpentelemetryProto.internal_static_envoy_config_trace_v3_OpenTelemetryConfig_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            OpenTelemetryConfig.class, Builder.class);
  }

  /**
   * Presence bits for the built message: 0x1 grpc_service, 0x2 http_service, 0x4 sampler.
   * service_name and resource_detectors have no bit here; an empty value stands for absence. The
   * Builder uses a different layout, which buildPartial0 translates.
   */
  private int bitField0_;
  public static final int GRPC_SERVICE_FIELD_NUMBER = 1;
  private GrpcService grpcService_;
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
   * @return Whether the field is set.
   */
  @Override
  public boolean hasGrpcService() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
   * @return The grpcService.
   */
  @Override
  public GrpcService getGrpcService() {
    // Never returns null: an unset field yields GrpcService's default instance, so callers must
    // use hasGrpcService to tell unset apart from set-to-default.
    return grpcService_ == null ? GrpcService.getDefaultInstance() : grpcService_;
  }
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
   */
  @Override
  public GrpcServiceOrBuilder getGrpcServiceOrBuilder() {
    return grpcService_ == null ? GrpcService.getDefaultInstance() : grpcService_;
  }

  public static final int HTTP_SERVICE_FIELD_NUMBER = 3;
  private HttpService httpService_;
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
   * @return Whether the httpService field is set.
   */
  @Override
  public boolean hasHttpService() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
   * @return The httpService.
   */
  @Override
  public HttpService getHttpService() {
    // Same fallback as getGrpcService: the HttpService default instance when unset, never null.
    return httpService_ == null ? HttpService.getDefaultInstance() : httpService_;
  }
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
   */
  @Override
  public HttpServiceOrBuilder getHttpServiceOrBuilder() {
    return httpService_ == null ? HttpService.getDefaultInstance() : httpService_;
  }

  public static final int SERVICE_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or the ByteString it was parsed from. Each getter converts on demand and
   * caches the converted form back into this field. volatile makes that cached swap visible to
   * other threads reading the same message.
   */
  @SuppressWarnings("serial")
  private volatile Object serviceName_ = "";
  /**
   * <code>string service_name = 2;</code>
   * @return The serviceName.
   */
  @Override
  public String getServiceName() {
    // Reads the field once into a local, so a concurrent swap between the type check and the cast
    // cannot cause a ClassCastException.
    Object ref = serviceName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Decodes the UTF-8 bytes once and stores the String in place of the ByteString, so later
      // calls skip decoding. Parsing already rejected invalid UTF-8 through readStringRequireUtf8,
      // and the Builder checks bytes set through setServiceNameBytes.
      String s = bs.toStringUtf8();
      serviceName_ = s;
      return s;
    }
  }
  /**
   * <code>string service_name = 2;</code>
   * @return The bytes for serviceName.
   */
  @Override
  public ByteString
      getServiceNameBytes() {
    Object ref = serviceName_;
    if (ref instanceof String) {
      // Inverse caching of getServiceName: encodes the String once and keeps the ByteString for
      // later byte-oriented calls.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      serviceName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int RESOURCE_DETECTORS_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private List<TypedExtensionConfig> resourceDetectors_;
  /**
   * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
   */
  @Override
  public List<TypedExtensionConfig> getResourceDetectorsList() {
    return resourceDetectors_;
  }
  /**
   * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
   */
  @Override
  public List<? extends TypedExtensionConfigOrBuilder> 
      getResourceDetectorsOrBuilderList() {
    return resourceDetectors_;
  }
  /**
   * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
   */
  @Override
  public int getResourceDetectorsCount() {
    return resourceDetectors_.size();
  }
  /**
   * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
   */
  @Override
  public TypedExtensionConfig getResourceDetectors(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0..count-1, as List.get does.
    return resourceDetectors_.get(index);
  }
  /**
   * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
   */
  @Override
  public TypedExtensionConfigOrBuilder getResourceDetectorsOrBuilder(
      int index) {
    return resourceDetectors_.get(index);
  }

  public static final int SAMPLER_FIELD_NUMBER = 5;
  private TypedExtensionConfig sampler_;
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
   * @return Whether the sampler field is set.
   */
  @Override
  public boolean hasSampler() {
    // In the message, sampler presence is bit 0x4; the Builder keeps it on 0x10.
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
   * @return The sampler.
   */
  @Override
  public TypedExtensionConfig getSampler() {
    return sampler_ == null ? TypedExtensionConfig.getDefaultInstance() : sampler_;
  }
  /**
   * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
   */
  @Override
  public TypedExtensionConfigOrBuilder getSamplerOrBuilder() {
    return sampler_ == null ? TypedExtensionConfig.getDefaultInstance() : sampler_;
  }

  /**
   * Cache for isInitialized: -1 means unknown, 0 false, 1 true. The message declares no required
   * fields, so the check always ends by storing and returning true.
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
   * Writes fields in ascending field-number order: 1 grpc_service, 2 service_name, 3 http_service,
   * 4 the resource detectors, 5 sampler. Any unknown fields kept from parsing come last.
   * Sub-messages are written only when their presence bit is set, and service_name only when it is
   * non-empty, so a default value costs zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (((bitField0_ & 0x00000001) != 0)) {
      output.writeMessage(1, getGrpcService());
    }
    if (!GeneratedMessageV3.isStringEmpty(serviceName_)) {
      GeneratedMessageV3.writeString(output, 2, serviceName_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      output.writeMessage(3, getHttpService());
    }
    // Repeated message fields are not packed: three detectors produce three separate field-4
    // records, each with its own tag and length prefix.
    for (int i = 0; i < resourceDetectors_.size(); i++) {
      output.writeMessage(4, resourceDetectors_.get(i));
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      output.writeMessage(5, getSampler());
    }
    getUnknownFields().writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize, inherited, is -1 until first computed; the message is immutable, so the cached
    // value stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each branch must mirror writeTo exactly; otherwise the length prefix an enclosing message
    // writes for this one disagrees with the bytes actually written. For example, a grpc_service
    // whose own encoding is 5 bytes adds 1 tag byte, 1 length byte and 5 body bytes, 7 in all.
    size = 0;
    if (((bitField0_ & 0x00000001) != 0)) {
      size += CodedOutputStream.computeMessageSize(1, getGrpcService());
    }
    if (!GeneratedMessageV3.isStringEmpty(serviceName_)) {
      size += GeneratedMessageV3.computeStringSize(2, serviceName_);
    }
    if (((bitField0_ & 0x00000002) != 0)) {
      size += CodedOutputStream.computeMessageSize(3, getHttpService());
    }
    for (int i = 0; i < resourceDetectors_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(4, resourceDetectors_.get(i));
    }
    if (((bitField0_ & 0x00000004) != 0)) {
      size += CodedOutputStream.computeMessageSize(5, getSampler());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  /**
   * Compares presence before values, so an unset field and a field explicitly set to its default
   * instance stay unequal. An argument of another type falls back to the superclass comparison
   * instead of returning false directly.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof OpenTelemetryConfig)) {
      return super.equals(obj);
    }
    OpenTelemetryConfig other = (OpenTelemetryConfig) obj;

    if (hasGrpcService() != other.hasGrpcService()) return false;
    if (hasGrpcService()) {
      if (!getGrpcService()
          .equals(other.getGrpcService())) return false;
    }
    if (hasHttpService() != other.hasHttpService()) return false;
    if (hasHttpService()) {
      if (!getHttpService()
          .equals(other.getHttpService())) return false;
    }
    // service_name has no presence bit, so plain string equality covers both the set and the unset
    // case.
    if (!getServiceName()
        .equals(other.getServiceName())) return false;
    if (!getResourceDetectorsList()
        .equals(other.getResourceDetectorsList())) return false;
    if (hasSampler() != other.hasSampler()) return false;
    if (hasSampler()) {
      if (!getSampler()
          .equals(other.getSampler())) return false;
    }
    // Unknown fields take part, so two messages that differ only in fields this code does not know
    // are not equal.
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode, inherited, uses 0 to mean not yet computed. A hash that really comes out
    // as 0 is recomputed on every call but is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then, for each present field, its number and its value, using fixed
    // multipliers. An absent field contributes nothing, which matches the presence checks in
    // equals, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasGrpcService()) {
      hash = (37 * hash) + GRPC_SERVICE_FIELD_NUMBER;
      hash = (53 * hash) + getGrpcService().hashCode();
    }
    if (hasHttpService()) {
      hash = (37 * hash) + HTTP_SERVICE_FIELD_NUMBER;
      hash = (53 * hash) + getHttpService().hashCode();
    }
    hash = (37 * hash) + SERVICE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getServiceName().hashCode();
    // An empty list is skipped. Equal messages still agree, because equals treats two empty lists
    // as equal.
    if (getResourceDetectorsCount() > 0) {
      hash = (37 * hash) + RESOURCE_DETECTORS_FIELD_NUMBER;
      hash = (53 * hash) + getResourceDetectorsList().hashCode();
    }
    if (hasSampler()) {
      hash = (37 * hash) + SAMPLER_FIELD_NUMBER;
      hash = (53 * hash) + getSampler().hashCode();
    }
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER. The ByteBuffer, ByteString and byte[] forms
   * throw InvalidProtocolBufferException on malformed data, carrying the partially parsed message.
   */
  public static OpenTelemetryConfig parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenTelemetryConfig parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenTelemetryConfig parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenTelemetryConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenTelemetryConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static OpenTelemetryConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static OpenTelemetryConfig parseFrom(java.io.InputStream input)
      throws IOException {
    // Stream forms go through parseWithIOException, so a genuine I/O failure surfaces as an
    // IOException rather than wrapped inside InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpenTelemetryConfig parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static OpenTelemetryConfig parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can follow each other on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static OpenTelemetryConfig parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static OpenTelemetryConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static OpenTelemetryConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the no-merge branch, so this is a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(OpenTelemetryConfig prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom. Later edits to the
    // builder never touch the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, which has nothing to copy; any other message is
    // merged field by field into a new Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The resulting builder reports its changes to the given parent; this is how this message is
    // edited while it sits inside another builder's field.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig)
      OpenTelemetryConfigOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return OpentelemetryProto.internal_static_envoy_config_trace_v3_OpenTelemetryConfig_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OpentelemetryProto.internal_static_envoy_config_trace_v3_OpenTelemetryConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              OpenTelemetryConfig.class, Builder.class);
    }

    // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // With the runtime's alwaysUseFieldBuilders flag on, every nested field builder is created
      // at once instead of on first request, so all four fields start out in builder mode.
      if (OpenTelemetryConfig.alwaysUseFieldBuilders) {
        getGrpcServiceFieldBuilder();
        getHttpServiceFieldBuilder();
        getResourceDetectorsFieldBuilder();
        getSamplerFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its empty state. The singular field builders are disposed and
      // dropped, so the next access recreates them from the cleared values. The repeated field
      // builder, if present, is cleared in place and kept.
      super.clear();
      bitField0_ = 0;
      grpcService_ = null;
      if (grpcServiceBuilder_ != null) {
        grpcServiceBuilder_.dispose();
        grpcServiceBuilder_ = null;
      }
      httpService_ = null;
      if (httpServiceBuilder_ != null) {
        httpServiceBuilder_.dispose();
        httpServiceBuilder_ = null;
      }
      serviceName_ = "";
      if (resourceDetectorsBuilder_ == null) {
        resourceDetectors_ = java.util.Collections.emptyList();
      } else {
        resourceDetectors_ = null;
        resourceDetectorsBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000008);
      sampler_ = null;
      if (samplerBuilder_ != null) {
        samplerBuilder_.dispose();
        samplerBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return OpentelemetryProto.internal_static_envoy_config_trace_v3_OpenTelemetryConfig_descriptor;
    }

    @Override
    public OpenTelemetryConfig getDefaultInstanceForType() {
      return OpenTelemetryConfig.getDefaultInstance();
    }

    @Override
    public OpenTelemetryConfig build() {
      // isInitialized on the result always returns true, because there are no required fields, so
      // build returns the same result as buildPartial.
      OpenTelemetryConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public OpenTelemetryConfig buildPartial() {
      // The repeated field is handed over first. That step may clear bit 0x8, after which
      // bitField0_ can be 0 and buildPartial0 is skipped; the result then keeps the empty defaults
      // from its field initializers.
      OpenTelemetryConfig result = new OpenTelemetryConfig(this);
      buildPartialRepeatedFields(result);
      if (bitField0_ != 0) { buildPartial0(result); }
      // onBuilt lets the base class mark this builder clean, so its parent is notified again on
      // the next change.
      onBuilt();
      return result;
    }

    /**
     * Wraps the builder's own mutable list as unmodifiable and clears bit 0x8. The result shares
     * the list without a copy, and the next builder edit makes a fresh copy through
     * ensureResourceDetectorsIsMutable instead of changing the built message.
     */
    private void buildPartialRepeatedFields(OpenTelemetryConfig result) {
      if (resourceDetectorsBuilder_ == null) {
        if (((bitField0_ & 0x00000008) != 0)) {
          resourceDetectors_ = java.util.Collections.unmodifiableList(resourceDetectors_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.resourceDetectors_ = resourceDetectors_;
      } else {
        result.resourceDetectors_ = resourceDetectorsBuilder_.build();
      }
    }

    /**
     * Copies the present fields and maps builder bits to message bits: 0x1 and 0x2 keep their
     * positions, and sampler moves from 0x10 to 0x4. service_name (builder bit 0x4) is copied
     * without a message bit. Example: builder bits 0x15 (grpc_service, service_name, sampler) give
     * message bits 0x5.
     */
    private void buildPartial0(OpenTelemetryConfig result) {
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        // When the field builder exists, its build produces the value and the plain field is null;
        // otherwise the plain value is used directly.
        result.grpcService_ = grpcServiceBuilder_ == null
            ? grpcService_
            : grpcServiceBuilder_.build();
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.httpService_ = httpServiceBuilder_ == null
            ? httpService_
            : httpServiceBuilder_.build();
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        // Only the text is carried over; the message treats an empty name as unset whatever this
        // bit said.
        result.serviceName_ = serviceName_;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.sampler_ = samplerBuilder_ == null
            ? sampler_
            : samplerBuilder_.build();
        to_bitField0_ |= 0x00000004;
      }
      // OR-ing keeps any bits the result already had; a freshly constructed result starts at 0.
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
      // Uses the typed merge for the same message type; any other Message goes through the base
      // class's reflective merge.
      if (other instanceof OpenTelemetryConfig) {
        return mergeFrom((OpenTelemetryConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(OpenTelemetryConfig other) {
      // Merging the shared empty instance would change nothing, so an identity check returns at
      // once.
      if (other == OpenTelemetryConfig.getDefaultInstance()) return this;
      if (other.hasGrpcService()) {
        mergeGrpcService(other.getGrpcService());
      }
      if (other.hasHttpService()) {
        mergeHttpService(other.getHttpService());
      }
      // A non-empty name overwrites the current one. An empty name in other counts as unset and
      // leaves this builder's value alone. The raw field is copied, so a cached ByteString stays a
      // ByteString.
      if (!other.getServiceName().isEmpty()) {
        serviceName_ = other.serviceName_;
        bitField0_ |= 0x00000004;
        onChanged();
      }
      // When this builder's list is empty, it adopts other's list without copying and clears bit
      // 0x8, so a later edit copies first. Otherwise other's elements are appended after the
      // existing ones, in order.
      if (resourceDetectorsBuilder_ == null) {
        if (!other.resourceDetectors_.isEmpty()) {
          if (resourceDetectors_.isEmpty()) {
            resourceDetectors_ = other.resourceDetectors_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureResourceDetectorsIsMutable();
            resourceDetectors_.addAll(other.resourceDetectors_);
          }
          onChanged();
        }
      } else {
        // In nested-builder mode, an empty repeated builder is disposed and replaced by other's
        // list in the same way. It is recreated only if alwaysUseFieldBuilders demands it. A
        // non-empty builder appends other's elements instead.
        if (!other.resourceDetectors_.isEmpty()) {
          if (resourceDetectorsBuilder_.isEmpty()) {
            resourceDetectorsBuilder_.dispose();
            resourceDetectorsBuilder_ = null;
            resourceDetectors_ = other.resourceDetectors_;
            bitField0_ = (bitField0_ & ~0x00000008);
            resourceDetectorsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getResourceDetectorsFieldBuilder() : null;
          } else {
            resourceDetectorsBuilder_.addAllMessages(other.resourceDetectors_);
          }
        }
      }
      if (other.hasSampler()) {
        mergeSampler(other.getSampler());
      }
      // Unknown fields from other are merged as well, so fields this code does not recognise
      // survive a merge.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Rejects a null registry up front rather than failing later inside a nested readMessage.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (number << 3) | type. All five known
          // fields are length-delimited (type 2), so field 1 reads as 10, field 2 as 18, 3 as 26,
          // 4 as 34 and 5 as 42. A tag of 0 means the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Reads into the nested builder instead of replacing the value, so when the field
              // occurs twice in the input the two occurrences are merged, as protobuf requires for
              // singular message fields.
              input.readMessage(
                  getGrpcServiceFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000001;
              break;
            } // case 10
            case 18: {
              // Rejects invalid UTF-8 here. If the field appears again, the later value overwrites
              // the earlier one.
              serviceName_ = input.readStringRequireUtf8();
              bitField0_ |= 0x00000004;
              break;
            } // case 18
            case 26: {
              input.readMessage(
                  getHttpServiceFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000002;
              break;
            } // case 26
            case 34: {
              // Each occurrence parses a complete element and appends it; repeated entries are
              // never merged into each other.
              TypedExtensionConfig m =
                  input.readMessage(
                      TypedExtensionConfig.parser(),
                      extensionRegistry);
              if (resourceDetectorsBuilder_ == null) {
                ensureResourceDetectorsIsMutable();
                resourceDetectors_.add(m);
              } else {
                resourceDetectorsBuilder_.addMessage(m);
              }
              break;
            } // case 34
            case 42: {
              input.readMessage(
                  getSamplerFieldBuilder().getBuilder(),
                  extensionRegistry);
              bitField0_ |= 0x00000010;
              break;
            } // case 42
            default: {
              // Unrecognised field numbers are kept in the unknown-field set. parseUnknownField
              // returns false only at an end-group tag, which ends this message.
              if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            } // default:
          } // switch (tag)
        } // while (!done)
      } catch (InvalidProtocolBufferException e) {
        // Turns an InvalidProtocolBufferException that wraps an IOException back into that
        // IOException, so callers see real I/O failures as such.
        throw e.unwrapIOException();
      } finally {
        // Runs even on failure, so a parent builder learns of the fields read before the error.
        onChanged();
      } // finally
      return this;
    }
    /**
     * Builder presence bits: 0x1 grpc_service, 0x2 http_service, 0x4 service_name, 0x8 meaning
     * resourceDetectors_ is a private mutable copy, 0x10 sampler. buildPartial0 maps these onto
     * the message's layout.
     */
    private int bitField0_;

    /**
     * Exactly one of grpcService_ and grpcServiceBuilder_ holds the value. Once the field builder
     * exists, grpcService_ is set to null and all reads and writes go through the builder.
     */
    private GrpcService grpcService_;
    private SingleFieldBuilderV3<
        GrpcService, GrpcService.Builder, GrpcServiceOrBuilder> grpcServiceBuilder_;
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     * @return Whether the field is set.
     */
    @Override
    public boolean hasGrpcService() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     * @return The grpcService.
     */
    @Override
    public GrpcService getGrpcService() {
      // Reads through the field builder once it exists; otherwise an unset value yields the
      // default instance, never null.
      if (grpcServiceBuilder_ == null) {
        return grpcService_ == null ? GrpcService.getDefaultInstance() : grpcService_;
      } else {
        return grpcServiceBuilder_.getMessage();
      }
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    public Builder setGrpcService(GrpcService value) {
      // Null is checked explicitly only on the plain path; on the field-builder path the value
      // goes straight to setMessage.
      if (grpcServiceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        grpcService_ = value;
      } else {
        grpcServiceBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    public Builder setGrpcService(
        GrpcService.Builder builderForValue) {
      if (grpcServiceBuilder_ == null) {
        // Builds the passed builder immediately, so later changes to builderForValue do not reach
        // this field.
        grpcService_ = builderForValue.build();
      } else {
        grpcServiceBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    public Builder mergeGrpcService(GrpcService value) {
      if (grpcServiceBuilder_ == null) {
        // Merges field by field only when a non-default value is already set; otherwise the
        // incoming value simply replaces the field. Example: with no grpc_service set,
        // mergeGrpcService(x) stores x itself.
        if (((bitField0_ & 0x00000001) != 0) &&
          grpcService_ != null &&
          grpcService_ != GrpcService.getDefaultInstance()) {
          getGrpcServiceBuilder().mergeFrom(value);
        } else {
          grpcService_ = value;
        }
      } else {
        grpcServiceBuilder_.mergeFrom(value);
      }
      if (grpcService_ != null) {
        bitField0_ |= 0x00000001;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    public Builder clearGrpcService() {
      // Clears the bit and drops both storage forms. Disposing the field builder detaches it, so
      // edits through a previously handed-out nested builder no longer affect this builder.
      bitField0_ = (bitField0_ & ~0x00000001);
      grpcService_ = null;
      if (grpcServiceBuilder_ != null) {
        grpcServiceBuilder_.dispose();
        grpcServiceBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    public GrpcService.Builder getGrpcServiceBuilder() {
      // Marks the field present before handing out the nested builder. Even an untouched returned
      // builder makes the field count as set, with the default value.
      bitField0_ |= 0x00000001;
      onChanged();
      return getGrpcServiceFieldBuilder().getBuilder();
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    @Override
    public GrpcServiceOrBuilder getGrpcServiceOrBuilder() {
      if (grpcServiceBuilder_ != null) {
        return grpcServiceBuilder_.getMessageOrBuilder();
      } else {
        return grpcService_ == null ?
            GrpcService.getDefaultInstance() : grpcService_;
      }
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService grpc_service = 1;</code>
     */
    private SingleFieldBuilderV3<
        GrpcService, GrpcService.Builder, GrpcServiceOrBuilder> 
        getGrpcServiceFieldBuilder() {
      if (grpcServiceBuilder_ == null) {
        // Created lazily and seeded with the current value, which is the default instance when the
        // field is unset. isClean tells it whether a change must be reported to this builder's
        // parent.
        grpcServiceBuilder_ = new SingleFieldBuilderV3<>(
                getGrpcService(),
                getParentForChildren(),
                isClean());
        grpcService_ = null;
      }
      return grpcServiceBuilder_;
    }

    /**
     * Stored like grpc_service: a plain value until getHttpServiceFieldBuilder moves it into
     * httpServiceBuilder_ and sets this field to null.
     */
    private HttpService httpService_;
    private SingleFieldBuilderV3<
        HttpService, HttpService.Builder, HttpServiceOrBuilder> httpServiceBuilder_;
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     * @return Whether the httpService field is set.
     */
    @Override
    public boolean hasHttpService() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     * @return The httpService.
     */
    @Override
    public HttpService getHttpService() {
      if (httpServiceBuilder_ == null) {
        return httpService_ == null ? HttpService.getDefaultInstance() : httpService_;
      } else {
        return httpServiceBuilder_.getMessage();
      }
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    public Builder setHttpService(HttpService value) {
      // As with setGrpcService, only the plain path checks for null before storing.
      if (httpServiceBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        httpService_ = value;
      } else {
        httpServiceBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    public Builder setHttpService(
        HttpService.Builder builderForValue) {
      if (httpServiceBuilder_ == null) {
        httpService_ = builderForValue.build();
      } else {
        httpServiceBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    public Builder mergeHttpService(HttpService value) {
      if (httpServiceBuilder_ == null) {
        // Same rule as mergeGrpcService: a field-wise merge happens only into an already set,
        // non-default value; otherwise the value is replaced.
        if (((bitField0_ & 0x00000002) != 0) &&
          httpService_ != null &&
          httpService_ != HttpService.getDefaultInstance()) {
          getHttpServiceBuilder().mergeFrom(value);
        } else {
          httpService_ = value;
        }
      } else {
        httpServiceBuilder_.mergeFrom(value);
      }
      if (httpService_ != null) {
        bitField0_ |= 0x00000002;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    public Builder clearHttpService() {
      // Dropping the field builder here means the next getHttpServiceBuilder call starts over from
      // the default instance.
      bitField0_ = (bitField0_ & ~0x00000002);
      httpService_ = null;
      if (httpServiceBuilder_ != null) {
        httpServiceBuilder_.dispose();
        httpServiceBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    public HttpService.Builder getHttpServiceBuilder() {
      // Requesting the nested builder is by itself enough to make http_service present.
      bitField0_ |= 0x00000002;
      onChanged();
      return getHttpServiceFieldBuilder().getBuilder();
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    @Override
    public HttpServiceOrBuilder getHttpServiceOrBuilder() {
      if (httpServiceBuilder_ != null) {
        return httpServiceBuilder_.getMessageOrBuilder();
      } else {
        return httpService_ == null ?
            HttpService.getDefaultInstance() : httpService_;
      }
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpService http_service = 3;</code>
     */
    private SingleFieldBuilderV3<
        HttpService, HttpService.Builder, HttpServiceOrBuilder> 
        getHttpServiceFieldBuilder() {
      if (httpServiceBuilder_ == null) {
        // Seeded from getHttpService, so an unset field starts as the HttpService default
        // instance.
        httpServiceBuilder_ = new SingleFieldBuilderV3<>(
                getHttpService(),
                getParentForChildren(),
                isClean());
        httpService_ = null;
      }
      return httpServiceBuilder_;
    }

    /**
     * Either a String or a ByteString; the getters below convert lazily and cache the result back
     * into this field.
     */
    private Object serviceName_ = "";
    /**
     * <code>string service_name = 2;</code>
     * @return The serviceName.
     */
    @Override
    public String getServiceName() {
      Object ref = serviceName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        serviceName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string service_name = 2;</code>
     * @return The bytes for serviceName.
     */
    @Override
    public ByteString
        getServiceNameBytes() {
      Object ref = serviceName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string service_name = 2;</code>
     * @param value The serviceName to set.
     * @return This builder for chaining.
     */
    public Builder setServiceName(
        String value) {
      // An empty string is accepted and still sets bit 0x4. buildPartial0 copies only the text,
      // though, and the message treats an empty name as unset, so it serializes as nothing.
      if (value == null) { throw new NullPointerException(); }
      serviceName_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * <code>string service_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearServiceName() {
      // Restores the default instance's value, which is the empty string set by its constructor.
      serviceName_ = getDefaultInstance().getServiceName();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
    /**
     * <code>string service_name = 2;</code>
     * @param value The bytes for serviceName to set.
     * @return This builder for chaining.
     */
    public Builder setServiceNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8, so service_name always decodes cleanly in
      // getServiceName.
      checkByteStringIsUtf8(value);
      serviceName_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. Bit 0x8 tells whether it has since been replaced
     * by a private ArrayList that this builder may change.
     */
    private List<TypedExtensionConfig> resourceDetectors_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write step. Before the first change, it copies whatever list is held (empty, adopted
     * from another message, or already handed to a built message) into a new ArrayList and sets
     * bit 0x8. Later calls do nothing until buildPartial, a merge or a clear resets the bit.
     */
    private void ensureResourceDetectorsIsMutable() {
      if (!((bitField0_ & 0x00000008) != 0)) {
        resourceDetectors_ = new ArrayList<TypedExtensionConfig>(resourceDetectors_);
        bitField0_ |= 0x00000008;
       }
    }

    /**
     * Once created, this owns the list and resourceDetectors_ stays null; every list method below
     * checks which of the two forms is active.
     */
    private RepeatedFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> resourceDetectorsBuilder_;

    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    @Override
    public List<TypedExtensionConfig> getResourceDetectorsList() {
      if (resourceDetectorsBuilder_ == null) {
        // Returns a read-only view, so callers cannot get round the copy-on-write bookkeeping by
        // editing the list directly.
        return java.util.Collections.unmodifiableList(resourceDetectors_);
      } else {
        return resourceDetectorsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    @Override
    public int getResourceDetectorsCount() {
      if (resourceDetectorsBuilder_ == null) {
        return resourceDetectors_.size();
      } else {
        return resourceDetectorsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    @Override
    public TypedExtensionConfig getResourceDetectors(int index) {
      if (resourceDetectorsBuilder_ == null) {
        return resourceDetectors_.get(index);
      } else {
        return resourceDetectorsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder setResourceDetectors(
        int index, TypedExtensionConfig value) {
      if (resourceDetectorsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureResourceDetectorsIsMutable();
        // List.set rules apply: the index must already exist, in 0..count-1.
        resourceDetectors_.set(index, value);
        onChanged();
      } else {
        resourceDetectorsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder setResourceDetectors(
        int index, TypedExtensionConfig.Builder builderForValue) {
      if (resourceDetectorsBuilder_ == null) {
        ensureResourceDetectorsIsMutable();
        // The element is built before it is stored, so later edits to builderForValue do not
        // affect the list.
        resourceDetectors_.set(index, builderForValue.build());
        onChanged();
      } else {
        resourceDetectorsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder addResourceDetectors(TypedExtensionConfig value) {
      if (resourceDetectorsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureResourceDetectorsIsMutable();
        // The copy-on-write step runs first, so appending never changes a list already shared with
        // a built message.
        resourceDetectors_.add(value);
        onChanged();
      } else {
        resourceDetectorsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder addResourceDetectors(
        int index, TypedExtensionConfig value) {
      if (resourceDetectorsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureResourceDetectorsIsMutable();
        // Inserts before index and shifts later elements; index may equal the count to append at
        // the end.
        resourceDetectors_.add(index, value);
        onChanged();
      } else {
        resourceDetectorsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder addResourceDetectors(
        TypedExtensionConfig.Builder builderForValue) {
      if (resourceDetectorsBuilder_ == null) {
        ensureResourceDetectorsIsMutable();
        resourceDetectors_.add(builderForValue.build());
        onChanged();
      } else {
        resourceDetectorsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder addResourceDetectors(
        int index, TypedExtensionConfig.Builder builderForValue) {
      if (resourceDetectorsBuilder_ == null) {
        ensureResourceDetectorsIsMutable();
        resourceDetectors_.add(index, builderForValue.build());
        onChanged();
      } else {
        resourceDetectorsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder addAllResourceDetectors(
        Iterable<? extends TypedExtensionConfig> values) {
      if (resourceDetectorsBuilder_ == null) {
        ensureResourceDetectorsIsMutable();
        // Appends every element of values in iteration order to the private copy.
        AbstractMessageLite.Builder.addAll(
            values, resourceDetectors_);
        onChanged();
      } else {
        resourceDetectorsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder clearResourceDetectors() {
      if (resourceDetectorsBuilder_ == null) {
        // Drops back to the shared empty list and clears bit 0x8, so no copy is made until the
        // next edit.
        resourceDetectors_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
      } else {
        resourceDetectorsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public Builder removeResourceDetectors(int index) {
      if (resourceDetectorsBuilder_ == null) {
        ensureResourceDetectorsIsMutable();
        // Removing the only element leaves an empty private ArrayList rather than the shared empty
        // list.
        resourceDetectors_.remove(index);
        onChanged();
      } else {
        resourceDetectorsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public TypedExtensionConfig.Builder getResourceDetectorsBuilder(
        int index) {
      // Switches the field to nested-builder mode for good, so all later list operations go
      // through resourceDetectorsBuilder_.
      return getResourceDetectorsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    @Override
    public TypedExtensionConfigOrBuilder getResourceDetectorsOrBuilder(
        int index) {
      if (resourceDetectorsBuilder_ == null) {
        return resourceDetectors_.get(index);  } else {
        return resourceDetectorsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    @Override
    public List<? extends TypedExtensionConfigOrBuilder> 
         getResourceDetectorsOrBuilderList() {
      if (resourceDetectorsBuilder_ != null) {
        return resourceDetectorsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(resourceDetectors_);
      }
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public TypedExtensionConfig.Builder addResourceDetectorsBuilder() {
      // Appends a default element and returns its builder. The element stays in the list even if
      // the returned builder is never modified.
      return getResourceDetectorsFieldBuilder().addBuilder(
          TypedExtensionConfig.getDefaultInstance());
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public TypedExtensionConfig.Builder addResourceDetectorsBuilder(
        int index) {
      return getResourceDetectorsFieldBuilder().addBuilder(
          index, TypedExtensionConfig.getDefaultInstance());
    }
    /**
     * <code>repeated .io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig resource_detectors = 4;</code>
     */
    public List<TypedExtensionConfig.Builder> 
         getResourceDetectorsBuilderList() {
      // Also forces nested-builder mode; each returned builder edits its element in place.
      return getResourceDetectorsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> 
        getResourceDetectorsFieldBuilder() {
      if (resourceDetectorsBuilder_ == null) {
        // Passes the current list together with the 0x8 flag, so the repeated builder knows
        // whether it may change that list directly or must copy it first. resourceDetectors_ is
        // then set to null, leaving a single owner.
        resourceDetectorsBuilder_ = new RepeatedFieldBuilderV3<>(
                resourceDetectors_,
                ((bitField0_ & 0x00000008) != 0),
                getParentForChildren(),
                isClean());
        resourceDetectors_ = null;
      }
      return resourceDetectorsBuilder_;
    }

    /**
     * Stored like grpc_service, with presence on builder bit 0x10.
     */
    private TypedExtensionConfig sampler_;
    private SingleFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> samplerBuilder_;
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     * @return Whether the sampler field is set.
     */
    @Override
    public boolean hasSampler() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     * @return The sampler.
     */
    @Override
    public TypedExtensionConfig getSampler() {
      if (samplerBuilder_ == null) {
        return sampler_ == null ? TypedExtensionConfig.getDefaultInstance() : sampler_;
      } else {
        return samplerBuilder_.getMessage();
      }
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    public Builder setSampler(TypedExtensionConfig value) {
      // Only the plain path checks for null before storing, as with the other singular setters.
      if (samplerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sampler_ = value;
      } else {
        samplerBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    public Builder setSampler(
        TypedExtensionConfig.Builder builderForValue) {
      if (samplerBuilder_ == null) {
        sampler_ = builderForValue.build();
      } else {
        samplerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    public Builder mergeSampler(TypedExtensionConfig value) {
      if (samplerBuilder_ == null) {
        // Same merge rule as the other singular fields: a field-wise merge into an already set,
        // non-default sampler, otherwise replacement.
        if (((bitField0_ & 0x00000010) != 0) &&
          sampler_ != null &&
          sampler_ != TypedExtensionConfig.getDefaultInstance()) {
          getSamplerBuilder().mergeFrom(value);
        } else {
          sampler_ = value;
        }
      } else {
        samplerBuilder_.mergeFrom(value);
      }
      if (sampler_ != null) {
        bitField0_ |= 0x00000010;
        onChanged();
      }
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    public Builder clearSampler() {
      // Clears bit 0x10 and both storage forms; buildPartial0 then leaves the message's sampler
      // unset.
      bitField0_ = (bitField0_ & ~0x00000010);
      sampler_ = null;
      if (samplerBuilder_ != null) {
        samplerBuilder_.dispose();
        samplerBuilder_ = null;
      }
      onChanged();
      return this;
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    public TypedExtensionConfig.Builder getSamplerBuilder() {
      // Requesting the nested builder marks sampler present even if nothing is changed through it.
      bitField0_ |= 0x00000010;
      onChanged();
      return getSamplerFieldBuilder().getBuilder();
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    @Override
    public TypedExtensionConfigOrBuilder getSamplerOrBuilder() {
      if (samplerBuilder_ != null) {
        return samplerBuilder_.getMessageOrBuilder();
      } else {
        return sampler_ == null ?
            TypedExtensionConfig.getDefaultInstance() : sampler_;
      }
    }
    /**
     * <code>.io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig sampler = 5;</code>
     */
    private SingleFieldBuilderV3<
        TypedExtensionConfig, TypedExtensionConfig.Builder, TypedExtensionConfigOrBuilder> 
        getSamplerFieldBuilder() {
      if (samplerBuilder_ == null) {
        // Seeded from getSampler, so an unset field starts as the TypedExtensionConfig default
        // instance.
        samplerBuilder_ = new SingleFieldBuilderV3<>(
                getSampler(),
                getParentForChildren(),
                isClean());
        sampler_ = null;
      }
      return samplerBuilder_;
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


    // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig)
  }

  // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.OpenTelemetryConfig)
  private static final OpenTelemetryConfig DEFAULT_INSTANCE;
  static {
    // Created once at class load. Every getDefaultInstance call returns this same object, and the
    // identity checks in toBuilder and mergeFrom rely on that.
    DEFAULT_INSTANCE = new OpenTelemetryConfig();
  }

  public static OpenTelemetryConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<OpenTelemetryConfig>
      PARSER = new AbstractParser<OpenTelemetryConfig>() {
    @Override
    public OpenTelemetryConfig parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parses into a fresh builder. On a failure, the exception carries whatever was read so far
      // as a partial message, so callers can inspect it.
      Builder builder = newBuilder();
      try {
        if (false) {
          throw (InvalidProtocolBufferException)null;
        }
        builder.mergeFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(builder.buildPartial());
      } catch (UninitializedMessageException e) {
        // An UninitializedMessageException is reported as an InvalidProtocolBufferException, so
        // every failure leaves this method as that one exception type.
        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      } catch (IOException e) {
        // Any other IOException is wrapped in the same type, again with the partial message
        // attached.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(builder.buildPartial());
      }
      // buildPartial skips the isInitialized check; with no required fields this gives the same
      // result as build.
      return builder.buildPartial();
    }
  };

  public static Parser<OpenTelemetryConfig> parser() {
    // Returns the single shared stateless parser, so one instance can serve every caller.
    return PARSER;
  }

  @Override
  public Parser<OpenTelemetryConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public OpenTelemetryConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
