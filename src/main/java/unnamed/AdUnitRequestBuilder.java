/*
 * Builds a NamedEntry from the request fields gathered in the base builder, but only when an ad
 * unit id is set. With a null id it logs an error and returns null instead of throwing.
 */
package unnamed;

public final class AdUnitRequestBuilder extends AdRequestBuilderBase {
   public final NamedEntry build() {
      String id = this.adUnitId;
      if (id != null) {
         NamedEntry entry = new NamedEntry(id, this.type, this.label, this.targeting, this.extras, this.keywords, this.exclusions, this.relatedUrls, this.contentUrl, this.requestAgent);
         return entry;
      }
      AdLog.error("Ad unit ID cannot be null.");
      return null;
   }

   public AdUnitRequestBuilder(String adUnitId) {
      super(adUnitId);
   }

   public AdUnitRequestBuilder(String adUnitId, int marker) {
      super(adUnitId);
   }
}
