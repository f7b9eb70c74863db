/*
 * Holds one fixed int resource ID; its private constructor prevents instances.
 */
package app.binding.ids;

/**
 * 资源ID的辅助类
 */
public final class LayoutIdRes {

    private LayoutIdRes() {
    }

    /**
     * 资源ID
     */
    public static final int layoutId = 2131820876;
}
