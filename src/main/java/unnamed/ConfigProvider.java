package unnamed;

/** A site rule of the in-app browser under the name SiteRules lists them by: its hosts, logout routes and hiding selectors. */
public interface ConfigProvider extends MediaSourceInfo {
}
