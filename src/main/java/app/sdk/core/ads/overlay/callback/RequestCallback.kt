package app.sdk.core.ads.overlay.callback

/**
 * The callback an ad request session (ChannelSession) holds for its owner; no caller in the tree
 * calls a member of it yet.
 */
interface RequestCallback
