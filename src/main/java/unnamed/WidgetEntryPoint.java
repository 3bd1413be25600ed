package unnamed;

/** The app component as the widget receivers see it: it hands out the widget updater. */
public interface WidgetEntryPoint {
}
