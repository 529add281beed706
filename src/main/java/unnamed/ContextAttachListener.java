/*
 * Runs one of two activity setup steps when a context becomes available: the appcompat delegate
 * setup for code 0, and one-time field injection for any other code.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.talrono.vpns.core.advertise.AdvertiseManager;
import com.talrono.vpns.core.helper.ReferralDetectHelper;
import com.talrono.vpns.core.helper.SplashScreenHelper;
import com.talrono.vpns.ui.activity.Hilt_MainActivity;
import com.talrono.vpns.ui.activity.MainActivity;

public final class ContextAttachListener implements OnContextAvailableListener {
   /**
    * Code 0 selects the delegate setup; any other value selects injection.
    */
   public final byte type;
   public final AppCompatActivity activity;

   public ContextAttachListener(AppCompatActivity activity, byte type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      byte type = this.type;
      AppCompatActivity activity = this.activity;
      switch (type) {
         case 0: {
            // The order matters: the delegate is installed, then the saved-state registry is
            // called with "androidx:appcompat", and only then does delegate.onCreate run.
            AppCompatDelegate delegate = activity.getDelegate();
            delegate.installViewFactory();
            delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            return;
         }
         default: {
            // Any non-zero code assumes the activity is a MainActivity.
            Hilt_MainActivity hiltActivity = (Hilt_MainActivity) activity;
            // The injected flag makes injection run at most once, so later attaches leave the
            // three fields unchanged.
            if (!hiltActivity.injected) {
               hiltActivity.injected = true;
               MainActivityInjector injector = (MainActivityInjector) hiltActivity.generatedComponent();
               MainActivity mainActivity = (MainActivity) hiltActivity;
               AppComponent component = ((ViewModelFactory) injector).appComponent;
               mainActivity.splashScreenHelper = (SplashScreenHelper) component.splashScreenHelper.get();
               mainActivity.referralDetectHelper = (ReferralDetectHelper) component.referralDetectHelper.get();
               mainActivity.adManager = (AdvertiseManager) component.advertiseManager.get();
            }
            return;
         }
      }
   }
}
