// Stand-in for the Tencent GDT ad SDK public API: VideoOption, the video settings of native ads.
package com.qq.e.ads.cfg;

public class VideoOption {
    private boolean autoPlayMuted = true;
    private int autoPlayPolicy;

    public boolean getAutoPlayMuted() { return autoPlayMuted; }

    public int getAutoPlayPolicy() { return autoPlayPolicy; }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean v) { option.autoPlayMuted = v; return this; }

        public Builder setAutoPlayPolicy(int v) { option.autoPlayPolicy = v; return this; }

        public VideoOption build() { return option; }
    }
}
