package unnamed;

/**
 * What the in-app browser does with a link: the decisions LogoutUrlChecker.resolveLink returns
 * (ContinueLoad, OpenOutside, OpenSystem, Deny).
 */
public interface UrlDecision extends UrlResult {
}
