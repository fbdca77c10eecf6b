/*
 * Gives typed access to the widgets of the fragment_plain_messages layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and a caller that already has an inflated root
 * can call bind directly. bind looks up eight descendants by id in a fixed order and takes a ninth
 * reference from the root itself. Only then does it call the private constructor, so a binding
 * exists only with every field set. No other state is kept, and each inflate builds a new view
 * tree and a new binding.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class FragmentPlainMessagesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnOpenColumn;

    @NonNull
    public final ConstraintLayout containerLayoutMessages;

    /**
     * Not found by id: bind casts the root into this field, so it is the same object as rootView
     * and as getRoot().
     */
    @NonNull
    public final FrameLayout fragmentContainerViewTag;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewPlainMessages;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView txtNoMessages;

    @NonNull
    public final TextView txtOrderItemQuantity;

    /**
     * Private so that every instance comes through bind, which has already checked each view; the
     * constructor only stores references and checks nothing.
     */
    private FragmentPlainMessagesBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton btnOpenColumn, @NonNull ConstraintLayout containerLayoutMessages,
            @NonNull FrameLayout fragmentContainerViewTag, @NonNull LinearLayout linearLayout5,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPlainMessages,
            @NonNull TextView textView7, @NonNull TextView txtNoMessages,
            @NonNull TextView txtOrderItemQuantity) {
        this.rootView = rootView;
        this.btnOpenColumn = btnOpenColumn;
        this.containerLayoutMessages = containerLayoutMessages;
        this.fragmentContainerViewTag = fragmentContainerViewTag;
        this.linearLayout5 = linearLayout5;
        this.progressBar = progressBar;
        this.recyclerViewPlainMessages = recyclerViewPlainMessages;
        this.textView7 = textView7;
        this.txtNoMessages = txtNoMessages;
        this.txtOrderItemQuantity = txtOrderItemQuantity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlainMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlainMessagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return parent instead of
        // the layout's root that bind needs; parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_plain_messages, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlainMessagesBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id just
        // tried, so the error names the first missing view in this order. If progressBar and
        // textView7 were both absent, only progressBar would be reported. A complete set of views
        // reaches the return and skips the throw.
        missingId: {
            id = R.id.btnOpenColumn;
            ImageButton btnOpenColumn = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenColumn == null) {
                break missingId;
            }

            id = R.id.containerLayoutMessages;
            ConstraintLayout containerLayoutMessages = ViewBindings.findChildViewById(rootView, id);
            if (containerLayoutMessages == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so id is not updated here; a root that is not a
            // FrameLayout throws ClassCastException rather than the missing-view error.
            FrameLayout fragmentContainerViewTag = (FrameLayout) rootView;

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewPlainMessages;
            RecyclerView recyclerViewPlainMessages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPlainMessages == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.txtNoMessages;
            TextView txtNoMessages = ViewBindings.findChildViewById(rootView, id);
            if (txtNoMessages == null) {
                break missingId;
            }

            id = R.id.txtOrderItemQuantity;
            TextView txtOrderItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderItemQuantity == null) {
                break missingId;
            }

            return new FragmentPlainMessagesBinding((FrameLayout) rootView, btnOpenColumn,
                    containerLayoutMessages, fragmentContainerViewTag, linearLayout5, progressBar,
                    recyclerViewPlainMessages, textView7, txtNoMessages, txtOrderItemQuantity);
        }
        // The numeric id is turned into its full resource name so the exception identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
