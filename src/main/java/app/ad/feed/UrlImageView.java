/*
 * An image view that holds a URL and an image type, both set beforehand, and hands them to
 * ImageLoader on its next layout pass.
 */
package app.ad.feed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.ImageLoader;

public class UrlImageView extends AppCompatImageView {
    public int TYPE_URL = 1;
    public String imageUrl;
    public int imageType;

    public UrlImageView(Context context) {
        super(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pending image is loaded once, after the view has been laid out.
        if (imageUrl != null) {
            // A type equal to TYPE_URL, which is 1 by default, uses loadInto; every other type,
            // including 0 when the type was never set, uses preloadInto.
            if (imageType == TYPE_URL ) {
                ImageLoader.getInstance().loadInto(this, imageUrl, 0, 0, 0);
            } else {
                ImageLoader.getInstance().preloadInto(this, imageUrl, 0, 0, 0);
            }
            // Clearing the URL stops later layout passes from loading again until setImageUrl
            // supplies a new one.
            imageUrl = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
