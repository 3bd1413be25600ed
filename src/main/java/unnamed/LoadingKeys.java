/*
 * Exposes one shared LoadingKey instance as a static constant, created once when the class loads.
 */
package unnamed;

public final class LoadingKeys {
    public static final LoadingKey LOADING_KEY = new LoadingKey(20);
}
