/*
 * Builds a ComponentHolder from five providers, asking each for a value on every get call. The
 * values are passed on as the executor, backend registry, task scheduler and two event stores.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider3 {
   public final Provider3 backendRegistryProvider;
   public final Validator taskSchedulerProvider;
   public final Provider3 eventStoreProvider;
   public final Provider3 secondStoreProvider;
   public final Provider3 executorProvider;

   /**
    * The task scheduler source is typed as a Validator, not a Provider3, but get reads it the same
    * way as the other four.
    */
   public ComponentFactory(Provider3 executorProvider, Provider3 backendRegistryProvider, Validator taskSchedulerProvider, Provider3 eventStoreProvider, Provider3 secondStoreProvider) {
      this.executorProvider = executorProvider;
      this.backendRegistryProvider = backendRegistryProvider;
      this.taskSchedulerProvider = taskSchedulerProvider;
      this.eventStoreProvider = eventStoreProvider;
      this.secondStoreProvider = secondStoreProvider;
   }

   @Override
   public final Object get() {
      // Providers are queried in this fixed order on every call and nothing is cached here, so
      // whether instances are shared depends on the providers. A provider returning the wrong type
      // fails its cast.
      Executor executor = (Executor)this.executorProvider.get();
      CctBackendRegistry registry = (CctBackendRegistry)this.backendRegistryProvider.get();
      TaskScheduler scheduler = (TaskScheduler)this.taskSchedulerProvider.get();
      EventStore store = (EventStore)this.eventStoreProvider.get();
      EventStore secondStore = (EventStore)this.secondStoreProvider.get();
      return new ComponentHolder(executor, registry, scheduler, store, secondStore);
   }
}
