/*
 * Stand-in for the RongCloud IM SDK's UserInfo (not served by the registry; the chat service is
 * not rebuilt): the id, name and picture of a chat user.
 */
package io.rong.imlib.model;

import android.net.Uri;

/**
 * No setters in this stub; the SDK's UserInfo has them.
 */
public class UserInfo {

    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.userId = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
