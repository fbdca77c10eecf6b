/*
 * Binds the fragment_totals layout, a FrameLayout root with a RecyclerView, a ProgressBar and
 * three TextViews among its descendants, each exposed as a final field. Both inflate overloads
 * lead into bind, which looks up the five views by id and builds the instance only when all are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class FragmentTotalsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView lstvTotals;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView txtDateTime;

    @NonNull
    public final TextView txtNoOrders;

    /**
     * Reached only from bind after all five lookups succeeded, so every field stays non-null for
     * the binding's lifetime.
     */
    private FragmentTotalsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView lstvTotals,
            @NonNull ProgressBar progressBar, @NonNull TextView textView5,
            @NonNull TextView txtDateTime, @NonNull TextView txtNoOrders) {
        this.rootView = rootView;
        this.lstvTotals = lstvTotals;
        this.progressBar = progressBar;
        this.textView5 = textView5;
        this.txtDateTime = txtDateTime;
        this.txtNoOrders = txtNoOrders;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTotalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the call returns the layout's root rather than parent;
        // here parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_totals, parent, false);
        // Attaching with a null parent fails with NullPointerException before any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalsBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out with its id for the error message.
        int id;
        // Lookups run in the order lstvTotals, progressBar, textView5, txtDateTime, txtNoOrders,
        // and the first null breaks out with id set to that view. A layout lacking both
        // txtDateTime and txtNoOrders therefore reports txtDateTime.
        missingId: {
            id = R.id.lstvTotals;
            RecyclerView lstvTotals = ViewBindings.findChildViewById(rootView, id);
            if (lstvTotals == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.txtDateTime;
            TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDateTime == null) {
                break missingId;
            }

            id = R.id.txtNoOrders;
            TextView txtNoOrders = ViewBindings.findChildViewById(rootView, id);
            if (txtNoOrders == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other type throws
            // ClassCastException here, after all children were found.
            return new FragmentTotalsBinding((FrameLayout) rootView, lstvTotals, progressBar,
                    textView5, txtDateTime, txtNoOrders);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
