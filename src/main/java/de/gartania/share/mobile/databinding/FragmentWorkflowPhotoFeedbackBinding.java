/*
 * Declares the binding type for fragment_workflow_photo_feedback, a camera screen with a preview,
 * capture, switch, torchlight and gallery buttons, a result image, a delete button and two button
 * containers. It keeps three nullable variables: flashlightOn, a PhotoFeedbackViewModel and
 * showButtons. The subclasses implement the setters and decide which of these variables refresh
 * views. The static inflate and bind methods build or wrap the layout and return it typed as this
 * class, using the default component unless the caller gives one.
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

public abstract class FragmentWorkflowPhotoFeedbackBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the constructor, in the slot order that the
   * subclasses resolve.
   */
  @NonNull
  public final android.widget.Button bDelete;

  @NonNull
  public final android.widget.ImageButton cameraCaptureButton;

  @NonNull
  public final android.widget.ImageButton cameraSwitchButton;

  @NonNull
  public final android.widget.ImageButton cameraTorchlightButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCameraButtons;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSubmit;

  @NonNull
  public final android.widget.ImageButton galleryButton;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final androidx.camera.view.PreviewView viewFinder;

  /**
   * Subclasses unbox this with safeUnbox, so null behaves like false and shows the off icon.
   */
  @Nullable
  protected java.lang.Boolean mFlashlightOn;

  @Nullable
  protected de.gartania.share.base.viewmodel.PhotoFeedbackViewModel mPhotofeedbackViewmodel;

  /**
   * Null is unboxed to false, which in the subclasses hides the camera button container with
   * INVISIBLE.
   */
  @Nullable
  protected java.lang.Boolean mShowButtons;

  /**
   * The parameter order must match the slots 1 to 9 that the subclasses pass; swapping two views
   * of the same type would compile but bind the wrong widget.
   */
  protected FragmentWorkflowPhotoFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button bDelete,
      android.widget.ImageButton cameraCaptureButton,
      android.widget.ImageButton cameraSwitchButton,
      android.widget.ImageButton cameraTorchlightButton,
      androidx.constraintlayout.widget.ConstraintLayout clCameraButtons,
      androidx.constraintlayout.widget.ConstraintLayout clSubmit,
      android.widget.ImageButton galleryButton,
      android.widget.ImageView ivResult,
      androidx.camera.view.PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDelete = bDelete;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraTorchlightButton = cameraTorchlightButton;
    this.clCameraButtons = clCameraButtons;
    this.clSubmit = clSubmit;
    this.galleryButton = galleryButton;
    this.ivResult = ivResult;
    this.viewFinder = viewFinder;
  }

  /**
   * The subclasses set a dirty bit here and request a rebind so that the torchlight icon follows
   * the value.
   */
  public abstract void setFlashlightOn(@Nullable java.lang.Boolean flashlightOn);

  @Nullable
  public java.lang.Boolean getFlashlightOn() {
    return mFlashlightOn;
  }

  /**
   * In the subclasses this setter only stores the view model and triggers no refresh.
   */
  public abstract void setPhotofeedbackViewmodel(@Nullable de.gartania.share.base.viewmodel.PhotoFeedbackViewModel photofeedbackViewmodel);

  @Nullable
  public de.gartania.share.base.viewmodel.PhotoFeedbackViewModel getPhotofeedbackViewmodel() {
    return mPhotofeedbackViewmodel;
  }

  /**
   * The subclasses mark bit 0x4 and request a rebind so that the container's visibility follows
   * the value.
   */
  public abstract void setShowButtons(@Nullable java.lang.Boolean showButtons);

  @Nullable
  public java.lang.Boolean getShowButtons() {
    return mShowButtons;
  }

  @NonNull
  public static FragmentWorkflowPhotoFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and honours the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowPhotoFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal, which returns the binding instead of the bare view.
    return ViewDataBinding.<FragmentWorkflowPhotoFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_photo_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkflowPhotoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkflowPhotoFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentWorkflowPhotoFeedbackBinding>inflateInternal(inflater, R.layout.fragment_workflow_photo_feedback, null, false, component);
  }

  public static FragmentWorkflowPhotoFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkflowPhotoFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from fragment_workflow_photo_feedback.
    return (FragmentWorkflowPhotoFeedbackBinding)bind(component, view, R.layout.fragment_workflow_photo_feedback);
  }
}
