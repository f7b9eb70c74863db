/*
 * Holds one ad's type code, texts and URLs as public fields.
 */
package ad.render;

public class AdInfo2 {
    public int type;
    public String iconUrl;
    public String title;
    public String desc;
    public String buttonText;
    public String imageUrl;
    public String actionUrl;

}
