/*
 * Holds direct references to the views of the order_recyclerview_row_layout layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. Bind finds each of the nineteen required child views by id and hands them, with
 * the root, to the private constructor. Bind can also be called on a view that was inflated
 * elsewhere. Every field is final and non-null, and getRoot returns the same LinearLayout that
 * bind received.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class OrderRecyclerviewRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCallWaiter;

  @NonNull
  public final ImageButton btnScrollDown;

  @NonNull
  public final ImageButton btnScrollUp;

  @NonNull
  public final LinearLayout lineaLayoutOrdersBackground;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutColorStatus;

  @NonNull
  public final LinearLayout linearLayoutScrollButtons;

  @NonNull
  public final ScrollView orderScrollview;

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

  @NonNull
  public final LinearLayout space;

  @NonNull
  public final TextView txtCustomerNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The arguments are stored as given, with no checks of their own.
   */
  private OrderRecyclerviewRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCallWaiter, @NonNull ImageButton btnScrollDown,
      @NonNull ImageButton btnScrollUp, @NonNull LinearLayout lineaLayoutOrdersBackground,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayoutColorStatus, @NonNull LinearLayout linearLayoutScrollButtons,
      @NonNull ScrollView orderScrollview, @NonNull ImageButton orderViewCompleteOrderButton,
      @NonNull TextView orderViewCreationDate, @NonNull TextView orderViewOrderId,
      @NonNull LinearLayout orderViewOrders, @NonNull TextView orderViewSequence,
      @NonNull TextView orderViewSequenceLabel, @NonNull TextView orderViewTitle,
      @NonNull TextView orderViewUser, @NonNull LinearLayout space,
      @NonNull TextView txtCustomerNumber) {
    this.rootView = rootView;
    this.btnCallWaiter = btnCallWaiter;
    this.btnScrollDown = btnScrollDown;
    this.btnScrollUp = btnScrollUp;
    this.lineaLayoutOrdersBackground = lineaLayoutOrdersBackground;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutColorStatus = linearLayoutColorStatus;
    this.linearLayoutScrollButtons = linearLayoutScrollButtons;
    this.orderScrollview = orderScrollview;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecyclerviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the layout's root element have no
    // parent to build LayoutParams from. They are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecyclerviewRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed only so its LayoutParams type is used for the
    // root's layout_* attributes. Attaching happens separately below, so the same root object is
    // bound whether or not it was added.
    View root = inflater.inflate(R.layout.order_recyclerview_row_layout, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecyclerviewRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is declared outside this labeled block and always holds the id of the lookup
    // in progress. A break therefore leaves it pointing at the missing view for the message built
    // below.
    missingId: {
      id = R.id.btnCallWaiter;
      // findChildViewById searches the views below rootView, so views nested inside the scroll
      // view or the inner layouts are still found. A null result means no such view exists with
      // this id.
      ImageButton btnCallWaiter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallWaiter == null) {
        break missingId;
      }

      id = R.id.btnScrollDown;
      ImageButton btnScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollDown == null) {
        break missingId;
      }

      id = R.id.btnScrollUp;
      ImageButton btnScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollUp == null) {
        break missingId;
      }

      id = R.id.lineaLayoutOrdersBackground;
      LinearLayout lineaLayoutOrdersBackground = ViewBindings.findChildViewById(rootView, id);
      if (lineaLayoutOrdersBackground == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutColorStatus;
      LinearLayout linearLayoutColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColorStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutScrollButtons;
      LinearLayout linearLayoutScrollButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutScrollButtons == null) {
        break missingId;
      }

      // The generic result is cast to the declared local type. If the layout holds a view with
      // this id that is not a ScrollView, the assignment throws ClassCastException instead of
      // breaking to the missing-id path.
      id = R.id.orderScrollview;
      ScrollView orderScrollview = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollview == null) {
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
      LinearLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtCustomerNumber;
      TextView txtCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNumber == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout, otherwise it throws ClassCastException.
      return new OrderRecyclerviewRowLayoutBinding((LinearLayout) rootView, btnCallWaiter,
          btnScrollDown, btnScrollUp, lineaLayoutOrdersBackground, linearLayout3, linearLayout4,
          linearLayoutColorStatus, linearLayoutScrollButtons, orderScrollview,
          orderViewCompleteOrderButton, orderViewCreationDate, orderViewOrderId, orderViewOrders,
          orderViewSequence, orderViewSequenceLabel, orderViewTitle, orderViewUser, space,
          txtCustomerNumber);
    }
    // Turns the numeric id into its full resource name. For example, if btnScrollUp is the first
    // view missing, the name is <package>:id/btnScrollUp. Only the first missing view is reported,
    // because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
