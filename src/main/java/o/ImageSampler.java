package o;

import app.BitGrid;

/**
 * Reads a grid of modules out of an image through a perspective transform that maps four points
 * of the grid onto the four corners found in the image.
 */
public final class ImageSampler {
    private static final ImageSampler INSTANCE = new ImageSampler();

    private ImageSampler() {
    }

    public static ImageSampler getInstance() {
        return INSTANCE;
    }

    /**
     * The first eight floats are four points in grid space, the last eight the image points they
     * map to. Each module is sampled at its centre.
     */
    public BitGrid sample(BitGrid image, int dimensionX, int dimensionY,
                          float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY,
                          float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY)
            throws DetectionException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw new DetectionException("Empty grid");
        }
        float[] toImage = times(squareToQuad(p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY),
                adjoint(squareToQuad(p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY)));
        BitGrid bits = new BitGrid(dimensionX, dimensionY);
        for (int y = 0; y < dimensionY; y++) {
            float gy = y + 0.5f;
            for (int x = 0; x < dimensionX; x++) {
                float gx = x + 0.5f;
                float denominator = toImage[2] * gx + toImage[5] * gy + toImage[8];
                int ix = (int) ((toImage[0] * gx + toImage[3] * gy + toImage[6]) / denominator);
                int iy = (int) ((toImage[1] * gx + toImage[4] * gy + toImage[7]) / denominator);
                if (ix < 0 || iy < 0 || ix >= image.width || iy >= image.height) {
                    throw new DetectionException("Sample point outside the image");
                }
                if (image.isBlack(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    // Column-major 3x3: maps the unit square (0,0),(1,0),(1,1),(0,1) onto the quadrilateral.
    private static float[] squareToQuad(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float dx3 = x0 - x1 + x2 - x3;
        float dy3 = y0 - y1 + y2 - y3;
        if (dx3 == 0.0f && dy3 == 0.0f) {
            return new float[]{x1 - x0, y1 - y0, 0.0f, x2 - x1, y2 - y1, 0.0f, x0, y0, 1.0f};
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        float denominator = dx1 * dy2 - dx2 * dy1;
        float a13 = (dx3 * dy2 - dx2 * dy3) / denominator;
        float a23 = (dx1 * dy3 - dx3 * dy1) / denominator;
        return new float[]{x1 - x0 + a13 * x1, y1 - y0 + a13 * y1, a13,
                x3 - x0 + a23 * x3, y3 - y0 + a23 * y3, a23,
                x0, y0, 1.0f};
    }

    // The adjoint stands in for the inverse: a projective transform is the same up to scale.
    private static float[] adjoint(float[] m) {
        return new float[]{
                m[4] * m[8] - m[7] * m[5], m[7] * m[2] - m[1] * m[8], m[1] * m[5] - m[4] * m[2],
                m[6] * m[5] - m[3] * m[8], m[0] * m[8] - m[6] * m[2], m[3] * m[2] - m[0] * m[5],
                m[3] * m[7] - m[6] * m[4], m[6] * m[1] - m[0] * m[7], m[0] * m[4] - m[3] * m[1]};
    }

    // a * b for column-major 3x3 matrices.
    private static float[] times(float[] a, float[] b) {
        float[] product = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                float sum = 0.0f;
                for (int k = 0; k < 3; k++) {
                    sum += a[k * 3 + row] * b[column * 3 + k];
                }
                product[column * 3 + row] = sum;
            }
        }
        return product;
    }
}
