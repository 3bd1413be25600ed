/*
 * Holds a request built from an Annotations builder: url, method, headers, body and tags are
 * copied in at construction. newBuilder copies them back out, so a changed request can be built
 * from an existing one. Headers are converted to a HeaderList on the way in and back to builder
 * form on the way out. tag looks up a tag value by class, and toString prints the request with
 * sensitive header values masked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class Request {
    public final kg4 url;

    public final String method;
    public final HeaderList headers;

    public final b08 body;

    public final ComposeHelpers2 tags;

    public ux0 cacheControl;

    /**
     * A null url goes to CoroutineErrors.throwIllegalState before any field is set. Method, body
     * and tags are not checked here.
     */
    public Request(Annotations builder) {
        if (builder.url == null)
            CoroutineErrors.throwIllegalState("url == null");

        url = (kg4) builder.url;
        method = (String) builder.method;
        headers = HeaderConverter.toHeaderList((PathBuilder) builder.headers);
        body = (b08) builder.body;
        tags = (ComposeHelpers2) builder.tags;
    }

    public final Annotations newBuilder() {
        Annotations builder = new Annotations();

        builder.url = url;
        builder.method = method;
        builder.body = body;
        builder.tags = tags;
        builder.headers = HeaderConverter.toBuilder(headers);

        return builder;
    }

    /**
     * Maps the class through rw7.a, looks it up in tags with provideDefault, and casts the result
     * with the class obtained from kClass.a().
     */
    public final Object tag(Class class_) {
        sf1 kClass = rw7.a(class_);

        return (kClass.a()).cast(tags.provideDefault(kClass));
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(32);

        result.append("Request{method=");
        result.append(method);
        result.append(", url=");
        result.append(url);

        if (headers.size() != 0) {
            result.append(", headers=[");

            Iterator iterator = headers.iterator();

            // The loop has no exit test of its own and ends through the break once the iterator
            // runs out. index only decides where commas go; for example, headers a:1 and b:2 print
            // as [a:1, b:2].
            for (int index = 0; true; ++index) {
                CollectionIterator iterator0 = (CollectionIterator) iterator;

                if (iterator0.hasNext()) {
                    Object next = iterator0.next();

                    if (index < 0)
                        gv1.C0();

                    Pair2 pair = (Pair2) next;
                    String name = (String) pair.first;
                    String value = (String) pair.second;

                    if (index > 0)
                        result.append(", ");

                    result.append(name);
                    result.append(':');
                    // Sensitive header values are redacted.
                    result.append(SensitiveHeaders.isSensitive(name) ? "██" : value);
                } else
                    break;
            }

            result.append(']');
        }

        // Uses equality rather than identity, so any tags equal to EmptyTags.EMPTY are left out,
        // not just that one instance.
        if (!Intrinsics.areEqual(tags, EmptyTags.EMPTY)) {
            result.append(", tags=");
            result.append(tags);
        }

        result.append('}');

        return result.toString();
    }

    /**
     * Builds a real okhttp3 request, for code that runs its calls on an okhttp3 client directly.
     */
    public static class Builder extends okhttp3.Request.Builder {
    }
}
