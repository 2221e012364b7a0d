/*
 * Hands back a Room-backed PagingSource of case documents. The ids set through setParam before
 * each invoke decide the query: a whole case or the children of one folder.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.data.room.entity.CaseDocumentEntity

import androidx.paging.PagingSource

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GetCaseDocumentsFromDBUseCase : IPaginatedDBDataLoader<CaseDocumentEntity>, KoinComponent {
  private val database: ShareDatabase by inject()

  private var caseId: Int = -1
  private var parentId: Int = -1

  // Without a parent folder the documents of the whole case are listed
  override operator fun invoke(): PagingSource<Int, CaseDocumentEntity> {
    // -1 marks "no folder". Any other parentId queries by parent alone and ignores caseId, for
    // example parentId 7 lists folder 7 whatever caseId holds.
    return if (parentId == -1) {
      database.caseDocumentsDao().getCaseDocumentWithByCaseId(caseId)
    } else {
      database.caseDocumentsDao().getCaseDocumentByParentId(parentId)
    }
  }

  fun setParam(caseId: Int, parentId: Int) {
    this.caseId = caseId
    this.parentId = parentId
  }
}
