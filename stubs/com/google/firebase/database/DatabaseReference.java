/*
 * Stand-in for Firebase's DatabaseReference: one node of the in-memory tree, holding a value and
 * its children by key. push() adds a child under a fresh unique key; setValue stores the value.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference {

    private final Map<String, DatabaseReference> children = new LinkedHashMap<String, DatabaseReference>();
    private Object value;

    public synchronized DatabaseReference push() {
        DatabaseReference child = new DatabaseReference();
        children.put(UUID.randomUUID().toString(), child);
        return child;
    }

    public synchronized void setValue(Object value) {
        this.value = value;
    }
}
