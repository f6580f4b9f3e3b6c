/*
 * Declares the binding type for R.layout.fragment_rapid_deployment_job_offers and exposes its
 * RecyclerView as a final field. Callers get instances from the static inflate or bind factories,
 * which hand the layout id to ViewDataBinding and return the subclass the data binding library
 * maps to it; that subclass's constructor fills rvJobOffers from the inflated tree.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentRapidDeploymentJobOffersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobOffers;

  /**
   * The subclass supplies the RecyclerView it found in the tree, together with how many observable
   * local fields the base class should track.
   */
  protected FragmentRapidDeploymentJobOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJobOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobOffers = rvJobOffers;
  }

  @NonNull
  public static FragmentRapidDeploymentJobOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentJobOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidDeploymentJobOffersBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_job_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidDeploymentJobOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentJobOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout attributes on the root are not
    // resolved against any container.
    return ViewDataBinding.<FragmentRapidDeploymentJobOffersBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_job_offers, null, false, component);
  }

  public static FragmentRapidDeploymentJobOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidDeploymentJobOffersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRapidDeploymentJobOffersBinding)bind(component, view, R.layout.fragment_rapid_deployment_job_offers);
  }
}
