/*
 * Decodes one row of a UPC/EAN barcode by trying decoders chosen from the POSSIBLE_FORMATS hint.
 * The start guard is found once per row and shared by the decoders, and the first one that
 * succeeds wins. An EAN-13 result with a leading '0' is turned into UPC-A when that format is
 * allowed. reset forwards to every decoder.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiReader extends RowDecoder {

    /**
     * Fixed at construction, this array sets the order in which decodeRow tries the decoders.
     */
    private final UpcEanDecoder[] readers;

    public MultiReader(Map<DecodeHint, ?> hints) {
        Collection<CodeFormat> formats =
                hints == null ? null :
                        (Collection<CodeFormat>) hints.get(DecodeHint.POSSIBLE_FORMATS);
        Collection<UpcEanDecoder> readers = new ArrayList<>();
        if (formats != null) {
            // EAN-13 and UPC-A share one slot. When EAN-13 is requested, UPC-A results come from
            // the conversion in decodeRow, so a UPC-A decoder is added only when EAN-13 is absent.
            if (formats.contains(CodeFormat.EAN_13)) {
                readers.add(new Ean13Decoder());
            } else if (formats.contains(CodeFormat.UPC_A)) {
                readers.add(new UpcADecoder());
            }
            if (formats.contains(CodeFormat.EAN_8)) {
                readers.add(new Ean8Decoder());
            }
            if (formats.contains(CodeFormat.UPC_E)) {
                readers.add(new UpcEDecoder());
            }
        }
        // This covers no hints, no format list, or a list naming none of the four formats. With no
        // format list at all, UPC-A still comes through the EAN-13 conversion.
        if (readers.isEmpty()) {
            readers.add(new Ean13Decoder());
            readers.add(new Ean8Decoder());
            readers.add(new UpcEDecoder());
        }
        this.readers = readers.toArray(new UpcEanDecoder[readers.size()]);
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitLine image, Map<DecodeHint, ?> hints)
            throws CodeNotFoundException {

        // Located once and handed to each decoder, so the guard search is not repeated per format.
        int[] startGuardPatterns = UpcEanDecoder.findStartGuard(image);

        for (UpcEanDecoder reader : readers) {
            try {
                ScanResult result = reader.decodeRowAfterGuard(rowNumber, image, startGuardPatterns, hints);
                // EAN-13 with a leading 0 carries the same digits as a 12-digit UPC-A, e.g.
                // "0012345678905" becomes "012345678905".
                boolean ean13MayBeUPCA =
                        result.format == CodeFormat.EAN_13 &&
                                result.text.charAt(0) == '0';

                Collection<CodeFormat> formats = hints == null ? null : (Collection<CodeFormat>)
                        hints.get(DecodeHint.POSSIBLE_FORMATS);
                // A missing format list allows UPC-A. An explicit list must name it.
                boolean canReturnUPCA = formats == null || formats.contains(CodeFormat.UPC_A);

                if (ean13MayBeUPCA && canReturnUPCA) {
                    ScanResult rawResult = result;
                    result = new ScanResult(rawResult.text.substring(1),
                            rawResult.rawBytes,
                            rawResult.points,
                            CodeFormat.UPC_A
                    );
                    // This carries the raw result's metadata over to the new UPC-A result. If that
                    // result already has a map, the entries are merged and raw values overwrite
                    // matching keys.
                    Map<MetadataKey, Object> metadata = rawResult.metadata;
                    if (metadata != null) {
                        if (result.metadata == null) {
                            result.metadata = metadata;
                        } else {
                            result.metadata.putAll(metadata);
                        }
                    }
                }
                return result;
            } catch (DecodeException re) {
                // continue
            }
        }

        // Reached only when every decoder threw DecodeException. Other exceptions propagate.
        throw CodeNotFoundException.notFound();
    }

    @Override
    public void reset() {
        for (UpcEanDecoder reader : readers) {
            reader.reset();
        }
    }

}
