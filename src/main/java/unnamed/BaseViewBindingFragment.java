/*
 * Base fragment that inflates a ScreenBinding through the FragmentHost given to its constructor,
 * runs subclass hooks on it in a fixed order and routes lifecycle and view-model events.
 * onCreateView stores the binding. onViewCreated then calls configureTopBar, configureBottomBar,
 * setupViews and setupListeners, subscribes handlers to seven LiveEvent streams of the view model,
 * and last calls onViewCreatedHook. onStart, onResume and onStop notify the view model from
 * getViewModel. onDestroyView clears the binding, so the binding is usable only between view
 * creation and view destruction.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talrono.vpns.ui.dialog.ProgressDialogFragment;
import com.talrono.vpns.viewModel.MainActivityViewModel;

public abstract class BaseViewBindingFragment extends Fragment {
    public final FragmentHost bindingInflater;
    public ScreenBinding binding;
    public ProgressDialogFragment progressDialog;
    /**
     * Lazy MainActivityViewModel built by viewModelLazy from three SharedViewModelProducer objects
     * that differ only in their byte tag; getViewModel is abstract, so each subclass decides which
     * view model the lifecycle calls reach.
     */
    public final LazyValue viewModel$delegate;

    public BaseViewBindingFragment(FragmentHost bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
        this.viewModel$delegate = CollectionsUtil.viewModelLazy(this, KClassRegistry.INSTANCE.classOf(MainActivityViewModel.class), new SharedViewModelProducer(this, (byte) 0), new SharedViewModelProducer(this, (byte) 1), new SharedViewModelProducer(this, (byte) 2));
    }

    public FragmentHost getBindingInflater() {
        return this.bindingInflater;
    }

    public void configureBottomBar(ScreenBinding screenBinding) {
    }

    public void configureTopBar(ScreenBinding screenBinding) {
    }

    public abstract BaseViewModel getViewModel();

    public void onBindingResumed(ScreenBinding screenBinding) {
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before calling super so the fragment keeps no reference to the
        // destroyed view; until onCreateView runs again, the getClass null checks would throw.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        getViewModel().onScreenStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().onScreenStopped();
    }

    public void onViewCreatedHook() {
    }

    public void setupListeners(ScreenBinding screenBinding) {
    }

    public void setupViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter is not used; the fragment's own getLayoutInflater is used
        // instead. The binding is stored in a field so that hooks and onResume can reach it later.
        this.binding = (ScreenBinding) getBindingInflater().invoke(getLayoutInflater(), container, Boolean.FALSE);
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model is told first, and the subclass hook gets the binding afterwards.
        getViewModel().onScreenResumed();
        ScreenBinding screenBinding = this.binding;
        // getClass acts as an explicit null check: a missing binding throws NullPointerException
        // here, not inside the subclass hook.
        screenBinding.getClass();
        onBindingResumed(screenBinding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenBinding topBinding = this.binding;
        topBinding.getClass();
        configureTopBar(topBinding);
        ScreenBinding bottomBinding = this.binding;
        bottomBinding.getClass();
        configureBottomBar(bottomBinding);
        setupViews();
        ScreenBinding listenerBinding = this.binding;
        listenerBinding.getClass();
        setupListeners(listenerBinding);
        BaseViewModel viewModel = getViewModel();
        LiveEvent loadingEvent = viewModel.loadingEvent;
        LifecycleHost viewLifecycleOwner = getViewLifecycleOwner();
        // Each stream gets its own FragmentEventHandler, with byte tags 0 through 6, while every
        // EventObserver is built with tag 6. Each subscription is registered against the view
        // lifecycle owner, not the fragment itself.
        FragmentEventHandler loadingHandler = new FragmentEventHandler(this, (byte) 0);
        loadingEvent.observe(viewLifecycleOwner, new EventObserver(loadingHandler, (byte) 6));
        LiveEvent resultEvent = viewModel.resultEvent;
        LifecycleHost viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentEventHandler resultHandler = new FragmentEventHandler(this, (byte) 1);
        resultEvent.observe(viewLifecycleOwner2, new EventObserver(resultHandler, (byte) 6));
        LiveEvent messageEvent = viewModel.messageEvent;
        LifecycleHost viewLifecycleOwner3 = getViewLifecycleOwner();
        FragmentEventHandler messageHandler = new FragmentEventHandler(this, (byte) 2);
        messageEvent.observe(viewLifecycleOwner3, new EventObserver(messageHandler, (byte) 6));
        LiveEvent navigationEvent = viewModel.navigationEvent;
        LifecycleHost viewLifecycleOwner4 = getViewLifecycleOwner();
        FragmentEventHandler navigationHandler = new FragmentEventHandler(this, (byte) 3);
        navigationEvent.observe(viewLifecycleOwner4, new EventObserver(navigationHandler, (byte) 6));
        LiveEvent globalNavigationEvent = viewModel.globalNavigationEvent;
        LifecycleHost viewLifecycleOwner5 = getViewLifecycleOwner();
        FragmentEventHandler globalNavigationHandler = new FragmentEventHandler(this, (byte) 4);
        globalNavigationEvent.observe(viewLifecycleOwner5, new EventObserver(globalNavigationHandler, (byte) 6));
        LiveEvent serverErrorEvent = viewModel.serverErrorEvent;
        LifecycleHost viewLifecycleOwner6 = getViewLifecycleOwner();
        FragmentEventHandler serverErrorHandler = new FragmentEventHandler(this, (byte) 5);
        serverErrorEvent.observe(viewLifecycleOwner6, new EventObserver(serverErrorHandler, (byte) 6));
        LiveEvent sessionEvent = viewModel.sessionEvent;
        LifecycleHost sessionOwner = this.getViewLifecycleOwner();
        FragmentEventHandler sessionHandler = new FragmentEventHandler(this, (byte) 6);
        sessionEvent.observe(sessionOwner, new EventObserver(sessionHandler, (byte) 6));
        // Called last, so subclasses find the bars, views, listeners and all event subscriptions
        // already in place.
        onViewCreatedHook();
    }
}
