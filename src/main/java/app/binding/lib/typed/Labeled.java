package app.binding.lib.typed;

/**
 * Interface for objects with an id and a descriptive string.
 */
public interface Labeled {

    /**
     * Returns the id.
     *
     * @return Id object.
     */
    Object getId();

    /**
     * Returns the descriptive string.
     *
     * @return Description.
     */
    String getDesc();
}
