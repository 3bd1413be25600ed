/*
 * Exception type that only forwards message and cause combinations to BaseException, adding no
 * state or behaviour.
 */
package unnamed;

public final class ConfigException extends BaseException {

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigException(Throwable cause) {
        super(cause);
    }
}
