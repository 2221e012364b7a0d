/*
 * Fills a comment row from a CommentEntity. setComment stores the entity, sets bit 0x2 under the
 * lock and requests a rebind, and executeBindings then copies four strings from the comment into
 * four text views. setCasesViewModel only stores its value, with no dirty bit, notification or
 * rebind. No view is looked up by id, so all five slots come from the layout's bound views.
 */
package de.gartania.share.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CaseCommentItemBindingImpl extends CaseCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CaseCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: 0 is the root, 1 the username, 2 the parenthesis text, 3 the submit
        // date and 4 the comment body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CaseCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubmitDate.setTag(null);
        this.tvUsername.setTag(null);
        this.tvUsernameParenthesis.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first pass writes the texts even when no comment has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 13 and 18 select the two variables; any other id returns false and nothing is
        // stored.
        if (13 == variableId) {
            setCasesViewModel((de.gartania.share.base.viewmodel.CasesViewModel) variable);
        }
        else if (18 == variableId) {
            setComment((de.gartania.share.base.data.room.entity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCasesViewModel(@Nullable de.gartania.share.base.viewmodel.CasesViewModel CasesViewModel) {
        // Unlike setComment, this sets no dirty bit and requests no rebind, so a new view model
        // changes nothing on screen.
        this.mCasesViewModel = CasesViewModel;
    }
    @Override
    public void setComment(@Nullable de.gartania.share.base.data.room.entity.CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear of the change now; the text views update only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so every id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step keeps a setComment made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentGetComment = null;
        java.lang.String commentUsernameParenthesis = null;
        java.lang.String commentGetSubmitDateStr = null;
        java.lang.String commentGetUsername = null;
        de.gartania.share.base.data.room.entity.CommentEntity comment = mComment;

        // Mask 0x6 covers a new comment (0x2) and rebind all (0x4). For example, setComment(null)
        // sets 0x2; the getters are skipped and all four texts are set to null, which empties
        // them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (comment != null) {
                    // read comment.getComment()
                    commentGetComment = comment.getComment();
                    // read comment.usernameParenthesis
                    commentUsernameParenthesis = comment.getUsernameParenthesis();
                    // read comment.getSubmitDateStr()
                    commentGetSubmitDateStr = comment.getSubmitDateStr();
                    // read comment.username
                    commentGetUsername = comment.getUsername();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The body text from getComment goes to the view in slot 4, which has no public field.
            TextViewBindingAdapter.setText(this.mboundView4, commentGetComment);
            TextViewBindingAdapter.setText(this.tvSubmitDate, commentGetSubmitDateStr);
            TextViewBindingAdapter.setText(this.tvUsername, commentGetUsername);
            TextViewBindingAdapter.setText(this.tvUsernameParenthesis, commentUsernameParenthesis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: comment
        0x4L: rebind all
    */
}
