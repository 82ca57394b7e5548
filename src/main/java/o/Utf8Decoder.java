package o;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Strict UTF-8 decoding: malformed input is an InvalidInputException. */
final class Utf8Decoder {
    private Utf8Decoder() {
    }

    static String decode(byte[] bytes, int offset, int size) throws InvalidInputException {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes, offset, size)).toString();
        } catch (CharacterCodingException e) {
            throw InvalidInputException.invalidUtf8();
        }
    }
}
