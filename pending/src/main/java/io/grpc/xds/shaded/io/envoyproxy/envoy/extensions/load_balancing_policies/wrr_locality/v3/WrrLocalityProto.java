/*
 * Builds the protobuf file descriptor for the WrrLocality message once, when the class loads, and
 * exposes it along with the reflection helpers that generated message code reads. The static block
 * parses the embedded serialized descriptor against three dependency file descriptors. From that
 * it derives the message descriptor and a field accessor table. It then re-reads custom options
 * through an extension registry so their values become typed.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.wrr_locality.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/** Holds the file descriptor of {@code envoy/extensions/load_balancing_policies/wrr_locality/v3/wrr_locality.proto}. */
public final class WrrLocalityProto {
  /**
   * Private because only static members are meant to be used.
   */
  private WrrLocalityProto() {}

  /**
   * Empty, so there is nothing to register.
   */
  @java.lang.SuppressWarnings({"unused", "varargs", "resources"})
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite lite) {}

  @java.lang.SuppressWarnings({"unused", "varargs", "resources"})
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this call would recurse into itself.
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Assigned in the static block from message type 0 of the built file.
   */
  static final Descriptors.Descriptor
    internal_static_envoy_extensions_load_balancing_policies_wrr_locality_v3_WrrLocality_descriptor;
  /**
   * Binds the field name EndpointPickingPolicy to its accessors for reflective get and set.
   */
  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_envoy_extensions_load_balancing_policies_wrr_locality_v3_WrrLocality_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    // Non-null once class initialization has finished, since the static block assigns it first.
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
  descriptor;
  static {
    java.lang.String[] descriptorData = {
            "\nKenvoy/extensions/load_balancing_policies/w" +
            "rr_locality/v3/wrr_locality.proto\0228envoy" +
            ".extensions.load_balancing_policies.wrr_l" +
            "ocality.v3\032%envoy/config/cluster/v3/clust" +
            "er.proto\032\035udpa/annotations/status.proto\032" +
            "\027validate/validate.proto\"f\n\013WrrLocality\022" +
            "W\n\027endpoint_picking_policy\030\001 \001(\0132,.envoy" +
            ".config.cluster.v3.LoadBalancingPolicyB\010" +
            "\372B\005\212\001\002\020\001B\324\001\nFio.envoyproxy.envoy.extens" +
            "ions.load_balancing_policies.wrr_localit" +
            "y.v3B\020WrrLocalityProtoP\001Zngithub.com/env" +
            "oyproxy/go-control-plane/envoy/extension" +
            "s/load_balancing_policies/wrr_locality/v" +
            "3;wrr_localityv3\272\200\310\321\006\002\020\002b\006proto3"
    };
    // Calling getDescriptor on each dependency initializes those classes before this file is
    // linked against them.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new com.google.protobuf.Descriptors.FileDescriptor[] {
                            io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.ClusterProto.getDescriptor(),
                            io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
                            io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor(),
                    });
    // Index 0 is the first message type declared in the file.
    internal_static_envoy_extensions_load_balancing_policies_wrr_locality_v3_WrrLocality_descriptor =
            getDescriptor().getMessageTypes().get(0);
    internal_static_envoy_extensions_load_balancing_policies_wrr_locality_v3_WrrLocality_fieldAccessorTable
            = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_envoy_extensions_load_balancing_policies_wrr_locality_v3_WrrLocality_descriptor,
            new java.lang.String[] { "EndpointPickingPolicy", });
    // The registry holds the option extensions, so custom options stored as unknown fields can be
    // reinterpreted with their real types.
    com.google.protobuf.ExtensionRegistry registry =
            com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    registry.add(io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.rules);
    // Reparses this descriptor's options using the registry.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // Return values are discarded; these calls only ensure each dependency class is initialized.
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.ClusterProto.getDescriptor();
    io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
    io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
