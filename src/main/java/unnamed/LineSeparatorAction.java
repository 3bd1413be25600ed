package unnamed;

import java.security.PrivilegedAction;

/** The privileged read of the platform line separator: org.bouncycastle.util.Strings.lineSeparator(). */
public final class LineSeparatorAction implements PrivilegedAction<String> {
    @Override
    public String run() {
        return org.bouncycastle.util.Strings.lineSeparator();
    }
}
