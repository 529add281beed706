/*
 * The view-model component builder (what Hilt generates as ViewModelCBuilder; no file held it).
 * HiltViewModelFactory gives it the view model's SavedStateHandle and lifecycle for each view model
 * it creates and builds a DescriptorEntry from them.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;

public final class ViewModelCreator implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final RetainedComponent retainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCreator(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelCreator savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelCreator viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkState(savedStateHandle != null, "%s must be set", SavedStateHandle.class.getCanonicalName());
        Preconditions.checkState(viewModelLifecycle != null, "%s must be set", ViewModelLifecycle.class.getCanonicalName());
        return new DescriptorEntry(appComponent, retainedComponent, savedStateHandle, viewModelLifecycle);
    }
}
