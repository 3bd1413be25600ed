/*
 * Receives a CallbackToFutureAdapter completer and returns an Object.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface FutureResolver {
    Object resolve(CallbackToFutureAdapter.Completer completer);
}
