package com.prilevik.tobservice.interfaces;

import com.google.gson.JsonObject;

/**
 * Rebuilds a message from the content that its JsonMessage.content() wrote.
 */
public interface IParser<T> {
    T parseContent(JsonObject content);
}
