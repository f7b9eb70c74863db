package app.sdk.network.time;

/** A time request's scale factor. */
public class NtpClient {
    private final float scale;

    public NtpClient(float scale) {
        this.scale = scale;
    }

    public float scale() {
        return scale;
    }
}
