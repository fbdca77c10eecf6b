/*
 * Binds the activity_new_session layout, which holds four FragmentContainerViews, two Guidelines
 * and a plain View inside a ConstraintLayout root. inflate builds the tree, and bind resolves
 * those seven children by id in order, then creates an immutable holder. The first child not found
 * stops bind with an exception naming its id. The main field is not a separate child but the root
 * itself.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityNewSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentDock;

  @NonNull
  public final FragmentContainerView fragmentMainContent;

  @NonNull
  public final FragmentContainerView fragmentMessages;

  @NonNull
  public final FragmentContainerView fragmentTotals;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guidelineTotalsRatio;

  /**
   * Set from rootView in bind, so main and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound as a plain View, so callers get no more specific type for it.
   */
  @NonNull
  public final View view;

  private ActivityNewSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentDock,
      @NonNull FragmentContainerView fragmentMainContent,
      @NonNull FragmentContainerView fragmentMessages,
      @NonNull FragmentContainerView fragmentTotals, @NonNull Guideline guideline6,
      @NonNull Guideline guidelineTotalsRatio, @NonNull ConstraintLayout main, @NonNull View view) {
    this.rootView = rootView;
    this.fragmentDock = fragmentDock;
    this.fragmentMainContent = fragmentMainContent;
    this.fragmentMessages = fragmentMessages;
    this.fragmentTotals = fragmentTotals;
    this.guideline6 = guideline6;
    this.guidelineTotalsRatio = guidelineTotalsRatio;
    this.main = main;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind requires. Attaching to
    // parent happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_new_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ids here use underscores while the fields use camel case, so fragment_dock maps to
      // fragmentDock. The lookup uses the R.id constant, not the field name.
      id = R.id.fragment_dock;
      FragmentContainerView fragmentDock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDock == null) {
        break missingId;
      }

      id = R.id.fragment_main_content;
      FragmentContainerView fragmentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainContent == null) {
        break missingId;
      }

      id = R.id.fragment_messages;
      FragmentContainerView fragmentMessages = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessages == null) {
        break missingId;
      }

      id = R.id.fragment_totals;
      FragmentContainerView fragmentTotals = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTotals == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guidelineTotalsRatio;
      Guideline guidelineTotalsRatio = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTotalsRatio == null) {
        break missingId;
      }

      // main needs no lookup or null check: it is rootView cast to ConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // This is the last lookup, run only after all six earlier ones succeeded. If it fails, id
      // holds R.id.view and the message names that view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityNewSessionBinding((ConstraintLayout) rootView, fragmentDock,
          fragmentMainContent, fragmentMessages, fragmentTotals, guideline6, guidelineTotalsRatio,
          main, view);
    }
    // Reached only by a break, so id is the first missing view and the NullPointerException
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
