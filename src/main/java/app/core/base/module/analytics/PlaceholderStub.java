package app.core.base.module.analytics;

/**
 * Base of the analytics module's entry point (AnalyticsSdk); it adds no members of its own.
 */
public abstract class PlaceholderStub {
}
