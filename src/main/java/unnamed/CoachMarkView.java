/*
 * Dims the whole screen, cuts a padded hole around an anchor view, rings the hole with glows and a
 * stroke, and places a card with two buttons above or below the hole. updateHighlight turns the
 * anchor's visible bounds into highlightRect and glowRect, then calls positionButton to measure
 * and place the card. onDraw paints every frame from those rectangles. show, animateOut and
 * cancelAnimators manage three animators. revealProgress and scale are set by show and read in
 * onDraw. When positionLocked is set, the anchor is ignored: the card is centred and only the dim
 * and the card glow are drawn.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.talrono.vpns.core.entity.model.CoachMarkGravity;
import com.talrono.vpns.core.entity.model.CoachMarkProgress;
import com.talrono.vpns.core.entity.model.CoachMarkSpec;

import java.util.WeakHashMap;

/** @noinspection ConstantConditions*/
public final class CoachMarkView extends FrameLayout {

    public final CoachMarkBinding binding;
    /**
     * The paints are built once in the constructor. Drawing only changes their alpha, so colour,
     * style, stroke width and blur never change after construction.
     */
    public final Paint dimPaint;
    public final Paint clearPaint;
    public final Paint outerGlowPaint;
    public final Paint strokePaint;
    public final Paint innerGlowPaint;
    public final Paint pulsePaint;

    /**
     * highlightRect holds the anchor's bounds in this view's coordinates, widened by the spec's
     * highlight padding. glowRect widens highlightRect further by the glow padding. scaledRect is
     * glowRect scaled about its centre by scale. outerRect is the card glow. All of these objects
     * are reused and never reallocated.
     */
    public final RectF highlightRect = new RectF();
    public final RectF glowRect = new RectF();
    public final RectF scaledRect = new RectF();
    public final RectF canvasRect = new RectF();
    public final RectF outerRect = new RectF();
    /**
     * Scratch rectangles that getGlobalVisibleRect and getHitRect overwrite on each call. Their
     * contents are only meaningful right after those calls.
     */
    public final Rect visibleRect = new Rect();
    public final Rect buttonHitRect = new Rect();
    public final Rect touchHitRect = new Rect();

    public CoachMarkSpec spec;
    public View anchorView;
    public CoachMarkLayoutListener layoutListener;
    public CoachMarkScrollListener scrollListener;
    /**
     * When true, removeLayoutListeners and the anchor branch of updateHighlight are skipped, the
     * card is centred vertically, and no hole is cut.
     */
    public boolean positionLocked;

    public ValueAnimator entranceAnimator;
    public ValueAnimator pulseAnimator;
    public ValueAnimator exitAnimator;

    /**
     * Multiplies every paint alpha in onDraw and drawButtonGlow: 0 draws nothing visible and 1
     * draws full strength. show resets it to 0, and animateOut runs from its current value back to
     * 0.
     */
    public float revealProgress;
    public float scale;

