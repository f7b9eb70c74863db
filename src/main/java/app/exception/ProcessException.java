/*
 * Unchecked exception whose sole state is its message.
 */
package app.exception;

public class ProcessException extends RuntimeException {

    public ProcessException(String message) {
        super(message);
    }

}
