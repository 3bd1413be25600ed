package unnamed;

import android.icu.text.Transliterator;
import kotlin.jvm.functions.Function0;

/**
 * The script converter of the add-course search (CourseSearchSupport.transliterator, kind 2, the
 * one kind built): a query typed in simplified characters is searched in the traditional ones the
 * catalog's Chinese names use. Null when the device has no such transliterator; the search then
 * uses the query as typed.
 */
public final class TransliteratorSpec implements Function0<Transliterator> {
    public final int kind;

    public TransliteratorSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Transliterator invoke() {
        try {
            return Transliterator.getInstance("Simplified-Traditional");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
