/*
 * Supplies per-thread values, each built lazily the first time a thread calls get, with kind
 * choosing what is built: AES ciphers in several modes, a string builder, maps, random generators,
 * a looper-bound holder, or a thread-time record. For the cipher kinds, a GeneralSecurityException
 * is reported and that thread's value becomes null instead of failing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

import org.conscrypt.Conscrypt;

public final class ThreadLocalFactory extends ThreadLocal {
   
   public final byte kind;
   
   public ThreadLocalFactory(byte kind) {
      this.kind = kind;
   }
   
   @Override
   public final Object initialValue() {
      byte kind = this.kind;
      Object value;
      switch(kind) {
      case 0:
         try {
            value = (Cipher)CipherEngines.CIPHER.factory.getInstance("AES/CTR/NoPadding");
         } catch (GeneralSecurityException ex) {
            Logger3.report(ex);
            value = null;
         }
         break;
      case 1:
         try {
            value = (Cipher)CipherEngines.CIPHER.factory.getInstance("AES/CTR/NOPADDING");
         } catch (GeneralSecurityException ex) {
            Logger3.report(ex);
            value = null;
         }
         break;
         
      case 2:
         try {
            value = (Cipher)CipherEngines.CIPHER.factory.getInstance("AES/GCM/NoPadding");
         } catch (GeneralSecurityException ex) {
            Logger3.report(ex);
            value = null;
         }
         break;
         
      case 3:
         try {
            // The GCM-SIV cipher is returned only when CipherChecks.supportsGcmSiv accepts it;
            // otherwise the thread's value is null, just as when creation fails.
            Cipher cipher = (Cipher)CipherEngines.CIPHER.factory.getInstance("AES/GCM-SIV/NoPadding");
            if (CipherChecks.supportsGcmSiv(cipher)) {
               return cipher;
            }

            value = null;
         } catch (GeneralSecurityException ex) {
            Logger3.report(ex);
            value = null;
         }
         break;
      case 4:
         try {
            value = (Cipher)CipherEngines.CIPHER.factory.getInstance("AES/CTR/NoPadding");
         } catch (GeneralSecurityException ex) {
            Logger3.report(ex);
            value = null;
         }
         break;
      case 5:
         // Each thread gets its own builder preset with the prefix, so no builder is shared across
         // threads.
         value = new StringBuilder("Picasso-");
         break;
      case 6:
         value = new HashMap();
         break;
      case 7:
         value = new HashMap();
         break;
      case 8:
         value = new Random();
         break;
      case 9:
         // Main-thread callers get the holder from MainLooperHolders, other threads with a looper
         // get a new Handler on their own looper, and threads without a looper get null.
         if (Looper.myLooper() == Looper.getMainLooper()) {
            value = MainLooperHolders.forMainLooper();
         } else if (Looper.myLooper() != null) {
            Handler handler = new Handler(Looper.myLooper());
            value = new ThreadHolder(handler);
         } else {
            value = null;
         }
         break;
      case 10:
         try {
            value = (Cipher)CipherEngines.CIPHER.factory.getInstance("AES/ECB/NoPadding");
         } catch (GeneralSecurityException ex) {
            Logger3.report(ex);
            value = null;
         }
         break;
      case 11:
         // Providers are tried in order: the system Conscrypt provider, then one created
         // reflectively through newProvider, then the default SecureRandom. Each candidate is
         // exercised with nextLong before it is returned.
         Provider provider = ProviderLookup.systemConscrypt();
         if (provider != null) {
            try {
               value = SecureRandom.getInstance("SHA1PRNG", provider);
               ((Random)value).nextLong();
               return value;
            } catch (GeneralSecurityException ex) {
               ;
            }
         }

         // fall back to a bundled Conscrypt provider created reflectively
         try {
            int marker = Conscrypt.a;
            provider = (Provider)Conscrypt.class.getMethod("newProvider", null).invoke(null, null);
         } catch (Throwable ex) {
            provider = null;
         }

         if (provider != null) {
            try {
               value = SecureRandom.getInstance("SHA1PRNG", provider);
               ((Random)value).nextLong();
               return value;
            } catch (GeneralSecurityException ex) {
               ;
            }
         }

         value = new SecureRandom();
         ((Random)value).nextLong();
         break;
      default:
         WeakHashMap timings = ads_mobile_sdk.hh3.a;
         // Records the thread's current CPU time and registers it in the shared weak map under the
         // map's lock; the map's keys are weak, so an entry can be dropped once its thread is
         // collected.
         ads_mobile_sdk.gh3 timing = new ads_mobile_sdk.gh3(SystemClock.currentThreadTimeMillis());
         Thread thread = Thread.currentThread();
         WeakHashMap map = ads_mobile_sdk.hh3.a;
         synchronized(map) {
            ads_mobile_sdk.gh3 previous = (ads_mobile_sdk.gh3)map.put(thread, timing);
         }
         value = timing;
      }

      return value;
   }
}
