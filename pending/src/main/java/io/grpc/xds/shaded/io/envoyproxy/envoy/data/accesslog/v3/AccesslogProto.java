/*
 * Builds and holds the protobuf descriptors for the access-log v3 message types. A static
 * initializer parses one serialized file descriptor and links it to the descriptors of the files
 * it imports. It then picks out each top-level and nested message descriptor by position and pairs
 * it with a field accessor table of camel-case names. Finally it reparses the file's custom
 * options against a registry of four option extensions, so those options read as typed values. All
 * state is static and set once during class initialization, which Java completes before an outside
 * caller can use getDescriptor or the package-private fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3;

import com.google.protobuf.AnyProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DurationProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

import io.grpc.xds.shaded.envoy.annotations.Deprecation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressProto;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;
import io.grpc.xds.shaded.udpa.annotations.Status;
import io.grpc.xds.shaded.udpa.annotations.Versioning;

/**
 * Has only static members; every descriptor and accessor table lives in static fields that other
 * classes in this package read directly.
 */
public final class AccesslogProto {

  /**
   * Private, so no instance can be created; everything is reached through the static members.
   */
  private AccesslogProto() {
  }

  /**
   * The body is empty because no extension fields are declared for this schema, so calling it
   * leaves the given registry unchanged. Callers can still invoke it the same way as the
   * registration method of any other schema file.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Accepts the full registry and forwards it to the lite overload, so both overloads have the
   * same effect, which here is none.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast is required. ExtensionRegistry is a subclass of ExtensionRegistryLite, so without
    // the cast Java would choose this more specific overload and the method would call itself
    // until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Descriptor of the top-level message at position 0 of the file. It is final and assigned
   * exactly once, in the static block.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_TCPAccessLogEntry_descriptor;
  /**
   * Connects the message's fields, in field order, to reflective accessors. Protobuf resolves the
   * real getter and setter methods only when a message class binds this table.
   */
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_TCPAccessLogEntry_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 1.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_HTTPAccessLogEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_HTTPAccessLogEntry_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 2.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_ConnectionProperties_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_ConnectionProperties_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 3, the largest message in this file by field
   * count.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_fieldAccessorTable;
  /**
   * Looked up through the parent's nested types rather than the file's top-level list, because it
   * is declared inside AccessLogCommon.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_FilterStateObjectsEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_FilterStateObjectsEntry_fieldAccessorTable;
  /**
   * Second nested type of AccessLogCommon; like the entry type above, it only has a key and a
   * value.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_CustomTagsEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_CustomTagsEntry_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 4.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_ResponseFlags_fieldAccessorTable;
  /**
   * First nested type of ResponseFlags, so it can only be resolved after the ResponseFlags
   * descriptor is set.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 5.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_TLSProperties_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_TLSProperties_fieldAccessorTable;
  /**
   * Nested one level inside TLSProperties.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_fieldAccessorTable;
  /**
   * Nested two levels deep: it is resolved from CertificateProperties, which is itself resolved
   * from TLSProperties, so both outer descriptors must be set first.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_SubjectAltName_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_SubjectAltName_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 6.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_fieldAccessorTable;
  /**
   * Map entry type nested inside HTTPRequestProperties.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_RequestHeadersEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_RequestHeadersEntry_fieldAccessorTable;
  /**
   * Descriptor of the top-level message at position 7, the last top-level message picked out here.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_fieldAccessorTable;
  /**
   * First of the two map entry types nested inside HTTPResponseProperties.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseHeadersEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseHeadersEntry_fieldAccessorTable;
  /**
   * Second map entry type of HTTPResponseProperties, at nested position 1.
   */
  static final Descriptors.Descriptor
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseTrailersEntry_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseTrailersEntry_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block, which is also the root for every
   * message descriptor in this class. Inside the static block it is only called after the
   * descriptor has been assigned. Calling it earlier there would return null and the following
   * getMessageTypes call would throw.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Written only in the static block; later option reparsing updates this same object rather than
   * replacing it.
   */
  private static Descriptors.FileDescriptor
      descriptor;

