/*
 * Binds the order_grid_single_view layout and exposes its required child views, such as the
 * ListView, the complete-order button and several TextViews, as public fields. An instance is
 * built only by bind, and both inflate overloads call bind on the freshly inflated root. bind
 * walks the ids in a fixed order inside a labeled block. It breaks out on the first missing view
 * and then throws with that view's resource name. The root must be a ConstraintLayout, and unlike
 * the card bindings it is reachable only through getRoot, not as a separate field.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

/**
 * Every field is final and non-null once construction succeeds; a failed bind never produces a
 * partial binding.
 */
public final class OrderGridSingleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ListView lstvOrderViewOrders;

  @NonNull
  public final ImageButton orderViewCompleteOrderButton;

  @NonNull
  public final TextView orderViewCreationDate;

  @NonNull
  public final TextView orderViewOrderId;

  @NonNull
  public final TextView orderViewTitle;

  @NonNull
  public final TextView orderViewUser;

  @NonNull
  public final TextView txtAdditionalOrderLines;

  private OrderGridSingleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull ConstraintLayout linearLayout2,
      @NonNull ListView lstvOrderViewOrders, @NonNull ImageButton orderViewCompleteOrderButton,
      @NonNull TextView orderViewCreationDate, @NonNull TextView orderViewOrderId,
      @NonNull TextView orderViewTitle, @NonNull TextView orderViewUser,
      @NonNull TextView txtAdditionalOrderLines) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lstvOrderViewOrders = lstvOrderViewOrders;
    this.orderViewCompleteOrderButton = orderViewCompleteOrderButton;
    this.orderViewCreationDate = orderViewCreationDate;
    this.orderViewOrderId = orderViewOrderId;
    this.orderViewTitle = orderViewTitle;
    this.orderViewUser = orderViewUser;
    this.txtAdditionalOrderLines = txtAdditionalOrderLines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static OrderGridSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params; the caller attaches
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGridSingleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's top view and not parent, which is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.order_grid_single_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGridSingleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup leaves its id in id and jumps past the return. If, for example,
      // both linearLayout and orderViewUser were missing, only linearLayout would be reported.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lstvOrderViewOrders;
      // The ListView is only located here; nothing in this binding sets an adapter on it.
      ListView lstvOrderViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (lstvOrderViewOrders == null) {
        break missingId;
      }

      id = R.id.order_view_complete_order_button;
      ImageButton orderViewCompleteOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderViewCompleteOrderButton == null) {
        break missingId;
      }

      id = R.id.orderViewCreationDate;
      TextView orderViewCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (orderViewCreationDate == null) {
        break missingId;
      }

      id = R.id.orderViewOrderId;
      TextView orderViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (orderViewOrderId == null) {
        break missingId;
      }

      id = R.id.orderViewTitle;
      TextView orderViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderViewTitle == null) {
        break missingId;
      }

      id = R.id.orderViewUser;
      TextView orderViewUser = ViewBindings.findChildViewById(rootView, id);
      if (orderViewUser == null) {
        break missingId;
      }

      id = R.id.txtAdditionalOrderLines;
      TextView txtAdditionalOrderLines = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalOrderLines == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new OrderGridSingleViewBinding((ConstraintLayout) rootView, linearLayout, linearLayout2,
          lstvOrderViewOrders, orderViewCompleteOrderButton, orderViewCreationDate, orderViewOrderId,
          orderViewTitle, orderViewUser, txtAdditionalOrderLines);
    }
    // Turns the failing numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than returning null, so callers never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
