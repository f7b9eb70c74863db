/*
 * Declares an empty interface with no methods to implement.
 */
package app.sdk.lifecycle;

public abstract interface CacheEvictor {}
