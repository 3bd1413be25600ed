package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import org.bouncycastle.util.Pack;

/**
 * Merged static helpers: Intrinsics.areEqual, SetsKt.plus, coroutine cancellation, bouncycastle's
 * little-endian Pack, rememberScrollState, and the lazily built chat icon of its screen.
 */
public final class CoreUtils {
    /** The chat icon, built on first use by its screen and kept here. */
    public static ImageVector cachedChatIcon;

    private CoreUtils() {
    }

    /** Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Set + element (SetsKt.plus). */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** CoroutineContext.cancel(cause): cancels the context's job. */
    public static void cancelScopeWith(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    /** CoroutineScope.cancel(cause). */
    public static void cancelScopeWith(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** Pack.littleEndianToLong: eight bytes at offset, little-endian. */
    public static long bytesToLong(byte[] bytes, int offset) {
        return Pack.littleEndianToLong(bytes, offset);
    }

    /** Pack.longToLittleEndian: count longs from longOffset into bytes at byteOffset. */
    public static void longsToBytes(long[] longs, int longOffset, int count, byte[] bytes, int byteOffset) {
        Pack.longToLittleEndian(longs, longOffset, count, bytes, byteOffset);
    }

    /** rememberScrollState() with its default initial value 0. */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
