/*
 * Holds no state; its constructor only invokes Object's constructor.
 */
package app.binding.lib.provider.impl;

public final class ProviderHandle {

    public ProviderHandle() {
        super();
    }
}
