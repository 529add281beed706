/*
 * Reads an installed package's signing signatures through PackageManager; a missing package
 * surfaces as NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureQuery extends SignatureBase {
   @Override
   public final Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      // Flag 64 is PackageManager.GET_SIGNATURES; without it the returned PackageInfo carries no
      // signatures array.
      return manager.getPackageInfo(packageName, 64).signatures;
   }

   public SignatureQuery(byte kind) {
      super(kind);
   }
}
