/*
 * Picks the ImageDecoder mode by platform level: 0 on API 28 or newer, 1 below.
 */
package app.gif;

import android.os.Build;

import decoding.Decoder;

import decoders.ImageDecoder;

public final class DecoderFactory {
    public Decoder create() {
        if (Build.VERSION.SDK_INT >= 28) {
            return new ImageDecoder(0);
        }
        return new ImageDecoder(1);
    }
}
