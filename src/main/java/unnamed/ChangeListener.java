/*
 * Callback interface extending BaseListener with one method that receives a LockState.
 */
package unnamed;

public interface ChangeListener extends BaseListener {
    void onChanged(LockState state);
}
