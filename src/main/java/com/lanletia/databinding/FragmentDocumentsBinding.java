/*
 * Gives typed access to a layout whose root is itself the documents RecyclerView: inflate creates
 * the view detached, optionally adds it to the parent, then bind wraps it, so getRoot and
 * rvDocuments return the same object.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDocuments;

  private FragmentDocumentsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout root,
    // which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is cast straight to RecyclerView; any other root type throws ClassCastException.
    RecyclerView rvDocuments = (RecyclerView) rootView;
    return new FragmentDocumentsBinding((RecyclerView) rootView, rvDocuments);
  }
}
