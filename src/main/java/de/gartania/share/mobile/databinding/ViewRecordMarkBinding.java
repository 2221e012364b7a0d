/*
 * Gives typed entry points for the view_record_mark layout. The inflate overloads build a new view
 * tree and the bind overloads attach to an existing view, each resolving through ViewDataBinding
 * with R.layout.view_record_mark. The overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones that take a component do the actual work.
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

public abstract class ViewRecordMarkBinding extends ViewDataBinding {
  /**
   * The local field count is passed to ViewDataBinding unchanged.
   */
  protected ViewRecordMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRecordMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRecordMarkBinding>inflateInternal(inflater, R.layout.view_record_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecordMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ViewRecordMarkBinding>inflateInternal(inflater, R.layout.view_record_mark, null, false, component);
  }

  public static ViewRecordMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given layout id, and the cast narrows the
    // ViewDataBinding it returns.
    return (ViewRecordMarkBinding)bind(component, view, R.layout.view_record_mark);
  }
}
