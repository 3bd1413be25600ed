package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The licence screens' other summaries (the "w" routes; moved out of TaskInvoker, its kind 14):
 * the sections given merged by SectionMerger with the bundled notices, and the extras' entries
 * without their keyword labels.
 */
public final class OtherSummariesLoader implements Function0 {
    public final List first;
    public final Map second;
    public final SectionSource third;

    public OtherSummariesLoader(List sections, Map map, SectionSource spec) {
        this.first = sections;
        this.second = map;
        this.third = spec;
    }

    @Override
    public final Object invoke() {
                    List sections = (List) this.first;
                    Map map = (Map) this.second;
                    SectionSource spec = (SectionSource) this.third;
                    KeyNormalizer defaults = SectionMerger.BULLET_PATTERN;
                    // Keeps the content of spec but always passes 1 as its first value.
                    return SectionMerger.groupAndMerge(sections, map, new SectionSource(1, spec.extraEntries));
    }
}
