/*
 * Declares the binding for a team participant row: it holds the five views the layout exposes, the
 * two bound variables (a ProductsViewModel and a TeamMemberEntity) and the static factories. Every
 * inflate and bind overload resolves to R.layout.product_team_participant_item. The overloads
 * without a component pass DataBindingUtil's default component, and the concrete subclass writes
 * the views.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.mobile.R;

public abstract class ProductTeamParticipantItemBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout llContent;
    public final android.widget.TextView tvDepartment;
    public final android.widget.TextView tvUserName;
    public final android.widget.RelativeLayout userImage;
    public final android.view.View vNavigationBarSeparator;
    /**
     * Protected so the subclass setters can assign them; callers read them through the getters.
     */
    protected de.gartania.share.base.viewmodel.ProductsViewModel mProductsViewModel;
    protected de.gartania.share.base.data.room.entity.TeamMemberEntity mParticipant;

    /**
     * Subclasses must pass the views in this parameter order, since each one is stored unchanged
     * in the matching public field.
     */
    protected ProductTeamParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout llContent
        , android.widget.TextView tvDepartment
        , android.widget.TextView tvUserName
        , android.widget.RelativeLayout userImage
        , android.view.View vNavigationBarSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvDepartment = tvDepartment;
        this.tvUserName = tvUserName;
        this.userImage = userImage;
        this.vNavigationBarSeparator = vNavigationBarSeparator;
    }
    /**
     * Implemented by the subclass, which also decides whether setting the model schedules a
     * rebind.
     */
    public abstract void setProductsViewModel(de.gartania.share.base.viewmodel.ProductsViewModel ProductsViewModel);
    public de.gartania.share.base.viewmodel.ProductsViewModel getProductsViewModel() {
        return mProductsViewModel;
    }
    public abstract void setParticipant(de.gartania.share.base.data.room.entity.TeamMemberEntity Participant);
    public de.gartania.share.base.data.room.entity.TeamMemberEntity getParticipant() {
        return mParticipant;
    }
    /**
     * With a non-null root, the root supplies layout parameters, and attachToRoot true also adds
     * the inflated row to it.
     */
    public static ProductTeamParticipantItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductTeamParticipantItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ProductTeamParticipantItemBinding>inflateInternal(inflater, R.layout.product_team_participant_item, root, attachToRoot, bindingComponent);
    }
    public static ProductTeamParticipantItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the row is neither attached nor given layout parameters from a
     * container.
     */
    @Deprecated
    public static ProductTeamParticipantItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ProductTeamParticipantItemBinding>inflateInternal(inflater, R.layout.product_team_participant_item, null, false, bindingComponent);
    }
    public static ProductTeamParticipantItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductTeamParticipantItemBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from product_team_participant_item.
        return (ProductTeamParticipantItemBinding)bind(bindingComponent, view, R.layout.product_team_participant_item);
    }
}
