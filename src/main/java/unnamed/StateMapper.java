/*
 * Single-method contract that turns a StateSource into a MappedState.
 */
package unnamed;

public interface StateMapper {
   MappedState mapState(StateSource source);
}
