/*
 * Empty abstract class whose private constructor blocks instantiation from outside.
 */
package app.ui.dialog2

abstract class DialogDefaults private constructor()
