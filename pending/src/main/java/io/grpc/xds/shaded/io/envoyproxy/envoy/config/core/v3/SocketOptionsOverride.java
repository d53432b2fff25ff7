/*
 * Holds a protobuf message whose only field is a repeated list of SocketOption messages (field
 * number 1), and handles its binary writing, parsing, equality and hashing. Messages are made
 * through the nested Builder. The Builder keeps the options in a plain list, where bit 0x1 of
 * bitField0_ marks that the list is its own mutable copy. Once a nested-builder accessor is used,
 * a RepeatedFieldBuilderV3 takes that list over instead. buildPartial hands the list to the new
 * message, and PARSER drives Builder.mergeFrom over the input, attaching the partial message to
 * any error. The message caches its size, hash and initialization result after the first
 * computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import outline.HashCombiner;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride}
 */
public final class SocketOptionsOverride extends GeneratedMessageV3
    implements
    // @@protoc_insertion_point(message_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride)
    SocketOptionsOverrideOrBuilder {
private static final long serialVersionUID = 0L;
    // Use SocketOptionsOverride.newBuilder() to construct.
    private SocketOptionsOverride(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes what the builder holds outside this message's own field;
        // buildPartialRepeatedFields assigns the options list right after this call.
        super(builder);
    }
    private SocketOptionsOverride() {
        // Starts with the shared empty immutable list, so the list getters never see null on the
        // default instance.
        socketOptions_ = java.util.Collections.emptyList();
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the protobuf runtime a fresh empty message; the parameter only marks the call and
        // is ignored.
        return new SocketOptionsOverride();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return SocketOptionProto.internal_static_envoy_config_core_v3_SocketOptionsOverride_descriptor;
    }

    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
        // The accessor table is prepared on first use with both the message and Builder classes,
        // which descriptor-based get and set calls rely on.
        return SocketOptionProto.internal_static_envoy_config_core_v3_SocketOptionsOverride_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SocketOptionsOverride.class, Builder.class);
    }

    /**
     * Field 1 is length-delimited, so each option starts with tag (1 << 3) | 2 = 10, the case
     * matched in Builder.mergeFrom.
     */
    public static final int SOCKET_OPTIONS_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private List<SocketOption> socketOptions_;
    /**
     * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
     */
    @Override
    public List<SocketOption> getSocketOptionsList() {
        // Returns the stored list without copying. It may be shared with a builder or with another
        // message, so callers must not modify it.
        return socketOptions_;
    }
    /**
     * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
     */
    @Override
    public List<? extends SocketOptionOrBuilder>
    getSocketOptionsOrBuilderList() {
        return socketOptions_;
    }
    /**
     * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
     */
    @Override
    public int getSocketOptionsCount() {
        return socketOptions_.size();
    }
    /**
     * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
     */
    @Override
    public SocketOption getSocketOptions(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
        return socketOptions_.get(index);
    }
    /**
     * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
     */
    @Override
    public SocketOptionOrBuilder getSocketOptionsOrBuilder(
            int index) {
        return socketOptions_.get(index);
    }

    /**
     * Cached answer: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field of this message needs checking, so the first call caches true and returns it.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each option is written as its own field-1 record in list order, then unknown fields are
        // appended so data read from newer peers survives a rewrite.
        for (int i = 0; i < socketOptions_.size(); i++) {
            output.writeMessage(1, socketOptions_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The inherited memoizedSize stays -1 until computed. For two options with 5-byte bodies,
        // each costs 1 tag byte + 1 length byte + 5 = 7, giving 14 plus the unknown fields.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < socketOptions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, socketOptions_.get(i));
        }
        size += getUnknownFields().getSerializedSize();
        // Caching is sound because a built message's list and unknown fields do not change
        // afterward.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SocketOptionsOverride)) {
            // Objects of any other type are left to the inherited comparison.
            return super.equals(obj);
        }
        SocketOptionsOverride other = (SocketOptionsOverride) obj;

        // The lists are compared element by element in order, so the same options in a different
        // order make the messages unequal.
        if (!getSocketOptionsList()
            .equals(other.getSocketOptionsList())) {
            return false;
        }
        if (!getUnknownFields().equals(other.getUnknownFields())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out as 0 is recomputed on each call
        // but stays the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // The field is mixed in only when non-empty, so every message with no options hashes
        // alike, which matches equals.
        if (getSocketOptionsCount() > 0) {
            // HashCombiner.combine takes the running hash, 37, the field number and 53; the list's
            // own hash is then added.
            hash = HashCombiner.combine(hash, 37, SOCKET_OPTIONS_FIELD_NUMBER, 53) + getSocketOptionsList().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static SocketOptionsOverride parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Each byte-based overload delegates to PARSER and reports malformed data as
        // InvalidProtocolBufferException; the registry variants allow extensions inside nested
        // messages.
        return PARSER.parseFrom(data);
    }
    public static SocketOptionsOverride parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketOptionsOverride parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SocketOptionsOverride parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketOptionsOverride parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static SocketOptionsOverride parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SocketOptionsOverride parseFrom(InputStream input)
            throws IOException {
        // Stream overloads go through parseWithIOException so real read failures reach the caller
        // as IOException rather than as a parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SocketOptionsOverride parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static SocketOptionsOverride parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static SocketOptionsOverride parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SocketOptionsOverride parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static SocketOptionsOverride parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on the default instance takes the short path and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SocketOptionsOverride prototype) {
        // The prototype's list is adopted without copying; the builder copies it only at its first
        // edit.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Merging the default instance would add nothing, so it is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        // The parent passed here receives this builder's change notifications, which lets the
        // builder be nested inside an enclosing message builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride)
            SocketOptionsOverrideOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return SocketOptionProto.internal_static_envoy_config_core_v3_SocketOptionsOverride_descriptor;
        }

        @Override
        public FieldAccessorTable
            internalGetFieldAccessorTable() {
            return SocketOptionProto.internal_static_envoy_config_core_v3_SocketOptionsOverride_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    SocketOptionsOverride.class, Builder.class);
        }

        // Construct using io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride.newBuilder()
        private Builder() {

        }

        private Builder(
                BuilderParent parent) {
            super(parent);

        }
        @Override
        public Builder clear() {
            super.clear();
            // Resets all presence bits before the list is reset.
            bitField0_ = 0;
            // In plain mode the list returns to the shared empty one. Otherwise the field builder
            // owns the list, so it is cleared and socketOptions_ stays null.
            if (socketOptionsBuilder_ == null) {
                socketOptions_ = java.util.Collections.emptyList();
            } else {
                socketOptions_ = null;
                socketOptionsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return SocketOptionProto.internal_static_envoy_config_core_v3_SocketOptionsOverride_descriptor;
        }

        @Override
        public SocketOptionsOverride getDefaultInstanceForType() {
            return SocketOptionsOverride.getDefaultInstance();
        }

        @Override
        public SocketOptionsOverride build() {
            // The message's isInitialized always returns true here, so this check passes and build
            // returns the same result as buildPartial.
            SocketOptionsOverride result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public SocketOptionsOverride buildPartial() {
            // The constructor picks up the builder's unknown fields; the options list is assigned
            // in the next step.
            SocketOptionsOverride result = new SocketOptionsOverride(this);
            buildPartialRepeatedFields(result);
            if (bitField0_ != 0) { buildPartial0(result); }
            onBuilt();
            return result;
        }

        private void buildPartialRepeatedFields(SocketOptionsOverride result) {
            // In plain mode a set bit 0x1 means the list is this builder's private ArrayList. It
            // is wrapped as unmodifiable and the bit is cleared, so a later edit copies it rather
            // than changing the built message. Example: add A and B, build, then add C: the
            // message keeps [A, B] while the builder holds a new [A, B, C].
            if (socketOptionsBuilder_ == null) {
                if (((bitField0_ & 0x00000001) != 0)) {
                    socketOptions_ = java.util.Collections.unmodifiableList(socketOptions_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.socketOptions_ = socketOptions_;
            } else {
                // In field-builder mode every nested builder is built and the results are
                // collected into the message's list.
                result.socketOptions_ = socketOptionsBuilder_.build();
            }
        }

        private void buildPartial0(SocketOptionsOverride result) {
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
        public Builder mergeFrom(Message other) {
            // Messages of any other type are merged field by field through their descriptors by
            // the superclass.
            if (other instanceof SocketOptionsOverride) {
                return mergeFrom((SocketOptionsOverride)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(SocketOptionsOverride other) {
            // The default instance carries no options or unknown fields, so merging it changes
            // nothing.
            if (other == SocketOptionsOverride.getDefaultInstance()) return this;
            if (socketOptionsBuilder_ == null) {
                if (!other.socketOptions_.isEmpty()) {
                    // If this builder has no options yet, it adopts other's list without copying
                    // and clears bit 0x1, so the first later edit makes a copy first.
                    if (socketOptions_.isEmpty()) {
                        socketOptions_ = other.socketOptions_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made mutable and other's options are appended
                        // after the current ones: [A] merged with [B, C] gives [A, B, C].
                        ensureSocketOptionsIsMutable();
                        socketOptions_.addAll(other.socketOptions_);
                    }
                    onChanged();
                }
            } else {
                if (!other.socketOptions_.isEmpty()) {
                    // An empty field builder is discarded so other's list can be adopted as is; a
                    // new field builder is made only when alwaysUseFieldBuilders is set.
                    if (socketOptionsBuilder_.isEmpty()) {
                        socketOptionsBuilder_.dispose();
                        socketOptionsBuilder_ = null;
                        socketOptions_ = other.socketOptions_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        socketOptionsBuilder_ =
                                alwaysUseFieldBuilders ? getSocketOptionsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its entries and appends other's options
                        // after them.
                        socketOptionsBuilder_.addAllMessages(other.socketOptions_);
                    }
                }
            }
            // Unknown fields from other are merged as well, so data this message cannot read is
            // carried along.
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
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop in the case
                    // below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is field 1 with wire type 2 (length-delimited). Each such record is
                        // read as one SocketOption and appended, so repeated records keep their
                        // input order.
                        case 10: {
                            SocketOption m =
                                    input.readMessage(
                                            SocketOption.parser(),
                                            extensionRegistry);
                            if (socketOptionsBuilder_ == null) {
                                ensureSocketOptionsIsMutable();
                                socketOptions_.add(m);
                            } else {
                                socketOptionsBuilder_.addMessage(m);
                            }
                            break;
                        } // case 10
                        default: {
                            // Unrecognized fields are kept in the unknown-field set;
                            // parseUnknownField returns false only at an end-group tag, which ends
                            // this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // If the parse error wraps an underlying IOException, that exception is rethrown
                // instead.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder also hears about options added
                // before the error.
                onChanged();
            } // finally
            return this;
        }
        /**
         * Bit 0x1 is set only while socketOptions_ is this builder's own mutable ArrayList.
         */
        private int bitField0_;

        /**
         * Starts as the shared empty list; no copy is made until the first write.
         */
        private List<SocketOption> socketOptions_ =
                java.util.Collections.emptyList();
        private void ensureSocketOptionsIsMutable() {
            if (!((bitField0_ & 0x00000001) != 0)) {
                // Copy on write: shared or unmodifiable lists are copied into a new ArrayList
                // once, and the bit marks that the copy is done.
                socketOptions_ = new ArrayList<SocketOption>(socketOptions_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * Null until a nested-builder accessor needs it. While it exists it owns the options,
         * socketOptions_ is null, and every accessor checks it first.
         */
        private RepeatedFieldBuilderV3<
                SocketOption, SocketOption.Builder, SocketOptionOrBuilder> socketOptionsBuilder_;

        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public List<SocketOption> getSocketOptionsList() {
            if (socketOptionsBuilder_ == null) {
                // An unmodifiable view, so callers cannot change the list without going through
                // the copy check and onChanged.
                return java.util.Collections.unmodifiableList(socketOptions_);
            } else {
                return socketOptionsBuilder_.getMessageList();
            }
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public int getSocketOptionsCount() {
            if (socketOptionsBuilder_ == null) {
                return socketOptions_.size();
            } else {
                return socketOptionsBuilder_.getCount();
            }
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public SocketOption getSocketOptions(int index) {
            if (socketOptionsBuilder_ == null) {
                return socketOptions_.get(index);
            } else {
                return socketOptionsBuilder_.getMessage(index);
            }
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder setSocketOptions(
                int index, SocketOption value) {
            if (socketOptionsBuilder_ == null) {
                // In plain mode a null option is refused before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSocketOptionsIsMutable();
                socketOptions_.set(index, value);
                onChanged();
            } else {
                socketOptionsBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder setSocketOptions(
                int index, SocketOption.Builder builderForValue) {
            if (socketOptionsBuilder_ == null) {
                ensureSocketOptionsIsMutable();
                // builderForValue is built at this point, so later edits to that builder do not
                // reach the stored option.
                socketOptions_.set(index, builderForValue.build());
                onChanged();
            } else {
                socketOptionsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder addSocketOptions(SocketOption value) {
            if (socketOptionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSocketOptionsIsMutable();
                socketOptions_.add(value);
                onChanged();
            } else {
                socketOptionsBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder addSocketOptions(
                int index, SocketOption value) {
            if (socketOptionsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSocketOptionsIsMutable();
                // The index may range from 0 to size; later options shift one place to the right.
                socketOptions_.add(index, value);
                onChanged();
            } else {
                socketOptionsBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder addSocketOptions(
                SocketOption.Builder builderForValue) {
            if (socketOptionsBuilder_ == null) {
                ensureSocketOptionsIsMutable();
                socketOptions_.add(builderForValue.build());
                onChanged();
            } else {
                socketOptionsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder addSocketOptions(
                int index, SocketOption.Builder builderForValue) {
            if (socketOptionsBuilder_ == null) {
                ensureSocketOptionsIsMutable();
                socketOptions_.add(index, builderForValue.build());
                onChanged();
            } else {
                socketOptionsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder addAllSocketOptions(
                Iterable<? extends SocketOption> values) {
            if (socketOptionsBuilder_ == null) {
                ensureSocketOptionsIsMutable();
                // Every value is appended in iteration order after the list has been made mutable.
                AbstractMessageLite.Builder.addAll(
                        values, socketOptions_);
                onChanged();
            } else {
                socketOptionsBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder clearSocketOptions() {
            if (socketOptionsBuilder_ == null) {
                // Returns to the shared empty list and clears bit 0x1, so nothing is copied until
                // the next write.
                socketOptions_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                socketOptionsBuilder_.clear();
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public Builder removeSocketOptions(int index) {
            if (socketOptionsBuilder_ == null) {
                ensureSocketOptionsIsMutable();
                // Later options shift one place to the left; an index out of range throws from
                // List.remove.
                socketOptions_.remove(index);
                onChanged();
            } else {
                socketOptionsBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public SocketOption.Builder getSocketOptionsBuilder(
                int index) {
            // Switches this builder to field-builder mode, so edits made through the returned
            // builder appear in the next build.
            return getSocketOptionsFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public SocketOptionOrBuilder getSocketOptionsOrBuilder(
                int index) {
            if (socketOptionsBuilder_ == null) {
                return socketOptions_.get(index);
            } else {
                return socketOptionsBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public List<? extends SocketOptionOrBuilder>
        getSocketOptionsOrBuilderList() {
            if (socketOptionsBuilder_ != null) {
                return socketOptionsBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(socketOptions_);
            }
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public SocketOption.Builder addSocketOptionsBuilder() {
            // Appends a new builder started from the default SocketOption and returns it for
            // editing in place.
            return getSocketOptionsFieldBuilder().addBuilder(
                    SocketOption.getDefaultInstance());
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public SocketOption.Builder addSocketOptionsBuilder(
                int index) {
            return getSocketOptionsFieldBuilder().addBuilder(
                    index, SocketOption.getDefaultInstance());
        }
        /**
         * <code>repeated .envoy.config.core.v3.SocketOption socket_options = 1;</code>
         */
        public List<SocketOption.Builder>
        getSocketOptionsBuilderList() {
            return getSocketOptionsFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                SocketOption, SocketOption.Builder, SocketOptionOrBuilder>
        getSocketOptionsFieldBuilder() {
            if (socketOptionsBuilder_ == null) {
                // The field builder takes the current list, whether that list is already a private
                // copy, the parent for change notifications and the clean flag. The plain list
                // reference is then dropped so the options live in one place only.
                socketOptionsBuilder_ = new RepeatedFieldBuilderV3<
                        SocketOption, SocketOption.Builder, SocketOptionOrBuilder>(
                        socketOptions_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                socketOptions_ = null;
            }
            return socketOptionsBuilder_;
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


        // @@protoc_insertion_point(builder_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride)
    }

    // @@protoc_insertion_point(class_scope:io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride)
    private static final SocketOptionsOverride DEFAULT_INSTANCE;
    static {
        // The default instance holds no options. It seeds newBuilder and lets mergeFrom skip
        // merges that would change nothing.
        DEFAULT_INSTANCE = new SocketOptionsOverride();
    }

    public static SocketOptionsOverride getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<SocketOptionsOverride>
            PARSER = new AbstractParser<SocketOptionsOverride>() {
        @Override
        public SocketOptionsOverride parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse starts from an empty Builder that reads the whole input through
            // mergeFrom.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches what was read so far as the unfinished message, so
                // callers can inspect partial data.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O failures are wrapped so this method only throws
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check; this message has nothing to check
            // anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<SocketOptionsOverride> parser() {
        // One parser instance is shared by every parseFrom overload and by callers outside the
        // class.
        return PARSER;
    }

    @Override
    public Parser<SocketOptionsOverride> getParserForType() {
        return PARSER;
    }

    @Override
    public SocketOptionsOverride getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
