/*
 * Builds, once at class load, the descriptor for the http_service proto file from its serialized
 * form and the descriptors of the four files it imports, then exposes the HttpService message
 * descriptor and its reflection accessor table. The static block runs before the two static fields
 * below it, which depend on descriptor being set through getDescriptor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import io.grpc.xds.shaded.udpa.annotations.Status;

public final class HttpServiceProto {
  private HttpServiceProto() {}
  /**
   * The file declares no extensions of its own, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Forwards to the Lite overload, so both registry types behave the same.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of the file, split into string pieces; it is parsed only by
    // internalBuildGeneratedFileFrom.
    java.lang.String[] descriptorData = {
      "\n\'envoy/config/core/v3/http_service.prot" +
      "o\022\024envoy.config.core.v3\032\037envoy/config/cor" +
      "e/v3/base.proto\032#envoy/config/core/v3/htt" +
      "p_uri.proto\032\035udpa/annotations/status.pro" +
      "to\032\027validate/validate.proto\"\222\001\n\013HttpServ" +
      "ice\022/\n\010http_uri\030\001 \001(\0132\035.envoy.config.cor" +
      "e.v3.HttpUri\022R\n\026request_headers_to_add\030\002" +
      " \003(\0132\'.envoy.config.core.v3.HeaderValueO" +
      "ptionB\t\372B\006\222\001\003\020\350\007B\204\001\n\"io.envoyproxy.envoy" +
      ".config.core.v3B\020HttpServiceProtoP\001ZBgit" +
      "hub.com/envoyproxy/go-control-plane/envo" +
      "y/config/core/v3;corev3\272\200\310\321\006\002\020\002b\006proto3"
    };
    // Dependency descriptors are resolved first so that type names referenced in the data can link
    // to them.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto.getDescriptor(),
          io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpUriProto.getDescriptor(),
          Status.getDescriptor(),
          Validate.getDescriptor(),
        });
    // Registering these two option extensions lets internalUpdateFileDescriptor reparse the custom
    // options in the descriptor as typed extensions rather than unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(Status.fileStatus);
    registry.add(Validate.rules);
    Descriptors.FileDescriptor
      .internalUpdateFileDescriptor(descriptor, registry);
    // These calls make each dependency class finish its own static setup after this descriptor is
    // built.
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto.getDescriptor();
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpUriProto.getDescriptor();
    Status.getDescriptor();
    Validate.getDescriptor();
  }

  static final Descriptors.Descriptor
    internal_static_envoy_config_core_v3_HttpService_descriptor =
    getDescriptor().getMessageTypes().get(0);
  static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_config_core_v3_HttpService_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_config_core_v3_HttpService_descriptor,
        new java.lang.String[] { "HttpUri", "RequestHeadersToAdd", });

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
