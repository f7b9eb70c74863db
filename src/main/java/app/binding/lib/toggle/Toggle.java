package app.binding.lib.toggle;

/**
 * Represents something with an enable/disable state.
 */
public interface Toggle {

    /**
     * Returns whether this toggle is enabled.
     *
     * @return true if enabled, false if disabled
     */
    boolean isEnabled();
}
