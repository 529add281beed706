/*
 * Fills the locations filter chip group from a list of key and title pairs each time the observed
 * group list changes. Each chip scrolls the fragment to its group when clicked.
 */
package com.talrono.vpns.ui.fragment.locations;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.Pair;

import unnamed.BaseViewBindingFragment;
import unnamed.GroupClickListener;
import unnamed.SearchFilterBinding;
import unnamed.pr5;
import unnamed.r12;
import unnamed.wk5;
import unnamed.yl0;

public final class LocationChipBinder implements r12 {

    public final LocationsFragment locationsFragment;

    public LocationChipBinder(LocationsFragment locationsFragment) {
        this.locationsFragment = locationsFragment;
    }

    // Rebuilds the group chips; the first chip starts checked.
    @Override
    public final Object invoke(Object obj) {
        // Each pair holds the group key first and its visible title second.
        List<Pair<String, String>> list = (List) obj;
        BaseViewBindingFragment fragment = this.locationsFragment;
        pr5 searchFilterBinding = fragment.binding;
        searchFilterBinding.getClass();
        ChipGroup chipGroup = ((SearchFilterBinding) searchFilterBinding).chipGroup;
        list.getClass();
        // Bound reference to the fragment's scrollToGroup, shared by every chip built in this
        // pass.
        LocationsFragment$initObservers$1$6$1 onGroupSelected = new LocationsFragment$initObservers$1$6$1(1, fragment, LocationsFragment.class, "scrollToGroup", "scrollToGroup(Ljava/lang/String;)V", 0);
        // Clearing first makes each call replace the chips rather than add to them; an empty list
        // leaves the group empty.
        chipGroup.removeAllViews();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(chipGroup.getContext());
        int index = 0;
        for (Pair pair : list) {
            int nextIndex = index + 1;
            // The index goes negative only if the int overflows, in which case yl0.T() is called
            // and the loop never continues.
            if (index < 0) {
                yl0.T();
                throw null;
            }
            String groupKey = (String) pair.getFirst();
            String groupTitle = (String) pair.getSecond();
            // Inflated without attaching, so the chip can be set up before addView puts it into
            // the group.
            View viewInflate = layoutInflaterFrom.inflate(2131558697, chipGroup, false);
            viewInflate.getClass();
            Chip chip = (Chip) viewInflate;
            chip.setId(View.generateViewId());
            chip.setText(groupTitle);
            chip.setTag(groupKey);
            // With pairs (a, Alpha) and (b, Beta), the chip reading Alpha starts checked and Beta
            // does not.
            chip.setChecked(index == 0);
            chip.setOnClickListener(new GroupClickListener(onGroupSelected, groupKey, (byte) 0));
            chipGroup.addView(chip);
            index = nextIndex;
        }
        return wk5.a;
    }
}
