/*
 * Holds typed references to the views of the activity_box_details layout. The inflate() overloads
 * turn the layout into a view tree and hand its root to bind(). bind() looks up each required
 * child by id, then either builds the binding or throws an error naming the first id it could not
 * find. bind() can also be called on a tree inflated elsewhere. The root must be a
 * ConstraintLayout because bind() casts it, and that same root is returned by getRoot() and
 * exposed as the public field main.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityBoxDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object as main, kept private behind getRoot().
   */
  private final ConstraintLayout rootView;

  public final ImageButton btnCall;

  public final ImageButton btnCompleteOrder;

  public final ConstraintLayout cardFooter;

  public final ConstraintLayout cardHeader;

  public final ConstraintLayout constraintLayout2;

  public final TextView currentOrderSequence;

  /**
   * Guidelines are required too: bind() throws if any of the three is absent, even though they are
   * layout helpers rather than content views.
   */
  public final Guideline guideline;

  public final Guideline guideline12;

  public final Guideline guideline20;

  /**
   * Not looked up by id, because it is the root view itself, cast in bind().
   */
  public final ConstraintLayout main;

  public final TextView operatorName;

  public final ConstraintLayout orderCard;

  public final TextView orderCreationDate;

  public final TextView orderInfo;

  public final TextView orderLinesCounter;

  public final RecyclerView orderLinesRecyclerView;

  public final TextView orderNumber;

  public final TextView timeSlotTitle;

  /**
   * Private, so a binding exists only after bind() has found every field non-null.
   */
  private ActivityBoxDetailsBinding(ConstraintLayout rootView,
      ImageButton btnCall, ImageButton btnCompleteOrder,
      ConstraintLayout cardFooter, ConstraintLayout cardHeader,
      ConstraintLayout constraintLayout2, TextView currentOrderSequence,
      Guideline guideline, Guideline guideline12, Guideline guideline20,
      ConstraintLayout main, TextView operatorName,
      ConstraintLayout orderCard, TextView orderCreationDate,
      TextView orderInfo, TextView orderLinesCounter,
      RecyclerView orderLinesRecyclerView, TextView orderNumber,
      TextView timeSlotTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCompleteOrder = btnCompleteOrder;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.constraintLayout2 = constraintLayout2;
    this.currentOrderSequence = currentOrderSequence;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.guideline20 = guideline20;
    this.main = main;
    this.operatorName = operatorName;
    this.orderCard = orderCard;
    this.orderCreationDate = orderCreationDate;
    this.orderInfo = orderInfo;
    this.orderLinesCounter = orderLinesCounter;
    this.orderLinesRecyclerView = orderLinesRecyclerView;
    this.orderNumber = orderNumber;
    this.timeSlotTitle = timeSlotTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no container and takes no layout
   * params from one.
   */
  public static ActivityBoxDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBoxDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent still supplies
    // layout params, and the addView below does any attaching. This way bind() always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_box_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one missing, so that order decides
   * which id the error names when several are absent.
   */
  public static ActivityBoxDetailsBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break in this labeled block jumps over the successful return and lands on the error code
    // after it.
    missingId: {
      id = R.id.btnCall;
      ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // Example: if btnCall exists but btn_complete_order does not, id is left at
      // R.id.btn_complete_order when the break fires, and the message ends with that resource's
      // name. card_footer and every later id are never checked.
      id = R.id.btn_complete_order;
      ImageButton btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.card_footer;
      ConstraintLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.card_header;
      ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.current_order_sequence;
      TextView currentOrderSequence = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderSequence == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      // The root is cast rather than found. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the nine lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.order_card;
      ConstraintLayout orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.order_creation_date;
      TextView orderCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (orderCreationDate == null) {
        break missingId;
      }

      id = R.id.order_info;
      TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_lines_counter;
      TextView orderLinesCounter = ViewBindings.findChildViewById(rootView, id);
      if (orderLinesCounter == null) {
        break missingId;
      }

      id = R.id.order_lines_recycler_view;
      RecyclerView orderLinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderLinesRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.time_slot_title;
      TextView timeSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root is cast again for the
      // rootView field, so rootView and main are the same object.
      return new ActivityBoxDetailsBinding((ConstraintLayout) rootView, btnCall, btnCompleteOrder,
          cardFooter, cardHeader, constraintLayout2, currentOrderSequence, guideline, guideline12,
          guideline20, main, operatorName, orderCard, orderCreationDate, orderInfo,
          orderLinesCounter, orderLinesRecyclerView, orderNumber, timeSlotTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
