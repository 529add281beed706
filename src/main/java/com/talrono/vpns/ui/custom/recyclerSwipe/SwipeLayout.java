/*
 * A horizontal swipe-to-reveal container: one front child with gravity 0 covers optional left- and
 * right-gravity side children, and a horizontal drag slides the front aside to expose one of them.
 * onMeasure assigns these roles and hides the side views once, and onLayout places every child,
 * shifts the front by onScreen times the revealed view's width and hands the side strips to
 * edgeHelper. Touch events go through handleTouch, which decides when a gesture becomes a swipe
 * and then forwards events to dragHelper. moveToCurrent and closeCurrent start moves from code,
 * and computeScroll keeps frames coming while dragHelper.g() returns true. swipeState, currentView
 * and onScreen are shared by all of these paths.
 */
package com.talrono.vpns.ui.custom.recyclerSwipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import com.talrono.vpns.R;

import java.util.ArrayList;
import java.util.ListIterator;

import unnamed.DragCallback;
import unnamed.EdgeHelper;
import unnamed.SwipeLayoutParams;
import unnamed.TimeUtilsKt;
import unnamed.ak4;
import unnamed.bk4;
import unnamed.ls5;

public final class SwipeLayout extends ViewGroup {
    public static final int FLAG_NONE = 0;
    /**
     * Raw direction flags as set, possibly still layout-relative: bit 1 allows a leftward swipe
     * that reveals rightView, bit 2 a rightward swipe that reveals leftView; they are resolved
     * again at each use, so a change of layout direction takes effect on the next gesture.
     */
    public int swipeFlags;
    /**
     * True from the moment a move passes the swipe test until up or cancel; while true, every
     * event is forwarded to dragHelper and onInterceptTouchEvent claims the gesture.
     */
    public boolean swiping;
    /**
     * Set on down and cleared once the finger travels past the touch slop; if still set at up or
     * cancel, the current side is closed.
     */
    public boolean tapPending;

    public boolean autoClose;
    /**
     * Fraction of currentView's width by which onLayout shifts the front view; 1.0 is reported
     * after an instant full open and 0.0 after a forced close on detach.
     */
    public float onScreen;
    public final ArrayList<Object> swipeListeners;
    /**
     * Bit field: bit 1 is set when a side has settled fully open, bit 2 while an animated open
     * runs, bit 4 while a close runs; handleTouch treats bits 1 or 2 as open.
     */
    public int swipeState;
    /**
     * The side view being revealed or last revealed; null means no side is chosen, and
     * moveToCurrent and closeCurrent then only reset swipeState.
     */
    public View currentView;
    public View leftView;
    public View rightView;
    public View frontView;
    /**
     * Reused on every onMeasure pass to collect visible match_parent children that need a second,
     * exact measure.
     */
    public final ArrayList<View> matchParentChildren;
    public int dragEdge;
    public final EdgeHelper edgeHelper;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final ls5 dragHelper;
    public boolean initialized;
    public int downX;
    public int downY;

    public final int resolveSwipeFlags(int swipeFlags) {
        // 0x1000 marks flags given relative to the layout direction
        if ((swipeFlags & 0x1000) > 0) {
            if ((swipeFlags & 0x1001) == 4097) {
                swipeFlags &= ~0x1001;
                swipeFlags |= getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 2 : 1;
            } else if ((swipeFlags & 0x1002) == 0x1002) {
                swipeFlags &= ~0x1002;
                swipeFlags |= getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 2;
            }
            swipeFlags &= ~0x1000;
        }
        return swipeFlags;
    }

    /**
     * Stores onScreen before any listener work, so onLayout sees the new fraction even when no
     * listener is registered.
     */
    public final void dispatchOnScreen(float onScreen) {
        this.onScreen = onScreen;

        // listeners are walked from the last one added
        ListIterator iterator = ((ak4) new bk4(this.swipeListeners).iterator()).d;
        if (!iterator.hasPrevious()) {
            return;
        }
        // Only the first element reached triggers notifyListener, so at most one notification is
        // made per call.
        iterator.previous();
        TimeUtilsKt.notifyListener();
    }

