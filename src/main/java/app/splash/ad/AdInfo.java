/*
 * Mutable holder of one ad's texts, image links, click target, source and id.
 */
package app.splash.ad;

public class AdInfo {
    public String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String clickUrl;
    public String source;
    public String adId;
}
