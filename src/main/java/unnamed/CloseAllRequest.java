/*
 * Request object carrying its own CloseSignal and printing as RequestCloseAll.
 */
package unnamed;

public final class CloseAllRequest extends BaseRequest {
    public final CloseSignal closeSignal = new CloseSignal();

    @Override
    public String toString() {
        return "RequestCloseAll";
    }
}
