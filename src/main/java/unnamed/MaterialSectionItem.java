/*
 * Renders one entry of an indexed list of Moodle material sections. invoke receives the item
 * scope, the index, the composer and change bits. It fetches the section at that index and passes
 * it to DataModel2.renderSection with the stored list state, click handler, callbacks and course
 * id. A section counts as selected only when selectedSectionId is non-null and equals its id.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterialSection;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

public final class MaterialSectionItem implements Function4
{
    public MaterialSectionItem(List sections, ChatScreenState listState, Integer selectedSectionId, ForumState onClick, DownloadController callbacks, String courseId)
    {
        this.sections = sections;
        this.listState = listState;
        this.selectedSectionId = selectedSectionId;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.courseId = courseId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg)
    {
        final y35 itemScope = (y35) scopeArg;
        final int index = ((Number) indexArg).intValue();
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // A slot whose caller bits are zero is filled by asking the composer, otherwise the
        // caller's bits are kept. Example: changed 0 with scope and index unchanged gives dirty 2
        // | 16 = 18. Since 18 & 147 is not 146, the body runs, and skipping also needs bit 128
        // from the caller.
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 48) == 0)
        {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1))
        {
            // List.get throws IndexOutOfBoundsException for an index outside sections.
            final MoodleMaterialSection section = (MoodleMaterialSection) this.sections.get(index);
            composer.startReplaceGroup(720322508);
            int id = section.getId();
            Integer selected = this.selectedSectionId;
            // Example: selectedSectionId 7 marks only the section with id 7, and null marks none.
            boolean isSelected = selected != null && id == selected.intValue();
            Set defaults = ChatScreenState.DEFAULTS;
            int flags = 8 | MoodleMaterialSection.$stable << 3;
            DataModel2.renderSection(this.listState, section, isSelected, this.onClick, this.callbacks, this.courseId, composer, flags);
            composer.endReplaceGroup();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final List sections;
    public final ChatScreenState listState;
    public final Integer selectedSectionId;
    public final ForumState onClick;
    public final DownloadController callbacks;
    public final String courseId;
}
