package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding's effect on a page change: a page reached opens the way to the next one, so the
 * next button is offered up to the page after the furthest page seen (the last page has no next;
 * page 0 leads on through its start button).
 */
public final class PageChangeEffect implements Function2 {
    public final PagerState pager;
    public final MutableIntState pageLimit;

    public PageChangeEffect(PagerState pager, MutableIntState pageLimit, Object completion, byte kind) {
        this.pager = pager;
        this.pageLimit = pageLimit;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int page = pager.getCurrentPage();
        if (page > 0) {
            int reachable = Math.min(page + 1, pager.getPageCount() - 1);
            pageLimit.setIntValue(Math.max(pageLimit.getIntValue(), reachable));
        }
        return Unit.INSTANCE;
    }
}
