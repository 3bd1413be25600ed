/*
 * Declares three callbacks, onEnter, onExit and onUpdate, each with no arguments or result.
 */
package unnamed;

public interface AutofillOwnerHolder {
    void onEnter();

    void onExit();

    void onUpdate();
}
