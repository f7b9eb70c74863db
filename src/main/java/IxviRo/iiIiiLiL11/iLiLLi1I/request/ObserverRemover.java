/*
 * Runnable that removes the event group's lifecycle observer from the lifecycle of that group's
 * root item.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public final class ObserverRemover implements Runnable {
	public final ActionEvent event;
	@Override
	public final void run() {
		BatchGroup link = event.group;
		link.rootItem.lifecycle.removeObserver(link.lifecycleObserver);
	}
	public ObserverRemover(ActionEvent event) {this.event = event;}
}
