/*
 * Declares the typed handle for the fragment_cases layout: four public view references and a
 * nullable CasesViewModel slot that subclasses fill through setCasesViewModel. The static inflate
 * overloads all end in inflateInternal with R.layout.fragment_cases, and the bind overloads wrap a
 * view that is already inflated. The shorter forms of each pass DataBindingUtil's default
 * component. The constructor only hands the root and field count to ViewDataBinding and stores the
 * views it is given.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.gartania.share.mobile.R;

public abstract class FragmentCasesBinding extends ViewDataBinding {
  @NonNull
  public final de.gartania.share.mobile.listviews.ShareRecyclerView caseList;

  @NonNull
  public final android.widget.EditText etSearchCases;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;

  @NonNull
  public final android.widget.ImageView ivClearText;

  /**
   * Stays null until a subclass setter stores a model, and getCasesViewModel returns it as is, so
   * callers must handle null.
   */
  @Nullable
  protected de.gartania.share.base.viewmodel.CasesViewModel mCasesViewModel;

  protected FragmentCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.gartania.share.mobile.listviews.ShareRecyclerView caseList,
      android.widget.EditText etSearchCases,
      com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton,
      android.widget.ImageView ivClearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseList = caseList;
    this.etSearchCases = etSearchCases;
    this.floatingActionButton = floatingActionButton;
    this.ivClearText = ivClearText;
  }

  public abstract void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel casesViewModel);

  @Nullable
  public de.gartania.share.base.viewmodel.CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  @NonNull
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params and the
    // new view is not added to it.
    return ViewDataBinding.<FragmentCasesBinding>inflateInternal(inflater, R.layout.fragment_cases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent layout
    // params; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentCasesBinding>inflateInternal(inflater, R.layout.fragment_cases, null, false, component);
  }

  public static FragmentCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCasesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCasesBinding)bind(component, view, R.layout.fragment_cases);
  }
}
