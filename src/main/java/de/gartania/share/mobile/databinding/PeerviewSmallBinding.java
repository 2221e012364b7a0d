/*
 * Holds typed references to the views of the peerview_small layout and to the three view models
 * that drive them, and offers static ways to create that binding. The short inflate and bind
 * overloads fetch DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those pass R.layout.peerview_small to ViewDataBinding, so the library builds the binding
 * registered for that layout. Callers then supply CallViewModel, PeerViewModel and
 * MenuViewModelRight through the abstract setters. The getters return whatever a setter last
 * stored in the protected fields.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.viewmodel.CallViewModel;
import de.gartania.share.base.viewmodel.MenuViewModelRight;
import de.gartania.share.base.viewmodel.PeerViewModel;
import de.gartania.share.mobile.R;

import org.webrtc.SurfaceViewRenderer;

public abstract class PeerviewSmallBinding extends ViewDataBinding {
    public final CardView cvPeerProfile;

    public final ImageView ivOnlineStatus;

    public final ImageView ivPeerBackground;

    public final ImageView ivProfile;

    public final RelativeLayout rlPeer;

    public final RelativeLayout rlPeerProfile;

    public final SurfaceViewRenderer svrPeer;

    protected CallViewModel mCallViewModel;

    protected MenuViewModelRight mMenuViewModelRight;

    protected PeerViewModel mPeerViewModel;

    /**
     * _localFieldCount sizes the observer slots a subclass may watch. Each view argument is kept
     * as given in its final field, so the subclass decides which inflated view fills which field.
     */
    protected PeerviewSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvPeerProfile, ImageView ivOnlineStatus, ImageView ivPeerBackground,
        ImageView ivProfile, RelativeLayout rlPeer, RelativeLayout rlPeerProfile,
        SurfaceViewRenderer svrPeer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPeerProfile = cvPeerProfile;
        this.ivOnlineStatus = ivOnlineStatus;
        this.ivPeerBackground = ivPeerBackground;
        this.ivProfile = ivProfile;
        this.rlPeer = rlPeer;
        this.rlPeerProfile = rlPeerProfile;
        this.svrPeer = svrPeer;
    }

    /**
     * Storing the model and scheduling the views' update is left to the subclass; getCallViewModel
     * only reads back mCallViewModel.
     */
    public abstract void setCallViewModel(CallViewModel callViewModel);

    public abstract void setMenuViewModelRight(MenuViewModelRight menuViewModelRight);

    public abstract void setPeerViewModel(PeerViewModel peerViewModel);

    public CallViewModel getCallViewModel() {
        return mCallViewModel;
    }

    public MenuViewModelRight getMenuViewModelRight() {
        return mMenuViewModelRight;
    }

    public PeerViewModel getPeerViewModel() {
        return mPeerViewModel;
    }

    public static PeerviewSmallBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root can still
        // supply layout parameters without the tree being attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PeerviewSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PeerviewSmallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PeerviewSmallBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PeerviewSmallBinding>inflateInternal(inflater, R.layout.peerview_small, root, attachToRoot, component);
    }

    @Deprecated
    public static PeerviewSmallBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is passed and attachToRoot is false, so the returned root view is detached and
        // has no parent layout parameters.
        return ViewDataBinding.<PeerviewSmallBinding>inflateInternal(inflater, R.layout.peerview_small, null, false, component);
    }

    @Deprecated
    public static PeerviewSmallBinding bind(View view, Object component) {
        // Binds views that are already inflated, naming the peerview_small layout so the matching
        // binding type is produced for this cast.
        return (PeerviewSmallBinding)bind(component, view, R.layout.peerview_small);
    }
}
