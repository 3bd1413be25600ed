package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * kotlin.text.Regex under the name its callers use. Each member hands on to the real Regex; match
 * results come back as ClassLinkData.
 */
public final class KeyNormalizer {
    public final Regex regex;

    public KeyNormalizer(String pattern) {
        this.regex = new Regex(pattern);
    }

    public KeyNormalizer(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
    }

    public KeyNormalizer(String pattern, Set<? extends RegexOption> options) {
        this.regex = new Regex(pattern, options);
    }

    /** Shares a Regex built elsewhere. */
    public KeyNormalizer(Regex regex) {
        this.regex = regex;
    }

    private static ClassLinkData wrap(MatchResult result) {
        return result != null ? new ClassLinkData(result) : null;
    }

    /** Regex.matches: the whole input matches. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** Regex.matches, under the other name some callers use. */
    public boolean isString(CharSequence input) {
        return regex.matches(input);
    }

    /** Regex.matchEntire. */
    public ClassLinkData matchEntire(CharSequence input) {
        return wrap(regex.matchEntire(input));
    }

    /** Regex.matchEntire, under the other name some callers use. */
    public ClassLinkData match(CharSequence input) {
        return wrap(regex.matchEntire(input));
    }

    /** Regex.find from the start of the input. */
    public ClassLinkData find(CharSequence input) {
        return wrap(regex.find(input, 0));
    }

    /** Regex.replace with a literal replacement. */
    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Regex.replace with a transform; the transform gets each match as a ClassLinkData. */
    public String replaceWith(Function1<? super ClassLinkData, ? extends CharSequence> transform, CharSequence input) {
        return regex.replace(input, match -> transform.invoke(new ClassLinkData(match)));
    }

    /** Regex.split with no limit. */
    public List<String> split(CharSequence input) {
        return regex.split(input, 0);
    }

    /** Regex.findAll from the start of the input, each match as a ClassLinkData. */
    public static Sequence<ClassLinkData> findAll(KeyNormalizer normalizer, CharSequence input) {
        return SequencesKt.map(normalizer.regex.findAll(input, 0), ClassLinkData::new);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
