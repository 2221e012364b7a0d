/*
 * Sets up a list of case comments for the shared `GenericListConfiguration`, supplying both the
 * diff rules and the holder factory. `from` inflates a comment row and wraps it in
 * `CaseCommentHolder`. `bind` then attaches the matching view model, the comment and the click
 * callback.
 */
package de.gartania.share.mobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import de.gartania.share.base.data.room.entity.CommentEntity
import de.gartania.share.base.viewmodel.CasesViewModel
import de.gartania.share.mobile.databinding.CaseCommentItemBinding

class CaseCommentListConfiguration: GenericListConfiguration<CommentEntity>() {
    /**
     * Rows are matched by `id`, and their content is compared with `equals`. For example, two
     * comments with id 7 but different data count as the same item with changed contents, so the
     * row is updated rather than removed and re-added.
     */
    override fun diffCallback(): DiffUtil.ItemCallback<CommentEntity> = object : DiffUtil.ItemCallback<CommentEntity>(){
        override fun areContentsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean {
           return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean {
            return oldItem.id == newItem.id
        }

    }

    override fun from(parent: ViewGroup, viewType: Int): CaseCommentHolder {
        val inflater = LayoutInflater.from(parent.context)
        val commentItemBinding = CaseCommentItemBinding.inflate(inflater, parent, false)
        return CaseCommentHolder(
            commentItemBinding
        )
    }

    class CaseCommentHolder(val binding: CaseCommentItemBinding): RecyclerView.ViewHolder(binding.root),
        IShareViewHolder<CommentEntity> {
        override fun bind(
            viewModels: List<ViewModel>,
            lifecycleOwner: LifecycleOwner?,
            item: CommentEntity,
            onClickListener: ((CommentEntity) -> Unit)?,
            onLongClickListener: ((CommentEntity) -> Boolean)?
        ) {
            // Only a `CasesViewModel` is bound, and any other view model in the list is ignored.
            // If more than one `CasesViewModel` is present, the last one wins.
            viewModels.forEach { viewModel ->
                when (viewModel) {
                    is CasesViewModel -> {
                        binding.casesViewModel = viewModel
                    }
                }
            }
            binding.comment = item
            // The listener captures this item, so a recycled row reports its current comment. A
            // null callback makes the click do nothing. The long-click callback is not attached to
            // the row here.
            binding.root.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View?) {
                    onClickListener?.invoke(item)
                }

            })
            binding.executePendingBindings()
        }
    }
}
