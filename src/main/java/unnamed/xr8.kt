package unnamed

/** Gson's SerializedName under the short name the wire DTOs use (`@field:xr8("default_tags")`). */
typealias xr8 = com.google.gson.annotations.SerializedName
