package app.binding.lib.typed;

/**
 * Interface for objects with an integer type.
 */
public interface Typed {

    /**
     * Returns the type.
     *
     * @return Type value.
     */
    int getType();
}
