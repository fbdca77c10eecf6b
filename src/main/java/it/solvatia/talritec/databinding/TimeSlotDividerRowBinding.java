/*
 * Binds the time-slot divider row, giving direct access to its root and divider text. inflate
 * creates the row and delegates to bind, which requires the txtDivider child and otherwise throws
 * with that view's resource name.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class TimeSlotDividerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDivider;

  private TimeSlotDividerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDivider) {
    this.rootView = rootView;
    this.txtDivider = txtDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotDividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotDividerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; adding it to parent happens
    // below only if attachToParent is set.
    View root = inflater.inflate(R.layout.time_slot_divider_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotDividerRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // With a single required child, the block either returns a binding or falls through to the
    // throw with id equal to txtDivider.
    missingId: {
      id = R.id.txtDivider;
      TextView txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      // The root is cast, so the inflated layout must have a ConstraintLayout at its top.
      return new TimeSlotDividerRowBinding((ConstraintLayout) rootView, txtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
