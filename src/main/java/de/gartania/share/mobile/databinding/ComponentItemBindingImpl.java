/*
 * Fills a component item's name and type texts from a ComponentEntity. setComponent and
 * invalidateAll mark dirty bits and queue a rebind. executeBindings clears those bits, builds the
 * type line from a string resource, ": " and the component type name, and sets both texts. The
 * icon and information container are held but get no bound values.
 */
package de.gartania.share.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.gartania.share.base.data.room.entity.ComponentEntity;
import de.gartania.share.mobile.R;

public class ComponentItemBindingImpl extends ComponentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.ll_information, 4);
  }

  /**
   * Bit 0x1 marks a new component and 0x2 a full refresh.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ComponentItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root, 1 the name text, 2 the type text, 3 the icon and 4 the
    // information container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ComponentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvType.setTag(null);
    setRootTag(root);
    // Ensures the first pass writes both texts even if no component is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the component id is accepted; any other id returns false.
    if (19 == variableId) {
      setComponent((ComponentEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComponent(@Nullable ComponentEntity Component) {
    this.mComponent = Component;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock lets a setter called meanwhile schedule its own
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComponentEntity component = mComponent;
    String tvTypeAndroidResourcesGetStringComponentType = null;
    String tvTypeAndroidResourcesGetStringComponentTypeTvTypeAndroidResourcesGetStringComponentTypeComponentGetComponentTypeName = null;
    String componentComponentTypeName = null;
    String componentDescription = null;

    // With a null component both values stay null. The name text is set to null, and string
    // concatenation turns the null type name into the word null at the end of the type line.
    if ((dirtyFlags & 0x3L) != 0) {
      if (component != null) {
        // read component.componentTypeName
        componentComponentTypeName = component.getComponentTypeName();
        // read component.description
        componentDescription = component.getDescription();
      }
      // read tvType.getResources().getString(R.string.component_type)
      tvTypeAndroidResourcesGetStringComponentType = tvType.getResources().getString(R.string.component_type);
      // read tvType.getResources().getString(R.string.component_type) + ": "
      tvTypeAndroidResourcesGetStringComponentTypeTvTypeAndroidResourcesGetStringComponentTypeComponentGetComponentTypeName = (tvTypeAndroidResourcesGetStringComponentType) + (":") + (" ");
      // read tvType.getResources().getString(R.string.component_type) + ": " + component.componentTypeName
      tvTypeAndroidResourcesGetStringComponentTypeTvTypeAndroidResourcesGetStringComponentTypeComponentGetComponentTypeName = (tvTypeAndroidResourcesGetStringComponentTypeTvTypeAndroidResourcesGetStringComponentTypeComponentGetComponentTypeName) + (componentComponentTypeName);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvName, componentDescription);
      // The type line was built in two steps: first the resource string plus ": ", then the type
      // name appended.
      TextViewBindingAdapter.setText(this.tvType, tvTypeAndroidResourcesGetStringComponentTypeTvTypeAndroidResourcesGetStringComponentTypeComponentGetComponentTypeName);
    }
  }
}
