package unnamed;

/**
 * The result of checking a URL: the kinds that implement it (NormalizedUrlResult for a normalized
 * endpoint URL; the link decisions LogoutUrlChecker.resolveLink returns) carry what each check found.
 */
public interface UrlResult {
}
