// Stand-in for the native JPEG wrapper de.gartania.libjpeg_turbo_wrapper.JPEGEncoder (libjpeg-turbo): encodes
// through android.graphics.Bitmap.compress instead of the native library.
package de.gartania.libjpeg_turbo_wrapper;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class JPEGEncoder {
    private final Bitmap bitmap;
    private int quality = 100;

    public JPEGEncoder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** JPEG quality, 0 to 100. */
    public JPEGEncoder setQuality(int quality) {
        if (quality < 0 || quality > 100) {
            throw new IllegalArgumentException("quality must be 0..100: " + quality);
        }
        this.quality = quality;
        return this;
    }

    public byte[] encode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new IllegalStateException("JPEG encoding failed");
        }
        return out.toByteArray();
    }
}
