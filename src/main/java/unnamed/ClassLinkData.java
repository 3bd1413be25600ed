package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

/**
 * One regex match (kotlin.text.MatchResult) as KeyNormalizer hands it out; each member hands on
 * to the real match.
 */
public final class ClassLinkData implements MatchResult {
    public final MatchResult result;

    public ClassLinkData(MatchResult result) {
        this.result = result;
    }

    /** The match a matcher has just found in input (the matcher's pattern, found again from its start). */
    public ClassLinkData(Matcher matcher, CharSequence input) {
        this.result = new kotlin.text.Regex(matcher.pattern()).find(input, matcher.start());
    }

    /** The matched text. */
    public String value() {
        return result.getValue();
    }

    /** The matched text, under the other name some callers use. */
    public String text() {
        return result.getValue();
    }

    /** Group 0 (the whole match) and each capture group, "" for a group that did not take part. */
    public List<String> groupValues() {
        return result.getGroupValues();
    }

    /** The group values, under the other name some callers use. */
    public List<String> groups() {
        return result.getGroupValues();
    }

    /** The group values, under the other name some callers use. */
    public List<String> values() {
        return result.getGroupValues();
    }

    /** The group values, under the other name some callers use. */
    public List<String> getParts() {
        return result.getGroupValues();
    }

    @Override
    public IntRange getRange() {
        return result.getRange();
    }

    @Override
    public String getValue() {
        return result.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return result.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return result.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return result.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = result.next();
        return next != null ? new ClassLinkData(next) : null;
    }
}
