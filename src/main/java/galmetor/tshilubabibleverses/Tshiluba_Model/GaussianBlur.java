package galmetor.tshilubabibleverses.Tshiluba_Model;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Gaussian blur over a bitmap's pixels, in two passes (rows, then columns) of one kernel.
 */
public class GaussianBlur {

    private int radius = 1;

    public static GaussianBlur with(Context context) {
        return new GaussianBlur();
    }

    /**
     * Radius must be 0 or more: a negative one gives a kernel length of 2 * radius + 1 that is
     * zero or negative. Radius 0 returns an unchanged copy.
     */
    public GaussianBlur radius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Returns a blurred copy, or null for a null bitmap (a wallpaper that could not be fetched).
     */
    public Bitmap render(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Two work buffers of width * height ints each, on top of the source and result bitmaps.
        int[] pixels = new int[width * height];
        int[] rows = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Weights of a Gaussian with sigma radius/2 over -radius..radius, summing to 1.
        float[] kernel = new float[2 * radius + 1];
        // The 0.5 floor matters at radius 0, where sigma 0 would make exp(-0 / 0) NaN. Radius 1
        // gives raw weights e^-2, 1, e^-2, normalised to about 0.106, 0.787, 0.106.
        float sigma = Math.max(radius / 2f, 0.5f);
        float sum = 0;
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + radius];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        // Rows first, from pixels into rows; then columns from rows back into pixels. The result
        // therefore ends in pixels, which setPixels reads.
        pass(pixels, rows, width, height, kernel, 1, width);
        pass(rows, pixels, height, width, kernel, width, 1);

        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Blurs each line of length pixels along step, lines being lineStep apart; edge pixels repeat.
     */
    private void pass(int[] in, int[] out, int length, int lines, float[] kernel, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    // The clamped index repeats the edge pixel for taps that fall outside the
                    // line.
                    int color = in[start + Math.min(length - 1, Math.max(0, i + k)) * step];
                    float weight = kernel[k + radius];
                    // The unsigned shift keeps alpha in 0..255 instead of sign-extending it.
                    a += (color >>> 24) * weight;
                    r += ((color >> 16) & 0xff) * weight;
                    g += ((color >> 8) & 0xff) * weight;
                    b += (color & 0xff) * weight;
                }
                // The weights sum to 1, so each rounded channel stays within 0..255 and fits its 8
                // bits.
                out[start + i * step] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
