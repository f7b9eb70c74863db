package app.cache;

/** The ad views' name for the image loader (NativeImageLoader): its callbacks are the loader's. */
public class ImageCache extends NativeImageLoader {
    public interface LoadCallback extends NativeImageLoader.LoadCallback {
    }
}
