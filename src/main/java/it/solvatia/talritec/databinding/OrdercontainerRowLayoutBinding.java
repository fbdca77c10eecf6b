/*
 * Binds the ordercontainer_row_layout layout, a ConstraintLayout holding a call button, a status
 * strip, a container for order lines, and sequence and title texts. Inflate creates the view tree
 * and hands its root to bind. Bind resolves the five required children by id, in declaration
 * order, and passes them to the private constructor. A missing child aborts the binding with a
 * NullPointerException that names the resource, so a returned instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class OrdercontainerRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCallWaiter;

  @NonNull
  public final LinearLayout linearLayoutColorStatus;

  @NonNull
  public final LinearLayout linearLayoutOrderLines;

  @NonNull
  public final TextView orderLineRowSequence;

  @NonNull
  public final TextView orderLineRowTitle;

  /**
   * Stores the views exactly as bind found them. It is private, so no caller can supply unchecked
   * or null views.
   */
  private OrdercontainerRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCallWaiter, @NonNull LinearLayout linearLayoutColorStatus,
      @NonNull LinearLayout linearLayoutOrderLines, @NonNull TextView orderLineRowSequence,
      @NonNull TextView orderLineRowTitle) {
    this.rootView = rootView;
    this.btnCallWaiter = btnCallWaiter;
    this.linearLayoutColorStatus = linearLayoutColorStatus;
    this.linearLayoutOrderLines = linearLayoutOrderLines;
    this.orderLineRowSequence = orderLineRowSequence;
    this.orderLineRowTitle = orderLineRowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdercontainerRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdercontainerRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only supplies LayoutParams for the
    // root's layout_* attributes.
    View root = inflater.inflate(R.layout.ordercontainer_row_layout, parent, false);
    // The explicit addView needs a non-null parent. Passing null with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdercontainerRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block carries the
    // failing id to the error path after it.
    missingId: {
      id = R.id.btnCallWaiter;
      // The search covers views below rootView, not rootView itself. A child may be nested at any
      // depth, but it must carry this id.
      ImageButton btnCallWaiter = ViewBindings.findChildViewById(rootView, id);
      if (btnCallWaiter == null) {
        break missingId;
      }

      id = R.id.linearLayoutColorStatus;
      LinearLayout linearLayoutColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColorStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutOrderLines;
      LinearLayout linearLayoutOrderLines = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOrderLines == null) {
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

      // Reached only when all five lookups returned non-null views. The root is cast to
      // ConstraintLayout, which fails if the layout's root element has another type.
      return new OrdercontainerRowLayoutBinding((ConstraintLayout) rootView, btnCallWaiter,
          linearLayoutColorStatus, linearLayoutOrderLines, orderLineRowSequence, orderLineRowTitle);
    }
    // getResourceName turns the id into a readable form such as <package>:id/orderLineRowTitle, so
    // the exception names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
