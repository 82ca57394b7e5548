package app;

// Decodes protobuf wire-format values from byte arrays; decoded values are passed back through DecoderState.
final class WireReader
{
    /**
     * Reads the first value, then keeps reading tag and value pairs while the tag equals tag. On a
     * different tag it returns the position before that tag, so the caller reads it again, and
     * state.intValue then holds that tag rather than the last value. Example: bytes 05 08 07 10
     * with tag 8 and limit 4 add 5 and 7, read tag 16, stop and return 3.
     */
    static int readRepeatedVarint32(final int tag, final byte[] data, int position, final int limit, final ProtoList<?> list, final DecoderState state) {
        final IntList intList = (IntList)list;
        position = readVarint32(data, position, state);
        intList.addInt(state.intValue);
        while (position < limit) {
            final int nextPosition = readVarint32(data, position, state);
            if (tag != state.intValue) {
                break;
            }
            position = readVarint32(data, nextPosition, state);
            intList.addInt(state.intValue);
        }
        return position;
    }
    
    /**
     * Same loop as readRepeatedVarint32, but each element is a length-prefixed message parsed by
     * readMessage against the same limit.
     */
    static int readRepeatedMessage(final Schema<?> schema, final int tag, final byte[] data, int position, final int limit, final ProtoList<?> list, final DecoderState state) throws InvalidWireDataException {
        position = readMessage(schema, data, position, limit, state);
        ((ProtoList)list).add(state.objectValue);
        while (position < limit) {
            final int nextPosition = readVarint32(data, position, state);
            if (tag != state.intValue) {
                break;
            }
            position = readMessage(schema, data, nextPosition, limit, state);
            ((ProtoList)list).add(state.objectValue);
        }
        return position;
    }
    
    /**
     * The first length byte is read inline; if its high bit is set, readVarint32Slow finishes the
     * length. The length must fit between offset and limit: with offset 2 and limit 10, a length
     * of 9 is rejected and 8 is accepted. The message is merged from offset up to end, made
     * immutable and returned through objectValue, with end as the next position.
     */
    static int readMessage(final Schema schema, final byte[] data, final int position, final int limit, final DecoderState state) throws InvalidWireDataException {
        int offset = position + 1;
        int length;
        if ((length = data[position]) < 0) {
            offset = readVarint32Slow(length, data, offset, state);
            length = state.intValue;
        }
        // A negative length covers varints that decode past the int range into negative numbers.
        if (length < 0 || length > limit - offset) {
            throw InvalidWireDataException.truncatedMessage();
        }
        final Object message = schema.newInstance();
        final int end = offset + length;
        schema.mergeFrom(message, data, offset, end, state);
        schema.makeImmutable(message);
        state.objectValue = message;
        return end;
    }
    
    /**
     * Unlike readMessage, the bound is the end of the array, not a caller-given limit; a zero
     * length returns the shared EMPTY value instead of a copy.
     */
    static int readBytes(final byte[] data, int position, final DecoderState state) throws InvalidWireDataException {
        position = readVarint32(data, position, state);
        final int length = state.intValue;
        if (length < 0) {
            throw InvalidWireDataException.negativeSize();
        }
        if (length > data.length - position) {
            throw InvalidWireDataException.truncatedMessage();
        }
        if (length == 0) {
            state.objectValue = ImmutableBytes.EMPTY;
            return position;
        }
        state.objectValue = ImmutableBytes.copyOf(data, position, length);
        return position + length;
    }
    
    /**
     * A byte with the high bit clear returns at once. Otherwise the low 7 bits of each byte are
     * ORed in, lowest group first, until a byte with the high bit clear. Example: 0xAC 0x02 gives
     * 0x2C | 2 << 7 = 300 and advances two bytes.
     */
    static int readVarint64(final byte[] data, final int position, final DecoderState state) {
        int next = position + 1;
        final long first = data[position];
        if (first >= 0L) {
            state.longValue = first;
            return next;
        }
        int index = next + 1;
        byte b = data[next];
        long value = (first & 0x7FL) | (long)(b & 0x7F) << 7;
        int shift = 7;
        while (b < 0) {
            b = data[index];
            shift += 7;
            value |= (long)(b & 0x7F) << shift;
            ++index;
        }
        state.longValue = value;
        return index;
    }
    
