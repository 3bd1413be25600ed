package unnamed;

import android.app.PendingIntent;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Merged static helpers: OkHttp's RequestBody.create, the stdlib's iterator builder and the text
 * toolbar's sending of a text classification's action.
 */
public final class RequestBodies {

    private RequestBodies() {
    }

    public static RequestBody create(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }

    /** The iterator whose elements the suspending block yields. */
    public static Iterator iterate(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /** Sends the action of a text classification; a cancelled intent is dropped. */
    public static void consume(PendingIntent action) {
        try {
            action.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
