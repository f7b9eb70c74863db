/*
 * Declares image loading for ads in two styles. One loads straight into an ImageView with
 * placeholder and error resource ids. The other gives a Bitmap wrapped in a tagged value through a
 * callback.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.loader.core.value.Callback2;
import app.loader.core.value.TaggedValue;

public interface AdLoader {
    /**
     * Every method returns a boolean instead of the image, so any bitmap reaches the caller only
     * through the listener.
     */
    boolean loadIntoImageView(ImageView imageView, Object source, int width, int height, int placeholder, int error);

    boolean loadBitmap(Context context, Object source, int width, int height, Callback2<TaggedValue<Bitmap>> listener);

    boolean loadBitmapWithCallback(Context context, Object source, int width, int height, Callback2<TaggedValue<Bitmap>> listener);

    boolean loadIntoImageViewAsync(ImageView imageView, Object source, int width, int height, int placeholder, int error);

    /**
     * Takes a radius between the size and the listener, as the ImageView variant below takes it
     * after the error resource.
     */
    boolean loadSizedWithCallback(Context context, Object source, int width, int height, int radius, Callback2<TaggedValue<Bitmap>> listener);

    boolean loadIntoImageViewSized(ImageView imageView, Object source, int width, int height, int placeholder, int error, int radius);
}
