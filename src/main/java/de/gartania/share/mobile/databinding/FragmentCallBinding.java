/*
 * Abstract binding for the call screen layout. It holds a typed, final reference to each view of
 * the layout that has an id, plus a slot for the call view model. Its static factories either
 * inflate the layout or attach to an already inflated view. All factories end in ViewDataBinding's
 * inflateInternal or bind with the fragment_call layout, and the subclass the data binding library
 * returns receives the located views through the protected constructor. Callers then pass the
 * model to setCallViewModel, and that subclass decides how the views react to it.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.gartania.share.base.utility.ZoomPreview;
import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.webrtc.AnnotationLayout;
import de.gartania.share.base.webrtc.MainPeerSurfaceViewRenderer;
import de.gartania.share.mobile.R;
import de.gartania.share.mobile.listviews.GuestListView;
import de.gartania.share.mobile.listviews.GuestNotificationsView;
import de.gartania.share.mobile.utils.AnnotatablePhotoView;
import de.gartania.share.mobile.utils.AnnotationSelection;
import de.gartania.share.mobile.utils.ChatView;
import de.gartania.share.mobile.utils.NavigationAnnotationPanel;
import de.gartania.share.mobile.utils.NavigationGazeView;

public abstract class FragmentCallBinding extends ViewDataBinding {

    @NonNull
    public final AnnotationLayout animationContainer;

    @NonNull
    public final AnnotationSelection annotationSelectionLayout;

    @NonNull
    public final ChatView callChatView;

    /**
     * This is the binding of an included layout rather than a single view, so its root and inner
     * views are reached through this object. The same holds for uploadingScreenshotImageProgress,
     * vFrozenMark and vFrozenMessage.
     */
    @NonNull
    public final ViewRecordMarkBinding callRecNotification;

    @NonNull
    public final FrameLayout flCallRootLayout;

    @NonNull
    public final AnnotatablePhotoView frozenPictureContainer;

    @NonNull
    public final GuestListView guestListView;

    @NonNull
    public final GuestNotificationsView guestNotificationView;

    /**
     * Typed as a plain View, so only generic View calls such as setVisibility work here without a
     * cast.
     */
    @NonNull
    public final View mainPeerIsSelfview;

    @NonNull
    public final MainPeerSurfaceViewRenderer mainPeerSurfaceView;

    @NonNull
    public final NavigationAnnotationPanel navigationAnnotationPanel;

    @NonNull
    public final NavigationGazeView navigationGazeView;

    @NonNull
    public final TextView noMainPeerMessage;

    @NonNull
    public final TextView reconnectionMessageTextview;

    @NonNull
    public final RelativeLayout rlCallContentLayout;

    @NonNull
    public final TextView selfReconnectionMessageTextview;

    @NonNull
    public final UploadingScreenshotImageProgressBinding uploadingScreenshotImageProgress;

    /**
     * This field is a MaterialButton, not a plain TextView as the name reads. Since MaterialButton
     * extends TextView, setText and the other text calls still work on it.
     */
    @NonNull
    public final MaterialButton userIsZoomingMessageTextview;

    @NonNull
    public final ViewFrozenMarkBinding vFrozenMark;

    @NonNull
    public final ViewFrozenMessageBinding vFrozenMessage;

    @NonNull
    public final ZoomPreview zoomPreview;

    @NonNull
    public final SeekBar zoomSlider;

    @NonNull
    public final LinearLayout zoomSliderLayout;

    /**
     * Protected so the concrete subclass can store the model in setCallViewModel. getCallViewModel
     * only reads it back, so it stays null until the subclass assigns it.
     */
    protected CallViewModel mCallViewModel;

    /**
     * Receives every view already located by the subclass, in the parameter order fixed here.
     * _localFieldCount tells ViewDataBinding how many observable fields to track. Each reference
     * is assigned once and never changes, so all of them must come from the same root view.
     */
    protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AnnotationLayout animationContainer, AnnotationSelection annotationSelectionLayout,
        ChatView callChatView, ViewRecordMarkBinding callRecNotification,
        FrameLayout flCallRootLayout, AnnotatablePhotoView frozenPictureContainer,
        GuestListView guestListView, GuestNotificationsView guestNotificationView,
        View mainPeerIsSelfview, MainPeerSurfaceViewRenderer mainPeerSurfaceView,
        NavigationAnnotationPanel navigationAnnotationPanel, NavigationGazeView navigationGazeView,
        TextView noMainPeerMessage, TextView reconnectionMessageTextview,
        RelativeLayout rlCallContentLayout, TextView selfReconnectionMessageTextview,
        UploadingScreenshotImageProgressBinding uploadingScreenshotImageProgress,
        MaterialButton userIsZoomingMessageTextview, ViewFrozenMarkBinding vFrozenMark,
        ViewFrozenMessageBinding vFrozenMessage, ZoomPreview zoomPreview, SeekBar zoomSlider,
        LinearLayout zoomSliderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationContainer = animationContainer;
        this.annotationSelectionLayout = annotationSelectionLayout;
        this.callChatView = callChatView;
        this.callRecNotification = callRecNotification;
        this.flCallRootLayout = flCallRootLayout;
        this.frozenPictureContainer = frozenPictureContainer;
        this.guestListView = guestListView;
        this.guestNotificationView = guestNotificationView;
        this.mainPeerIsSelfview = mainPeerIsSelfview;
        this.mainPeerSurfaceView = mainPeerSurfaceView;
        this.navigationAnnotationPanel = navigationAnnotationPanel;
        this.navigationGazeView = navigationGazeView;
        this.noMainPeerMessage = noMainPeerMessage;
        this.reconnectionMessageTextview = reconnectionMessageTextview;
        this.rlCallContentLayout = rlCallContentLayout;
        this.selfReconnectionMessageTextview = selfReconnectionMessageTextview;
        this.uploadingScreenshotImageProgress = uploadingScreenshotImageProgress;
        this.userIsZoomingMessageTextview = userIsZoomingMessageTextview;
        this.vFrozenMark = vFrozenMark;
        this.vFrozenMessage = vFrozenMessage;
        this.zoomPreview = zoomPreview;
        this.zoomSlider = zoomSlider;
        this.zoomSliderLayout = zoomSliderLayout;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model stores it and whether
     * it schedules a rebind of the views.
     */
    public abstract void setCallViewModel(@Nullable CallViewModel callViewModel);

    @Nullable
    public CallViewModel getCallViewModel() {
        return mCallViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root; with false, root only supplies layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library returns the subclass that matches fragment_call, the
        // layout passed here.
        return (FragmentCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
    }

    /**
     * For use without a parent: this forwards to the overload that passes a null root and
     * attachToRoot false, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_call instead of inflating a new one,
     * using the default component.
     */
    public static FragmentCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's protected bind takes the component first and the layout id last, so
        // the argument order differs from this method's own.
        return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
    }
}
