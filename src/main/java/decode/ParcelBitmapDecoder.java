/*
 * Glide decoder that turns a GifDecoder into its next frame as a Bitmap. The frame is wrapped in a
 * resource tied to the shared bitmap pool.
 */
package decode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class ParcelBitmapDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    private final BitmapPool bitmapPool;

    public ParcelBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Resource<Bitmap> decode(GifDecoder source, int width, int height, Options options) {
        // Width, height and options are ignored. Each call advances the decoder by one frame, and
        // obtain yields null when the frame is null.
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }

    /**
     * Accepts every GifDecoder without inspecting it.
     */
    @Override public boolean handles(GifDecoder source, Options options) {
        return true;
    }
}
