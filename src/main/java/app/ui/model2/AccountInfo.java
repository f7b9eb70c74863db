package app.ui.model2;

/**
 * Account handed to a Dispatcher2.
 */
public class AccountInfo {
}
