package app.adapt.logging.level;

public interface LogListener {
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final LogLevels LOG_LEVELS = LogLevels.INSTANCE;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;

    void il1iIiIL1(int level, String tag, String message, Throwable throwable);

    public static final class LogLevels {
        public static final int DEBUG = 3;
        public static final int ERROR = 6;
        public static final int INFO = 4;
        public static final LogLevels INSTANCE = new LogLevels();
        public static final int VERBOSE = 2;
        public static final int WARN = 5;

        private LogLevels() {
        }
    }
}
