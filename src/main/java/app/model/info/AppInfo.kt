/*
 * Holds a mutable version, text and timestamp record in which every field defaults to zero or
 * empty.
 */
package app.model.info

data class AppInfo(
  var major: Int = 0,
  var minor: Int = 0,
  var patch: Int = 0,
  var build: Int = 0,

  var title: String = "",
  var subtitle: String = "",
  var summary: String = "",

  var timestamp: Long = 0L
)
