/*
 * Binds the new_order_line_card_row_layout layout, whose root is a ConstraintLayout exposed both
 * by getRoot and as lineCard. The inflate overloads inflate the layout and hand the result to
 * bind. bind resolves the three other required children by id and throws on the first missing one,
 * naming it.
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

public final class NewOrderLineCardRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryColor;

  @NonNull
  public final ConstraintLayout lineBackground;

  @NonNull
  public final ConstraintLayout lineCard;

  @NonNull
  public final TextView txtOrdersName;

  @NonNull
  public final TextView txtOrdersVariation;

  private NewOrderLineCardRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryColor, @NonNull ConstraintLayout lineBackground,
      @NonNull ConstraintLayout lineCard, @NonNull TextView txtOrdersName,
      @NonNull TextView txtOrdersVariation) {
    this.rootView = rootView;
    this.categoryColor = categoryColor;
    this.lineBackground = lineBackground;
    this.lineCard = lineCard;
    this.txtOrdersName = txtOrdersName;
    this.txtOrdersVariation = txtOrdersVariation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrderLineCardRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrderLineCardRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned view
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.new_order_line_card_row_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrderLineCardRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_color;
      TextView categoryColor = ViewBindings.findChildViewById(rootView, id);
      if (categoryColor == null) {
        break missingId;
      }

      id = R.id.lineBackground;
      ConstraintLayout lineBackground = ViewBindings.findChildViewById(rootView, id);
      if (lineBackground == null) {
        break missingId;
      }

      // lineCard comes from casting the root rather than from a lookup, so it has no missing-id
      // check of its own; a root of another type fails the cast.
      ConstraintLayout lineCard = (ConstraintLayout) rootView;

      id = R.id.txtOrdersName;
      TextView txtOrdersName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdersName == null) {
        break missingId;
      }

      id = R.id.txtOrdersVariation;
      TextView txtOrdersVariation = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdersVariation == null) {
        break missingId;
      }

      // Both the root field and lineCard get the same rootView instance.
      return new NewOrderLineCardRowLayoutBinding((ConstraintLayout) rootView, categoryColor,
          lineBackground, lineCard, txtOrdersName, txtOrdersVariation);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