    /**
     * Little-endian: byte 0 is least significant, and each byte is masked with 0xFF so sign
     * extension does not spread into the higher bits. The caller must make sure eight bytes follow
     * position.
     */
    static long readFixed64(final byte[] data, final int position) {
        return ((long)data[position] & 0xFFL) | (((long)data[position + 1] & 0xFFL) << 8 | ((long)data[position + 2] & 0xFFL) << 16 | ((long)data[position + 3] & 0xFFL) << 24 | ((long)data[position + 4] & 0xFFL) << 32 | ((long)data[position + 5] & 0xFFL) << 40 | ((long)data[position + 6] & 0xFFL) << 48 | ((long)data[position + 7] & 0xFFL) << 56);
    }
    
    /**
     * Groups have no length prefix, so the end is whatever position parseGroup returns after
     * scanning up to endTag.
     */
    static int readGroup(final Schema schema, final byte[] data, final int position, final int limit, final int endTag, final DecoderState state) {
        final MessageSchema messageSchema = (MessageSchema)schema;
        final Object message = messageSchema.newInstance();
        final int end = messageSchema.parseGroup(message, data, position, limit, endTag, state);
        messageSchema.makeImmutable(message);
        state.objectValue = message;
        return end;
    }
    
    /**
     * The String constructor with a Charset replaces malformed UTF-8 sequences with the
     * replacement character instead of throwing.
     */
    static int readString(final byte[] data, int position, final DecoderState state) throws InvalidWireDataException {
        position = readVarint32(data, position, state);
        final int length = state.intValue;
        if (length < 0) {
            throw InvalidWireDataException.negativeSize();
        }
        if (length == 0) {
            state.objectValue = "";
            return position;
        }
        state.objectValue = new String(data, position, length, Charsets.UTF_8);
        return position + length;
    }
    
    /**
     * Single-byte values from 0 to 127 need no further work; longer values go to readVarint32Slow
     * with the first byte already read.
     */
    static int readVarint32(final byte[] data, int position, final DecoderState state) {
        final int next = position + 1;
        final byte b = data[position];
        if (b >= 0) {
            state.intValue = b;
            return next;
        }
        return readVarint32Slow(b, data, next, state);
    }
    
    /**
     * The low three bits of tag are the wire type and the rest is the field number, and field
     * number 0 is rejected. Each handled type stores its value under the full tag and returns the
     * position after it. Types 4, 6 and 7 fall to default and throw, so a stray end-group tag is
     * an error here.
     */
    static int skipField(final int tag, final byte[] data, int position, final int limit, final UnknownFields unknownFields, final DecoderState state) throws InvalidWireDataException {
        if (tag >>> 3 == 0) {
            throw InvalidWireDataException.invalidTag();
        }
        switch (tag & 0x7) {
            default: {
                throw InvalidWireDataException.invalidTag();
            }
            case 5: {
                unknownFields.storeField(tag, readFixed32(data, position));
                position += 4;
                return position;
            }
            case 3: {
                // The end tag keeps the field number and sets wire type 4: tag 0x1B, field 3 of
                // type 3, ends at 0x1C.
                final int endTag = (tag & 0xFFFFFFF8) | 0x4;
                final UnknownFields group = UnknownFields.newInstance();
                int nextTag = 0;
                // Nested fields are skipped recursively into their own UnknownFields, which is
                // stored as one entry only if the matching end tag was reached without passing
                // limit.
                while (position < limit) {
                    position = readVarint32(data, position, state);
                    nextTag = state.intValue;
                    if (nextTag == endTag) {
                        break;
                    }
                    position = skipField(nextTag, data, position, limit, group, state);
                }
                if (position <= limit && nextTag == endTag) {
                    unknownFields.storeField(tag, group);
                    return position;
                }
                throw InvalidWireDataException.parseFailure();
            }
            case 2: {
                position = readVarint32(data, position, state);
                final int length = state.intValue;
                if (length < 0) {
                    throw InvalidWireDataException.negativeSize();
                }
                // As in readBytes, the length is checked against the end of the array rather than
                // limit.
                if (length > data.length - position) {
                    throw InvalidWireDataException.truncatedMessage();
                }
                if (length == 0) {
                    unknownFields.storeField(tag, ImmutableBytes.EMPTY);
                }
                else {
                    unknownFields.storeField(tag, ImmutableBytes.copyOf(data, position, length));
                }
                return position + length;
            }
            case 1: {
                unknownFields.storeField(tag, readFixed64(data, position));
                position += 8;
                return position;
            }
            case 0: {
                position = readVarint64(data, position, state);
                unknownFields.storeField(tag, state.longValue);
                return position;
            }
        }
    }
    
