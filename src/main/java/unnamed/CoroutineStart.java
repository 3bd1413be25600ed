/*
 * Four coroutine start options, declared in the order DEFAULT, LAZY, ATOMIC, UNDISPATCHED.
 */
package unnamed;

public enum CoroutineStart {
	
	 DEFAULT,
	 LAZY,
	 ATOMIC,
	 UNDISPATCHED;
}
