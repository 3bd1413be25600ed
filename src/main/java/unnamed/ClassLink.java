package unnamed;

import kotlin.text.MatchResult;

/** kotlin.text.MatchResult under the name its callers use (ClassLinkData is the one kind). */
public interface ClassLink extends MatchResult {
}
