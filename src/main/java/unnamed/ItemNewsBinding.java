/*
 * View binding of item_news, one story row of NewsAdapter: version, date and content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Keeps the item_news row's root and its three text views, found once in bind, so a holder can set
 * version, date and content without searching the view tree again.
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView versionText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView contentText;

  public ItemNewsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView versionText, @NonNull MaterialTextView dateText, @NonNull MaterialTextView contentText) {
    this.rootView = rootView;
    this.versionText = versionText;
    this.dateText = dateText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that parent only supplies layout params; it is added to
    // parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break out of the labeled block the
    // exception can name the view that was not found.
    int id;
    // The views are looked up in order: versionText, dateText, then contentText. The first one
    // missing ends the search, so a layout lacking both dateText and contentText reports dateText.
    missingId: {
      id = R.id.versionText;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.contentText;
      MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error below.
      return new ItemNewsBinding((ConstraintLayout) rootView, versionText, dateText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
