/*
 * Assembles an ExecutorTask from four injected providers, tagged with kind 9.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceProvider {
	public final InstanceProvider executorProvider;
	public final InstanceProvider primaryStoreProvider;
	public final Validator workSchedulerProvider;
	public final InstanceProvider secondaryStoreProvider;

	public ProviderFactory(InstanceProvider executorProvider, InstanceProvider primaryStoreProvider, Validator workSchedulerProvider, InstanceProvider secondaryStoreProvider) {
		this.executorProvider = executorProvider;
		this.primaryStoreProvider = primaryStoreProvider;
		this.workSchedulerProvider = workSchedulerProvider;
		this.secondaryStoreProvider = secondaryStoreProvider;
	}

	@Override
	public final Object get() {
		// Each get asks every provider again, in field order, so the task receives whatever
		// instances those providers return. A provider that returns the wrong type causes a
		// ClassCastException.
		return new ExecutorTask((Executor) this.executorProvider.get(), (BackendStore) this.primaryStoreProvider.get(), (WorkScheduler) this.workSchedulerProvider.get(), (BackendStore) this.secondaryStoreProvider.get(), (byte) 9);
	}
}
