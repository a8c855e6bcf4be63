/*
 * Stand-in for the RongCloud IM SDK's RongIMClient (not served by the registry). The RongCloud
 * chat service is not rebuilt: nothing here talks to a server. This class only holds the types
 * RongIM.connect answers with.
 */
package io.rong.imlib;

public class RongIMClient {

    /**
     * This stub defines only the token error; the SDK defines many more codes.
     */
    public enum ConnectionErrorCode {
        /** The token is missing or not one the app's server issued. */
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS,
        DATABASE_OPEN_ERROR
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }
}
