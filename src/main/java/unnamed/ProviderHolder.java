/*
 * Holds a single CourseProvider reference, fixed at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final CourseProvider provider;

    public ProviderHolder(CourseProvider provider) {
        this.provider = provider;
    }
}
