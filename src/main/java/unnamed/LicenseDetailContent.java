package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The list content of LicenseDetailScreen for one summary, moved out of ResumableLambda2 (its
 * kind 25; the screen built it as w43 kind 25): the summary's header, its link, then its blocks,
 * an entry without text as its link and a paragraph item as a heading with its paragraphs.
 */
public final class LicenseDetailContent implements Function1 {
    public final Summary summary;
    public final List blocks;
    public final Function1 onLinkClick;

    public LicenseDetailContent(Summary summary, List blocks, Function1 onLinkClick, byte kind) {
        this.summary = summary;
        this.blocks = blocks;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object invoke(Object argument) {
                        Summary license = this.summary;
                        Iterable blocks = this.blocks;
                        Function1 onLinkClick = this.onLinkClick;
                        LazyListScope scope = (LazyListScope) argument;
                        scope.getClass();
                        // A null license adds nothing and returns normally.
                        if (license != null) {
                            LicenseHeaderItem header = new LicenseHeaderItem(license, (byte) 20);
                            scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1994684881, true, header));
                            String link = license.link;
                            if (link != null) {
                                LicenseLinkItem linkContent = new LicenseLinkItem(onLinkClick, link);
                                scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(856759025, true, linkContent));
                            }
                            for (Object block : blocks) {
                                if (block instanceof EntryItem) {
                                    SummaryEntry info = ((EntryItem) block).entry;
                                    String url = info.url;
                                    // Link blocks without a url are left out.
                                    if (url != null) {
                                        LicenseEntryLinkItem content = new LicenseEntryLinkItem(info, onLinkClick, url);
                                        scope.item(null, null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-710733417, true, content));
                                    }
                                    continue;
                                }
                                if (block instanceof ParagraphItem) {
                                    ParagraphItem text = (ParagraphItem) block;
                                    LicenseUi.addTextBlock(scope, text.title, text.paragraphs);
                                    continue;
                                }
                                // A block of any other type ends in NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        return Unit.INSTANCE;
    }
}
