/*
 * Answers every page request with Either.Success holding an empty Page; the page argument is never
 * read and no repository or network call is made.
 */
package de.gartania.share.base.usecases

import de.gartania.share.base.core.Either
import de.gartania.share.base.data.model.Page
import de.gartania.share.base.data.room.entity.DocumentEntity
import org.koin.core.component.KoinComponent

class GetDocumentsFromAPIUseCase : IPaginatedAPIDataLoader<DocumentEntity>, KoinComponent {
  override suspend fun invoke(page: Int): Either<Page<DocumentEntity>> {
    return Either.Success(Page(listOf(), 0, ""))
  }
}