    /**
     * Does nothing without a current side. When any listener exists it notifies once and returns
     * without touching swipeState; only with no listeners does a state of 0 settle swipeState.
     */
    public final void dispatchState(int state) {
        if (this.currentView != null) {
            ListIterator iterator = ((ak4) new bk4(this.swipeListeners).iterator()).d;
            if (iterator.hasPrevious()) {
                iterator.previous();
                TimeUtilsKt.notifyListener();
                return;
            }
            if (state == 0) {
                if (this.onScreen == 1.0F) {
                    if ((this.swipeState & 1) == 0) {
                        ListIterator openIterator = ((ak4) new bk4(this.swipeListeners).iterator()).d;
                        if (openIterator.hasPrevious()) {
                            openIterator.previous();
                            TimeUtilsKt.notifyListener();
                            return;
                        }
                    }
                    // Fully on screen, so the state collapses to just the open bit, which also
                    // drops the animating and closing bits.
                    this.swipeState = 1;
                    return;
                }
                if ((this.swipeState & 1) == 1) {
                    ListIterator closeIterator = ((ak4) new bk4(this.swipeListeners).iterator()).d;
                    if (closeIterator.hasPrevious()) {
                        closeIterator.previous();
                        TimeUtilsKt.notifyListener();
                        return;
                    }
                }
                // Any fraction other than exactly 1.0 counts as closed, so a settle at 0.98 also
                // resets the state to 0.
                this.swipeState = 0;
            }
        }
    }

    public final void handleTouch(MotionEvent event) {
        ls5 helper = this.dragHelper;
        switch (event.getActionMasked()) {
            // Down: remember the start point for the slop and direction tests made in later moves.
            case 0:
                this.downX = (int) event.getX();
                this.downY = (int) event.getY();
                if (!this.autoClose) {
                    View front = this.frontView;
                    // without auto close only a tap on the front view counts
                    if (front == null || !front.equals(helper.h(this.downX, this.downY))) {
                        return;
                    }
                }
                this.tapPending = true;
                return;
            // Up or cancel: finish any drag in dragHelper, let parents intercept again, and close
            // the open side if the touch stayed a tap.
            case 1:
            case 3:
                if (this.swiping) {
                    helper.j(event);
                    this.swiping = false;
                    this.requestDisallowInterceptTouchEvent(false);
                }

                if (this.tapPending) {
                    this.closeCurrent();
                }

                this.tapPending = false;
                return;
            // Move: the swipe test runs only until a swipe starts, and after that every move goes
            // straight to dragHelper.
            case 2:
                boolean wasSwiping = this.swiping;
                int touchSlop = this.touchSlop;
                if (!wasSwiping) {
                    int dX = (int) event.getX() - this.downX;
                    int dY = (int) event.getY() - this.downY;
                    // Example with a slop of 8: dX = -20 and dY = 5 gives a left swipe, because
                    // the travel passes the slop and is mostly horizontal; dX = -20 and dY = 25
                    // gives neither.
                    boolean swipeLeft = dX < -touchSlop && Math.abs(dX) > Math.abs(dY);
                    boolean swipeRight = dX > touchSlop && dX > Math.abs(dY);
                    int flags = this.resolveSwipeFlags(this.swipeFlags);
                    boolean leftSwipeEnabled = (flags & 1) != FLAG_NONE;
                    boolean rightSwipeEnabled = (flags & 2) != FLAG_NONE;
                    int state = this.swipeState;
                    // Closed: a swipe may start only in an enabled direction and only if the side
                    // it would reveal exists. A rightward swipe picks leftView and a leftward one
                    // picks rightView.
                    if ((state & 1) != 1 && (state & 2) != 2) {
                        if (swipeRight && rightSwipeEnabled) {
                            this.currentView = this.leftView;
                            this.swiping = this.currentView != null;
                        } else if (swipeLeft && leftSwipeEnabled) {
                            this.currentView = this.rightView;
                            this.swiping = this.currentView != null;
                        }
                    } else {
                        // Open or opening: a touch that began on the front view drags at once in
                        // any direction, while one on the revealed side also needs a horizontal
                        // swipe.
                        View front = this.frontView;
                        if (front != null && front.equals(helper.h(this.downX, this.downY))) {
                            this.swiping = true;
                        } else {
                            View current = this.currentView;
                            if (current != null && current.equals(helper.h(this.downX, this.downY))) {
                                this.swiping = swipeLeft || swipeRight;
                            }
                        }
                    }

                    if (this.swiping) {
                        // dragHelper first gets a copy of this move relabelled as a down, so its
                        // drag starts from the current point instead of the original down
                        // position.
                        MotionEvent ev = MotionEvent.obtain(event);
                        ev.setAction(0);
                        helper.j(ev);
                        ev.recycle();
                    }
                }

                if (this.swiping) {
                    helper.j(event);
                }

                // On the first swiping move, parents are told not to intercept, and a cancel copy
                // goes to the base onTouchEvent to end any ordinary touch handling already under
                // way.
                if (!wasSwiping && this.swiping) {
                    this.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(3);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }

                int moveX = (int) (event.getX() - this.downX);
                int moveY = (int) (event.getY() - this.downY);
                // Squared distances avoid a square root. With a slop of 8 the limit is 64, so a
                // move of (6, 6) gives 72 and drops the pending tap.
                if (moveY * moveY + moveX * moveX > touchSlop * touchSlop) {
                    this.tapPending = false;
                }

                return;
            // Other actions, such as extra pointers, reach dragHelper only during a swipe.
            default:
                if (this.swiping) {
                    helper.j(event);
                }
        }
    }

