package app.ui.dialog2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The page state a BaseViewModel posts to its fragment: EmptyResult when there is nothing to
 * show, StringResult with the message to show. Only those two extend it.
 */
public abstract class UserSessionHolder {
    UserSessionHolder(DefaultConstructorMarker marker) {
    }
}
