// Stand-in for the Firebase Realtime Database SDK (not served here): reads a path of the
// in-process server, all of it or only the children whose child orderBy equals a value.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final List<String> path;
    private final String orderBy;
    private final String equalValue;
    private final String equalKey;

    Query(List<String> path, String orderBy, String equalValue, String equalKey) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalValue = equalValue;
        this.equalKey = equalKey;
    }

    public Query orderByChild(String key) {
        return new Query(path, key, null, null);
    }

    public Query equalTo(String value, String key) {
        return new Query(path, orderBy, value, key);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DatabaseServer.listen(this, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DatabaseServer.listen(this, listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        // Removes the listener from every query on this path, whatever its filter; the SDK removes
        // it only from the query it was added to.
        DatabaseServer.unlisten(path, listener);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The value that this query shows now: a leaf, a Map of children, or null. */
    Object value() {
        Object node = DatabaseServer.get(path);
        if (orderBy == null || equalValue == null) {
            return node;
        }
        Map<String, Object> found = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                Object child = entry.getValue();
                // The child orderBy is looked up as one key, so a nested path such as a/b never
                // matches here, while the SDK follows it.
                if (child instanceof Map && equalValue.equals(((Map<?, ?>) child).get(orderBy))
                        && (equalKey == null || equalKey.equals(entry.getKey()))) {
                    found.put((String) entry.getKey(), child);
                }
            }
        }
        return found.isEmpty() ? null : found;
    }
}
