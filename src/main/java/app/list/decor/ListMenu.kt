package app.list.decor

/** The menu of the list page; ListFragment only creates it, nothing reads it yet. */
class ListMenu
