/*
 * Collects video ad display settings through a builder and turns them into a JSONObject. Callers
 * chain VideoAdConfigBuilder setters and then call build(). The private constructor copies every
 * builder value into the config, using the builder's static getters or its public fields; the size
 * arrays and the click-point SparseArray are shared by reference, not copied. toJson() writes only
 * the values that pass its checks: two-element size arrays, non-null click points, optional ints
 * not equal to -1, and non-null strings. The builder defaults therefore decide which keys appear.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.runtime.internal.strings.decode.StringDecoder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.core.event.click.ClickPoint;
import com.obfuscator.strings.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoAdConfig {
    /**
     * Each size array should hold exactly two ints. toJson writes the first and second elements
     * under two separate keys, and skips the array when it is null or has any other length.
     */
    private final int[] pictureSize;
    private final int[] videoSize;
    private final int[] endCardSize;
    private final int[] coverSize;
    /**
     * These ratio and scale values are written as decimal strings, not as numbers. A widthRatio of
     * 0.5f appears as the string "0.5", and the builder default of -1 appears as "-1.0".
     */
    private final float widthRatio;
    private final float heightRatio;
    private final float startScale;
    private final float endScale;
    private final long startTime;
    private final long endTime;
    private final int width;
    private final int height;
    private final int duration;
    private final float volume;
    private final String title;
    private final String imageUrl;
    private final String label;
    private final String description;
    private final int maxPlayTimes;
    private final float speedRatio;
    private final int itemCount;
    /**
     * Click points keyed by int. toJson reads them in ascending key order through valueAt and
     * never writes the keys themselves.
     */
    private SparseArray<ClickPoint> entries;
    /**
     * Optional ints where -1 means unset: toJson leaves out each key while its value stays -1.
     * endCardUrl is written only when endCardType is set.
     */
    private int firstFrame = -1;
    private int rotation = -1;
    private String endCardUrl;
    private int endCardType = -1;
    /**
     * When true, toJson adds a fixed string value under its own key; when false, that key is left
     * out entirely.
     */
    private final boolean muted;

    /**
     * Builds the object in a fixed order inside one try block. An exception part way through
     * returns the keys added so far and silently drops the rest. putOpt skips null values, so a
     * null title, imageUrl, label, description or endCardUrl leaves its key out instead of writing
     * null.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // Example: pictureSize {720, 1280} adds 720 and 1280 under two keys, while a
            // one-element array or null adds neither.
            if (pictureSize != null && pictureSize.length == 2) {
                object.putOpt(StringDecoder.decode(new byte[]{}, 242), pictureSize[0])
                        .putOpt(StringDecoder.decode(new byte[]{}, 29), pictureSize[1]);
            }
            if (videoSize != null && videoSize.length == 2) {
                object.putOpt(StringDecoder.decode(new byte[]{}, 0), videoSize[0])
                        .putOpt(TextDecoder.decode(new byte[]{}, 254), videoSize[1]);
            }
            if (coverSize != null && coverSize.length == 2) {
                object.putOpt(TextDecoder.decode(new byte[]{}, 95), coverSize[0])
                        .putOpt(StringDecoder.decode(new byte[]{}, 145), coverSize[1]);
            }
            if (endCardSize != null && endCardSize.length == 2) {
                object.putOpt(TextDecoder.decode(new byte[]{}, 16), endCardSize[0])
                        .putOpt(TextDecoder.decode(new byte[]{}, 53), endCardSize[1]);
            }

            // The nested item object is always written, even with no entries, and holds itemCount
            // plus an array that may be empty.
            JSONObject itemInfo = new JSONObject();
            JSONArray array = new JSONArray();
            if (entries != null) {
                for (int i = 0; i < entries.size(); i++) {
                    ClickPoint entCntryOriBean = entries.valueAt(i);
                    // Null values in the SparseArray are skipped, so the resulting array can be
                    // shorter than entries.size().
                    if (entCntryOriBean != null) {
                        JSONObject clickPoint = new JSONObject();
                        clickPoint.putOpt(StringDecoder.decode(new byte[]{}, 228), entCntryOriBean.x)
                                .putOpt(StringDecoder.decode(new byte[]{}, 101), entCntryOriBean.y)
                                .putOpt(TextDecoder.decode(new byte[]{}, 11), entCntryOriBean.pressure)
                                .putOpt(StringDecoder.decode(new byte[]{}, 12), entCntryOriBean.timestamp);

                        array.put(clickPoint);
                    }
                }
            }
            // itemCount is the value set on the builder, defaulting to 0, not a count of click
            // points, so it can differ from the array length.
            itemInfo.putOpt(StringDecoder.decode(new byte[]{}, 194), itemCount)
                    .putOpt(TextDecoder.decode(new byte[]{}, 136), array);

            // These numeric fields are always written, including their unset defaults, for example
            // startTime -1 and duration -1024. Only the four ratio and scale floats are converted
            // to strings first.
            object.putOpt(TextDecoder.decode(new byte[]{}, 93), Float.toString(widthRatio))
                    .putOpt(TextDecoder.decode(new byte[]{}, 133), Float.toString(heightRatio))
                    .putOpt(StringDecoder.decode(new byte[]{}, 25), Float.toString(startScale))
                    .putOpt(StringDecoder.decode(new byte[]{}, 200), Float.toString(endScale))
                    .putOpt(StringDecoder.decode(new byte[]{}, 167), startTime)
                    .putOpt(TextDecoder.decode(new byte[]{}, 169), endTime)
                    .putOpt(StringDecoder.decode(new byte[]{}, 202), width)
                    .putOpt(StringDecoder.decode(new byte[]{}, 45), height)
                    .putOpt(StringDecoder.decode(new byte[]{}, 211), duration)
                    .putOpt(StringDecoder.decode(new byte[]{}, 46), volume)
                    .putOpt(StringDecoder.decode(new byte[]{}, 147), maxPlayTimes)
                    .putOpt(StringDecoder.decode(new byte[]{}, 120), speedRatio)
                    .putOpt(TextDecoder.decode(new byte[]{}, 199), itemInfo)
                    .putOpt(StringDecoder.decode(new byte[]{}, 58), title)
                    .putOpt(TextDecoder.decode(new byte[]{}, 66), imageUrl)
                    .putOpt(StringDecoder.decode(new byte[]{}, 8), label)
                    .putOpt(StringDecoder.decode(new byte[]{}, 241), description);
            // A frame index of 0 is written; only -1 counts as unset.
            if (firstFrame != -1){
                object.putOpt(StringDecoder.decode(new byte[]{}, 55), firstFrame);
            }
            if (rotation != -1) {
                object.putOpt(TextDecoder.decode(new byte[]{}, 40), rotation);
            }
            // endCardType controls both keys. With a type set but endCardUrl null, only the type
            // is written; with a URL but type -1, neither is written.
            if (endCardType != -1){
                object.putOpt(StringDecoder.decode(new byte[]{}, 23), endCardType).putOpt(StringDecoder.decode(new byte[]{}, 21), endCardUrl);
            }
            if (muted) {
                object.put(TextDecoder.decode(new byte[]{}, 197),StringDecoder.decode(new byte[]{}, 36));
            }
        } catch (Exception e) {
            // ignore
        }
        return object;
    }

    /**
     * Only build() calls this constructor, so every config comes from a builder. Later setter
     * calls on the builder do not reach a config already built. However, the size arrays and
     * entries are the same objects the caller passed in, so editing those objects afterwards
     * changes what toJson writes.
     */
    private VideoAdConfig(VideoAdConfigBuilder builder) {
        this.pictureSize = VideoAdConfigBuilder.getPictureSize(builder);
        this.videoSize = VideoAdConfigBuilder.getVideoSize(builder);
        this.endCardSize = VideoAdConfigBuilder.getEndCardSize(builder);
        this.coverSize =  VideoAdConfigBuilder.getCoverSize(builder);
        this.widthRatio =  VideoAdConfigBuilder.getWidthRatio(builder);
        this.heightRatio =  VideoAdConfigBuilder.getHeightRatio(builder);
        this.startScale =  VideoAdConfigBuilder.getStartScale(builder);
        this.endScale =  VideoAdConfigBuilder.getEndScale(builder);
        this.startTime =  VideoAdConfigBuilder.getStartTime(builder);
        this.endTime =  VideoAdConfigBuilder.getEndTime(builder);
        this.width =  VideoAdConfigBuilder.getWidth(builder);
        this.height =  VideoAdConfigBuilder.getHeight(builder);
        this.duration =  VideoAdConfigBuilder.getDuration(builder);
        // volume, maxPlayTimes and speedRatio are read straight from the builder's public fields.
        // The other values go through its static getters, which return the matching private fields
        // unchanged.
        this.volume = builder.volume;
        this.title = VideoAdConfigBuilder.getTitle(builder);
        this.imageUrl =  VideoAdConfigBuilder.getImageUrl(builder);
        this.label =  VideoAdConfigBuilder.getLabel(builder);
        this.description =  VideoAdConfigBuilder.getDescription(builder);
        this.maxPlayTimes =  builder.maxPlayTimes;
        this.speedRatio = builder.speedRatio;
        this.itemCount =  VideoAdConfigBuilder.getItemCount(builder);
        this.entries =  VideoAdConfigBuilder.getEntries(builder);
        this.firstFrame = VideoAdConfigBuilder.getFirstFrame(builder);
        this.rotation = VideoAdConfigBuilder.getRotation(builder);
        this.endCardUrl = VideoAdConfigBuilder.getEndCardUrl(builder);
        this.endCardType = VideoAdConfigBuilder.getEndCardType(builder);
        this.muted = VideoAdConfigBuilder.getMuted(builder);
    }

    /**
     * A mutable builder whose setters each return this, so calls can be chained. build() can be
     * called more than once, and each call makes a new config from the current values.
     */
    public static class VideoAdConfigBuilder {
        /**
         * Defaults are -1 for the times, ratios, scales, width, height and optional ints, and
         * -1024 for duration. Everything else takes Java's zero or null default, so volume,
         * maxPlayTimes, speedRatio and itemCount start at 0, and the strings, arrays and entries
         * start at null.
         */
        private long endTime = -1;
        private long startTime = -1;
        private float heightRatio = -1;
        private float startScale = -1;
        private float endScale = -1;
        private float widthRatio = -1;
        private int width = -1;
        private int height = -1;
        private int duration = -1024;
        public float volume;
        private int[] pictureSize;
        private int[] videoSize;
        private int[] endCardSize;
        private int[] coverSize;
        private String title;
        private String imageUrl;
        private String label;
        private String description;
        public int maxPlayTimes;
        public float speedRatio;
        private int itemCount;
        private SparseArray<ClickPoint> entries;
        private int firstFrame = -1;
        private int rotation = -1;
        private String endCardUrl;
        private int endCardType = -1;
        private boolean muted = false;

        /**
         * Static accessors that take the builder as an argument; the config constructor uses them
         * to read the builder's private fields.
         */
        public static long getEndTime(VideoAdConfigBuilder builder) {
            return builder.endTime;
        }

        public static String getEndCardUrl(VideoAdConfigBuilder builder) {
            return builder.endCardUrl;
        }

        public static int getRotation(VideoAdConfigBuilder builder) {
            return builder.rotation;
        }

        public static float getWidthRatio(VideoAdConfigBuilder builder) {
            return builder.widthRatio;
        }

        public static String getImageUrl(VideoAdConfigBuilder builder) {
            return builder.imageUrl;
        }

        public static float getHeightRatio(VideoAdConfigBuilder builder) {
            return builder.heightRatio;
        }

        public static int getWidth(VideoAdConfigBuilder builder) {
            return builder.width;
        }

        public static String getTitle(VideoAdConfigBuilder builder) {
            return builder.title;
        }

        public static boolean getMuted(VideoAdConfigBuilder builder) {
            return builder.muted;
        }

        public static int getEndCardType(VideoAdConfigBuilder builder) {
            return builder.endCardType;
        }

        public static String getDescription(VideoAdConfigBuilder builder) {
            return builder.description;
        }

        public static int[] getEndCardSize(VideoAdConfigBuilder builder) {
            return builder.endCardSize;
        }

        public static int getHeight(VideoAdConfigBuilder builder) {
            return builder.height;
        }

        public static int getDuration(VideoAdConfigBuilder builder) {
            return builder.duration;
        }

        public static String getLabel(VideoAdConfigBuilder builder) {
            return builder.label;
        }

        public static int[] getCoverSize(VideoAdConfigBuilder builder) {
            return builder.coverSize;
        }

        public static int[] getVideoSize(VideoAdConfigBuilder builder) {
            return builder.videoSize;
        }

        public static int getFirstFrame(VideoAdConfigBuilder builder) {
            return builder.firstFrame;
        }

        public static SparseArray getEntries(VideoAdConfigBuilder builder) {
            return builder.entries;
        }

        public static float getStartScale(VideoAdConfigBuilder builder) {
            return builder.startScale;
        }

        public static long getStartTime(VideoAdConfigBuilder builder) {
            return builder.startTime;
        }

        public static int[] getPictureSize(VideoAdConfigBuilder builder) {
            return builder.pictureSize;
        }

        public static float getEndScale(VideoAdConfigBuilder builder) {
            return builder.endScale;
        }

        public static int getItemCount(VideoAdConfigBuilder builder) {
            return builder.itemCount;
        }

        /**
         * Setters store the value as given, with no range checks, so passing -1 to an optional int
         * setter sets that value back to unset.
         */
        public VideoAdConfigBuilder setEndScale(float endScale) {
            this.endScale = endScale;
            return this;
        }

        public VideoAdConfigBuilder setEndCardType(int endCardType) {
            this.endCardType = endCardType;
            return this;
        }

        public VideoAdConfigBuilder setHeightRatio(float heightRatio) {
            this.heightRatio = heightRatio;
            return this;
        }

        public VideoAdConfigBuilder setStartScale(float startScale) {
            this.startScale = startScale;
            return this;
        }

        public VideoAdConfigBuilder setSpeedRatio(float speedRatio) {
            this.speedRatio = speedRatio;
            return this;
        }

        public VideoAdConfigBuilder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public VideoAdConfigBuilder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public VideoAdConfigBuilder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public VideoAdConfigBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Keeps the array reference without checking its length; toJson later ignores the array
         * unless it has exactly two elements.
         */
        public VideoAdConfigBuilder setVideoSize(int[] videoSize) {
            this.videoSize = videoSize;
            return this;
        }

        public VideoAdConfigBuilder setEndCardSize(int[] endCardSize) {
            this.endCardSize = endCardSize;
            return this;
        }

        public VideoAdConfigBuilder setItemCount(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        public VideoAdConfigBuilder setMaxPlayTimes(int maxPlayTimes) {
            this.maxPlayTimes = maxPlayTimes;
            return this;
        }

        public VideoAdConfigBuilder setFirstFrame(int firstFrame) {
            this.firstFrame = firstFrame;
            return this;
        }

        public VideoAdConfigBuilder setEndCardUrl(String endCardUrl) {
            this.endCardUrl = endCardUrl;
            return this;
        }

        public VideoAdConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public VideoAdConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public VideoAdConfigBuilder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * The SparseArray is kept by reference, and null is accepted; toJson then writes an empty
         * click-point array.
         */
        public VideoAdConfigBuilder setEntries(SparseArray<ClickPoint> entries) {
            this.entries = entries;
            return this;
        }

        public VideoAdConfigBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public VideoAdConfigBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        public VideoAdConfigBuilder setPictureSize(int[] pictureSize) {
            this.pictureSize = pictureSize;
            return this;
        }

        public VideoAdConfigBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public VideoAdConfigBuilder setCoverSize(int[] coverSize) {
            this.coverSize = coverSize;
            return this;
        }

        public VideoAdConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public VideoAdConfigBuilder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }
        public VideoAdConfigBuilder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        /**
         * Each call makes a new config; the builder stays usable and keeps its values.
         */
        public VideoAdConfig build() {
            VideoAdConfig config = new VideoAdConfig(this);
            return config;
        }
    }
}
