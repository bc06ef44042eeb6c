// Stand-in for Firebase's RemoteMessage (com.google.firebase:firebase-messaging), which no
// reachable registry serves. It only carries the message's data as string pairs.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        Map<String, String> copy = new HashMap<String, String>();
        if (data != null) {
            copy.putAll(data);
        }
        this.data = Collections.unmodifiableMap(copy);
    }

    /** Builds the message from an Intent's extras; only the string values are kept. */
    public RemoteMessage(Bundle extras) {
        this(stringsOf(extras));
    }

    public Map<String, String> getData() {
        return data;
    }

    private static Map<String, String> stringsOf(Bundle extras) {
        Map<String, String> strings = new HashMap<String, String>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Keeps every string extra; Firebase's getData drops reserved keys such as from
                // and google.*.
                if (value instanceof String) {
                    strings.put(key, (String) value);
                }
            }
        }
        return strings;
    }
}
