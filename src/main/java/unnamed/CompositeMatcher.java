/*
 * Combines child filters. matches asks each child in list order and fails on the first miss, while
 * collect and mapMatching gather results from every child. toString returns the fixed description
 * unchanged.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * A filter that combines multiple filters with AND logic.
 * Only items that match ALL child filters will match this filter.
 */
public final class CompositeMatcher implements ItemFilter {
   public final List filters;
   public final String description;

   @Override
   public final boolean matches(ClassId classId) {
      // getClass() serves only as a null check here: a null classId throws NullPointerException
      // before any child is asked.
      classId.getClass();
      Iterable filters = (Iterable)this.filters;
      // An empty list matches everything. The loop below would also return true, so this is only a
      // shortcut.
      if (filters instanceof Collection && ((Collection)filters).isEmpty()) {
         return true;
      }

      for (ItemFilter filter : (Iterable<ItemFilter>)filters) {
         // Stops at the first child that rejects, so later children are never consulted for that
         // classId.
         if (!CollectionsUtil.matchesFilter(filter, classId)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void collect(ClassId classId, ArrayList result) {
      classId.getClass();

      for (ItemFilter filter : (List<ItemFilter>)this.filters) {
         CollectionsUtil.collectMatches(filter, classId, result);
      }

   }

   @Override
   public final Collection mapMatching(ClassId classId, Function1 mapper) {
      classId.getClass();
      // A HashSet drops duplicates, so a value mapped by two children appears once, and the result
      // has no defined order.
      AbstractCollection result = new HashSet<>();

      for (ItemFilter filter : (List<ItemFilter>)this.filters) {
         result.addAll(filter.mapMatching(classId, mapper));
      }

      return result;
   }

   @Override
   public final String toString() {
      return this.description;
   }

   /**
    * The list is stored by reference and not copied, so later changes to it change what this
    * matcher checks.
    */
   public CompositeMatcher(List filters, String description) {
      filters.getClass();
      this.filters = filters;
      this.description = description;
      filters.size();
      kotlin.collections.a.h1((Iterable)filters).size();
   }
}
