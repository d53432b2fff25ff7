/*
 * Turns a buffer into a result list in one of two layouts, chosen by kind. A nonzero kind reads
 * two strings, two longs and the remaining bytes into one ParsedEntry. Kind zero walks a
 * bit-packed section: it checks the first byte, finds the section end from a length field, then
 * steps through entries and through the tag-length blocks inside each. From those blocks it
 * gathers a URL base and an extension into an AitInfo. Each block and entry end is computed before
 * its body is read, and the reader jumps there afterwards.
 */
package app.ait;

import app.bits.BitReader;
import app.decoder.ParseRequest;
import app.events.ParsedEntry;
import app.helpers.ComposeHelpers;
import app.metadata.ApiResult;
import app.metadata.ApiResultList;
import app.util.ByteReader;

import com.google.common.base.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public final class AitTableParser extends ComposeHelpers {
    public final int kind;

    public AitTableParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final ApiResultList decodeBufferInternal(ParseRequest parseRequest, ByteBuffer byteBuffer) {
        int i = this.kind;
        if (i != 0) {
            ByteReader byteReader = new ByteReader(byteBuffer.array(), byteBuffer.limit());
            String firstString = byteReader.readString();
            // getClass throws if readString returned null, so both strings are non-null past this
            // point.
            firstString.getClass();
            String secondString = byteReader.readString();
            secondString.getClass();
            long firstNumber = byteReader.readLong();
            long secondNumber = byteReader.readLong();
            // The payload is everything from the reader's current position up to its limit, and it
            // may be empty.
            byte[] payload = Arrays.copyOfRange(byteReader.data, byteReader.position, byteReader.limit);
            return new ApiResultList(new ApiResult[] {new ParsedEntry(firstString, secondString, firstNumber, secondNumber, payload)});
        }
        // Kind zero requires the first byte to be 116; any other value gives null.
        if (byteBuffer.get() != 116) {
            return null;
        }
        BitReader bitReader = new BitReader(byteBuffer.array(), byteBuffer.limit());
        bitReader.skipBits(12);
        int sectionLength = bitReader.readBits(12);
        // Four is subtracted so the last four bytes covered by the length stay unread. Example: if
        // the length field ends at byte 3 and holds 100, sectionEnd is 99.
        int sectionEnd = bitReader.getBytePosition() + sectionLength - 4;
        bitReader.skipBits(44);
        // A 12-bit count and then that many bytes are passed over as one block.
        bitReader.skipBytes(bitReader.readBits(12));
        bitReader.skipBits(16);
        ArrayList entries = new ArrayList();
        // Each entry starts with a 9-byte header: 6 skipped bytes, the 8-bit control code, 4
        // skipped bits and the 12-bit length of its block loop.
        while (bitReader.getBytePosition() < sectionEnd) {
            bitReader.skipBits(48);
            int controlCode = bitReader.readBits(8);
            bitReader.skipBits(4);
            int loopLength = bitReader.readBits(12);
            int loopEnd = bitReader.getBytePosition() + loopLength;
            String urlExtension = null;
            String urlBase = null;
            // Each block is a tag byte, a length byte and then length bytes of body; descriptorEnd
            // marks where the next block begins.
            while (bitReader.getBytePosition() < loopEnd) {
                int tag = bitReader.readBits(8);
                int length = bitReader.readBits(8);
                int descriptorEnd = bitReader.getBytePosition() + length;
                // Tag 2 holds a 16-bit protocol and one skipped byte, and only protocol 3 is read
                // for a URL base; other protocols fall through to the jump below.
                if (tag == 2) {
                    int protocol = bitReader.readBits(16);
                    bitReader.skipBits(8);
                    if (protocol == 3) {
                        // Each pass reads a length-prefixed ASCII base and then skips a counted
                        // list of length-prefixed items, so when there are several passes the last
                        // base read wins.
                        while (bitReader.getBytePosition() < descriptorEnd) {
                            int urlLength = bitReader.readBits(8);
                            Charset charset = Charsets.US_ASCII;
                            byte[] urlBytes = new byte[urlLength];
                            bitReader.readBytes(urlLength, urlBytes);
                            urlBase = new String(urlBytes, charset);
                            int extensionCount = bitReader.readBits(8);
                            for (int k = 0; k < extensionCount; k++) {
                                bitReader.skipBytes(bitReader.readBits(8));
                            }
                        }
                    }
                } else if (tag == 21) {
                    Charset charset2 = Charsets.US_ASCII;
                    byte[] extensionBytes = new byte[length];
                    bitReader.readBytes(length, extensionBytes);
                    urlExtension = new String(extensionBytes, charset2);
                }
                // Jumping to the computed end realigns the reader even when a body was read only
                // in part or not at all, which is how other tags get skipped.
                bitReader.setPosition(descriptorEnd * 8);
            }
            bitReader.setPosition(loopEnd * 8);
            // An entry that lacks either part is dropped. For example, base "ab/" and extension
            // "c" give the url "ab/c".
            if (urlBase != null && urlExtension != null) {
                entries.add(new AitInfo(controlCode, urlBase.concat(urlExtension)));
            }
        }
        // Returns null, not an empty list, when no entry qualified.
        if (entries.isEmpty()) {
            return null;
        }
        return new ApiResultList(entries);
    }
}
