/*
 * Compound view that shows upload progress for a document through data binding. set either hides
 * it, or binds a lifecycle owner, a FileViewModel and the document into the layout. It then points
 * the view model at the document's file id.
 */
package de.gartania.share.mobile.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import de.gartania.share.base.data.room.entity.DocumentEntity
import de.gartania.share.base.fileManagement.FileViewModel
import de.gartania.share.mobile.databinding.FileUploadingProgressViewBinding

open class FileUploadingProgressView : RelativeLayout {
    private val fileUploadingProgressViewBinding: FileUploadingProgressViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        fileUploadingProgressViewBinding = FileUploadingProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun set(lifecycleOwner: LifecycleOwner?, viewModel: FileViewModel?, stepDocument: DocumentEntity?) {
        // Starts hidden on every call, so a repeated call with any missing argument or a null
        // fileId hides a view that was shown earlier.
        visibility = View.GONE
        if (lifecycleOwner == null || viewModel == null || stepDocument == null || stepDocument.fileId == null) return;
        visibility = View.VISIBLE

        fileUploadingProgressViewBinding.setLifecycleOwner(lifecycleOwner)
        fileUploadingProgressViewBinding.setFileViewModel(viewModel)
        fileUploadingProgressViewBinding.setDocument(stepDocument)

        // Non-null here because of the check above.
        viewModel.setFileId(stepDocument.fileId!!)
    }
}
