/*
 * Lets one class play many unrelated callback and adapter roles, chosen by a byte tag in `type`
 * and backed by whatever object sits in `delegate`. Each constructor fixes the tag and stores or
 * builds the delegate, and each interface method casts `delegate` to the one type it serves. The
 * roles cover menu clicks, navigation-view insets, wrapping image readers, profile-install
 * results, HTTP polling and socket packets, purchase callbacks, prefetch results, camera stream
 * configuration, clearing restored preferences, Reed-Solomon decoding, rope balancing and settings
 * parsing. Calling a method on an instance built for another role fails the cast with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.webkit.PrefetchException;
import androidx.webkit.PrefetchNetworkException;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.talrono.vpns.viewModel.fragment.subscription.PremiumExplanationViewModel;

import io.socket.engineio.client.Transport$ReadyState;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class TaggedWrapper implements MenuCallback, ImageSource, InstallDiagnostics, BodyConverter, Callback, PrefetchOperationCallbackBoundaryInterface, ReceiveCustomerInfoCallback, InsetsListener, PrefetchResultCallback, DelegateHandler, SplitStrategy {
   public static TaggedWrapper instance;
   /**
    * Tag fixed at construction; onMenuItemClick and toString switch on it, and the byte-only
    * constructor uses it to decide whether to create a stack.
    */
   public final byte type;
   /**
    * Role-specific target that every method casts to the type it needs; it is null when a tag-25
    * instance is built through the byte-only constructor.
    */
   public Object delegate;

   public TaggedWrapper(Object o, byte b) {
      this.type = b;
      this.delegate = o;
   }

   /**
    * Every tag except 25 starts with an empty Stack as delegate, which appendRope uses as its
    * merge stack; tag 25 leaves the delegate null.
    */
   public TaggedWrapper(byte b) {
      this.type = b;
      switch (b) {
         case 25:
            return;
         default:
            this.delegate = new Stack();
      }
   }

   /**
    * Only the handler is kept as delegate; the scope argument is not stored.
    */
   public TaggedWrapper(HostScope scope, ResultHandler handler) {
      this.type = 5;
      this.delegate = handler;
   }

   /**
    * On API 30 and above the delegate is the API 30 insets controller with its view field set; on
    * older releases it is the base implementation.
    */
   public TaggedWrapper(View view) {
      this.type = 26;
      if (Build.VERSION.SDK_INT >= 30) {
         InsetsControllerImpl30 controller = new InsetsControllerImpl30(view);
         controller.view = view;
         this.delegate = controller;
      } else {
         this.delegate = new InsetsControllerImplBase(view);
      }
   }

   private final void handleHide(MenuModel it) {
   }

   private final void handleShow(MenuModel it) {
   }

   /**
    * A null image passes through as null. Otherwise the image is paired with its own width and
    * height and an info holder that carries only its timestamp and the default tags.
    */
   public static SizedImage toFrame(ImageHandle image) {
      if (image == null) {
         return null;
      } else {
         ImageTags tags = ImageTags.DEFAULT;
         return new SizedImage(image, new Size(image.getWidth(), image.getHeight()), new ImageInfoHolder(new ImageInfoData(null, tags, image.getImageInfo().getTimestamp())));
      }
   }

   @Override
   public boolean onMenuItemClick(MenuBuilder it, MenuItem menuItem) {
      // Tag 1 treats the delegate as a BottomNavigationView; every other tag treats it as a
      // MessageMenuHost.
      byte type = this.type;
      boolean handled = true;
      switch (type) {
         case 1:
            ItemSelectedListener listener = ((BottomNavigationView)this.delegate).g;
            if (listener != null) {
               // The result is the negation of the listener's answer, so a listener that returns
               // false makes this method return true. With no listener the method returns false.
               handled = !listener.onItemSelected(menuItem);
            } else {
               handled = false;
            }

            return handled;
         default:
            MenuClickHandler clickHandler = ((MessageMenuHost)this.delegate).clickHandler;
            if (clickHandler != null) {
               MessageActions actions = (MessageActions)clickHandler.target;
               MessageEntry currentUser = (MessageEntry)actions.message;
               EventSink analytics = (EventSink)actions.eventSink;
               // Each of the three recognised item ids performs its action and returns true. Any
               // other id, or a missing click handler, falls through to return false.
               if (menuItem.getItemId() == 2131363190) {
                  actions.handleMenuAction();
                  return handled;
               }

               if (menuItem.getItemId() == 2131363189) {
                  Topic topic = (Topic)actions.topic;
                  // Topic events and the "message_copied" event both carry parameters built from
                  // the current message's data.
                  analytics.onEvent(new TopicEvent(topic, EventParams.from(currentUser.data)));
                  return handled;
               }

               if (menuItem.getItemId() == 2131363199) {
                  analytics.onEvent(new NamedEvent("message_copied", EventParams.from(currentUser.data)));
                  return handled;
               }
            }

            return false;
      }
   }

   @Override
   public void onMenuOpened(MenuBuilder it) {
      switch (this.type) {
      }
   }

   @Override
   public WindowInsetsData onApplyWindowInsets(View v, WindowInsetsData insets) {
      NavigationView navigationView = (NavigationView)this.delegate;
      Rect rect = navigationView.d;
      if (rect == null) {
         rect = new Rect();
         navigationView.d = rect;
      }

      InsetsImpl impl = insets.impl;
      rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
      MenuInsetsPresenter presenter = navigationView.k;
      // Calling getClass on a null presenter throws NullPointerException here, before any
      // presenter field is touched.
      presenter.getClass();
      int top = insets.getTop();
      // Top padding is recomputed only when the top inset changes. It equals the inset only when
      // the header has no children and top padding is enabled; otherwise it is 0.
      if (presenter.topInset != top) {
         presenter.topInset = top;
         int topPadding;
         if (presenter.headerLayout.getChildCount() <= 0 && presenter.topPaddingEnabled) {
            topPadding = presenter.topInset;
         } else {
            topPadding = 0;
         }

         View menuView = presenter.menuView;
         menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
      }

      // Bottom padding always follows the latest bottom inset, whether or not the top inset
      // changed.
      presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.getBottom());
      InsetsDispatcher.dispatch(presenter.headerLayout, insets);
      boolean willNotDraw;
      if (!impl.getSystemWindowInsets().equals(InsetValues.NONE) && navigationView.c != null) {
         willNotDraw = false;
      } else {
         willNotDraw = true;
      }

      navigationView.setWillNotDraw(willNotDraw);
      navigationView.postInvalidateOnAnimation();
      return impl.consumeSystemWindowInsets();
   }

   @Override
   public Object convert(Object o) {
      ResponseBody responseBody = (ResponseBody)o;
      return Optional.ofNullable(((BodyConverter)this.delegate).convert(responseBody));
   }

   public TaggedWrapper(Owner owner, Iterable receivers) {
      this.type = 18;
      // Throws NullPointerException when receivers is null, so a tag-18 instance always has a
      // delegate.
      receivers.getClass();
      this.delegate = receivers;
      String tag = Owner.TAG;
      new ConcurrentHashMap<>(3, 1.0F, 2);
   }

   @Override
   public ImageHandle acquireLatestImage() {
      // The image reader methods forward to the wrapped ImageReaderSource; images it returns are
      // rewrapped by toFrame, and null passes through unchanged.
      return toFrame(((ImageReaderSource)this.delegate).acquireLatestImage());
   }

   @Override
   public int getMaxImages() {
      return ((ImageReaderSource)this.delegate).getMaxImages();
   }

   @Override
   public void clearOnImageAvailableListener() {
      ((ImageReaderSource)this.delegate).clearOnImageAvailableListener();
   }

   @Override
   public ImageHandle acquireNextImage() {
      return toFrame(((ImageReaderSource)this.delegate).acquireNextImage());
   }

   @Override
   public void close() {
      ((ImageReaderSource)this.delegate).close();
   }

   @Override
   public void onDiagnosticProfileCompressed() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Maps the result code to a readable name for logging. Code 9 and any unlisted code are logged
    * with an empty name.
    */
   @Override
   public void onResultReceived(int resultCode, Object resultData) {
      String resultName = "";
      switch (resultCode) {
         case 1:
            resultName = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            resultName = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            resultName = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            resultName = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            resultName = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            resultName = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         case 9:
         default:
      }

      switch (resultCode) {
         // Codes 6 to 8 are failures and log resultData as a Throwable, so callers must pass a
         // Throwable or null for them. All other codes log at debug level.
         case 6:
         case 7:
         case 8:
            Log.e("ProfileInstaller", resultName, (Throwable)resultData);
            break;
         default:
            Log.d("ProfileInstaller", resultName);
      }

      ((ProfileInstallReceiver)this.delegate).setResultCode(resultCode);
   }

   @Override
   public int getFormat() {
      return ((ImageReaderSource)this.delegate).getFormat();
   }

   @Override
   public int getHeight() {
      return ((ImageReaderSource)this.delegate).getHeight();
   }

   @Override
   public String[] getSupportedFeatures() {
      // Advertises exactly one supported feature, the callback-result prefetch interface.
      return new String[]{"PREFETCH_WITH_CALLBACK_RESULT_V1"};
   }

   @Override
   public Surface getSurface() {
      return ((ImageReaderSource)this.delegate).getSurface();
   }

   @Override
   public int getWidth() {
      return ((ImageReaderSource)this.delegate).getWidth();
   }

   @Override
   public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
      ((ImageReaderSource)this.delegate).setOnImageAvailableListener(new TaggedAdapter(this, listener, (byte)15), executor);
   }

   @Override
   public Iterator iterate(SplitMatcher parser, CharSequence input) {
      return new SplitIterator(this, parser, input);
   }

   public static TaggedWrapper forType(int type) {
      // Looks up the code for the given number and wraps it in a tag-22 instance.
      return new TaggedWrapper(CodeWrapper.of(CodeTable.lookup(type)), (byte)22);
   }

   /**
    * An "open" packet that arrives while the transport is OPENING moves it to OPEN, makes it
    * writable and emits "open". That packet is then also emitted as a normal "packet" event. A
    * "close" packet moves it to CLOSED, emits "close" and returns false to stop processing; every
    * other packet returns true.
    */
   public boolean onPacket(EnginePacket packet) {
      SocketTransport transport = (SocketTransport)this.delegate;
      if (transport.readyState == Transport$ReadyState.OPENING && "open".equals(packet.type)) {
         transport.readyState = Transport$ReadyState.OPEN;
         transport.writable = true;
         transport.emit("open", new Object[0]);
      }

      if ("close".equals(packet.type)) {
         transport.readyState = Transport$ReadyState.CLOSED;
         transport.emit("close", new Object[0]);
         return false;
      } else {
         transport.emit("packet", new Object[]{packet});
         return true;
      }
   }

   @Override
   public void onError(PurchasesError error) {
      error.getClass();
      BaseViewModel viewModel = (PremiumExplanationViewModel)this.delegate;
      viewModel.showError(error.getCode().getCode(), error.getMessage());
      viewModel.stopLoading();
   }

   @Override
   public void onFailure(int errorType, String message, int errorCode) {
      if (errorType != 1) {
         new PrefetchException(message);
         ((PrefetchResultSink)this.delegate).getClass();
      } else {
         new PrefetchNetworkException(message);
         ((PrefetchResultSink)this.delegate).getClass();
      }
   }

   @Override
   public void onReceived(CustomerInfo customerInfo) {
      customerInfo.getClass();
      boolean empty = ((Collection)customerInfo.getActiveSubscriptions()).isEmpty();
      BaseViewModel viewModel = (PremiumExplanationViewModel)this.delegate;
      String title;
      if (!empty) {
         title = viewModel.getResources().getString(2132017552);
         title.getClass();
         String key = viewModel.getResources().getString(2132017868);
         key.getClass();
         viewModel.showDialog(title, key);
      } else {
         title = viewModel.getResources().getString(2132017552);
         title.getClass();
         String message = viewModel.getResources().getString(2132017867);
         message.getClass();
         viewModel.showDialog(title, message);
      }

      viewModel.stopLoading();
   }

   @Override
   public void onFailure(Call call, IOException e) {
      ((PollingRequest)this.delegate).emit("error", new Object[]{e});
   }

   @Override
   public void onResponse(Call call, Response response) {
      PollingRequest request = (PollingRequest)this.delegate;
      request.response = response;
      request.emit("responseHeaders", new Object[]{response.headers().toMultimap()});

      try {
         if (response.isSuccessful()) {
            ResponseBody body = request.response.body();
            try {
               request.emit("data", new Object[]{body.string()});
               request.emit("success", new Object[0]);
            } catch (IOException e) {
               request.emit("error", new Object[]{e});
            }
         } else {
            request.emit("error", new Object[]{new IOException(Integer.toString(response.code()))});
         }
      } finally {
         // The response is closed in every case, including after an exception, so its connection
         // is released.
         response.close();
      }
   }

   @Override
   public void onResult(int resultType) {
      PrefetchResultTarget target = (PrefetchResultTarget)this.delegate;
      if (resultType != 0) {
         if (resultType == 1) {
            new PrefetchNetworkException("Duplicate prefetch request");
            ((PrefetchResultSink)target).getClass();
         } else {
            ErrorLogger.fail("Given type isn't defined.");
         }
      } else {
         ((PrefetchResultSink)target).getClass();
      }

   }

   @Override
   public void onSuccess() {
      ((PrefetchResultSink)this.delegate).getClass();
   }

   public long getMinFrameDuration(int format, Size size) {
      // The size must not be null. A null stream map gives 0 instead of a duration.
      size.getClass();
      StreamConfigurationMap map = (StreamConfigurationMap)this.delegate;
      return map != null ? map.getOutputMinFrameDuration(format, size) : 0L;
   }

   public Size[] getOutputSizes(int format) {
      StreamConfigurationMap map = (StreamConfigurationMap)this.delegate;
      // Returns null when no stream map was supplied.
      return map != null ? map.getOutputSizes(format) : null;
   }

   /**
    * Files in the no-backup directory are not restored from backup. A missing marker file
    * alongside non-empty preferences therefore means the preferences came from a restore, and they
    * are cleared. This check runs only on the call that actually creates the marker; if
    * createNewFile returns false, nothing is cleared.
    */
   public TaggedWrapper(Context context) {
      this.type = 28;
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.delegate = preferences;
      File noBackupRoot = context.getNoBackupFilesDir();
      File marker = new File(noBackupRoot, "com.google.android.gms.appid-no-backup");
      if (!marker.exists()) {
         try {
            if (!marker.createNewFile()) {
               return;
            }

            boolean empty;
            synchronized (this) {
               empty = preferences.getAll().isEmpty();
            }

            if (!empty) {
               Log.i("FirebaseMessaging", "App restored, clearing state");
               synchronized (this) {
                  // commit() writes synchronously, so the cleared state is on disk before the
                  // constructor returns.
                  preferences.edit().clear().commit();
               }
            }
         } catch (IOException e) {
            // Level 3 is Log.DEBUG, so a failure to create the marker is logged only when debug
            // logging is enabled for the tag; otherwise it is silent.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
         }
      }

   }

   // Reed-Solomon decoding: corrects the received codewords in place and returns the number of errors fixed.
   public int correctErrors(int twoS, int[] received) throws ReedSolomonException {
      GaloisArithmetic field = (GaloisArithmetic)this.delegate;
      // An empty array is reported through ErrorLogger.fail and counts as zero corrections.
      if (received.length != 0) {
         int length = received.length;
         int[] coefficients;
         // Coefficients are stored highest degree first, so leading zeros are dropped. For example
         // {0,0,5,7} becomes {5,7}, and an all-zero array becomes {0}.
         if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for(firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; ++firstNonZero) {
            }

            if (firstNonZero == length) {
               coefficients = new int[]{0};
            } else {
               int trimmedLength = length - firstNonZero;
               coefficients = new int[trimmedLength];
               System.arraycopy(received, firstNonZero, coefficients, 0, trimmedLength);
            }
         } else {
            coefficients = received;
         }

         // Each syndrome evaluates the received polynomial at the field element with exponent i,
         // shifted up by one when the generator base is 1. The results are stored in reverse so
         // that the array reads highest degree first.
         int[] syndromeCoefficients = new int[twoS];
         int noError = 1;

         for(int i = 0; i < twoS; ++i) {
            int expIndex = (field.generatorBaseOne ? 1 : 0) + i;
            int point = field.expTable[expIndex];
            int evaluation;
            // Evaluating at 0 leaves only the constant term, which is the last coefficient. At 1
            // every power equals 1, so the value is the XOR sum of the coefficients, since
            // addition in this field is XOR.
            if (point == 0) {
               evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
               int count = coefficients.length;
               evaluation = 0;

               for(int j = 0; j < count; ++j) {
                  int coefficient = coefficients[j];
                  GaloisArithmetic defaultField = GaloisArithmetic.DEFAULT_FIELD;
                  evaluation ^= coefficient;
               }
            } else {
               evaluation = coefficients[0];
               int count = coefficients.length;

               for(int j = 1; j < count; ++j) {
                  // Horner's rule: for {a,b,c} at x the value is ((a·x)^b)·x^c, using field
                  // multiplication.
                  evaluation = field.multiply(point, evaluation) ^ coefficients[j];
               }
            }

            syndromeCoefficients[twoS - 1 - i] = evaluation;
            if (evaluation != 0) {
               noError = 0;
            }
         }

         // When every syndrome is zero the codeword is accepted as is and received is left
         // untouched.
         if (noError != 0) {
            return 0;
         }

         // Extended Euclidean algorithm for the error locator and evaluator polynomials.
         FieldPolynomial previous = new FieldPolynomial(field, syndromeCoefficients);
         // The Euclidean run starts from x^twoS and the syndrome polynomial, swapped when needed
         // so that previous has the higher degree.
         FieldPolynomial current = field.buildMonomial(twoS, 1);
         FieldPolynomial zero = field.zero;
         if (current.degree() >= previous.degree()) {
            FieldPolynomial swap = current;
            current = previous;
            previous = swap;
         }

         FieldPolynomial t = field.one;
         FieldPolynomial tPrevious = zero;

         // Stops once the remainder degree falls below twoS/2. For example, with twoS = 4 it stops
         // at degree 1 or less.
         while(current.degree() * 2 >= twoS) {
            if (current.isZero()) {
               throw new ReedSolomonException("r_{i-1} was zero");
            }

            int leadingTermInverse = field.inverse(current.getCoefficient(current.degree()));
            FieldPolynomial quotient = zero;
            int degreeDiff;
            int scale;
            // Long division: each step cancels the leading term of previous with a scaled shift of
            // current and adds that monomial to the quotient.
            for(; previous.degree() >= current.degree() && !previous.isZero(); previous = previous.addOrSubtract(current.multiplyByMonomial(degreeDiff, scale))) {
               degreeDiff = previous.degree() - current.degree();
               scale = field.multiply(previous.getCoefficient(previous.degree()), leadingTermInverse);
               quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
            }

            // The locator sequence follows t_i = q·t_{i-1} + t_{i-2}, where + is the same as − in
            // this field.
            FieldPolynomial nextT = quotient.multiply(t).addOrSubtract(tPrevious);
            // A remainder that is not of lower degree than the divisor means the division made no
            // progress, so the method reports it and returns 0.
            if (previous.degree() >= current.degree()) {
               ErrorReporter.report("Division algorithm failed to reduce polynomial? r: ", previous, ", rLast: ", current);
               return 0;
            }

            FieldPolynomial remainder = previous;
            previous = current;
            current = remainder;
            tPrevious = t;
            t = nextT;
         }

         // Both polynomials are scaled by the inverse of the locator's constant term so that the
         // locator starts with 1; a zero constant term cannot be normalised and throws.
         int sigmaTildeAtZero = t.getCoefficient(0);
         if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
         }

         FieldPolynomial[] results = new FieldPolynomial[2];
         int inverse = field.inverse(sigmaTildeAtZero);
         results[0] = t.multiplyScalar(inverse);
         results[1] = current.multiplyScalar(inverse);
         FieldPolynomial errorLocator = results[0];
         FieldPolynomial errorEvaluator = results[1];
         int numErrors = errorLocator.degree();
         int[] errorLocations;
         // With a single error the normalised locator is 1 + X·x, so the location X is read
         // straight from the x coefficient.
         if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.getCoefficient(1)};
         } else {
            errorLocations = new int[numErrors];
            int found = 0;

            // Tries every nonzero field element as a root. Each root found is the inverse of an
            // error location, and the search ends early once all are found.
            for(int i = 1; i < field.size && found < numErrors; ++i) {
               if (errorLocator.evaluateAt(i) == 0) {
                  errorLocations[found] = field.inverse(i);
                  ++found;
               }
            }

            // Fewer roots than the locator's degree means the errors cannot be placed, so decoding
            // fails.
            if (found != numErrors) {
               throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
         }

         int locationCount = errorLocations.length;
         int[] errorMagnitudes = new int[locationCount];

         for(int i = 0; i < locationCount; ++i) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;

            for(int j = 0; j < locationCount; ++j) {
               if (i != j) {
                  int term = field.multiply(errorLocations[j], xiInverse);
                  // (term&1)==0 ? term|1 : term&~1 flips the low bit, which is term XOR 1, so each
                  // factor is 1 + X_j·X_i⁻¹. The magnitude is the evaluator at X_i⁻¹ divided by
                  // the product of these factors.
                  denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
               }
            }

            int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            // With generator base 1 each magnitude is multiplied again by X_i⁻¹.
            if (field.generatorBaseOne) {
               errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
         }

         int index = 0;

         while(index < errorLocations.length) {
            int lastIndex = received.length - 1;
            int location = errorLocations[index];
            // A zero location has no logarithm, so decoding stops through ErrorLogger.fail and
            // returns 0; corrections already XORed into received are kept.
            if (location != 0) {
               // A location with log k maps to index length−1−k. For example, with 10 codewords
               // and k = 3 the correction lands at index 6.
               int position = lastIndex - field.logTable[location];
               if (position < 0) {
                  throw new ReedSolomonException("Bad error location");
               }

               received[position] ^= errorMagnitudes[index];
               ++index;
               continue;
            }

            ErrorLogger.fail();
            return 0;
         }

         return errorLocations.length;
      } else {
         ErrorLogger.fail();
         return 0;
      }
   }

   // Pushes a piece onto the rope-balancing stack, merging smaller neighbours by depth.
   public void appendRope(ByteSequence piece) {
      if (piece.isBalanced()) {
         int size = piece.size();
         int[] minLengths = RopeNode.MIN_LENGTH_BY_DEPTH;
         // Turns a search miss into the index of the largest minimum length not above size. For
         // example, a size that falls between the entries at indexes 3 and 4 gives insertion point
         // 4 and depth 3. An exact match keeps the matching index.
         int depth = Arrays.binarySearch(minLengths, size);
         if (depth < 0) {
            ++depth;
            depth = -depth - 1;
         }

         int nextMin = minLengths[depth + 1];
         Stack stack = (Stack)this.delegate;
         // When the top of the stack is shorter than the next depth's minimum, it is merged with
         // the new piece instead of sitting below it; otherwise the piece is simply pushed.
         if (!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < nextMin) {
            int currentMin = minLengths[depth];
            ByteSequence prefix = (ByteSequence)stack.pop();

            // Entries below the top that are shorter than the piece's own depth minimum are folded
            // in on the left first, which keeps the original left-to-right order.
            while(!stack.isEmpty() && ((ByteSequence)stack.peek()).size() < currentMin) {
               ByteSequence left = (ByteSequence)stack.pop();
               prefix = new RopeNode(left, prefix);
            }

            RopeNode node = new RopeNode(prefix, piece);

            // The merged node keeps absorbing stack entries from the left while they are shorter
            // than the minimum one depth above the node's own, so the stack stays ordered by
            // decreasing size.
            while(!stack.isEmpty()) {
               int[] lengths = RopeNode.MIN_LENGTH_BY_DEPTH;
               int nodeDepth = Arrays.binarySearch(lengths, node.totalLength);
               if (nodeDepth < 0) {
                  ++nodeDepth;
                  nodeDepth = -nodeDepth - 1;
               }

               ++nodeDepth;
               int limit = lengths[nodeDepth];
               if (((ByteSequence)stack.peek()).size() >= limit) {
                  break;
               }

               ByteSequence left = (ByteSequence)stack.pop();
               node = new RopeNode(left, node);
            }

            stack.push(node);
            return;
         }

         stack.push(piece);
      } else if (piece instanceof RopeNode) {
         RopeNode rope = (RopeNode)piece;
         this.appendRope(rope.left);
         this.appendRope(rope.right);
      } else {
         String className = String.valueOf(piece.getClass());
         ErrorLogger.fail(TextJoin.join("Has a new type of ByteString been created? Found ", className, new StringBuilder(className.length() + 49)));
      }

   }

   public Integer[] getOutputFormats() {
      Integer[] formats = null;
      int[] outputFormats;
      // A null stream map, or a map that throws NullPointerException or IllegalArgumentException,
      // gives null rather than an empty array; other exceptions propagate.
      try {
         StreamConfigurationMap map = (StreamConfigurationMap)this.delegate;
         if (map != null) {
            outputFormats = map.getOutputFormats();
         } else {
            outputFormats = null;
         }
      } catch (NullPointerException e) {
         CameraXLogger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
         outputFormats = null;
      } catch (IllegalArgumentException e) {
         CameraXLogger.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
         outputFormats = null;
      }

      return outputFormats != null ? ArrayUtils.toTypedArray(outputFormats) : formats;
   }

   public SettingsData parseSettings(JSONObject json) throws JSONException {
      // getInt throws JSONException when "settings_version" is missing or not numeric. Version 3
      // gets the V3 transform; any other version is logged and parsed with default values.
      int settingsVersion = json.getInt("settings_version");
      SettingsTransform transform;
      if (settingsVersion != 3) {
         Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", (Throwable)null);
         transform = new DefaultSettingsTransform((byte)22);
      } else {
         transform = new SettingsTransformV3((byte)11);
      }

      return transform.parse((SettingsEnvironment)this.delegate, json);
   }

   public void removeTopic(String node) {
      // Resolves the registry through the holder's lazy value on every call.
      EntryRegistry registry = (EntryRegistry)((LazyHolder)((StoreProvider)this.delegate).stateHolder).getValue();
      RegistryEntry entry = (RegistryEntry)registry.entries.get(node);
      if (entry != null) {
         // The entry is marked removed before it leaves the map and its handle is released. A node
         // that is not registered is a no-op.
         entry.removed = true;
         RegistryEntry removedEntry = (RegistryEntry)registry.entries.remove(node);
         if (removedEntry != null) {
            removedEntry.handle.release();
         }
      }

   }

   @Override
   public String toString() {
      // Only tag 0 has a custom description, which shows the wrapped StoreProvider; other tags use
      // Object.toString.
      switch (this.type) {
         case 0:
            return "NavControllerViewModel(provider=" + (StoreProvider)this.delegate + ")";
         default:
            return super.toString();
      }
   }
}
