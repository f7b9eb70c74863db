/*
 * Holds one static, writable array of label strings, null until assigned.
 */
package app.calendar.ui;

public final class Labels {
    public static String[] labels;
}
