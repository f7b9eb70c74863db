package ad2;

import ad.agent.AdRequest;

import android.support.util.j89QGnao;

public class AdInfo2 {
    private String imageUrl;
    private String title;
    private String description;
    private boolean video;
    private int adType;

    static {
        // Runs at class initialization, before any native getter or setter is used.
        j89QGnao.classes3Init0(2038);
    }

    public AdInfo2() {
    }

    /**
     * Copies the fields from the request's AdInfo2; if getAdInfo() returns null, all fields keep
     * their defaults (null, false, 0).
     */
    public AdInfo2(AdRequest adRequest) {
        AdInfo2 source = adRequest.getAdInfo();
        if (source != null) {
            this.imageUrl = source.getImageUrl();
            this.title = source.getTitle();
            this.description = source.getDescription();
            this.video = source.isVideo();
            this.adType = source.getAdType();
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
