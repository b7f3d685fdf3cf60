// Stands in for the Firebase Realtime Database server (not reachable here): one tree per
// process, shared by every client call. Leaves are String, Long (every whole number), Double and
// Boolean; a node is a Map of its children. A write replaces the nodes on its path by new ones,
// so values already handed out never change. Listeners hear on the main thread, later.
// Its rules allow everything until a test's own call to deny stands in for a rule that refuses.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class DatabaseServer {
    private static Object root;
    private static final List<Listener> listeners = new ArrayList<>();
    private static final List<List<String>> deniedReads = new ArrayList<>();
    private static final List<List<String>> deniedWrites = new ArrayList<>();

    private static class Listener {
        final Query query;
        final ValueEventListener listener;
        Object last;

        Listener(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    /** base followed by the segments of relative ("a/b" gives a, b). */
    static List<String> path(List<String> base, String relative) {
        List<String> path = new ArrayList<>(base);
        for (String segment : relative.split("/")) {
            if (!segment.isEmpty()) {
                path.add(segment);
            }
        }
        return path;
    }

    static Object walk(Object node, List<String> path) {
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    static Object get(List<String> path) {
        return walk(root, path);
    }

    /** Refuses writes at, above or below the slash-separated path, and its reads too when reads. */
    public static void deny(String path, boolean reads) {
        List<String> denied = path(new ArrayList<>(), path);
        deniedWrites.add(denied);
        if (reads) {
            deniedReads.add(denied);
        }
    }

    /** Takes back every rule that deny set. */
    public static void allowAll() {
        deniedReads.clear();
        deniedWrites.clear();
    }

    /** How many listeners are kept now. */
    public static int listening() {
        return listeners.size();
    }

    private static boolean denied(List<List<String>> rules, List<String> path) {
        for (List<String> rule : rules) {
            int common = Math.min(rule.size(), path.size());
            if (rule.subList(0, common).equals(path.subList(0, common))) {
                return true;
            }
        }
        return false;
    }

    static boolean set(List<String> path, Object value) {
        if (denied(deniedWrites, path)) {
            return false;
        }
        root = put(root, path, 0, resolve(path, value));
        changed();
        return true;
    }

    static boolean update(List<String> path, Map<String, Object> values) {
        for (String key : values.keySet()) {
            if (denied(deniedWrites, path(path, key))) {
                return false;
            }
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            List<String> at = path(path, entry.getKey());
            root = put(root, at, 0, resolve(at, entry.getValue()));
        }
        changed();
        return true;
    }

    static void listen(Query query, ValueEventListener listener, boolean keep) {
        if (denied(deniedReads, query.path)) {
            DatabaseError error = new DatabaseError("Permission denied");
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(error));
            return;
        }
        Listener registered = new Listener(query, listener);
        registered.last = query.value();
        if (keep) {
            listeners.add(registered);
        }
        post(registered);
    }

    static void unlisten(List<String> path, ValueEventListener listener) {
        listeners.removeIf(registered -> registered.listener == listener && registered.query.path.equals(path));
    }

    static void dropListeners() {
        listeners.clear();
    }

    /** Tells each kept listener whose value differs from the one it last heard. */
    private static void changed() {
        for (Listener registered : listeners) {
            Object now = registered.query.value();
            if (!Objects.equals(now, registered.last)) {
                registered.last = now;
                post(registered);
            }
        }
    }

    private static void post(Listener registered) {
        DataSnapshot snapshot = new DataSnapshot(registered.query.key(), registered.last);
        new Handler(Looper.getMainLooper()).post(() -> registered.listener.onDataChange(snapshot));
    }

    /** A copy of node with value at path; a node left without children goes. */
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        // Children sort as plain strings here, so key 10 comes before 9; the real database orders
        // keys that read as integers numerically, ahead of the others.
        Map<String, Object> children = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(index);
        Object child = put(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : children;
    }

    private static Object resolve(List<String> path, Object value) {
        if (value instanceof ServerValue) {
            long delta = ((ServerValue) value).delta;
            Object stored = get(path);
            if (stored instanceof Double) {
                return toTree((Double) stored + delta);
            }
            return stored instanceof Long ? (Long) stored + delta : delta;
        }
        return toTree(value);
    }

    /** The stored form of value: a leaf, a Map of children, or null for nothing. */
    private static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (value instanceof Double || value instanceof Float) {
                return number == (long) number ? (Object) (long) number : (Object) number;
            }
            return ((Number) value).longValue();
        }
        Map<String, Object> children = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Any key is taken as its text without the SDK's checks, which refuse non-string
                // keys and keys holding . # $ [ ] or /.
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            // A model: getX and isX give the child x.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix > 0 && name.length() > prefix && method.getParameterCount() == 0
                        && !Modifier.isStatic(method.getModifiers()) && !name.equals("getClass")) {
                    try {
                        putChild(children, Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1),
                                method.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException("Can't read " + name, e);
                    }
                }
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            children.put(key, child);
        }
    }
}
