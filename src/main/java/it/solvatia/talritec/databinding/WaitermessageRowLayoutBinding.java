/*
 * Binds the waiter-message row layout, a LinearLayout root holding two nested LinearLayouts and
 * two text views for the message content and description. inflate creates the row and passes it to
 * bind, which resolves the four children in a fixed order. A binding is built only when all four
 * are present; otherwise a NullPointerException names the first one missing.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

/**
 * Unlike the other row bindings in this package, the root and container fields are LinearLayout,
 * so getRoot returns a LinearLayout.
 */
public final class WaitermessageRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayoutColorStatus;

  @NonNull
  public final TextView txtWaiterMessageContent;

  @NonNull
  public final TextView txtWaiterMessageDescription;

  private WaitermessageRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayoutColorStatus,
      @NonNull TextView txtWaiterMessageContent, @NonNull TextView txtWaiterMessageDescription) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutColorStatus = linearLayoutColorStatus;
    this.txtWaiterMessageContent = txtWaiterMessageContent;
    this.txtWaiterMessageDescription = txtWaiterMessageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitermessageRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitermessageRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields layout params fitting parent; addView
    // then attaches only when requested.
    View root = inflater.inflate(R.layout.waitermessage_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitermessageRowLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup overwrites id before searching, so a failure leaves the id of the failing view:
    // if linearLayout6 and linearLayoutColorStatus are found but txtWaiterMessageContent is not,
    // the exception names txtWaiterMessageContent and txtWaiterMessageDescription is never looked
    // up.
    missingId: {
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutColorStatus;
      LinearLayout linearLayoutColorStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutColorStatus == null) {
        break missingId;
      }

      id = R.id.txtWaiterMessageContent;
      TextView txtWaiterMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (txtWaiterMessageContent == null) {
        break missingId;
      }

      id = R.id.txtWaiterMessageDescription;
      TextView txtWaiterMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtWaiterMessageDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; each of the four children is
      // non-null here.
      return new WaitermessageRowLayoutBinding((LinearLayout) rootView, linearLayout6,
          linearLayoutColorStatus, txtWaiterMessageContent, txtWaiterMessageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
