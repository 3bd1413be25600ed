/*
 * Loads results by calling aw3.b with the stored query, context and maxResults, shaping the input
 * by kind. Kind 0 wraps the single vv3 input in a one-element unmodifiable list and lets any
 * exception propagate. Every other kind casts the input to ArrayList and turns any Throwable into
 * zv3 with -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ContentLoadTask implements Callable {
    public final byte kind;
    public final String query;
    public final Context context;
    public final Object input;
    public final int maxResults;

    public ContentLoadTask(String query, Context context, Object input, int maxResults, byte kind) {
        this.kind = kind;
        this.query = query;
        this.context = context;
        this.input = input;
        this.maxResults = maxResults;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Object[] inputs = {(vv3) this.input};
                ArrayList list = new ArrayList<>(1);
                Object first = inputs[0];
                // A null input throws NullPointerException here, before aw3.b runs.
                Objects.requireNonNull(first);
                list.add(first);
                return aw3.b(this.query, this.context, Collections.unmodifiableList(list), this.maxResults);
            }
            default:
                try {
                    return aw3.b(this.query, this.context, (ArrayList) this.input, this.maxResults);
                } catch (Throwable ignored) {
                    // Any Throwable, including a failed ArrayList cast, is swallowed and turned
                    // into this fixed result.
                    return new zv3(-3);
                }
        }
    }
}
