/*
 * Binds the activity_my_clear_qeditor layout. inflate builds it from XML, and bind resolves five
 * required children in order: one Guideline, two TextViews and two EditTexts. bind returns a
 * holder with the ConstraintLayout root, or throws on the first view it cannot find.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityMyClearQeditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The two EditText fields are the only editable views bound here; callers read and set their
   * text through these references.
   */
  @NonNull
  public final EditText txtServerAddress;

  @NonNull
  public final EditText txtServerDescription;

  private ActivityMyClearQeditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull EditText txtServerAddress, @NonNull EditText txtServerDescription) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txtServerAddress = txtServerAddress;
    this.txtServerDescription = txtServerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClearQeditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClearQeditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. The manual
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_my_clear_qeditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClearQeditorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the missing view. For example, if
      // txtServerAddress is absent, the exception names R.id.txtServerAddress and
      // txtServerDescription is never searched.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtServerAddress;
      EditText txtServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtServerAddress == null) {
        break missingId;
      }

      id = R.id.txtServerDescription;
      EditText txtServerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtServerDescription == null) {
        break missingId;
      }

      // All five lookups returned non-null to get here, so every reference is stored and the root
      // is cast to ConstraintLayout.
      return new ActivityMyClearQeditorBinding((ConstraintLayout) rootView, guideline5, textView3,
          textView4, txtServerAddress, txtServerDescription);
    }
    // Only a break lands here; getResourceName converts id to text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
