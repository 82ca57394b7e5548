/*
 * Supplies Gson with hand-written adapters for a fixed set of model classes, so those types are
 * not handled by reflection. When Gson asks for an adapter, create compares the requested raw type
 * by identity against each known class and, on the first match, builds a new adapter from the
 * calling Gson instance and the two shared static helpers. Any other type gets null, which under
 * the TypeAdapterFactory contract means Gson tries its next registered factory. The factory keeps
 * no per-call state, so one instance can be registered on any number of Gson builders.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.insungdata.foodmessenger.model.MessageData;

/**
 * Has no instance fields, so each create call depends only on the requested type and the Gson
 * passed in.
 */
public final class setTranslationZ implements TypeAdapterFactory {
    /**
     * Built once when the class loads, and handed to every adapter this factory creates, so all
     * adapters share this one instance.
     */
    private static final setSize strategy = new setSize();
    /**
     * Also created once and shared by every adapter, in the same way as strategy.
     */
    private static final BaseTransientBottomBar$Behavior excluder = new BaseTransientBottomBar$Behavior();

    /**
     * All 37 checked classes are distinct, so at most one branch can match and reordering the
     * checks does not change the result; a new type needs its own branch before the final return.
     */
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The test uses == on the raw class rather than isAssignableFrom, so a subclass of a
        // listed type does not match and falls through to null.
        if (type.getRawType() == TextFieldRecord.class) {
            return new TextFieldRecordAdapter(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policies$2.PolicyGroupBDetail.class) {
            return new checkAcquiredLocks(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policies$2.class) {
            return new CycleDetectingLockFactory$LockGraphNode(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policy.PolicySummary.class) {
            return new writeLock(gson, strategy, excluder);
        }
        if (type.getRawType() == handleAllCompleted.class) {
            return new collectOneValue(gson, strategy, excluder);
        }
        if (type.getRawType() == AtomicDouble.class) {
            return new getOrInitSeenExceptions(gson, strategy, excluder);
        }
        if (type.getRawType() == ItemGroupContainer.class) {
            return new AggregateFutureState$1(gson, strategy, excluder);
        }
        // MessageData is the only type here imported from outside package o; it is matched the
        // same way as the rest.
        if (type.getRawType() == MessageData.class) {
            return new MaterialComponentsViewInflater(gson, strategy, excluder);
        }
        if (type.getRawType() == handleOneInputDone.class) {
            return new AggregateFuture$RunningState$1(gson, strategy, excluder);
        }
        if (type.getRawType() == CombinedFuture$CombinedFutureRunningState.StateItem.class) {
            return new CombinedFuture(gson, strategy, excluder);
        }
        if (type.getRawType() == o.SecondaryValues.class) {
            return new AggregateFutureState$SafeAtomicHelper(gson, strategy, excluder);
        }
        if (type.getRawType() == doubleValue.Summary.class) {
            return new AsyncCallable(gson, strategy, excluder);
        }
        if (type.getRawType() == doubleValue.Detail.class) {
            return new decrementAndGetRemainingCount(gson, strategy, excluder);
        }
        if (type.getRawType() == CombinedFuture$CallableInterruptibleTask.TaskDetails.class) {
            return new CollectionFuture$ListFuture$ListFutureRunningState(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policies$2.PolicyGroupBSummary.class) {
            return new CycleDetectingLockFactory$Policies(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policy.GLSurfaceView.class) {
            return new CycleDetectingLockFactory$CycleDetectingReentrantReadWriteLock(gson, strategy, excluder);
        }
        if (type.getRawType() == CombinedFuture$CallableInterruptibleTask.class) {
            return new CombinedFuture$AsyncCallableInterruptibleTask(gson, strategy, excluder);
        }
        // Nested classes are matched separately from their outer class, so ItemGroupContainer and
        // ItemGroupContainer.Item each get a different adapter. For a
        // List<ItemGroupContainer.Item> field, Gson asks with raw type List, which matches no
        // branch; its collection adapter then asks again for Item and reaches this branch.
        if (type.getRawType() == ItemGroupContainer.Item.class) {
            return new AggregateFutureState(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policies$1.class) {
            return new findPathTo(gson, strategy, excluder);
        }
        if (type.getRawType() == AtomicDouble.MetricsValues.class) {
            return new AggregateFutureState$AtomicHelper(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policies$1.PolicyGroupASummary.class) {
            return new CycleDetectingLockFactory$CycleDetectingReentrantWriteLock(gson, strategy, excluder);
        }
        if (type.getRawType() == o.ExtendedEntry.class) {
            return new handlePotentialDeadlock(gson, strategy, excluder);
        }
        if (type.getRawType() == CombinedFuture$CombinedFutureRunningState.StateInfo.class) {
            return new toPendingString(gson, strategy, excluder);
        }
        if (type.getRawType() == CombinedFuture$CallableInterruptibleTask.GLSurfaceView.class) {
            return new CollectionFuture(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policies$1.PolicyGroupADetail.class) {
            return new readLock(gson, strategy, excluder);
        }
        if (type.getRawType() == getConflictingStackTrace.class) {
            return new CycleDetectingLockFactory$Policies$3(gson, strategy, excluder);
        }
        if (type.getRawType() == o.PrimaryValues.class) {
            return new decrementRemainingAndGet(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$CycleDetectingLock.class) {
            return new CycleDetectingLockFactory$CycleDetectingReentrantLock(gson, strategy, excluder);
        }
        if (type.getRawType() == getConflictingStackTrace.GLSurfaceView.class) {
            return new checkAcquiredLock(gson, strategy, excluder);
        }
        if (type.getRawType() == MediaInfoContainer.class) {
            return new AggregateFutureState$SynchronizedAtomicHelper(gson, strategy, excluder);
        }
        if (type.getRawType() == CycleDetectingLockFactory$Policy.class) {
            return new CycleDetectingLockFactory$ExampleStackTrace(gson, strategy, excluder);
        }
        // A value declared as ItemGroupContainer.Entry is written and read by FloatValueAdapter,
        // even though Entry is nested in ItemGroupContainer.
        if (type.getRawType() == ItemGroupContainer.Entry.class) {
            return new FloatValueAdapter(gson, strategy, excluder);
        }
        if (type.getRawType() == ItemGroupContainer.GLSurfaceView.class) {
            return new releaseResourcesAfterFailure(gson, strategy, excluder);
        }
        if (type.getRawType() == CombinedFuture$CombinedFutureRunningState.class) {
            return new setValue(gson, strategy, excluder);
        }
        if (type.getRawType() == addInitialException.class) {
            return new AddInitialExceptionAdapter(gson, strategy, excluder);
        }
        if (type.getRawType() == AtomicDouble.GLSurfaceView.class) {
            return new compareAndSetSeenExceptions(gson, strategy, excluder);
        }
        if (type.getRawType() == doubleValue.class) {
            return new AsyncFunction(gson, strategy, excluder);
        }
        // Returning null does not throw; Gson moves on to its remaining factories, and a plain
        // class with none of its own gets Gson's reflective adapter.
        return null;
    }
}
