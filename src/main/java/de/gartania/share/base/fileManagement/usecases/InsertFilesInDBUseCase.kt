/*
 * Settles each file entity's uuid against stored rows, then inserts the batch in one DAO call and
 * returns its Long list.
 */
package de.gartania.share.base.fileManagement.usecases

import de.gartania.share.base.data.room.ShareDatabase
import de.gartania.share.base.fileManagement.FileEntity

import java.util.UUID

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InsertFilesInDBUseCase: KoinComponent {

    val shareDatabase: ShareDatabase by inject()

    /**
     * Each input entity reaches the insert list in input order; only its uuid may change, and it
     * changes on the caller's object.
     */
    fun invoke(posts: List<FileEntity>): List<Long> {
        val fileEntities = mutableListOf<FileEntity>()

        for (fileEntity in posts) {
            val file = shareDatabase.fileDao().getFileByURL(fileEntity.url)

            // No stored row has this URL and a uuid is already set, so that uuid is kept.
            if (file == null && fileEntity.uuid != null) {
                fileEntities.add(fileEntity)
            } else {
                if (file == null && fileEntity.url != null) {
                    // A new random uuid is drawn, then redrawn until getFileByUUID finds no stored
                    // row with it.
                    fileEntity.uuid = UUID.randomUUID().toString()

                    while (shareDatabase.fileDao().getFileByUUID(fileEntity.uuid!!) != null) {
                        fileEntity.uuid = UUID.randomUUID().toString()
                    }

                    fileEntities.add(fileEntity)
                } else {
                    if (fileEntity.url == null) {
                        fileEntity.uuid = UUID.randomUUID().toString()

                        while (shareDatabase.fileDao().getFileByUUID(fileEntity.uuid!!) != null) {
                            fileEntity.uuid = UUID.randomUUID().toString()
                        }

                        fileEntities.add(fileEntity)
                    } else if (file != null) {
                        // A stored row already has this URL, so the entity takes over that row's
                        // uuid.
                        fileEntity.uuid = file.uuid
                        fileEntities.add(fileEntity)
                    }
                }
            }
        }

        return shareDatabase.fileDao().insert(fileEntities.toList())
    }
}
