/*
 * Wraps the order_selection_mode_spinner_row_layout layout, whose ConstraintLayout root holds one
 * required TextView. Either inflate overload inflates the layout and passes the root to bind. Bind
 * looks the TextView up by id and builds the binding, or throws if the view is missing.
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

public final class OrderSelectionModeSpinnerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtOrderSelectionModeDescription;

  /**
   * Private; only bind creates instances, after the lookup has succeeded.
   */
  private OrderSelectionModeSpinnerRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtOrderSelectionModeDescription) {
    this.rootView = rootView;
    this.txtOrderSelectionModeDescription = txtOrderSelectionModeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectionModeSpinnerRowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectionModeSpinnerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.order_selection_mode_spinner_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectionModeSpinnerRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is kept outside the block so the error path below can name the view that was not
    // found.
    missingId: {
      id = R.id.txtOrderSelectionModeDescription;
      TextView txtOrderSelectionModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderSelectionModeDescription == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new OrderSelectionModeSpinnerRowLayoutBinding((ConstraintLayout) rootView,
          txtOrderSelectionModeDescription);
    }
    // Builds a message such as "Missing required view with ID:
    // <package>:id/txtOrderSelectionModeDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
