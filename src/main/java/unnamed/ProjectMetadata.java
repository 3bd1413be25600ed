package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One bundled library (an entry of raw/aboutlibraries' "libraries", built by
 * ProjectMetadataParser): its unique id ("group:artifact"), version, name, description, website,
 * developers, organization, source repository, licences, funding, tag and targets.
 */
public final class ProjectMetadata {
    public static final Companion Companion = new Companion();

    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final List developers;
    public final Organization organization;
    public final Scm scm;
    public final Set licenses;
    public final Set funding;
    public final String tag;
    public final Set targets;

    public ProjectMetadata(String uniqueId, String artifactVersion, String name, String description, String website,
            List developers, Organization organization, Scm scm, Set licenses, Set funding, String tag, Set targets) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
        this.targets = targets;
    }

    /** The class's companion object; it holds nothing the app calls. */
    public static final class Companion {
        private Companion() {
        }
    }
}
