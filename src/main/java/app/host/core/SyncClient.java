package app.host.core;

/** The network client that the banner agent makes for a context and keeps while it lives. */
public class SyncClient {
}
