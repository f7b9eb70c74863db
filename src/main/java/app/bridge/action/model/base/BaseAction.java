package app.bridge.action.model.base;

/**
 * An action model: a name and a type id, given by each subclass.
 */
public abstract class BaseAction {
    public abstract String iIIiLll1i();

    public abstract int IIilll1L1I();
}
