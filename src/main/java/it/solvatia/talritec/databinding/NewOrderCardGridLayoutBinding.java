/*
 * Holds typed references to the seventeen widgets of new_order_card_grid_layout, whose root is a
 * ConstraintLayout. They are four ConstraintLayouts including the card header and footer, two
 * ImageButtons, eight TextViews, two Guidelines and a RecyclerView for order lines. Callers either
 * use one of the inflate overloads or hand an inflated root to bind, and every path reaches bind.
 * bind looks up each view by id and only then calls the private constructor. Because every field
 * is final and checked in bind, a binding either exposes all seventeen views or is never created.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class NewOrderCardGridLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnCall;

    @NonNull
    public final ImageButton btnCompleteOrder;

    @NonNull
    public final ConstraintLayout cardFooter;

    @NonNull
    public final ConstraintLayout cardHeader;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView currentOrderSequence;

    /**
     * Guidelines are bound like any other child, so removing either guideline from the layout
     * makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final TextView iconTime;

    @NonNull
    public final TextView operatorName;

    /**
     * Found among the root's descendants, so it is a different view from the rootView returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout orderCard;

    @NonNull
    public final TextView orderCreationDate;

    @NonNull
    public final TextView orderInfo;

    @NonNull
    public final TextView orderLinesCounter;

    @NonNull
    public final RecyclerView orderLinesRecyclerView;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView timeSlotTitle;

    /**
     * Many parameters share the type TextView or ConstraintLayout, so two swapped arguments would
     * still compile. The argument order in bind's call must therefore match this list exactly.
     */
    private NewOrderCardGridLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnCall, @NonNull ImageButton btnCompleteOrder,
            @NonNull ConstraintLayout cardFooter, @NonNull ConstraintLayout cardHeader,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull TextView currentOrderSequence, @NonNull Guideline guideline,
            @NonNull Guideline guideline12, @NonNull TextView iconTime,
            @NonNull TextView operatorName, @NonNull ConstraintLayout orderCard,
            @NonNull TextView orderCreationDate, @NonNull TextView orderInfo,
            @NonNull TextView orderLinesCounter, @NonNull RecyclerView orderLinesRecyclerView,
            @NonNull TextView orderNumber, @NonNull TextView timeSlotTitle) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnCompleteOrder = btnCompleteOrder;
        this.cardFooter = cardFooter;
        this.cardHeader = cardHeader;
        this.constraintLayout2 = constraintLayout2;
        this.currentOrderSequence = currentOrderSequence;
        this.guideline = guideline;
        this.guideline12 = guideline12;
        this.iconTime = iconTime;
        this.operatorName = operatorName;
        this.orderCard = orderCard;
        this.orderCreationDate = orderCreationDate;
        this.orderInfo = orderInfo;
        this.orderLinesCounter = orderLinesCounter;
        this.orderLinesRecyclerView = orderLinesRecyclerView;
        this.orderNumber = orderNumber;
        this.timeSlotTitle = timeSlotTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewOrderCardGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is built without container layout params and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewOrderCardGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is forced to false so that inflate returns the card's own root rather
        // than parent, which bind requires; parent still supplies layout params.
        View root = inflater.inflate(R.layout.new_order_card_grid_layout, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewOrderCardGridLayoutBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out with its id for the error message.
        int id;
        // Checks run in the listed order from btnCall to timeSlotTitle, and id holds the last id
        // attempted, so a break names the first missing view. For example, if operator_name and
        // order_info are both absent, the message names operator_name.
        missingId: {
            id = R.id.btnCall;
            ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            // From here the resource ids are snake_case, such as btn_complete_order, while the
            // fields are camelCase. Only btnCall, constraintLayout2, guideline and guideline12
            // keep the same spelling in both, so renaming an id in the layout means changing the
            // R.id reference here, not the field.
            id = R.id.btn_complete_order;
            ImageButton btnCompleteOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteOrder == null) {
                break missingId;
            }

            id = R.id.card_footer;
            ConstraintLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
            if (cardFooter == null) {
                break missingId;
            }

            id = R.id.card_header;
            ConstraintLayout cardHeader = ViewBindings.findChildViewById(rootView, id);
            if (cardHeader == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.current_order_sequence;
            TextView currentOrderSequence = ViewBindings.findChildViewById(rootView, id);
            if (currentOrderSequence == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.icon_time;
            TextView iconTime = ViewBindings.findChildViewById(rootView, id);
            if (iconTime == null) {
                break missingId;
            }

            id = R.id.operator_name;
            TextView operatorName = ViewBindings.findChildViewById(rootView, id);
            if (operatorName == null) {
                break missingId;
            }

            id = R.id.order_card;
            ConstraintLayout orderCard = ViewBindings.findChildViewById(rootView, id);
            if (orderCard == null) {
                break missingId;
            }

            id = R.id.order_creation_date;
            TextView orderCreationDate = ViewBindings.findChildViewById(rootView, id);
            if (orderCreationDate == null) {
                break missingId;
            }

            id = R.id.order_info;
            TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
            if (orderInfo == null) {
                break missingId;
            }

            id = R.id.order_lines_counter;
            TextView orderLinesCounter = ViewBindings.findChildViewById(rootView, id);
            if (orderLinesCounter == null) {
                break missingId;
            }

            id = R.id.order_lines_recycler_view;
            RecyclerView orderLinesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (orderLinesRecyclerView == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.time_slot_title;
            TextView timeSlotTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeSlotTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout top element and throws ClassCastException
            // otherwise; it runs only after all seventeen lookups succeed.
            return new NewOrderCardGridLayoutBinding((ConstraintLayout) rootView, btnCall,
                    btnCompleteOrder, cardFooter, cardHeader, constraintLayout2, currentOrderSequence,
                    guideline, guideline12, iconTime, operatorName, orderCard, orderCreationDate,
                    orderInfo, orderLinesCounter, orderLinesRecyclerView, orderNumber, timeSlotTitle);
        }
        // Runs only after a break; resolving the id to its full resource name makes the exception
        // identify the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
