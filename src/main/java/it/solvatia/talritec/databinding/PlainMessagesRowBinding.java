/*
 * Wraps the plain_messages_row layout, a ConstraintLayout root with one required message TextView.
 * Inflate builds the tree and hands its root to bind. Bind finds the TextView by id and returns
 * the binding, or throws a NullPointerException naming the missing id.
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

public final class PlainMessagesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Private; only bind constructs instances, after the lookup succeeds.
   */
  private PlainMessagesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainMessagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_* attributes on the root are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainMessagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.plain_messages_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainMessagesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id survives outside the block so the error path can report which view is missing.
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PlainMessagesRowBinding((ConstraintLayout) rootView, messageTextView);
    }
    // Produces a name like <package>:id/messageTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
