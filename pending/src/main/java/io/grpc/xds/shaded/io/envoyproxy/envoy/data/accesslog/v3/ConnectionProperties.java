/*
 * Immutable protobuf message holding two unsigned 64-bit counters, received bytes and sent bytes,
 * plus any unknown fields, with a mutable Builder that produces it. Every parse entry point goes
 * through PARSER, which fills a new Builder by reading tags and returns buildPartial, attaching
 * the partial message to any error. The Builder records which counters were set in bitField0_ and
 * copies only those into the message. Serialization and size skip counters equal to zero, and size
 * and hash are cached on the instance after the first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Defines fields for a connection
 * </pre>
 * <p>
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ConnectionProperties}
 */
public final class ConnectionProperties
        extends GeneratedMessageV3
        implements ConnectionPropertiesOrBuilder {
    /**
     * Field numbers 1 and 2 give the wire tags 8 and 16 matched in Builder.mergeFrom: the number
     * shifted left three bits, with varint wire type 0.
     */
    public static final int RECEIVED_BYTES_FIELD_NUMBER = 1;
    public static final int SENT_BYTES_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message; toBuilder and Builder.mergeFrom recognize it by identity and skip
     * copying.
     */
    private static final ConnectionProperties DEFAULT_INSTANCE;
    private static final Parser<ConnectionProperties>
            PARSER = new AbstractParser<ConnectionProperties>() {
        @Override
        public ConnectionProperties parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Reported as InvalidProtocolBufferException so every failure reaches callers as
                // one exception type with the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way so the partial message is not lost.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        }
    };

    static {
        DEFAULT_INSTANCE = new ConnectionProperties();
    }

    /**
     * Unsigned values live in signed longs: a count above Long.MAX_VALUE reads back negative,
     * while equality and hashing compare the raw bits.
     */
    private long receivedBytes_;
    private long sentBytes_;
    /**
     * Cached result of isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    private ConnectionProperties() {
    }

    private ConnectionProperties(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static ConnectionProperties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return AccesslogProto.internal_static_envoy_data_accesslog_v3_ConnectionProperties_descriptor;
    }

    public static ConnectionProperties.Builder newBuilder() {
        // The default instance's toBuilder skips the merge, so this yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ConnectionProperties.Builder newBuilder(final ConnectionProperties prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ConnectionProperties parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(
                        PARSER,
                        input);
    }

    public static ConnectionProperties parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(
                PARSER,
                input,
                extensionRegistry);
    }

    /**
     * Unlike parsePartialFrom, the parseFrom overloads also check isInitialized, which always
     * passes for this message.
     */
    public static ConnectionProperties parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConnectionProperties parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConnectionProperties parseFrom(final InputStream input)
            throws IOException {
        // InputStream and CodedInputStream variants hand the underlying IOException back to the
        // caller instead of leaving it wrapped.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ConnectionProperties parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER,
                input,
                extensionRegistry);
    }

    public static ConnectionProperties parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ConnectionProperties parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(
                PARSER,
                input,
                extensionRegistry);
    }

    public static ConnectionProperties parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConnectionProperties parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ConnectionProperties parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ConnectionProperties parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<ConnectionProperties> parser() {
        return PARSER;
    }

    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        // The check has nothing that can fail, so the first call stores 1 and later calls answer
        // from the cache.
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // Zero is the proto3 default and is left off the wire; with both counters zero and no
        // unknown fields the message serializes to no bytes.
        if (receivedBytes_ != 0L) {
            // Writes tag byte 8 then a varint, e.g. 300 becomes two varint bytes, three bytes in
            // all.
            output.writeUInt64(1, receivedBytes_);
        }
        if (sentBytes_ != 0L) {
            output.writeUInt64(2, sentBytes_);
        }
        // Unknown fields are written back out, so data from newer schemas survives a parse and
        // reserialize round trip.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not yet computed; caching is possible because the instance never changes after
        // build.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (receivedBytes_ != 0L) {
            // Must match writeTo field for field, e.g. receivedBytes 300 adds 1 tag byte plus 2
            // varint bytes, giving 3.
            size += CodedOutputStream.computeUInt64Size(1, receivedBytes_);
        }
        if (sentBytes_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(2, sentBytes_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionProperties)) {
            // Objects of other classes are left to the superclass comparison.
            return super.equals(obj);
        }
        ConnectionProperties other = (ConnectionProperties) obj;

        // Compares values only, so a counter explicitly set to 0 equals one never set.
        if (getReceivedBytes()
                != other.getReceivedBytes()) {
            return false;
        }
        if (getSentBytes()
                != other.getSentBytes()) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that happens to come out as 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number with its value, so hashing agrees with
        // equals on zero versus unset counters.
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + RECEIVED_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getReceivedBytes());
        hash = (37 * hash) + SENT_BYTES_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSentBytes());
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public ConnectionProperties.Builder toBuilder() {
        // The default instance gets a fresh empty Builder without a merge pass.
        return this == DEFAULT_INSTANCE
                ? new ConnectionProperties.Builder() : new ConnectionProperties.Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes made through this builder, for use when it is nested
        // inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    public ConnectionProperties.Builder newBuilderForType() {
        return newBuilder();
    }

    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Lets the reflection machinery create an empty instance.
        return new ConnectionProperties();
    }

    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the accessor table to this class and its Builder the first time it is needed.
        return AccesslogProto.internal_static_envoy_data_accesslog_v3_ConnectionProperties_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ConnectionProperties.class, ConnectionProperties.Builder.class);
    }

    public long getReceivedBytes() {
        return receivedBytes_;
    }

    public long getSentBytes() {
        return sentBytes_;
    }

    public ConnectionProperties getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Parser<ConnectionProperties> getParserForType() {
        return PARSER;
    }

    /**
     * <pre>
     * Defines fields for a connection
     * </pre>
     * <p>
     * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ConnectionProperties}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            ConnectionPropertiesOrBuilder {
        /**
         * Bit 0x1 marks receivedBytes_ as set and bit 0x2 marks sentBytes_; buildPartial copies
         * only marked fields.
         */
        private int bitField0_;
        private long receivedBytes_;
        private long sentBytes_;

        // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.data.accesslog.v3.ConnectionProperties.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AccesslogProto.internal_static_envoy_data_accesslog_v3_ConnectionProperties_descriptor;
        }

        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AccesslogProto.internal_static_envoy_data_accesslog_v3_ConnectionProperties_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ConnectionProperties.class, Builder.class);
        }

        @Override
        public Builder clear() {
            super.clear();
            // Clearing the bits as well as the values makes buildPartial copy nothing afterwards.
            bitField0_ = 0;
            receivedBytes_ = 0L;
            sentBytes_ = 0L;
            return this;
        }

        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return AccesslogProto.internal_static_envoy_data_accesslog_v3_ConnectionProperties_descriptor;
        }

        public ConnectionProperties getDefaultInstanceForType() {
            return ConnectionProperties.getDefaultInstance();
        }

        public ConnectionProperties build() {
            // Builds without checks first, then throws if the result is not initialized; here that
            // check always passes.
            ConnectionProperties result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ConnectionProperties buildPartial() {
            // The base constructor takes the builder's unknown fields; counters are copied only
            // when some bit is set, otherwise the message keeps its zero defaults.
            ConnectionProperties result = new ConnectionProperties(this);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            // Lets a parent builder know this builder's state has been built.
            onBuilt();
            return result;
        }

        private void buildPartial0(
                ConnectionProperties result) {
            int from_bitField0_ = bitField0_;
            // E.g. bitField0_ of 0x2 copies only sentBytes_, leaving receivedBytes_ at 0.
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.receivedBytes_ = receivedBytes_;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.sentBytes_ = sentBytes_;
            }
        }

        public Builder clone() {
            return super.clone();
        }

        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder mergeFrom(Message other) {
            // Same type takes the direct field path; any other message goes through the
            // reflection-based merge.
            if (other instanceof ConnectionProperties) {
                return mergeFrom((ConnectionProperties) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(ConnectionProperties other) {
            // The default instance has nothing to contribute, so the merge is skipped.
            if (other == ConnectionProperties.getDefaultInstance()) {
                return this;
            }
            // Zero counters in other are not copied, so merging never resets a nonzero value:
            // merging sentBytes 0 into a builder holding 5 keeps 5.
            if (other.getReceivedBytes() != 0L) {
                setReceivedBytes(other.getReceivedBytes());
            }
            if (other.getSentBytes() != 0L) {
                setSentBytes(other.getSentBytes());
            }
            // Unknown fields from other are added to the ones already held.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // A null registry is rejected before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // in the input wins.
                            receivedBytes_ = input.readUInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 8
                        case 16: {
                            sentBytes_ = input.readUInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 16
                        default: {
                            // Other tags, including fields 1 or 2 sent with a different wire type,
                            // are kept as unknown fields; a false result means an end-group tag,
                            // which closes this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Rethrows the underlying IOException if the parse error wraps one, otherwise the
                // parse error itself.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, since fields may already have been partly
                // overwritten.
                onChanged();
            } // finally
            return this;
        }

        public long getReceivedBytes() {
            return receivedBytes_;
        }

        public Builder setReceivedBytes(long value) {

            // Any value, including 0, marks the field set: a set 0 is copied into the message but
            // is still omitted by writeTo.
            receivedBytes_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        public Builder clearReceivedBytes() {
            // Clears the bit too, so buildPartial leaves the message's field at its default.
            bitField0_ = (bitField0_ & ~0x00000001);
            receivedBytes_ = 0L;
            onChanged();
            return this;
        }

        public long getSentBytes() {
            return sentBytes_;
        }

        public Builder setSentBytes(long value) {

            sentBytes_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        public Builder clearSentBytes() {
            // Clears the bit too, so buildPartial leaves the message's field at its default.
            bitField0_ = (bitField0_ & ~0x00000002);
            sentBytes_ = 0L;
            onChanged();
            return this;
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
    }
}
