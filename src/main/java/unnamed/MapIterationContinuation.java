/*
 * Holds the state of a suspended buildOverrideMap call on CourseOverrideSyncer: the maps, key,
 * count and iterator it keeps across suspension points, plus the result and label that mark where
 * to resume.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapIterationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LinkedHashMap map;
    public String key;
    public int count;
    public LinkedHashMap cache;
    public Iterator iterator;
    public final CourseOverrideSyncer owner;

    public MapIterationContinuation(CourseOverrideSyncer courseOverrideSyncer, Continuation continuation) {
        super(continuation);
        this.owner = courseOverrideSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so buildOverrideMap reuses this object instead of wrapping
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildOverrideMap(this);
    }
}
