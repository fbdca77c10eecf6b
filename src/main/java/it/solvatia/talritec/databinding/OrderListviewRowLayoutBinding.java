/*
 * Binds the order_listview_row_layout layout and gives named access to its required children:
 * buttons, text fields, layout containers and three Guidelines. Both inflate overloads inflate
 * that layout without letting the inflater attach it, optionally add it to the parent, and pass
 * the root to bind. bind checks every required id in declaration order and throws on the first one
 * it cannot find. Otherwise it builds the binding around the root, which must be a
 * ConstraintLayout.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class OrderListviewRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCallWaiter;

  /**
   * Guidelines are layout helpers but are bound like any other child, so each must be present in
   * the layout.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final LinearLayout lineaLayoutOrdersBackground;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageButton orderViewCompleteOrderButton;

  @NonNull
  public final TextView orderViewCreationDate;

  @NonNull
  public final TextView orderViewOrderId;

  @NonNull
  public final LinearLayout orderViewOrders;

  @NonNull
  public final TextView orderViewSequence;

  @NonNull
  public final TextView orderViewSequenceLabel;

  @NonNull
  public final TextView orderViewTitle;

  @NonNull
  public final TextView orderViewUser;

  /**
   * Held as a LinearLayout; bind expects the view with this id to be a LinearLayout and fails
   * otherwise.
   */
  @NonNull
  public final LinearLayout space;

  @NonNull
  public final TextView txtCustomerNumber;

  @NonNull
  public final TextView txtTable;

  /**
   * Assignment only, with no validation; bind must supply views it has already checked.
   */
  private OrderListviewRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCallWaiter, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline7,
      @NonNull LinearLayout lineaLayoutOrdersBackground, @NonNull ConstraintLayout linearLayout,
      @NonNull ImageButton orderViewCompleteOrderButton, @NonNull TextView orderViewCreationDate,
      @NonNull TextView orderViewOrderId, @NonNull LinearLayout orderViewOrders,
      @NonNull TextView orderViewSequence, @NonNull TextView orderViewSequenceLabel,
      @NonNull TextView orderViewTitle, @NonNull TextView orderViewUser,
      @NonNull LinearLayout space, @NonNull TextView txtCustomerNumber, @NonNull TextView txtTable) {
    this.rootView = rootView;
    this.btnCallWaiter = btnCallWaiter;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.lineaLayoutOrdersBackground = lineaLayoutOrdersBackground;
    this.linearLayout = linearLayout;
    this.orderViewCompleteOrderButton = orderViewCompleteOrderButton;
    this.orderViewCreationDate = orderViewCreationDate;
    this.orderViewOrderId = orderViewOrderId;
    this.orderViewOrders = orderViewOrders;
    this.orderViewSequence = orderViewSequence;
    this.orderViewSequenceLabel = orderViewSequenceLabel;
    this.orderViewTitle = orderViewTitle;
    this.orderViewUser = orderViewUser;
    this.space = space;
    this.txtCustomerNumber = txtCustomerNumber;
    this.txtTable = txtTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance that was passed to bind, also after it has been added to a parent.
    return rootView;
  }

  @NonNull
  public static OrderListviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because with true it would return parent rather
    // than the row's root and break the cast in bind.
    View root = inflater.inflate(R.layout.order_listview_row_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListviewRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id carries the id of
    // the view that was missing.
    missingId: {
      id = R.id.btnCallWaiter;
      ImageButton btnCallWaiter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallWaiter == null) {
        break missingId;
      }

      id = R.id.guideline4;
      // Guidelines have no special handling, so dropping one from the layout makes bind throw just
      // as it would for a missing button.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.lineaLayoutOrdersBackground;
      LinearLayout lineaLayoutOrdersBackground = ViewBindings.findChildViewById(rootView, id);
      if (lineaLayoutOrdersBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.orderViewOrders;
      LinearLayout orderViewOrders = ViewBindings.findChildViewById(rootView, id);
      if (orderViewOrders == null) {
        break missingId;
      }

      id = R.id.orderViewSequence;
      TextView orderViewSequence = ViewBindings.findChildViewById(rootView, id);
      if (orderViewSequence == null) {
        break missingId;
      }

      id = R.id.orderViewSequenceLabel;
      TextView orderViewSequenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderViewSequenceLabel == null) {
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

      id = R.id.space;
      // Looked up with the LinearLayout type; a view of another class with this id raises
      // ClassCastException here.
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtCustomerNumber;
      TextView txtCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNumber == null) {
        break missingId;
      }

      id = R.id.txtTable;
      TextView txtTable = ViewBindings.findChildViewById(rootView, id);
      if (txtTable == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups succeeded; the root cast then requires
      // rootView to be a ConstraintLayout.
      return new OrderListviewRowLayoutBinding((ConstraintLayout) rootView, btnCallWaiter,
          guideline4, guideline5, guideline7, lineaLayoutOrdersBackground, linearLayout,
          orderViewCompleteOrderButton, orderViewCreationDate, orderViewOrderId, orderViewOrders,
          orderViewSequence, orderViewSequenceLabel, orderViewTitle, orderViewUser, space,
          txtCustomerNumber, txtTable);
    }
    // getResourceName converts the id left from the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and this list of required ids must change together, or every bind of this row
    // fails at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
