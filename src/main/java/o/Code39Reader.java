package o;

import java.util.Arrays;
import java.util.Map;

public final class Code39Reader extends OneDReader {

    private static int[] CHARACTER_ENCODINGS = {
            0x034, 0x121, 0x061, 0x160, 0x031, 0x130, 0x070, 0x025, 0x124, 0x064,
            0x109, 0x049, 0x148, 0x019, 0x118, 0x058, 0x00D, 0x10C, 0x04C, 0x01C,
            0x103, 0x043, 0x142, 0x013, 0x112, 0x052, 0x007, 0x106, 0x046, 0x016,
            0x181, 0x0C1, 0x1C0, 0x091, 0x190, 0x0D0, 0x085, 0x184, 0x0C4, 0x0A8,
            0x0A2, 0x08A, 0x02A};
    private final boolean extendedMode;
    private final StringBuilder decodedChars;
    private final int[] counters;
    private final boolean usingCheckDigit;

    public Code39Reader() {
        this(false);
    }

    public Code39Reader(boolean usingCheckDigit) {
        this(usingCheckDigit, (byte) 0);
    }

    private Code39Reader(boolean usingCheckDigit, byte unused) {
        this.usingCheckDigit = usingCheckDigit;
        this.extendedMode = false;
        this.decodedChars = new StringBuilder(20);
        this.counters = new int[9];
    }

    @Override
    public final ExecutionSequencer$RunningState decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws ChecksumException, NotFoundException {
        char decodedChar;
        int[] counters = this.counters;
        Arrays.fill(counters, 0);
        StringBuilder result = this.decodedChars;
        result.setLength(0);
        int width = row.size;
        int rowOffset = row.getNextSet(0);
        int patternStart = rowOffset;
        int patternLength = counters.length;
        int counterPosition = 0;
        boolean isWhite = false;
        for (int i = rowOffset; i < width; i++) {
            boolean pixel = false;
            if (((1 << (i & 31)) & row.bits[i / 32]) != 0) {
                pixel = true;
            }
            if (pixel != isWhite) {
                int position = counterPosition;
                counters[position] = counters[position] + 1;
            } else {
                if (counterPosition == patternLength - 1) {
                    int k = 0;
                    // 148 is the narrow/wide pattern of the '*' start and stop character.
                    if (toNarrowWidePattern(counters) == 148) {
                        int quietZoneStart = Math.max(0, patternStart - ((i - patternStart) / 2));
                        if (row.isRange(quietZoneStart, patternStart)) {
                            int[] start = {patternStart, i};
                            int nextStart = row.getNextSet(start[1]);
                            int end = row.size;
                            while (true) {
                                int index = 0;
                                fillCounters(row, nextStart, counters);
                                int pattern = toNarrowWidePattern(counters);
                                if (pattern < 0) {
                                    throw NotFoundException.getNotFoundInstance();
                                }
                                while (true) {
                                    int[] encodings = CHARACTER_ENCODINGS;
                                    if (index >= encodings.length) {
                                        index = -1;
                                        break;
                                    } else if (encodings[index] == pattern) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                                if (index >= 0) {
                                    decodedChar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(index);
                                } else {
                                    if (pattern != 148) {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                    decodedChar = '*';
                                }
                                result.append(decodedChar);
                                int counterCount = counters.length;
                                int nextPosition = nextStart;
                                int j = 0;
                                while (j < counterCount) {
                                    nextPosition += counters[j];
                                    j++;
                                }
                                int afterPattern = row.getNextSet(nextPosition);
                                if (decodedChar != '*') {
                                    nextStart = afterPattern;
                                } else {
                                    result.setLength(result.length() - 1);
                                    int counterTotal = counters.length;
                                    int patternSize = 0;
                                    while (k < counterTotal) {
                                        patternSize += counters[k];
                                        k++;
                                    }
                                    if (afterPattern == end || (afterPattern - nextStart) - patternSize << 1 >= patternSize) {
                                        if (this.usingCheckDigit) {
                                            int checkIndex = result.length() - 1;
                                            int total = 0;
                                            for (int n = 0; n < checkIndex; n++) {
                                                total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".indexOf(this.decodedChars.charAt(n));
                                            }
                                            if (result.charAt(checkIndex) == "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%".charAt(total % 43)) {
                                                result.setLength(checkIndex);
                                            } else {
                                                throw ChecksumException.getChecksumInstance();
                                            }
                                        }
                                        if (result.length() != 0) {
                                            String text = result.toString();
                                            float left = ((float) (start[1] + start[0])) / 2.0f;
                                            float y = (float) rowNumber;
                                            KeepName[] points = new KeepName[2];
                                            points[0] = new KeepName(left, y);
                                            points[1] = new KeepName(((float) nextStart) + (((float) patternSize) / 2.0f), y);
                                            return new ExecutionSequencer$RunningState(text, null, points, BarcodeFormat.CODE_39);
                                        }
                                        throw NotFoundException.getNotFoundInstance();
                                    } else {
                                        throw NotFoundException.getNotFoundInstance();
                                    }
                                }
                            }
                        } else {
                            patternStart += counters[0] + counters[1];
                            int last = counterPosition - 1;
                            System.arraycopy(counters, 2, counters, 0, last);
                            counters[last] = 0;
                            counters[counterPosition] = 0;
                            counterPosition--;
                        }
                    } else {
                        patternStart += counters[0] + counters[1];
                        int last = counterPosition - 1;
                        System.arraycopy(counters, 2, counters, 0, last);
                        counters[last] = 0;
                        counters[counterPosition] = 0;
                        counterPosition--;
                    }
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    private static int toNarrowWidePattern(int[] counters) {
        int length = counters.length;
        int i = 0;
        int maxNarrowCounter = 0;
        while (true) {
            int minCounter = Integer.MAX_VALUE;
            for (int counter : counters) {
                if (counter < minCounter && counter > maxNarrowCounter) {
                    minCounter = counter;
                }
            }
            int wideCounters = 0;
            int pattern = 0;
            int totalWideWidth = 0;
            for (int j = 0; j < length; j++) {
                int counter = counters[j];
                if (counter > minCounter) {
                    pattern |= 1 << ((length - 1) - j);
                    wideCounters++;
                    totalWideWidth += counter;
                }
            }
            if (wideCounters == 3) {
                while (i < length && wideCounters > 0) {
                    int counter = counters[i];
                    if (counter > minCounter) {
                        wideCounters--;
                        if (counter << 1 >= totalWideWidth) {
                            return -1;
                        }
                    }
                    i++;
                }
                return pattern;
            } else if (wideCounters <= 3) {
                return -1;
            } else {
                maxNarrowCounter = minCounter;
            }
        }
    }
}
