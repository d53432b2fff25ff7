/*
 * Lists access log entry types with their wire numbers and maps between numbers, enum constants
 * and descriptor value objects. forNumber holds the one number-to-constant switch. The value map
 * and the deprecated valueOf(int) delegate to it, while valueOf(EnumValueDescriptor) goes through
 * the descriptor index instead. UNRECOGNIZED, carrying -1, stands for numbers not listed here;
 * getNumber and getValueDescriptor refuse it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.AccessLogType}
 */
public enum AccessLogType
        implements ProtocolMessageEnum {
    NotSet(0),
    TcpUpstreamConnected(1),
    TcpPeriodic(2),
    TcpConnectionEnd(3),
    DownstreamStart(4),
    DownstreamPeriodic(5),
    DownstreamEnd(6),
    UpstreamPoolReady(7),
    UpstreamPeriodic(8),
    UpstreamEnd(9),
    DownstreamTunnelSuccessfullyEstablished(10),
    UdpTunnelUpstreamConnected(11),
    UdpPeriodic(12),
    UdpSessionEnd(13),
    /**
     * Keep UNRECOGNIZED last: getValueDescriptor and valueOf(EnumValueDescriptor) index by
     * ordinal, so the other constants' ordinals must line up with the descriptor's value list.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Compile-time copies of each constructor argument, usable as switch case labels.
     */
    public static final int NotSet_VALUE = 0;
    public static final int TcpUpstreamConnected_VALUE = 1;
    public static final int TcpPeriodic_VALUE = 2;
    public static final int TcpConnectionEnd_VALUE = 3;
    public static final int DownstreamStart_VALUE = 4;
    public static final int DownstreamPeriodic_VALUE = 5;
    public static final int DownstreamEnd_VALUE = 6;
    public static final int UpstreamPoolReady_VALUE = 7;
    public static final int UpstreamPeriodic_VALUE = 8;
    public static final int UpstreamEnd_VALUE = 9;
    public static final int DownstreamTunnelSuccessfullyEstablished_VALUE = 10;
    public static final int UdpTunnelUpstreamConnected_VALUE = 11;
    public static final int UdpPeriodic_VALUE = 12;
    public static final int UdpSessionEnd_VALUE = 13;
    /**
     * The protobuf runtime uses this map to turn a wire number into a constant; numbers outside 0
     * to 13 yield null.
     */
    private static final
    Internal.EnumLiteMap<AccessLogType>
            internalValueMap =
            new Internal.EnumLiteMap<AccessLogType>() {
                @Override
                public AccessLogType findValueByNumber(int number) {
                    return AccessLogType.forNumber(number);
                }
            };
    public static final
    com.google.protobuf.Descriptors.EnumDescriptor getDescriptor(){
      // Enum type 0 of the access log file descriptor, so this depends on the enum's position in
      // that file.
      return (com.google.protobuf.Descriptors.EnumDescriptor)
          AccesslogProto.getDescriptor().getEnumTypes().get(0);
    }
    /**
     * Cached once because values() returns a fresh copy of the array on each call.
     */
    private static final AccessLogType[] VALUES = values();
    private final int value;

    AccessLogType(int value) {
        this.value = value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AccessLogType valueOf(int value) {
        return forNumber(value);
    }

    public static AccessLogType valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Descriptors are compared by identity, so a value from any other enum type is rejected.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Index -1 maps to UNRECOGNIZED; any other index selects by ordinal, e.g. index 6 gives
        // DownstreamEnd.
        if (desc.getIndex() == -1) {
            return UNRECOGNIZED;
        }
        return VALUES[desc.getIndex()];
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static AccessLogType forNumber(int value) {
        // Unknown numbers such as -1 or 14 return null rather than UNRECOGNIZED, so callers must
        // check for null.
        switch (value) {
            case 0: return NotSet;
            case 1: return TcpUpstreamConnected;
            case 2: return TcpPeriodic;
            case 3: return TcpConnectionEnd;
            case 4: return DownstreamStart;
            case 5: return DownstreamPeriodic;
            case 6: return DownstreamEnd;
            case 7: return UpstreamPoolReady;
            case 8: return UpstreamPeriodic;
            case 9: return UpstreamEnd;
            case 10: return DownstreamTunnelSuccessfullyEstablished;
            case 11: return UdpTunnelUpstreamConnected;
            case 12: return UdpPeriodic;
            case 13: return UdpSessionEnd;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<AccessLogType>
    internalGetValueMap() {
        return internalValueMap;
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    @Override
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is not a real wire number, so it throws instead of returning
        // it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        if (this == UNRECOGNIZED) {
            throw new IllegalStateException(
                    "Can't get the descriptor of an unrecognized enum value.");
        }
        // Looks up by ordinal, e.g. TcpPeriodic (ordinal 2) gets descriptor value 2.
        return getDescriptor().getValues().get(ordinal());
    }
}
