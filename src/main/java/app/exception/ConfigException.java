/*
 * Unchecked exception that carries only a message string.
 */
package app.exception;

public class ConfigException extends RuntimeException {

    public ConfigException(String message) {
        super(message);
    }

}
