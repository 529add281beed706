/*
 * Filters a list of entries by their ClassId. Each element is cast through ItemWrapper to
 * ItemEntry, and its classId is compared with equalsNullable. notContains gives a yes or no
 * answer, and collectMatching appends the hits to a list the caller owns. findAll builds a lazy
 * mapped and filtered sequence and turns it into a collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ListItemFilter implements ItemFilter {
	public final ArrayList items;

	public ListItemFilter(ArrayList items) {
		this.items = items;
	}

	@Override
	public final boolean notContains(ClassId classId) {
		// A null classId throws NullPointerException here, and an empty list returns true.
		classId.getClass();
		ArrayList items = this.items;
		if (!items.isEmpty()) {
			Iterator iterator = items.iterator();
			while (iterator.hasNext()) {
				if (HttpFlagsUtil.equalsNullable(((ItemEntry) (ItemWrapper) iterator.next()).classId, classId)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final void collectMatching(ClassId classId, ArrayList list) {
		classId.getClass();
		// Matches are appended in list order, and the caller's list is not cleared first.
		Iterator iterator = items.iterator();
		while (iterator.hasNext()) {
			Object element;
			Object elementCopy = element = iterator.next();
			if (HttpFlagsUtil.equalsNullable(((ItemEntry) (ItemWrapper) element).classId, classId)) {
				list.add(elementCopy);
			}
		}
	}

	@Override
	public final Collection findAll(ClassId classId, Consumer1 consumer) {
		classId.getClass();
		ItemSequence itemSequence = new ItemSequence(items, (byte) 1);
		MappedSequence mapped = kotlin.sequences.a.b0(ItemMapper.INSTANCE, itemSequence);
		KeyPredicate predicate = new KeyPredicate(classId, (byte) 1);
		return (Collection) kotlin.sequences.a.h0(new FilteredSequence(mapped, true, predicate));
	}
}