    public CoachMarkView(FragmentActivity context) {
        super(context);
        // Starts at 1 so that the outer glow matches glowRect exactly until show sets 0.96.
        this.scale = 1F;
        LayoutInflater.from(getContext()).inflate(R.layout.coach_mark_overlay, this);

        CoachMarkBinding binding = CoachMarkBinding.bind(this);
        binding.getClass();
        this.binding = binding;

        // Flag 1 is anti-aliasing. Later, only the alpha of this paint is replaced from the spec's
        // dim colour, so its RGB stays as set here.
        Paint paint = new Paint(1);
        paint.setColor(-872415232);
        paint.setStyle(Paint.Style.FILL);
        this.dimPaint = paint;

        Paint paint2 = new Paint(1);
        // CLEAR erases whatever it covers. Because onDraw draws into a saved layer, this erases
        // only the dim and glow, leaving a see-through hole.
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint2;

        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(dpToPx(2F));
        // A thin stroke blurred by 20dp, so the ring around scaledRect reads as a soft halo rather
        // than a line.
        paint3.setMaskFilter(new BlurMaskFilter(dpToPx(20F), BlurMaskFilter.Blur.NORMAL));
        this.outerGlowPaint = paint3;

        Paint paint4 = new Paint(1);
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setStrokeWidth(dpToPx(2F));
        this.strokePaint = paint4;

        Paint paint5 = new Paint(1);
        paint5.setStyle(Paint.Style.FILL);
        paint5.setMaskFilter(new BlurMaskFilter(dpToPx(28F), BlurMaskFilter.Blur.NORMAL));
        this.innerGlowPaint = paint5;

        Paint paint6 = new Paint(1);
        paint6.setStyle(Paint.Style.FILL);
        paint6.setColor(1714743442);
        paint6.setMaskFilter(new BlurMaskFilter(dpToPx(24F), BlurMaskFilter.Blur.NORMAL));
        this.pulsePaint = paint6;

        // Without setWillNotDraw(false), a FrameLayout skips onDraw. Layer type 1 is a software
        // layer, which BlurMaskFilter needs in order to render under hardware acceleration.
        setWillNotDraw(false);
        setLayerType(1, null);
        setClickable(true);
        setFocusable(true);
        setClipChildren(false);
        setClipToPadding(false);

        View overlay = this.binding.overlay;
        // The overlay child takes no clicks, so among the children only the card and its buttons
        // react to dispatched touches.
        overlay.setClickable(false);
        overlay.setFocusable(false);
        overlay.setOnTouchListener(null);
        overlay.setOnClickListener(null);

        this.setOnTouchListener(null);
        this.setOnClickListener(null);

        View card = this.binding.card;
        card.setOnClickListener(new DismissClickListener((byte) 0));
        card.setClickable(true);
        card.setFocusable(true);
        // The card stays INVISIBLE (4) until show or positionButton makes it visible. While it is
        // invisible, dispatchTouchEvent swallows every touch.
        card.setVisibility(4);
        card.setAlpha(1F);
        card.setTranslationY(0F);
        card.setElevation(dpToPx(24F));
        card.setTranslationZ(dpToPx(24F));

        this.binding.primaryButton.setOnClickListener(new ButtonClickListener(this, (byte) 0));
        this.binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, (byte) 1));
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Passes a touch to the children only when the card is visible and the touch point lies inside
     * the card's hit rectangle, which is in this view's coordinates like ev.getX and ev.getY.
     * Every other touch is consumed here, so views under the overlay never receive it.
     */
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getClass();

        CoachMarkBinding binding = this.binding;
        if (binding.card.getVisibility() == 0) {
            View card = binding.card;
            Rect touchHitRect = this.touchHitRect;
            card.getHitRect(touchHitRect);
            if (touchHitRect.contains((int) ev.getX(), (int) ev.getY())) {
                return super.dispatchTouchEvent(ev);
            }
        }

        // Action 1 is ACTION_UP, so a tap outside the card fires performClick once per gesture
        // rather than once per move event.
        if (ev.getAction() == 1) {
            super.performClick();
        }
        return true;
    }

    public final void dispatchDraw(Canvas canvas) {
        canvas.getClass();
        // Bringing the card to front on every pass makes it draw after the overlay child, even if
        // children were reordered since the last frame.
        this.binding.card.bringToFront();
        super.dispatchDraw(canvas);
    }

    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // post delays CoachMarkAttachRunnable until after onAttachedToWindow has returned and the
        // queued work before it has run.
        this.post(new CoachMarkAttachRunnable(this, (byte) 16));
    }

    public final void onDetachedFromWindow() {
        // Animators and anchor listeners are stopped here so that none of them keeps invalidating
        // or repositioning a detached view.
        cancelAnimators();
        removeLayoutListeners();
        super.onDetachedFromWindow();
    }

    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);

        // With no spec, only the children are drawn: no dim, hole or glow.
        CoachMarkSpec spec = this.spec;
        if (spec == null) {
            return;
        }

        float width = getWidth();
        float height = getHeight();

        RectF rectF = this.canvasRect;
        rectF.set(0.0f, 0.0f, width, height);

        // Everything until restoreToCount goes to an offscreen layer the size of the view. That is
        // why the CLEAR pass reveals the content below rather than punching through to black.
        int saveCount = canvas.saveLayer(rectF, null);
        // Example: a spec dim alpha of 204 at revealProgress 0.5 gives a paint alpha of 102.
        this.dimPaint.setAlpha((int) ((float) Color.alpha(spec.getDimColor()) * this.revealProgress));
        canvas.drawRect(this.canvasRect, this.dimPaint);

        if (this.positionLocked) {
            this.drawButtonGlow(canvas);
        } else {
            // Inner glow alpha peaks at 105. For example, progress 0.4 gives 42.
            this.innerGlowPaint.setAlpha((int) ((float) 105 * this.revealProgress));

            // Case 1 draws circles and case 2 draws rounded rectangles. The shape is looked up
            // again before each of the four passes that follow.
            int shapeOrdinal = HighlightShapeMapping.$SwitchMap$com$satoshi$vpns$core$entity$model$CoachMarkHighlightShape[spec.getShape().ordinal()];

            float radius;
            float cornerRadius;

            switch (shapeOrdinal) {
                case 1:
                    // Example: a 120 by 80 px glowRect gives radius 60 plus 10dp, which is 80 px
                    // at density 2.
                    radius = (float) Math.max(this.glowRect.width(), this.glowRect.height()) / (float) 2 + this.dpToPx(5F + 5F);
                    canvas.drawCircle(this.glowRect.centerX(), this.glowRect.centerY(), radius, this.innerGlowPaint);
                    break;
                case 2:
                    cornerRadius = this.dpToPx(spec.getCornerRadiusDp() + 14F);
                    canvas.drawRoundRect(this.glowRect, cornerRadius, cornerRadius, this.innerGlowPaint);
                    break;
                default:
                    Unreachable.noBranchMatched();
                    return;
            }

            float centerX = this.glowRect.centerX();
            float centerY = this.glowRect.centerY();
            // Example: a glowRect width of 200 at scale 0.96 gives a half width of 96, so the
            // outer ring sits 4 px inside each side.
            float halfWidth = this.glowRect.width() / (float) 2 * this.scale;
            float halfHeight = this.glowRect.height() / (float) 2 * this.scale;

            this.scaledRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);

            this.outerGlowPaint.setAlpha((int) ((float) 190 * this.revealProgress));

            int shapeOrdinal1 = HighlightShapeMapping.$SwitchMap$com$satoshi$vpns$core$entity$model$CoachMarkHighlightShape[spec.getShape().ordinal()];

            switch (shapeOrdinal1) {
                case 1:
                    float radius1 = (float) Math.max(this.scaledRect.width(), this.scaledRect.height()) / (float) 2;
                    canvas.drawCircle(this.scaledRect.centerX(), this.scaledRect.centerY(), radius1, this.outerGlowPaint);
                    break;
                case 2:
                    float cornerRadius1 = this.dpToPx(spec.getCornerRadiusDp() + 12F);
                    canvas.drawRoundRect(this.scaledRect, cornerRadius1, cornerRadius1, this.outerGlowPaint);
                    break;
                default:
                    Unreachable.noBranchMatched();
                    return;
            }

            // The hole is cleared after both glows, so any glow falling inside highlightRect is
            // erased as well. Drawing the glows after this pass would fill the hole again.
            switch (HighlightShapeMapping.$SwitchMap$com$satoshi$vpns$core$entity$model$CoachMarkHighlightShape[spec.getShape().ordinal()]) {
                case 1:
                    float radius2 = (float) Math.max(this.highlightRect.width(), this.highlightRect.height()) / (float) 2;
                    canvas.drawCircle(this.highlightRect.centerX(), this.highlightRect.centerY(), radius2, this.clearPaint);
                    break;
                case 2:
                    float cornerRadius2 = this.dpToPx(spec.getCornerRadiusDp());
                    canvas.drawRoundRect(this.highlightRect, cornerRadius2, cornerRadius2, this.clearPaint);
                    break;
                default:
                    Unreachable.noBranchMatched();
                    return;
            }

            // The stroke is drawn after the clear so that it stays visible on the hole's edge;
            // drawn earlier, the clear pass would remove it.
            this.strokePaint.setAlpha((int) ((float) 255 * this.revealProgress));

            int shapeOrdinal2 = HighlightShapeMapping.$SwitchMap$com$satoshi$vpns$core$entity$model$CoachMarkHighlightShape[spec.getShape().ordinal()];

            switch (shapeOrdinal2) {
                case 1:
                    float radius3 = (float) Math.max(this.highlightRect.width(), this.highlightRect.height()) / (float) 2;
                    canvas.drawCircle(this.highlightRect.centerX(), this.highlightRect.centerY(), radius3, this.strokePaint);
                    break;
                case 2:
                    float cornerRadius3 = this.dpToPx(spec.getCornerRadiusDp());
                    canvas.drawRoundRect(this.highlightRect, cornerRadius3, cornerRadius3, this.strokePaint);
                    break;
                default:
                    Unreachable.noBranchMatched();
                    return;
            }

            this.drawButtonGlow(canvas);
        }

        // Composites the layer, hole included, onto the canvas.
        canvas.restoreToCount(saveCount);
    }

    /**
     * Always reports the click as handled, whatever super.performClick returns.
     */
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void show() {
        // Cancelling first stops any earlier entrance, pulse or exit animator from writing over
        // the values reset below.
        this.cancelAnimators();

        CoachMarkBinding binding = this.binding;
        binding.card.setVisibility(0);
        View card = binding.card;
        card.setAlpha(1F);
        card.setTranslationY(0F);
        card.bringToFront();

        this.revealProgress = 0F;
        this.scale = 0.96F;

        this.invalidate();

        // The entrance animator runs from 0 to 1 in 320 ms, decelerating.
        ValueAnimator entranceAnimator = ValueAnimator.ofFloat(0F, 1F);
        entranceAnimator.setDuration(320L);
        entranceAnimator.setInterpolator(new DecelerateInterpolator());
        entranceAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 2));
        entranceAnimator.start();
        this.entranceAnimator = entranceAnimator;

        // Repeat count -1 means infinite and repeat mode 2 means REVERSE, so the value swings 0 to
        // 1 to 0 every 3200 ms until cancelled.
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0F, 1F);
        pulseAnimator.setDuration(1600L);
        pulseAnimator.setRepeatCount(-1);
        pulseAnimator.setRepeatMode(2);
        pulseAnimator.setInterpolator(new DecelerateInterpolator());
        pulseAnimator.addUpdateListener(new AnimationUpdateListener(this, (byte) 0));
        pulseAnimator.start();
        this.pulseAnimator = pulseAnimator;
    }

    /**
     * Does nothing when positionLocked is set. Each removal first checks isAlive, because removing
     * a listener from a dead ViewTreeObserver throws IllegalStateException. The fields are then
     * nulled so a second call removes nothing.
     */
    public final void removeLayoutListeners() {
        if (!this.positionLocked) {
            View anchorView = this.anchorView;
            if (anchorView == null) {
                return;
            }
            CoachMarkLayoutListener layoutListener = this.layoutListener;
            if (layoutListener != null && anchorView.getViewTreeObserver().isAlive()) {
                View anchorView2 = this.anchorView;
                anchorView2.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            CoachMarkScrollListener scrollListener = this.scrollListener;
            if (scrollListener != null && anchorView.getViewTreeObserver().isAlive()) {
                View anchorView3 = this.anchorView;
                anchorView3.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
            this.layoutListener = null;
            this.scrollListener = null;
        }
    }

    /**
     * Converts dp to px by the display density. For example, at density 2.75, 20dp becomes 55 px.
     */
    public final float dpToPx(float dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return dp * displayMetrics.density;
    }

    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The highlight depends on this view's size and screen position, so it is recomputed
        // whenever the size changes.
        this.updateHighlight();
    }

    public final void updateHighlight() {
        // Any failed guard returns early and leaves the previous rectangles and card position in
        // place.
        if (!this.positionLocked) {
            CoachMarkSpec spec = this.spec;
            if (spec == null) {
                return;
            }

            View anchorView = this.anchorView;
            if (anchorView == null) {
                return;
            }

            if (!this.isAttachedToWindow() || this.getWidth() == 0 || this.getHeight() == 0) {
                return;
            }

            if (!anchorView.isAttachedToWindow()) {
                return;
            }

            Rect visibleRect = this.visibleRect;
            anchorView.getGlobalVisibleRect(visibleRect);

            // An anchor scrolled fully out of view gives an empty rectangle, so the last highlight
            // is kept rather than collapsing to zero.
            if (visibleRect.isEmpty()) {
                return;
            }

            int[] location = new int[2];
            this.getLocationInWindow(location);

            // Converts to this view's coordinates by subtracting its location in the window, the
            // space getGlobalVisibleRect reports in. For
            // example, a visible left of 300 with the overlay at x 0 and 8dp padding at density 2
            // gives a highlight left of 284.
            float visibleLeft = visibleRect.left - (float) location[0];
            float visibleTop = visibleRect.top - (float) location[1];
            float visibleRight = visibleRect.right - (float) location[0];
            float visibleBottom = visibleRect.bottom - (float) location[1];

            float padding = this.dpToPx(spec.getHighlightPaddingDp());

            RectF highlightRect = this.highlightRect;
            highlightRect.set(
                    visibleLeft - padding,
                    visibleTop - padding,
                    visibleRight + padding,
                    visibleBottom + padding
            );

            float glowPadding = this.dpToPx(spec.getGlowPaddingDp());

            RectF glowRect = this.glowRect;
            glowRect.set(
                    highlightRect.left - glowPadding,
                    highlightRect.top - glowPadding,
                    highlightRect.right + glowPadding,
                    highlightRect.bottom + glowPadding
            );

            // positionButton reads highlightRect, so it must run after the rectangles are updated.
            this.positionButton(spec);
            this.invalidate();
        } else {
            // In locked mode, the rectangles stay untouched and only the card is re-placed.
            CoachMarkSpec spec = this.spec;
            if (spec == null) {
                return;
            }

            this.positionButton(spec);
            this.invalidate();
        }
    }

    public final void positionButton(CoachMarkSpec spec) {
        // Places the card. Before the first layout, when the size is 0, nothing happens.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        WeakHashMap viewMap = ViewPropertyStore.viewMap;

        int top = 0;
        int bottom = 0;

        // top and bottom stay 0 when no root insets are available, and then only the 20dp margin
        // bounds the card.
        RequestData requestData = ViewInsetsHelper.getRootInsets(this);
        if (requestData != null) {
            ViewState state = requestData.impl.getInsets(519);
            if (state != null) {
                top = state.top;
                bottom = state.bottom;
            }
        }

        int buttonMargin = (int) this.dpToPx(20F);

        // Example: a width of 1080 with a 55 px margin gives a card width of 970. A negative
        // result is clamped to 0, which skips placement.
        int availableWidth = getWidth() - buttonMargin * 2;
        int contentWidth = Math.max(availableWidth, 0);

        if (contentWidth != 0) {
            // Width is forced exactly to contentWidth; height may grow up to this view's height.
            int widthSpec = MeasureSpec.makeMeasureSpec(contentWidth, 1073741824);
            int heightSpec = MeasureSpec.makeMeasureSpec(getHeight(), Integer.MIN_VALUE);

            CoachMarkBinding binding = this.binding;
            View card = binding.card;

            binding.card.measure(widthSpec, heightSpec);

            int cardHeight = card.getMeasuredHeight();
            // If measuring gives height 0, the card keeps its previous layout params and
            // visibility.
            if (cardHeight != 0) {
                // The card stays inside the insets plus the side margin
                float topLimit = top + (float) buttonMargin;
                float bottomLimit = getHeight() - bottom - (float) buttonMargin;

                float topPosition;
                if (this.positionLocked) {
                    // The centred top is passed to RangeMath.coerceInFloat with topLimit and
                    // maxTop.
                    float centeredPosition = (getHeight() - cardHeight) / 2F;
                    float maxTop = bottomLimit - cardHeight;
                    topPosition = (float) RangeMath.coerceInFloat(centeredPosition, topLimit, maxTop);
                } else {
                    // The card goes 26dp below the hole's bottom, or ends 26dp above its top.
                    float spacing = this.dpToPx(26F);
                    float highlightBottom = this.highlightRect.bottom + spacing;
                    float highlightTop = this.highlightRect.top - spacing;
                    float aboveTop = highlightTop - cardHeight;

                    float centerY = this.highlightRect.centerY();

                    // Example: a height of 2000, a bottom inset of 100 and a 55 px margin give
                    // bottomLimit 1845. A highlight bottom of 1500 plus 72 spacing plus a 400 px
                    // card reaches 1972, so there is no room below.
                    boolean hasRoomBelow = highlightBottom + cardHeight <= bottomLimit;
                    boolean placeBelow;

                    CoachMarkGravity gravity = spec.getGravity();
                    switch (gravity) {
                        case BELOW:
                            // BELOW falls back to above when there is no room below. ABOVE never
                            // goes below.
                            placeBelow = hasRoomBelow;
                            break;
                        case ABOVE:
                            placeBelow = false;
                            break;
                        case AUTO:
                            boolean hasRoomAbove = aboveTop >= topLimit;
                            // AUTO prefers below. If neither side fits, it goes below only when
                            // the highlight centre lies in the upper half of the view, otherwise
                            // above.
                            placeBelow = hasRoomBelow || (!hasRoomAbove && centerY < (float) getHeight() / 2F);
                            break;
                        default:
                            Unreachable.noBranchMatched();
                            return;
                    }

                    if (placeBelow) {
                        topPosition = highlightBottom;
                        float maxTop = bottomLimit - cardHeight;
                        // Placing below is capped so that the card's bottom sits at bottomLimit,
                        // even if it then overlaps the hole.
                        if (topPosition > maxTop) {
                            topPosition = maxTop;
                        }
                    } else {
                        // Placing above is floored at topLimit, so the card never slides under the
                        // top inset.
                        topPosition = aboveTop < topLimit ? topLimit : aboveTop;
                    }
                }

                int finalMarginTop = (int) topPosition;

                FrameLayout.LayoutParams frameParams;

                // Existing FrameLayout params are reused. Any other params type is replaced with
                // new ones.
                ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    frameParams = (FrameLayout.LayoutParams) layoutParams;
                } else {
                    frameParams = null;
                }

                FrameLayout.LayoutParams cardParams = frameParams;
                if (cardParams == null) {
                    cardParams = new FrameLayout.LayoutParams(contentWidth, -2);
                }

                cardParams.width = contentWidth;
                cardParams.height = -2;
                cardParams.leftMargin = buttonMargin;
                cardParams.topMargin = finalMarginTop;
                // 8388659 is Gravity TOP with START, so leftMargin and topMargin are measured from
                // the top-left corner.
                cardParams.gravity = 8388659;

                card.setLayoutParams(cardParams);
                card.setVisibility(0);
                card.bringToFront();
            }
        }
    }

    /**
     * Draws a blurred rounded rectangle behind the card's bounds. It is skipped when the card is
     * not visible or not yet laid out.
     */
    public final void drawButtonGlow(Canvas canvas) {
        CoachMarkBinding binding = this.binding;
        View cardView = binding.card;

        if (cardView.getVisibility() != 0 || cardView.getWidth() <= 0 || cardView.getHeight() <= 0) {
            return;
        }

        Rect buttonHitRect = this.buttonHitRect;
        cardView.getHitRect(buttonHitRect);

        if (buttonHitRect.isEmpty()) {
            return;
        }

        // The card glow extends 8dp past every edge of the card.
        float outerLeft = buttonHitRect.left - this.dpToPx(4F + 4F);
        float outerTop = buttonHitRect.top - this.dpToPx(4F + 4F);
        float outerRight = buttonHitRect.right + this.dpToPx(4F + 4F);
        float outerBottom = buttonHitRect.bottom + this.dpToPx(4F + 4F);

        RectF outerRect = this.outerRect;
        outerRect.set(outerLeft, outerTop, outerRight, outerBottom);

        // Pulse alpha peaks at 120. For example, progress 0.25 gives 30. Only revealProgress feeds
        // this alpha.
        int pulseAlpha = (int) (120F * this.revealProgress);
        this.pulsePaint.setAlpha(pulseAlpha);
        canvas.drawRoundRect(outerRect, this.dpToPx(20F + 8F), this.dpToPx(20F + 8F), this.pulsePaint);
    }

    public final void updateProgressDots(CoachMarkSpec spec) {
        CoachMarkProgress progress = spec.getProgress();
        CoachMarkBinding binding = this.binding;

        // With no progress or a step count of 0 or less, the dots are hidden (8 is GONE) and
        // cleared.
        if (progress == null || progress.getStepsCount() <= 0) {
            binding.progressDots.setVisibility(8);
            binding.progressDots.removeAllViews();
        } else {
            binding.progressDots.setVisibility(0);
            // Old dots are removed first, so repeated calls never stack extra dots.
            binding.progressDots.removeAllViews();

            int activeColor = this.getContext().getColor(R.color.color_accent);
            int inactiveColor = this.getContext().getColor(R.color.color_on_accent_container);
            int dotSize = (int) this.dpToPx((float) 5 + 1);
            int dotMargin = (int) this.dpToPx(4F + 2F);

            // The step index is passed to RangeMath.coerceInInt with bounds 0 and count minus 1
            // before dots are compared with it.
            int stepIndex = RangeMath.coerceInInt(progress.getStepIndex(), 0, progress.getStepsCount() - 1);

            int index = 0;
            int count = progress.getStepsCount();

            while (index < count) {
                View dot = new View(this.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);

                // Every dot except the last gets a 6dp end margin, so spacing appears only between
                // dots.
                if (index < progress.getStepsCount() - 1) {
                    layoutParams.setMarginEnd(dotMargin);
                }

                dot.setLayoutParams(layoutParams);
                dot.setBackground(CoroutineBridge.getDrawable(R.drawable.bg_coach_mark_progress_dot, this.getContext()));

                // Only the dot at stepIndex gets the accent colour; all others get the container
                // colour.
                int color = index == stepIndex ? activeColor : inactiveColor;
                dot.setBackgroundTintList(ColorStateList.valueOf(color));
                binding.progressDots.addView(dot);

                ++index;
            }
        }
    }

    /**
     * Fades out over 180 ms, then hands onFinished to RemoveViewOnAnimationEnd.
     */
    public final void animateOut(final Function0 onFinished) {
        this.cancelAnimators();

        // Starting from the current revealProgress means an exit during the entrance does not jump
        // back to full strength.
        ValueAnimator animator = ValueAnimator.ofFloat(this.revealProgress, 0F);
        animator.setDuration(180L);
        animator.addUpdateListener(new AnimationUpdateListener(this, (byte) 1));
        animator.addListener(new RemoveViewOnAnimationEnd(this, onFinished));
        animator.start();

        this.exitAnimator = animator;
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel notifies end listeners. As
     * a result, cancelling the exit animator here never reaches RemoveViewOnAnimationEnd or its
     * onFinished.
     */
    public final void cancelAnimators() {
        if (this.pulseAnimator != null) {
            this.pulseAnimator.removeAllListeners();
        }
        if (this.pulseAnimator != null) {
            this.pulseAnimator.removeAllUpdateListeners();
        }
        if (this.pulseAnimator != null) {
            this.pulseAnimator.cancel();
        }
        this.pulseAnimator = null;

        if (this.entranceAnimator != null) {
            this.entranceAnimator.removeAllListeners();
        }
        if (this.entranceAnimator != null) {
            this.entranceAnimator.removeAllUpdateListeners();
        }
        if (this.entranceAnimator != null) {
            this.entranceAnimator.cancel();
        }
        this.entranceAnimator = null;

        if (this.exitAnimator != null) {
            this.exitAnimator.removeAllListeners();
        }
        if (this.exitAnimator != null) {
            this.exitAnimator.removeAllUpdateListeners();
        }
        if (this.exitAnimator != null) {
            this.exitAnimator.cancel();
        }
        this.exitAnimator = null;
    }
}
