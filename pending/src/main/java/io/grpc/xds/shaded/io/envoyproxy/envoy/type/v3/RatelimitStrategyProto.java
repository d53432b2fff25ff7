/*
 * Holds the protobuf file descriptor for a rate-limit strategy schema, plus the reflection tables
 * that the message classes in this package use. The static initializer first parses the embedded
 * serialized descriptor against the descriptors of five dependency files. It then looks up the
 * top-level message and its first nested message and builds a field accessor table for each. Last,
 * it attaches known custom-option extensions so their values can be read from the descriptor.
 * Callers reach all of this through getDescriptor() and the package-private static fields, which
 * are set once when the class loads.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3;

public final class RatelimitStrategyProto {
  private RatelimitStrategyProto() {}

  /**
   * The lite overload does nothing because this file declares no extensions of its own, and the
   * full-registry overload below only forwards to it.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor of the message at index 0 in the file, used by the message class for reflective
   * field access.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_type_v3_RateLimitStrategy_descriptor;

  /**
   * Maps the listed camel-case names to accessor methods, so the names in the initializer must
   * match the message's fields and oneof.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_envoy_type_v3_RateLimitStrategy_fieldAccessorTable;

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_descriptor;

  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Written only in the static initializer, so getDescriptor sees the built descriptor once class
   * loading has finished.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized FileDescriptorProto of envoy/type/v3/ratelimit_strategy.proto
    String[] descriptorData = {
      "\n&envoy/type/v3/ratelimit_strategy.proto" + "\022\renvoy.type.v3\032\"envoy/type/v3/ratelimit"
          + "_unit.proto\032 envoy/type/v3/token_bucket."
          + "proto\032\037xds/annotations/v3/status.proto\032"
          + "\035udpa/annotations/status.proto\032\027validate"
          + "/validate.proto\"\236\003\n\021RateLimitStrategy\022N"
          + "\n\014blanket_rule\030\001 \001(\0162,.envoy.type.v3.Ra"
          + "teLimitStrategy.BlanketRuleB\010\372B\005\202\001\002\020\001H\000"
          + "\022V\n\026requests_per_time_unit\030\002 \001(\0132"
          + "4.envoy.type.v3.RateLimitStrategy.Reque"
          + "stsPerTimeUnitH\000\0222\n\014token_bucket\030\003 \001(\0132"
          + "\032.envoy.type.v3.TokenBucketH\000\032p\n\023Request"
          + "sPerTimeUnit\022\036\n\026requests_per_time_unit\030\001 "
          + "\001(\004\0229\n\ttime_unit\030\002 \001(\0162\034.envoy.type.v3."
          + "RateLimitUnitB\010\372B\005\202\001\002\020\001\"*\n\013BlanketRule\022"
          + "\r\n\tALLOW_ALL\020\000\022\f\n\bDENY_ALL\020\001B\017\n\010strateg"
          + "y\022\003\370B\001B\204\001\n\033io.envoyproxy.envoy.type.v3B\026"
          + "RatelimitStrategyProtoP\001Z;github.com/env"
          + "oyproxy/go-control-plane/envoy/type/v3;t"
          + "ypev3\272\200\310\321\006\002\020\002\322\306\244\341\006\002\010\001b\006proto3" };
    // Type references such as the unit enum and the token bucket message are resolved against
    // these dependency descriptors, so each dependency class is initialized before this build
    // runs.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.RatelimitUnitProto.getDescriptor(),
              io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.TokenBucketProto.getDescriptor(),
              io.grpc.xds.shaded.xds.annotations.v3.Status.getDescriptor(),
              io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
              io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor(),
            });
    // Index 0 is the first message declared in the file, and the nested lookup below relies on the
    // same declaration order.
    internal_static_envoy_type_v3_RateLimitStrategy_descriptor = getDescriptor().getMessageType(0);
    // The first three names are the strategy fields and "Strategy" is the oneof that contains
    // them, so at most one of the three is set at a time.
    internal_static_envoy_type_v3_RateLimitStrategy_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_type_v3_RateLimitStrategy_descriptor,
            new String[] {
              "BlanketRule", "RequestsPerTimeUnit", "TokenBucket", "Strategy",
            });
    internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_descriptor =
        internal_static_envoy_type_v3_RateLimitStrategy_descriptor.getNestedType(0);
    // The two names are the nested message's two fields, the request count and its time unit.
    internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_type_v3_RateLimitStrategy_RequestsPerTimeUnit_descriptor,
            new String[] {
              "RequestsPerTimeUnit", "TimeUnit",
            });
    // Custom options in the serialized data are first kept as unknown fields, and
    // internalUpdateFileDescriptor re-parses them with this registry so the status and validation
    // options become readable extensions.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    registry.add(io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.required);
    registry.add(io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.rules);
    registry.add(io.grpc.xds.shaded.xds.annotations.v3.Status.fileStatus);
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
        descriptor, registry);
    // The results are discarded, and these calls only make sure each dependency class has been
    // initialized.
    io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.RatelimitUnitProto.getDescriptor();
    io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.TokenBucketProto.getDescriptor();
    io.grpc.xds.shaded.xds.annotations.v3.Status.getDescriptor();
    io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
    io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
