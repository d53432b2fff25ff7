/*
 * Defines a protocol buffer message that holds one TLS configuration as a oneof, set to either a
 * client or a server configuration, together with the two nested message types, a nested enum for
 * client-certificate handling, and a builder for each message. A Builder collects values and
 * records in a bit field which fields were touched; buildPartial then copies them into a new
 * message and freezes any list it hands over, so a later builder edit copies the list instead of
 * changing the message. Parsing goes through each type's PARSER, which runs Builder.mergeFrom over
 * a CodedInputStream one tag at a time and then builds the result. Serializing first computes and
 * caches the encoded size, because packed repeated enums must write their byte length before their
 * values. Descriptors and reflection tables come from S2AProto.
 */
package io.grpc.s2a.internal.handshaker;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds either a {@code ClientTlsConfiguration} or a {@code ServerTlsConfiguration}.
 *
 * <p>Protobuf type {@code io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp}
 */
public final class GetTlsConfigurationResp extends GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp)
    GetTlsConfigurationRespOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use GetTlsConfigurationResp.newBuilder() to construct.
    private GetTlsConfigurationResp(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown fields; the oneof case and its value
        // are filled in afterwards by the builder's buildPartialOneofs.
        super(builder);
    }

    /**
     * Creates an instance with the oneof case left at 0, meaning no configuration is set. The
     * static initializer uses it to make DEFAULT_INSTANCE, and newInstance uses it for blank
     * copies.
     */
    private GetTlsConfigurationResp() {
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Gives the base class a new empty message, with no oneof member set, whenever it needs a
        // blank instance of this exact type.
        return new GetTlsConfigurationResp();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // Static lookup of the descriptor built in S2AProto. Reflection-based features of the
        // library, such as text output and the generic equals fallback, read field names and
        // numbers from it.
        return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use and then returns the same table, so repeated calls are cheap.
        return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetTlsConfigurationResp.class, Builder.class);
    }

    /**
     * Read-only view that both ClientTlsConfiguration and its Builder implement. Because of it,
     * getters such as getClientTlsConfigurationOrBuilder can return either a built message or a
     * live builder without building a message just to read it.
     */
    public interface ClientTlsConfigurationOrBuilder extends
        // @@protoc_insertion_point(interface_extends:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration)
        MessageOrBuilder {

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return a list containing the certificateChain.
         */
        java.util.List<String> getCertificateChainList();

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return the count of certificateChain.
         */
        int getCertificateChainCount();

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The certificateChain at the given index.
         */
        String getCertificateChain(int index);

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the certificateChain at the given index.
         */
        ByteString getCertificateChainBytes(int index);

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The enum numeric value on the wire for minTlsVersion.
         */
        int getMinTlsVersionValue();

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The minTlsVersion.
         */
        TLSVersion getMinTlsVersion();

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The enum numeric value on the wire for maxTlsVersion.
         */
        int getMaxTlsVersionValue();

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The maxTlsVersion.
         */
        TLSVersion getMaxTlsVersion();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @return A list containing the ciphersuites.
         */
        java.util.List<Ciphersuite> getCiphersuitesList();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @return The count of ciphersuites.
         */
        int getCiphersuitesCount();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @param index The index of the element to return.
         * @return The ciphersuites at the given index.
         */
        Ciphersuite getCiphersuites(int index);

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @return A list containing the enum numeric values on the wire for ciphersuites.
         */
        java.util.List<Integer> getCiphersuitesValueList();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire for ciphersuites at the given index.
         */
        int getCiphersuitesValue(int index);

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
         *
         * @return Whether the alpnPolicy field is set.
         */
        boolean hasAlpnPolicy();

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
         *
         * @return The alpnPolicy.
         */
        AlpnPolicy getAlpnPolicy();

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
         */
        AlpnPolicyOrBuilder getAlpnPolicyOrBuilder();
    }

    /**
     * Protobuf type {@code io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration}
     */
    public static final class ClientTlsConfiguration extends GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration)
        ClientTlsConfigurationOrBuilder {

        private static final long serialVersionUID = 0L;

        // Use ClientTlsConfiguration.newBuilder() to construct.
        private ClientTlsConfiguration(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes only the unknown fields from the builder. The field
            // values are assigned afterwards by buildPartialRepeatedFields and buildPartial0.
            super(builder);
        }

        private ClientTlsConfiguration() {
            // Empty lists and zero enum numbers form the default state. DEFAULT_INSTANCE is built
            // this way, so every getter on it returns an empty list or the unspecified version.
            certificateChain_ = LazyStringArrayList.emptyList();
            minTlsVersion_ = 0;
            maxTlsVersion_ = 0;
            ciphersuites_ = Collections.emptyList();
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Hands the base class a fresh, empty client configuration whenever it needs a blank
            // instance of this type.
            return new ClientTlsConfiguration();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Descriptor for the nested client type, taken from S2AProto. The builder's
            // getDescriptorForType returns the same object.
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ClientTlsConfiguration_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors to this nested class and its Builder on first use.
            // Later calls reuse the table.
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ClientTlsConfiguration_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ClientTlsConfiguration.class, Builder.class);
        }

        /**
         * Presence bits of a built message. Only bit 0x1 is used, and it means alpn_policy was
         * set. The repeated fields and the enum scalars need no bit, because an empty list or a
         * zero number already reads as unset.
         */
        private int bitField0_;

        /**
         * hashCode mixes this number in so that equal values in different fields hash differently.
         */
        public static final int CERTIFICATE_CHAIN_FIELD_NUMBER = 1;
        /**
         * Strings are stored lazily. An entry parsed from the wire may stay as bytes until it is
         * first read as a String, and writeTo uses getRaw so that serializing never forces the
         * conversion.
         */
        @SuppressWarnings("serial")
        private LazyStringArrayList certificateChain_ = LazyStringArrayList.emptyList();

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return A list containing the certificateChain.
         */
        @Override
        public ProtocolStringList getCertificateChainList() {
            // Returns the stored list itself, not a copy. The builder made it immutable before
            // handing it over, or it is the shared empty list, so callers cannot change the
            // message through it.
            return certificateChain_;
        }

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return The count of certificateChain.
         */
        @Override
        public int getCertificateChainCount() {
            return certificateChain_.size();
        }

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The certificateChain at the given index.
         */
        @Override
        public String getCertificateChain(int index) {
            // Converts the entry to a String if it is still held as bytes. An index outside 0 to
            // count minus 1 throws IndexOutOfBoundsException from the list.
            return certificateChain_.get(index);
        }

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the certificateChain at the given index.
         */
        @Override
        public ByteString getCertificateChainBytes(int index) {
            // Returns the UTF-8 bytes. An entry still held as bytes is returned without converting
            // it.
            return certificateChain_.getByteString(index);
        }

        public static final int MIN_TLS_VERSION_FIELD_NUMBER = 2;
        /**
         * Kept as the raw wire number rather than the enum, so a number TLSVersion does not define
         * survives a parse and a re-serialize unchanged.
         */
        private int minTlsVersion_ = 0;

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The enum numeric value on the wire for minTlsVersion.
         */
        @Override
        public int getMinTlsVersionValue() {
            return minTlsVersion_;
        }

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The minTlsVersion.
         */
        @Override
        public TLSVersion getMinTlsVersion() {
            // forNumber returns null for a number it does not know. Mapping that null to
            // UNRECOGNIZED means this getter never returns null, while getMinTlsVersionValue still
            // reports the exact number that was read.
            TLSVersion result = TLSVersion.forNumber(minTlsVersion_);
            return result == null ? TLSVersion.UNRECOGNIZED : result;
        }

        public static final int MAX_TLS_VERSION_FIELD_NUMBER = 3;
        private int maxTlsVersion_ = 0;

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The enum numeric value on the wire for maxTlsVersion.
         */
        @Override
        public int getMaxTlsVersionValue() {
            return maxTlsVersion_;
        }

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The maxTlsVersion.
         */
        @Override
        public TLSVersion getMaxTlsVersion() {
            // Same mapping as for the minimum version: an unknown number shows up here as
            // UNRECOGNIZED and is returned as-is by getMaxTlsVersionValue.
            TLSVersion result = TLSVersion.forNumber(maxTlsVersion_);
            return result == null ? TLSVersion.UNRECOGNIZED : result;
        }

        /**
         * The field number is 6, so the packed tag is (6 << 3) | 2 = 50 and the unpacked tag is (6
         * << 3) | 0 = 48. These are the two values the builder's mergeFrom switches on for this
         * field.
         */
        public static final int CIPHERSUITES_FIELD_NUMBER = 6;
        /**
         * Holds raw enum numbers rather than Ciphersuite constants, so unknown numbers are kept.
         * The field has no initializer; buildPartialRepeatedFields always assigns it, and the
         * private constructor sets it to the empty list.
         */
        @SuppressWarnings("serial")
        private List<Integer> ciphersuites_;

        /**
         * A single stateless converter shared by the list adapter and the indexed getter. It turns
         * numbers Ciphersuite does not define into UNRECOGNIZED instead of null.
         */
        private static final Internal.ListAdapter.Converter<Integer, Ciphersuite> ciphersuites_converter_ =
            new Internal.ListAdapter.Converter<Integer, Ciphersuite>() {
                @Override
                public Ciphersuite convert(Integer from) {
                    // Auto-unboxes the Integer, so a null element would throw
                    // NullPointerException. The lists filled by the builder hold only unboxed int
                    // values added one at a time.
                    Ciphersuite result = Ciphersuite.forNumber(from);
                    return result == null ? Ciphersuite.UNRECOGNIZED : result;
                }
            };

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @return A list containing the ciphersuites.
         */
        @Override
        public List<Ciphersuite> getCiphersuitesList() {
            // Each call wraps the stored list in a new view that converts elements as they are
            // read; nothing is copied. Every get on the view runs forNumber again, so callers
            // reading an element many times can cache it.
            return new Internal.ListAdapter<Integer, Ciphersuite>(ciphersuites_, ciphersuites_converter_);
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @return The count of ciphersuites.
         */
        @Override
        public int getCiphersuitesCount() {
            // Counts raw entries, so unrecognized numbers and duplicates are included in the
            // count.
            return ciphersuites_.size();
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @param index The index of the element to return.
         * @return The ciphersuites at the given index.
         */
        @Override
        public Ciphersuite getCiphersuites(int index) {
            // Converts one element on demand. An index outside the list throws
            // IndexOutOfBoundsException before any conversion.
            return ciphersuites_converter_.convert(ciphersuites_.get(index));
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @return A list containing the enum numeric values on the wire for ciphersuites.
         */
        @Override
        public List<Integer> getCiphersuitesValueList() {
            // Exposes the stored list directly. It is unmodifiable, because
            // buildPartialRepeatedFields either wraps the builder's own list or passes on a list
            // that is already shared and unmodifiable.
            return ciphersuites_;
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
         *
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire for ciphersuites at the given index.
         */
        @Override
        public int getCiphersuitesValue(int index) {
            // Returns the raw number even when Ciphersuite has no constant for it, and unboxes it
            // from the stored Integer.
            return ciphersuites_.get(index);
        }

        /**
         * Byte length of the packed ciphersuite values, without the tag or the length prefix.
         * getSerializedSize stores it and writeTo reads it, so it holds a valid value only after a
         * size computation has run.
         */
        private int ciphersuitesMemoizedSerializedSize;

        /**
         * hashCode uses this number to label the policy's contribution. The wire tag derived from
         * it is (7 << 3) | 2 = 58.
         */
        public static final int ALPN_POLICY_FIELD_NUMBER = 7;
        /**
         * Null until the builder sets it. Whether the field is set is read from bit 0x1 of
         * bitField0_, not from whether this reference is null.
         */
        private AlpnPolicy alpnPolicy_;

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
         *
         * @return Whether the alpnPolicy field is set.
         */
        @Override
        public boolean hasAlpnPolicy() {
            // Reports explicit presence. A policy set to an empty AlpnPolicy still counts as
            // present here and is still serialized.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
         *
         * @return The alpnPolicy.
         */
        @Override
        public AlpnPolicy getAlpnPolicy() {
            // Falls back to the shared empty AlpnPolicy when unset, so callers can read its
            // sub-fields without a null check. Use hasAlpnPolicy to tell unset from empty.
            return alpnPolicy_ == null ? AlpnPolicy.getDefaultInstance() : alpnPolicy_;
        }

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
         */
        @Override
        public AlpnPolicyOrBuilder getAlpnPolicyOrBuilder() {
            // A built message has no nested builder, so the OrBuilder view is the same object
            // getAlpnPolicy returns.
            return alpnPolicy_ == null ? AlpnPolicy.getDefaultInstance() : alpnPolicy_;
        }

        /**
         * Memo of the initialization check: -1 means not yet computed, 0 means false, 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // No field of this type is required, so the first call stores 1 and every call returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Called only for its side effect. It fills ciphersuitesMemoizedSerializedSize, which
            // the packed length prefix below needs before any value is written.
            getSerializedSize();
            // Each chain entry is written as its own field 1 record, in list order, so readers
            // rebuild the same order. getRaw avoids converting entries that are still held as
            // bytes.
            for (int i = 0; i < certificateChain_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, certificateChain_.getRaw(i));
            }
            // An unset field is not written: a version equal to the unspecified constant's number
            // is left off the wire, and a reader restores it as the default.
            if (minTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                output.writeEnum(2, minTlsVersion_);
            }
            // The maximum version is skipped under the same rule as the minimum, independently of
            // it, so either one can appear alone.
            if (maxTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                output.writeEnum(3, maxTlsVersion_);
            }
            // Packed encoding: one tag byte, 50, then the byte length taken from the memo, then
            // each number as a varint with no tag. For example, values 1, 2 and 3 take one byte
            // each, so the record is 50, 3, 1, 2, 3.
            if (getCiphersuitesList().size() > 0) {
                // 50 is written as a bare varint here because the tag is a constant and writeEnum
                // would add its own unpacked tag.
                output.writeUInt32NoTag(50);
                output.writeUInt32NoTag(ciphersuitesMemoizedSerializedSize);
            }
            // Writes nothing when the list is empty, which matches the prefix skipped above. A
            // negative number takes ten bytes, as the size pass assumed.
            for (int i = 0; i < ciphersuites_.size(); i++) {
                output.writeEnumNoTag(ciphersuites_.get(i));
            }
            // Only the presence bit decides whether the policy is written, so an explicitly set
            // empty policy still costs a tag and a zero length byte.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeMessage(7, getAlpnPolicy());
            }
            // Unknown fields kept from parsing are written after all known fields, so a parse
            // followed by a re-serialize keeps them.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1. A built message does not change, so once computed the
            // size stays valid and later calls return it at once.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                // Each chain entry costs its length varint plus its bytes. Field 1 with wire type
                // 2 has a one-byte tag, which is counted once per entry just below.
                for (int i = 0; i < certificateChain_.size(); i++) {
                    dataSize += computeStringSizeNoTag(certificateChain_.getRaw(i));
                }
                size += dataSize;
                // Example: entries of 5 and 300 bytes cost 1 + 5 and 2 + 300, which is 308, and
                // the two tag bytes bring the total to 310.
                size += 1 * getCertificateChainList().size();
            }
            // computeEnumSize counts the tag as well as the value, so a version number below 128
            // costs 2 bytes in all.
            if (minTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, minTlsVersion_);
            }
            // Counted under the same condition writeTo uses, so the computed size matches what is
            // actually written.
            if (maxTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, maxTlsVersion_);
            }
            {
                int dataSize = 0;
                // Sums each value's varint length. A negative number is sign-extended and takes
                // ten bytes, so it counts as ten here.
                for (int i = 0; i < ciphersuites_.size(); i++) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(ciphersuites_.get(i));
                }
                size += dataSize;
                // The tag byte and the length varint are counted only when there is at least one
                // value. For example, three values below 128 give dataSize 3, plus 1 tag byte and
                // 1 length byte, for 5 bytes.
                if (!getCiphersuitesList().isEmpty()) {
                    size++;
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                // Stored unconditionally, so writeTo sees a length that matches the current list
                // even when the list is empty.
                ciphersuitesMemoizedSerializedSize = dataSize;
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // computeMessageSize counts the tag, the nested message's length prefix and its
                // body. The nested body size is itself memoized inside AlpnPolicy.
                size += CodedOutputStream.computeMessageSize(7, getAlpnPolicy());
            }
            // Unknown fields add their own encoded size, so the total equals the number of bytes
            // writeTo produces.
            size += getUnknownFields().getSerializedSize();
            // The size is cached before returning; later calls from writeTo or from an enclosing
            // message reuse it.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut. It also makes comparing DEFAULT_INSTANCE with itself cost
            // nothing.
            if (obj == this) {
                return true;
            }
            // An object of another class is not simply called unequal. It goes to the base-class
            // comparison, which works on descriptors and reflected field values.
            if (!(obj instanceof ClientTlsConfiguration)) {
                return super.equals(obj);
            }
            ClientTlsConfiguration other = (ClientTlsConfiguration) obj;

            // Chain lists compare element by element, so order matters: [a, b] is not equal to [b,
            // a].
            if (!getCertificateChainList().equals(other.getCertificateChainList())) {
                return false;
            }
            // Enum fields compare by raw number, so two unrecognized values with different numbers
            // are not equal, although both read as UNRECOGNIZED.
            if (minTlsVersion_ != other.minTlsVersion_) {
                return false;
            }
            if (maxTlsVersion_ != other.maxTlsVersion_) {
                return false;
            }
            // Compared as lists of integers, so order and duplicates count: [1, 2] differs from
            // [2, 1] and from [1, 1, 2].
            if (!ciphersuites_.equals(other.ciphersuites_)) {
                return false;
            }
            // Presence is compared first and content only when both sides have it. An unset policy
            // and an explicitly set empty one are therefore not equal.
            if (hasAlpnPolicy() != other.hasAlpnPolicy()) {
                return false;
            }
            if (hasAlpnPolicy()) {
                if (!getAlpnPolicy()
                    .equals(other.getAlpnPolicy())) {
                    return false;
                }
            }
            // Unknown fields take part in equality, so two messages that differ only in
            // unrecognized wire data are not equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A stored value of 0 means not yet computed. A hash that happens to come out as
            // exactly 0 is simply recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor's hash is mixed in so that messages of different types with matching
            // field values are less likely to hash the same.
            hash = (19 * hash) + getDescriptor().hashCode();
            // Repeated fields contribute only when they are non-empty, labelled with their field
            // number so equal content in different fields hashes differently.
            if (getCertificateChainCount() > 0) {
                hash = (37 * hash) + CERTIFICATE_CHAIN_FIELD_NUMBER;
                hash = (53 * hash) + getCertificateChainList().hashCode();
            }
            // Both version numbers are always mixed in, even at their default, which keeps
            // hashCode consistent with equals because equals compares them too.
            hash = (37 * hash) + MIN_TLS_VERSION_FIELD_NUMBER;
            hash = (53 * hash) + minTlsVersion_;
            hash = (37 * hash) + MAX_TLS_VERSION_FIELD_NUMBER;
            hash = (53 * hash) + maxTlsVersion_;
            // Hashes the raw integer list, so order and unrecognized numbers affect the result
            // exactly as they affect equals.
            if (getCiphersuitesCount() > 0) {
                hash = (37 * hash) + CIPHERSUITES_FIELD_NUMBER;
                hash = (53 * hash) + ciphersuites_.hashCode();
            }
            // The policy is hashed only when present, which mirrors the presence check in equals.
            if (hasAlpnPolicy()) {
                hash = (37 * hash) + ALPN_POLICY_FIELD_NUMBER;
                hash = (53 * hash) + getAlpnPolicy().hashCode();
            }
            // Unknown fields are hashed last. Leaving them out would let messages that equals
            // separates share a hash more often.
            hash = (29 * hash) + getUnknownFields().hashCode();
            // Cached in a field of the base class, so later calls, for example from hash-based
            // collections, return at once.
            memoizedHashCode = hash;
            return hash;
        }

        public static ClientTlsConfiguration parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            // Every parse entry point runs through PARSER. It either returns the message built
            // from the whole input or throws InvalidProtocolBufferException with the partly parsed
            // message attached.
            return PARSER.parseFrom(data);
        }

        public static ClientTlsConfiguration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // The registry is passed to the builder's mergeFrom, which throws NullPointerException
            // for null before reading any bytes.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientTlsConfiguration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientTlsConfiguration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientTlsConfiguration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientTlsConfiguration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ClientTlsConfiguration parseFrom(InputStream input)
            throws IOException {
            // parseWithIOException unwraps the IOException that the parser wrapped, so a failing
            // stream reaches the caller as a plain IOException rather than as a format error.
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static ClientTlsConfiguration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // Same as the plain stream variant, with the registry passed to nested message reads.
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClientTlsConfiguration parseDelimitedFrom(InputStream input)
            throws IOException {
            // Reads a varint length prefix first and parses only that many bytes, so several
            // messages can follow one another on one stream. At a clean end of the stream it
            // returns null instead of throwing.
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static ClientTlsConfiguration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // Delimited variant with a registry: one length-prefixed message is read and the
            // stream is left positioned after it.
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ClientTlsConfiguration parseFrom(
            CodedInputStream input)
            throws IOException {
            // The caller's CodedInputStream is read directly, so its position and limits move as
            // the message is consumed.
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static ClientTlsConfiguration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Lets code that holds only an instance get a fresh, empty builder of the right type.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so the new builder begins with every field unset.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ClientTlsConfiguration prototype) {
            // Copies the prototype's set fields into a fresh builder. Its lists are appended to
            // empty lists, so building the result gives a message equal to the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge, so it gets a plain empty builder. Any other
            // message is merged into a new one, which shares its frozen lists until an edit copies
            // them.
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
            // A builder with a parent reports its changes upward through onChanged, so an
            // enclosing builder knows that its cached nested message is out of date.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration)
            ClientTlsConfigurationOrBuilder {

            /**
             * The same descriptor as the message's, exposed on the Builder for code that holds
             * only the builder class.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ClientTlsConfiguration_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflective accessors for the message and Builder classes on first use,
                // which the reflective setField and clearField overrides below rely on.
                return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ClientTlsConfiguration_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GetTlsConfigurationResp.ClientTlsConfiguration.class, Builder.class);
            }

            // Construct using io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration
            // .newBuilder()
            private Builder() {
                // Private: callers reach it through newBuilder or toBuilder, which merge in any
                // starting values.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                // Attaching the parent before anything else means that every later onChanged from
                // this builder can notify the enclosing builder.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a static flag of the base class. When it is true, the
                // nested alpn_policy builder is created at once rather than on first use.
                if (alwaysUseFieldBuilders) {
                    getAlpnPolicyFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Resets the unknown fields and the base-class state first, then every field of
                // this type. Clearing bitField0_ drops all presence and ownership bits, so the
                // lists assigned next are the shared empty ones.
                super.clear();
                bitField0_ = 0;
                certificateChain_ = LazyStringArrayList.emptyList();
                minTlsVersion_ = 0;
                maxTlsVersion_ = 0;
                ciphersuites_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                alpnPolicy_ = null;
                // The nested builder is disposed and dropped so that it stops notifying this
                // builder, and a later use of the field starts from the empty default.
                if (alpnPolicyBuilder_ != null) {
                    alpnPolicyBuilder_.dispose();
                    alpnPolicyBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ClientTlsConfiguration_descriptor;
            }

            @Override
            public ClientTlsConfiguration getDefaultInstanceForType() {
                // Gives the shared empty message, so reflective code can learn the type without
                // building anything.
                return GetTlsConfigurationResp.ClientTlsConfiguration.getDefaultInstance();
            }

            @Override
            public ClientTlsConfiguration build() {
                // Runs the initialization check on the built result and throws
                // newUninitializedMessageException if it fails. For this type the check always
                // passes.
                ClientTlsConfiguration result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ClientTlsConfiguration buildPartial() {
                // Order matters. The ciphersuite list is always handed over first, because the
                // message field has no initializer of its own. buildPartial0 then copies the other
                // fields only if some builder bit is set; with no bits set the result keeps the
                // defaults.
                ClientTlsConfiguration result = new ClientTlsConfiguration(this);
                buildPartialRepeatedFields(result);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // onBuilt marks the builder clean, so its next change will notify the parent
                // again.
                onBuilt();
                return result;
            }

            private void buildPartialRepeatedFields(
                ClientTlsConfiguration result) {
                // If the builder owns a mutable ArrayList, wrap it as unmodifiable and drop bit
                // 0x8. A later edit through ensureCiphersuitesIsMutable then copies the list
                // instead of changing the one the message now holds.
                if (((bitField0_ & 0x00000008) != 0)) {
                    ciphersuites_ = Collections.unmodifiableList(ciphersuites_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                // Assigned whether or not the bit was set. An untouched builder passes on the
                // shared empty list, or a frozen list it shared through mergeFrom.
                result.ciphersuites_ = ciphersuites_;
            }

            private void buildPartial0(ClientTlsConfiguration result) {
                // A snapshot of the bits, so that the presence bit for alpn_policy can be
                // translated into the message's own bit layout below.
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // The list is frozen in place and shared, not copied. The builder still refers
                    // to it, but its next edit sees that isModifiable is false and copies it
                    // first.
                    certificateChain_.makeImmutable();
                    result.certificateChain_ = certificateChain_;
                }
                // Versions are copied only when set. Otherwise the result keeps 0 from the field
                // initializer.
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.minTlsVersion_ = minTlsVersion_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.maxTlsVersion_ = maxTlsVersion_;
                }
                int to_bitField0_ = 0;
                // Builder bit 0x10 becomes bit 0x1 in the message. If a nested builder exists, its
                // build result is used, because alpnPolicy_ was set to null when that builder took
                // over.
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.alpnPolicy_ = alpnPolicyBuilder_ == null
                        ? alpnPolicy_
                        : alpnPolicyBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                // ORed into the result's bits, which start at 0 in a new message, so only the
                // alpn_policy bit can end up set.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // The override only narrows the return type. The copy is made by the base class
                // and carries over the current field values.
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                // The reflective setters below only narrow the return type to this Builder so that
                // calls can be chained. The work happens in the base class through the field
                // accessor table.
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
                int index,
                Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // setUnknownFields replaces the whole set. mergeUnknownFields, next, combines the
                // given set with what is already held.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of this type takes the typed path below. Any other Message is merged
                // field by field through reflection, which throws IllegalArgumentException if its
                // descriptor differs.
                if (other instanceof ClientTlsConfiguration) {
                    return mergeFrom((ClientTlsConfiguration) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ClientTlsConfiguration other) {
                // Merging the default instance changes nothing, so the method returns early
                // without even calling onChanged.
                if (other == GetTlsConfigurationResp.ClientTlsConfiguration.getDefaultInstance()) {
                    return this;
                }
                // Repeated fields append. For example, [a] merged with [b, c] gives [a, b, c], and
                // duplicates are kept.
                if (!other.certificateChain_.isEmpty()) {
                    // When this builder's list is empty, the other message's frozen list is shared
                    // instead of copied. Bit 0x1 is set so that buildPartial0 passes it on, and
                    // ensureCertificateChainIsMutable copies it before any edit.
                    if (certificateChain_.isEmpty()) {
                        certificateChain_ = other.certificateChain_;
                        bitField0_ |= 0x00000001;
                    } else {
                        ensureCertificateChainIsMutable();
                        certificateChain_.addAll(other.certificateChain_);
                    }
                    onChanged();
                }
                // Scalars overwrite only when the other side is non-zero, so merging a message
                // whose version is unset keeps this builder's value.
                if (other.minTlsVersion_ != 0) {
                    setMinTlsVersionValue(other.getMinTlsVersionValue());
                }
                if (other.maxTlsVersion_ != 0) {
                    setMaxTlsVersionValue(other.getMaxTlsVersionValue());
                }
                // Appends the other message's raw numbers, including unrecognized ones, after this
                // builder's own.
                if (!other.ciphersuites_.isEmpty()) {
                    // Sharing clears bit 0x8 to record that ciphersuites_ is not this builder's
                    // own mutable list, so the next add copies it first.
                    if (ciphersuites_.isEmpty()) {
                        ciphersuites_ = other.ciphersuites_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureCiphersuitesIsMutable();
                        ciphersuites_.addAll(other.ciphersuites_);
                    }
                    onChanged();
                }
                // A present policy is merged field by field into the current one rather than
                // replacing it. A missing one leaves this builder's policy alone.
                if (other.hasAlpnPolicy()) {
                    mergeAlpnPolicy(other.getAlpnPolicy());
                }
                // Unknown fields from the other message are added to this builder's unknown field
                // set.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                // A null registry is rejected before any bytes are read, so nothing in the builder
                // changes.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    // The loop reads one field per pass and stops at the end of the input or at an
                    // end-group tag.
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input or of the current pushed
                        // limit, which is how a nested read stops at its length.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means no more fields. Anything parsed so far stays in the
                            // builder.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2. readStringRequireUtf8 throws on invalid
                            // UTF-8, so one malformed chain entry fails the whole parse.
                            case 10: {
                                String s = input.readStringRequireUtf8();
                                ensureCertificateChainIsMutable();
                                certificateChain_.add(s);
                                break;
                            } // case 10
                            // Tag 16 is (2 << 3) | 0. Any number is accepted, including ones
                            // TLSVersion does not define, and the bit makes buildPartial0 copy it.
                            case 16: {
                                minTlsVersion_ = input.readEnum();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            // Tag 24 is (3 << 3) | 0. If the field appears more than once, the
                            // last value read wins.
                            case 24: {
                                maxTlsVersion_ = input.readEnum();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 24
                            // Tag 48 is one unpacked ciphersuite. Protobuf readers must accept
                            // this form as well as the packed one below, and both append to the
                            // same list in wire order.
                            case 48: {
                                int v = input.readEnum();
                                ensureCiphersuitesIsMutable();
                                ciphersuites_.add(v);
                                break;
                            } // case 48
                            // Tag 50 is the packed form: a byte length followed by values until
                            // that many bytes have been read.
                            case 50: {
                                // The length is the byte count of the packed values, not the
                                // number of values. For example, length 3 with bytes 1, 2, 3
                                // appends three values.
                                int length = input.readRawVarint32();
                                // pushLimit stops readEnum from reading past this record. The
                                // previous limit is returned so that it can be restored below.
                                int oldLimit = input.pushLimit(length);
                                // Reads until the pushed limit is used up. A length that ends in
                                // the middle of a varint makes readEnum throw.
                                while (input.getBytesUntilLimit() > 0) {
                                    int v = input.readEnum();
                                    ensureCiphersuitesIsMutable();
                                    ciphersuites_.add(v);
                                }
                                // Restores the enclosing limit, so the following tags are read
                                // from the rest of the message.
                                input.popLimit(oldLimit);
                                break;
                            } // case 50
                            // Tag 58 is (7 << 3) | 2. The nested message is read straight into the
                            // field builder, so a second occurrence merges into the first instead
                            // of replacing it.
                            case 58: {
                                input.readMessage(
                                    getAlpnPolicyFieldBuilder().getBuilder(),
                                    extensionRegistry);
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 58
                            // Unknown tags are kept in the unknown field set, so they survive
                            // re-serialization. parseUnknownField returns false only for an
                            // end-group tag, which also ends this message.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException turns a wrapped stream error back into the plain
                    // IOException that this method declares. Real format errors pass through
                    // unchanged.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even when parsing fails, so a parent builder learns that this one
                    // changed part-way through.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder bits: 0x1 means the certificate chain must go to the result, 0x2 and 0x4
             * mean the minimum and maximum versions are set, 0x8 means ciphersuites_ is this
             * builder's own mutable ArrayList, and 0x10 means alpn_policy is present.
             */
            private int bitField0_;

            /**
             * Starts as the shared immutable empty list and is replaced by a private copy on the
             * first edit.
             */
            private LazyStringArrayList certificateChain_ =
                LazyStringArrayList.emptyList();

            /**
             * Copy-on-write. A list shared from a built message, or the empty default, is not
             * modifiable, so it is copied first. Bit 0x1 is set either way, so buildPartial0 hands
             * the list to the result.
             */
            private void ensureCertificateChainIsMutable() {
                // isModifiable turns false once makeImmutable has run, which happens when the list
                // is built into a message or returned from getCertificateChainList.
                if (!certificateChain_.isModifiable()) {
                    certificateChain_ = new LazyStringArrayList(certificateChain_);
                }
                bitField0_ |= 0x00000001;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @return A list containing the certificateChain.
             */
            @Override
            public ProtocolStringList getCertificateChainList() {
                // Freezes the builder's list before returning it, so the caller cannot change the
                // builder through it. The next edit then copies the list through
                // ensureCertificateChainIsMutable.
                certificateChain_.makeImmutable();
                return certificateChain_;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @return The count of certificateChain.
             */
            @Override
            public int getCertificateChainCount() {
                return certificateChain_.size();
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param index The index of the element to return.
             * @return The certificateChain at the given index.
             */
            @Override
            public String getCertificateChain(int index) {
                // Reads without freezing the list, unlike getCertificateChainList, so a later edit
                // does not need to copy.
                return certificateChain_.get(index);
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the certificateChain at the given index.
             */
            @Override
            public ByteString getCertificateChainBytes(int index) {
                return certificateChain_.getByteString(index);
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param index The index to set the value at.
             * @param value  The certificateChain to set.
             * @return This builder for chaining.
             */
            public Builder setCertificateChain(
                int index, String value) {

                // Null is rejected before the list is touched, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateChainIsMutable();
                // set replaces an existing entry. An index at or past the current count throws; it
                // does not grow the list.
                certificateChain_.set(index, value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param value The certificateChain to add.
             * @return This builder for chaining.
             */
            public Builder addCertificateChain(
                String value) {

                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateChainIsMutable();
                certificateChain_.add(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param values The certificateChain to add.
             * @return This builder for chaining.
             */
            public Builder addAllCertificateChain(
                Iterable<String> values) {
                // The list is made mutable first, because the bulk add writes into it directly.
                ensureCertificateChainIsMutable();
                // AbstractMessageLite.Builder.addAll checks each element for null and throws
                // NullPointerException if it finds one.
                AbstractMessageLite.Builder.addAll(
                    values, certificateChain_);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCertificateChain() {
                // Resets to the shared empty list rather than clearing in place, because the
                // current list may be shared with a built message.
                certificateChain_ = LazyStringArrayList.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param value The bytes of the certificateChain to add.
             * @return This builder for chaining.
             */
            public Builder addCertificateChainBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Byte input is checked for valid UTF-8 here, the same check readStringRequireUtf8
                // applies when parsing, so a built message never holds invalid text.
                checkByteStringIsUtf8(value);
                ensureCertificateChainIsMutable();
                // Stored as bytes and converted to a String only when first read.
                certificateChain_.add(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * Raw wire number. 0 together with a clear bit 0x2 means unset.
             */
            private int minTlsVersion_ = 0;

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @return The enum numeric value on the wire for minTlsVersion.
             */
            @Override
            public int getMinTlsVersionValue() {
                return minTlsVersion_;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @param value The enum numeric value on the wire for minTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMinTlsVersionValue(int value) {
                // Stores any int without checking it against TLSVersion. An undefined number reads
                // back as UNRECOGNIZED from getMinTlsVersion but is written to the wire exactly as
                // given.
                minTlsVersion_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @return The minTlsVersion.
             */
            @Override
            public TLSVersion getMinTlsVersion() {
                // Same null-to-UNRECOGNIZED mapping as on the built message, applied to the
                // builder's current value.
                TLSVersion result = TLSVersion.forNumber(minTlsVersion_);
                return result == null ? TLSVersion.UNRECOGNIZED : result;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @param value The minTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMinTlsVersion(TLSVersion value) {
                // Null is rejected first. The enum's wire number is what gets stored, so the
                // getter above maps it straight back through forNumber.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                minTlsVersion_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMinTlsVersion() {
                // Clearing also drops the presence bit, so buildPartial0 leaves the result at its
                // default of 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                minTlsVersion_ = 0;
                onChanged();
                return this;
            }

            private int maxTlsVersion_ = 0;

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @return The enum numeric value on the wire for maxTlsVersion.
             */
            @Override
            public int getMaxTlsVersionValue() {
                return maxTlsVersion_;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @param value The enum numeric value on the wire for maxTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMaxTlsVersionValue(int value) {
                // Accepts any int, just like the minimum version setter. There is no check that
                // the maximum is at least the minimum.
                maxTlsVersion_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @return The maxTlsVersion.
             */
            @Override
            public TLSVersion getMaxTlsVersion() {
                // Reads the builder's current number through forNumber. An unknown number yields
                // UNRECOGNIZED, never null.
                TLSVersion result = TLSVersion.forNumber(maxTlsVersion_);
                return result == null ? TLSVersion.UNRECOGNIZED : result;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @param value The maxTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMaxTlsVersion(TLSVersion value) {
                // Null is rejected. Otherwise the constant's number is stored and bit 0x4 is set
                // so buildPartial0 copies it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                maxTlsVersion_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMaxTlsVersion() {
                // Dropping bit 0x4 makes buildPartial0 skip the copy, so the result keeps 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                maxTlsVersion_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list. Bit 0x8 tells whether it has since become
             * a private ArrayList.
             */
            private List<Integer> ciphersuites_ = Collections.emptyList();

            /**
             * Bit 0x8 records that ciphersuites_ is a private ArrayList. Without it the list may
             * be the shared empty list or one taken from a built message, so it is copied before
             * the first write.
             */
            private void ensureCiphersuitesIsMutable() {
                if (!((bitField0_ & 0x00000008) != 0)) {
                    ciphersuites_ = new ArrayList<Integer>(ciphersuites_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @return A list containing the ciphersuites.
             */
            @Override
            public List<Ciphersuite> getCiphersuitesList() {
                // A converting view over the list the builder holds at this moment. Numbers
                // Ciphersuite does not define appear as UNRECOGNIZED.
                return new Internal.ListAdapter<Integer, Ciphersuite>(ciphersuites_, ciphersuites_converter_);
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @return The count of ciphersuites.
             */
            @Override
            public int getCiphersuitesCount() {
                return ciphersuites_.size();
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param index The index of the element to return.
             * @return The ciphersuites at the given index.
             */
            @Override
            public Ciphersuite getCiphersuites(int index) {
                // Converts one raw entry. An out-of-range index throws IndexOutOfBoundsException
                // from the list.
                return ciphersuites_converter_.convert(ciphersuites_.get(index));
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param index The index to set the value at.
             * @param value The ciphersuites to set.
             * @return This builder for chaining.
             */
            public Builder setCiphersuites(
                int index, Ciphersuite value) {

                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCiphersuitesIsMutable();
                // Stores the constant's number, not the constant, so the list always holds plain
                // wire numbers.
                ciphersuites_.set(index, value.getNumber());
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param value The ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addCiphersuites(Ciphersuite value) {

                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCiphersuitesIsMutable();
                // Appends to the end, so the order of adds is the order written to the wire.
                ciphersuites_.add(value.getNumber());
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param values The ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addAllCiphersuites(
                Iterable<? extends Ciphersuite> values) {
                ensureCiphersuitesIsMutable();
                // Values are added one at a time. A null element throws NullPointerException, and
                // the elements before it stay added.
                for (Ciphersuite value : values) {
                    ciphersuites_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCiphersuites() {
                // Goes back to the shared empty list and drops bit 0x8, so the next add starts a
                // fresh private copy.
                ciphersuites_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @return A list containing the enum numeric values on the wire for ciphersuites.
             */
            @Override
            public List<Integer> getCiphersuitesValueList() {
                // Wrapped as unmodifiable because, unlike the built message, the builder's list
                // may be its own mutable ArrayList.
                return Collections.unmodifiableList(ciphersuites_);
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param index The index of the value to return.
             * @return The enum numeric value on the wire for ciphersuites at the given index.
             */
            @Override
            public int getCiphersuitesValue(int index) {
                return ciphersuites_.get(index);
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param index The index to set the value at.
             * @param value The enum numeric value on the wire for ciphersuites to set.
             * @return This builder for chaining.
             */
            public Builder setCiphersuitesValue(
                int index, int value) {
                // Stores the raw number unchecked. An index at or past the count throws
                // IndexOutOfBoundsException.
                ensureCiphersuitesIsMutable();
                ciphersuites_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param value The enum numeric value on the wire for ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addCiphersuitesValue(int value) {
                ensureCiphersuitesIsMutable();
                // Adds a raw number, which may be one Ciphersuite does not define. It reads back
                // as UNRECOGNIZED but is written unchanged.
                ciphersuites_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 6;</code>
             *
             * @param values The enum numeric values on the wire for ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addAllCiphersuitesValue(
                Iterable<Integer> values) {
                ensureCiphersuitesIsMutable();
                // Each Integer is unboxed, so a null element throws NullPointerException part-way
                // through, after earlier values were added.
                for (int value : values) {
                    ciphersuites_.add(value);
                }
                onChanged();
                return this;
            }

            /**
             * The policy lives in one of two places: alpnPolicy_ while no nested builder exists,
             * or alpnPolicyBuilder_ after getAlpnPolicyFieldBuilder has created one. At that point
             * alpnPolicy_ is set to null.
             */
            private AlpnPolicy alpnPolicy_;
            /**
             * Created lazily. Once it exists, every read and write of the policy goes through it
             * until clear disposes it.
             */
            private SingleFieldBuilderV3<
                AlpnPolicy, AlpnPolicy.Builder, AlpnPolicyOrBuilder> alpnPolicyBuilder_;

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             *
             * @return Whether the alpnPolicy field is set.
             */
            @Override
            public boolean hasAlpnPolicy() {
                // Presence comes from builder bit 0x10. The two holder fields only store the
                // value.
                return ((bitField0_ & 0x00000010) != 0);
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             *
             * @return The alpnPolicy.
             */
            @Override
            public AlpnPolicy getAlpnPolicy() {
                // Reads whichever holder is active. Without a nested builder, an unset field gives
                // the shared empty policy, never null.
                if (alpnPolicyBuilder_ == null) {
                    return alpnPolicy_ == null ? AlpnPolicy.getDefaultInstance() : alpnPolicy_;
                } else {
                    // getMessage builds, or returns the cached, current state of the nested
                    // builder.
                    return alpnPolicyBuilder_.getMessage();
                }
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            public Builder setAlpnPolicy(AlpnPolicy value) {
                // Without a nested builder the value is stored directly after a null check. With
                // one, the value replaces the nested builder's message.
                if (alpnPolicyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    alpnPolicy_ = value;
                } else {
                    // The nested builder does its own null check, and it notifies this builder of
                    // the change.
                    alpnPolicyBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            public Builder setAlpnPolicy(AlpnPolicy.Builder builderForValue) {
                // The given builder is built immediately, so later changes to it do not reach this
                // field.
                if (alpnPolicyBuilder_ == null) {
                    alpnPolicy_ = builderForValue.build();
                } else {
                    alpnPolicyBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            public Builder mergeAlpnPolicy(AlpnPolicy value) {
                // Merges only when a policy other than the default is already present; otherwise
                // the incoming value is stored as it is. For example, merging into an unset field
                // simply adopts the value.
                if (alpnPolicyBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) != 0)
                        && alpnPolicy_ != null
                        && alpnPolicy_ != AlpnPolicy.getDefaultInstance()) {
                        // Moves the current value into a nested builder, which also sets bit 0x10,
                        // and merges the new value into it field by field.
                        getAlpnPolicyBuilder().mergeFrom(value);
                    } else {
                        alpnPolicy_ = value;
                    }
                } else {
                    alpnPolicyBuilder_.mergeFrom(value);
                }
                // When the value is held directly, the presence bit is set here. The path that
                // merges through getAlpnPolicyBuilder sets the bit there.
                if (alpnPolicy_ != null) {
                    bitField0_ |= 0x00000010;
                    onChanged();
                }
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            public Builder clearAlpnPolicy() {
                // Clears the presence bit and both holders. The nested builder is disposed so that
                // it no longer reports to this builder.
                bitField0_ = (bitField0_ & ~0x00000010);
                alpnPolicy_ = null;
                // Disposing detaches the nested builder, so any AlpnPolicy.Builder handed out
                // earlier stops affecting this one.
                if (alpnPolicyBuilder_ != null) {
                    alpnPolicyBuilder_.dispose();
                    alpnPolicyBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            public AlpnPolicy.Builder getAlpnPolicyBuilder() {
                // Asking for the nested builder marks the field present, even if nothing is then
                // set on it, so an empty policy will be serialized.
                bitField0_ |= 0x00000010;
                onChanged();
                // Each call returns the same nested builder. Edits to it show up in this builder's
                // next build.
                return getAlpnPolicyFieldBuilder().getBuilder();
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            @Override
            public AlpnPolicyOrBuilder getAlpnPolicyOrBuilder() {
                // Uses the nested builder's live view when one exists, which avoids building a
                // message just to read it.
                if (alpnPolicyBuilder_ != null) {
                    return alpnPolicyBuilder_.getMessageOrBuilder();
                } else {
                    return alpnPolicy_ == null ?
                        AlpnPolicy.getDefaultInstance() : alpnPolicy_;
                }
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 7;</code>
             */
            private SingleFieldBuilderV3<
                AlpnPolicy, AlpnPolicy.Builder, AlpnPolicyOrBuilder>
            getAlpnPolicyFieldBuilder() {
                // Created lazily and seeded with the current value, with this builder as its
                // parent and this builder's clean state.
                if (alpnPolicyBuilder_ == null) {
                    alpnPolicyBuilder_ = new SingleFieldBuilderV3<
                        AlpnPolicy, AlpnPolicy.Builder, AlpnPolicyOrBuilder>(
                        getAlpnPolicy(),
                        getParentForChildren(),
                        isClean());
                    // Ownership of the value has moved into the nested builder. Nulling
                    // alpnPolicy_ leaves a single holder that getters and buildPartial0 consult.
                    alpnPolicy_ = null;
                }
                return alpnPolicyBuilder_;
            }
        }

        // @@protoc_insertion_point(builder_scope:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ClientTlsConfiguration)

        @SuppressWarnings("serial")
        private static final ClientTlsConfiguration DEFAULT_INSTANCE;

        static {
            // Built once in a static initializer. newBuilder, toBuilder and the merge methods
            // compare against it by identity.
            DEFAULT_INSTANCE = new ClientTlsConfiguration();
        }

        public static ClientTlsConfiguration getDefaultInstance() {
            // Returns the one shared empty instance. Every field reads as unset or empty.
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared and stateless: each parse creates its own builder, so one PARSER can serve many
         * callers.
         */
        private static final Parser<ClientTlsConfiguration> PARSER =
            new AbstractParser<ClientTlsConfiguration>() {
                @Override
                public ClientTlsConfiguration parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    // Starts from an empty builder and merges the whole input into it.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Each failure path attaches whatever was parsed so far, built without the
                        // initialization check, so callers can inspect partial data.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converted so that callers see a single exception type, with the partial
                        // message attached as well.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Other IOExceptions are wrapped to fit the declared
                        // InvalidProtocolBufferException. parseWithIOException unwraps them again
                        // for stream callers.
                        throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                    }
                    // buildPartial skips the initialization check. This type has no required
                    // fields, so the result equals what build would return.
                    return builder.buildPartial();
                }
            };

        public static Parser<ClientTlsConfiguration> parser() {
            // Public access to the shared parser, for example for stream helpers that take a
            // Parser.
            return PARSER;
        }

        @Override
        public Parser<ClientTlsConfiguration> getParserForType() {
            // Instance-level access to the same shared parser.
            return PARSER;
        }

        @Override
        public ClientTlsConfiguration getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Read-only view shared by ServerTlsConfiguration and its Builder, so an enclosing builder can
     * return either one without building a message.
     */
    public interface ServerTlsConfigurationOrBuilder extends
        // @@protoc_insertion_point(interface_extends:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration)
        MessageOrBuilder {

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return A list containing the certificateChain.
         */
        java.util.List<String> getCertificateChainList();

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return The count of certificateChain.
         */
        int getCertificateChainCount();

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The certificateChain at the given index.
         */
        String getCertificateChain(int index);

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the certificateChain at the given index.
         */
        ByteString getCertificateChainBytes(int index);

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The enum numeric value on the wire for minTlsVersion.
         */
        int getMinTlsVersionValue();

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The minTlsVersion.
         */
        TLSVersion getMinTlsVersion();

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The enum numeric value on the wire for maxTlsVersion.
         */
        int getMaxTlsVersionValue();

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The maxTlsVersion.
         */
        TLSVersion getMaxTlsVersion();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @return A list containing the ciphersuites.
         */
        java.util.List<Ciphersuite> getCiphersuitesList();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @return The count of ciphersuites.
         */
        int getCiphersuitesCount();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @param index The index of the element to return.
         * @return The ciphersuites at the given index.
         */
        Ciphersuite getCiphersuites(int index);

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @return A list containing the enum numeric values on the wire for ciphersuites.
         */
        java.util.List<Integer> getCiphersuitesValueList();

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire for ciphersuites at the given index.
         */
        int getCiphersuitesValue(int index);

        /**
         * <code>bool tls_resumption_enabled = 6;</code>
         *
         * @return The tlsResumptionEnabled.
         */
        boolean getTlsResumptionEnabled();

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
         * request_client_certificate = 7;</code>
         *
         * @return The enum numeric value on the wire for requestClientCertificate.
         */
        int getRequestClientCertificateValue();

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
         * request_client_certificate = 7;</code>
         *
         * @return The requestClientCertificate.
         */
        ServerTlsConfiguration.RequestClientCertificate getRequestClientCertificate();

        /**
         * <code>uint32 max_overhead_of_ticket_aead = 9;</code>
         *
         * @return The maxOverheadOfTicketAead.
         */
        int getMaxOverheadOfTicketAead();

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
         *
         * @return Whether the alpnPolicy field is set.
         */
        boolean hasAlpnPolicy();

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
         *
         * @return The alpnPolicy.
         */
        AlpnPolicy getAlpnPolicy();

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
         */
        AlpnPolicyOrBuilder getAlpnPolicyOrBuilder();
    }

    /**
     * Protobuf type {@code io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration}
     */
    public static final class ServerTlsConfiguration extends GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration)
        ServerTlsConfigurationOrBuilder {

        private static final long serialVersionUID = 0L;

        // Use ServerTlsConfiguration.newBuilder() to construct.
        private ServerTlsConfiguration(GeneratedMessageV3.Builder<?> builder) {
            // Takes only the unknown fields from the builder. Field values are filled in by
            // buildPartialRepeatedFields and buildPartial0.
            super(builder);
        }

        private ServerTlsConfiguration() {
            // requestClientCertificate_ 0 is UNSPECIFIED. tlsResumptionEnabled_ and
            // maxOverheadOfTicketAead_ keep their field initializers, false and 0, so
            // DEFAULT_INSTANCE reads as entirely unset.
            certificateChain_ = LazyStringArrayList.emptyList();
            minTlsVersion_ = 0;
            maxTlsVersion_ = 0;
            ciphersuites_ = Collections.emptyList();
            requestClientCertificate_ = 0;
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Hands the base class a fresh, empty server configuration whenever it needs a blank
            // instance of this type.
            return new ServerTlsConfiguration();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Descriptor for the nested server type, taken from S2AProto. The nested enum's
            // descriptor is looked up inside it.
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ServerTlsConfiguration_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors for this nested class and its Builder on first use.
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ServerTlsConfiguration_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ServerTlsConfiguration.class, Builder.class);
        }

        /**
         * Protobuf enum {@code
         * io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate}
         */
        public enum RequestClientCertificate
            implements ProtocolMessageEnum {
            /**
             * <code>UNSPECIFIED = 0;</code>
             */
            UNSPECIFIED(0),
            /**
             * <code>DONT_REQUEST_CLIENT_CERTIFICATE = 1;</code>
             */
            DONT_REQUEST_CLIENT_CERTIFICATE(1),
            /**
             * <code>REQUEST_CLIENT_CERTIFICATE_BUT_DONT_VERIFY = 2;</code>
             */
            REQUEST_CLIENT_CERTIFICATE_BUT_DONT_VERIFY(2),
            /**
             * <code>REQUEST_CLIENT_CERTIFICATE_AND_VERIFY = 3;</code>
             */
            REQUEST_CLIENT_CERTIFICATE_AND_VERIFY(3),
            /**
             * <code>REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_BUT_DONT_VERIFY = 4;</code>
             */
            REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_BUT_DONT_VERIFY(4),
            /**
             * <code>REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_AND_VERIFY = 5;</code>
             */
            REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_AND_VERIFY(5),
            /**
             * UNRECOGNIZED carries -1, a number that no defined constant uses. getNumber refuses
             * to return it, and forNumber never yields it.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>UNSPECIFIED = 0;</code>
             */
            public static final int UNSPECIFIED_VALUE = 0;
            /**
             * <code>DONT_REQUEST_CLIENT_CERTIFICATE = 1;</code>
             */
            public static final int DONT_REQUEST_CLIENT_CERTIFICATE_VALUE = 1;
            /**
             * <code>REQUEST_CLIENT_CERTIFICATE_BUT_DONT_VERIFY = 2;</code>
             */
            public static final int REQUEST_CLIENT_CERTIFICATE_BUT_DONT_VERIFY_VALUE = 2;
            /**
             * <code>REQUEST_CLIENT_CERTIFICATE_AND_VERIFY = 3;</code>
             */
            public static final int REQUEST_CLIENT_CERTIFICATE_AND_VERIFY_VALUE = 3;
            /**
             * <code>REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_BUT_DONT_VERIFY = 4;</code>
             */
            public static final int REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_BUT_DONT_VERIFY_VALUE = 4;
            /**
             * <code>REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_AND_VERIFY = 5;</code>
             */
            public static final int REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_AND_VERIFY_VALUE = 5;

            @Override
            public final int getNumber() {
                // Throws for UNRECOGNIZED because it has no real wire number. Code that needs the
                // raw value should use the message's getRequestClientCertificateValue.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static RequestClientCertificate valueOf(int value) {
                // Kept for older callers. It behaves exactly like forNumber, including returning
                // null for unknown numbers.
                return forNumber(value);
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @return The enum associated with the given numeric wire value.
             */
            public static RequestClientCertificate forNumber(int value) {
                // The defined numbers 0 to 5 map to constants, and any other number gives null.
                // For example, 3 gives REQUEST_CLIENT_CERTIFICATE_AND_VERIFY and 9 gives null,
                // which the message getters then turn into UNRECOGNIZED.
                switch (value) {
                    case 0:
                        return UNSPECIFIED;
                    case 1:
                        return DONT_REQUEST_CLIENT_CERTIFICATE;
                    case 2:
                        return REQUEST_CLIENT_CERTIFICATE_BUT_DONT_VERIFY;
                    case 3:
                        return REQUEST_CLIENT_CERTIFICATE_AND_VERIFY;
                    case 4:
                        return REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_BUT_DONT_VERIFY;
                    case 5:
                        return REQUEST_AND_REQUIRE_CLIENT_CERTIFICATE_AND_VERIFY;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<RequestClientCertificate>
            internalGetValueMap() {
                // Exposes lookup by number to library code through the EnumLiteMap interface.
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                RequestClientCertificate> internalValueMap =
                new Internal.EnumLiteMap<RequestClientCertificate>() {
                    @Override
                    public RequestClientCertificate findValueByNumber(int number) {
                        // Delegates to forNumber, so unknown numbers give null here as well.
                        return RequestClientCertificate.forNumber(number);
                    }
                };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // UNRECOGNIZED has no entry in the descriptor, so asking for its descriptor throws
                // instead of indexing past the list.
                if (this == UNRECOGNIZED) {
                    throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
                }
                // Indexes the descriptor's value list by ordinal, which relies on the constants
                // being declared in the same order as the descriptor lists them.
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // The first enum type nested in ServerTlsConfiguration's descriptor, the only one
                // it defines.
                return ServerTlsConfiguration.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached copy of values(), because values() allocates a new array on every call.
             */
            private static final RequestClientCertificate[] VALUES = values();

            public static RequestClientCertificate valueOf(
                Descriptors.EnumValueDescriptor desc) {
                // Rejects descriptors that belong to another enum type, so a value from an
                // unrelated enum cannot map to a constant here.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                // An index of -1 marks a value unknown to the descriptor and maps to UNRECOGNIZED.
                // Any other index picks the constant at that position in VALUES.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                return VALUES[desc.getIndex()];
            }

            private final int value;

            private RequestClientCertificate(int value) {
                // The wire number of the constant. getNumber returns it for every constant except
                // UNRECOGNIZED.
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate)
        }

        /**
         * Presence bits of a built message. Only bit 0x1 is used, and it means alpn_policy was
         * set.
         */
        private int bitField0_;

        /**
         * Mixed into hashCode when the chain is non-empty. Its wire tag is (1 << 3) | 2 = 10, the
         * same as in the client message.
         */
        public static final int CERTIFICATE_CHAIN_FIELD_NUMBER = 1;
        /**
         * Lazy string list, as in the client message. writeTo reads entries with getRaw so that
         * serializing does not force them to Strings.
         */
        @SuppressWarnings("serial")
        private LazyStringArrayList certificateChain_ = LazyStringArrayList.emptyList();

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return A list containing the certificateChain.
         */
        @Override
        public ProtocolStringList getCertificateChainList() {
            // Returns the frozen list itself, or the shared empty list, so callers cannot change
            // the message through it.
            return certificateChain_;
        }

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @return The count of certificateChain.
         */
        @Override
        public int getCertificateChainCount() {
            return certificateChain_.size();
        }

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the element to return.
         * @return The certificateChain at the given index.
         */
        @Override
        public String getCertificateChain(int index) {
            // Converts the entry to a String if it is still held as bytes. An out-of-range index
            // throws IndexOutOfBoundsException.
            return certificateChain_.get(index);
        }

        /**
         * <code>repeated string certificate_chain = 1;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the certificateChain at the given index.
         */
        @Override
        public ByteString getCertificateChainBytes(int index) {
            return certificateChain_.getByteString(index);
        }

        public static final int MIN_TLS_VERSION_FIELD_NUMBER = 2;
        /**
         * Raw wire number, so a version unknown to TLSVersion survives a parse and a re-serialize.
         */
        private int minTlsVersion_ = 0;

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The enum numeric value on the wire for minTlsVersion.
         */
        @Override
        public int getMinTlsVersionValue() {
            return minTlsVersion_;
        }

        /**
         * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
         *
         * @return The minTlsVersion.
         */
        @Override
        public TLSVersion getMinTlsVersion() {
            // forNumber returns null for an unknown number. That is mapped to UNRECOGNIZED so the
            // getter never returns null, while the Value getter keeps the exact number.
            TLSVersion result = TLSVersion.forNumber(minTlsVersion_);
            return result == null ? TLSVersion.UNRECOGNIZED : result;
        }

        public static final int MAX_TLS_VERSION_FIELD_NUMBER = 3;
        private int maxTlsVersion_ = 0;

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The enum numeric value on the wire for maxTlsVersion.
         */
        @Override
        public int getMaxTlsVersionValue() {
            return maxTlsVersion_;
        }

        /**
         * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
         *
         * @return The maxTlsVersion.
         */
        @Override
        public TLSVersion getMaxTlsVersion() {
            // Same mapping for the maximum version. The raw number stays available from
            // getMaxTlsVersionValue.
            TLSVersion result = TLSVersion.forNumber(maxTlsVersion_);
            return result == null ? TLSVersion.UNRECOGNIZED : result;
        }

        /**
         * The field number is 10, so the packed tag is (10 << 3) | 2 = 82 and the unpacked tag is
         * (10 << 3) | 0 = 80, the two cases mergeFrom accepts for this field.
         */
        public static final int CIPHERSUITES_FIELD_NUMBER = 10;
        /**
         * Holds raw numbers and has no initializer. buildPartialRepeatedFields always assigns it,
         * and the private constructor sets it to the empty list.
         */
        @SuppressWarnings("serial")
        private List<Integer> ciphersuites_;

        /**
         * The same conversion as the client message's own converter: numbers Ciphersuite does not
         * define become UNRECOGNIZED instead of null.
         */
        private static final Internal.ListAdapter.Converter<Integer, Ciphersuite> ciphersuites_converter_ =
            new Internal.ListAdapter.Converter<Integer, Ciphersuite>() {
                @Override
                public Ciphersuite convert(Integer from) {
                    Ciphersuite result = Ciphersuite.forNumber(from);
                    return result == null ? Ciphersuite.UNRECOGNIZED : result;
                }
            };

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @return A list containing the ciphersuites.
         */
        @Override
        public List<Ciphersuite> getCiphersuitesList() {
            // Each call wraps the stored list in a new converting view without copying it. Every
            // read converts again.
            return new Internal.ListAdapter<Integer, Ciphersuite>(ciphersuites_, ciphersuites_converter_);
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @return The count of ciphersuites.
         */
        @Override
        public int getCiphersuitesCount() {
            // Counts raw entries, including unrecognized numbers and duplicates.
            return ciphersuites_.size();
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @param index The index of the element to return.
         * @return The ciphersuites at the given index.
         */
        @Override
        public Ciphersuite getCiphersuites(int index) {
            // Converts the single element at the index. An out-of-range index throws before any
            // conversion.
            return ciphersuites_converter_.convert(ciphersuites_.get(index));
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @return A list containing the enum numeric values on the wire for ciphersuites.
         */
        @Override
        public List<Integer> getCiphersuitesValueList() {
            // The stored list is already unmodifiable, because the builder wraps or shares only
            // frozen lists, so it is returned directly.
            return ciphersuites_;
        }

        /**
         * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
         *
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire for ciphersuites at the given index.
         */
        @Override
        public int getCiphersuitesValue(int index) {
            return ciphersuites_.get(index);
        }

        /**
         * Byte length of the packed ciphersuite values alone. getSerializedSize writes it and
         * writeTo reads it for the length prefix.
         */
        private int ciphersuitesMemoizedSerializedSize;

        public static final int TLS_RESUMPTION_ENABLED_FIELD_NUMBER = 6;
        /**
         * Field 6, wire tag (6 << 3) | 0 = 48. In this message that tag is a boolean, not a
         * ciphersuite.
         */
        private boolean tlsResumptionEnabled_ = false;

        /**
         * <code>bool tls_resumption_enabled = 6;</code>
         *
         * @return The tlsResumptionEnabled.
         */
        @Override
        public boolean getTlsResumptionEnabled() {
            return tlsResumptionEnabled_;
        }

        public static final int REQUEST_CLIENT_CERTIFICATE_FIELD_NUMBER = 7;
        /**
         * Raw number of the RequestClientCertificate choice. 0 is UNSPECIFIED, and numbers the
         * enum does not define are kept.
         */
        private int requestClientCertificate_ = 0;

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
         * request_client_certificate = 7;</code>
         *
         * @return The enum numeric value on the wire for requestClientCertificate.
         */
        @Override
        public int getRequestClientCertificateValue() {
            return requestClientCertificate_;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
         * request_client_certificate = 7;</code>
         *
         * @return The requestClientCertificate.
         */
        @Override
        public RequestClientCertificate getRequestClientCertificate() {
            // An unknown number maps to UNRECOGNIZED rather than null.
            // getRequestClientCertificateValue returns the exact number that was read.
            RequestClientCertificate result = RequestClientCertificate.forNumber(requestClientCertificate_);
            return result == null ? RequestClientCertificate.UNRECOGNIZED : result;
        }

        public static final int MAX_OVERHEAD_OF_TICKET_AEAD_FIELD_NUMBER = 9;
        /**
         * A uint32 on the wire, held in a Java int, so values above 2147483647 read back negative.
         * For example, 4294967295 is returned as -1 but is still written as the same unsigned
         * varint.
         */
        private int maxOverheadOfTicketAead_ = 0;

        /**
         * <code>uint32 max_overhead_of_ticket_aead = 9;</code>
         *
         * @return The maxOverheadOfTicketAead.
         */
        @Override
        public int getMaxOverheadOfTicketAead() {
            return maxOverheadOfTicketAead_;
        }

        public static final int ALPN_POLICY_FIELD_NUMBER = 11;
        private AlpnPolicy alpnPolicy_;

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
         *
         * @return Whether the alpnPolicy field is set.
         */
        @Override
        public boolean hasAlpnPolicy() {
            // Explicit presence: an empty policy that was set still counts as present and is
            // serialized.
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
         *
         * @return The alpnPolicy.
         */
        @Override
        public AlpnPolicy getAlpnPolicy() {
            // Returns the shared empty policy when unset, so reads of its sub-fields need no null
            // check.
            return alpnPolicy_ == null ? AlpnPolicy.getDefaultInstance() : alpnPolicy_;
        }

        /**
         * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
         */
        @Override
        public AlpnPolicyOrBuilder getAlpnPolicyOrBuilder() {
            // A built message has no nested builder, so the OrBuilder view is the same object as
            // getAlpnPolicy's.
            return alpnPolicy_ == null ? AlpnPolicy.getDefaultInstance() : alpnPolicy_;
        }

        /**
         * -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // No field of this type is required, so the first call stores 1 and every call returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            // Called for its side effect of refreshing ciphersuitesMemoizedSerializedSize, which
            // the packed length prefix below needs.
            getSerializedSize();
            // One field 1 record per chain entry, in list order.
            for (int i = 0; i < certificateChain_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, certificateChain_.getRaw(i));
            }
            // A version equal to the unspecified constant's number is left off the wire, and
            // readers restore it as the default.
            if (minTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                output.writeEnum(2, minTlsVersion_);
            }
            if (maxTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                output.writeEnum(3, maxTlsVersion_);
            }
            // Booleans are written only when true, as one tag byte (48) and one value byte.
            if (tlsResumptionEnabled_ != false) {
                output.writeBool(6, tlsResumptionEnabled_);
            }
            // Compared with UNSPECIFIED's number, 0, so the default choice never reaches the wire.
            if (requestClientCertificate_ != ServerTlsConfiguration.RequestClientCertificate.UNSPECIFIED.getNumber()) {
                output.writeEnum(7, requestClientCertificate_);
            }
            // Zero is skipped. Any other value, including ones that read negative in Java, is
            // written as an unsigned varint of up to five bytes.
            if (maxOverheadOfTicketAead_ != 0) {
                output.writeUInt32(9, maxOverheadOfTicketAead_);
            }
            // Ciphersuites are written after fields 6, 7 and 9, so the output stays in
            // field-number order although this field is declared earlier in the class.
            if (getCiphersuitesList().size() > 0) {
                // 82 is the packed tag for field 10. The length comes from the memo that
                // getSerializedSize just refreshed.
                output.writeUInt32NoTag(82);
                output.writeUInt32NoTag(ciphersuitesMemoizedSerializedSize);
            }
            // Values follow with no tags of their own. A negative number takes ten bytes, as the
            // size pass assumed.
            for (int i = 0; i < ciphersuites_.size(); i++) {
                output.writeEnumNoTag(ciphersuites_.get(i));
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // Field 11 is written last among the known fields, with tag (11 << 3) | 2 = 90.
                output.writeMessage(11, getAlpnPolicy());
            }
            // Unknown fields from parsing are written after every known field.
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. A built message does not change, so the cached size stays
            // valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                // Each entry costs its length varint plus its bytes. The one-byte tag for field 1
                // is counted once per entry just below.
                for (int i = 0; i < certificateChain_.size(); i++) {
                    dataSize += computeStringSizeNoTag(certificateChain_.getRaw(i));
                }
                size += dataSize;
                // Example: entries of 10 and 200 bytes cost 1 + 10 and 2 + 200, which is 213, plus
                // 2 tag bytes for 215.
                size += 1 * getCertificateChainList().size();
            }
            // computeEnumSize counts the tag and the value. A number below 128 costs 2 bytes.
            if (minTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, minTlsVersion_);
            }
            if (maxTlsVersion_ != TLSVersion.TLS_VERSION_UNSPECIFIED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, maxTlsVersion_);
            }
            if (tlsResumptionEnabled_ != false) {
                // A true boolean costs 2 bytes, one for the tag and one for the value. False costs
                // nothing, because writeTo skips it.
                size += CodedOutputStream.computeBoolSize(6, tlsResumptionEnabled_);
            }
            if (requestClientCertificate_ != ServerTlsConfiguration.RequestClientCertificate.UNSPECIFIED.getNumber()) {
                // Counts the tag and the raw number as an enum varint. A value of 0 is skipped, as
                // it is in writeTo.
                size += CodedOutputStream.computeEnumSize(7, requestClientCertificate_);
            }
            if (maxOverheadOfTicketAead_ != 0) {
                // computeUInt32Size counts the tag plus 1 to 5 varint bytes. For example, 300
                // needs 2 value bytes, so 3 in all.
                size += CodedOutputStream.computeUInt32Size(9, maxOverheadOfTicketAead_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < ciphersuites_.size(); i++) {
                    // Sums the varint length of each raw value. A negative number counts as ten
                    // bytes.
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(ciphersuites_.get(i));
                }
                size += dataSize;
                // The tag and length prefix are counted only when there is at least one value. For
                // example, four values below 128 give 4 + 1 + 1 = 6 bytes.
                if (!getCiphersuitesList().isEmpty()) {
                    size++;
                    size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }
                // Stored unconditionally, so writeTo always finds a length that matches the
                // current list.
                ciphersuitesMemoizedSerializedSize = dataSize;
            }
            if (((bitField0_ & 0x00000001) != 0)) {
                // Counts the tag, the length prefix and the nested policy's memoized body size.
                size += CodedOutputStream.computeMessageSize(11, getAlpnPolicy());
            }
            size += getUnknownFields().getSerializedSize();
            // Cached so that writeTo and enclosing messages reuse it without recounting.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut before any field is compared.
            if (obj == this) {
                return true;
            }
            // Other classes go to the base-class comparison, which works on descriptors and
            // reflected field values.
            if (!(obj instanceof ServerTlsConfiguration)) {
                return super.equals(obj);
            }
            ServerTlsConfiguration other = (ServerTlsConfiguration) obj;

            // Chain lists compare element by element, so order and duplicates matter.
            if (!getCertificateChainList().equals(other.getCertificateChainList())) {
                return false;
            }
            if (minTlsVersion_ != other.minTlsVersion_) {
                return false;
            }
            if (maxTlsVersion_ != other.maxTlsVersion_) {
                return false;
            }
            // Raw integer lists are compared, so [3, 4] differs from [4, 3].
            if (!ciphersuites_.equals(other.ciphersuites_)) {
                return false;
            }
            // The boolean and the uint32 are compared through their getters, the enum fields by
            // raw number.
            if (getTlsResumptionEnabled()
                != other.getTlsResumptionEnabled()) {
                return false;
            }
            // Raw numbers are compared, so two different unknown choices are unequal even though
            // both read as UNRECOGNIZED.
            if (requestClientCertificate_ != other.requestClientCertificate_) {
                return false;
            }
            if (getMaxOverheadOfTicketAead()
                != other.getMaxOverheadOfTicketAead()) {
                return false;
            }
            // Presence is compared before content. An unset policy and a set empty one are not
            // equal.
            if (hasAlpnPolicy() != other.hasAlpnPolicy()) {
                return false;
            }
            if (hasAlpnPolicy()) {
                if (!getAlpnPolicy()
                    .equals(other.getAlpnPolicy())) {
                    return false;
                }
            }
            // Unknown fields take part, so messages that differ only in unrecognized data are not
            // equal.
            if (!getUnknownFields().equals(other.getUnknownFields())) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash of exactly 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor hash is mixed in so that equal field values in different message
            // types are less likely to collide.
            hash = (19 * hash) + getDescriptor().hashCode();
            // The chain contributes only when non-empty, labelled with its field number.
            if (getCertificateChainCount() > 0) {
                hash = (37 * hash) + CERTIFICATE_CHAIN_FIELD_NUMBER;
                hash = (53 * hash) + getCertificateChainList().hashCode();
            }
            // Scalars are always mixed in, even at their defaults, which matches equals comparing
            // them unconditionally.
            hash = (37 * hash) + MIN_TLS_VERSION_FIELD_NUMBER;
            hash = (53 * hash) + minTlsVersion_;
            hash = (37 * hash) + MAX_TLS_VERSION_FIELD_NUMBER;
            hash = (53 * hash) + maxTlsVersion_;
            // The ciphersuite list contributes only when non-empty, hashed as raw integers.
            if (getCiphersuitesCount() > 0) {
                hash = (37 * hash) + CIPHERSUITES_FIELD_NUMBER;
                hash = (53 * hash) + ciphersuites_.hashCode();
            }
            hash = (37 * hash) + TLS_RESUMPTION_ENABLED_FIELD_NUMBER;
            // hashBoolean maps true and false to two fixed constants before they are mixed in.
            hash = (53 * hash) + Internal.hashBoolean(
                getTlsResumptionEnabled());
            hash = (37 * hash) + REQUEST_CLIENT_CERTIFICATE_FIELD_NUMBER;
            hash = (53 * hash) + requestClientCertificate_;
            hash = (37 * hash) + MAX_OVERHEAD_OF_TICKET_AEAD_FIELD_NUMBER;
            // The int value is mixed in directly, so a uint32 above 2147483647 enters as its
            // negative Java value.
            hash = (53 * hash) + getMaxOverheadOfTicketAead();
            // The policy is hashed only when present, which mirrors equals.
            if (hasAlpnPolicy()) {
                hash = (37 * hash) + ALPN_POLICY_FIELD_NUMBER;
                hash = (53 * hash) + getAlpnPolicy().hashCode();
            }
            // Unknown fields are hashed last, in step with equals.
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ServerTlsConfiguration parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            // Every parse entry point runs through PARSER, which throws
            // InvalidProtocolBufferException with the partial message attached on failure.
            return PARSER.parseFrom(data);
        }

        public static ServerTlsConfiguration parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // The registry is passed to mergeFrom, which rejects null before reading anything.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServerTlsConfiguration parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerTlsConfiguration parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServerTlsConfiguration parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ServerTlsConfiguration parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ServerTlsConfiguration parseFrom(InputStream input)
            throws IOException {
            // parseWithIOException unwraps wrapped stream errors, so callers see a plain
            // IOException for a failing stream.
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static ServerTlsConfiguration parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServerTlsConfiguration parseDelimitedFrom(InputStream input)
            throws IOException {
            // Reads a varint length prefix and then exactly that many bytes. At a clean end of the
            // stream it returns null.
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static ServerTlsConfiguration parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // Delimited variant with a registry. The stream is left just after the message.
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ServerTlsConfiguration parseFrom(
            CodedInputStream input)
            throws IOException {
            // Reads from the caller's CodedInputStream, advancing its position.
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static ServerTlsConfiguration parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            // Gives code that holds only an instance a fresh builder of the right type.
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so every field begins unset.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ServerTlsConfiguration prototype) {
            // Merges the prototype into a fresh builder. Building the result gives a message equal
            // to the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance gets a plain empty builder. Any other message is merged into a
            // new one, sharing its frozen lists until an edit copies them.
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
            // A parent-attached builder reports changes upward through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration)
            ServerTlsConfigurationOrBuilder {

            public static final Descriptors.Descriptor getDescriptor() {
                // The same descriptor as the message's, reachable from the Builder class.
                return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ServerTlsConfiguration_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflective accessors for the message and Builder on first use.
                return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ServerTlsConfiguration_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        GetTlsConfigurationResp.ServerTlsConfiguration.class,
                        Builder.class);
            }

            // Construct using io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration
            // .newBuilder()
            private Builder() {
                // Private: reached through newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                // The parent is attached before anything else, so later onChanged calls reach it.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    // When the base-class flag alwaysUseFieldBuilders is set, the nested
                    // alpn_policy builder is created eagerly.
                    getAlpnPolicyFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                // Clears the base-class state and then every field. Setting bitField0_ to 0 drops
                // all presence and ownership bits, so the empty lists assigned next are the shared
                // ones.
                super.clear();
                bitField0_ = 0;
                certificateChain_ = LazyStringArrayList.emptyList();
                minTlsVersion_ = 0;
                maxTlsVersion_ = 0;
                ciphersuites_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                tlsResumptionEnabled_ = false;
                requestClientCertificate_ = 0;
                maxOverheadOfTicketAead_ = 0;
                alpnPolicy_ = null;
                // The nested policy builder is disposed and dropped, so it stops notifying this
                // builder and a later use starts fresh.
                if (alpnPolicyBuilder_ != null) {
                    alpnPolicyBuilder_.dispose();
                    alpnPolicyBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_ServerTlsConfiguration_descriptor;
            }

            @Override
            public ServerTlsConfiguration getDefaultInstanceForType() {
                // The shared empty server configuration, used by reflective code to learn the
                // type.
                return GetTlsConfigurationResp.ServerTlsConfiguration.getDefaultInstance();
            }

            @Override
            public ServerTlsConfiguration build() {
                // The initialization check always passes for this type, so build returns the
                // buildPartial result unchanged.
                ServerTlsConfiguration result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ServerTlsConfiguration buildPartial() {
                // The ciphersuite list is always handed over, because the message field has no
                // initializer. The other fields are copied only when some builder bit is set.
                ServerTlsConfiguration result = new ServerTlsConfiguration(this);
                buildPartialRepeatedFields(result);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                // Marks the builder clean, so its next change notifies the parent again.
                onBuilt();
                return result;
            }

            private void buildPartialRepeatedFields(
                ServerTlsConfiguration result) {
                // A private ArrayList is wrapped as unmodifiable and bit 0x8 dropped, so later
                // builder edits copy instead of changing the built message's list.
                if (((bitField0_ & 0x00000008) != 0)) {
                    ciphersuites_ = Collections.unmodifiableList(ciphersuites_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                // Assigned in every case. An untouched builder passes the shared empty list.
                result.ciphersuites_ = ciphersuites_;
            }

            private void buildPartial0(ServerTlsConfiguration result) {
                // Snapshot of the builder bits: 0x1 chain, 0x2 and 0x4 versions, 0x10 resumption
                // flag, 0x20 client-certificate choice, 0x40 ticket overhead, 0x80 alpn_policy.
                int from_bitField0_ = bitField0_;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    // Frozen and shared, not copied. The builder's next edit sees isModifiable as
                    // false and copies.
                    certificateChain_.makeImmutable();
                    result.certificateChain_ = certificateChain_;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.minTlsVersion_ = minTlsVersion_;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    result.maxTlsVersion_ = maxTlsVersion_;
                }
                // Each bit from 0x10 to 0x40 guards one scalar copy. Fields left unset keep the
                // result's initializer values.
                if (((from_bitField0_ & 0x00000010) != 0)) {
                    result.tlsResumptionEnabled_ = tlsResumptionEnabled_;
                }
                if (((from_bitField0_ & 0x00000020) != 0)) {
                    result.requestClientCertificate_ = requestClientCertificate_;
                }
                if (((from_bitField0_ & 0x00000040) != 0)) {
                    result.maxOverheadOfTicketAead_ = maxOverheadOfTicketAead_;
                }
                int to_bitField0_ = 0;
                // Builder bit 0x80 becomes the message's bit 0x1. A nested builder's build result
                // is used when that builder holds the value.
                if (((from_bitField0_ & 0x00000080) != 0)) {
                    result.alpnPolicy_ = alpnPolicyBuilder_ == null
                        ? alpnPolicy_
                        : alpnPolicyBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                // Only the alpn_policy bit can end up set in the result.
                result.bitField0_ |= to_bitField0_;
            }

            @Override
            public Builder clone() {
                // The base class makes the copy. The override only narrows the return type.
                return super.clone();
            }

            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                // The reflective setters here only narrow the return type. The base class does the
                // work through the accessor table.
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
                int index,
                Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the whole unknown field set. mergeUnknownFields, next, combines it with
                // what is already held.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of the same type takes the typed path. Any other Message is merged
                // reflectively and must have the same descriptor.
                if (other instanceof ServerTlsConfiguration) {
                    return mergeFrom((ServerTlsConfiguration) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ServerTlsConfiguration other) {
                // Merging the default instance returns at once and does not call onChanged.
                if (other == GetTlsConfigurationResp.ServerTlsConfiguration.getDefaultInstance()) {
                    return this;
                }
                // Chain entries append. When this builder's list is empty, the other's frozen list
                // is shared and bit 0x1 set, so it is copied before any edit.
                if (!other.certificateChain_.isEmpty()) {
                    if (certificateChain_.isEmpty()) {
                        certificateChain_ = other.certificateChain_;
                        bitField0_ |= 0x00000001;
                    } else {
                        ensureCertificateChainIsMutable();
                        certificateChain_.addAll(other.certificateChain_);
                    }
                    onChanged();
                }
                // The version numbers overwrite only when the other side's number is non-zero.
                if (other.minTlsVersion_ != 0) {
                    setMinTlsVersionValue(other.getMinTlsVersionValue());
                }
                if (other.maxTlsVersion_ != 0) {
                    setMaxTlsVersionValue(other.getMaxTlsVersionValue());
                }
                // Ciphersuites append in order. Sharing the other's list clears bit 0x8, so the
                // next add makes a private copy.
                if (!other.ciphersuites_.isEmpty()) {
                    if (ciphersuites_.isEmpty()) {
                        ciphersuites_ = other.ciphersuites_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureCiphersuitesIsMutable();
                        ciphersuites_.addAll(other.ciphersuites_);
                    }
                    onChanged();
                }
                // Merging copies true but never false, so a builder already set to true stays true
                // after merging a message that has false.
                if (other.getTlsResumptionEnabled() != false) {
                    setTlsResumptionEnabled(other.getTlsResumptionEnabled());
                }
                // A raw number other than UNSPECIFIED's 0 overwrites, even one the enum does not
                // define.
                if (other.requestClientCertificate_ != 0) {
                    setRequestClientCertificateValue(other.getRequestClientCertificateValue());
                }
                // Zero is treated as unset and does not overwrite.
                if (other.getMaxOverheadOfTicketAead() != 0) {
                    setMaxOverheadOfTicketAead(other.getMaxOverheadOfTicketAead());
                }
                // A present policy merges field by field into the current one.
                if (other.hasAlpnPolicy()) {
                    mergeAlpnPolicy(other.getAlpnPolicy());
                }
                // Unknown fields from the other message are added to this builder's set.
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input or of a pushed limit, which
                        // ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2. Invalid UTF-8 makes readStringRequireUtf8
                            // throw and fails the parse.
                            case 10: {
                                String s = input.readStringRequireUtf8();
                                ensureCertificateChainIsMutable();
                                certificateChain_.add(s);
                                break;
                            } // case 10
                            // Tag 16 is (2 << 3) | 0. Any number is kept, and the last occurrence
                            // wins.
                            case 16: {
                                minTlsVersion_ = input.readEnum();
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 16
                            // Tag 24 is (3 << 3) | 0, read the same way as the minimum version.
                            case 24: {
                                maxTlsVersion_ = input.readEnum();
                                bitField0_ |= 0x00000004;
                                break;
                            } // case 24
                            // Tag 48 is (6 << 3) | 0, a varint boolean. In this message field 6 is
                            // tls_resumption_enabled, unlike the client message, where 48 is an
                            // unpacked ciphersuite.
                            case 48: {
                                tlsResumptionEnabled_ = input.readBool();
                                bitField0_ |= 0x00000010;
                                break;
                            } // case 48
                            // Tag 56 is (7 << 3) | 0. The raw number is kept even when
                            // RequestClientCertificate does not define it.
                            case 56: {
                                requestClientCertificate_ = input.readEnum();
                                bitField0_ |= 0x00000020;
                                break;
                            } // case 56
                            // Tag 72 is (9 << 3) | 0. readUInt32 returns the low 32 bits as an
                            // int, so large values appear negative.
                            case 72: {
                                maxOverheadOfTicketAead_ = input.readUInt32();
                                bitField0_ |= 0x00000040;
                                break;
                            } // case 72
                            // Tag 80 is one unpacked ciphersuite. It is accepted alongside the
                            // packed form and appends to the same list.
                            case 80: {
                                int v = input.readEnum();
                                ensureCiphersuitesIsMutable();
                                ciphersuites_.add(v);
                                break;
                            } // case 80
                            // Tag 82 is the packed form: a byte length, then values until it is
                            // used up.
                            case 82: {
                                int length = input.readRawVarint32();
                                // pushLimit keeps readEnum inside this record. popLimit below
                                // restores the enclosing limit.
                                int oldLimit = input.pushLimit(length);
                                // Example: length 2 with bytes 5 and 7 appends two values. A
                                // length that cuts a varint in half makes readEnum throw.
                                while (input.getBytesUntilLimit() > 0) {
                                    int v = input.readEnum();
                                    ensureCiphersuitesIsMutable();
                                    ciphersuites_.add(v);
                                }
                                input.popLimit(oldLimit);
                                break;
                            } // case 82
                            // Tag 90 is (11 << 3) | 2. Reading into the field builder means
                            // repeated occurrences merge rather than replace.
                            case 90: {
                                input.readMessage(
                                    getAlpnPolicyFieldBuilder().getBuilder(),
                                    extensionRegistry);
                                bitField0_ |= 0x00000080;
                                break;
                            } // case 90
                            // Unknown tags are kept for re-serialization. An end-group tag makes
                            // parseUnknownField return false and ends the message.
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped stream errors are unwrapped back to the IOException the method
                    // declares.
                    throw e.unwrapIOException();
                } finally {
                    // Runs even on failure, so the parent learns that this builder changed
                    // part-way through.
                    onChanged();
                } // finally
                return this;
            }

            /**
             * Builder bits: 0x1 chain owned, 0x2 and 0x4 versions set, 0x8 ciphersuites_ is a
             * private ArrayList, 0x10 resumption flag set, 0x20 client-certificate choice set,
             * 0x40 ticket overhead set, 0x80 alpn_policy present.
             */
            private int bitField0_;

            private LazyStringArrayList certificateChain_ =
                LazyStringArrayList.emptyList();

            /**
             * Copy-on-write for the chain. A frozen or shared list is copied first, and bit 0x1 is
             * set so buildPartial0 passes the list on.
             */
            private void ensureCertificateChainIsMutable() {
                if (!certificateChain_.isModifiable()) {
                    certificateChain_ = new LazyStringArrayList(certificateChain_);
                }
                bitField0_ |= 0x00000001;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @return A list containing the certificateChain.
             */
            @Override
            public ProtocolStringList getCertificateChainList() {
                // Freezes the list before returning it. The next edit copies it.
                certificateChain_.makeImmutable();
                return certificateChain_;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @return The count of certificateChain.
             */
            @Override
            public int getCertificateChainCount() {
                return certificateChain_.size();
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param index The index of the element to return.
             * @return The certificateChain at the given index.
             */
            @Override
            public String getCertificateChain(int index) {
                // Reads without freezing, so later edits need no copy.
                return certificateChain_.get(index);
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the certificateChain at the given index.
             */
            @Override
            public ByteString getCertificateChainBytes(int index) {
                return certificateChain_.getByteString(index);
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param index The index to set the value at.
             * @param value  The certificateChain to set.
             * @return This builder for chaining.
             */
            public Builder setCertificateChain(
                int index, String value) {

                // Null is rejected before the list is touched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateChainIsMutable();
                // Replaces an existing entry. An index at or past the count throws instead of
                // growing the list.
                certificateChain_.set(index, value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param value The certificateChain to add.
             * @return This builder for chaining.
             */
            public Builder addCertificateChain(
                String value) {

                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCertificateChainIsMutable();
                // Appends, so the order of adds is the order written to the wire.
                certificateChain_.add(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param values The certificateChain to add.
             * @return This builder for chaining.
             */
            public Builder addAllCertificateChain(
                Iterable<String> values) {
                ensureCertificateChainIsMutable();
                // The library helper checks each element and throws NullPointerException on a null
                // one.
                AbstractMessageLite.Builder.addAll(
                    values, certificateChain_);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCertificateChain() {
                // Resets to the shared empty list, because the current list may also belong to a
                // built message.
                certificateChain_ = LazyStringArrayList.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>repeated string certificate_chain = 1;</code>
             *
             * @param value The bytes of the certificateChain to add.
             * @return This builder for chaining.
             */
            public Builder addCertificateChainBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Checked for valid UTF-8, matching what parsing would enforce.
                checkByteStringIsUtf8(value);
                ensureCertificateChainIsMutable();
                certificateChain_.add(value);
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            private int minTlsVersion_ = 0;

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @return The enum numeric value on the wire for minTlsVersion.
             */
            @Override
            public int getMinTlsVersionValue() {
                return minTlsVersion_;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @param value The enum numeric value on the wire for minTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMinTlsVersionValue(int value) {
                // Stores any int unchecked. An undefined number reads back as UNRECOGNIZED.
                minTlsVersion_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @return The minTlsVersion.
             */
            @Override
            public TLSVersion getMinTlsVersion() {
                // An unknown number gives UNRECOGNIZED rather than null.
                TLSVersion result = TLSVersion.forNumber(minTlsVersion_);
                return result == null ? TLSVersion.UNRECOGNIZED : result;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @param value The minTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMinTlsVersion(TLSVersion value) {
                // Null is rejected. The constant's wire number is stored and bit 0x2 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                minTlsVersion_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion min_tls_version = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMinTlsVersion() {
                // Clearing the bit makes buildPartial0 skip the copy, so the result keeps 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                minTlsVersion_ = 0;
                onChanged();
                return this;
            }

            private int maxTlsVersion_ = 0;

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @return The enum numeric value on the wire for maxTlsVersion.
             */
            @Override
            public int getMaxTlsVersionValue() {
                return maxTlsVersion_;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @param value The enum numeric value on the wire for maxTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMaxTlsVersionValue(int value) {
                // Stores any int. There is no check against the minimum version.
                maxTlsVersion_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @return The maxTlsVersion.
             */
            @Override
            public TLSVersion getMaxTlsVersion() {
                // Maps the current number through forNumber, with UNRECOGNIZED for unknown values.
                TLSVersion result = TLSVersion.forNumber(maxTlsVersion_);
                return result == null ? TLSVersion.UNRECOGNIZED : result;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @param value The maxTlsVersion to set.
             * @return This builder for chaining.
             */
            public Builder setMaxTlsVersion(TLSVersion value) {
                // Null is rejected. The constant's number is stored and bit 0x4 set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                maxTlsVersion_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.TLSVersion max_tls_version = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMaxTlsVersion() {
                // Dropping bit 0x4 leaves the result at 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                maxTlsVersion_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts shared and empty. Bit 0x8 tracks whether it has become a private ArrayList.
             */
            private List<Integer> ciphersuites_ = Collections.emptyList();

            private void ensureCiphersuitesIsMutable() {
                // Without bit 0x8 the list may be shared with a built message or be the empty
                // default, so it is copied before the first write.
                if (!((bitField0_ & 0x00000008) != 0)) {
                    ciphersuites_ = new ArrayList<Integer>(ciphersuites_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @return A list containing the ciphersuites.
             */
            @Override
            public List<Ciphersuite> getCiphersuitesList() {
                // A converting view. Unknown numbers appear as UNRECOGNIZED.
                return new Internal.ListAdapter<Integer, Ciphersuite>(ciphersuites_, ciphersuites_converter_);
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @return The count of ciphersuites.
             */
            @Override
            public int getCiphersuitesCount() {
                return ciphersuites_.size();
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param index The index of the element to return.
             * @return The ciphersuites at the given index.
             */
            @Override
            public Ciphersuite getCiphersuites(int index) {
                // Converts one raw entry. An out-of-range index throws.
                return ciphersuites_converter_.convert(ciphersuites_.get(index));
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param index The index to set the value at.
             * @param value The ciphersuites to set.
             * @return This builder for chaining.
             */
            public Builder setCiphersuites(
                int index, Ciphersuite value) {

                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCiphersuitesIsMutable();
                // Stores the constant's number, so the list holds only wire numbers.
                ciphersuites_.set(index, value.getNumber());
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param value The ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addCiphersuites(Ciphersuite value) {

                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCiphersuitesIsMutable();
                // Appends the constant's number at the end of the list.
                ciphersuites_.add(value.getNumber());
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param values The ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addAllCiphersuites(
                Iterable<? extends Ciphersuite> values) {
                ensureCiphersuitesIsMutable();
                // Added one at a time. A null element throws NullPointerException after the
                // earlier ones were added.
                for (Ciphersuite value : values) {
                    ciphersuites_.add(value.getNumber());
                }
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearCiphersuites() {
                // Goes back to the shared empty list and drops bit 0x8.
                ciphersuites_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @return A list containing the enum numeric values on the wire for ciphersuites.
             */
            @Override
            public List<Integer> getCiphersuitesValueList() {
                // Wrapped as unmodifiable, because the builder's list may be its own mutable
                // ArrayList.
                return Collections.unmodifiableList(ciphersuites_);
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param index The index of the value to return.
             * @return The enum numeric value on the wire for ciphersuites at the given index.
             */
            @Override
            public int getCiphersuitesValue(int index) {
                return ciphersuites_.get(index);
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param index The index to set the value at.
             * @param value The enum numeric value on the wire for ciphersuites to set.
             * @return This builder for chaining.
             */
            public Builder setCiphersuitesValue(
                int index, int value) {
                ensureCiphersuitesIsMutable();
                // Stores the raw number unchecked at an existing index.
                ciphersuites_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param value The enum numeric value on the wire for ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addCiphersuitesValue(int value) {
                ensureCiphersuitesIsMutable();
                // Appends a raw number, which may be one Ciphersuite does not define.
                ciphersuites_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated .grpc.gcp.s2a.Ciphersuite ciphersuites = 10;</code>
             *
             * @param values The enum numeric values on the wire for ciphersuites to add.
             * @return This builder for chaining.
             */
            public Builder addAllCiphersuitesValue(
                Iterable<Integer> values) {
                ensureCiphersuitesIsMutable();
                // Unboxes each element, so a null throws NullPointerException part-way through.
                for (int value : values) {
                    ciphersuites_.add(value);
                }
                onChanged();
                return this;
            }

            /**
             * Builder copy of the resumption flag. Bit 0x10 tells whether buildPartial0 copies it.
             */
            private boolean tlsResumptionEnabled_;

            /**
             * <code>bool tls_resumption_enabled = 6;</code>
             *
             * @return The tlsResumptionEnabled.
             */
            @Override
            public boolean getTlsResumptionEnabled() {
                return tlsResumptionEnabled_;
            }

            /**
             * <code>bool tls_resumption_enabled = 6;</code>
             *
             * @param value The tlsResumptionEnabled to set.
             * @return This builder for chaining.
             */
            public Builder setTlsResumptionEnabled(boolean value) {

                // Setting false still sets bit 0x10. The copied value equals the default, so the
                // built message is the same either way.
                tlsResumptionEnabled_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <code>bool tls_resumption_enabled = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTlsResumptionEnabled() {
                // Dropping the bit and resetting to false leaves the result at its default.
                bitField0_ = (bitField0_ & ~0x00000010);
                tlsResumptionEnabled_ = false;
                onChanged();
                return this;
            }

            /**
             * Raw number of the choice. 0 is UNSPECIFIED.
             */
            private int requestClientCertificate_ = 0;

            /**
             * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
             * request_client_certificate = 7;</code>
             *
             * @return The enum numeric value on the wire for requestClientCertificate.
             */
            @Override
            public int getRequestClientCertificateValue() {
                return requestClientCertificate_;
            }

            /**
             * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
             * request_client_certificate = 7;</code>
             *
             * @param value The enum numeric value on the wire for requestClientCertificate to set.
             * @return This builder for chaining.
             */
            public Builder setRequestClientCertificateValue(int value) {
                // Any int is stored unchecked. An undefined number reads back as UNRECOGNIZED.
                requestClientCertificate_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
             * request_client_certificate = 7;</code>
             *
             * @return The requestClientCertificate.
             */
            @Override
            public RequestClientCertificate getRequestClientCertificate() {
                // An unknown number maps to UNRECOGNIZED rather than null.
                RequestClientCertificate result = RequestClientCertificate.forNumber(requestClientCertificate_);
                return result == null ? RequestClientCertificate.UNRECOGNIZED : result;
            }

            /**
             * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
             * request_client_certificate = 7;</code>
             *
             * @param value The requestClientCertificate to set.
             * @return This builder for chaining.
             */
            public Builder setRequestClientCertificate(RequestClientCertificate value) {
                // Null is rejected. Passing UNRECOGNIZED makes getNumber throw
                // IllegalArgumentException; raw numbers go through
                // setRequestClientCertificateValue instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                requestClientCertificate_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration.RequestClientCertificate
             * request_client_certificate = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRequestClientCertificate() {
                // Resets to UNSPECIFIED's number and drops bit 0x20.
                bitField0_ = (bitField0_ & ~0x00000020);
                requestClientCertificate_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds the uint32 value as an int. Bit 0x40 tells whether buildPartial0 copies it.
             */
            private int maxOverheadOfTicketAead_;

            /**
             * <code>uint32 max_overhead_of_ticket_aead = 9;</code>
             *
             * @return The maxOverheadOfTicketAead.
             */
            @Override
            public int getMaxOverheadOfTicketAead() {
                return maxOverheadOfTicketAead_;
            }

            /**
             * <code>uint32 max_overhead_of_ticket_aead = 9;</code>
             *
             * @param value The maxOverheadOfTicketAead to set.
             * @return This builder for chaining.
             */
            public Builder setMaxOverheadOfTicketAead(int value) {

                // Any int is accepted. A negative value stands for a uint32 above 2147483647 and
                // is written as such.
                maxOverheadOfTicketAead_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * <code>uint32 max_overhead_of_ticket_aead = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMaxOverheadOfTicketAead() {
                // Back to 0, which writeTo skips, and bit 0x40 cleared.
                bitField0_ = (bitField0_ & ~0x00000040);
                maxOverheadOfTicketAead_ = 0;
                onChanged();
                return this;
            }

            /**
             * The policy lives in alpnPolicy_ until a nested builder is created. After that,
             * alpnPolicyBuilder_ holds it and alpnPolicy_ is null.
             */
            private AlpnPolicy alpnPolicy_;
            private SingleFieldBuilderV3<
                AlpnPolicy, AlpnPolicy.Builder, AlpnPolicyOrBuilder> alpnPolicyBuilder_;

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             *
             * @return Whether the alpnPolicy field is set.
             */
            @Override
            public boolean hasAlpnPolicy() {
                // Presence comes from builder bit 0x80, not from either holder.
                return ((bitField0_ & 0x00000080) != 0);
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             *
             * @return The alpnPolicy.
             */
            @Override
            public AlpnPolicy getAlpnPolicy() {
                // Without a nested builder, an unset field yields the shared empty policy, never
                // null.
                if (alpnPolicyBuilder_ == null) {
                    return alpnPolicy_ == null ? AlpnPolicy.getDefaultInstance() : alpnPolicy_;
                } else {
                    return alpnPolicyBuilder_.getMessage();
                }
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            public Builder setAlpnPolicy(AlpnPolicy value) {
                // Without a nested builder the value is stored directly after a null check. With
                // one, it replaces the nested builder's message.
                if (alpnPolicyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    alpnPolicy_ = value;
                } else {
                    alpnPolicyBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            public Builder setAlpnPolicy(AlpnPolicy.Builder builderForValue) {
                // The given builder is built at once, so later changes to it do not reach this
                // field.
                if (alpnPolicyBuilder_ == null) {
                    alpnPolicy_ = builderForValue.build();
                } else {
                    alpnPolicyBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            public Builder mergeAlpnPolicy(AlpnPolicy value) {
                // Merges only into a non-default policy that is already present. Otherwise the
                // incoming value is adopted as it is.
                if (alpnPolicyBuilder_ == null) {
                    if (((bitField0_ & 0x00000080) != 0)
                        && alpnPolicy_ != null
                        && alpnPolicy_ != AlpnPolicy.getDefaultInstance()) {
                        // Moves the current value into a nested builder, which also sets bit 0x80,
                        // and merges the new value into it.
                        getAlpnPolicyBuilder().mergeFrom(value);
                    } else {
                        alpnPolicy_ = value;
                    }
                } else {
                    alpnPolicyBuilder_.mergeFrom(value);
                }
                // With the value held directly, the presence bit is set here. The path through
                // getAlpnPolicyBuilder has already set it.
                if (alpnPolicy_ != null) {
                    bitField0_ |= 0x00000080;
                    onChanged();
                }
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            public Builder clearAlpnPolicy() {
                // Clears presence and both holders. The nested builder is disposed so it no longer
                // reports to this builder.
                bitField0_ = (bitField0_ & ~0x00000080);
                alpnPolicy_ = null;
                if (alpnPolicyBuilder_ != null) {
                    alpnPolicyBuilder_.dispose();
                    alpnPolicyBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            public AlpnPolicy.Builder getAlpnPolicyBuilder() {
                // Requesting the nested builder marks the field present, so even an untouched
                // empty policy will be serialized.
                bitField0_ |= 0x00000080;
                onChanged();
                return getAlpnPolicyFieldBuilder().getBuilder();
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            @Override
            public AlpnPolicyOrBuilder getAlpnPolicyOrBuilder() {
                // Uses the nested builder's live view when one exists, which avoids a build.
                if (alpnPolicyBuilder_ != null) {
                    return alpnPolicyBuilder_.getMessageOrBuilder();
                } else {
                    return alpnPolicy_ == null ?
                        AlpnPolicy.getDefaultInstance() : alpnPolicy_;
                }
            }

            /**
             * <code>.grpc.gcp.s2a.AlpnPolicy alpn_policy = 11;</code>
             */
            private SingleFieldBuilderV3<
                AlpnPolicy, AlpnPolicy.Builder, AlpnPolicyOrBuilder>
            getAlpnPolicyFieldBuilder() {
                // Created lazily, seeded with the current value, and attached to this builder as
                // parent.
                if (alpnPolicyBuilder_ == null) {
                    alpnPolicyBuilder_ = new SingleFieldBuilderV3<
                        AlpnPolicy, AlpnPolicy.Builder, AlpnPolicyOrBuilder>(
                        getAlpnPolicy(),
                        getParentForChildren(),
                        isClean());
                    // Ownership has moved into the nested builder. alpnPolicy_ is nulled so there
                    // is a single holder.
                    alpnPolicy_ = null;
                }
                return alpnPolicyBuilder_;
            }
        }

        // @@protoc_insertion_point(builder_scope:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp.ServerTlsConfiguration)

        @SuppressWarnings("serial")
        private static final ServerTlsConfiguration DEFAULT_INSTANCE;

        static {
            // Built once in a static initializer. Identity comparisons against it skip needless
            // merges.
            DEFAULT_INSTANCE = new ServerTlsConfiguration();
        }

        public static ServerTlsConfiguration getDefaultInstance() {
            // The shared empty server configuration. Every field reads as unset.
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless and shared: each parse builds its own Builder.
         */
        private static final Parser<ServerTlsConfiguration> PARSER =
            new AbstractParser<ServerTlsConfiguration>() {
                @Override
                public ServerTlsConfiguration parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                    // Merges the whole input into a fresh builder.
                    Builder builder = newBuilder();
                    try {
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Failures carry whatever was parsed so far, built without the
                        // initialization check.
                        throw e.setUnfinishedMessage(builder.buildPartial());
                    } catch (UninitializedMessageException e) {
                        // Converted so that callers see a single exception type, with the partial
                        // message attached.
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                    } catch (IOException e) {
                        // Other IOExceptions are wrapped to fit the declared type. Stream callers
                        // get them unwrapped by parseWithIOException.
                        throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                    }
                    // No required fields, so buildPartial gives the same result as build.
                    return builder.buildPartial();
                }
            };

        public static Parser<ServerTlsConfiguration> parser() {
            // Public access to the shared parser.
            return PARSER;
        }

        @Override
        public Parser<ServerTlsConfiguration> getParserForType() {
            return PARSER;
        }

        @Override
        public ServerTlsConfiguration getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Records which oneof member is set: 0 none, 1 client, 2 server. tlsConfiguration_ holds the
     * matching message and is ignored when the case is 0.
     */
    private int tlsConfigurationCase_ = 0;
    /**
     * Holds either a ClientTlsConfiguration or a ServerTlsConfiguration, as the case says. Casting
     * it to the other type would fail.
     */
    @SuppressWarnings("serial")
    private Object tlsConfiguration_;

    /**
     * Case 0 means nothing is set. Cases 1 and 2 use the member field numbers.
     */
    public enum TlsConfigurationCase
        implements Internal.EnumLite,
        AbstractMessageLite.InternalOneOfEnum {
        CLIENT_TLS_CONFIGURATION(1),
        SERVER_TLS_CONFIGURATION(2),
        TLSCONFIGURATION_NOT_SET(0);
        private final int value;

        private TlsConfigurationCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TlsConfigurationCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * 0, 1 and 2 map to constants, and any other number gives null.
         */
        public static TlsConfigurationCase forNumber(int value) {
            switch (value) {
                case 1:
                    return CLIENT_TLS_CONFIGURATION;
                case 2:
                    return SERVER_TLS_CONFIGURATION;
                case 0:
                    return TLSCONFIGURATION_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            // Returns the case number. TLSCONFIGURATION_NOT_SET gives 0.
            return this.value;
        }
    }

    @Override
    public TlsConfigurationCase getTlsConfigurationCase() {
        // The stored case is only ever set to 0, 1 or 2 by this file's builder, so the result here
        // is not null.
        return TlsConfigurationCase.forNumber(
            tlsConfigurationCase_);
    }

    public static final int CLIENT_TLS_CONFIGURATION_FIELD_NUMBER = 1;

    /**
     * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
     *
     * @return Whether the clientTlsConfiguration field is set.
     */
    @Override
    public boolean hasClientTlsConfiguration() {
        // True only while the client member is the active one.
        return tlsConfigurationCase_ == 1;
    }

    /**
     * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
     *
     * @return The clientTlsConfiguration.
     */
    @Override
    public ClientTlsConfiguration getClientTlsConfiguration() {
        if (tlsConfigurationCase_ == 1) {
            // The cast holds because case 1 is only set together with a ClientTlsConfiguration
            // value.
            return (ClientTlsConfiguration) tlsConfiguration_;
        }
        // Any other case, including the server case, gives the empty client configuration rather
        // than null.
        return ClientTlsConfiguration.getDefaultInstance();
    }

    /**
     * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
     */
    @Override
    public ClientTlsConfigurationOrBuilder getClientTlsConfigurationOrBuilder() {
        if (tlsConfigurationCase_ == 1) {
            return (ClientTlsConfiguration) tlsConfiguration_;
        }
        // Same fallback as the plain getter. A built message has no nested builder to return.
        return ClientTlsConfiguration.getDefaultInstance();
    }

    public static final int SERVER_TLS_CONFIGURATION_FIELD_NUMBER = 2;

    /**
     * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
     *
     * @return Whether the serverTlsConfiguration field is set.
     */
    @Override
    public boolean hasServerTlsConfiguration() {
        // True only while the server member is active.
        return tlsConfigurationCase_ == 2;
    }

    /**
     * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
     *
     * @return The serverTlsConfiguration.
     */
    @Override
    public ServerTlsConfiguration getServerTlsConfiguration() {
        if (tlsConfigurationCase_ == 2) {
            // Case 2 is always paired with a ServerTlsConfiguration value, so the cast holds.
            return (ServerTlsConfiguration) tlsConfiguration_;
        }
        // Returns the empty server configuration when the server member is not active.
        return ServerTlsConfiguration.getDefaultInstance();
    }

    /**
     * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
     */
    @Override
    public ServerTlsConfigurationOrBuilder getServerTlsConfigurationOrBuilder() {
        if (tlsConfigurationCase_ == 2) {
            return (ServerTlsConfiguration) tlsConfiguration_;
        }
        // Same fallback as getServerTlsConfiguration.
        return ServerTlsConfiguration.getDefaultInstance();
    }

    /**
     * -1 means not yet computed, 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Nothing here is required, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        // At most one member is written, chosen by the case. writeMessage computes the nested
        // message's size for its length prefix.
        if (tlsConfigurationCase_ == 1) {
            output.writeMessage(1, (ClientTlsConfiguration) tlsConfiguration_);
        }
        // A server member is written as field 2 with tag (2 << 3) | 2 = 18.
        if (tlsConfigurationCase_ == 2) {
            output.writeMessage(2, (ServerTlsConfiguration) tlsConfiguration_);
        }
        // Unknown fields go after the member.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size stays valid because the message does not
        // change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Counts the tag, the length prefix and the nested body of the active member only. With
        // case 0 only unknown fields add to the size.
        if (tlsConfigurationCase_ == 1) {
            size += CodedOutputStream.computeMessageSize(1, (ClientTlsConfiguration) tlsConfiguration_);
        }
        if (tlsConfigurationCase_ == 2) {
            size += CodedOutputStream.computeMessageSize(2, (ServerTlsConfiguration) tlsConfiguration_);
        }
        size += getUnknownFields().getSerializedSize();
        // Cached for reuse by writeTo callers and enclosing messages.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut.
        if (obj == this) {
            return true;
        }
        // Other classes go to the base-class comparison over descriptors and field values.
        if (!(obj instanceof GetTlsConfigurationResp)) {
            return super.equals(obj);
        }
        GetTlsConfigurationResp other = (GetTlsConfigurationResp) obj;

        // Messages with different members set are unequal, even if both members are empty. The
        // switch then compares only the active member.
        if (!getTlsConfigurationCase().equals(other.getTlsConfigurationCase())) {
            return false;
        }
        // With case 0 there is no member to compare, so only unknown fields remain.
        switch (tlsConfigurationCase_) {
            case 1:
                if (!getClientTlsConfiguration()
                    .equals(other.getClientTlsConfiguration())) {
                    return false;
                }
                break;
            case 2:
                if (!getServerTlsConfiguration()
                    .equals(other.getServerTlsConfiguration())) {
                    return false;
                }
                break;
            case 0:
            default:
        }
        // Unknown fields take part in equality.
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The descriptor hash separates this type from others with similar content.
        hash = (19 * hash) + getDescriptor().hashCode();
        // Only the active member is hashed, labelled with its field number, so a client and a
        // server member hash differently.
        switch (tlsConfigurationCase_) {
            case 1:
                hash = (37 * hash) + CLIENT_TLS_CONFIGURATION_FIELD_NUMBER;
                hash = (53 * hash) + getClientTlsConfiguration().hashCode();
                break;
            case 2:
                hash = (37 * hash) + SERVER_TLS_CONFIGURATION_FIELD_NUMBER;
                hash = (53 * hash) + getServerTlsConfiguration().hashCode();
                break;
            case 0:
            default:
        }
        // Unknown fields are hashed last, in step with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static GetTlsConfigurationResp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        // Every entry point runs through PARSER. On failure it throws
        // InvalidProtocolBufferException with the partial message attached.
        return PARSER.parseFrom(data);
    }

    public static GetTlsConfigurationResp parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // The registry goes to mergeFrom, which rejects null.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetTlsConfigurationResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetTlsConfigurationResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetTlsConfigurationResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GetTlsConfigurationResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GetTlsConfigurationResp parseFrom(InputStream input)
        throws IOException {
        // Stream errors are unwrapped to a plain IOException.
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static GetTlsConfigurationResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetTlsConfigurationResp parseDelimitedFrom(InputStream input)
        throws IOException {
        // Reads a varint length and then exactly that many bytes. Returns null at a clean end of
        // the stream.
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }

    public static GetTlsConfigurationResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        // Delimited variant with a registry.
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GetTlsConfigurationResp parseFrom(
        CodedInputStream input)
        throws IOException {
        // Reads from the caller's CodedInputStream and advances it.
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }

    public static GetTlsConfigurationResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Fresh builder for code that holds only an instance.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so the oneof begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTlsConfigurationResp prototype) {
        // Copies the prototype's active member into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance gets a plain builder. Any other message merges its member into a
        // new builder.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes upward.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Parser<GetTlsConfigurationResp> parser() {
        // Public access to the shared parser.
        return PARSER;
    }

    @Override
    public Parser<GetTlsConfigurationResp> getParserForType() {
        return PARSER;
    }

    @SuppressWarnings("serial")
    private static final GetTlsConfigurationResp DEFAULT_INSTANCE;

    static {
        // Built once in a static initializer. Merges and toBuilder compare against it by identity.
        DEFAULT_INSTANCE = new GetTlsConfigurationResp();
    }

    public static GetTlsConfigurationResp getDefaultInstance() {
        // The shared empty response with no member set.
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless and shared: each parse uses its own builder.
     */
    private static final Parser<GetTlsConfigurationResp> PARSER =
        new AbstractParser<GetTlsConfigurationResp>() {
            @Override
            public GetTlsConfigurationResp parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                // Merges the whole input into a fresh builder.
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Failures carry the partially parsed response.
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    // Converted to a single exception type, with the partial message attached.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    // Other IOExceptions are wrapped. Stream callers get them unwrapped again.
                    throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
                }
                // No required fields, so buildPartial returns what build would.
                return builder.buildPartial();
            }
        };

    @Override
    public GetTlsConfigurationResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builds the outer message. The active member lives either in tlsConfiguration_ or, once a
     * nested builder has been requested, in clientTlsConfigurationBuilder_ or
     * serverTlsConfigurationBuilder_. tlsConfigurationCase_ tells buildPartialOneofs which one to
     * read.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp)
        GetTlsConfigurationRespOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            // Same descriptor as the message's, reachable from the Builder.
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the reflective accessors on first use.
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GetTlsConfigurationResp.class, Builder.class);
        }

        // Construct using GetTlsConfigurationResp.newBuilder()
        private Builder() {
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent is attached so later changes notify it.
            super(parent);
        }

        @Override
        public Builder clear() {
            // Clears the base-class state first.
            super.clear();
            bitField0_ = 0;
            // Existing nested builders are reset to their default messages instead of being
            // discarded. The case then goes back to 0, so neither is built.
            if (clientTlsConfigurationBuilder_ != null) {
                clientTlsConfigurationBuilder_.clear();
            }
            if (serverTlsConfigurationBuilder_ != null) {
                serverTlsConfigurationBuilder_.clear();
            }
            // Case 0 with a null object means no member is set.
            tlsConfigurationCase_ = 0;
            tlsConfiguration_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return S2AProto.internal_static_grpc_gcp_s2a_GetTlsConfigurationResp_descriptor;
        }

        @Override
        public GetTlsConfigurationResp getDefaultInstanceForType() {
            // The shared empty response.
            return GetTlsConfigurationResp.getDefaultInstance();
        }

        @Override
        public GetTlsConfigurationResp build() {
            // The initialization check always passes, so build returns the buildPartial result.
            GetTlsConfigurationResp result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public GetTlsConfigurationResp buildPartial() {
            // No bit-guarded fields exist here. The oneof is always copied by buildPartialOneofs.
            GetTlsConfigurationResp result = new GetTlsConfigurationResp(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            buildPartialOneofs(result);
            // Marks the builder clean so its next change notifies the parent again.
            onBuilt();
            return result;
        }

        private void buildPartialOneofs(GetTlsConfigurationResp result) {
            // The case and the stored object are copied first.
            result.tlsConfigurationCase_ = tlsConfigurationCase_;
            result.tlsConfiguration_ = this.tlsConfiguration_;
            // If a nested builder exists for the active case, its build result replaces the
            // object, because the object was nulled when that builder took over.
            if (tlsConfigurationCase_ == 1 &&
                clientTlsConfigurationBuilder_ != null) {
                result.tlsConfiguration_ = clientTlsConfigurationBuilder_.build();
            }
            if (tlsConfigurationCase_ == 2 &&
                serverTlsConfigurationBuilder_ != null) {
                result.tlsConfiguration_ = serverTlsConfigurationBuilder_.build();
            }
        }

        private void buildPartial0(GetTlsConfigurationResp result) {
        }

        @Override
        public Builder clone() {
            // The base class makes the copy. The override only narrows the return type.
            return super.clone();
        }

        @Override
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
            // The reflective setters only narrow the return type. The base class does the work
            // through the accessor table.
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
            // Clears a oneof by descriptor through the base class, with the same effect as
            // clearTlsConfiguration for this message's only oneof.
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with those already held.
            return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // The same type takes the typed path. Other Message types merge reflectively and need
            // the same descriptor.
            if (other instanceof GetTlsConfigurationResp) {
                return mergeFrom((GetTlsConfigurationResp) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(GetTlsConfigurationResp other) {
            // Merging the default instance returns at once without onChanged.
            if (other == GetTlsConfigurationResp.getDefaultInstance()) {
                return this;
            }
            // Only the other message's active member is merged. If it differs from this builder's
            // member, it replaces it. For example, when this builder holds a client configuration
            // and the other holds a server one, the result holds only the server one.
            switch (other.getTlsConfigurationCase()) {
                case CLIENT_TLS_CONFIGURATION: {
                    mergeClientTlsConfiguration(other.getClientTlsConfiguration());
                    break;
                }
                case SERVER_TLS_CONFIGURATION: {
                    mergeServerTlsConfiguration(other.getServerTlsConfiguration());
                    break;
                }
                // Nothing to merge. This builder's member stays as it was.
                case TLSCONFIGURATION_NOT_SET: {
                    break;
                }
            }
            // Unknown fields are combined last.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so the builder is always ready.
            return true;
        }

        @Override
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // A null registry is rejected before reading.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of a pushed limit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is (1 << 3) | 2. Reading into the client field builder also sets
                        // the case to 1, so repeated occurrences merge into one client
                        // configuration.
                        case 10: {
                            input.readMessage(
                                getClientTlsConfigurationFieldBuilder().getBuilder(),
                                extensionRegistry);
                            tlsConfigurationCase_ = 1;
                            break;
                        } // case 10
                        // Tag 18 is (2 << 3) | 2. If a client member was read earlier, the server
                        // member takes over the case, so the last member on the wire decides which
                        // one is set.
                        case 18: {
                            input.readMessage(
                                getServerTlsConfigurationFieldBuilder().getBuilder(),
                                extensionRegistry);
                            tlsConfigurationCase_ = 2;
                            break;
                        } // case 18
                        // Unknown tags are kept. An end-group tag makes parseUnknownField return
                        // false and ends parsing.
                        default: {
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Wrapped stream errors come back as a plain IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so the parent learns of partial changes.
                onChanged();
            } // finally
            return this;
        }

        /**
         * 0 means no member. It is set to 1 or 2 by every setter, merge and builder getter for
         * that member.
         */
        private int tlsConfigurationCase_ = 0;

        /**
         * Holds the active member's message while no nested builder owns it. It is null once a
         * nested builder has taken over or the oneof is cleared.
         */
        private Object tlsConfiguration_;

        @Override
        public TlsConfigurationCase
        getTlsConfigurationCase() {
            // Maps the current case number to the enum. Only 0, 1 or 2 are stored, so the result
            // is not null.
            return TlsConfigurationCase.forNumber(
                tlsConfigurationCase_);
        }

        /**
         * Resets only the case and the stored object. Nested builders keep their contents but are
         * ignored while the case is 0.
         */
        public Builder clearTlsConfiguration() {
            tlsConfigurationCase_ = 0;
            tlsConfiguration_ = null;
            onChanged();
            return this;
        }

        private int bitField0_;

        /**
         * Created lazily by getClientTlsConfigurationFieldBuilder. Once it exists, it holds the
         * client member instead of tlsConfiguration_.
         */
        private SingleFieldBuilderV3<
            ClientTlsConfiguration, ClientTlsConfiguration.Builder, ClientTlsConfigurationOrBuilder> clientTlsConfigurationBuilder_;

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         *
         * @return Whether the clientTlsConfiguration field is set.
         */
        @Override
        public boolean hasClientTlsConfiguration() {
            // True only while the client member is active.
            return tlsConfigurationCase_ == 1;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         *
         * @return The clientTlsConfiguration.
         */
        @Override
        public ClientTlsConfiguration getClientTlsConfiguration() {
            // Reads from whichever holder is active. When the case is not 1, the empty default is
            // returned even if a client field builder still holds data.
            if (clientTlsConfigurationBuilder_ == null) {
                if (tlsConfigurationCase_ == 1) {
                    return (ClientTlsConfiguration) tlsConfiguration_;
                }
                return ClientTlsConfiguration.getDefaultInstance();
            } else {
                if (tlsConfigurationCase_ == 1) {
                    return clientTlsConfigurationBuilder_.getMessage();
                }
                return ClientTlsConfiguration.getDefaultInstance();
            }
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        public Builder setClientTlsConfiguration(ClientTlsConfiguration value) {
            // Sets the case to 1 whatever the previous member was, so setting the client
            // configuration discards a server one.
            if (clientTlsConfigurationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tlsConfiguration_ = value;
                onChanged();
            } else {
                // The nested builder's setMessage checks for null and notifies this builder.
                clientTlsConfigurationBuilder_.setMessage(value);
            }
            tlsConfigurationCase_ = 1;
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        public Builder setClientTlsConfiguration(
            ClientTlsConfiguration.Builder builderForValue) {
            if (clientTlsConfigurationBuilder_ == null) {
                // The passed builder is built immediately, so later changes to it have no effect
                // here.
                tlsConfiguration_ = builderForValue.build();
                onChanged();
            } else {
                clientTlsConfigurationBuilder_.setMessage(builderForValue.build());
            }
            tlsConfigurationCase_ = 1;
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        public Builder mergeClientTlsConfiguration(ClientTlsConfiguration value) {
            // Merges only when a non-default client configuration is already active. Otherwise the
            // value simply becomes the member.
            if (clientTlsConfigurationBuilder_ == null) {
                if (tlsConfigurationCase_ == 1 &&
                    tlsConfiguration_ != ClientTlsConfiguration.getDefaultInstance()) {
                    // The merge goes through newBuilder, mergeFrom and buildPartial, so the stored
                    // message is replaced by a new one rather than changed.
                    tlsConfiguration_ = ClientTlsConfiguration.newBuilder((ClientTlsConfiguration) tlsConfiguration_)
                        .mergeFrom(value).buildPartial();
                } else {
                    tlsConfiguration_ = value;
                }
                onChanged();
            } else {
                // With a nested builder: merge into it if the client member is active, or replace
                // its message if another member was active.
                if (tlsConfigurationCase_ == 1) {
                    clientTlsConfigurationBuilder_.mergeFrom(value);
                } else {
                    clientTlsConfigurationBuilder_.setMessage(value);
                }
            }
            // The client member is active afterwards in every path.
            tlsConfigurationCase_ = 1;
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        public Builder clearClientTlsConfiguration() {
            // Clearing does nothing to the case when the server member is active, so the server
            // member survives.
            if (clientTlsConfigurationBuilder_ == null) {
                if (tlsConfigurationCase_ == 1) {
                    tlsConfigurationCase_ = 0;
                    tlsConfiguration_ = null;
                    onChanged();
                }
            } else {
                // With a nested builder, the case resets only if the client member was active, but
                // the nested builder is emptied in every case.
                if (tlsConfigurationCase_ == 1) {
                    tlsConfigurationCase_ = 0;
                    tlsConfiguration_ = null;
                }
                clientTlsConfigurationBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        public ClientTlsConfiguration.Builder getClientTlsConfigurationBuilder() {
            // Returns the nested builder and, as a side effect, makes the client member active,
            // even if the caller only reads from it.
            return getClientTlsConfigurationFieldBuilder().getBuilder();
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        @Override
        public ClientTlsConfigurationOrBuilder
        getClientTlsConfigurationOrBuilder() {
            // Uses the nested builder's live view when the client member is active and such a
            // builder exists.
            if ((tlsConfigurationCase_ == 1) &&
                (clientTlsConfigurationBuilder_ != null)) {
                return clientTlsConfigurationBuilder_.getMessageOrBuilder();
            } else {
                if (tlsConfigurationCase_ == 1) {
                    // Otherwise returns the stored client message, or the empty default when
                    // another member is active.
                    return (ClientTlsConfiguration) tlsConfiguration_;
                }
                return ClientTlsConfiguration.getDefaultInstance();
            }
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ClientTlsConfiguration client_tls_configuration = 1;</code>
         */
        private SingleFieldBuilderV3<
            ClientTlsConfiguration, ClientTlsConfiguration.Builder, ClientTlsConfigurationOrBuilder>
        getClientTlsConfigurationFieldBuilder() {
            // Seeded with the current client member, or with the empty default if another member
            // was active, which drops that member's stored object.
            if (clientTlsConfigurationBuilder_ == null) {
                if (!(tlsConfigurationCase_ == 1)) {
                    tlsConfiguration_ = ClientTlsConfiguration.getDefaultInstance();
                }
                clientTlsConfigurationBuilder_ = new SingleFieldBuilderV3<
                    ClientTlsConfiguration, ClientTlsConfiguration.Builder, ClientTlsConfigurationOrBuilder>(
                    (ClientTlsConfiguration) tlsConfiguration_,
                    getParentForChildren(),
                    isClean());
                // The nested builder now owns the value, so the stored object is nulled.
                tlsConfiguration_ = null;
            }
            // The case is set to 1 and onChanged fires on every call, even when the builder
            // already existed.
            tlsConfigurationCase_ = 1;
            onChanged();
            return clientTlsConfigurationBuilder_;
        }

        /**
         * Created lazily by getServerTlsConfigurationFieldBuilder, after which it holds the server
         * member.
         */
        private SingleFieldBuilderV3<
            ServerTlsConfiguration, ServerTlsConfiguration.Builder, ServerTlsConfigurationOrBuilder> serverTlsConfigurationBuilder_;

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         *
         * @return Whether the serverTlsConfiguration field is set.
         */
        @Override
        public boolean hasServerTlsConfiguration() {
            // True only while the server member is active.
            return tlsConfigurationCase_ == 2;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         *
         * @return The serverTlsConfiguration.
         */
        @Override
        public ServerTlsConfiguration getServerTlsConfiguration() {
            // Reads from the active holder. Another case gives the empty default even if a server
            // field builder still holds data.
            if (serverTlsConfigurationBuilder_ == null) {
                if (tlsConfigurationCase_ == 2) {
                    return (ServerTlsConfiguration) tlsConfiguration_;
                }
                return ServerTlsConfiguration.getDefaultInstance();
            } else {
                if (tlsConfigurationCase_ == 2) {
                    return serverTlsConfigurationBuilder_.getMessage();
                }
                return ServerTlsConfiguration.getDefaultInstance();
            }
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        public Builder setServerTlsConfiguration(ServerTlsConfiguration value) {
            // Sets the case to 2, which discards any client member.
            if (serverTlsConfigurationBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tlsConfiguration_ = value;
                onChanged();
            } else {
                // The nested builder checks for null and notifies this builder.
                serverTlsConfigurationBuilder_.setMessage(value);
            }
            tlsConfigurationCase_ = 2;
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        public Builder setServerTlsConfiguration(
            ServerTlsConfiguration.Builder builderForValue) {
            if (serverTlsConfigurationBuilder_ == null) {
                // Built immediately. Later changes to the passed builder are not seen.
                tlsConfiguration_ = builderForValue.build();
                onChanged();
            } else {
                serverTlsConfigurationBuilder_.setMessage(builderForValue.build());
            }
            tlsConfigurationCase_ = 2;
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        public Builder mergeServerTlsConfiguration(ServerTlsConfiguration value) {
            // Merges only into an active, non-default server configuration. Otherwise the value
            // becomes the member.
            if (serverTlsConfigurationBuilder_ == null) {
                if (tlsConfigurationCase_ == 2 &&
                    tlsConfiguration_ != ServerTlsConfiguration.getDefaultInstance()) {
                    // Builds a new merged message and replaces the stored one. The old message is
                    // left unchanged.
                    tlsConfiguration_ = ServerTlsConfiguration.newBuilder((ServerTlsConfiguration) tlsConfiguration_)
                        .mergeFrom(value).buildPartial();
                } else {
                    tlsConfiguration_ = value;
                }
                onChanged();
            } else {
                // With a nested builder: merge if the server member is active, or replace its
                // message otherwise.
                if (tlsConfigurationCase_ == 2) {
                    serverTlsConfigurationBuilder_.mergeFrom(value);
                } else {
                    serverTlsConfigurationBuilder_.setMessage(value);
                }
            }
            // The server member is active afterwards in every path.
            tlsConfigurationCase_ = 2;
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        public Builder clearServerTlsConfiguration() {
            // Leaves the case alone when the client member is active.
            if (serverTlsConfigurationBuilder_ == null) {
                if (tlsConfigurationCase_ == 2) {
                    tlsConfigurationCase_ = 0;
                    tlsConfiguration_ = null;
                    onChanged();
                }
            } else {
                // With a nested builder, the case resets only if the server member was active. The
                // builder itself is emptied either way.
                if (tlsConfigurationCase_ == 2) {
                    tlsConfigurationCase_ = 0;
                    tlsConfiguration_ = null;
                }
                serverTlsConfigurationBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        public ServerTlsConfiguration.Builder getServerTlsConfigurationBuilder() {
            // Makes the server member active as a side effect, even if the caller only reads.
            return getServerTlsConfigurationFieldBuilder().getBuilder();
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        @Override
        public ServerTlsConfigurationOrBuilder
        getServerTlsConfigurationOrBuilder() {
            // The live view of the nested builder is used when the server member is active and the
            // builder exists.
            if ((tlsConfigurationCase_ == 2) &&
                (serverTlsConfigurationBuilder_ != null)) {
                return serverTlsConfigurationBuilder_.getMessageOrBuilder();
            } else {
                if (tlsConfigurationCase_ == 2) {
                    // Otherwise returns the stored server message, or the empty default when
                    // another member is active.
                    return (ServerTlsConfiguration) tlsConfiguration_;
                }
                return ServerTlsConfiguration.getDefaultInstance();
            }
        }

        /**
         * <code>.grpc.gcp.s2a.GetTlsConfigurationResp.ServerTlsConfiguration server_tls_configuration = 2;</code>
         */
        private SingleFieldBuilderV3<
            ServerTlsConfiguration, ServerTlsConfiguration.Builder, ServerTlsConfigurationOrBuilder>
        getServerTlsConfigurationFieldBuilder() {
            // Seeded with the current server member, or with the empty default if another member
            // was active, which drops that member's stored object.
            if (serverTlsConfigurationBuilder_ == null) {
                if (!(tlsConfigurationCase_ == 2)) {
                    tlsConfiguration_ = ServerTlsConfiguration.getDefaultInstance();
                }
                serverTlsConfigurationBuilder_ = new SingleFieldBuilderV3<
                    ServerTlsConfiguration, ServerTlsConfiguration.Builder, ServerTlsConfigurationOrBuilder>(
                    (ServerTlsConfiguration) tlsConfiguration_,
                    getParentForChildren(),
                    isClean());
                // Ownership moves to the nested builder, so the stored object is nulled.
                tlsConfiguration_ = null;
            }
            // The case is set to 2 and onChanged fires on every call, even when the builder
            // already existed.
            tlsConfigurationCase_ = 2;
            onChanged();
            return serverTlsConfigurationBuilder_;
        }
    }

    // @@protoc_insertion_point(class_scope:io.grpc.s2a.internal.handshaker.GetTlsConfigurationResp)
}
