package app.data.source.state.local.cache.impl

/**
 * The store behind AppStateManager's state; AppStateManager only names it.
 */
class StateRepository
