/*
 * View binding of device_limit (DeviceLimitDialog): the limit message, the close image and the button; both only dismiss.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class DeviceLimitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton button;

  /**
   * Takes the views as given and checks nothing; the null checks happen in bind, which is the path
   * inflate uses.
   */
  public DeviceLimitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView message, @NonNull AppCompatImageView closeButton, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.message = message;
    this.closeButton = closeButton;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout's own root, which
    // bind needs. The root is then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.device_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLimitBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. After a break it therefore names the view
    // that was not found, and the lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast needs the root of device_limit to
      // be a ConstraintLayout; any other root type fails here with ClassCastException, not with
      // the missing-view error.
      return new DeviceLimitBinding((ConstraintLayout) rootView, message, closeButton, button);
    }
    // The full resource name goes into the message, in package:id/entry form. If closeButton is
    // absent, for example, the message ends in ":id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
