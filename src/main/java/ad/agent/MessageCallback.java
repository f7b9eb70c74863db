package ad.agent;

public interface MessageCallback {
    public void onResult(boolean success, String message);
}
