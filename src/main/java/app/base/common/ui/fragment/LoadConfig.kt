package app.base.common.ui.fragment

/** What a screen's receiver factory makes; the screens that hold one call none of its members. */
class LoadConfig
