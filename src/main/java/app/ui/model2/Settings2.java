package app.ui.model2;

/**
 * Settings handed to a Dispatcher2.
 */
public class Settings2 {
}