  static {
    // Holds the serialized file descriptor as a Java string in which each character carries one
    // byte value, with octal escapes for bytes that are not printable. The adjacent literals are
    // constant-folded into one array element. The content uses protobuf's length-prefixed
    // encoding, so editing a name by hand shifts the byte counts that precede it and parsing
    // fails. The order of messages in this data also fixes the positions used below.
    String[] descriptorData = {
      "\n\'envoy/data/accesslog/v3/accesslog.proto\022\027en"
      + "voy.data.accesslog.v3\032\"envoy/config/core/"
      + "v3/address.proto\032\037envoy/config/core/v3/ba"
      + "se.proto\032\031google/protobuf/any.proto\032\036goo"
      + "gle/protobuf/duration.proto\032\037google/prot"
      + "obuf/timestamp.proto\032\036google/protobuf/wr"
      + "appers.proto\032#envoy/annotations/deprecati"
      + "on.proto\032\035udpa/annotations/status.proto\032"
      + "!udpa/annotations/versioning.proto\032\027vali"
      + "date/validate.proto\"\330\001\n\021TCPAccessLogEntr"
      + "y\022C\n\021common_properties\030\001 \001(\0132(.envoy.dat"
      + "a.accesslog.v3.AccessLogCommon\022L\n\025connect"
      + "ion_properties\030\002 \001(\0132-.envoy.data.accessl"
      + "og.v3.ConnectionProperties:0\232\305\210\036+\n)envoy"
      + ".data.accesslog.v2.TCPAccessLogEntry\"\272\003\n"
      + "\022HTTPAccessLogEntry\022C\n\021common_properties\030"
      + "\001 \001(\0132(.envoy.data.accesslog.v3.AccessLog"
      + "Common\022Q\n\020protocol_version\030\002 \001(\01627.envoy"
      + ".data.accesslog.v3.HTTPAccessLogEntry.HTT"
      + "PVersion\022?\n\007request\030\003 \001(\0132..envoy.data.a"
      + "ccesslog.v3.HTTPRequestProperties\022A\n\010resp"
      + "onse\030\004 \001(\0132/.envoy.data.accesslog.v3.HTTP"
      + "ResponseProperties\"U\n\013HTTPVersion\022\030\n\024PRO"
      + "TOCOL_UNSPECIFIED\020\000\022\n\n\006HTTP10\020\001\022\n\n\006HTTP1"
      + "1\020\002\022\t\n\005HTTP2\020\003\022\t\n\005HTTP3\020\004:1\232\305\210\036,\n*envoy."
      + "data.accesslog.v2.HTTPAccessLogEntry\"w\n\024C"
      + "onnectionProperties\022\026\n\016received_bytes\030\001 "
      + "\001(\004\022\022\n\nsent_bytes\030\002 \001(\004:3\232\305\210\036.\n,envoy.da"
      + "ta.accesslog.v2.ConnectionProperties\"\263\017\n"
      + "\017AccessLogCommon\022,\n\013sample_rate\030\001 \001(\001B\027\372B"
      + "\024\022\022\031\000\000\000\000\000\000\360?!\000\000\000\000\000\000\000\000\022@\n\031downstream_rem"
      + "ote_address\030\002 \001(\0132\035.envoy.config.core.v3"
      + ".Address\022?\n\030downstream_local_address\030\003 \001"
      + "(\0132\035.envoy.config.core.v3.Address\022>\n\016tls_"
      + "properties\030\004 \001(\0132&.envoy.data.accesslog.v"
      + "3.TLSProperties\022.\n\nstart_time\030\005 \001(\0132\032.goo"
      + "gle.protobuf.Timestamp\0227\n\024time_to_last_rx"
      + "_byte\030\006 \001(\0132\031.google.protobuf.Duration\022A\n"
      + "\036time_to_first_upstream_tx_byte\030\007 \001(\0132\031.g"
      + "oogle.protobuf.Duration\022@\n\035time_to_last_u"
      + "pstream_tx_byte\030\010 \001(\0132\031.google.protobuf.D"
      + "uration\022A\n\036time_to_first_upstream_rx_byte"
      + "\030\t \001(\0132\031.google.protobuf.Duration\022@\n\035time"
      + "_to_last_upstream_rx_byte\030\n \001(\0132\031.google"
      + ".protobuf.Duration\022C\n time_to_first_downs"
      + "tream_tx_byte\030\013 \001(\0132\031.google.protobuf.Dur"
      + "ation\022B\n\037time_to_last_downstream_tx_byte\030"
      + "\014 \001(\0132\031.google.protobuf.Duration\022>\n\027upstr"
      + "eam_remote_address\030\r \001(\0132\035.envoy.config.c"
      + "ore.v3.Address\022=\n\026upstream_local_address\030"
      + "\016 \001(\0132\035.envoy.config.core.v3.Address\022\030\n\020u"
      + "pstream_cluster\030\017 \001(\t\022>\n\016response_flags\030\020"
      + " \001(\0132&.envoy.data.accesslog.v3.ResponseFl"
      + "ags\0220\n\010metadata\030\021 \001(\0132\036.envoy.config.cor"
      + "e.v3.Metadata\022)\n!upstream_transport_failu"
      + "re_reason\030\022 \001(\t\022\022\n\nroute_name\030\023 \001(\t\022G\n d"
      + "ownstream_direct_remote_address\030\024 \001(\0132\035.e"
      + "nvoy.config.core.v3.Address\022^\n\024filter_sta"
      + "te_objects\030\025 \003(\0132@.envoy.data.accesslog.v"
      + "3.AccessLogCommon.FilterStateObjectsEntry"
      + "\022M\n\013custom_tags\030\026 \003(\01328.envoy.data.acces"
      + "slog.v3.AccessLogCommon.CustomTagsEntry\022+"
      + "\n\010duration\030\027 \001(\0132\031.google.protobuf.Durati"
      + "on\022&\n\036upstream_request_attempt_count\030\030 \001("
      + "\r\022&\n\036connection_termination_details\030\031 \001(\t"
      + "\022\021\n\tstream_id\030\032 \001(\t\022+\n\026intermediate_log_e"
      + "ntry\030\033 \001(\010B\013\030\001\222\307\206\330\004\0033.0\022+\n#downstream_t"
      + "ransport_failure_reason\030\034 \001(\t\022\"\n\032downstr"
      + "eam_wire_bytes_sent\030\035 \001(\004\022&\n\036downstream_"
      + "wire_bytes_received\030\036 \001(\004\022 \n\030upstream_wi"
      + "re_bytes_sent\030\037 \001(\004\022$\n\034upstream_wire_byte"
      + "s_received\030  \001(\004\022?\n\017access_log_type\030! \001("
      + "\0162&.envoy.data.accesslog.v3.AccessLogType"
      + "\032O\n\027FilterStateObjectsEntry\022\013\n\003key\030\001 \001(\t"
      + "\022#\n\005value\030\002 \001(\0132\024.google.protobuf.Any:\0028\001"
      + "\0321\n\017CustomTagsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005valu"
      + "e\030\002 \001(\t:\0028\001:.\232\305\210\036)\n\'envoy.data.accesslo"
      + "g.v2.AccessLogCommon\"\271\t\n\rResponseFlags\022 "
      + "\n\030failed_local_healthcheck\030\001 \001(\b\022\033\n\023no_h"
      + "ealthy_upstream\030\002 \001(\b\022 \n\030upstream_request"
      + "_timeout\030\003 \001(\b\022\023\n\013local_reset\030\004 \001(\b\022\035\n\025u"
      + "pstream_remote_reset\030\005 \001(\b\022#\n\033upstream_c"
      + "onnection_failure\030\006 \001(\b\022\'\n\037upstream_conne"
      + "ction_termination\030\007 \001(\b\022\031\n\021upstream_overf"
      + "low\030\010 \001(\b\022\026\n\016no_route_found\030\t \001(\b\022\026\n\016dela"
      + "y_injected\030\n \001(\b\022\026\n\016fault_injected\030\013 \001(\b"
      + "\022\024\n\frate_limited\030\014 \001(\b\022Q\n\024unauthorized_d"
      + "etails\030\r \001(\01323.envoy.data.accesslog.v3.Re"
      + "sponseFlags.Unauthorized\022 \n\030rate_limit_se"
      + "rvice_error\030\016 \001(\b\022)\n!downstream_connectio"
      + "n_termination\030\017 \001(\b\022%\n\035upstream_retry_lim"
      + "it_exceeded\030\020 \001(\b\022\033\n\023stream_idle_timeout\030"
      + "\021 \001(\b\022%\n\035invalid_envoy_request_headers\030\022 "
      + "\001(\b\022!\n\031downstream_protocol_error\030\023 \001(\b\022,"
      + "\n$upstream_max_stream_duration_reached\030\024 "
      + "\001(\b\022\"\n\032response_from_cache_filter\030\025 \001(\b\022\036"
      + "\n\026no_filter_config_found\030\026 \001(\b\022\030\n\020duratio"
      + "n_timeout\030\027 \001(\b\022\037\n\027upstream_protocol_erro"
      + "r\030\030 \001(\b\022\030\n\020no_cluster_found\030\031 \001(\b\022\030\n\020over"
      + "load_manager\030\032 \001(\b\022\036\n\026dns_resolution_fai"
      + "lure\030\033 \001(\b\022\037\n\027downstream_remote_reset\030\034 \001"
      + "(\b\032\315\001\n\014Unauthorized\022J\n\006reason\030\001 \001(\0162:.en"
      + "voy.data.accesslog.v3.ResponseFlags.Unaut"
      + "horized.Reason\"6\n\006Reason\022\026\n\022REASON_UNSPE"
      + "CIFIED\020\000\022\024\n\020EXTERNAL_SERVICE\020\001:9\232\305\210\0364\n2e"
      + "nvoy.data.accesslog.v2.ResponseFlags.Unau"
      + "thorized:,\232\305\210\036\'\n%envoy.data.accesslog.v2"
      + ".ResponseFlags\"\231\007\n\rTLSProperties\022F\n\013tls"
      + "_version\030\001 \001(\01621.envoy.data.accesslog.v3."
      + "TLSProperties.TLSVersion\0226\n\020tls_cipher_su"
      + "ite\030\002 \001(\0132\034.google.protobuf.UInt32Value\022\030"
      + "\n\020tls_sni_hostname\030\003 \001(\t\022b\n\034local_certif"
      + "icate_properties\030\004 \001(\0132<.envoy.data.acce"
      + "sslog.v3.TLSProperties.CertificatePropert"
      + "ies\022a\n\033peer_certificate_properties\030\005 \001(\0132"
      + "<.envoy.data.accesslog.v3.TLSProperties.C"
      + "ertificateProperties\022\026\n\016tls_session_id\030\006"
      + " \001(\t\022\027\n\017ja3_fingerprint\030\007 \001(\t\032\356\002\n\025Certif"
      + "icateProperties\022e\n\020subject_alt_name\030\001 \003("
      + "\0132K.envoy.data.accesslog.v3.TLSProperties"
      + ".CertificateProperties.SubjectAltName\022\017\n\007"
      + "subject\030\002 \001(\t\022\016\n\006issuer\030\003 \001(\t\032\210\001\n\016Subje"
      + "ctAltName\022\r\n\003uri\030\001 \001(\tH\000\022\r\n\003dns\030\002 \001(\tH\000:Q"
      + "\232\305\210\036L\nJenvoy.data.accesslog.v2.TLSPropert"
      + "ies.CertificateProperties.SubjectAltNameB"
      + "\005\n\003san:B\232\305\210\036=\n;envoy.data.accesslog.v2.TL"
      + "SProperties.CertificateProperties\"W\n\nTLS"
      + "Version\022\027\n\023VERSION_UNSPECIFIED\020\000\022\t\n\005TLSv"
      + "1\020\001\022\013\n\007TLSv1_1\020\002\022\013\n\007TLSv1_2\020\003\022\013\n\007TLSv1_3"
      + "\020\004:,\232\305\210\036\'\n%envoy.data.accesslog.v2.TLSPr"
      + "operties\"\365\004\n\025HTTPRequestProperties\022E\n\016r"
      + "equest_method\030\001 \001(\0162#.envoy.config.core.v"
      + "3.RequestMethodB\010\372B\005\202\001\002\020\001\022\016\n\006scheme\030\002 \001("
      + "\t\022\021\n\tauthority\030\003 \001(\t\022*\n\004port\030\004 \001(\0132\034.goog"
      + "le.protobuf.UInt32Value\022\014\n\004path\030\005 \001(\t\022\022\n"
      + "\nuser_agent\030\006 \001(\t\022\017\n\007referer\030\007 \001(\t\022\025\n\rfo"
      + "rwarded_for\030\010 \001(\t\022\022\n\nrequest_id\030\t \001(\t\022\025\n"
      + "\roriginal_path\030\n \001(\t\022\035\n\025request_headers_"
      + "bytes\030\013 \001(\004\022\032\n\022request_body_bytes\030\014 \001(\004\022"
      + "[\n\017request_headers\030\r \003(\0132B.envoy.data.acc"
      + "esslog.v3.HTTPRequestProperties.RequestHe"
      + "adersEntry\022\"\n\032upstream_header_bytes_sent\030"
      + "\016 \001(\004\022(\n downstream_header_bytes_receive"
      + "d\030\017 \001(\004\0325\n\023RequestHeadersEntry\022\013\n\003key\030\001 \001"
      + "(\t\022\r\n\005value\030\002 \001(\t:\0028\001:4\232\305\210\036/\n-envoy.dat"
      + "a.accesslog.v2.HTTPRequestProperties\"\341\004\n\026"
      + "HTTPResponseProperties\0223\n\rresponse_code\030"
      + "\001 \001(\0132\034.google.protobuf.UInt32Value\022\036\n\026r"
      + "esponse_headers_bytes\030\002 \001(\004\022\033\n\023response_"
      + "body_bytes\030\003 \001(\004\022^\n\020response_headers\030\004 \003"
      + "(\0132D.envoy.data.accesslog.v3.HTTPRespons"
      + "eProperties.ResponseHeadersEntry\022`\n\021resp"
      + "onse_trailers\030\005 \003(\0132E.envoy.data.accessl"
      + "og.v3.HTTPResponseProperties.ResponseTrai"
      + "lersEntry\022\035\n\025response_code_details\030\006 \001(\t"
      + "\022&\n\036upstream_header_bytes_received\030\007 \001(\004\022"
      + "$\n\034downstream_header_bytes_sent\030\010 \001(\004\0326\n"
      + "\024ResponseHeadersEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005val"
      + "ue\030\002 \001(\t:\0028\001\0327\n\025ResponseTrailersEntry\022\013\n"
      + "\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001:5\232\305\210\036\060\n.e"
      + "nvoy.data.accesslog.v2.HTTPResponsePropert"
      + "ies*\313\002\n\rAccessLogType\022\n\n\006NotSet\020\000\022\030\n\024Tcp"
      + "UpstreamConnected\020\001\022\017\n\013TcpPeriodic\020\002\022\024\n\020"
      + "TcpConnectionEnd\020\003\022\023\n\017DownstreamStart\020\004\022"
      + "\026\n\022DownstreamPeriodic\020\005\022\021\n\rDownstreamEnd\020"
      + "\006\022\025\n\021UpstreamPoolReady\020\007\022\024\n\020UpstreamPeri"
      + "odic\020\010\022\017\n\013UpstreamEnd\020\t\022+\n\'DownstreamTun"
      + "nelSuccessfullyEstablished\020\n\022\036\n\032UdpTunne"
      + "lUpstreamConnected\020\013\022\017\n\013UdpPeriodic\020\014\022\021\n"
      + "\rUdpSessionEnd\020\rB\215\001\n%io.envoyproxy.envoy."
      + "data.accesslog.v3B\016AccesslogProtoP\001ZJgith"
      + "ub.com/envoyproxy/go-control-plane/envoy/"
      + "data/accesslog/v3;accesslogv3\272\200\310\321\006\002\020\002b\006pr"
      + "oto3"
    };
    // Joins the array elements, turns each character into one byte, and parses the result as a
    // file descriptor. Type names the schema references, such as addresses, timestamps, durations
    // and wrapper values, are resolved against the dependency descriptors passed here. If one is
    // left out, building fails because a referenced type cannot be found.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          AddressProto.getDescriptor(),
          BaseProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
          com.google.protobuf.DurationProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
          WrappersProto.getDescriptor(),
          Deprecation.getDescriptor(),
          Status.getDescriptor(),
          Versioning.getDescriptor(),
          Validate.getDescriptor(),
        });
    // Must follow the assignment above, since getDescriptor only reads the static field. Positions
    // follow the order of top-level messages in the serialized data. If that order changed, each
    // descriptor would be bound to the wrong message type and its accessor table below would stop
    // matching the fields.
    internal_static_envoy_data_accesslog_v3_TCPAccessLogEntry_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are paired with fields by position, so the first name drives lookups such as
    // getCommonProperties and hasCommonProperties for the first field.
    internal_static_envoy_data_accesslog_v3_TCPAccessLogEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_TCPAccessLogEntry_descriptor,
        new String[] { "CommonProperties", "ConnectionProperties", });
    internal_static_envoy_data_accesslog_v3_HTTPAccessLogEntry_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Four names for four fields in field order. The table picks accessor kinds from each field's
    // type in the descriptor, so only the name order has to match here.
    internal_static_envoy_data_accesslog_v3_HTTPAccessLogEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_HTTPAccessLogEntry_descriptor,
        new String[] { "CommonProperties", "ProtocolVersion", "Request", "Response", });
    internal_static_envoy_data_accesslog_v3_ConnectionProperties_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Two names, one per field, in the same order as the fields in the descriptor.
    internal_static_envoy_data_accesslog_v3_ConnectionProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_ConnectionProperties_descriptor,
        new String[] { "ReceivedBytes", "SentBytes", });
    // Position 3 counts only top-level messages; nested types of earlier messages do not shift it.
    internal_static_envoy_data_accesslog_v3_AccessLogCommon_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Thirty-three names, one per field. A count or order that disagrees with the descriptor
    // breaks reflective access. For example, swapping the fifth and sixth names would make a
    // reflective read of either field call the other field's accessor.
    internal_static_envoy_data_accesslog_v3_AccessLogCommon_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_AccessLogCommon_descriptor,
        new String[] { "SampleRate", "DownstreamRemoteAddress", "DownstreamLocalAddress", "TlsProperties",
          "StartTime", "TimeToLastRxByte", "TimeToFirstUpstreamTxByte", "TimeToLastUpstreamTxByte",
          "TimeToFirstUpstreamRxByte", "TimeToLastUpstreamRxByte", "TimeToFirstDownstreamTxByte",
          "TimeToLastDownstreamTxByte", "UpstreamRemoteAddress", "UpstreamLocalAddress", "UpstreamCluster",
          "ResponseFlags", "Metadata", "UpstreamTransportFailureReason", "RouteName",
          "DownstreamDirectRemoteAddress", "FilterStateObjects", "CustomTags", "Duration",
          "UpstreamRequestAttemptCount", "ConnectionTerminationDetails", "StreamId", "IntermediateLogEntry",
          "DownstreamTransportFailureReason", "DownstreamWireBytesSent", "DownstreamWireBytesReceived",
          "UpstreamWireBytesSent", "UpstreamWireBytesReceived", "AccessLogType", });
    // Nested positions are counted within the parent, so 0 means the first type declared inside
    // AccessLogCommon, not the first message of the file.
    internal_static_envoy_data_accesslog_v3_AccessLogCommon_FilterStateObjectsEntry_descriptor =
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_descriptor.getNestedTypes().get(0);
    // Key and Value are the two fields every map entry message carries. The parent's map field is
    // stored as repeated entries of this type, so a duplicate key within one message is resolved
    // by the map, not by this table.
    internal_static_envoy_data_accesslog_v3_AccessLogCommon_FilterStateObjectsEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_AccessLogCommon_FilterStateObjectsEntry_descriptor,
        new String[] { "Key", "Value", });
    // Position 1 among AccessLogCommon's nested types. Swapping it with the lookup above would
    // give each map field the other's entry descriptor.
    internal_static_envoy_data_accesslog_v3_AccessLogCommon_CustomTagsEntry_descriptor =
      internal_static_envoy_data_accesslog_v3_AccessLogCommon_descriptor.getNestedTypes().get(1);
    // The same two entry field names as the other map entry; only the descriptor differs.
    internal_static_envoy_data_accesslog_v3_AccessLogCommon_CustomTagsEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_AccessLogCommon_CustomTagsEntry_descriptor,
        new String[] { "Key", "Value", });
    // Position 4, directly after AccessLogCommon at 3, because AccessLogCommon's two nested entry
    // types are not counted among the top-level messages.
    internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Twenty-eight names in field order; appending a field to the message requires appending its
    // name at the matching position here.
    internal_static_envoy_data_accesslog_v3_ResponseFlags_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor,
        new String[] { "FailedLocalHealthcheck", "NoHealthyUpstream", "UpstreamRequestTimeout", "LocalReset",
          "UpstreamRemoteReset", "UpstreamConnectionFailure", "UpstreamConnectionTermination", "UpstreamOverflow",
          "NoRouteFound", "DelayInjected", "FaultInjected", "RateLimited", "UnauthorizedDetails",
          "RateLimitServiceError", "DownstreamConnectionTermination", "UpstreamRetryLimitExceeded",
          "StreamIdleTimeout", "InvalidEnvoyRequestHeaders", "DownstreamProtocolError",
          "UpstreamMaxStreamDurationReached", "ResponseFromCacheFilter", "NoFilterConfigFound", "DurationTimeout",
          "UpstreamProtocolError", "NoClusterFound", "OverloadManager", "DnsResolutionFailure",
          "DownstreamRemoteReset", });
    // Must run after the ResponseFlags descriptor is set, since it is read from that descriptor's
    // nested types.
    internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_descriptor =
      internal_static_envoy_data_accesslog_v3_ResponseFlags_descriptor.getNestedTypes().get(0);
    // A single name, so the message's one field is the only one reachable through reflection.
    internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_ResponseFlags_Unauthorized_descriptor,
        new String[] { "Reason", });
    // Top-level position 5, counted the same way as the previous lookups.
    internal_static_envoy_data_accesslog_v3_TLSProperties_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // Seven names in field order for the TLS message.
    internal_static_envoy_data_accesslog_v3_TLSProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_TLSProperties_descriptor,
        new String[] { "TlsVersion", "TlsCipherSuite", "TlsSniHostname", "LocalCertificateProperties",
          "PeerCertificateProperties", "TlsSessionId", "Ja3Fingerprint", });
    // First nested type of TLSProperties; it depends on the assignment just above.
    internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_descriptor =
      internal_static_envoy_data_accesslog_v3_TLSProperties_descriptor.getNestedTypes().get(0);
    // Three names in field order. Its repeated first field holds the nested type resolved next.
    internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_descriptor,
        new String[] { "SubjectAltName", "Subject", "Issuer", });
    // The order of these statements matters: this reads the nested types of the
    // CertificateProperties descriptor set two statements earlier.
    internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_SubjectAltName_descriptor =
      internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_descriptor.getNestedTypes().get(0);
    // FieldAccessorTable reads names for all fields first and then continues with the message's
    // oneofs, so any entry after the last field names a oneof. Keep field names first and oneof
    // names last in this list.
    internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_SubjectAltName_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_TLSProperties_CertificateProperties_SubjectAltName_descriptor,
        new String[] { "Uri", "Dns", "San", });
    // Top-level position 6.
    internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_descriptor =
      getDescriptor().getMessageTypes().get(6);
    // Fifteen names, one per field, in the order the fields appear in the descriptor.
    internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_descriptor,
        new String[] { "RequestMethod", "Scheme", "Authority", "Port", "Path", "UserAgent", "Referer",
          "ForwardedFor", "RequestId", "OriginalPath", "RequestHeadersBytes", "RequestBodyBytes",
          "RequestHeaders", "UpstreamHeaderBytesSent", "DownstreamHeaderBytesReceived", });
    // Map entry type nested at position 0 inside HTTPRequestProperties.
    internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_RequestHeadersEntry_descriptor =
      internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_descriptor.getNestedTypes().get(0);
    // Entry fields Key and Value, as for every map entry in this file.
    internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_RequestHeadersEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_HTTPRequestProperties_RequestHeadersEntry_descriptor,
        new String[] { "Key", "Value", });
    // Top-level position 7; no top-level lookup in this file uses a higher position.
    internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // Eight names in field order, including two map fields whose entry types follow.
    internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_descriptor,
        new String[] { "ResponseCode", "ResponseHeadersBytes", "ResponseBodyBytes", "ResponseHeaders",
          "ResponseTrailers", "ResponseCodeDetails", "UpstreamHeaderBytesReceived", "DownstreamHeaderBytesSent", });
    // First map entry type of HTTPResponseProperties; map entry types are nested in the order
    // their map fields declare them.
    internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseHeadersEntry_descriptor =
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_descriptor.getNestedTypes().get(0);
    // Key and Value of one header entry.
    internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseHeadersEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseHeadersEntry_descriptor,
        new String[] { "Key", "Value", });
    // Position 1 among HTTPResponseProperties' nested types; it must differ from the lookup above
    // or both map fields would share one entry descriptor.
    internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseTrailersEntry_descriptor =
      internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_descriptor.getNestedTypes().get(1);
    // Key and Value of one trailer entry, mirroring the header entry table.
    internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseTrailersEntry_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_data_accesslog_v3_HTTPResponseProperties_ResponseTrailersEntry_descriptor,
        new String[] { "Key", "Value", });
    // Collects the option extensions used by this schema's annotations, so the options embedded in
    // the descriptor can be read as typed values.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    // Each add registers one option extension. An option left out stays as unknown bytes inside
    // its options message, and reading it with getExtension would return the extension's default.
    registry.add(Deprecation.deprecatedAtMinorVersion);
    registry.add(Status.fileStatus);
    registry.add(Versioning.versioning);
    registry.add(Validate.rules);
    // Reparses the options of the file and of every message, field and enum descriptor in it
    // against the registry, and updates the existing descriptor objects in place. Everything
    // assigned above therefore keeps referring to the same instances, which now carry parsed
    // options.
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The returned values are discarded. Each call only makes sure that the dependency's class has
    // completed its static initialization before this class finishes its own.
    AddressProto.getDescriptor();
    BaseProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
    com.google.protobuf.DurationProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
    WrappersProto.getDescriptor();
    Deprecation.getDescriptor();
    Status.getDescriptor();
    Versioning.getDescriptor();
    Validate.getDescriptor();
  }

}
