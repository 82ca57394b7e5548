package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class OneDReader implements BarcodeReader {
    public abstract ExecutionSequencer$RunningState decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws FormatException, ChecksumException, NotFoundException;

    /* Scans rows outward from the middle, trying each row forwards and then reversed. */
    private ExecutionSequencer$RunningState decodeInternal(CycleDetectingLockFactory$WithExplicitOrdering image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        Map<DecodeHintType, ?> currentHints = hints;
        int width = image.binarizer.source.width;
        int height = image.binarizer.source.height;
        BitArray row = new BitArray(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        int maxLines = tryHarder ? height : 15;
        int middle = height / 2;
        for (int x = 0; x < maxLines; x++) {
            int stepsAboveOrBelow = (x + 1) / 2;
            if ((x & 1) != 0) {
                stepsAboveOrBelow = -stepsAboveOrBelow;
            }
            int rowNumber = stepsAboveOrBelow * rowStep + middle;
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                row = image.binarizer.getBlackRow(rowNumber, row);
            } catch (NotFoundException ignored) {
                continue;
            }
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    row.reverse();
                    if (currentHints != null && currentHints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        Map<DecodeHintType, Object> newHints = new EnumMap<>(DecodeHintType.class);
                        newHints.putAll(currentHints);
                        newHints.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        currentHints = newHints;
                    }
                }
                try {
                    ExecutionSequencer$RunningState result = decodeRow(rowNumber, row, currentHints);
                    if (attempt == 1) {
                        result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                        KeepName[] points = result.points;
                        if (points != null) {
                            float rowWidth = (float) width;
                            points[0] = new KeepName(rowWidth - points[0].x - 1.0f, points[0].y);
                            points[1] = new KeepName(rowWidth - points[1].x - 1.0f, points[1].y);
                        }
                    }
                    return result;
                } catch (ReaderException ignored) {
                }
            }
        }
        throw NotFoundException.getInstance();
    }

    @Override
    public ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image) throws FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public ExecutionSequencer$RunningState decode(CycleDetectingLockFactory$WithExplicitOrdering image, Map<DecodeHintType, ?> hints) throws FormatException, NotFoundException {
        try {
            return decodeInternal(image, hints);
        } catch (NotFoundException e) {
            if ((hints != null && hints.containsKey(DecodeHintType.TRY_HARDER)) && image.binarizer.source.isRotateSupported()) {
                AbstractCatchingFuture$CatchingFuture rotateCounterclockwise = image.binarizer.source.rotateCounterClockwise();
                CycleDetectingLockFactory$WithExplicitOrdering rotatedImage = new CycleDetectingLockFactory$WithExplicitOrdering(image.binarizer.createBinarizer(rotateCounterclockwise));
                ExecutionSequencer$RunningState result = decodeInternal(rotatedImage, hints);
                Map<ResultMetadataType, Object> metadata = result.metadata;
                int orientation = 270;
                if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                    orientation = (((Integer) metadata.get(ResultMetadataType.ORIENTATION)).intValue() + 270) % 360;
                }
                result.putMetadata(ResultMetadataType.ORIENTATION, orientation);
                KeepName[] points = result.points;
                if (points != null) {
                    int rotatedHeight = rotatedImage.binarizer.source.height;
                    for (int i = 0; i < points.length; i++) {
                        points[i] = new KeepName(((float) rotatedHeight) - points[i].y - 1.0f, points[i].x);
                    }
                }
                return result;
            } else {
                throw e;
            }
        }
    }

    @Override
    public void reset() {
    }

    protected static void fillCounters(BitArray row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw NotFoundException.getInstance();
        }
        boolean isWhite = ((1 << (start & 31)) & row.bits[start / 32]) == 0;
        int counterPosition = 0;
        int i = start;
        for (; i < end; i++) {
            boolean pixel = ((1 << (i & 31)) & row.bits[i / 32]) != 0;
            if (pixel != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        if (counterPosition != numCounters && (counterPosition != numCounters - 1 || i != end)) {
            throw NotFoundException.getInstance();
        }
    }

    protected static void fillCountersReverse(BitArray row, int start, int[] counters) throws NotFoundException {
        int transitionsLeft = counters.length;
        boolean last = (row.bits[start / 32] & (1 << (start & 31))) != 0;
        int i = start;
        while (i > 0 && transitionsLeft >= 0) {
            i--;
            if (((row.bits[i / 32] & (1 << (i & 31))) != 0) != last) {
                transitionsLeft--;
                last = !last;
            }
        }
        if (transitionsLeft >= 0) {
            throw NotFoundException.getInstance();
        }
        fillCounters(row, i + 1, counters);
    }

    public static float patternMatchVariance(int[] counters, int[] pattern, float maxVariance) {
        int length = counters.length;
        int i = 0;
        int total = 0;
        int patternLength = 0;
        for (int j = 0; j < length; j++) {
            total += counters[j];
            patternLength += pattern[j];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = ((float) total) / ((float) patternLength);
        float scaledMaxVariance = maxVariance * unitBarWidth;
        float totalVariance = 0.0f;
        while (i < length) {
            float scaledPattern = ((float) pattern[i]) * unitBarWidth;
            float counter = (float) counters[i];
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > scaledMaxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            i++;
        }
        return totalVariance / ((float) total);
    }
}
