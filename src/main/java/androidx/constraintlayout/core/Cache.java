package androidx.constraintlayout.core;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Its fields are typed Object because the two constructors fill them with different kinds of
 * object.
 */
public final class Cache implements Factory {
    public final Object optimizedArrayRowPool;
    public final Object arrayRowPool;
    public final Object solverVariablePool;
    public Object mIndexedVariables;

    /**
     * Fills the fields with pools and a 32-slot SolverVariable array; get() must not be called on
     * such an instance.
     */
    public Cache() {
        this.optimizedArrayRowPool = new Pools$SimplePool();
        this.arrayRowPool = new Pools$SimplePool();
        this.solverVariablePool = new Pools$SimplePool();
        this.mIndexedVariables = new SolverVariable[32];
    }

    // Only valid for instances built with the provider constructor.
    public final WorkInitializer get() {
        return new WorkInitializer((Executor) ((Provider) this.optimizedArrayRowPool).get(), (EventStore) ((Provider) this.arrayRowPool).get(), (WorkScheduler) ((Provider) this.solverVariablePool).get(), (SynchronizationGuard) ((Provider) this.mIndexedVariables).get());
    }

    /**
     * The field names do not match what this constructor stores in them; get() reads them by these
     * positions.
     */
    public Cache(Provider executorProvider, Provider eventStoreProvider, SchedulingModule_WorkSchedulerFactory workSchedulerFactory, Provider guardProvider) {
        this.optimizedArrayRowPool = executorProvider;
        this.arrayRowPool = eventStoreProvider;
        this.solverVariablePool = workSchedulerFactory;
        this.mIndexedVariables = guardProvider;
    }
}
