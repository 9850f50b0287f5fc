// Stand-in for db4o (com.db4o, not served by any registry): settings common to server and client. They are kept; the store reads only the items added.
package com.db4o.config;

import com.db4o.reflect.Reflector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonConfiguration {
    private final List<ConfigurationItem> items = new ArrayList<>();
    private final Map<String, ObjectClass> classes = new HashMap<>();
    private int activationDepth;
    private int maxStackDepth;
    private int messageLevel;
    private int updateDepth;
    private int bTreeNodeSize;
    private boolean optimizeNativeQueries;
    private Reflector reflector;

    public void add(ConfigurationItem item) {
        items.add(item);
    }

    public List<ConfigurationItem> items() {
        return items;
    }

    public ObjectClass objectClass(Object clazz) {
        // An object that is neither a Class nor a name is keyed here by its toString text, unlike
        // db4o, which configures that object's class.
        String name = clazz instanceof Class ? ((Class<?>) clazz).getName() : String.valueOf(clazz);
        return classes.computeIfAbsent(name, n -> new ObjectClass());
    }

    public void activationDepth(int depth) {
        activationDepth = depth;
    }

    public void maxStackDepth(int depth) {
        maxStackDepth = depth;
    }

    public void messageLevel(int level) {
        messageLevel = level;
    }

    public void updateDepth(int depth) {
        updateDepth = depth;
    }

    public void bTreeNodeSize(int size) {
        bTreeNodeSize = size;
    }

    public void optimizeNativeQueries(boolean optimize) {
        optimizeNativeQueries = optimize;
    }

    public void reflectWith(Reflector reflector) {
        this.reflector = reflector;
    }
}
