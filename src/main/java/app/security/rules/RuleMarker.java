/*
 * Declares an empty interface with no methods, constants or behavior.
 */
package app.security.rules;

public interface RuleMarker {
}
