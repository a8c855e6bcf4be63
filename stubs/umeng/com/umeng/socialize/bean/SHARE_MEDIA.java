/*
 * Stand-in for the UMeng social SDK (not served by the registry): the sign-in platforms the app
 * offers.
 */
package com.umeng.socialize.bean;

/**
 * The SDK's enum lists many more platforms than these two.
 */
public enum SHARE_MEDIA {
    QQ("qq"),
    WEIXIN("weixin");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
