/*
 * Returns one shared Context per application, user and attribution tag, building it on first
 * request. Each context is cached through a weak reference, so it can be collected once nothing
 * else holds it. Lookup and creation both run under a single lock, so concurrent callers with the
 * same key get the same instance while it stays alive.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public abstract class ContextCache {
   public static final HashMap contextCache = new HashMap<>();
   public static final Object lock = new Object();

   public static Context getCachedContext(Context context) {
      Context applicationContext = context.getApplicationContext();
      // The key has the form appHash-userId-tag; below API 30 the user id is 0 and the tag is
      // null, giving keys such as 12345-0-null.
      int appHash = context.getApplicationContext().hashCode();
      int sdkInt = Build.VERSION.SDK_INT;
      int userId;
      if (sdkInt >= 34) {
         userId = Api34Helper.getUserId(context);
      } else {
         userId = 0;
      }

      Context cached = null;
      String attributionTag;
      if (sdkInt >= 30) {
         attributionTag = Api30Helper.getAttributionTag(context);
      } else {
         attributionTag = null;
      }

      String key = String.format("%d-%d-%s", appHash, userId, attributionTag);
      synchronized (lock) {
         HashMap cache = contextCache;
         Reference reference = (WeakReference) cache.get(key);
         if (reference != null) {
            Context referent = (Context) reference.get();
            if (referent != null) {
               cached = referent;
            } else {
               // A cleared reference is removed, so the miss path below rebuilds the context and
               // stores it again.
               cache.remove(key);
            }
         }

         if (cached == null) {
            if (sdkInt >= 34) {
               applicationContext = Api34Helper.createContextForUser(Api34Helper.getUserId(context), applicationContext);
            }

            if (sdkInt >= 30) {
               String tag = Api30Helper.getAttributionTag(context);
               // An attribution context is created only when the tag differs from the application
               // context's own tag.
               if (!Objects.equals(tag, Api30Helper.getAttributionTag(applicationContext))) {
                  applicationContext = Api30Helper.createAttributionContext(applicationContext, tag);
               }
            }

            cache.put(key, new WeakReference<>(applicationContext));
            return applicationContext;
         }
      }

      return cached;
   }
}
