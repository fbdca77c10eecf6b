/*
 * Binds the activity_main layout to typed references. Either inflate overload builds the tree from
 * R.layout.activity_main and passes its root to bind, which fetches thirteen required child views
 * by id. bind packs them with the ConstraintLayout root into one immutable holder. Callers read
 * the public final fields directly; each is set once in the private constructor and is non-null
 * once bind has returned. A missing view stops construction with an exception that names its
 * resource id, so a partly filled binding is never returned.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is stored as a ConstraintLayout because bind casts the root view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButton btnShowDelivery;

  @NonNull
  public final ToggleButton btnShowEatIn;

  @NonNull
  public final ToggleButton btnShowTakeAway;

  @NonNull
  public final ToggleButton btnSortById;

  @NonNull
  public final ToggleButton btnSortByResource;

  @NonNull
  public final ToggleButton btnSortBySequence;

  @NonNull
  public final LinearLayout gridViewLayout;

  /**
   * Guidelines are looked up and required like the visible views, so a layout without them also
   * fails in bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineTotalsRatio;

  @NonNull
  public final ListView lstvTotals;

  @NonNull
  public final RecyclerView rcvOrderGrid;

  @NonNull
  public final Spinner spnOrderSelection;

  @NonNull
  public final TextView txtDateTime;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnShowDelivery, @NonNull ToggleButton btnShowEatIn,
      @NonNull ToggleButton btnShowTakeAway, @NonNull ToggleButton btnSortById,
      @NonNull ToggleButton btnSortByResource, @NonNull ToggleButton btnSortBySequence,
      @NonNull LinearLayout gridViewLayout, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineTotalsRatio, @NonNull ListView lstvTotals,
      @NonNull RecyclerView rcvOrderGrid, @NonNull Spinner spnOrderSelection,
      @NonNull TextView txtDateTime) {
    this.rootView = rootView;
    this.btnShowDelivery = btnShowDelivery;
    this.btnShowEatIn = btnShowEatIn;
    this.btnShowTakeAway = btnShowTakeAway;
    this.btnSortById = btnSortById;
    this.btnSortByResource = btnSortByResource;
    this.btnSortBySequence = btnSortBySequence;
    this.gridViewLayout = gridViewLayout;
    this.guideline2 = guideline2;
    this.guidelineTotalsRatio = guidelineTotalsRatio;
    this.lstvTotals = lstvTotals;
    this.rcvOrderGrid = rcvOrderGrid;
    this.spnOrderSelection = spnOrderSelection;
    this.txtDateTime = txtDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach, leaving the caller to
    // place getRoot() in the window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, which is
    // what bind needs. The optional attach step follows by hand.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. When a lookup returns null and
    // breaks out, id still names that view for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If btnShowEatIn were absent,
      // btnShowDelivery would be found, the second lookup would break with id equal to
      // R.id.btnShowEatIn, and the remaining eleven views would never be searched.
      id = R.id.btnShowDelivery;
      ToggleButton btnShowDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDelivery == null) {
        break missingId;
      }

      id = R.id.btnShowEatIn;
      ToggleButton btnShowEatIn = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEatIn == null) {
        break missingId;
      }

      id = R.id.btnShowTakeAway;
      ToggleButton btnShowTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTakeAway == null) {
        break missingId;
      }

      id = R.id.btnSortById;
      ToggleButton btnSortById = ViewBindings.findChildViewById(rootView, id);
      if (btnSortById == null) {
        break missingId;
      }

      id = R.id.btnSortByResource;
      ToggleButton btnSortByResource = ViewBindings.findChildViewById(rootView, id);
      if (btnSortByResource == null) {
        break missingId;
      }

      id = R.id.btnSortBySequence;
      ToggleButton btnSortBySequence = ViewBindings.findChildViewById(rootView, id);
      if (btnSortBySequence == null) {
        break missingId;
      }

      id = R.id.gridViewLayout;
      LinearLayout gridViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridViewLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineTotalsRatio;
      Guideline guidelineTotalsRatio = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTotalsRatio == null) {
        break missingId;
      }

      id = R.id.lstvTotals;
      ListView lstvTotals = ViewBindings.findChildViewById(rootView, id);
      if (lstvTotals == null) {
        break missingId;
      }

      id = R.id.rcvOrderGrid;
      RecyclerView rcvOrderGrid = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderGrid == null) {
        break missingId;
      }

      id = R.id.spnOrderSelection;
      Spinner spnOrderSelection = ViewBindings.findChildViewById(rootView, id);
      if (spnOrderSelection == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A different root type fails here
      // with ClassCastException rather than with the missing-id message.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnShowDelivery, btnShowEatIn,
          btnShowTakeAway, btnSortById, btnSortByResource, btnSortBySequence, gridViewLayout,
          guideline2, guidelineTotalsRatio, lstvTotals, rcvOrderGrid, spnOrderSelection,
          txtDateTime);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
