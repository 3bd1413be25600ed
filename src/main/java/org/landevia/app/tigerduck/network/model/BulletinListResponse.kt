package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

/** One page of `bulletins`: the entries and the cursor of the next page (null on the last one). */
data class BulletinListResponse(
    val items: List<BulletinSummary>,
    @SerializedName(value = "next_cursor", alternate = ["nextCursor"])
    val nextCursor: Int?,
)
