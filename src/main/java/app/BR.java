package app;

/** Ids of the data-binding variables the app's code names (what the databinding compiler generates). */
public class BR {
    public static final int _all = 0;
    public static final int dialog = 1;
}
