/*
 * Wraps RemoteConfigHelper.configureRemoteConfigSettings as a Kotlin function that casts its
 * argument to a Firebase Remote Config settings builder.
 */
package com.zentetec.moneykeeper.helper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigSettingsCallback implements Function1 {
   public RemoteConfigSettingsCallback() {
   }

   @Override
   public final Object invoke(Object builder) {
      return RemoteConfigHelper.configureRemoteConfigSettings((FirebaseRemoteConfigSettings.Builder)builder);
   }

   /**
    * The int argument is ignored, so this builds the same object as the no-argument constructor.
    */
   public RemoteConfigSettingsCallback(int ignored) {
   }
}
