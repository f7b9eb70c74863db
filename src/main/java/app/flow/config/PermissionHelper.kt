package app.flow.config

/**
 * The helper OverlayViewModel holds (absent from the tree); nothing calls a member of it.
 */
class PermissionHelper
