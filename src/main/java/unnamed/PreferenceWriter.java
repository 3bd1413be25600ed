/*
 * Hands each non-null string to AppUtils.openUrlOrMailto together with the stored context and key;
 * store throws NullPointerException on null input.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class PreferenceWriter implements StringHandler {
    public final Context context;
    public final String key;

    public PreferenceWriter(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public final void store(String qrData) {
        Objects.requireNonNull(qrData);
        AppUtils.openUrlOrMailto(context, qrData, key);
    }
}
