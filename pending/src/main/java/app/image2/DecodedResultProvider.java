/*
 * Turns image data already held in memory into a decode result, choosing the path by kind and
 * never using the continuation. A Bitmap is wrapped in a BitmapDrawable. A Drawable is passed on
 * as it is, or rasterized first if it is a vector. Both of these end as an AnalyticsTracker around
 * ResultFactory.fromDrawable. A byte array or ByteBuffer instead becomes a SearchDaoImpl holding a
 * StreamImageSource on options.fileSystem. Every result is tagged ImageDataSource.MEMORY.
 */
package app.image2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.compose.util2.BaseComposeVisitor;

import bitmaps.BitmapConfigs;

import kotlin.coroutines.Continuation;

import imagesource.ByteBufferMetadata;
import imagesource.ImageDataSource;
import imagesource.StreamImageSource;

import imaging.ResultFactory;

import java.nio.ByteBuffer;

import coil3.request.Options;
import request.ImageRequestUtils;

import sizing.SizePrecision;

import streams.ByteSources;
import okio.Buffer;

import vectors.CompatVectorDrawable;

public final class DecodedResultProvider implements ResultSupplier {
    // 0: Bitmap, 1: byte[], 2: ByteBuffer, anything else: Drawable
    public final int kind;
    public final Object data;
    public final Options options;

    public DecodedResultProvider(Object data, Options options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object decode(Continuation continuation) {
        boolean converted;
        Options fetchOptions = this.options;
        Object source = this.data;
        switch (this.kind) {
            default: {
                Bitmap.Config[] supportedConfigs = BitmapConfigs.supported;
                Drawable drawable = (Drawable) source;
                // Only platform VectorDrawable and CompatVectorDrawable are converted; other
                // drawables, such as a BitmapDrawable, are returned as they are.
                converted = drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable;
                if (converted) {
                    // vector drawables are rasterized to a bitmap of the requested size
                    Bitmap.Config config = ImageRequestUtils.bitmapConfig(fetchOptions);
                    // allowInexact is true only when the requested precision is INEXACT.
                    boolean allowInexact = fetchOptions.precision == SizePrecision.INEXACT;
                    Bitmap bitmap = BaseComposeVisitor.drawableToBitmap(drawable, config, fetchOptions.size, fetchOptions.scale, allowInexact);
                    Resources resources = fetchOptions.context.getResources();
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                // The boolean tells the tracker whether the drawable was rasterized here.
                return new AnalyticsTracker(ResultFactory.fromDrawable(drawable), converted, ImageDataSource.MEMORY);
            }
            case 2: {
                ByteBuffer buffer = (ByteBuffer) source;
                // The metadata receives the original buffer, while reads go through
                // ByteBufferSource, which slices it and so leaves the buffer's own position
                // unchanged.
                return new SearchDaoImpl(new StreamImageSource(ByteSources.buffer(new ByteBufferSource(buffer)), fetchOptions.fileSystem, new ByteBufferMetadata(buffer)), null, ImageDataSource.MEMORY);
            }
            case 1: {
                Buffer bytes = new Buffer();
                // The array contents are copied into a fresh okio Buffer, and this path passes no
                // metadata.
                bytes.write((byte[]) source);
                StreamImageSource imageSource = new StreamImageSource(bytes, fetchOptions.fileSystem, null);
                return new SearchDaoImpl(imageSource, null, ImageDataSource.MEMORY);
            }
            case 0: 
        }
        // Bitmaps are never converted, so the flag is always false here.
        Object result = new AnalyticsTracker(ResultFactory.fromDrawable(new BitmapDrawable(fetchOptions.context.getResources(), (Bitmap) source)), false, ImageDataSource.MEMORY);
        return result;
    }
}
