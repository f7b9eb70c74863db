package ad.agent;

public interface AgentCallback {

	public void onLoaded();

	public void onClosed();
}
