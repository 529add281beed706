/*
 * Inflates the auth_loading_user_confirmation layout and holds typed references to its five child
 * views and its LinearLayout root. Both inflate overloads get the view from the LayoutInflater,
 * add it to the parent themselves when asked, and pass it to bind. bind looks up each child by id
 * in a fixed order and builds the instance through the private constructor. The first lookup that
 * returns null stops the lookup, and bind throws an exception naming that id.
 */
package ru.evtatia.sdk.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import d5.ViewBinding;

import ru.evtatia.sdk.auth.R;
import ru.evtatia.sdk.auth.ui.PrimaryButtonView;
import ru.evtatia.sdk.auth.ui.TopBarDefault;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;

import tb.k1_2;

public final class AuthLoadingUserConfirmationBinding implements ViewBinding {
  @NonNull
  public final PrimaryButtonView action;

  @NonNull
  public final TopBarDefault appBar;

  @NonNull
  public final TextBodyView description;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextTitle2View title;

  /**
   * bind casts the bound view to LinearLayout, so the layout's root must be a LinearLayout or the
   * cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  private AuthLoadingUserConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButtonView action, @NonNull TopBarDefault appBar,
      @NonNull TextBodyView description, @NonNull ConstraintLayout parent,
      @NonNull TextTitle2View title) {
    this.rootView = rootView;
    this.action = action;
    this.appBar = appBar;
    this.description = description;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLoadingUserConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to resolve its layout_ attributes against,
    // and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLoadingUserConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the returned binding wraps
    // the inflated view itself and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_loading_user_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLoadingUserConfirmationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the code that builds the exception.
    missingId: {
      id = R.id.action;
      PrimaryButtonView action = (PrimaryButtonView) k1_2.r(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appBar;
      TopBarDefault appBar = (TopBarDefault) k1_2.r(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextBodyView description = (TextBodyView) k1_2.r(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) k1_2.r(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.title;
      TextTitle2View title = (TextTitle2View) k1_2.r(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new AuthLoadingUserConfirmationBinding((LinearLayout) rootView, action, appBar,
          description, parent, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
