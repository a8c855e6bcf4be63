package com.example.guominyizhuapp.utlis;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class GetJsonDataUtil {
    /**
     * Reads a file of the app's assets (e.g. "province.json") as UTF-8 text. A file that cannot be
     * read gives what was read of it, "" when nothing was.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line breaks, so lines are joined with nothing between them.
                // That is fine for JSON, where they are only whitespace.
                builder.append(line);
            }
        } catch (IOException e) {
            // The error is only logged. The caller gets the partial text and must cope with "" or
            // with truncated JSON.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
