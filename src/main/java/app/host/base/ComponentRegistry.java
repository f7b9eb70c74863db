package app.host.base;

/**
 * Base of the host's long-lived components (PaySdk, the ad agents); it adds no members of its own.
 */
public abstract class ComponentRegistry {
}
