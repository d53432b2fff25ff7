package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import io.grpc.xds.shaded.udpa.annotations.Status;

public final class HttpInputsProto {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
            "\n'envoy/type/matcher/v3/http_inputs.proto\u0012\u0015envoy.type.matcher.v3\u001a\u001dudpa/annotations/status.proto\u001a\u0017validate/validate.proto\"?\n\u001bHttpRequestHeaderMatchInput\u0012 \n\u000bheader_name\u0018\u0001 \u0001(\tB\u000b\u00faB\br\u0006\u00c0\u0001\u0001\u00c8\u0001\u0000\"@\n\u001cHttpRequestTrailerMatchInput\u0012 \n\u000bheader_name\u0018\u0001 \u0001(\tB\u000b\u00faB\br\u0006\u00c0\u0001\u0001\u00c8\u0001\u0000\"@\n\u001cHttpResponseHeaderMatchInput\u0012 \n\u000bheader_name\u0018\u0001 \u0001(\tB\u000b\u00faB\br\u0006\u00c0\u0001\u0001\u00c8\u0001\u0000\"A\n\u001dHttpResponseTrailerMatchInput\u0012 \n\u000bheader_name\u0018\u0001 \u0001(\tB\u000b\u00faB\br\u0006\u00c0\u0001\u0001\u00c8\u0001\u0000\"?\n\u001fHttpRequestQueryParamMatchInput\u0012\u001c\n\u000bquery_param\u0018\u0001 \u0001(\tB\u0007\u00faB\u0004r\u0002\u0010\u0001B\u0088\u0001\n#io.envoyproxy.envoy.type.matcher.v3B\u000fHttpInputsProtoP\u0001ZFgithub.com/envoyproxy/go-control-plane/envoy/type/matcher/v3;matcherv3\u00ba\u0080\u00c8\u00d1\u0006\u0002\u0010\u0002b\u0006proto3"
    }, new Descriptors.FileDescriptor[] { Status.getDescriptor(), Validate.getDescriptor() });
    static final Descriptors.Descriptor internal_static_envoy_type_matcher_v3_HttpRequestHeaderMatchInput_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_type_matcher_v3_HttpRequestHeaderMatchInput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_type_matcher_v3_HttpRequestHeaderMatchInput_descriptor, new String[] { "HeaderName" });
    static final Descriptors.Descriptor internal_static_envoy_type_matcher_v3_HttpRequestTrailerMatchInput_descriptor = getDescriptor()
            .getMessageTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_type_matcher_v3_HttpRequestTrailerMatchInput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_type_matcher_v3_HttpRequestTrailerMatchInput_descriptor, new String[] { "HeaderName" });
    static final Descriptors.Descriptor internal_static_envoy_type_matcher_v3_HttpResponseHeaderMatchInput_descriptor = getDescriptor()
            .getMessageTypes().get(2);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_type_matcher_v3_HttpResponseHeaderMatchInput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_type_matcher_v3_HttpResponseHeaderMatchInput_descriptor, new String[] { "HeaderName" });
    static final Descriptors.Descriptor internal_static_envoy_type_matcher_v3_HttpResponseTrailerMatchInput_descriptor = getDescriptor()
            .getMessageTypes().get(3);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_type_matcher_v3_HttpResponseTrailerMatchInput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_type_matcher_v3_HttpResponseTrailerMatchInput_descriptor, new String[] { "HeaderName" });
    static final Descriptors.Descriptor internal_static_envoy_type_matcher_v3_HttpRequestQueryParamMatchInput_descriptor = getDescriptor()
            .getMessageTypes().get(4);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_envoy_type_matcher_v3_HttpRequestQueryParamMatchInput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_envoy_type_matcher_v3_HttpRequestQueryParamMatchInput_descriptor, new String[] { "QueryParam" });

    private HttpInputsProto() {}

    static {
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(Status.fileStatus);
        registry.add(Validate.rules);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        Status.getDescriptor();
        Validate.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }
}
