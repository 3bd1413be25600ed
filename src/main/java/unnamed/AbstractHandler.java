/*
 * Empty abstract base that implements HandlerContract; subclasses supply all behavior.
 */
package unnamed;

public abstract class AbstractHandler implements HandlerContract {
}
