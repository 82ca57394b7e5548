package o;

final class DetectionResultRowIndicatorColumn extends DetectionResultColumn {
    final boolean isLeft;

    DetectionResultRowIndicatorColumn(BoundingBox previous, boolean isLeft) {
        super(previous);
        this.isLeft = isLeft;
    }

    final BarcodeMetadata findResource() {
        Codeword[] codewords = this.codewords;
        BarcodeValue firstRowModel = new BarcodeValue();
        BarcodeValue lastRowModel = new BarcodeValue();
        BarcodeValue ecModel = new BarcodeValue();
        BarcodeValue maskModel = new BarcodeValue();
        for (Codeword codeword : codewords) {
            if (codeword != null) {
                codeword.rowNumber = (codeword.bucket / 30) * 3;
                codeword.rowNumber += codeword.value / 3;
                int rowIndicator = codeword.bucket % 30;
                int rowInfo = codeword.rowNumber;
                if (!this.isLeft) {
                    rowInfo += 2;
                }
                switch (rowInfo % 3) {
                    case 0:
                        lastRowModel.setValue((rowIndicator * 3) + 1);
                        break;
                    case 1:
                        maskModel.setValue(rowIndicator / 3);
                        ecModel.setValue(rowIndicator % 3);
                        break;
                    case 2:
                        firstRowModel.setValue(rowIndicator + 1);
                        break;
                    default:
                        break;
                }
            }
        }
        if (firstRowModel.getValue().length == 0 || lastRowModel.getValue().length == 0 || ecModel.getValue().length == 0 || maskModel.getValue().length == 0 || firstRowModel.getValue()[0] <= 0 || lastRowModel.getValue()[0] + ecModel.getValue()[0] < 3 || lastRowModel.getValue()[0] + ecModel.getValue()[0] > 90) {
            return null;
        }
        BarcodeMetadata barcodeMatrix = new BarcodeMetadata(firstRowModel.getValue()[0], lastRowModel.getValue()[0], ecModel.getValue()[0], maskModel.getValue()[0]);
        removeInvalidIcons(codewords, barcodeMatrix);
        return barcodeMatrix;
    }

    final void removeInvalidIcons(Codeword[] codewords, BarcodeMetadata boundingBox) {
        int i;
        int rowIndicator;
        int rowInfo;
        for (i = 0; i < codewords.length; i++) {
            Codeword codeword = codewords[i];
            if (codewords[i] != null) {
                rowIndicator = codeword.bucket % 30;
                rowInfo = codeword.rowNumber;
                if (rowInfo > boundingBox.rowCount) {
                    codewords[i] = null;
                } else {
                    if (!this.isLeft) {
                        rowInfo += 2;
                    }
                    switch (rowInfo % 3) {
                        case 0:
                            if ((rowIndicator * 3) + 1 == boundingBox.rowCountUpperPart) {
                                break;
                            }
                            codewords[i] = null;
                            break;
                        case 1:
                            if (rowIndicator / 3 == boundingBox.errorCorrectionLevel && rowIndicator % 3 == boundingBox.rowCountLowerPart) {
                                break;
                            }
                            codewords[i] = null;
                            break;
                        case 2:
                            if (rowIndicator + 1 == boundingBox.columnCount) {
                                break;
                            }
                            codewords[i] = null;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "IsLeft: " + this.isLeft + '\n' + super.toString();
    }
}
