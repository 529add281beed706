/*
 * Container that shows or hides tagged descendant views with fade animations when it is clicked or
 * toggled. On attach it adopts the layout transition's duration, enables clicks if expandable, and
 * walks its subtree, collecting leaf views tagged "expandable" or "expandableOr" into two lists.
 * setExpanded() then fades one list in or out, hides the other at once (the lock condition picks
 * which), and reports the new state to the listener. The lists exist only after
 * onAttachedToWindow, and detaching drops the click handler, listener and lock condition.
 */
package com.talrono.vpns.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DebouncedClickListener;

public final class ExpandableConstraintLayout extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Starts at 300 ms but is overwritten on every attach with the layout transition's duration;
     * hiding uses half of it.
     */
    public long animationDuration;
    public boolean expandable;
    public boolean expanded;
    /**
     * Null until the first attach; every method that reads either list throws through
     * throwUninitialized if it is still null.
     */
    public ArrayList expandableItems;
    public ArrayList expandableOrItems;
    public Function1 onExpandCollapseListener;

    /**
     * Consulted on each toggle; a null value takes the same branch as a condition that returns
     * true.
     */
    public Function0 lockCondition;

    public ExpandableConstraintLayout(Context context) {
        super(context);
        this.animationDuration = 300L;
        this.lockCondition = () -> Boolean.FALSE;
        this.expandable = true;
    }

    public ExpandableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.animationDuration = 300L;
        this.lockCondition = () -> Boolean.FALSE;
        this.expandable = true;
    }

    // Click handler: toggles between expanded and collapsed
    public static final void toggleExpanded(ExpandableConstraintLayout layout, View view) {
        // Reads the stored flag, not any view's visibility, so a toggle during a running fade
        // still flips the stored state.
        layout.setExpanded(!layout.expanded);
    }

    private final void setClickEnable(boolean enable) {
        if (enable) {
            setOnClickListener(new DebouncedClickListener(view -> {
                toggleExpanded(this, view);
                return Unit.INSTANCE;
            }));
            return;
        }
        setOnClickListener(null);
    }

    private final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        Function0 function0 = this.lockCondition;
        // Unlocked: animate the "expandable" views; locked or no condition: animate the "expandableOr" views instead
        if (function0 != null && !((Boolean) function0.invoke()).booleanValue()) {
            ArrayList arrayList = this.expandableItems;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    animateView((View) it.next(), this.expanded);
                }
                // The other group is set to View.GONE immediately, whether expanding or
                // collapsing, so it never stays visible next to the animated group.
                ArrayList arrayList2 = this.expandableOrItems;
                if (arrayList2 != null) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((View) it2.next()).setVisibility(8);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("expandableOrItemList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("expandableItemList");
                throw null;
            }
        } else {
            ArrayList arrayList3 = this.expandableOrItems;
            if (arrayList3 != null) {
                Iterator it3 = arrayList3.iterator();
                while (it3.hasNext()) {
                    animateView((View) it3.next(), this.expanded);
                }
                ArrayList arrayList4 = this.expandableItems;
                if (arrayList4 != null) {
                    Iterator it4 = arrayList4.iterator();
                    while (it4.hasNext()) {
                        ((View) it4.next()).setVisibility(8);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("expandableItemList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("expandableOrItemList");
                throw null;
            }
        }
        // Called after the views are updated, with the new state; a listener cleared by detach is
        // simply skipped.
        Function1 consumer1 = this.onExpandCollapseListener;
        if (consumer1 != null) {
            consumer1.invoke(Boolean.valueOf(this.expanded));
        }
    }

    public final Function1 getOnExpandCollapseListener() {
        return this.onExpandCollapseListener;
    }

    public final void animateView(View view, boolean show) {
        if (show) {
            // Alpha is reset to 0 before the view is made visible so it does not flash at full
            // opacity. setListener(null) removes a hide listener that an earlier collapse left on
            // the view's shared ViewPropertyAnimator; otherwise it would run when this fade-in
            // ends.
            view.setAlpha(0.0f);
            view.setVisibility(0);
            view.animate().alpha(1.0f).setDuration(this.animationDuration).setListener(null);
            return;
        }
        // The fade-out takes half the duration, e.g. 150 ms out of 300 ms. Visibility is not
        // changed here; it is left to the end listener.
        ViewPropertyAnimator duration = view.animate().alpha(0.0f).setDuration(this.animationDuration / 2);
        duration.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(8);
            }
        });
    }

    public final void collectExpandableViews(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            // A ViewGroup is searched recursively and its own tag is ignored, so only leaf views
            // are collected; views with other tags or no tag are skipped.
            if (childAt instanceof ViewGroup) {
                collectExpandableViews((ViewGroup) childAt);
            } else {
                Object tag = childAt.getTag();
                if (Intrinsics.areEqual(tag, "expandable")) {
                    ArrayList arrayList = this.expandableItems;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("expandableItemList");
                        throw null;
                    }
                    arrayList.add(childAt);
                } else if (Intrinsics.areEqual(tag, "expandableOr")) {
                    ArrayList arrayList2 = this.expandableOrItems;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("expandableOrItemList");
                        throw null;
                    }
                    arrayList2.add(childAt);
                }
            }
        }
    }

    @Override // android.view.ViewGroup
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new LayoutTransition is installed on each attach because detach removes it; transition
        // type 4 is enabled and its duration drives animateView.
        setLayoutTransition(new LayoutTransition());
        getLayoutTransition().enableTransitionType(4);
        this.animationDuration = getLayoutTransition().getDuration(4);
        setClickEnable(this.expandable);
        // Fresh lists on every attach stop a detach and reattach from collecting the same views
        // twice.
        this.expandableItems = new ArrayList<>();
        this.expandableOrItems = new ArrayList<>();
        collectExpandableViews(this);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setClickEnable(false);
        // After detach the lock condition is null, so a later toggle animates the "expandableOr"
        // group until setLocked is called again.
        this.onExpandCollapseListener = null;
        this.lockCondition = null;
        setLayoutTransition(null);
    }

    public final void setExpandable(boolean expandable) {
        // The flag is stored so the next attach restores the same click state.
        setClickEnable(expandable);
        this.expandable = expandable;
    }

    public final void setLocked(Function0 function0) {
        this.lockCondition = function0;
    }

    public final void setOnExpandCollapseListener(Function1 consumer1) {
        this.onExpandCollapseListener = consumer1;
    }
}
