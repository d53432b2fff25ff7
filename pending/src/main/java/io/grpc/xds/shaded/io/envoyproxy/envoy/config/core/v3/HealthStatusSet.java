/*
 * Holds a repeated enum field of health statuses, stored as raw Integer wire numbers, in an
 * immutable message and a mutable Builder. Reads convert each number to HealthStatus through
 * statuses_converter_, which maps unknown numbers to UNRECOGNIZED while the raw value stays
 * readable through the *Value accessors. Input bytes go through PARSER into Builder.mergeFrom,
 * which accepts both packed and unpacked encodings, and buildPartial hands the builder's list to
 * the new message. writeTo emits only the packed form and relies on getSerializedSize having
 * filled statusesMemoizedSerializedSize first. The builder shares lists copy-on-write, with bit 0
 * of bitField0_ marking a list it owns and may mutate.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import util.HashCombiner;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet}
 */
public final class HealthStatusSet extends GeneratedMessageV3
        implements
        HealthStatusSetOrBuilder {

    /**
     * Shared by the message and its Builder to turn a stored wire number into an enum constant;
     * forNumber returns null for a number this enum does not define.
     */
    private static final Internal.ListAdapter.Converter<Integer, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus> statuses_converter_ =
    new Internal.ListAdapter.Converter<
            Integer, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus>() {
        @Override
        public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus convert(Integer from) {
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus result = io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus.forNumber(from);
            // Unknown numbers become UNRECOGNIZED rather than null, so getStatuses and the list
            // adapter never yield null; for example a stored 99 reads as UNRECOGNIZED while
            // getStatusesValue still returns 99.
            return result == null ? io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus.UNRECOGNIZED : result;
        }
    };
    // Use HealthStatusSet.newBuilder() to construct.
    private HealthStatusSet(GeneratedMessageV3.Builder<?> builder) {
        // The builder's state is taken over by buildPartial, which sets statuses_ right after this
        // constructor returns.
        super(builder);
    }
    private HealthStatusSet() {
        // Only the default instance and newInstance use this constructor, so an empty message
        // starts with the shared immutable empty list.
        statuses_ =
        Collections.emptyList();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return HealthCheckProto.internal_static_envoy_config_core_v3_HealthStatusSet_descriptor;
    }

    public static HealthStatusSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflection-based field access for both the message and Builder classes to the
        // descriptor's field table.
        return HealthCheckProto.internal_static_envoy_config_core_v3_HealthStatusSet_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HealthStatusSet.class, Builder.class);
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new HealthStatusSet();
    }

    /**
     * Protobuf field number of statuses; with wire type 2 it gives tag (1 << 3) | 2 = 10 for the
     * packed form, and with wire type 0 it gives tag 8.
     */
    public static final int STATUSES_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Byte length of the packed payload, excluding tag and length prefix; getSerializedSize sets
     * it and writeTo reads it.
     */
    private int statusesMemoizedSerializedSize;
    /**
     * Raw enum numbers in order, duplicates kept; set by buildPartial and not changed afterwards
     * by this class.
     */
    private List<Integer> statuses_;

    @Override
    public List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus> getStatusesList() {
        // Returns a fresh view each call that converts elements on access; it holds no copy, so it
        // reflects statuses_ as stored.
        return new Internal.ListAdapter<
                Integer, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus>(statuses_, statuses_converter_);
    }

    @Override
    public int getStatusesCount() {
        return statuses_.size();
    }

    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus getStatuses(int index) {
        // An out-of-range index throws from List.get before conversion.
        return statuses_converter_.convert(statuses_.get(index));
    }

    @Override
    public List<Integer> getStatusesValueList() {
        // Hands out the stored list itself, unlike the Builder's version, which wraps it in an
        // unmodifiable view.
        return statuses_;
    }

    @Override
    public int getStatusesValue(int index) {
        return statuses_.get(index).intValue();
    }

    /**
     * Cache of the initialization check: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // Reads the cache once into a local so both checks see the same value.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // With no required fields to check, the first call records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it fills statusesMemoizedSerializedSize, which the length
        // prefix below needs; without it a fresh message would write a length of 0.
        getSerializedSize();
        if (getStatusesList().size() > 0) {
            // Writes tag 10, field 1 with length-delimited wire type, so the statuses go out
            // packed; an empty list writes no tag, no length and no elements.
            output.writeUInt32NoTag(10);
            // Length prefix in bytes, not element count; for [1, 2] it is 2, and for [-1] it is 10
            // because a negative enum is encoded as a sign-extended 64-bit varint.
            output.writeUInt32NoTag(statusesMemoizedSerializedSize);
        }
        // Each element is written as a bare varint with no per-element tag, which is what the
        // packed form requires.
        for (int i = 0; i < statuses_.size(); i++) {
            output.writeEnumNoTag(statuses_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed; the message never changes after building, so the
        // cached total stays valid.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        {
            int dataSize = 0;
            // Sums the varint width of each number; for [1, 2] this gives dataSize 2, and each
            // negative number adds 10.
            for (int i = 0; i < statuses_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeEnumSizeNoTag(statuses_.get(i));
            }
            size += dataSize;
            // Adds one byte for tag 10 plus the width of the length varint only when the list is
            // non-empty; for [1, 2] the total is 2 + 1 + 1 = 4 before unknown fields.
            if (!getStatusesList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeUInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty, where it is 0, so writeTo never reads a stale
            // value.
            statusesMemoizedSerializedSize = dataSize;
        }
        // Unknown fields kept from parsing are counted and, in writeTo, written back after the
        // statuses.
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet)) {
            // Objects of another type are compared by the superclass's generic equality.
            return super.equals(obj);
        }
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet other = (io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet) obj;

        // Compares raw numbers in order, so two unknown numbers that both read as UNRECOGNIZED are
        // still unequal when they differ.
        if (!statuses_.equals(other.statuses_)) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; the result is cached because the message does not change
        // after building.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field adds to the hash only when non-empty, matching equals, which treats an empty
        // list as equal to any other empty list.
        if (getStatusesCount() > 0) {
            hash = HashCombiner.combine(hash, 37, STATUSES_FIELD_NUMBER, 53) + statuses_.hashCode();
        }
        // Unknown fields are folded in last, so messages that differ only in unknown fields
        // usually hash differently, in step with equals.
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
        // on malformed input.
        return PARSER.parseFrom(data);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException so that I/O failures reach the caller
        // as IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseDelimitedFrom(InputStream input)
            throws IOException {
        // Delimited parsing reads a varint length prefix and then exactly that many bytes, so
        // several messages can be read from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder() takes the branch that returns a plain new Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet prototype) {
        // Starts empty and then merges the prototype, so the builder begins with the prototype's
        // statuses and unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder tied to a parent notifies that parent through onChanged when it is modified.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
                    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSetOrBuilder {
        /**
         * Bit 0 set means statuses_ is a private ArrayList this builder may mutate; clear means
         * the list may be shared or immutable and must be copied first.
         */
        private int bitField0_;

        /**
         * Starts as the shared empty list with bit 0 clear, so the first add copies it into an
         * ArrayList.
         */
        private List<Integer> statuses_ =
        Collections.emptyList();

        public static final Descriptors.Descriptor
        getDescriptor() {
            return HealthCheckProto.internal_static_envoy_config_core_v3_HealthStatusSet_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return HealthCheckProto.internal_static_envoy_config_core_v3_HealthStatusSet_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet.class, Builder.class);
        }

        // Construct using HealthStatusSet.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }
        @Override
        public Builder clear() {
            super.clear();
            // Resetting bitField0_ makes the next mutation copy the list rather than alter one a
            // built message may still hold.
            bitField0_ = 0;
            statuses_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return HealthCheckProto.internal_static_envoy_config_core_v3_HealthStatusSet_descriptor;
        }

        @Override
        public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet getDefaultInstanceForType() {
            return io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet.getDefaultInstance();
        }

        @Override
        public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet build() {
            // isInitialized always returns true here, so build only throws if that changes.
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet buildPartial() {
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet result = new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet(this);
            // Transfers the list before the bitField0_ check below, since
            // buildPartialRepeatedFields clears bit 0 and statuses need no bit to be copied.
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet result) {
            // When the builder owns its list, the list is wrapped read-only and bit 0 is cleared,
            // so the built message and builder share it and any later builder change copies it
            // first.
            if (((bitField0_ & 0x00000001) != 0)) {
                statuses_ = Collections.unmodifiableList(statuses_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            // Without bit 0 the list is already shared or immutable, for example the empty list or
            // another message's list taken in mergeFrom, and is handed over as it is.
            result.statuses_ = statuses_;
        }

        /**
         * Statuses are handled in buildPartialRepeatedFields, so there is nothing to copy here.
         */
        private void buildPartial0(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet result) {
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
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
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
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
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet) {
                return mergeFrom((io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet other) {
            // Merging the default instance changes nothing, and the check skips even the
            // unknown-field merge.
            if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet.getDefaultInstance()) {
                return this;
            }
            if (!other.statuses_.isEmpty()) {
                // If this builder has no statuses, it borrows the other message's list without
                // copying and clears bit 0 so a later mutation copies it first.
                if (statuses_.isEmpty()) {
                    statuses_ = other.statuses_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise the other list is appended after the existing ones; for [1] merged
                    // with [2, 3] the result is [1, 2, 3], duplicates kept.
                    ensureStatusesIsMutable();
                    statuses_.addAll(other.statuses_);
                }
                onChanged();
            }
            // Unknown fields are merged even when the other message has no statuses.
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry is checked up front so a null fails before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input has ended, which stops the loop.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is one unpacked element with varint wire type; the number is kept
                        // even if the enum does not define it.
                        case 8: {
                            int rawValue = input.readEnum();
                            ensureStatusesIsMutable();
                            statuses_.add(rawValue);
                            break;
                        } // case 8
                        // Tag 10 is the packed form: a byte length, then that many bytes of
                        // varints. For bytes 0A 02 01 02, the length is 2, then 1 and 2 are read
                        // until no bytes remain before the limit.
                        case 10: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while(input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                ensureStatusesIsMutable();
                                statuses_.add(rawValue);
                            }
                            // Restores the enclosing limit so later fields are read against the
                            // whole input again.
                            input.popLimit(oldLimit);
                            break;
                        } // case 10
                        default: {
                            // Unknown tags are stored in the unknown-field set; false means an
                            // end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwraps an I/O failure that was carried inside the protobuf exception so callers
                // see the original IOException.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so the parent is told of any elements already added.
                onChanged();
            } // finally
            return this;
        }
        private void ensureStatusesIsMutable() {
            // Copies into a new ArrayList only while bit 0 is clear, so a list shared with a built
            // message or another message is never mutated.
            if (!((bitField0_ & 0x00000001) != 0)) {
                statuses_ = new ArrayList<Integer>(statuses_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @return A list containing the statuses.
         */
        @Override
        public List<io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus> getStatusesList() {
            return new Internal.ListAdapter<
                    Integer, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus>(statuses_, statuses_converter_);
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @return The count of statuses.
         */
        @Override
        public int getStatusesCount() {
            return statuses_.size();
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param index The index of the element to return.
         * @return The statuses at the given index.
         */
        @Override
        public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus getStatuses(int index) {
            return statuses_converter_.convert(statuses_.get(index));
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param index The index to set the value at.
         * @param value The statuses to set.
         * @return This builder for chaining.
         */
        public Builder setStatuses(
                int index, io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus value) {
            // The null check comes before ensureStatusesIsMutable, so a rejected call leaves the
            // list as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStatusesIsMutable();
            statuses_.set(index, value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param value The statuses to add.
         * @return This builder for chaining.
         */
        public Builder addStatuses(io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStatusesIsMutable();
            statuses_.add(value.getNumber());
            onChanged();
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param values The statuses to add.
         * @return This builder for chaining.
         */
        public Builder addAllStatuses(
                Iterable<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus> values) {
            ensureStatusesIsMutable();
            for (io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus value : values) {
                // Elements are added one at a time, so a null element throws NullPointerException
                // from getNumber after the earlier ones have been added.
                statuses_.add(value.getNumber());
            }
            onChanged();
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatuses() {
            statuses_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @return A list containing the enum numeric values on the wire for statuses.
         */
        @Override
        public List<Integer>
        getStatusesValueList() {
            // Returns a read-only view of the live list, so later builder changes show through it.
            return Collections.unmodifiableList(statuses_);
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of statuses at the given index.
         */
        @Override
        public int getStatusesValue(int index) {
            return statuses_.get(index).intValue();
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param index The index to set the value at.
         * @param value The enum numeric value on the wire for statuses to set.
         * @return This builder for chaining.
         */
        public Builder setStatusesValue(
                int index, int value) {
            ensureStatusesIsMutable();
            // Any int is accepted, including numbers the enum does not define, which read back as
            // UNRECOGNIZED through getStatuses.
            statuses_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param value The enum numeric value on the wire for statuses to add.
         * @return This builder for chaining.
         */
        public Builder addStatusesValue(int value) {
            ensureStatusesIsMutable();
            statuses_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.HealthStatus statuses = 1;</code>
         * @param values The enum numeric values on the wire for statuses to add.
         * @return This builder for chaining.
         */
        public Builder addAllStatusesValue(
                Iterable<Integer> values) {
            ensureStatusesIsMutable();
            for (int value : values) {
                statuses_.add(value);
            }
            onChanged();
            return this;
        }
    }

    /**
     * Set in the static block below, before PARSER is initialized, so newBuilder inside the parser
     * finds it.
     */
    private static final io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet();
    }

    private static final Parser<HealthStatusSet>
            PARSER = new AbstractParser<HealthStatusSet>() {
        @Override
        public HealthStatusSet parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from a fresh builder, so no state carries over between calls.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches whatever was parsed so far as the unfinished
                // message, letting callers inspect partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // Uses buildPartial rather than build, so no initialization check runs on the parsed
            // result.
            return builder.buildPartial();
        }
    };

    public static Parser<HealthStatusSet> parser() {
        return PARSER;
    }

    @Override
    public Parser<HealthStatusSet> getParserForType() {
        return PARSER;
    }

    @Override
    public io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
