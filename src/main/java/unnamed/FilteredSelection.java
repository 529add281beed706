/*
 * Builds a selection's entry list according to kind: only kind 0 yields entries, by reading the
 * inherited subject as a SelectionSpec and turning ModeFirst into one entry with false and
 * ModeSecond into one with true; any other kind or mode gives an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FilteredSelection extends SelectionBase {
    public final byte kind;

    public FilteredSelection(Owner owner, IndexSet indices, byte kind) {
        super(owner, indices);
        this.kind = kind;
    }

    @Override
    public final List getEntries() {
        switch (kind) {
            case 0:
                // When kind is 0, this cast throws ClassCastException if subject is not a
                // SelectionSpec.
                SelectionSpec spec = (SelectionSpec) subject;
                SelectionMode mode = spec.mode;
                if (HttpFlagsUtil.equalsNullable(mode, ModeFirst.INSTANCE)) {
                    return CollectionsUtil.listOf(SelectionUtils.toEntry(spec, false));
                }
                if (HttpFlagsUtil.equalsNullable(mode, ModeSecond.INSTANCE)) {
                    return CollectionsUtil.listOf(SelectionUtils.toEntry(spec, true));
                }
                return EmptyList.INSTANCE;
            default:
                return EmptyList.INSTANCE;
        }
    }
}
