/*
 * Holds typed references to the views of the activity_focused_order layout, whose root is a
 * RelativeLayout. inflate() builds the view tree and passes its root to bind(). bind() requires
 * nine children by id and either returns the binding or throws a NullPointerException naming the
 * first id not found.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityFocusedOrderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); unlike the nine children, it has no public field.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout linearLayout;

  public final ConstraintLayout linearLayout2;

  public final ListView lstvOrderViewOrders;

  public final TextView orderViewCreationDate;

  public final TextView orderViewOrderId;

  public final TextView orderViewTitle;

  public final TextView orderViewUser;

  public final TextView txtAdditionalOrderLines;

  public final TextView txtOrderResourceNotes;

  /**
   * Private, so a binding exists only after bind() has found all nine children.
   */
  private ActivityFocusedOrderBinding(RelativeLayout rootView,
      ConstraintLayout linearLayout, ConstraintLayout linearLayout2,
      ListView lstvOrderViewOrders, TextView orderViewCreationDate,
      TextView orderViewOrderId, TextView orderViewTitle,
      TextView orderViewUser, TextView txtAdditionalOrderLines,
      TextView txtOrderResourceNotes) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lstvOrderViewOrders = lstvOrderViewOrders;
    this.orderViewCreationDate = orderViewCreationDate;
    this.orderViewOrderId = orderViewOrderId;
    this.orderViewTitle = orderViewTitle;
    this.orderViewUser = orderViewUser;
    this.txtAdditionalOrderLines = txtAdditionalOrderLines;
    this.txtOrderResourceNotes = txtOrderResourceNotes;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  public static ActivityFocusedOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFocusedOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root. When attaching is
    // asked for, it happens through the addView below, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_focused_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first failure, so only the earliest missing id is
   * ever reported.
   */
  public static ActivityFocusedOrderBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break skips the return and falls to the error code after the block, with id left at the
    // lookup that failed.
    missingId: {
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

      // For instance, if both lstvOrderViewOrders and orderViewTitle are absent, the break happens
      // here and only lstvOrderViewOrders is named.
      id = R.id.lstvOrderViewOrders;
      ListView lstvOrderViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (lstvOrderViewOrders == null) {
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

      id = R.id.txtOrderResourceNotes;
      TextView txtOrderResourceNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderResourceNotes == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFocusedOrderBinding((RelativeLayout) rootView, linearLayout, linearLayout2,
          lstvOrderViewOrders, orderViewCreationDate, orderViewOrderId, orderViewTitle,
          orderViewUser, txtAdditionalOrderLines, txtOrderResourceNotes);
    }
    // Reachable only through a break. It converts the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
