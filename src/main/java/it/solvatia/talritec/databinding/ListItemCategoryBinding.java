/*
 * Gives typed access to the icon and the title of the list_item_category layout, whose root is a
 * LinearLayout. Inflating with or without a parent ends in bind, which resolves both views by id
 * and refuses to build the binding if either is absent.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ListItemCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView categoryIcon;

    @NonNull
    public final TextView categoryTitle;

    private ListItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView categoryIcon,
            @NonNull TextView categoryTitle) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachment off, passing parent gives the item layout params from parent while
        // leaving it detached, and the call returns the item's own root for bind.
        View root = inflater.inflate(R.layout.list_item_category, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCategoryBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out with its id for the error message.
        int id;
        // category_icon is checked before category_title, so when both are missing the exception
        // names category_icon.
        missingId: {
            id = R.id.category_icon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ListItemCategoryBinding((LinearLayout) rootView, categoryIcon,
                    categoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
