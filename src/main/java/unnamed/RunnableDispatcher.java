/*
 * Bundles a type code with three untyped arguments so that one Runnable class can be posted to a
 * view, handler or executor and later perform one of many unrelated actions. The constructors only
 * store their arguments. run() switches on type, casts first, second and third back to the classes
 * that branch expects, and then either calls a static helper or does the work inline. Every caller
 * must pair a type code with arguments of exactly those classes, or run() throws
 * ClassCastException. Case 4 posts a case 5 instance of this class so the arrow is laid out after
 * the balloon popup is shown.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ironsource.B2;
import com.ironsource.Da;
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener;
import com.my.target.internal.api.internalnativead.models.InternalImageData;
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner;
import com.my.tracker.campaign.CampaignService;
import com.revenuecat.purchases.common.offerings.OfferingsFactory;
import com.revenuecat.purchases.google.BillingWrapper;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonAlign;
import com.skydoves.balloon.PlacementType;
import com.skydoves.balloon.vectortext.VectorTextView;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Pair;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.CallbackExceptionImpl;

// Runs one of several deferred actions, selected by type, on up to three captured arguments.
public final class RunnableDispatcher implements Runnable {
   /**
    * Selects the branch in run(). Codes 0 to 27 each have their own case, and every other byte
    * value, negatives included, falls to the default branch.
    */
   public final byte type;
   /**
    * Positional arguments whose runtime class depends on type. They are final, so a dispatcher
    * always runs with the values it was built with.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the arguments unchanged. Nothing is checked here, so a wrong argument class only fails
    * later, when run() casts it.
    */
   public RunnableDispatcher(Object first, Object second, Object third, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Keeps router, request and result in that order, which is the order cases 8 and 9 read them.
    * The utils argument is not stored, since those cases call RequestUtils statically.
    */
   public RunnableDispatcher(ResponseRouter router, RequestUtils utils, RequestInfo request, Object result, byte type) {
      this.type = type;
      this.first = router;
      this.second = request;
      this.third = result;
   }

   /**
    * Fixes the type at 18. run() will process the request through handler.config with false and
    * then settle completer.
    */
   public RunnableDispatcher(SurfaceHandler handler, RecordingRequest request, androidx.concurrent.futures.b completer) {
      this.type = 18;
      Map map = Collections.EMPTY_MAP;
      this.first = handler;
      this.second = request;
      this.third = completer;
   }

   /**
    * Fixes the type at 19. run() will process the request through recorder.config with true, stamp
    * its times and then settle completer.
    */
   public RunnableDispatcher(SurfaceRecorder recorder, RecordingRequest request, androidx.concurrent.futures.b completer) {
      this.type = 19;
      Map map = Collections.EMPTY_MAP;
      this.first = recorder;
      this.second = request;
      this.third = completer;
   }

   /**
    * Body of case 0. It passes the listener, banner and image data to the static helper in the
    * same order the constructor received them.
    */
   private void bindBannerImage() {
      com.my.target.n8.c((MediaLoaderListener) this.first, (InternalNativeBanner) this.second, (InternalImageData) this.third);
   }

   @Override
   public final void run() {
      // A mismatch between the type and the argument classes shows up here as a
      // ClassCastException, on whatever thread runs this task.
      byte type = this.type;
      switch (type) {
         case 0:
            bindBannerImage();
            return;
         case 1: {
            Throwable error = (Throwable) this.first;
            ListRequest request = (ListRequest) this.second;
            List items = (List) this.third;
            // Exactly one listener method is called. A non-null error wins even when items is also
            // set.
            if (error != null) {
               request.listener.onError(error);
            } else {
               request.listener.onResult(items);
            }
            return;
         }
         case 2:
            AnalyticsClient.b((Sdk.SDKError.Reason) this.first, (String) this.second, (com.vungle.ads.internal.util.s) this.third);
            return;
         case 3:
            B2.T((B2) this.first, (View) this.second, (FrameLayout.LayoutParams) this.third);
            return;
         case 4: {
            BalloonWindow balloonWindow = (BalloonWindow) this.first;
            View anchorView = (View) this.second;
            PlacementInfo placement = (PlacementInfo) this.third;
            Integer zero = 0;
            // When canShowOn returns false, nothing below runs: the windows are not shown and
            // isShowing keeps its old value.
            boolean canShow = balloonWindow.canShowOn(anchorView);
            PopupWindow overlayWindow = balloonWindow.overlayWindow;
            PopupWindow popupWindow = balloonWindow.popupWindow;
            BalloonViews views = balloonWindow.views;
            BalloonSettings settings = balloonWindow.settings;
            if (canShow) {
               // Every horizontal offset computed below is multiplied by this factor, so its sign
               // decides which way x offsets point.
               int direction = settings.directionFactor;
               balloonWindow.isShowing = true;
               VectorTextView textView = views.textView;
               View content = views.content;
               balloonWindow.adjustText(textView, content);
               // Only the x of this point is used, which is the full system display width in
               // pixels.
               int screenWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                       Resources.getSystem().getDisplayMetrics().heightPixels).x;
               float widthRatio = settings.widthRatio;
               int widthSpec;
               // A zero ratio means a fixed width. settings.width is capped at the screen width
               // under AT_MOST, so 900 on a 720 px screen measures with at most 720. Otherwise the
               // width is that share of the screen under EXACTLY, so 0.8 of 1080 gives exactly
               // 864.
               if (widthRatio == 0.0F) {
                  int width = settings.width;
                  widthSpec = View.MeasureSpec.makeMeasureSpec(width <= screenWidth ? width : screenWidth, Integer.MIN_VALUE);
               } else {
                  widthSpec = View.MeasureSpec.makeMeasureSpec((int) (screenWidth * widthRatio), 1073741824);
               }

               int screenHeight = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                       Resources.getSystem().getDisplayMetrics().heightPixels).y;
               int height = settings.height;
               // Integer.MIN_VALUE in settings.height means no fixed height, and the root may grow
               // up to the screen height under AT_MOST. Any other value is used as an EXACTLY
               // height.
               int heightSpec = height != Integer.MIN_VALUE ? View.MeasureSpec.makeMeasureSpec(height, 1073741824)
                       : View.MeasureSpec.makeMeasureSpec(screenHeight, Integer.MIN_VALUE);

               // The popup takes its width and height only after the root has been measured with
               // these specs.
               views.root.measure(widthSpec, heightSpec);
               popupWindow.setWidth(balloonWindow.getBalloonWidth());
               popupWindow.setHeight(balloonWindow.getBalloonHeight());
               views.textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
               ImageView arrow = views.arrow;
               // The arrow becomes an opaque, unpadded square of arrowSize pixels, tinted with
               // arrowColor. Its outline follows its bounds.
               arrow.setLayoutParams(new FrameLayout.LayoutParams(settings.arrowSize, settings.arrowSize));
               arrow.setAlpha(1.0F);
               arrow.setPadding(0, 0, 0, 0);
               arrow.setImageTintList(ColorStateList.valueOf(settings.arrowColor));
               arrow.setOutlineProvider(ViewOutlineProvider.BOUNDS);
               // Arrow placement is deferred to case 5 through post, because that step reads
               // on-screen positions of the shown popup.
               content.post(new RunnableDispatcher(balloonWindow, anchorView, arrow, (byte) 5));
               balloonWindow.refreshArrow();
               switch (BalloonSwitchMaps.$SwitchMap$com$skydoves$balloon$ArrowOrientation[1]) {
                  case 1:
                     overlayWindow.setAnimationStyle(2132082701);
                     break;
                  default:
                     overlayWindow.setAnimationStyle(2132082703);
                     break;
               }

               List subAnchors = placement.subAnchors;
               // With the overlay on, the highlight covers anchorView alone, or a list built from
               // subAnchors and anchorView when subAnchors is not empty. The overlay window is
               // then shown centred (gravity 17) over the anchor's window.
               if (settings.showOverlay) {
                  boolean empty = subAnchors.isEmpty();
                  AnchorHolder anchorHolder = balloonWindow.anchorOverlay;
                  if (empty) {
                     anchorHolder.overlayView.setAnchorView(anchorView);
                  } else {
                     anchorHolder.overlayView.setAnchorViewList(kotlin.collections.a.L0((Collection) subAnchors, anchorView));
                  }

                  overlayWindow.showAtLocation(anchorView, 17, 0, 0);
               }

               // Animation ordinals 0 to 4 each pick a window animation style. Any other ordinal
               // reaches Unreachable.fail() and returns before the popup is shown. Ordinal 3 also
               // starts the content INVISIBLE and leaves a posted ViewTask to act on it.
               int animation = settings.animation.ordinal();
               if (animation != 0) {
                  if (animation != 1) {
                     if (animation != 2) {
                        if (animation != 3) {
                           if (animation != 4) {
                              Unreachable.fail();
                              return;
                           }

                           popupWindow.setAnimationStyle(2132082705);
                        } else {
                           View contentView = popupWindow.getContentView();
                           contentView.setVisibility(4);
                           contentView.post(new ViewTask(contentView, (byte) 1));
                           popupWindow.setAnimationStyle(2132082704);
                        }
                     } else {
                        popupWindow.setAnimationStyle(2132082701);
                     }
                  } else {
                     popupWindow.setAnimationStyle(2132082700);
                  }
               } else {
                  popupWindow.setAnimationStyle(2132082702);
               }

               views.body.post(new BalloonTask(balloonWindow, (byte) 0));
               PlacementType placementType = placement.placementType;
               BalloonAlign align = placement.align;
               View anchor = placement.anchor;
               // Builds the (x, y) pair passed to showAsDropDown, which is relative to the
               // anchor's bottom-left corner. Placement ordinal 1 uses (0, 0). Ordinals 0 and 2
               // derive the pair from anchor and balloon sizes according to align, and any other
               // ordinal returns without showing.
               int placementOrdinal = placementType.ordinal();
               Pair pair;
               if (placementOrdinal != 0) {
                  if (placementOrdinal != 1) {
                     if (placementOrdinal != 2) {
                        Unreachable.fail();
                        return;
                     }

                     // Half sizes are rounded. For example, an anchor of 200x100 and a balloon of
                     // 300x80 give 100, 50, 150 and 40, the numbers used below with direction 1.
                     int halfAnchorWidth = MathUtils.roundToInt(anchor.getMeasuredWidth() * 0.5F);
                     int halfAnchorHeight = MathUtils.roundToInt(anchor.getMeasuredHeight() * 0.5F);
                     int halfWidth = MathUtils.roundToInt(balloonWindow.getBalloonWidth() * 0.5F);
                     int halfHeight = MathUtils.roundToInt(balloonWindow.getBalloonHeight() * 0.5F);
                     int alignOrdinal = align.ordinal();
                     if (alignOrdinal != 0) {
                        if (alignOrdinal != 1) {
                           if (alignOrdinal != 2) {
                              if (alignOrdinal != 3) {
                                 Unreachable.fail();
                                 return;
                              }

                              // Centres the balloon horizontally on the anchor's centre and lifts
                              // it by half the anchor height. With the example numbers, x = (100 -
                              // 150) = -50 and y = -50.
                              Integer x = (halfAnchorWidth - halfWidth) * direction;
                              Integer y = -halfAnchorHeight;
                              pair = new Pair<>(x, y);
                           } else {
                              Integer x = (halfAnchorWidth - halfWidth) * direction;
                              // Same x as the align 3 case, but y also lifts by the whole balloon
                              // height: -(80 + 50) = -130.
                              Integer y = -(balloonWindow.getBalloonHeight() + halfAnchorHeight);
                              pair = new Pair<>(x, y);
                           }
                        } else {
                           // Starts the balloon at the anchor's horizontal centre and centres it
                           // vertically on the anchor: x = 100, y = -40 - 50 = -90.
                           Integer x = halfAnchorWidth * direction;
                           Integer y = -halfHeight - halfAnchorHeight;
                           pair = new Pair<>(x, y);
                        }
                     } else {
                        // Ends the balloon at the anchor's horizontal centre: x = 100 - 300 =
                        // -200, with y again -90.
                        Integer x = (halfAnchorWidth - balloonWindow.getBalloonWidth()) * direction;
                        Integer y = -halfHeight - halfAnchorHeight;
                        pair = new Pair<>(x, y);
                     }
                  } else {
                     pair = new Pair<>(zero, zero);
                  }
               } else {
                  // These offsets place the balloon beside the anchor's edges rather than its
                  // centre. With the same example, align 0 gives (-300, -90), align 1 gives (200,
                  // -90), align 2 gives (-50, -180) and align 3 gives (-50, 0).
                  int halfAnchorWidth = MathUtils.roundToInt(anchor.getMeasuredWidth() * 0.5F);
                  int halfAnchorHeight = MathUtils.roundToInt(anchor.getMeasuredHeight() * 0.5F);
                  int halfWidth = MathUtils.roundToInt(balloonWindow.getBalloonWidth() * 0.5F);
                  int halfHeight = MathUtils.roundToInt(balloonWindow.getBalloonHeight() * 0.5F);
                  int alignOrdinal = align.ordinal();
                  if (alignOrdinal != 0) {
                     if (alignOrdinal != 1) {
                        if (alignOrdinal != 2) {
                           if (alignOrdinal != 3) {
                              Unreachable.fail();
                              return;
                           }

                           Integer x = (halfAnchorWidth - halfWidth) * direction;
                           pair = new Pair<>(x, zero);
                        } else {
                           Integer x = (halfAnchorWidth - halfWidth) * direction;
                           int balloonHeight = balloonWindow.getBalloonHeight();
                           Integer y = -(anchor.getMeasuredHeight() + balloonHeight);
                           pair = new Pair<>(x, y);
                        }
                     } else {
                        Integer x = anchor.getMeasuredWidth() * direction;
                        Integer y = -(halfHeight + halfAnchorHeight);
                        pair = new Pair<>(x, y);
                     }
                  } else {
                     Integer x = -balloonWindow.getBalloonWidth() * direction;
                     Integer y = -(halfHeight + halfAnchorHeight);
                     pair = new Pair<>(x, y);
                  }
               }

               int offsetX = ((Number) pair.getFirst()).intValue();
               int offsetY = ((Number) pair.getSecond()).intValue();
               // Adding the anchor's translation keeps the balloon next to where a translated
               // anchor is actually drawn.
               popupWindow.showAsDropDown(anchorView, offsetX + (int) anchorView.getTranslationX(),
                       offsetY + (int) anchorView.getTranslationY());
            }

            return;
         }
         case 5: {
            // Runs after case 4 has shown the popup. It compares the popup content's screen
            // position with the anchor's visible rectangle, may flip settings.arrowOrientation,
            // and then positions the arrow.
            BalloonWindow balloonWindow = (BalloonWindow) this.first;
            View anchorView = (View) this.second;
            View arrowView = (ImageView) this.third;
            BalloonSettings settings = balloonWindow.settings;
            Rect anchorRect = new Rect();
            anchorView.getGlobalVisibleRect(anchorRect);
            // Filled with screen coordinates: location[0] is x and location[1] is y of the popup
            // content.
            int[] location = new int[]{0, 0};
            balloonWindow.popupWindow.getContentView().getLocationOnScreen(location);
            // flip the arrow when the balloon ended up on the other side of the anchor
            if (settings.arrowOrientation == ArrowOrientation.TOP && location[1] < anchorRect.bottom) {
               // For example, TOP with the popup at y 300 and the anchor's bottom at 400 becomes
               // BOTTOM. The change is written back into settings, so it persists.
               settings.arrowOrientation = ArrowOrientation.BOTTOM;
            } else if (settings.arrowOrientation == ArrowOrientation.BOTTOM && location[1] > anchorRect.top) {
               settings.arrowOrientation = ArrowOrientation.TOP;
            }

            if (settings.arrowOrientation == ArrowOrientation.START && location[0] < anchorRect.right) {
               settings.arrowOrientation = ArrowOrientation.END;
            } else if (settings.arrowOrientation == ArrowOrientation.END && location[0] > anchorRect.left) {
               settings.arrowOrientation = ArrowOrientation.START;
            }

            // Called after any flip and before the arrow is positioned.
            balloonWindow.refreshArrow();
            BalloonViews views = balloonWindow.views;
            View arrow = views.arrow;
            View content = views.content;
            ArrowOrientation orientation = settings.arrowOrientation;
            // in right-to-left layouts START and END trade places
            if (settings.isRtl) {
               // Only the layout-relative ordinals 2 and 3 are swapped. The stored setting keeps
               // its value, and only the local orientation changes.
               int orientationOrdinal = orientation.ordinal();
               if (orientationOrdinal == 2) {
                  orientation = ArrowOrientation.END;
               } else if (orientationOrdinal == 3) {
                  orientation = ArrowOrientation.START;
               }
            }

            // Each orientation sets a rotation and a one-pixel overlap with the content edge.
            // Ordinal 0 goes below the content (180), 1 above it (0), 2 to its left (-90) and 3 to
            // its right (90). The other coordinate comes from getArrowX or getArrowY for the
            // anchor.
            int ordinal = orientation.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        Unreachable.fail();
                        return;
                     }

                     arrow.setRotation(90.0F);
                     arrow.setX(content.getX() + content.getWidth() - 1.0F);
                     arrow.setY(balloonWindow.getArrowY(anchorView));
                     content.getWidth();
                     arrow.getY();
                     arrow.setForeground(null);
                  } else {
                     arrow.setRotation(-90.0F);
                     arrow.setX(content.getX() - settings.arrowSize + 1.0F);
                     arrow.setY(balloonWindow.getArrowY(anchorView));
                     arrow.getY();
                     arrow.setForeground(null);
                  }
               } else {
                  arrow.setRotation(0.0F);
                  arrow.setX(balloonWindow.getArrowX(anchorView));
                  arrow.setY(content.getY() - settings.arrowSize + 1.0F);
                  arrow.getX();
                  arrow.setForeground(null);
               }
            } else {
               arrow.setRotation(180.0F);
               arrow.setX(balloonWindow.getArrowX(anchorView));
               arrow.setY(content.getY() + content.getHeight() - 1.0F);
               WeakHashMap viewMap = ViewHelpers.viewMap;
               arrow.setElevation(0.0F);
               arrow.getX();
               content.getHeight();
               arrow.setForeground(null);
            }

            // The arrow is made VISIBLE (0) only once its rotation and position are set.
            arrowView.setVisibility(0);
            return;
         }
         case 6:
            BillingWrapper.O((BillingClient) this.first, (BillingWrapper) this.second, (BillingResult) this.third);
            return;
         case 7:
            BillingWrapper.r((BillingWrapper) this.first, (Pair) this.second, (String) this.third);
            return;
         case 8: {
            ResponseRouter router = (ResponseRouter) this.first;
            RequestInfo request = (RequestInfo) this.second;
            ResultData result = (ResultData) this.third;
            // Resolves the request through RequestUtils, then hands the result to the router. Case
            // 9 does the same with a ColorProfile.
            router.deliverResult(RequestUtils.resolve(request), result);
            return;
         }
         case 9: {
            ResponseRouter router = (ResponseRouter) this.first;
            RequestInfo request = (RequestInfo) this.second;
            ColorProfile profile = (ColorProfile) this.third;
            router.deliverColorProfile(RequestUtils.resolve(request), profile);
            return;
         }
         case 10: {
            BaseCameraInfo cameraInfo = (CameraInfoImpl) this.first;
            CameraStateObserver observer = (CameraStateObserver) this.second;
            String cameraId = (String) this.third;

            // A RuntimeException while registering the observer is logged as a warning with the
            // camera id and swallowed, so it never leaves run().
            try {
               cameraInfo.getCameraState().observe(observer);
            } catch (RuntimeException error) {
               CameraXLogger.warn("CameraPresencePrvdr", "Failed to observe camera state for camera: ".concat(cameraId), error);
            }
            return;
         }
         case 11:
            CampaignService.a((CampaignService) this.first, (String) this.second, (CoachMarkAttachRunnable) this.third);
            return;
         case 12:
            Da.f((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, (Da) this.third);
            return;
         case 13: {
            ViewModelHolder holder = (ViewModelHolder) this.first;
            HttpCallback callback = (HttpCallback) this.second;
            CallResponse response = (CallResponse) this.third;
            HttpCall call = (HttpCall) holder.call;
            // Cancellation is checked at delivery time. A call canceled in the meantime gets
            // onFailure with IOException("Canceled") even though a response exists, and onResponse
            // is never called.
            if (call.engineCall.isCanceled()) {
               callback.onFailure(call, new IOException("Canceled"));
            } else {
               callback.onResponse(call, response);
            }
            return;
         }
         case 14: {
            ViewModelHolder holder = (ViewModelHolder) this.first;
            HttpCallback callback = (HttpCallback) this.second;
            Throwable error = (Throwable) this.third;
            callback.onFailure((HttpCall) holder.call, error);
            return;
         }
         case 15: {
            ViewGroup container = (ViewGroup) this.first;
            View view = (View) this.second;
            androidx.fragment.app.c operation = (androidx.fragment.app.c) this.third;
            // The view transition is ended on the container before the operation is handed on
            // through operation.c.a.
            container.endViewTransition(view);
            operation.c.a.c(operation);
            return;
         }
         case 16: {
            androidx.fragment.app.f0 firstState = (androidx.fragment.app.f0) this.first;
            androidx.fragment.app.f0 secondState = (androidx.fragment.app.f0) this.second;
            androidx.fragment.app.g transition = (androidx.fragment.app.g) this.third;
            Fragment firstFragment = firstState.c;
            Fragment secondFragment = secondState.c;
            boolean useSecond = transition.o;
            TransitionHolder transitionHolder = TransitionUtils.impl;
            if (useSecond) {
               secondFragment.getEnterTransitionCallback();
            } else {
               firstFragment.getEnterTransitionCallback();
            }
            return;
         }
         case 17: {
            SurfaceHandler handler = (SurfaceHandler) this.first;
            Runnable whenRunning = (Runnable) this.second;
            Runnable otherwise = (Runnable) this.third;
            // The runnable is chosen by handler.isRunning at the moment this task runs, not when
            // it was built. Case 20 does the same with the recorder.
            if (handler.isRunning) {
               whenRunning.run();
            } else {
               otherwise.run();
            }
            return;
         }
         case 18: {
            SurfaceHandler handler = (SurfaceHandler) this.first;
            RecordingRequest request = (RecordingRequest) this.second;
            Map map = Collections.EMPTY_MAP;
            androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.third;

            try {
               // On success the completer gets null, and a RuntimeException fails it instead.
               // Other throwables propagate and leave the completer unset.
               handler.config.process(request, false);
               completer.b(null);
            } catch (RuntimeException error) {
               completer.d(error);
            }
            return;
         }
         case 19: {
            SurfaceRecorder recorder = (SurfaceRecorder) this.first;
            RecordingRequest request = (RecordingRequest) this.second;
            Map map = Collections.EMPTY_MAP;
            androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.third;

            try {
               RecorderConfig config = recorder.config;
               // Both timestamps are taken right after processing succeeds and before the
               // completer is set, so a failed process leaves them untouched.
               config.process(request, true);
               config.startTime = Timestamps.now();
               config.updateTime = Timestamps.now();
               completer.b(null);
            } catch (RuntimeException error) {
               completer.d(error);
            }
            return;
         }
         case 20: {
            SurfaceRecorder recorder = (SurfaceRecorder) this.first;
            Runnable whenRunning = (Runnable) this.second;
            Runnable otherwise = (Runnable) this.third;
            if (recorder.isRunning) {
               whenRunning.run();
            } else {
               otherwise.run();
            }
            return;
         }
         case 21: {
            AppServiceProvider provider = (AppServiceProvider) this.first;
            ResultFuture future = (ResultFuture) this.second;
            ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;

            try {
               // A missing provider is thrown as a RuntimeException so it reaches the same catch
               // as any load failure.
               FontProviderHolder holder = FontProviderHelper.findProvider(provider.context);
               if (holder == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }

               FontLoader loader = (FontLoader) holder.loader;
               // The executor is stored on the loader under its lock before loading starts, and
               // the callback gets the same executor.
               synchronized (loader.lock) {
                  loader.executor = executor;
               }

               holder.loader.load(new ProviderCallback(future, executor));
            } catch (Throwable error) {
               // On any failure the future is failed and the executor is shut down here.
               future.setFailure(error);
               executor.shutdown();
            }
            return;
         }
         case 22: {
            FirebaseMessagingService service = (FirebaseMessagingService) this.first;
            Intent intent = (Intent) this.second;
            TaskCompletionSource completion = (TaskCompletionSource) this.third;

            // completion is set to null in finally, so anyone waiting on the task completes even
            // if handling the intent throws. The exception still propagates.
            try {
               service.b(intent);
            } finally {
               completion.setResult(null);
            }
            return;
         }
         case 23:
            GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher) this.first, (Application) this.second, (ResultCallback) this.third);
            return;
         case 24: {
            UploadSinkBase uploadSink = (UploadSinkBase) this.first;
            String name = (String) this.second;
            UploadAction action = (UploadAction) this.third;
            // Everything after this call is inside the trace section, which the paths below end.
            TraceLogger.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + name + " running callback");

            try {
               RequestSession request = ((UploadSinkImpl) uploadSink).request;
               // An exception from the action is reported to the request as a
               // CallbackExceptionImpl and not rethrown. Anything else thrown in the outer block
               // ends the section, records a failing endSection as suppressed, and is rethrown.
               try {
                  action.execute();
               } catch (Throwable error) {
                  request.failWithException(new CallbackExceptionImpl("Exception received from UploadDataProvider", error));
               }
            } catch (Throwable error) {
               try {
                  Trace.endSection();
               } catch (Throwable endError) {
                  error.addSuppressed(endError);
               }

               throw error;
            }

            Trace.endSection();
            return;
         }
         case 25: {
            RequestSession request = (RequestSession) this.first;
            String location = (String) this.second;
            RedirectHandler handler = (RedirectHandler) this.third;
            // The Location value is resolved against the current URL, so a relative redirect
            // becomes absolute. It is stored as the pending redirect and appended to urlChain
            // before the state transition.
            String redirectUrl = request.pendingRedirectUrl = URI.create(request.currentUrl).resolve(location).toString();
            request.urlChain.add(redirectUrl);
            request.transitionStates(2, 3, new RedirectTask(request, handler, (byte) 7));
            return;
         }
         case 26: {
            FailureHandler failureHandler = (FailureHandler) this.first;
            UrlResponseInfo responseInfo = (UrlResponseInfo) this.second;
            CronetException exception = (CronetException) this.third;
            RequestSession request = failureHandler.request;

            // An exception from the user callback is reported instead of propagating, so the
            // metrics task is always posted and the active request count is always decremented
            // afterwards.
            try {
               failureHandler.callback.onFailed(request, responseInfo, exception);
            } catch (Exception error) {
               request.reportException("onFailed", error);
            }

            failureHandler.request.postTask(new DeferredTask(failureHandler, (byte) 6), "maybeReportMetrics");
            request.engine.activeRequestCount.decrementAndGet();
            return;
         }
         case 27:
            O0.a((O0) this.first, (PluginErrorDetails) this.second, (String) this.third);
            return;
         // Any type code not matched above reaches this branch.
         default:
            OfferingsFactory.d((Map) this.first, (List) this.second, (ResultCallback) this.third);
            return;
      }
   }
}