    public final int getSwipeFlags() {
        return this.swipeFlags;
    }

    /**
     * Flags are resolved here only to decide whether the side now open must close: if both
     * directions are off, or the direction that reveals the current side is off, the current side
     * is closed. The raw value is what gets stored.
     */
    public final void setSwipeFlags(int swipeFlags_) {
        int resolved = this.resolveSwipeFlags(swipeFlags_);
        if ((resolved & 3) == FLAG_NONE) {
            this.closeCurrent();
        } else if ((resolved & 1) == FLAG_NONE) {
            View current = this.currentView;
            if (current != null && current.equals(this.rightView)) {
                this.closeCurrent();
            }
        } else if ((resolved & 2) == FLAG_NONE) {
            View current = this.currentView;
            if (current != null && current.equals(this.leftView)) {
                this.closeCurrent();
            }
        }

        this.swipeFlags = swipeFlags_;
    }

    public final boolean getAutoClose() {
        return this.autoClose;
    }

    public final void setAutoClose(boolean autoClose_) {
        this.autoClose = autoClose_;
    }

    public final float getOnScreen$app_releaseFlavorRelease() {
        return this.onScreen;
    }

    public final void setOnScreen$app_releaseFlavorRelease(float _onScreen) {
        this.onScreen = _onScreen;
    }

    /**
     * Tests the raw flags, so a layout-relative value such as 0x1001 counts as enabled here.
     */
    public final boolean getSwipeEnable$app_releaseFlavorRelease() {
        return (this.swipeFlags & 3) != FLAG_NONE;
    }

    /**
     * Opens currentView. Revealing leftView moves the front right by that view's width, and
     * revealing rightView moves it left. Example: width 120 and left padding 16 give a target left
     * of 136, or -104 for the right side.
     */
    public final void moveToCurrent(boolean animation) {
        View current = this.currentView;
        if (current == null) {
            this.swipeState = 0;
            return;
        }
        View front = this.frontView;
        if (front == null) {
            return;
        }

        int targetLeft;
        if (current.equals(this.leftView)) {
            targetLeft = current.getWidth() + this.getPaddingLeft();
        } else {
            targetLeft = -current.getWidth() + this.getPaddingLeft();
        }

        // Animated path: sets the opening bit, hands the target to dragHelper.r and invalidates so
        // that computeScroll drives the frames; listeners are not called here.
        if (animation) {
            this.swipeState |= 2;
            this.dragHelper.r(front, targetLeft, front.getTop());
            this.invalidate();
            return;
        }
        // Instant path: shifts the front now, reports fully on screen and a settled state, then
        // relayouts; onLayout reapplies the same shift from onScreen.
        front.offsetLeftAndRight(targetLeft - front.getLeft());
        this.dispatchOnScreen(1.0F);
        this.dispatchState(0);
        this.requestLayout();
    }

