package app.sdk.lifecycle;

/**
 * register takes the ExceptionHolder beside it (the callback package has none).
 */
public abstract interface ErrorReporter {
  public abstract void register(ExceptionHolder paramExceptionHolder);
}
