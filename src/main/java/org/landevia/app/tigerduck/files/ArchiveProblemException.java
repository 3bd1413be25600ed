package org.landevia.app.tigerduck.files;

import java.io.IOException;

import unnamed.ArchiveError;

/** User-facing archive errors; the message is the problem's name. */
public final class ArchiveProblemException extends IOException {
    public final ArchiveError problem;

    /**
     * problem must be non-null; its name() becomes the message and cause is kept as the chained
     * cause.
     */
    public ArchiveProblemException(ArchiveError problem, Throwable cause) {
        super(problem.name(), cause);
        this.problem = problem;
    }
}
