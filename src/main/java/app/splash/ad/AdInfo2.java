package app.splash.ad;

/** What the statistics hook (Inspent) keeps of one ad it saw: its key, style and values. */
public class AdInfo2 {
    public String adKey;
    public String adType;
    public String adStyle;
    public String styleKey;
    public String primaryValue;
    public String secondaryValue;
    public String fallbackValue;
}
