/*
 * Binds the time-slot card layout, whose header, footer, order-line counter, recycler and title
 * are exposed as fields for the code that fills the card. inflate creates the card view and passes
 * it to bind, which resolves the six children one after another. Construction succeeds only when
 * all six are found; otherwise the first absent one is reported by resource name in a
 * NullPointerException.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class TimeSlotCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardFooter;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final TextView orderLinesCounter;

  /**
   * The list of order lines inside the card; this class only holds the reference and sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderLinesRecyclerView;

  @NonNull
  public final ConstraintLayout timeSlotCard;

  @NonNull
  public final TextView timeSlotTitle;

  private TimeSlotCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFooter, @NonNull ConstraintLayout cardHeader,
      @NonNull TextView orderLinesCounter, @NonNull RecyclerView orderLinesRecyclerView,
      @NonNull ConstraintLayout timeSlotCard, @NonNull TextView timeSlotTitle) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardHeader = cardHeader;
    this.orderLinesCounter = orderLinesCounter;
    this.orderLinesRecyclerView = orderLinesRecyclerView;
    this.timeSlotCard = timeSlotCard;
    this.timeSlotTitle = timeSlotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card layout params matching that
    // parent; the explicit addView then attaches only on request.
    View root = inflater.inflate(R.layout.time_slot_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // The six lookups share one id variable and stop at the first failure, so with card_footer and
    // card_header present but order_lines_counter missing, the block exits with id set to
    // order_lines_counter and the later three are never searched.
    missingId: {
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

      id = R.id.time_slot_card;
      ConstraintLayout timeSlotCard = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotCard == null) {
        break missingId;
      }

      id = R.id.time_slot_title;
      TextView timeSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitle == null) {
        break missingId;
      }

      // All six children were non-null to reach here; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new TimeSlotCardBinding((ConstraintLayout) rootView, cardFooter, cardHeader,
          orderLinesCounter, orderLinesRecyclerView, timeSlotCard, timeSlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
