/*
 * Holds typed references to the views of one layout, found by id under a ConstraintLayout root.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class LayoutBinding2 implements ViewBinding {
	public final ConstraintLayout rootView;
	public final AppCompatImageView imageView;
	public final RecyclerView recyclerView;
	public final MaterialTextView titleView;

	public LayoutBinding2(
		ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView, MaterialTextView materialTextView) {
		this.rootView = constraintLayout;
		this.imageView = appCompatImageView;
		this.recyclerView = recyclerView;
		this.titleView = materialTextView;
	}

	@NonNull
	public static LayoutBinding2 bind(@NonNull View view) {
		// i always holds the id being looked up, so the error names the first missing view, and
		// lookups stop there.
		int i = 2131361983;
		AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131361983);
		if (imageView != null) {
			i = 2131362081;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362081);
			if (recyclerView != null) {
				i = 2131362922;
				MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362922);
				if (materialTextView != null) {
					i = 2131363129;
					// This fourth view must exist, but it is not kept in a field.
					if (ViewBindings.findChildViewById(view, 2131363129) != null) {
						// The given view itself is cast to ConstraintLayout, so bind must receive
						// the layout root.
						return new LayoutBinding2((ConstraintLayout) view, imageView, recyclerView, materialTextView);
					}
				}
			}
		}
		// Reached only when a required view is missing, and null is returned only if reportMissing
		// returns normally.
		Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
		return null;
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
