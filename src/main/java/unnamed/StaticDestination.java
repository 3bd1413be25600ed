package unnamed;

/** A what's-new page with a title of its own (the pager header shows it after the page number). */
public abstract class StaticDestination implements PageData {
    public final LocalizedText title;

    protected StaticDestination(LocalizedText title) {
        this.title = title;
    }
}
