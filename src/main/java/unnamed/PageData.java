package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A what's-new page built into the app (one entry of the per-version page lists; PageItem wraps
 * it for the pager). Its key is what PageList saves across recreation, and its visibility check
 * decides on a fresh start whether the page is shown.
 */
public interface PageData {
    String getId();

    String getKey();

    Function0 visibilityCheck();
}
