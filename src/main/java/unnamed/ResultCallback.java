/*
 * Callback that receives a result payload together with its context.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultPayload payload, ResultContext context);
}
