/*
 * Walks the bulletin directory and, for each file named by an integer id absent from the given
 * set, runs a StaleFileCleaner under that id's bulletin lock. It also loads one page from a page
 * loader into Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StaleFileCleaner2 {
    suspend fun cleanBulletins(bulletinDirStore: BulletinStore, listOfNotId: Set<Int>) {
        // A null listing, as for a missing directory, ends the pass with nothing done.
        val bulletinFileList = bulletinDirStore.directory.listFiles() ?: return

        for (file in bulletinFileList) {
            val id = file.nameWithoutExtension.toIntOrNull() ?: continue
            if (!listOfNotId.contains(id)) {
                bulletinDirStore.withBulletinLock(id, StaleFileCleaner(file, listOfNotId, id, null))
            }
        }
    }

    suspend fun loadPage(
        pageIndex: Int,
        pageSize: Int,
        completeList: MutableState<PageLoader?>,
        courseData: MutableState<Page?>
    ) {
        val list = completeList.value ?: return
        // Clearing first leaves the page empty until fetchPage returns.
        courseData.value = null
        val result = list.fetchPage(pageIndex, pageSize)
        courseData.value = result
    }
}
