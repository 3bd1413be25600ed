/*
 * Exposes a current UI state and a separate event source.
 */
package unnamed;

public abstract interface UiStateProvider {
    public abstract UiState getState();

    public abstract UiEvent getEvents();
}
