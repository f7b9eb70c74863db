/*
 * Callback for a tab chosen by position and for turning scrolling on or off.
 */
package app.ui.tabs.listener;

public interface TabListener {

   void onTabSelected(int position);

   void setScrollEnabled(boolean enabled);
}
