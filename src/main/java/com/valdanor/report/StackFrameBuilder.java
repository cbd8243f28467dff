package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

public class StackFrameBuilder {
    public static JSONObject create(String frame, String library, int index) {
        JSONObject stack = new JSONObject();
        try {
            stack.put("index", index);
            stack.put("frame", frame);
            stack.put("library", library);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stack;
    }
}
