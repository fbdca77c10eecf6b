/*
 * Binds the activity_local_backup layout. The inflate methods build the view tree and pass its
 * root to bind. bind looks up the one required button and stores it, together with the
 * RelativeLayout root, in an immutable holder.
 */
package it.solvatia.talritec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.solvatia.talritec.R;

public final class ActivityLocalBackupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreateLocalBackup;

  private ActivityLocalBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreateLocalBackup) {
    this.rootView = rootView;
    this.btnCreateLocalBackup = btnCreateLocalBackup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // Attaching is then done by hand, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_local_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalBackupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was not found,
      // for the error message below.
      id = R.id.btnCreateLocalBackup;
      Button btnCreateLocalBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateLocalBackup == null) {
        break missingId;
      }

      return new ActivityLocalBackupBinding((RelativeLayout) rootView, btnCreateLocalBackup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
