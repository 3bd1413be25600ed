/*
 * Callback that receives one ResultData through accept.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ResultData result);
}
