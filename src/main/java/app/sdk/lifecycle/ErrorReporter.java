package app.sdk.lifecycle;


/**
 * register takes the ExceptionHolder from the callback package, not
 * app.sdk.lifecycle.ExceptionHolder; the two are different types.
 */
public abstract interface ErrorReporter {
  public abstract void register(ExceptionHolder paramExceptionHolder);
}
