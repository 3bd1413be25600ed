/*
 * A final StubBase subclass that declares no members or code of its own.
 */
package unnamed;

public final class EmptyStateStub extends StubBase {}
