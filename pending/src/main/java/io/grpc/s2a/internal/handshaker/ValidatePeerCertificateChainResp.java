/*
 * Defines an immutable protocol buffer message with three fields: an enum result as field 1, a
 * UTF-8 details string as field 2, and an optional nested S2AContext as field 3. The nested
 * Builder gathers values and records which ones were set in its own bit mask, and buildPartial
 * copies only the marked values onto a fresh instance. Every parse entry point goes through the
 * shared PARSER, which runs Builder.mergeFrom's tag loop over a CodedInputStream. If parsing
 * fails, whatever was read so far is attached to the exception. Serialization writes only
 * non-default values in field-number order, and both the size and the hash are memoized on the
 * instance.
 */
package io.grpc.s2a.internal.handshaker;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValidatePeerCertificateChainResp extends GeneratedMessageV3 implements ValidatePeerCertificateChainRespOrBuilder {
    /**
     * Tags in Builder.mergeFrom are (number << 3) | wire type: result 1 with varint type 0 gives
     * 8, details 2 with length-delimited type 2 gives 18, and context 3 gives (3 << 3) | 2 = 26.
     */
    public static final int CONTEXT_FIELD_NUMBER = 3;
    public static final int VALIDATION_DETAILS_FIELD_NUMBER = 2;
    public static final int VALIDATION_RESULT_FIELD_NUMBER = 1;
    /**
     * Created by the no-argument constructor, so every field holds its default. toBuilder and
     * Builder.mergeFrom recognise it by identity and skip copying.
     */
    private static final ValidatePeerCertificateChainResp DEFAULT_INSTANCE = new ValidatePeerCertificateChainResp();
    private static final long serialVersionUID = 0;
    /**
     * Only bit 1 is used here, and it marks that context_ is present. The Builder uses a different
     * layout (1, 2, 4), which buildPartial0 maps onto this one.
     */
    private int bitField0_;
    private S2AContext context_;
    /**
     * -1 means not yet computed, 1 means true. Nothing in this class stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString. The two getters replace it with whichever form was
     * last requested, so each conversion runs at most once per form change.
     */
    private volatile Object validationDetails_;
    private int validationResult_;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    private static final Parser<ValidatePeerCertificateChainResp> PARSER = new AbstractParser<ValidatePeerCertificateChainResp>() {
        @Override // com.google.protobuf.Parser
        public ValidatePeerCertificateChainResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // A fresh builder per call, so concurrent parses share no state.
            Builder builder = ValidatePeerCertificateChainResp.newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
                return builder.buildPartial();
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partially filled message so callers can inspect what was read
                // before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e2) {
                // Converts the missing-field error into the parse exception type this method
                // declares.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e3) {
                // Any other I/O failure is wrapped so callers catch a single exception type.
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
            }
        }
    };

    /**
     * Used only by Builder.buildPartial, which afterwards copies the fields that were marked as
     * set.
     */
    private ValidatePeerCertificateChainResp(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Starts at the proto3 defaults: result 0 (UNSPECIFIED) and empty details. context_ stays
     * null, so getContext falls back to the default instance.
     */
    private ValidatePeerCertificateChainResp() {
        this.memoizedIsInitialized = (byte) -1;
        this.validationResult_ = 0;
        this.validationDetails_ = "";
    }

    /**
     * Lets the runtime create an empty instance reflectively.
     */
    @Override // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ValidatePeerCertificateChainResp();
    }

    /**
     * The message schema comes from S2AProto. ValidationResult.getDescriptor reads its enum list
     * from here.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return S2AProto.internal_static_grpc_gcp_s2a_ValidatePeerCertificateChainResp_descriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and its Builder, initialising the accessors
        // on first use.
        return S2AProto.internal_static_grpc_gcp_s2a_ValidatePeerCertificateChainResp_fieldAccessorTable.ensureFieldAccessorsInitialized(ValidatePeerCertificateChainResp.class, Builder.class);
    }

    /**
     * Returns the raw wire number, which may be a value with no enum constant, e.g. 7.
     */
    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public int getValidationResultValue() {
        return this.validationResult_;
    }

    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public ValidationResult getValidationResult() {
        // forNumber returns null for unknown numbers, so 7 maps to UNRECOGNIZED instead of null.
        ValidationResult result = ValidationResult.forNumber(this.validationResult_);
        return result == null ? ValidationResult.UNRECOGNIZED : result;
    }

    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public String getValidationDetails() {
        // A parsed message holds the raw ByteString until the text is first asked for.
        Object ref = this.validationDetails_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        // Decodes as UTF-8, then caches the String so later calls skip decoding.
        String s = bs.toStringUtf8();
        this.validationDetails_ = s;
        return s;
    }

    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public ByteString getValidationDetailsBytes() {
        Object ref = this.validationDetails_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, which suits serialization paths that want bytes.
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.validationDetails_ = copyFromUtf8;
            return copyFromUtf8;
        }
        return (ByteString) ref;
    }

    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public boolean hasContext() {
        // Presence is tracked by a bit rather than by null, because getContext never returns null.
        return (this.bitField0_ & 1) != 0;
    }

    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public S2AContext getContext() {
        S2AContext s2AContext = this.context_;
        // An absent context reads as the default instance, so callers need hasContext to tell
        // absent from empty.
        return s2AContext == null ? S2AContext.getDefaultInstance() : s2AContext;
    }

    @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
    public S2AContextOrBuilder getContextOrBuilder() {
        // Returns the same object as getContext, since a built message has no live nested builder.
        S2AContext s2AContext = this.context_;
        return s2AContext == null ? S2AContext.getDefaultInstance() : s2AContext;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite, com.google.protobuf.Message
    public final boolean isInitialized() {
        // With no required fields, the first call stores 1 and every call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 rule: the default 0 is not written. Any other number is written as is, including
        // ones with no enum constant.
        if (this.validationResult_ != ValidationResult.UNSPECIFIED.getNumber()) {
            output.writeEnum(1, this.validationResult_);
        }
        // An empty string, in either String or ByteString form, is skipped.
        if (!GeneratedMessageV3.isStringEmpty(this.validationDetails_)) {
            GeneratedMessageV3.writeString(output, 2, this.validationDetails_);
        }
        // Context is written whenever the presence bit is set, even when it equals the default
        // instance, which gives a zero-length field 3.
        if ((this.bitField0_ & 1) != 0) {
            output.writeMessage(3, getContext());
        }
        // Unknown fields kept from parsing are written back last, so round-tripping keeps them.
        getUnknownFields().writeTo(output);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. Any other value is a size already computed,
        // which is sound because the message is immutable.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.validationResult_ != ValidationResult.UNSPECIFIED.getNumber()) {
            // Example: result 1 costs 1 tag byte plus 1 varint byte, 2 in total.
            size2 = 0 + CodedOutputStream.computeEnumSize(1, this.validationResult_);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.validationDetails_)) {
            // Example: details "ok" costs tag 18, a length byte 2 and 2 data bytes, 4 in total.
            size2 += GeneratedMessageV3.computeStringSize(2, this.validationDetails_);
        }
        if ((this.bitField0_ & 1) != 0) {
            size2 += CodedOutputStream.computeMessageSize(3, getContext());
        }
        // The total must match exactly what writeTo emits, because length-prefixed framing depends
        // on it.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValidatePeerCertificateChainResp)) {
            // Other types fall back to the superclass comparison.
            return super.equals(obj);
        }
        ValidatePeerCertificateChainResp other = (ValidatePeerCertificateChainResp) obj;
        // Results are compared as raw numbers, so two different unknown numbers are unequal.
        // Details are compared as Strings, which forces decoding on both sides.
        if (this.validationResult_ != other.validationResult_ || !getValidationDetails().equals(other.getValidationDetails()) || hasContext() != other.hasContext()) {
            return false;
        }
        // Context values are compared only when both sides have one. Unknown fields must also
        // match.
        return (!hasContext() || getContext().equals(other.getContext())) && getUnknownFields().equals(other.getUnknownFields());
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Starts from the descriptor hash plus 779 (41 × 19). Each field then mixes in as ×37 plus
        // its field number and ×53 plus its value: result as field 1, then the first half of field
        // 2.
        int hash2 = (((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + this.validationResult_) * 37) + 2) * 53;
        // Completes field 2 by adding the details hash.
        int hash = getValidationDetails().hashCode() + hash2;
        if (hasContext()) {
            // Context adds to the hash only when present, consistent with equals ignoring the
            // absent case.
            hash = (((hash * 37) + 3) * 53) + getContext().hashCode();
        }
        // Unknown fields enter last, with multiplier 29.
        int hash3 = (hash * 29) + getUnknownFields().hashCode();
        this.memoizedHashCode = hash3;
        return hash3;
    }

    /**
     * The byte-source overloads throw only InvalidProtocolBufferException.
     */
    public static ValidatePeerCertificateChainResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer);
    }

    public static ValidatePeerCertificateChainResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
    }

    public static ValidatePeerCertificateChainResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static ValidatePeerCertificateChainResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static ValidatePeerCertificateChainResp parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static ValidatePeerCertificateChainResp parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static ValidatePeerCertificateChainResp parseFrom(InputStream inputStream) throws IOException {
        // Stream overloads use parseWithIOException, so a stream I/O failure surfaces as a plain
        // IOException rather than a parse error.
        return (ValidatePeerCertificateChainResp) GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static ValidatePeerCertificateChainResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ValidatePeerCertificateChainResp) GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static ValidatePeerCertificateChainResp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ValidatePeerCertificateChainResp) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static ValidatePeerCertificateChainResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ValidatePeerCertificateChainResp) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static ValidatePeerCertificateChainResp parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ValidatePeerCertificateChainResp) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static ValidatePeerCertificateChainResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ValidatePeerCertificateChainResp) GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    @Override // com.google.protobuf.MessageLite
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // For the default instance, toBuilder gives an empty Builder without merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ValidatePeerCertificateChainResp prototype) {
        // Copies non-default fields from prototype, following the merge rules of
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override // com.google.protobuf.MessageLite
    public Builder toBuilder() {
        // Copying from the default instance is skipped because it would change nothing.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent is notified on change, so an enclosing builder sees edits made through this
        // nested one.
        return new Builder(parent);
    }

    public static ValidatePeerCertificateChainResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ValidatePeerCertificateChainResp> parser() {
        return PARSER;
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message
    public Parser<ValidatePeerCertificateChainResp> getParserForType() {
        return PARSER;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
    public ValidatePeerCertificateChainResp getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 1 marks result, 2 marks details, 4 marks context. Context lives either in context_ or,
     * once getContextFieldBuilder has run, only in contextBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ValidatePeerCertificateChainRespOrBuilder {
        private int bitField0_;
        private SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> contextBuilder_;
        private S2AContext context_;
        private Object validationDetails_;
        private int validationResult_;

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Only narrows the return type to Builder for chaining.
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Same schema as the message's getDescriptor.
            return S2AProto.internal_static_grpc_gcp_s2a_ValidatePeerCertificateChainResp_descriptor;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Same accessor table as the message, bound to both classes.
            return S2AProto.internal_static_grpc_gcp_s2a_ValidatePeerCertificateChainResp_fieldAccessorTable.ensureFieldAccessorsInitialized(ValidatePeerCertificateChainResp.class, Builder.class);
        }

        /**
         * Starts with all bits clear, so buildPartial copies nothing until a value is set.
         */
        private Builder() {
            this.validationResult_ = 0;
            this.validationDetails_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent receives change notifications from this builder.
            super(parent);
            this.validationResult_ = 0;
            this.validationDetails_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // When the runtime flag is set, the context field builder is created eagerly instead
            // of on first use.
            if (ValidatePeerCertificateChainResp.alwaysUseFieldBuilders) {
                getContextFieldBuilder();
            }
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.MessageLiteOrBuilder
        public Builder clear() {
            // Resets superclass state such as unknown fields, then the fields of this builder.
            super.clear();
            this.bitField0_ = 0;
            this.validationResult_ = 0;
            this.validationDetails_ = "";
            this.context_ = null;
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            if (singleFieldBuilderV3 != null) {
                // Disposing detaches the nested builder so it stops notifying this one.
                singleFieldBuilderV3.dispose();
                this.contextBuilder_ = null;
            }
            return this;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
        public Descriptors.Descriptor getDescriptorForType() {
            return S2AProto.internal_static_grpc_gcp_s2a_ValidatePeerCertificateChainResp_descriptor;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
        public ValidatePeerCertificateChainResp getDefaultInstanceForType() {
            return ValidatePeerCertificateChainResp.getDefaultInstance();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder
        public ValidatePeerCertificateChainResp build() {
            // isInitialized on a fresh message always yields true here, so this returns what
            // buildPartial produced.
            ValidatePeerCertificateChainResp result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException((Message) result);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.MessageLite.Builder
        public ValidatePeerCertificateChainResp buildPartial() {
            ValidatePeerCertificateChainResp result = new ValidatePeerCertificateChainResp(this);
            // With no bits set, the result keeps its constructor values.
            if (this.bitField0_ != 0) {
                buildPartial0(result);
            }
            // Lets the superclass record that a message was built from this builder.
            onBuilt();
            return result;
        }

        private void buildPartial0(ValidatePeerCertificateChainResp result) {
            // Example: bitField0_ = 5 copies result and context, leaves details, and sets bit 1 on
            // the result.
            int from_bitField0_ = this.bitField0_;
            if ((from_bitField0_ & 1) != 0) {
                result.validationResult_ = this.validationResult_;
            }
            if ((from_bitField0_ & 2) != 0) {
                // Shares the String or ByteString object, which is fine because both are
                // immutable.
                result.validationDetails_ = this.validationDetails_;
            }
            int to_bitField0_ = 0 | 0;
            if ((from_bitField0_ & 4) != 0) {
                SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
                // A live field builder is built now. Otherwise the plain message is used.
                result.context_ = singleFieldBuilderV3 == null ? this.context_ : singleFieldBuilderV3.build();
                to_bitField0_ |= 1;
            }
            // ORs into the result's mask rather than assigning it.
            result.bitField0_ |= to_bitField0_;
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder
        public Builder clone() {
            // Narrows the clone's type to Builder.
            return (Builder) super.clone();
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            // Reflective setter, narrowed for chaining.
            return (Builder) super.setField(field, value);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
        public Builder clearField(Descriptors.FieldDescriptor field) {
            // Reflective clear, narrowed for chaining.
            return (Builder) super.clearField(field);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            // Reflective oneof clear, narrowed for chaining.
            return (Builder) super.clearOneof(oneof);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            // Reflective repeated setter, narrowed for chaining.
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            // Reflective repeated add, narrowed for chaining.
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override // com.google.protobuf.GeneratedMessageV3.Builder
        public Builder mergeFrom(Message other) {
            // Same type takes the direct path. Any other message is merged reflectively by the
            // superclass.
            if (other instanceof ValidatePeerCertificateChainResp) {
                return mergeFrom((ValidatePeerCertificateChainResp) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(ValidatePeerCertificateChainResp other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == ValidatePeerCertificateChainResp.getDefaultInstance()) {
                return this;
            }
            // Proto3 merge: only non-default values overwrite. Example: other 0 and this 2 leaves
            // 2, while other 1 replaces it.
            if (other.validationResult_ != 0) {
                setValidationResultValue(other.getValidationResultValue());
            }
            // Empty details in other never clear a non-empty value here.
            if (!other.getValidationDetails().isEmpty()) {
                this.validationDetails_ = other.validationDetails_;
                this.bitField0_ |= 2;
                onChanged();
            }
            if (other.hasContext()) {
                // Merges context field by field rather than replacing it.
                mergeContext(other.getContext());
            }
            mergeUnknownFields(other.getUnknownFields());
            // Unknown fields are merged too, so data parsed from newer schemas survives.
            onChanged();
            return this;
        }

        @Override // com.google.protobuf.MessageLiteOrBuilder
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always buildable.
            return true;
        }

        @Override // com.google.protobuf.AbstractMessageLite.Builder
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Throws NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (false == done) {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of input, which ends the message normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Any int is stored, so unknown enum numbers survive a round trip.
                        this.validationResult_ = input.readEnum();
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        // Input that is not valid UTF-8 is rejected with a parse exception.
                        this.validationDetails_ = input.readStringRequireUtf8();
                        this.bitField0_ |= 2;
                    } else if (tag == 26) {
                        // Reads into the field builder, so a repeated field 3 merges into the
                        // context already held instead of replacing it.
                        input.readMessage(getContextFieldBuilder().getBuilder(), extensionRegistry);
                        this.bitField0_ |= 4;
                    } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        // an end-group tag ends this message
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the exception wraps an IOException, the underlying exception is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even on failure, so values read before the error stay in the builder for
                // buildPartial.
                onChanged();
            }
            return this;
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public int getValidationResultValue() {
            // Raw number, as stored by the setter or the parser.
            return this.validationResult_;
        }

        public Builder setValidationResultValue(int value) {
            // Accepts any int, including numbers with no enum constant.
            this.validationResult_ = value;
            this.bitField0_ |= 1;
            onChanged();
            return this;
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public ValidationResult getValidationResult() {
            // Unknown numbers map to UNRECOGNIZED rather than null.
            ValidationResult result = ValidationResult.forNumber(this.validationResult_);
            return result == null ? ValidationResult.UNRECOGNIZED : result;
        }

        public Builder setValidationResult(ValidationResult value) {
            // Null throws NullPointerException. UNRECOGNIZED makes getNumber throw
            // IllegalArgumentException.
            value.getClass();
            this.bitField0_ |= 1;
            this.validationResult_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearValidationResult() {
            // -2 is ~1, which clears only the result bit.
            this.bitField0_ &= -2;
            this.validationResult_ = 0;
            onChanged();
            return this;
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public String getValidationDetails() {
            // The first read of parsed bytes decodes them once and caches the String.
            Object ref = this.validationDetails_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.validationDetails_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public ByteString getValidationDetailsBytes() {
            Object ref = this.validationDetails_;
            if (ref instanceof String) {
                // Caches the encoded bytes for later calls.
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.validationDetails_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) ref;
        }

        public Builder setValidationDetails(String value) {
            // Null throws NullPointerException, leaving the builder unchanged.
            value.getClass();
            this.validationDetails_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        public Builder clearValidationDetails() {
            // The default instance's details are "", so this restores the proto3 default.
            this.validationDetails_ = ValidatePeerCertificateChainResp.getDefaultInstance().getValidationDetails();
            // -3 is ~2, which clears only the details bit.
            this.bitField0_ &= -3;
            onChanged();
            return this;
        }

        public Builder setValidationDetailsBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected before any state changes.
            ValidatePeerCertificateChainResp.checkByteStringIsUtf8(value);
            this.validationDetails_ = value;
            this.bitField0_ |= 2;
            onChanged();
            return this;
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public boolean hasContext() {
            // Bit 4 in this layout, unlike bit 1 in the message.
            return (this.bitField0_ & 4) != 0;
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public S2AContext getContext() {
            // Reads through the field builder when one exists, because context_ is then null.
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            if (singleFieldBuilderV3 == null) {
                S2AContext s2AContext = this.context_;
                return s2AContext == null ? S2AContext.getDefaultInstance() : s2AContext;
            }
            return singleFieldBuilderV3.getMessage();
        }

        public Builder setContext(S2AContext value) {
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            if (singleFieldBuilderV3 == null) {
                // On the plain path, a null value throws before anything is stored.
                value.getClass();
                this.context_ = value;
            } else {
                // Replaces rather than merges, unlike mergeContext.
                singleFieldBuilderV3.setMessage(value);
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder setContext(S2AContext.Builder builderForValue) {
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            if (singleFieldBuilderV3 == null) {
                // The passed builder is built now, so later edits to it do not reach this one.
                this.context_ = builderForValue.build();
            } else {
                singleFieldBuilderV3.setMessage(builderForValue.build());
            }
            this.bitField0_ |= 4;
            onChanged();
            return this;
        }

        public Builder mergeContext(S2AContext value) {
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            if (singleFieldBuilderV3 == null) {
                // With no context held yet, value is stored directly without copying.
                if ((this.bitField0_ & 4) != 0) {
                    S2AContext s2AContext = this.context_;
                    // An existing non-default context is merged field by field through a field
                    // builder.
                    if (s2AContext != null && s2AContext != S2AContext.getDefaultInstance()) {
                        getContextBuilder().mergeFrom(value);
                    } else {
                        // A held default context is simply replaced, since merging into it would
                        // equal value.
                        this.context_ = value;
                    }
                } else {
                    this.context_ = value;
                }
            } else {
                singleFieldBuilderV3.mergeFrom(value);
            }
            // On the getContextBuilder path context_ is null here, but that method has already set
            // bit 4 and called onChanged.
            if (this.context_ != null) {
                this.bitField0_ |= 4;
                onChanged();
            }
            return this;
        }

        public Builder clearContext() {
            // -5 is ~4, which clears only the context bit.
            this.bitField0_ &= -5;
            this.context_ = null;
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            if (singleFieldBuilderV3 != null) {
                singleFieldBuilderV3.dispose();
                this.contextBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public S2AContext.Builder getContextBuilder() {
            // Marks context present even if the caller never edits the returned builder, so an
            // empty context will be serialized.
            this.bitField0_ |= 4;
            onChanged();
            return getContextFieldBuilder().getBuilder();
        }

        @Override // io.grpc.s2a.internal.handshaker.ValidatePeerCertificateChainRespOrBuilder
        public S2AContextOrBuilder getContextOrBuilder() {
            SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> singleFieldBuilderV3 = this.contextBuilder_;
            // The live builder view reflects edits not yet built.
            if (singleFieldBuilderV3 != null) {
                return singleFieldBuilderV3.getMessageOrBuilder();
            }
            S2AContext s2AContext = this.context_;
            // Falls back to the default instance, never null.
            return s2AContext == null ? S2AContext.getDefaultInstance() : s2AContext;
        }

        private SingleFieldBuilderV3<S2AContext, S2AContext.Builder, S2AContextOrBuilder> getContextFieldBuilder() {
            if (this.contextBuilder_ == null) {
                // Seeds the field builder with the current context or the default, and links it to
                // this builder's parent handle for change notifications.
                this.contextBuilder_ = new SingleFieldBuilderV3<>(getContext(), getParentForChildren(), isClean());
                // From here on contextBuilder_ is the only holder of the context.
                this.context_ = null;
            }
            return this.contextBuilder_;
        }
    }

    /**
     * Numbers 0 to 2 are the known results. UNRECOGNIZED (-1) stands for wire numbers that have no
     * constant.
     */
    public enum ValidationResult implements ProtocolMessageEnum {
        UNSPECIFIED(0),
        SUCCESS(1),
        FAILURE(2),
        UNRECOGNIZED(-1);
        
        /**
         * Plain int constants that match each constant's number.
         */
        public static final int FAILURE_VALUE = 2;
        public static final int SUCCESS_VALUE = 1;
        public static final int UNSPECIFIED_VALUE = 0;
        private final int value;
        /**
         * Lookup used by the runtime to resolve wire numbers.
         */
        private static final Internal.EnumLiteMap<ValidationResult> internalValueMap = new Internal.EnumLiteMap<ValidationResult>() {
            @Override
            public ValidationResult findValueByNumber(int number) {
                return ValidationResult.forNumber(number);
            }
        };
        /**
         * Cached copy indexed by descriptor index, so lookups do not clone the array.
         */
        private static final ValidationResult[] VALUES = values();

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so writing it is refused.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        @Deprecated
        public static ValidationResult valueOf(int value) {
            return forNumber(value);
        }

        public static ValidationResult valueOf(Descriptors.EnumValueDescriptor desc) {
            // Descriptors from another enum type are refused.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value with no known constant.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Relies on the declaration order matching the descriptor's value order.
            return VALUES[desc.getIndex()];
        }

        public static ValidationResult forNumber(int value) {
            // Example: 1 gives SUCCESS, while 3 gives null, which the message getters turn into
            // UNRECOGNIZED.
            if (value == 0) {
                return UNSPECIFIED;
            }
            if (value == 1) {
                return SUCCESS;
            }
            if (value != 2) {
                return null;
            }
            return FAILURE;
        }

        public static Internal.EnumLiteMap<ValidationResult> internalGetValueMap() {
            // Exposes the number lookup to the runtime.
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            // Uses ordinal as the index, which matches the first three constants and is guarded
            // for UNRECOGNIZED.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            // Every constant shares the single enum descriptor.
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This enum is the first enum type nested in the message descriptor.
            return ValidatePeerCertificateChainResp.getDescriptor().getEnumTypes().get(0);
        }

        ValidationResult(int value) {
            // Stores the wire number that getNumber returns.
            this.value = value;
        }
    }
}
