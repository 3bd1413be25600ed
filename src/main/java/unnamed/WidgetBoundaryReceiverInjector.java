package unnamed;

/** The app component as WidgetBoundaryReceiver sees it: it hands out the widget updater. */
public interface WidgetBoundaryReceiverInjector {
}
