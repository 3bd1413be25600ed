package unnamed;

/** A binding that yields a worker factory (ServiceFactory) of the app component. */
public interface WorkerFactoryBinding extends Provider2 {
}
