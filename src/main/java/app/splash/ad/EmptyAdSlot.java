/*
 * Class with no fields or methods; its instances carry no state.
 */
package app.splash.ad;

public class EmptyAdSlot {
}
