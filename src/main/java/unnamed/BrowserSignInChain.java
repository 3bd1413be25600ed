package unnamed;

import java.util.List;

/** Container binding 140 (ServiceProvider): its users are not in this commit. */
public final class BrowserSignInChain {
    public final List steps;

    public BrowserSignInChain(List steps) {
        this.steps = steps;
    }
}
