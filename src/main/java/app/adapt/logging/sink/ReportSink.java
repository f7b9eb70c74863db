package app.adapt.logging.sink;

import java.util.Map;

public interface ReportSink {

    void send(String message);

    void sendWithExtras(String message, Map<String, String> extras);

    void setBufferSize(int size);

    void setMode(int mode);

    void setTimeout(int timeout);
}
