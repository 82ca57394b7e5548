/*
 * Builds a standard Base64 alphabet once in a static initializer and uses it to encode byte arrays
 * into padded char arrays. The encode table maps each 6-bit value 0..63 to its character. A
 * 128-entry reverse table maps ASCII codes back to those values, with -1 for every code outside
 * the alphabet. encode reads three input bytes per step, writes four characters, and fills the
 * tail with '='.
 */
package o;

public final class Base64Encoder
{

    private static final char ENCODE_TABLE[];
    private static final byte DECODE_TABLE[];
    static
    {
        System.getProperty("line.separator");
        // Alphabet: A-Z, a-z, 0-9, '+', '/'
        ENCODE_TABLE = new char[64];
        int i = 0;
        for (char c = 'A'; c <= 'Z';)
        {
            ENCODE_TABLE[i] = c;
            c++;
            i++;
        }

        for (char c1 = 'a'; c1 <= 'z';)
        {
            ENCODE_TABLE[i] = c1;
            i++;
            c1++;
        }

        char c2 = '0';
        while (c2 <= '9') 
        {
            ENCODE_TABLE[i] = c2;
            i++;
            c2++;
        }
        // After 26 upper-case letters, 26 lower-case letters and 10 digits, i is 62, so '+' lands
        // at index 62 and '/' at index 63.
        ENCODE_TABLE[i] = '+';
        ENCODE_TABLE[i + 1] = '/';

        // Sized 128 so any ASCII char can index it directly; it is filled with -1 before the 64
        // real characters are entered.
        DECODE_TABLE = new byte[128];
        for (int j = 0; j < DECODE_TABLE.length; j++)
        {
            DECODE_TABLE[j] = -1;
        }

        for (int k = 0; k < 64; k++)
        {
            DECODE_TABLE[ENCODE_TABLE[k]] = (byte)k;
        }
    }

    // Encodes the bytes as Base64 characters, padding the last group with '='
    public static char[] encode(byte data[]) 
	{
        int length = data.length;
        // Counts the characters that carry data: 1 byte gives (4+2)/3 = 2, 2 bytes give 3, and 5
        // bytes give 7. Positions at or past this count become '='. The array is rounded up to
        // whole groups of four, so 5 bytes give 8 chars. An empty input returns an empty array.
        int unpaddedLength = (length * 4 + 2) / 3;
        char out[] = new char[(length + 2) / 3 * 4];
        int i = 0;
        for (int j = 0; j < length;)
        {
            int next = j + 1;
            // Masking turns a signed byte into 0..255 so the shifts below pull in no sign bits. A
            // second or third byte past the end counts as zero.
            int first = data[j] & 0xff;
            int third;
            int second;
            if (next < length)
            {
                int value = data[next] & 0xff;
                next++;
                second = value;
            } else
            {
                second = 0;
            }
            if (next < length)
            {
                int value = data[next] & 0xff;
                next++;
                third = value;
            } else
            {
                third = 0;
            }
            // Splits the 24 bits into four 6-bit indexes. For the bytes 77, 97, 110 ("Man") this
            // gives 19, 22, 5, 46, which encode as "TWFu".
            int sextet0 = first >>> 2;
            int sextet1 = (first & 3) << 4 | second >>> 4;
            int sextet2 = (second & 0xf) << 2 | third >>> 6;
            int sextet3 = third & 0x3f;
            int k = i + 1;
            out[i] = ENCODE_TABLE[sextet0];
            int pos = k + 1;
            out[k] = ENCODE_TABLE[sextet1];
            char thirdChar;
            char fourthChar;
            // Padding depends on position, not on which bytes were present. With one byte left,
            // pos is 2 and unpaddedLength is 2, so both last characters become '='.
            if (pos < unpaddedLength)
            {
                thirdChar = ENCODE_TABLE[sextet2];
            } else
            {
                thirdChar = '=';
            }
            out[pos] = thirdChar;
            pos++;
            if (pos < unpaddedLength)
            {
                fourthChar = ENCODE_TABLE[sextet3];
            } else
            {
                fourthChar = '=';
            }
            out[pos] = fourthChar;
            i = pos + 1;
            j = next;
        }

        return out;
    }
}
