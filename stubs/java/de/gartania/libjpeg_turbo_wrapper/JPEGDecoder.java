// Stand-in for the native JPEG wrapper de.gartania.libjpeg_turbo_wrapper.JPEGDecoder (libjpeg-turbo): decodes
// through android.graphics.BitmapFactory instead of the native library; null when the bytes are no image.
package de.gartania.libjpeg_turbo_wrapper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class JPEGDecoder {
    private final byte[] data;

    public JPEGDecoder(byte[] data) {
        this.data = data;
    }

    public Bitmap decode() {
        if (data == null || data.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
