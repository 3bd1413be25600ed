package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The department codes the course members list knows (each has a name in RoleResources): the
 * list looks up the label of every one of them to match members by department.
 */
public final class RoleIds {
    private RoleIds() {
    }

    public static final Set<String> ALL = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "ac", "ad", "ai", "as", "ba", "be", "ce", "ch", "ci", "cs", "ct", "dt", "ec", "ee", "en", "eo", "es",
            "et", "fl", "fn", "gd", "hc", "ic", "im", "ma", "mb", "me", "mg", "mi", "pa", "si", "tm", "tx", "ve")));
}