    /**
     * Continues a varint whose first byte, already read and sign-extended, had the high bit set;
     * position points at the second byte. Each following byte is handled by hand, and a final byte
     * is ORed in unmasked because its high bit is clear. Example: first byte 0x96 then 0x01 gives
     * 0x16 | 1 << 7 = 150 and returns position + 1.
     */
    static int readVarint32Slow(final int firstByte, final byte[] data, final int position, final DecoderState state) {
        final int low = firstByte & 0x7F;
        int next = position + 1;
        byte b = data[position];
        if (b >= 0) {
            state.intValue = (low | b << 7);
            return next;
        }
        int value = low | (b & 0x7F) << 7;
        final int afterSecond = next + 1;
        b = data[next];
        if (b >= 0) {
            state.intValue = (value | b << 14);
            return afterSecond;
        }
        value |= (b & 0x7F) << 14;
        next = afterSecond + 1;
        b = data[afterSecond];
        if (b >= 0) {
            state.intValue = (value | b << 21);
            return next;
        }
        value |= (b & 0x7F) << 21;
        int index = next + 1;
        if ((b = data[next]) >= 0) {
            state.intValue = (value | b << 28);
            return index;
        }
        // At shift 28 only the low 4 bits of the fifth byte fit into the int; higher bits drop
        // off.
        value |= (b & 0x7F) << 28;
        // skip the remaining continuation bytes of an over-long varint
        while ((data[index] & 0xFF) >= 128) {
            ++index;
        }
        // Only the low 32 bits are kept, which is how a negative int32 sent as a 10-byte varint
        // comes back as the same negative int.
        state.intValue = value;
        return index + 1;
    }
    
    /**
     * Four bytes, least significant first, each masked with 0xFF before shifting.
     */
    static int readFixed32(final byte[] data, final int position) {
        final byte b = data[position];
        final byte b2 = data[position + 1];
        final byte b3 = data[position + 2];
        return (b & 0xFF) | (b2 & 0xFF) << 8 | (b3 & 0xFF) << 16 | (data[position + 3] & 0xFF) << 24;
    }
    
    /**
     * Same length handling as readString, but the bytes are decoded by Utf8Decoder instead of the
     * String constructor.
     */
    static int readStringUtf8(final byte[] data, int position, final DecoderState state) throws InvalidWireDataException {
        position = readVarint32(data, position, state);
        final int length = state.intValue;
        if (length < 0) {
            throw InvalidWireDataException.negativeSize();
        }
        if (length == 0) {
            state.objectValue = "";
            return position;
        }
        state.objectValue = Utf8Decoder.decode(data, position, length);
        return position + length;
    }
    
    /**
     * The first varint is the byte count of the packed run, and values are read until that end. If
     * the last value runs past end, the position overshoots and the check below throws. Example:
     * 03 01 96 01 gives end 4, values 1 and 150, and returns 4.
     */
    static int readPackedVarint32s(final byte[] data, int position, final ProtoList<?> list, final DecoderState state) throws InvalidWireDataException {
        final IntList intList = (IntList)list;
        position = readVarint32(data, position, state);
        final int end = state.intValue + position;
        while (position < end) {
            position = readVarint32(data, position, state);
            intList.addInt(state.intValue);
        }
        if (position != end) {
            throw InvalidWireDataException.truncatedMessage();
        }
        return position;
    }
}
