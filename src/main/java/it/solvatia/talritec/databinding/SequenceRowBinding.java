/*
 * Binds the sequence row layout, exposing its root and its single text view. inflate creates the
 * row and hands it to bind, which looks up the text view and throws with its resource name if it
 * is absent.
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

public final class SequenceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSequence;

  /**
   * Only bind calls this, after confirming the text view exists, so neither field is null.
   */
  private SequenceRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtSequence) {
    this.rootView = rootView;
    this.txtSequence = txtSequence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequenceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root is added to the
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.sequence_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequenceRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.txtSequence;
      TextView txtSequence = ViewBindings.findChildViewById(rootView, id);
      if (txtSequence == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new SequenceRowBinding((ConstraintLayout) rootView, txtSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
