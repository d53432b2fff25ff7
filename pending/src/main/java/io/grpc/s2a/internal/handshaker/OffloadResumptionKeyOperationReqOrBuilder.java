/*
 * Read accessors shared by the message and its builder, so code can read operation and input bytes
 * from either.
 */
package io.grpc.s2a.internal.handshaker;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface OffloadResumptionKeyOperationReqOrBuilder extends MessageOrBuilder {
   int getOperationValue();

   OffloadResumptionKeyOperationReq.ResumptionKeyOperation getOperation();

   ByteString getInBytes();
}
