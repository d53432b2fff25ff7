/*
 * Builds the protobuf file descriptor for the OpenTelemetry tracing config at class-load time,
 * then derives its one message descriptor and that message's reflection accessor table. The static
 * block runs in a fixed order. It parses the embedded serialized descriptor against five
 * dependency descriptors, picks message type 0, builds the accessor table, and then re-resolves
 * custom options through an extension registry. Other classes in the package read these static
 * fields, so they are valid only after this class has initialized.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ExtensionProto;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceProto;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpServiceProto;
import io.grpc.xds.shaded.udpa.annotations.Migrate;
import io.grpc.xds.shaded.udpa.annotations.Status;

public final class OpentelemetryProto {
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_envoy_config_trace_v3_OpenTelemetryConfig_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_envoy_config_trace_v3_OpenTelemetryConfig_fieldAccessorTable;

    static {
        // The serialized descriptor is split across concatenated literals and handed over byte for
        // byte, so it must not be edited by hand.
        String[] descriptorData = {
                "\n)envoy/config/trace/v3/opentelemetry.proto\022\025envoy.config.tr"
                        + "ace.v3\032$envoy/config/core/v3/extension.proto\032" + "'envoy/config/core/v3/grpc_service.proto\032'envoy/con"
                        + "fig/core/v3/http_service.proto\032\036udpa/annota" + "tions/migrate.proto\032\035udpa/annotations/status."
                        + "proto\"\320\002\n\023OpenTelemetryConfig\022N\n\014grpc_serv" + "ice\030\001 \001(\0132!.envoy.config.core.v3.GrpcS"
                        + "erviceB\025\362\230\376\217\005\017\022\rotlp_exporter\022N\n\014http_se" + "rvice\030\003 \001(\0132!.envoy.config.core.v3.Htt"
                        + "pServiceB\025\362\230\376\217\005\017\022\rotlp_exporter\022\024\n\014servi" + "ce_name\030\002 \001(\t\022F\n\022resource_detectors\030\004 \003("
                        + "\0132*.envoy.config.core.v3.TypedExtensionC" + "onfig\022;\n\007sampler\030\005 \001(\0132*.envoy.config.c"
                        + "ore.v3.TypedExtensionConfigB\211\001\n#io.envoyp" + "roxy.envoy.config.trace.v3B\022OpentelemetryP"
                        + "rotoP\001ZDgithub.com/envoyproxy/go-control-" + "plane/envoy/config/trace/v3;tracev3\272\200\310\321\006"
                        + "\002\020\002b\006proto3"};
        // Dependencies are passed so type references inside the serialized data can be resolved;
        // calling each one's getDescriptor also forces that class to initialize first.
        descriptor =
                com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                        descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                ExtensionProto.getDescriptor(),
                                GrpcServiceProto.getDescriptor(),
                                HttpServiceProto.getDescriptor(),
                                Migrate.getDescriptor(),
                                Status.getDescriptor(),
                        });
        // getDescriptor() works here only because descriptor was assigned just above.
        internal_static_envoy_config_trace_v3_OpenTelemetryConfig_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The accessor table uses these names to find the matching getter and setter methods on
        // the message and builder classes, so a renamed field needs a matching change here.
        internal_static_envoy_config_trace_v3_OpenTelemetryConfig_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                        internal_static_envoy_config_trace_v3_OpenTelemetryConfig_descriptor,
                        new String[]{
                                "GrpcService", "HttpService", "ServiceName", "ResourceDetectors", "Sampler",
                        });
        // Registering the two annotation extensions and updating the descriptor re-reads its
        // options, so those custom options become known extensions instead of unknown fields.
        com.google.protobuf.ExtensionRegistry registry =
                com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(Migrate.fieldMigrate);
        registry.add(Status.fileStatus);
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor,
                registry);
        // The results are discarded; the calls only make sure each dependency class has finished
        // static initialization.
        ExtensionProto.getDescriptor();
        GrpcServiceProto.getDescriptor();
        HttpServiceProto.getDescriptor();
        Migrate.getDescriptor();
        Status.getDescriptor();
    }

    private OpentelemetryProto() {
    }

    /**
     * Does nothing, so callers have no extensions to register from this class.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the lite overload, so both registry kinds end in the same empty
        // registration.
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
