/*
 * Holds a protocol buffer message made of a resumption key operation, stored as an enum number,
 * and a block of input bytes, along with its wire encoding, parsing, equality and hashing. A
 * nested Builder collects field values and records in a bit mask which ones were set; buildPartial
 * then copies only those into a new message. Parsing goes through the static PARSER, which makes a
 * builder, feeds it the coded stream through Builder.mergeFrom and builds the result. The tag
 * switch there and writeTo must therefore agree on field numbers. Size and hash are computed once
 * and cached on the instance, which relies on no method changing a message's fields after
 * buildPartial returns it.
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
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OffloadResumptionKeyOperationReq extends GeneratedMessageV3 implements OffloadResumptionKeyOperationReqOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int OPERATION_FIELD_NUMBER = 1;
   /**
    * Raw enum number, kept as an int so numbers with no ResumptionKeyOperation constant survive a
    * parse and re-serialize unchanged; 0 is the default and is never written.
    */
   private int operation_ = 0;
   public static final int IN_BYTES_FIELD_NUMBER = 2;
   /**
    * Input bytes for the operation; empty is the default and is left out of the wire form.
    */
   private ByteString inBytes_ = ByteString.EMPTY;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means true. This message has no
    * required fields, so the cache only ever settles on 1.
    */
   private byte memoizedIsInitialized = -1;
   private static final OffloadResumptionKeyOperationReq DEFAULT_INSTANCE;
   private static final Parser<OffloadResumptionKeyOperationReq> PARSER;

   /**
    * Used by buildPartial; the fields keep their initializer defaults until buildPartial0
    * overwrites the ones the builder marked as set.
    */
   private OffloadResumptionKeyOperationReq(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Builds a message with every field at its default, used for DEFAULT_INSTANCE and by
    * newInstance.
    */
   private OffloadResumptionKeyOperationReq() {
      this.inBytes_ = ByteString.EMPTY;
      this.memoizedIsInitialized = -1;
      this.operation_ = 0;
      this.inBytes_ = ByteString.EMPTY;
   }

   /**
    * Called by the protobuf runtime when it needs an empty instance of this type.
    */
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new OffloadResumptionKeyOperationReq();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return S2AProto.internal_static_grpc_gcp_s2a_OffloadResumptionKeyOperationReq_descriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the descriptor's fields to this class's accessors on first use; later calls reuse
      // the table that is already initialized.
      return S2AProto.internal_static_grpc_gcp_s2a_OffloadResumptionKeyOperationReq_fieldAccessorTable.ensureFieldAccessorsInitialized(OffloadResumptionKeyOperationReq.class, OffloadResumptionKeyOperationReq.Builder.class);
   }

   public int getOperationValue() {
      return this.operation_;
   }

   /**
    * Maps the stored number to a constant. A number with none, say 7, yields UNRECOGNIZED rather
    * than null, while getOperationValue still returns 7.
    */
   public ResumptionKeyOperation getOperation() {
      ResumptionKeyOperation result = ResumptionKeyOperation.forNumber(this.operation_);
      return result == null ? ResumptionKeyOperation.UNRECOGNIZED : result;
   }

   public ByteString getInBytes() {
      return this.inBytes_;
   }

   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         // With no required fields, the first check caches success.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in field-number order and skips defaults, then writes any unknown fields kept
    * from parsing; the bytes written must match getSerializedSize.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Tag byte 8 is field 1 with the varint wire type; a zero operation is omitted.
      if(this.operation_ != ResumptionKeyOperation.UNSPECIFIED.getNumber()) {
         output.writeEnum(1, this.operation_);
      }

      // Tag byte 18 is field 2 with the length-delimited wire type.
      if(!this.inBytes_.isEmpty()) {
         output.writeBytes(2, this.inBytes_);
      }

      this.getUnknownFields().writeTo(output);
   }

   /**
    * A value of -1 in the inherited memoizedSize means not yet computed. Example: ENCRYPT with
    * three input bytes takes 2 bytes for the enum (tag plus value 1) and 5 for the bytes (tag,
    * length 3, data), so 7 before unknown fields.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(this.operation_ != ResumptionKeyOperation.UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, this.operation_);
         }

         if(!this.inBytes_.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, this.inBytes_);
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares raw operation numbers, so two unrecognized values are equal only when their numbers
    * match; objects of other types fall back to the base class comparison.
    */
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof OffloadResumptionKeyOperationReq)) {
         return super.equals(obj);
      } else {
         OffloadResumptionKeyOperationReq other = (OffloadResumptionKeyOperationReq)obj;
         if(this.operation_ != other.operation_) {
            return false;
         } else if(!this.getInBytes().equals(other.getInBytes())) {
            return false;
         } else {
            return this.getUnknownFields().equals(other.getUnknownFields());
         }
      }
   }

   /**
    * Caches the result in the inherited memoizedHashCode and treats 0 as not computed, so a hash
    * that is really 0 is recomputed on each call. Each field mixes in its field number and then
    * its value, covering the same fields equals compares.
    */
   public int hashCode() {
      if(this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.operation_;
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getInBytes().hashCode();
         hash = 29 * hash + this.getUnknownFields().hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All parseFrom overloads delegate to PARSER; the InputStream and CodedInputStream forms go
    * through parseWithIOException so stream failures surface as IOException.
    */
   public static OffloadResumptionKeyOperationReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (OffloadResumptionKeyOperationReq)PARSER.parseFrom(data);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OffloadResumptionKeyOperationReq)PARSER.parseFrom(data, extensionRegistry);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (OffloadResumptionKeyOperationReq)PARSER.parseFrom(data);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OffloadResumptionKeyOperationReq)PARSER.parseFrom(data, extensionRegistry);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (OffloadResumptionKeyOperationReq)PARSER.parseFrom(data);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (OffloadResumptionKeyOperationReq)PARSER.parseFrom(data, extensionRegistry);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(InputStream input) throws IOException {
      return (OffloadResumptionKeyOperationReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (OffloadResumptionKeyOperationReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix, then exactly that many bytes as one message, so several
    * messages can follow each other in one stream.
    */
   public static OffloadResumptionKeyOperationReq parseDelimitedFrom(InputStream input) throws IOException {
      return (OffloadResumptionKeyOperationReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static OffloadResumptionKeyOperationReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (OffloadResumptionKeyOperationReq)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(CodedInputStream input) throws IOException {
      return (OffloadResumptionKeyOperationReq)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static OffloadResumptionKeyOperationReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (OffloadResumptionKeyOperationReq)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public OffloadResumptionKeyOperationReq.Builder newBuilderForType() {
      return newBuilder();
   }

   public static OffloadResumptionKeyOperationReq.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype, so only its non-default and unknown
    * fields are copied.
    */
   public static OffloadResumptionKeyOperationReq.Builder newBuilder(OffloadResumptionKeyOperationReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public OffloadResumptionKeyOperationReq.Builder toBuilder() {
      // The default instance has every field at its default, so it gets a fresh builder without a
      // merge; any other instance is merged into a new builder.
      return this == DEFAULT_INSTANCE?new OffloadResumptionKeyOperationReq.Builder():(new OffloadResumptionKeyOperationReq.Builder()).mergeFrom(this);
   }

   /**
    * Returns a builder tied to a parent builder so that its changes notify the parent, as used
    * when this message is nested in another.
    */
   public OffloadResumptionKeyOperationReq.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      OffloadResumptionKeyOperationReq.Builder builder = new OffloadResumptionKeyOperationReq.Builder(parent);
      return builder;
   }

   public static OffloadResumptionKeyOperationReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<OffloadResumptionKeyOperationReq> parser() {
      return PARSER;
   }

   public Parser<OffloadResumptionKeyOperationReq> getParserForType() {
      return PARSER;
   }

   public OffloadResumptionKeyOperationReq getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // DEFAULT_INSTANCE must exist before any builder is made, because newBuilder calls its
      // toBuilder.
      DEFAULT_INSTANCE = new OffloadResumptionKeyOperationReq();
      PARSER = new AbstractParser<OffloadResumptionKeyOperationReq>() {
         // Parses into a fresh builder. On any failure, the exception carries what was read so far
         // as the unfinished message, and every failure is reported as
         // InvalidProtocolBufferException.
         public OffloadResumptionKeyOperationReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            OffloadResumptionKeyOperationReq.Builder builder = OffloadResumptionKeyOperationReq.newBuilder();

            try {
               builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
               throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial skips the initialization check; with no required fields, it gives the
            // same result as build.
            return builder.buildPartial();
         }
      };
   }

   public static final class Builder extends GeneratedMessageV3.Builder<OffloadResumptionKeyOperationReq.Builder> implements OffloadResumptionKeyOperationReqOrBuilder {
      /**
       * Value 1 marks operation_ as set and value 2 marks inBytes_; buildPartial0 copies only the
       * marked fields.
       */
      private int bitField0_;
      private int operation_ = 0;
      private ByteString inBytes_ = ByteString.EMPTY;

      public static final Descriptors.Descriptor getDescriptor() {
         return S2AProto.internal_static_grpc_gcp_s2a_OffloadResumptionKeyOperationReq_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return S2AProto.internal_static_grpc_gcp_s2a_OffloadResumptionKeyOperationReq_fieldAccessorTable.ensureFieldAccessorsInitialized(OffloadResumptionKeyOperationReq.class, OffloadResumptionKeyOperationReq.Builder.class);
      }

      private Builder() {
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
      }

      /**
       * Resets both values and the set mask, so a following build yields an all-default message.
       */
      public OffloadResumptionKeyOperationReq.Builder clear() {
         super.clear();
         this.bitField0_ = 0;
         this.operation_ = 0;
         this.inBytes_ = ByteString.EMPTY;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return S2AProto.internal_static_grpc_gcp_s2a_OffloadResumptionKeyOperationReq_descriptor;
      }

      public OffloadResumptionKeyOperationReq getDefaultInstanceForType() {
         return OffloadResumptionKeyOperationReq.getDefaultInstance();
      }

      public OffloadResumptionKeyOperationReq build() {
         OffloadResumptionKeyOperationReq result = this.buildPartial();
         // isInitialized always yields true for this message, so the exception branch is not
         // reached.
         if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      public OffloadResumptionKeyOperationReq buildPartial() {
         OffloadResumptionKeyOperationReq result = new OffloadResumptionKeyOperationReq(this);
         // With no bits set, the result keeps its defaults and the copy is skipped.
         if(this.bitField0_ != 0) {
            this.buildPartial0(result);
         }

         this.onBuilt();
         return result;
      }

      private void buildPartial0(OffloadResumptionKeyOperationReq result) {
         int from_bitField0_ = this.bitField0_;
         if((from_bitField0_ & 1) != 0) {
            result.operation_ = this.operation_;
         }

         if((from_bitField0_ & 2) != 0) {
            result.inBytes_ = this.inBytes_;
         }

      }

      public OffloadResumptionKeyOperationReq.Builder clone() {
         return (OffloadResumptionKeyOperationReq.Builder)super.clone();
      }

      public OffloadResumptionKeyOperationReq.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (OffloadResumptionKeyOperationReq.Builder)super.setField(field, value);
      }

      public OffloadResumptionKeyOperationReq.Builder clearField(Descriptors.FieldDescriptor field) {
         return (OffloadResumptionKeyOperationReq.Builder)super.clearField(field);
      }

      public OffloadResumptionKeyOperationReq.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (OffloadResumptionKeyOperationReq.Builder)super.clearOneof(oneof);
      }

      public OffloadResumptionKeyOperationReq.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (OffloadResumptionKeyOperationReq.Builder)super.setRepeatedField(field, index, value);
      }

      public OffloadResumptionKeyOperationReq.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (OffloadResumptionKeyOperationReq.Builder)super.addRepeatedField(field, value);
      }

      public final OffloadResumptionKeyOperationReq.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (OffloadResumptionKeyOperationReq.Builder)super.setUnknownFields(unknownFields);
      }

      public final OffloadResumptionKeyOperationReq.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (OffloadResumptionKeyOperationReq.Builder)super.mergeUnknownFields(unknownFields);
      }

      /**
       * Uses the typed merge for this message type; any other Message goes through the reflective
       * base merge.
       */
      public OffloadResumptionKeyOperationReq.Builder mergeFrom(Message other) {
         return other instanceof OffloadResumptionKeyOperationReq?this.mergeFrom((OffloadResumptionKeyOperationReq)other):(OffloadResumptionKeyOperationReq.Builder)super.mergeFrom(other);
      }

      /**
       * Merges a zero operation or the shared empty ByteString without changing this builder's
       * value, while any other value overwrites it; unknown fields are combined. Merging the
       * default instance does nothing.
       */
      public OffloadResumptionKeyOperationReq.Builder mergeFrom(OffloadResumptionKeyOperationReq other) {
         if(other == OffloadResumptionKeyOperationReq.getDefaultInstance()) {
            return this;
         } else {
            if(other.operation_ != 0) {
               this.setOperationValue(other.getOperationValue());
            }

            // Compares by reference to the shared EMPTY instance, not by content.
            if(other.getInBytes() != ByteString.EMPTY) {
               this.setInBytes(other.getInBytes());
            }

            this.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      /**
       * There are no required fields, so a builder always counts as complete.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Reads one tag after another until tag 0, which readTag returns at the end of input. A
       * repeated tag for the same field overwrites the earlier value, so the last one wins;
       * unknown tags go to the unknown field set.
       */
      public OffloadResumptionKeyOperationReq.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         if(extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.operation_ = input.readEnum();
                     this.bitField0_ |= 1;
                     break;
                  case 18:
                     this.inBytes_ = input.readBytes();
                     this.bitField0_ |= 2;
                     break;
                  default:
                     // parseUnknownField returns false on an end-group tag, which ends this
                     // message.
                     if(!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Rethrows the underlying IOException when the protocol error wraps one.
               throw e.unwrapIOException();
            } finally {
               // Runs even on failure, so the fields already read are still reported as changes.
               this.onChanged();
            }

            return this;
         }
      }

      public int getOperationValue() {
         return this.operation_;
      }

      /**
       * Accepts any int, including numbers with no enum constant; such numbers are stored and
       * written as they are.
       */
      public OffloadResumptionKeyOperationReq.Builder setOperationValue(int value) {
         this.operation_ = value;
         this.bitField0_ |= 1;
         this.onChanged();
         return this;
      }

      public ResumptionKeyOperation getOperation() {
         ResumptionKeyOperation result = ResumptionKeyOperation.forNumber(this.operation_);
         return result == null?ResumptionKeyOperation.UNRECOGNIZED:result;
      }

      public OffloadResumptionKeyOperationReq.Builder setOperation(ResumptionKeyOperation value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.bitField0_ |= 1;
            // UNRECOGNIZED has no number, so getNumber throws IllegalArgumentException for it.
            this.operation_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      public OffloadResumptionKeyOperationReq.Builder clearOperation() {
         // -2 has every bit set except the lowest, so this clears only the operation mark.
         this.bitField0_ &= -2;
         this.operation_ = 0;
         this.onChanged();
         return this;
      }

      public ByteString getInBytes() {
         return this.inBytes_;
      }

      public OffloadResumptionKeyOperationReq.Builder setInBytes(ByteString value) {
         if(value == null) {
            throw new NullPointerException();
         } else {
            this.inBytes_ = value;
            this.bitField0_ |= 2;
            this.onChanged();
            return this;
         }
      }

      public OffloadResumptionKeyOperationReq.Builder clearInBytes() {
         // -3 clears only the bit of value 2, which is the inBytes mark.
         this.bitField0_ &= -3;
         this.inBytes_ = OffloadResumptionKeyOperationReq.getDefaultInstance().getInBytes();
         this.onChanged();
         return this;
      }
   }

   /**
    * The constants must be declared in the same order as the descriptor's values, because
    * getValueDescriptor indexes by ordinal. UNRECOGNIZED represents any number without a constant
    * and has no wire number of its own.
    */
   public static enum ResumptionKeyOperation implements ProtocolMessageEnum {
      UNSPECIFIED(0),
      ENCRYPT(1),
      DECRYPT(2),
      UNRECOGNIZED(-1);

      public static final int UNSPECIFIED_VALUE = 0;
      public static final int ENCRYPT_VALUE = 1;
      public static final int DECRYPT_VALUE = 2;
      /**
       * Lets the protobuf runtime look up constants by number; an unknown number gives null.
       */
      private static final Internal.EnumLiteMap<OffloadResumptionKeyOperationReq.ResumptionKeyOperation> internalValueMap = new Internal.EnumLiteMap<OffloadResumptionKeyOperationReq.ResumptionKeyOperation>() {
         public OffloadResumptionKeyOperationReq.ResumptionKeyOperation findValueByNumber(int number) {
            return OffloadResumptionKeyOperationReq.ResumptionKeyOperation.forNumber(number);
         }
      };
      /**
       * Keeps one copy of values() so that valueOf(descriptor) indexes it without a fresh array on
       * every call.
       */
      private static final OffloadResumptionKeyOperationReq.ResumptionKeyOperation[] VALUES = values();
      private final int value;

      public final int getNumber() {
         if(this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static OffloadResumptionKeyOperationReq.ResumptionKeyOperation valueOf(int value) {
         return forNumber(value);
      }

      /**
       * Returns null rather than UNRECOGNIZED for unknown numbers; callers such as getOperation
       * convert the null themselves.
       */
      public static OffloadResumptionKeyOperationReq.ResumptionKeyOperation forNumber(int value) {
         switch(value) {
         case 0:
            return UNSPECIFIED;
         case 1:
            return ENCRYPT;
         case 2:
            return DECRYPT;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<OffloadResumptionKeyOperationReq.ResumptionKeyOperation> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         if(this == UNRECOGNIZED) {
            throw new IllegalStateException("Can\'t get the descriptor of an unrecognized enum value.");
         } else {
            // The ordinal indexes the descriptor's values: UNSPECIFIED 0, ENCRYPT 1, DECRYPT 2.
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
         }
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         // Uses the first enum type nested in the message's descriptor.
         return (Descriptors.EnumDescriptor)OffloadResumptionKeyOperationReq.getDescriptor().getEnumTypes().get(0);
      }

      public static OffloadResumptionKeyOperationReq.ResumptionKeyOperation valueOf(Descriptors.EnumValueDescriptor desc) {
         if(desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            // An index of -1 marks an unknown value descriptor and maps to UNRECOGNIZED; any other
            // index picks the constant in declaration order.
            return desc.getIndex() == -1?UNRECOGNIZED:VALUES[desc.getIndex()];
         }
      }

      private ResumptionKeyOperation(int value) {
         this.value = value;
      }
   }
}
