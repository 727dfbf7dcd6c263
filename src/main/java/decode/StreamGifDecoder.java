/*
 * Glide decoder that reads a whole InputStream into memory and passes the bytes, wrapped in a
 * ByteBuffer, to a ByteBuffer-based GIF decoder. handles() first checks that animation is not
 * disabled, then that the header parsers identify the stream as GIF. Glide consults handles()
 * before decode() on the same source, so only GIF streams reach the full read. Read failures
 * become a null resource rather than an exception.
 */
package decode;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    private static final String TAG = "StreamGifDecoder";

    private final List<ImageHeaderParser> parsers;
    private final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    private final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers,
            ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }
    /**
     * Copies the stream in 16 KiB chunks until read returns -1. On an IOException it logs at warn
     * level if that is enabled and returns null, discarding any partial data. The stream is not
     * closed here.
     */
    private static byte[] readStream(InputStream is) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        try {
            byte[] data = new byte[16384];
            int nRead;
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, e);
            }
            return null;
        }

        return buffer.toByteArray();
    }
    @Override public Resource<GifDrawable> decode(InputStream source, int width, int height,
            Options options) throws IOException {
        byte[] data = readStream(source);
        // Returning null instead of throwing tells Glide this decoder produced nothing for the
        // source.
        if (data == null) {
            return null;
        }
        // wrap shares the array without copying, giving position 0 and a limit equal to the byte
        // count.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return gifDecoder.decode(byteBuffer, width, height, options);
    }

    @Override public boolean handles(InputStream source, Options options) throws IOException {
        // The option is checked first, so the header is not read when animation is disabled. The
        // array pool supplies buffers for reading the header.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, source, arrayPool)
                        == ImageHeaderParser.ImageType.GIF;
    }
}
