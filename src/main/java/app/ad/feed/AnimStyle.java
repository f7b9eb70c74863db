/*
 * Holds a single static on-off flag that starts out disabled.
 */
package app.ad.feed;

public class AnimStyle {
    public static boolean enabled=false;
}
