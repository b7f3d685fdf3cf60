// Stand-in for the Firebase Realtime Database SDK (not served here): a value read from the
// in-process server. Stored values never change in place, so a snapshot keeps what it read.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    /** The stored leaf (String, Long, Double or Boolean), a Map for a node with children, or null. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(convert(value, type));
    }

    public DataSnapshot child(String path) {
        List<String> at = DatabaseServer.path(new ArrayList<>(), path);
        return new DataSnapshot(at.get(at.size() - 1), DatabaseServer.walk(value, at));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** Converts a stored value to type: a leaf to a String, number or Boolean, a node to a model. */
    private static Object convert(Object stored, Class<?> type) {
        if (stored == null) {
            return null;
        }
        if (type == Object.class || type.isInstance(stored)) {
            return stored;
        }
        if (stored instanceof Map) {
            return toModel((Map<?, ?>) stored, type);
        }
        // Unlike the SDK, which throws when a stored leaf's type differs from the requested one,
        // any leaf here goes through its text, so a Long reads as a String and the text 5 as a
        // Long.
        String text = String.valueOf(stored);
        if (type == String.class) {
            return text;
        }
        if (type == Long.class || type == long.class) {
            return stored instanceof Number ? ((Number) stored).longValue() : Long.parseLong(text);
        }
        if (type == Integer.class || type == int.class) {
            return stored instanceof Number ? ((Number) stored).intValue() : Integer.parseInt(text);
        }
        if (type == Double.class || type == double.class) {
            return stored instanceof Number ? ((Number) stored).doubleValue() : Double.parseDouble(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.parseBoolean(text);
        }
        throw new IllegalArgumentException("Can't convert " + text + " to " + type.getName());
    }

    /** Builds a model with its no-argument constructor and fills its fields by child name. */
    private static Object toModel(Map<?, ?> node, Class<?> type) {
        try {
            Object model = type.getDeclaredConstructor().newInstance();
            // Sets any declared field by name, private ones too, without setters or superclass
            // fields, where the SDK uses setters and public fields.
            for (Field field : type.getDeclaredFields()) {
                Object child = node.get(field.getName());
                if (child != null && !Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    field.set(model, convert(child, field.getType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't build " + type.getName(), e);
        }
    }
}
