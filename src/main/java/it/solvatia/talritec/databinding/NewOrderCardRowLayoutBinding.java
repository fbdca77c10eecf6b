/*
 * Gives typed access to the child views of the new_order_card_row_layout layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up each required id under the
 * root in a fixed order. It builds the binding only when every view is found and throws on the
 * first id it cannot find. The root must be a ConstraintLayout; getRoot returns it, and orderCard
 * refers to it as well.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a built binding
 * points at a view that was actually found.
 */
public final class NewOrderCardRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final ImageButton btnCompleteOrder;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ConstraintLayout cardFooter;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentOrderSequence;

  @NonNull
  public final LinearLayout headerInnerContainer;

  @NonNull
  public final TextView iconTime;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final ConstraintLayout orderCard;

  @NonNull
  public final TextView orderCreationDate;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderLinesCounter;

  @NonNull
  public final RecyclerView orderLinesRecyclerView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final TextView timeSlotTitle;

  /**
   * Only stores the views it is given and checks nothing; bind has already made sure each one
   * exists.
   */
  private NewOrderCardRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCall, @NonNull ImageButton btnCompleteOrder,
      @NonNull ConstraintLayout cardContent, @NonNull ConstraintLayout cardFooter,
      @NonNull ConstraintLayout cardHeader, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayout container, @NonNull TextView currentOrderSequence,
      @NonNull LinearLayout headerInnerContainer, @NonNull TextView iconTime,
      @NonNull LinearLayout leftColumn, @NonNull TextView operatorName,
      @NonNull ConstraintLayout orderCard, @NonNull TextView orderCreationDate,
      @NonNull TextView orderInfo, @NonNull TextView orderLinesCounter,
      @NonNull RecyclerView orderLinesRecyclerView, @NonNull TextView orderNumber,
      @NonNull LinearLayout rightColumn, @NonNull TextView timeSlotTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCompleteOrder = btnCompleteOrder;
    this.cardContent = cardContent;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.currentOrderSequence = currentOrderSequence;
    this.headerInnerContainer = headerInnerContainer;
    this.iconTime = iconTime;
    this.leftColumn = leftColumn;
    this.operatorName = operatorName;
    this.orderCard = orderCard;
    this.orderCreationDate = orderCreationDate;
    this.orderInfo = orderInfo;
    this.orderLinesCounter = orderLinesCounter;
    this.orderLinesRecyclerView = orderLinesRecyclerView;
    this.orderNumber = orderNumber;
    this.rightColumn = rightColumn;
    this.timeSlotTitle = timeSlotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view bind received, so after inflate(inflater, parent, true) this is the
    // view that was added to parent.
    return rootView;
  }

  @NonNull
  public static NewOrderCardRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderCardRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, and false stops the
    // inflater from attaching. With true the inflater would return parent instead of the layout's
    // own top view, and the cast in bind relies on getting that top view.
    View root = inflater.inflate(R.layout.new_order_card_row_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderCardRowLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A missing view breaks out of this block, and reaching the return means every view was found.
    // Because the lookups run in a fixed order, only the first missing id in that order is
    // reported when several are absent.
    missingId: {
      id = R.id.btnCall;
      // findChildViewById yields null when no view under rootView has this id. A view with this id
      // but a different class fails here with a ClassCastException instead.
      ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_complete_order;
      ImageButton btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteOrder == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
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

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.current_order_sequence;
      TextView currentOrderSequence = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderSequence == null) {
        break missingId;
      }

      id = R.id.header_inner_container;
      LinearLayout headerInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerInnerContainer == null) {
        break missingId;
      }

      id = R.id.icon_time;
      TextView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.left_column;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      // orderCard is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout orderCard = (ConstraintLayout) rootView;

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

      id = R.id.right_column;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.time_slot_title;
      TextView timeSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitle == null) {
        break missingId;
      }

      // Casting rootView again for the root field makes rootView and orderCard the same object.
      return new NewOrderCardRowLayoutBinding((ConstraintLayout) rootView, btnCall, btnCompleteOrder,
          cardContent, cardFooter, cardHeader, constraintLayout2, container, currentOrderSequence,
          headerInnerContainer, iconTime, leftColumn, operatorName, orderCard, orderCreationDate,
          orderInfo, orderLinesCounter, orderLinesRecyclerView, orderNumber, rightColumn,
          timeSlotTitle);
    }
    // Reached only through a break, so id is the id that failed, and getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that names the id, so the layout file and
    // this lookup list have to stay in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
