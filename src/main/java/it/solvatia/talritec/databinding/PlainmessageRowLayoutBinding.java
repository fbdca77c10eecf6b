/*
 * Wraps the views of the plain-message row layout so callers reach its container and text view
 * through fields instead of repeated lookups. Both inflate overloads end in bind, which finds each
 * required child and either builds the binding or throws, naming the first one missing.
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

public final class PlainmessageRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout boxColumnRow;

  @NonNull
  public final TextView txtPlainMessageContent;

  private PlainmessageRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxColumnRow, @NonNull TextView txtPlainMessageContent) {
    this.rootView = rootView;
    this.boxColumnRow = boxColumnRow;
    this.txtPlainMessageContent = txtPlainMessageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainmessageRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainmessageRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent;
    // attaching is left to addView below so it happens only when asked.
    View root = inflater.inflate(R.layout.plainmessage_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainmessageRowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run in order and the first null breaks out: if boxColumnRow is found but
    // txtPlainMessageContent is not, id still holds the text view's id, so the message names it.
    missingId: {
      id = R.id.boxColumnRow;
      ConstraintLayout boxColumnRow = ViewBindings.findChildViewById(rootView, id);
      if (boxColumnRow == null) {
        break missingId;
      }

      id = R.id.txtPlainMessageContent;
      TextView txtPlainMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPlainMessageContent == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type makes this cast
      // throw.
      return new PlainmessageRowLayoutBinding((ConstraintLayout) rootView, boxColumnRow,
          txtPlainMessageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
