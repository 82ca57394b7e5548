package o;

final class setUseMaterialThemeColors extends setCheckedIconResource {
    final boolean isLeft;

    setUseMaterialThemeColors(setClickable previous, boolean isLeft) {
        super(previous);
        this.isLeft = isLeft;
    }

    final setRippleColorResource findResource() {
        setCheckedIcon[] codewords = this.codewords;
        setShapeAppearanceModel firstRowModel = new setShapeAppearanceModel();
        setShapeAppearanceModel lastRowModel = new setShapeAppearanceModel();
        setShapeAppearanceModel ecModel = new setShapeAppearanceModel();
        setShapeAppearanceModel maskModel = new setShapeAppearanceModel();
        for (setCheckedIcon codeword : codewords) {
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
        setRippleColorResource barcodeMatrix = new setRippleColorResource(firstRowModel.getValue()[0], lastRowModel.getValue()[0], ecModel.getValue()[0], maskModel.getValue()[0]);
        removeInvalidIcons(codewords, barcodeMatrix);
        return barcodeMatrix;
    }

    final void removeInvalidIcons(setCheckedIcon[] codewords, setRippleColorResource boundingBox) {
        int i;
        int rowIndicator;
        int rowInfo;
        for (i = 0; i < codewords.length; i++) {
            setCheckedIcon codeword = codewords[i];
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
