package unnamed;

public final class CallbackAdapter implements ComponentProvider, EntryPointHolder, DependencySource, Clearable, ComponentAccessor {
    public final AppComponent delegate;

    public CallbackAdapter(AppComponent appComponent) {
        this.delegate = appComponent;
    }
}
