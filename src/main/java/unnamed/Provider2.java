package unnamed;

/** A provider of one dependency of the app component (javax.inject.Provider). */
public interface Provider2 extends ValueProvider, javax.inject.Provider {
    @Override
    Object get();
}
