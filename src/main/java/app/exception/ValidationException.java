/*
 * Unchecked exception built from a single message string.
 */
package app.exception;

public class ValidationException extends RuntimeException {

    public ValidationException(String message) {
        super(message);
    }

}
