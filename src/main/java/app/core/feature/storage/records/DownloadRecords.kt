package app.core.feature.storage.records

import java.util.concurrent.ConcurrentHashMap

/** What the app knows of each system download it started, by DownloadManager id. */
object DownloadRecords {

    /** One download: its address, DownloadManager id and status, and where it landed once done. */
    data class Entry(val url: String, val id: Long, val status: Int, val localUri: String? = null)

    private val entries = ConcurrentHashMap<Long, Entry>()

    fun put(entry: Entry) {
        entries[entry.id] = entry
    }

    fun get(id: Long): Entry? = entries[id]

    fun findByUrl(url: String): Entry? = entries.values.firstOrNull { it.url == url }
}
