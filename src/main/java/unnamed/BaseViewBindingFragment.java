/*
 * Base fragment that inflates a ViewBinding through the Function3 given to its constructor,
 * runs subclass hooks on it in a fixed order and routes lifecycle and view-model events.
 * onCreateView stores the binding. onViewCreated then calls configureTopBar, configureBottomBar,
 * setupViews and setupListeners, subscribes handlers to seven SingleLiveEvent streams of the view model,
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
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.talrono.vpns.ui.dialog.BaseDialogExtrasProvider;
import com.talrono.vpns.ui.dialog.BaseDialogFactoryProvider;
import com.talrono.vpns.ui.dialog.BaseDialogStoreProvider;
import com.talrono.vpns.ui.dialog.ProgressDialogFragment;
import com.talrono.vpns.viewModel.MainActivityViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public abstract class BaseViewBindingFragment extends Fragment {
    public final Function3 bindingInflater;
    public ViewBinding binding;
    public ProgressDialogFragment progressDialog;
    /**
     * Lazy MainActivityViewModel built by createViewModelLazy from the activity's store, extras and
     * factory; getViewModel is abstract, so each subclass decides which
     * view model the lifecycle calls reach.
     */
    public final Lazy viewModel$delegate;

    public BaseViewBindingFragment(Function3 bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityViewModel.class), new BaseDialogStoreProvider(this), new BaseDialogExtrasProvider(this), new BaseDialogFactoryProvider(this));
    }

    public Function3 getBindingInflater() {
        return this.bindingInflater;
    }

    public void configureBottomBar(ViewBinding screenBinding) {
    }

    public void configureTopBar(ViewBinding screenBinding) {
    }

    public abstract BaseViewModel getViewModel();

    public void onBindingResumed(ViewBinding screenBinding) {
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
        getViewModel().onSetup();
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().onReady();
    }

    public void onViewCreatedHook() {
    }

    public void setupListeners(ViewBinding screenBinding) {
    }

    public void setupViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater parameter is not used; the fragment's own getLayoutInflater is used
        // instead. The binding is stored in a field so that hooks and onResume can reach it later.
        this.binding = (ViewBinding) getBindingInflater().invoke(getLayoutInflater(), container, Boolean.FALSE);
        View root = this.binding.getRoot();
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view model is told first, and the subclass hook gets the binding afterwards.
        getViewModel().onRefresh();
        ViewBinding screenBinding = this.binding;
        // getClass acts as an explicit null check: a missing binding throws NullPointerException
        // here, not inside the subclass hook.
        screenBinding.getClass();
        onBindingResumed(screenBinding);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewBinding topBinding = this.binding;
        topBinding.getClass();
        configureTopBar(topBinding);
        ViewBinding bottomBinding = this.binding;
        bottomBinding.getClass();
        configureBottomBar(bottomBinding);
        setupViews();
        ViewBinding listenerBinding = this.binding;
        listenerBinding.getClass();
        setupListeners(listenerBinding);
        BaseViewModel viewModel = getViewModel();
        SingleLiveEvent loadingEvent = viewModel.loadingEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each stream gets its own FragmentEventHandler, with byte tags 0 through 6, while every
        // EventObserver is built with tag 6. Each subscription is registered against the view
        // lifecycle owner, not the fragment itself.
        FragmentEventHandler loadingHandler = new FragmentEventHandler(this, (byte) 0);
        loadingEvent.observe(viewLifecycleOwner, new EventObserver(loadingHandler, (byte) 6));
        SingleLiveEvent resultEvent = viewModel.resultEvent;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentEventHandler resultHandler = new FragmentEventHandler(this, (byte) 1);
        resultEvent.observe(viewLifecycleOwner2, new EventObserver(resultHandler, (byte) 6));
        SingleLiveEvent messageEvent = viewModel.messageEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        FragmentEventHandler messageHandler = new FragmentEventHandler(this, (byte) 2);
        messageEvent.observe(viewLifecycleOwner3, new EventObserver(messageHandler, (byte) 6));
        SingleLiveEvent navigationEvent = viewModel.navigationEvent;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FragmentEventHandler navigationHandler = new FragmentEventHandler(this, (byte) 3);
        navigationEvent.observe(viewLifecycleOwner4, new EventObserver(navigationHandler, (byte) 6));
        SingleLiveEvent globalNavigationEvent = viewModel.globalNavigationEvent;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        FragmentEventHandler globalNavigationHandler = new FragmentEventHandler(this, (byte) 4);
        globalNavigationEvent.observe(viewLifecycleOwner5, new EventObserver(globalNavigationHandler, (byte) 6));
        SingleLiveEvent serverErrorEvent = viewModel.serverErrorEvent;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        FragmentEventHandler serverErrorHandler = new FragmentEventHandler(this, (byte) 5);
        serverErrorEvent.observe(viewLifecycleOwner6, new EventObserver(serverErrorHandler, (byte) 6));
        SingleLiveEvent sessionEvent = viewModel.sessionEvent;
        LifecycleOwner sessionOwner = this.getViewLifecycleOwner();
        FragmentEventHandler sessionHandler = new FragmentEventHandler(this, (byte) 6);
        sessionEvent.observe(sessionOwner, new EventObserver(sessionHandler, (byte) 6));
        // Called last, so subclasses find the bars, views, listeners and all event subscriptions
        // already in place.
        onViewCreatedHook();
    }
}
