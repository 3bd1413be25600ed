package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sites the in-app browser signs in to by itself (the BrowserSignInChain's steps, container
 * binding 140). NONE has no site: the activity uses it while its sign-in state is pending.
 */
public final class AppSignIns {
    public static final AppSignIns NONE = new AppSignIns(Collections.<SignInTarget>emptyList());

    public final List<SignInTarget> targets;

    public AppSignIns(List<SignInTarget> targets) {
        this.targets = targets;
    }

    public static AppSignIns of(BrowserSignInChain chain) {
        List<SignInTarget> targets = new ArrayList<>();
        for (Object step : chain.steps) {
            targets.add(new SignInTarget((BrowserSignInStep) step));
        }
        return new AppSignIns(targets);
    }

    /** The site url belongs to (the first step that claims it), or null. */
    public SignInTarget find(String url) {
        for (SignInTarget target : this.targets) {
            if (target.owns(url)) {
                return target;
            }
        }
        return null;
    }
}
