/*
 * Binds the orderline_row_layout layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, five TextViews and an ImageView. Inflate builds the tree and passes its root
 * to bind. Bind resolves the seven children by id, in the order the fields are declared, and
 * constructs the binding only when every one is found. The first child that cannot be found stops
 * the process with a NullPointerException naming its resource id, so no partially populated
 * binding is ever returned.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class OrderlineRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxTotalsBackground;

  @NonNull
  public final TextView categoryColor;

  @NonNull
  public final TextView expandedView;

  @NonNull
  public final TextView orderLineRowSequence;

  @NonNull
  public final TextView orderLineRowTitle;

  @NonNull
  public final ImageView orderTargetIcon;

  @NonNull
  public final TextView statusColor;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed exist.
   */
  private OrderlineRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxTotalsBackground, @NonNull TextView categoryColor,
      @NonNull TextView expandedView, @NonNull TextView orderLineRowSequence,
      @NonNull TextView orderLineRowTitle, @NonNull ImageView orderTargetIcon,
      @NonNull TextView statusColor) {
    this.rootView = rootView;
    this.boxTotalsBackground = boxTotalsBackground;
    this.categoryColor = categoryColor;
    this.expandedView = expandedView;
    this.orderLineRowSequence = orderLineRowSequence;
    this.orderLineRowTitle = orderLineRowTitle;
    this.orderTargetIcon = orderTargetIcon;
    this.statusColor = statusColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderlineRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderlineRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; the parent, if present, only determines which LayoutParams
    // the root receives.
    View root = inflater.inflate(R.layout.orderline_row_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderlineRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after any break it names the view that was not found.
    missingId: {
      id = R.id.boxTotalsBackground;
      // The nested ConstraintLayout is found by id like the other children; rootView itself is not
      // searched, only the views below it.
      ConstraintLayout boxTotalsBackground = ViewBindings.findChildViewById(rootView, id);
      if (boxTotalsBackground == null) {
        break missingId;
      }

      // The resource ids here use underscores, such as category_color, while the fields use camel
      // case. A rename in the layout changes the R.id name referenced on this line.
      id = R.id.category_color;
      TextView categoryColor = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      TextView expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.orderLineRowSequence;
      TextView orderLineRowSequence = ViewBindings.findChildViewById(rootView, id);
      if (orderLineRowSequence == null) {
        break missingId;
      }

      id = R.id.orderLineRowTitle;
      TextView orderLineRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderLineRowTitle == null) {
        break missingId;
      }

      id = R.id.order_target_icon;
      // If a view with this id exists but is not an ImageView, assigning the generic result throws
      // ClassCastException rather than reporting a missing id.
      ImageView orderTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTargetIcon == null) {
        break missingId;
      }

      id = R.id.status_color;
      TextView statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      // All seven children were found. The root must itself be a ConstraintLayout for this cast to
      // succeed.
      return new OrderlineRowLayoutBinding((ConstraintLayout) rootView, boxTotalsBackground,
          categoryColor, expandedView, orderLineRowSequence, orderLineRowTitle, orderTargetIcon,
          statusColor);
    }
    // Resolves the failing id into a name such as <package>:id/status_color for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
