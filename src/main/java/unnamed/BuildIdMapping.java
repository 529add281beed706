/*
 * Immutable value tying a library name to a build id for one architecture, with field-wise
 * equality and a matching hash.
 */
package unnamed;

public final class BuildIdMapping extends BuildIdMappingBase {
   public final String arch;
   public final String buildId;
   public final String libraryName;

   /**
    * No null checks are made here, yet equals and hashCode dereference all three fields, so each
    * must be non-null.
    */
   public BuildIdMapping(String arch, String libraryName, String buildId) {
      this.arch = arch;
      this.libraryName = libraryName;
      this.buildId = buildId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (!(other instanceof BuildIdMappingBase)) {
            return false;
         }

         BuildIdMapping mapping = (BuildIdMapping)((BuildIdMappingBase)other);
         if (!this.arch.equals(mapping.arch) || !this.libraryName.equals(mapping.libraryName) || !this.buildId.equals(mapping.buildId)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field hash is folded in turn, in the order arch, libraryName, buildId, by XOR and
      // multiplication by 1000003.
      return ((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BuildIdMappingForArch{arch=").append(this.arch).append(", libraryName=").append(this.libraryName).append(", buildId=");
      return StringBuilders.finish(this.buildId, "}", builder);
   }
}
