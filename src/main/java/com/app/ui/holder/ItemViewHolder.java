package com.app.ui.holder;

import android.view.View;

/**
 * The views of a rendered native ad that its network registers for exposure and clicks: the ad
 * view hands it to the page's register listener (registerAd), which reads the ad's body view.
 */
public class ItemViewHolder {
    private final View body;

    public ItemViewHolder(View body) {
        this.body = body;
    }

    public View getBody() {
        return body;
    }

    public View getBodyView() {
        return body;
    }

    /** Builds the holder of an ad view (BaseAdView keeps one). */
    public static class Builder {
        private final View body;

        public Builder(View body) {
            this.body = body;
        }

        public ItemViewHolder build() {
            return new ItemViewHolder(body);
        }
    }
}
