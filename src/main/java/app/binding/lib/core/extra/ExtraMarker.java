/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.binding.lib.core.extra;

public interface ExtraMarker {
}
