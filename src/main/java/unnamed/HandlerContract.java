package unnamed;

/**
 * The common type of the handlers; it declares no members (AbstractHandler implements it).
 */
public interface HandlerContract {
}
