package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds a weak reference to the given object, so that the object could be GCed.
 */
public final class WeakReferenceHolder
{
	/**
	 * Weak, so holding this never keeps the builder or saver alive.
	 */
	public final WeakReference ref;
	
	public WeakReferenceHolder(TrackedObject builder)
	{
		this.ref = new WeakReference(builder);
	}
	
	public WeakReferenceHolder(BundleSaver bundleSaver)
	{
		this.ref = new WeakReference(bundleSaver);
	}
}
