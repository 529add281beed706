/*
 * Produces one of about thirty unrelated objects, chosen by the byte kind fixed at construction.
 * invoke is the Function0 hook, so a lazy holder can call it and keep what it returns. Most cases
 * hand off to a static factory elsewhere. A few build the value in place: an enum descriptor, a
 * main-thread Handler, two coroutine scopes, a default-filled selection and a random integer. Any
 * kind above 28, and any negative byte, falls to the default branch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.revenuecat.purchases.ads.events.networking.AdEventsRequest;
import com.revenuecat.purchases.common.audiences.AudiencesConfigProvider;
import com.revenuecat.purchases.common.events.BackendEvent;
import com.revenuecat.purchases.common.events.BackendStoredEvent;
import com.revenuecat.purchases.paywalls.components.ButtonComponent;
import com.revenuecat.purchases.paywalls.components.common.BackgroundDeserializer;
import com.talrono.vpns.core.entity.request.ArrayIdRequest;
import com.talrono.vpns.core.entity.response.bootstrap.ApiEndpointsResponse;
import com.talrono.vpns.enums.AuthType;
import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;

import okhttp3.android.AndroidDns;

public final class ServiceFactory implements Function0 {
   /**
    * Picks the branch of invoke and never changes, so one instance always yields the same kind of
    * object.
    */
   public final byte kind;

   public ServiceFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Lazy quirk;
      switch(this.kind) {
      case (byte)0:
         return AccelerometerRepository.a();
      case (byte)1:
         AutoSizeKt.DEFAULT.getClass();
         // Random value in [65536, 2147483648)
         return AutoSizeKt.defaultGenerator.nextInt(2147418112) + 65536;
      case (byte)2:
         return AdEventsRequest.a();
      case (byte)3:
         return AndroidDns.a();
      case (byte)4:
         // Kinds 4 to 7 ask for the first, fourth, third and second field serializers in that
         // order, so kind numbers do not follow field order.
         return ApiEndpointsResponse.firstFieldSerializer();
      case (byte)5:
         return ApiEndpointsResponse.fourthFieldSerializer();
      case (byte)6:
         return ApiEndpointsResponse.thirdFieldSerializer();
      case (byte)7:
         return ApiEndpointsResponse.secondFieldSerializer();
      case (byte)8:
         return AppForegroundDurationObserver.a();
      case (byte)9:
         return AppForegroundDurationObserver.b();
      case (byte)10:
         return ArrayIdRequest.fieldSerializer();
      case (byte)11:
         return AudiencesConfigProvider.a();
      case (byte)12:
         // Gives the descriptor the fully qualified enum name as its serial name, together with
         // every AuthType constant in declaration order.
         return new EnumDescriptor("com.talrono.vpns.enums.AuthType", AuthType.values());
      case (byte)13:
         return BackendEvent.a();
      case (byte)14:
         return BackendEvent.Checkpoint.c();
      case (byte)15:
         return BackendEvent.Checkpoint.b();
      case (byte)16:
         return BackendEvent.CustomerCenter.b();
      case (byte)17:
         return BackendEvent.CustomerCenter.c();
      case (byte)18:
         return BackendEvent.CustomerCenter.d();
      case (byte)19:
         return BackendStoredEvent.a();
      case (byte)20:
         return BackgroundDeserializer.c();
      case (byte)21:
         return BackgroundDeserializer.b();
      case (byte)22:
         return BackgroundDeserializer.d();
      case (byte)23:
         quirk = BackportedFixQuirk.a_4;
         return new QuirkState();
      case (byte)24:
         // Bound to the main looper, so work posted to this Handler runs on the main thread
         // whichever thread called invoke.
         return new Handler(Looper.getMainLooper());
      case (byte)25:
         return SelectionUtils.createWithDefaults(0, null, null, 7);
      case (byte)26:
         SchedulerDispatcher mainDefault = AppDispatchers.defaultDispatcher;
         // A scope over the main dispatcher with no extra job added.
         return CoroutineScopes.of(MainDispatcherLoader.dispatcher);
      case (byte)27:
         SchedulerDispatcher ioDefault = AppDispatchers.defaultDispatcher;
         // Unlike kind 26, this scope uses the IO dispatcher and adds a supervisor job, so one
         // failing child coroutine does not cancel its siblings.
         return CoroutineScopes.plus(CoroutineScopes.of(IoDispatcher.dispatcher), CollectionsUtil.supervisorJob());
      case (byte)28:
         return ButtonComponent.a();
      default:
         // Kind 29 and every value not listed above, negative bytes included, land here.
         return ButtonComponent.b();
      }
   }
}
