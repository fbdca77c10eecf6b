/*
 * Wraps the activity_main_vertical layout in typed view references. inflate creates the tree, and
 * bind resolves thirteen required children by id and stores them with the ConstraintLayout root in
 * a holder whose fields never change afterwards. It carries the same six ToggleButtons and Spinner
 * as the activity_main binding. In place of that layout's grid and totals views it has a list, a
 * menu button with its LinearLayout, and two text views. Any child that cannot be found stops bind
 * with an exception, so a returned binding always has every field set.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityMainVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot; its static type matches the cast performed in bind.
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

  /**
   * btnToggleMenu is a plain Button, unlike the six ToggleButton fields above it, and bind looks
   * it up with that type.
   */
  @NonNull
  public final Button btnToggleMenu;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayoutButtonMenu;

  @NonNull
  public final ListView lstOrders;

  @NonNull
  public final Spinner spnOrderSelection;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtOrdersQuantity;

  private ActivityMainVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnShowDelivery, @NonNull ToggleButton btnShowEatIn,
      @NonNull ToggleButton btnShowTakeAway, @NonNull ToggleButton btnSortById,
      @NonNull ToggleButton btnSortByResource, @NonNull ToggleButton btnSortBySequence,
      @NonNull Button btnToggleMenu, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearLayoutButtonMenu, @NonNull ListView lstOrders,
      @NonNull Spinner spnOrderSelection, @NonNull TextView textView4,
      @NonNull TextView txtOrdersQuantity) {
    this.rootView = rootView;
    this.btnShowDelivery = btnShowDelivery;
    this.btnShowEatIn = btnShowEatIn;
    this.btnShowTakeAway = btnShowTakeAway;
    this.btnSortById = btnSortById;
    this.btnSortByResource = btnSortByResource;
    this.btnSortBySequence = btnSortBySequence;
    this.btnToggleMenu = btnToggleMenu;
    this.guideline3 = guideline3;
    this.linearLayoutButtonMenu = linearLayoutButtonMenu;
    this.lstOrders = lstOrders;
    this.spnOrderSelection = spnOrderSelection;
    this.textView4 = textView4;
    this.txtOrdersQuantity = txtOrdersQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the result is a free-standing tree rooted at
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the call returns the inflated root, not parent. When
    // attachToParent is true the root is added to parent afterwards, giving the same tree while
    // keeping bind's argument the layout root.
    View root = inflater.inflate(R.layout.activity_main_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainVerticalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it stays in scope after a break and still carries
    // the id that was being searched for.
    int id;
    missingId: {
      // Each step assigns id, searches rootView's descendants for it with the requested type, and
      // leaves the block on null. For example, a layout lacking lstOrders passes the first nine
      // lookups, breaks on the tenth, and never searches for the last three.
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

      id = R.id.btnToggleMenu;
      Button btnToggleMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleMenu == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonMenu;
      LinearLayout linearLayoutButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonMenu == null) {
        break missingId;
      }

      id = R.id.lstOrders;
      ListView lstOrders = ViewBindings.findChildViewById(rootView, id);
      if (lstOrders == null) {
        break missingId;
      }

      id = R.id.spnOrderSelection;
      Spinner spnOrderSelection = ViewBindings.findChildViewById(rootView, id);
      if (spnOrderSelection == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtOrdersQuantity;
      TextView txtOrdersQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtOrdersQuantity == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to ConstraintLayout,
      // the type getRoot promises.
      return new ActivityMainVerticalBinding((ConstraintLayout) rootView, btnShowDelivery,
          btnShowEatIn, btnShowTakeAway, btnSortById, btnSortByResource, btnSortBySequence,
          btnToggleMenu, guideline3, linearLayoutButtonMenu, lstOrders, spnOrderSelection, textView4,
          txtOrdersQuantity);
    }
    // Runs only after a break: the resource name of the last assigned id is looked up and put into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
