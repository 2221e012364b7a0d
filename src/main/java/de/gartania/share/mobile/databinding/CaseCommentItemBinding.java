/*
 * Declares the views of one comment row and its two bindable variables, a CasesViewModel and a
 * CommentEntity. It creates the binding either by inflating R.layout.case_comment_item or by
 * binding an existing view. The subclass writes the comment's texts, and the getters return the
 * stored fields. Overloads without a component argument forward to their deprecated counterparts
 * with DataBindingUtil.getDefaultComponent().
 */
package de.gartania.share.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.gartania.share.base.data.room.entity.CommentEntity;
import de.gartania.share.base.viewmodel.CasesViewModel;
import de.gartania.share.mobile.R;

public abstract class CaseCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubmitDate;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameParenthesis;

  /**
   * The subclass setter stores this without marking anything dirty, and no binding step reads it.
   */
  @Bindable
  protected CasesViewModel mCasesViewModel;

  /**
   * Supplies the username, parenthesis text, submit date and comment body shown in the row.
   */
  @Bindable
  protected CommentEntity mComment;

  /**
   * Only three of the row's text views are exposed here; the view holding the comment body stays
   * private to the subclass.
   */
  protected CaseCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubmitDate, TextView tvUsername, TextView tvUsernameParenthesis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmitDate = tvSubmitDate;
    this.tvUsername = tvUsername;
    this.tvUsernameParenthesis = tvUsernameParenthesis;
  }

  public abstract void setCasesViewModel(CasesViewModel casesViewModel);

  public CasesViewModel getCasesViewModel() {
    return mCasesViewModel;
  }

  public abstract void setComment(CommentEntity comment);

  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static CaseCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates case_comment_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CaseCommentItemBinding>inflateInternal(inflater, R.layout.case_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CaseCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root view is unattached.
    return ViewDataBinding.<CaseCommentItemBinding>inflateInternal(inflater, R.layout.case_comment_item, null, false, component);
  }

  @NonNull
  public static CaseCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from case_comment_item for the cast to hold.
    return (CaseCommentItemBinding)bind(component, view, R.layout.case_comment_item);
  }
}
