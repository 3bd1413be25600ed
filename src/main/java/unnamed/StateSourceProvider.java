/*
 * Compose mutable state that can also return an EqualityChecker from provideSource.
 */
package unnamed;

public interface StateSourceProvider extends androidx.compose.runtime.MutableState {

    EqualityChecker provideSource();

}
