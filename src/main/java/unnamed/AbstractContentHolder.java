/*
 * Abstract subclass of AppHelpers2 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractContentHolder extends AppHelpers2 {
}
