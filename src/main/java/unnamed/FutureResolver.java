package unnamed;

/**
 * Called with a completer; the implementation may return any Object.
 */
public interface FutureResolver {
    Object resolve(androidx.concurrent.futures.b completer);
}
