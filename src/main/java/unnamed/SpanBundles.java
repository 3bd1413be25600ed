/*
 * Packs one span of a Spanned into a Bundle under short string keys, so that its position, flags,
 * an index and optional extra data can be stored or sent.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import androidx.media3.common.util.Util;

public abstract class SpanBundles {
    public static final String KEY_BUNDLE;
    public static final String KEY_SPAN_END;
    public static final String KEY_SPAN_FLAGS;
    public static final String KEY_SPAN_INDEX;
    public static final String KEY_SPAN_START;

    static {
        String unused = Util.DEVICE_DEBUG_INFO;
        KEY_SPAN_START = "0";
        KEY_SPAN_END = "1";
        KEY_SPAN_FLAGS = "2";
        KEY_SPAN_INDEX = "3";
        KEY_BUNDLE = "4";
    }

    /**
     * The span's start, end and flags are read from spanned for obj; Android reports -1 for start
     * and end when obj is not attached. The nested bundle is written only when it is non-null, so
     * readers must treat KEY_BUNDLE as optional.
     */
    public static Bundle toSpanBundle(Spanned spanned, Object obj, int i, Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putInt(KEY_SPAN_START, spanned.getSpanStart(obj));
        bundle2.putInt(KEY_SPAN_END, spanned.getSpanEnd(obj));
        bundle2.putInt(KEY_SPAN_FLAGS, spanned.getSpanFlags(obj));
        bundle2.putInt(KEY_SPAN_INDEX, i);
        if (bundle != null) {
            bundle2.putBundle(KEY_BUNDLE, bundle);
        }
        return bundle2;
    }
}
