package service

/**
 * The attribution query's underlying service, created lazily by app.attribution.data.api.PlaceholderStub;
 * no caller uses a member of it.
 */
class ApiService
