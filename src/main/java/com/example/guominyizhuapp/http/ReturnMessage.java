package com.example.guominyizhuapp.http;

import com.google.gson.JsonObject;

/**
 * Receives one server reply. GetReturnMsg calls it on the main thread with the raw JSON.
 */
public interface ReturnMessage {
    /**
     * Gets the whole reply, result field included; callers check for "0" themselves.
     */
    void returnJson(JsonObject jsonObject);
}