    /**
     * Starts an animated return of the front to the left padding. The closing bit lets
     * onDetachedFromWindow finish the move at once if the view leaves the window midway.
     */
    public final void closeCurrent() {
        if (this.currentView == null) {
            this.swipeState = 0;
            return;
        }
        View front = this.frontView;
        if (front == null) {
            return;
        }

        this.swipeState |= 4;
        this.dragHelper.r(front, this.getPaddingLeft(), front.getTop());
        this.invalidate();
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Accepting only SwipeLayoutParams keeps the casts in onMeasure and onLayout valid; other
        // params go through generateLayoutParams.
        return p instanceof SwipeLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        this.handleTouch(ev);
        // Interception begins on the move where handleTouch starts a swipe, which pulls the rest
        // of the gesture away from the children.
        return this.swiping;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        this.handleTouch(event);
        // Always consumes events so that the gesture keeps arriving here after the down.
        return true;
    }

    @Override
    public final void computeScroll() {
        // Runs each frame after an invalidate and keeps requesting frames while dragHelper.g()
        // returns true.
        if (this.dragHelper.g()) {
            this.postInvalidateOnAnimation();
        }
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof SwipeLayoutParams) {
            SwipeLayoutParams source = (SwipeLayoutParams) p;
            SwipeLayoutParams copy = new SwipeLayoutParams(source);
            // gravity is copied explicitly onto the copy, because onMeasure and onLayout read it
            // to find each child's role.
            copy.gravity = source.gravity;
            return copy;
        }
        return new SwipeLayoutParams(p);
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Both sizes are -1, that is match_parent, with gravity 0, so a child added without params
        // becomes the front view.
        return new SwipeLayoutParams(-1, -1);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        Context context = this.getContext();
        SwipeLayoutParams layoutParams = new SwipeLayoutParams(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_gravity});
        // A missing layout_gravity reads as 0, which onMeasure treats as the front view.
        layoutParams.gravity = ta.getInt(0, 0);
        ta.recycle();
        return layoutParams;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Only a close still running is finished here; an open animation is left as it is.
        if ((this.swipeState & 4) == 4) {
            ls5 helper = this.dragHelper;
            OverScroller scroller = helper.r;
            helper.a();
            // When helper.a is 2, the scroller is aborted and the jump from its last to its final
            // position is passed to the callback, so that position tracking sees the last step.
            if (helper.a == 2) {
                int lastX = scroller.getCurrX();
                int lastY = scroller.getCurrY();
                scroller.abortAnimation();
                int currX = scroller.getCurrX();
                int currY = scroller.getCurrY();
                helper.s.onViewPositionChanged(helper.t, currX, currY, currX - lastX, currY - lastY);
            }

            helper.w = ls5.y;
            helper.o(0);
            // Whatever dragHelper did, the front is snapped back to the left padding and onScreen
            // is set to 0, so a reattached view lays out closed.
            View front = this.frontView;
            if (front != null) {
                this.onScreen = 0.0F;
                int dx = this.getPaddingLeft() - front.getLeft();
                front.offsetLeftAndRight(dx);
            }
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Layout preview only: dragEdge picks a side to show open. 1 and 2 name leftView and
        // rightView directly, 3 means leftView in LTR and rightView in RTL, and 4 is the reverse.
        if (this.isInEditMode()) {
            int side = this.dragEdge;
            View preview;
            if (side != 1) {
                if (side != 2) {
                    if (side != 3) {
                        if (side != 4) {
                            preview = null;
                        } else if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            preview = this.leftView;
                        } else {
                            preview = this.rightView;
                        }
                    } else if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        preview = this.rightView;
                    } else {
                        preview = this.leftView;
                    }
                } else {
                    preview = this.rightView;
                }
            } else {
                preview = this.leftView;
            }

            this.currentView = preview;
            this.moveToCurrent(false);
        }

        int pLeft = this.getPaddingLeft();
        // pLeft, pRight, pTop and pBottom are the padded content bounds in the layout's own
        // coordinates.
        int pRight = right - left - this.getPaddingRight();
        int pTop = this.getPaddingTop();
        int pBottom = bottom - top - this.getPaddingBottom();
        int childCount = this.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = this.getChildAt(index);
            // GONE children are skipped; INVISIBLE side views are still placed.
            if (child.getVisibility() != 8) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                SwipeLayoutParams lp = (SwipeLayoutParams) child.getLayoutParams();
                int gravity = lp.gravity;
                int absoluteGravity = Gravity.getAbsoluteGravity(gravity, this.getLayoutDirection());
                int verticalGravity = gravity & 0x70;
                int horizontalGravity = absoluteGravity & 7;

                // side views start outside the padded area on their own side
                int childLeft;
                if (horizontalGravity == 3) {
                    // A left-gravity child ends exactly at the left padding edge, and a
                    // right-gravity child starts one child width beyond pRight.
                    childLeft = pLeft - childWidth;
                } else if (horizontalGravity == 5) {
                    childLeft = pRight + childWidth;
                } else {
                    childLeft = pLeft;
                }

                int childTop;
                if (verticalGravity == 16) {
                    // Example: pTop 10, pBottom 110 and a child height of 40 give (100 - 40) / 2 +
                    // 10 = 40.
                    childTop = (pBottom - pTop - childHeight) / 2 + pTop;
                } else if (verticalGravity == 80) {
                    childTop = pBottom - childHeight;
                } else {
                    childTop = pTop;
                }

                child.layout(childLeft, childTop, childWidth + childLeft, childHeight + childTop);
            }
        }

        View front = this.frontView;
        if (front != null) {
            View current = this.currentView;
            if (current != null) {
                // Every layout pass puts the front back at pLeft, so the swipe shift is reapplied
                // here. Example: a 120 px side at onScreen 0.5 shifts by 60, to the right for
                // leftView and to the left for rightView.
                int offset = (int) (current.getWidth() * this.onScreen);
                if (!current.equals(this.leftView)) {
                    offset = -offset;
                }
                front.offsetLeftAndRight(offset);
            }

            EdgeHelper helper = this.edgeHelper;
            View leftSide = this.leftView;
            if (leftSide != null) {
                // Each side gets the strip between the padding edge and the shifted front's edge,
                // so a side with no shift gets a strip of zero width.
                helper.layoutEdge(leftSide, pLeft, front.getLeft());
            }

            View rightSide = this.rightView;
            if (rightSide != null) {
                helper.layoutEdge(rightSide, front.getRight(), pRight);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = this.getChildCount();
        // match_parent children are measured a second time only when the parent's size is not
        // exact on both axes.
        boolean measureMatchParentChildren = !(View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824
                && View.MeasureSpec.getMode(heightMeasureSpec) == 1073741824);
        this.matchParentChildren.clear();
        int maxWidth = 0;
        int maxHeight = 0;
        int maxChildState = 0;

        for (int index = 0; index < count; ++index) {
            View child = this.getChildAt(index);
            SwipeLayoutParams lParam = (SwipeLayoutParams) child.getLayoutParams();
            int gravity = lParam.gravity;
            // Roles are reassigned on every pass, and a later child with the same gravity replaces
            // an earlier one. The horizontal role uses the child's own layout direction, while
            // onLayout places children by the parent's.
            if (gravity == 0) {
                this.frontView = child;
            }

            int horizontalGravity = Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & 7;
            if (horizontalGravity == 3) {
                this.leftView = child;
            } else if (horizontalGravity == 5) {
                this.rightView = child;
            }

            if (child.getVisibility() != 8) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int childWidth = child.getMeasuredWidth();
                if (maxWidth < childWidth) {
                    maxWidth = childWidth;
                }

                int childHeight = child.getMeasuredHeight();
                if (maxHeight < childHeight) {
                    maxHeight = childHeight;
                }

                maxChildState = View.combineMeasuredStates(maxChildState, child.getMeasuredState());
                if (measureMatchParentChildren && (lParam.width == -1 || lParam.height == -1)) {
                    this.matchParentChildren.add(child);
                }
            }
        }

        // Runs once per instance, so side views hidden here stay hidden until something else
        // changes their visibility.
        if (!this.initialized) {
            View lfView = this.leftView;
            View rgView = this.rightView;
            this.edgeHelper.leftView = lfView;
            // side views stay hidden until they are swiped into view
            if (lfView != null) {
                lfView.setVisibility(4);
            }
            if (rgView != null) {
                rgView.setVisibility(4);
            }
            this.initialized = true;
        }

        // The wanted size is the largest visible child plus padding, and resolveSizeAndState fits
        // it to the specs.
        int measuredWidth = this.getPaddingRight() + this.getPaddingLeft() + maxWidth;
        int measuredHeight = this.getPaddingBottom() + this.getPaddingTop() + maxHeight;
        this.setMeasuredDimension(View.resolveSizeAndState(measuredWidth, widthMeasureSpec, maxChildState),
                View.resolveSizeAndState(measuredHeight, heightMeasureSpec, maxChildState << 16));
        int size = this.matchParentChildren.size();
        // A second measure happens only with more than one collected child; a lone match_parent
        // child keeps its first measurement.
        if (size > 1) {
            for (int index = 0; index < size; ++index) {
                View child = this.matchParentChildren.get(index);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                int childWidthMeasureSpec;
                if (lp.width == -1) {
                    int width = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
                    // Padding larger than the measured size would give a negative width, so it is
                    // clamped to 0 before an exact spec is built.
                    if (width <= 0) {
                        width = 0;
                    }
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                } else {
                    childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                            this.getPaddingRight() + this.getPaddingLeft(), lp.width);
                }

                int childHeightMeasureSpec;
                if (lp.height == -1) {
                    int height = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
                    if (height <= 0) {
                        height = 0;
                    }
                    childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                } else {
                    childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                            this.getPaddingBottom() + this.getPaddingTop(), lp.height);
                }

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }

    // bit 2 of defaultsMask means that no attributes were passed
    public SwipeLayout(Context context, AttributeSet attrs, int defaultsMask) {
        // Example: the two-argument constructor passes 4, which keeps attrs, while the
        // one-argument constructor passes 6, which drops them.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        if ((defaultsMask & 2) != 0) {
            attrs = null;
        }
        EdgeHelper styledHelper = null;
        this.matchParentChildren = new ArrayList<>(1);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        DragCallback callBackHelper = new DragCallback(this, (byte) 2);
        this.dragHelper = new ls5(this.getContext(), this, callBackHelper);
        this.swipeListeners = new ArrayList<>();
        // Both directions enabled by default; styled attributes may then set dragEdge and
        // autoClose.
        this.swipeFlags = 3;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
            this.dragEdge = ta.getInt(1, this.dragEdge);
            this.autoClose = ta.getBoolean(0, this.autoClose);
            styledHelper = new EdgeHelper();
            ta.recycle();
        }

        this.edgeHelper = styledHelper == null ? new EdgeHelper() : styledHelper;
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        // Keeps attrs, since bit 2 of 4 is clear.
        this(context, attrs, 4);
    }

    public SwipeLayout(Context context) {
        // Passes no attributes and sets bit 2 as well, so nothing is read from XML.
        this(context, null, 6);
    }
}
