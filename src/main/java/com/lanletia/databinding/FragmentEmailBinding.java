/*
 * Gives typed access to the email form, whose root is a ScrollView: inflate creates the layout
 * detached, optionally adds it to the parent, and bind looks up two buttons and four text fields
 * by id under the root. bind requires every one of them; the first it cannot find ends the lookup
 * and it throws with that view's resource name.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

public final class FragmentEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSelectContacts;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etFriendEmail;

  @NonNull
  public final EditText etFriendFirstName;

  @NonNull
  public final EditText etFriendLastName;

  @NonNull
  public final EditText etFriendPhone;

  private FragmentEmailBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSelectContacts,
      @NonNull MaterialButton btnSend,
      @NonNull EditText etFriendEmail,
      @NonNull EditText etFriendFirstName,
      @NonNull EditText etFriendLastName,
      @NonNull EditText etFriendPhone) {
    this.rootView = rootView;
    this.btnSelectContacts = btnSelectContacts;
    this.btnSend = btnSend;
    this.etFriendEmail = etFriendEmail;
    this.etFriendFirstName = etFriendFirstName;
    this.etFriendLastName = etFriendLastName;
    this.etFriendPhone = etFriendPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false and a manual add keep the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the error below; only the case where all
    // six views are found returns from inside it.
    missingId: {
      id = R.id.btn_select_contacts;
      // findChildViewById searches the root's descendants; null means this id is absent from the
      // inflated layout.
      MaterialButton btnSelectContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectContacts == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_friend_email;
      EditText etFriendEmail = ViewBindings.findChildViewById(rootView, id);
      if (etFriendEmail == null) {
        break missingId;
      }

      id = R.id.et_friend_first_name;
      EditText etFriendFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFriendFirstName == null) {
        break missingId;
      }

      id = R.id.et_friend_last_name;
      EditText etFriendLastName = ViewBindings.findChildViewById(rootView, id);
      if (etFriendLastName == null) {
        break missingId;
      }

      id = R.id.et_friend_phone;
      EditText etFriendPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFriendPhone == null) {
        break missingId;
      }

      // The root is cast to ScrollView; another root type throws ClassCastException.
      return new FragmentEmailBinding((ScrollView) rootView, btnSelectContacts, btnSend, etFriendEmail, etFriendFirstName, etFriendLastName, etFriendPhone);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
