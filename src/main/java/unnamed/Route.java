package unnamed;

/** A place in the app that a link opens (see PageFinder.parseDeepLink). */
public interface Route {
}
