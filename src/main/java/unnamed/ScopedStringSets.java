/*
 * Keys in a set are either bare names or scoped names written as scope:name. keysForScope strips a
 * scope's prefix to list the names visible in that scope, and containsScoped checks for both
 * forms. expandAliases replaces each bare name with one scoped key for every alias group that
 * lists it. All methods are static.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ScopedStringSets {
    public static final ScopedStringSets INSTANCE;

    public static LinkedHashSet keysForScope(String serviceName, Set scopedSet) {
        serviceName.getClass();

        scopedSet.getClass();

        // For scope math the prefix is math:, so {a, math:b, art:c} yields {a, b}; the prefix
        // match is case-sensitive.
        String prefix = scopedKey(serviceName, "");
        LinkedHashSet bareSet = new LinkedHashSet();

        for (Object element : scopedSet) {
            String key = (String) element;
            if (!StringOps.containsChar(key, ':')) {
                bareSet.add(key);
            } else if (StringUtils.startsWith(key, prefix, false)) {
                bareSet.add(StringOps.removePrefix(key, prefix));
            }
        }
        return bareSet;
    }

    public static boolean containsScoped(String keyOrBaseName, String groupPrefix, Set targetSet) {
        String baseName = keyOrBaseName;
        keyOrBaseName.getClass();

        groupPrefix.getClass();

        targetSet.getClass();

        // For name x in group g, this is true if the set holds either x or g:x.
        return targetSet.contains(baseName) || targetSet.contains(scopedKey(groupPrefix, baseName));
    }

    /** The names visible to one semester's scope: keysForScope under the name the conflict check calls. */
    public static LinkedHashSet forSemester(String semester, Set scopedSet) {
        return keysForScope(semester, scopedSet);
    }

    public static String scopedKey(String groupPrefix, String baseName) {
        groupPrefix.getClass();

        baseName.getClass();
        return new StringBuilder(groupPrefix)
                .append(":")
                .append(baseName)
                .toString();
    }

    public static Set expandAliases(Set sourceSet, Map aliasMap) {
        sourceSet.getClass();

        aliasMap.getClass();

        // The result starts as a copy, so names with no alias match, and names that are already
        // scoped, keep their place.
        Set resultSet = ListUtils.copyToLinkedSet((Iterable) sourceSet);

        for (String sourceKey : (Set<String>) sourceSet) {
            if (!StringOps.containsChar(sourceKey, ':')) {
                LinkedHashMap filteredEntries = new LinkedHashMap();

                for (Map.Entry entryElement : (Set<Map.Entry>) aliasMap.entrySet()) {
                    // With aliases {g1: {x}, g2: {x, y}}, x becomes g1:x and g2:x, while a bare
                    // name listed in no group stays unchanged.
                    if (((Set) entryElement.getValue()).contains(sourceKey)) {
                        filteredEntries.put(entryElement.getKey(), entryElement.getValue());
                    }
                }

                Set filteredKeys = filteredEntries.keySet();
                if (!filteredKeys.isEmpty()) {
                    resultSet.remove(sourceKey);
                    for (String aliasGroupName : (Set<String>) filteredKeys) {
                        resultSet.add(scopedKey(aliasGroupName, sourceKey));
                    }
                }
            }
        }
        return resultSet;
    }

    static {
        INSTANCE = new ScopedStringSets();
    }
}
