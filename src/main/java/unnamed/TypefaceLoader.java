/*
 * Resolves a list of font requests into a Typeface and caches successes in a 16-entry LRU under a
 * string key. getFontSync checks the cache, fetches font info through FontRequestResolver and
 * turns any failure into an int status. Otherwise it builds the typeface, using fallback when more
 * than one font list comes back. buildCacheKey makes the key from the fonts and a style value. The
 * static executor is configured with at most one thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.compose.ui.text.font.TypefaceResult;

public abstract class TypefaceLoader {
    public static final LruCache2 typefaceCache = new LruCache2(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final ResultHandler resultLock;

    static {
        // Core size 0, at most one thread and an unbounded queue mean tasks run one at a time. The
        // single worker exits after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), new FontThreadFactory((byte) 1));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;
        lock = new Object();
        resultLock = new ResultHandler(0);
    }

    public static String buildCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        // Example: identifiers a and b with i 400 give "a-400;b-400", and an empty list gives an
        // empty key.
        while (i2 < list.size()) {
            sb.append(((FontInfo) list.get(i2)).identifier);
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
            i2++;
        }
        return sb.toString();
    }

    public static TypefaceResult getFontSync(String key, Context context, List fonts, int style) {
        LruCache2 cache = TypefaceLoader.typefaceCache;
        // The section is closed in the finally block, so it stays balanced on the early return
        // below as well.
        Trace.beginSection("getFontSync");
        TypefaceResult result;
        try {
            Typeface cached = (Typeface) cache.get(key);
            if (cached != null) {
                result = new TypefaceResult(cached);
            } else {
                FetchOutcome outcome;
                try {
                    outcome = FontRequestResolver.fetchFonts(context, fonts);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the font provider's package cannot be found, the call returns status -1
                    // and caches nothing.
                    return new TypefaceResult(-1);
                }
                List fontLists = (List) outcome.payload;
                // 0 means every font was found; a failed fetch, a missing font list or a negative entry code map to fixed error codes.
                int status;
                if (outcome.failed) {
                    status = -2;
                } else {
                    // Only the first font list's entries decide the status, even when fallback
                    // lists follow.
                    FontEntry[] entries = (FontEntry[]) fontLists.get(0);
                    if (entries == null || entries.length == 0) {
                        status = 1;
                    } else {
                        status = 0;
                        for (FontEntry entry : entries) {
                            int code = entry.resultCode;
                            if (code != 0) {
                                // The first nonzero code wins: negative codes become -3 and
                                // positive ones pass through. So [0, 3, -5] gives 3 and [0, -5]
                                // gives -3.
                                status = code < 0 ? -3 : code;
                                break;
                            }
                        }
                    }
                }
                if (status != 0) {
                    result = new TypefaceResult(status);
                } else {
                    Typeface typeface;
                    if (fontLists.size() > 1) {
                        Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                        try {
                            typeface = TypefaceCompat.impl.createFromFontInfoWithFallback(context, fontLists, style);
                        } finally {
                            Trace.endSection();
                        }
                    } else {
                        typeface = TypefaceCompat.createFromFontInfo(context, (FontEntry[]) fontLists.get(0), style);
                    }
                    // Only a built typeface is cached. Every failure status is returned uncached,
                    // so the next call with the same key fetches again.
                    if (typeface != null) {
                        cache.put(key, typeface);
                        result = new TypefaceResult(typeface);
                    } else {
                        result = new TypefaceResult(-3);
                    }
                }
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
