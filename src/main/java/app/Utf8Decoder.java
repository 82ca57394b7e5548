package app;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

/** Strict UTF-8 decoding of string fields: malformed input is refused, not replaced. */
final class Utf8Decoder {
    private Utf8Decoder() {
    }

    static String decode(byte[] data, int offset, int length) throws InvalidWireDataException {
        if ((offset | length | data.length - offset - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", data.length, offset, length));
        }
        try {
            return Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data, offset, length)).toString();
        } catch (CharacterCodingException e) {
            throw InvalidWireDataException.invalidUtf8();
        }
    }
}
