/*
 * Turns one kind byte into a deferred call. Each invoke runs one of thirty static factory or
 * accessor calls, chosen by the kind fixed at construction, and returns its result. Nothing is
 * cached here, so every invoke repeats the call. Kinds 0 to 28 each have their own case. Every
 * other byte value, including all negatives and 29 to 127, falls to the default.
 */
package unnamed;

import com.revenuecat.purchases.common.networking.WebBillingProductResponse;
import com.revenuecat.purchases.common.networking.WebBillingProductsResponse;
import com.revenuecat.purchases.common.uiconfig.UiConfigProvider;
import com.revenuecat.purchases.common.workflows.WorkflowScreen;
import com.revenuecat.purchases.common.workflows.WorkflowStep;
import com.revenuecat.purchases.common.workflows.WorkflowTriggerAction;
import com.revenuecat.purchases.common.workflows.WorkflowTriggerActionSerializer;
import com.revenuecat.purchases.common.workflows.events.WorkflowEvent;
import com.revenuecat.purchases.paywalls.components.VideoComponent;
import com.revenuecat.purchases.paywalls.components.WebViewComponent;
import com.revenuecat.purchases.paywalls.components.common.VariableLocalizationKey;
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencies;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.entity.response.VersionsResponse;
import com.talrono.vpns.core.entity.response.whatNews.WhatNewsResponse;
import com.talrono.vpns.core.helper.ViewAnimationHelper;
import com.unity3d.ads.adplayer.WebViewAdPlayer;
import com.unity3d.ads.core.domain.WebViewScreenCapture;

public final class StaticCallSupplier implements q12 {
   public final byte kind;

   public StaticCallSupplier(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // For example, kind 4 returns UserModel.dnsSerializer(), while kind 29 and kind -1 both
      // reach yads.ai0.b().
      switch(this.kind) {
         case 0:
            return UiConfigProvider.a();
         // Kinds 1 through 4 return the four UserModel serializer accessors, in the order devices,
         // subscriptions, features, dns.
         case 1:
            return UserModel.devicesSerializer();
         case 2:
            return UserModel.subscriptionsSerializer();
         case 3:
            return UserModel.featuresSerializer();
         case 4:
            return UserModel.dnsSerializer();
         case 5:
            return VariableLocalizationKey.d();
         case 6:
            return VersionsResponse.childSerializers2();
         case 7:
            return VideoComponent.a();
         // Kinds 8 to 10 return the empty end action of each of the three ViewAnimationHelper
         // settings types.
         case 8:
            return ViewAnimationHelper.FadeOutScaledSettings.emptyEndAction();
         case 9:
            return ViewAnimationHelper.FadeOutSettings.emptyEndAction();
         case 10:
            return ViewAnimationHelper.RotateSettings.emptyEndAction();
         case 11:
            return VirtualCurrencies.c();
         case 12:
            return WebBillingProductResponse.a();
         case 13:
            return WebBillingProductsResponse.a();
         case 14:
            return WebViewAdPlayer.g();
         case 15:
            return WebViewComponent.a();
         case 16:
            return WebViewScreenCapture.a();
         case 17:
            return WhatNewsResponse.newsListSerializer();
         // Kinds 18 to 27 cover the workflow types. WorkflowStep alone takes four of them, kinds
         // 20 to 23, in the order d, a, b, c.
         case 18:
            return WorkflowEvent.a();
         case 19:
            return WorkflowScreen.a();
         case 20:
            return WorkflowStep.d();
         case 21:
            return WorkflowStep.a();
         case 22:
            return WorkflowStep.b();
         case 23:
            return WorkflowStep.c();
         case 24:
            return WorkflowTriggerAction.Branch.a();
         case 25:
            return WorkflowTriggerAction.Unknown.a();
         case 26:
            return WorkflowTriggerActionSerializer.c();
         case 27:
            return WorkflowTriggerActionSerializer.a();
         case 28:
            return yads.ai0.a();
         default:
            return yads.ai0.b();
      }
   }
}
