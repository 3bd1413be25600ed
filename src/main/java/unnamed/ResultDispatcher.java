/*
 * Runs one deferred activity-result step chosen by mode; the constructor takes requestCode first
 * and mode second. Mode 0 delivers a contract result, mode 1 turns an IntentSender failure into a
 * result, and other modes pass requestCode and payload to a StateHost's listener.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ResultDispatcher implements Runnable {
    public final int mode;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    public ResultDispatcher(int i2, int i3, Object obj, Object obj2) {
        this.mode = i3;
        this.target = obj;
        this.requestCode = i2;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        int requestCode = this.requestCode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                ActivityResultStore store = (ActivityResultStore) target;
                Object value = ((ContractResult) payload).value;
                String key = (String) store.keysByCode.get(requestCode);
                // Unknown request codes are dropped. With no callback registered, the value waits
                // in pendingResults and any parsed result for the key is discarded. With a
                // callback, it runs only if the key was still in launchedKeys, and removing the
                // key there stops a repeat dispatch from delivering twice.
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) store.callbacksByKey.get(key);
                    if ((entry != null ? entry.callback : null) == null) {
                        store.parsedResults.remove(key);
                        store.pendingResults.put(key, value);
                    } else {
                        ResultCallback callback = entry.callback;
                        if (store.launchedKeys.remove(key)) {
                            callback.onResult(value);
                        }
                    }
                }
                return;
            }
            case 1: {
                ActivityResultStore store = (ActivityResultStore) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // The exception travels inside the result Intent under the sender-request action,
                // with 0 passed as the second argument.
                store.dispatchResult(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            }
            default:
                ((IndexedListener) ((StateHost) target).listener).onItem(requestCode, payload);
                return;
        }
    }
}
