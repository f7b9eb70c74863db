package app.cache;

/** The ad views' other name for the image loader's callback (NativeImageLoader.LoadCallback). */
public interface LoadCallback extends NativeImageLoader.LoadCallback {
}
