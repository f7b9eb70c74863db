package app.pool.response

/** What BackgroundJobManager(Legacy).registerListener registers; no caller uses a member of it. */
interface ApiResponse
