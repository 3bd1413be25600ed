/*
 * A parameterless action with no result, run by calling execute().
 */
package unnamed;

public interface Callback {
    void execute();

}
