/*
 * Receives a built map together with its load stage, or a reset notice.
 */
package unnamed;

public interface ItemCallback extends CallbackBase {
    void onResult(MapBuilder mapBuilder, LoadStage loadStage);

    void onReset();
}
