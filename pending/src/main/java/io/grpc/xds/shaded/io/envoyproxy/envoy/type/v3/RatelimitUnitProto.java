/*
 * Holds the protobuf file descriptor for a rate-limit unit enum schema, built once at class load
 * from embedded serialized data with one dependency. After building, the initializer re-parses the
 * file's custom options using a registry that holds the file status extension, and getDescriptor
 * returns the updated result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3;

public final class RatelimitUnitProto {
  private RatelimitUnitProto() {}

  /**
   * This does nothing because the file declares no extensions, and the full-registry overload just
   * forwards here.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized FileDescriptorProto of envoy/type/v3/ratelimit_unit.proto
    String[] descriptorData = {
      "\n\"envoy/type/v3/ratelimit_unit.proto\022\r"
          + "envoy.type.v3\032\035udpa/annotations/status."
          + "proto*\\\n\rRateLimitUnit\022\013\n\007UNKNOWN\020\000\022\n\n\006"
          + "SECOND\020\001\022\n\n\006MINUTE\020\002\022\010\n\004HOUR\020\003\022\007\n\003DAY\020\004\022"
          + "\t\n\005MONTH\020\005\022\010\n\004YEAR\020\006Bx\n\033io.envoyproxy.en"
          + "voy.type.v3B\022RatelimitUnitProtoP\001Z;githu"
          + "b.com/envoyproxy/go-control-plane/envoy/"
          + "type/v3;typev3\272\200\310\321\006\002\020\002b\006proto3"
    };
    // The single dependency must already be built so the file's imported annotation can be
    // resolved during parsing.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
            });
    // Without this registry the file status option would stay an unknown field instead of a
    // readable extension.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
        descriptor, registry);
    // The result is discarded, and the call only makes sure the dependency class has been
    // initialized.
    io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
