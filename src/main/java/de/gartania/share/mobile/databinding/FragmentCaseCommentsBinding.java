/*
 * Abstract binding for the case comments layout. It exposes a comment RecyclerView, a progress
 * bar, an input row with two cards and two text views, together with a slot for a cases view
 * model. The static factories either inflate fragment_case_comments or bind an existing view, both
 * through ViewDataBinding. The concrete subclass passes the located views into the protected
 * constructor and defines in setCasesViewModel what the model drives.
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public abstract class FragmentCaseCommentsBinding extends ViewDataBinding {

    /**
     * A CardView rather than an input control. Any view inside it has no field in this binding and
     * must be reached through the card; the same applies to cvSend.
     */
    @NonNull
    public final CardView cvEditTextField;

    @NonNull
    public final CardView cvSend;

    @NonNull
    public final LinearLayout llComments;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewCaseComment;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final TextView tvChatCantSendMessages;

    @NonNull
    public final TextView tvNoList;

    /**
     * Null until the subclass stores a model in setCasesViewModel. getCasesViewModel simply reads
     * it back.
     */
    protected CasesViewModel mCasesViewModel;

    /**
     * All eight views are assigned once. The fields are final, so the binding stays tied to the
     * hierarchy passed in.
     */
    protected FragmentCaseCommentsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvEditTextField, CardView cvSend, LinearLayout llComments,
        ProgressBar progressBar, RecyclerView recyclerViewCaseComment, RelativeLayout rlInput,
        TextView tvChatCantSendMessages, TextView tvNoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEditTextField = cvEditTextField;
        this.cvSend = cvSend;
        this.llComments = llComments;
        this.progressBar = progressBar;
        this.recyclerViewCaseComment = recyclerViewCaseComment;
        this.rlInput = rlInput;
        this.tvChatCantSendMessages = tvChatCantSendMessages;
        this.tvNoList = tvNoList;
    }

    public abstract void setCasesViewModel(@Nullable CasesViewModel casesViewModel);

    @Nullable
    public CasesViewModel getCasesViewModel() {
        return mCasesViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the view
     * itself. The default component is filled in before forwarding.
     */
    @NonNull
    public static FragmentCaseCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCaseCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCaseCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_comments, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCaseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCaseCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent, so the returned root is detached and its layout parameters are not
        // resolved against any container.
        return (FragmentCaseCommentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_comments, null, false, component);
    }

    public static FragmentCaseCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCaseCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid for a view inflated from fragment_case_comments.
        // ViewDataBinding's protected bind takes the component first.
        return (FragmentCaseCommentsBinding)bind(component, view, R.layout.fragment_case_comments);
    }
}
