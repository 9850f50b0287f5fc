// Stand-in for db4o (com.db4o, not served by any registry): SODA queries evaluated over the
// stored objects. Constraints of a query are ANDed; and/or join two constraints into one.
package com.db4o.internal;

import com.db4o.ObjectSet;
import com.db4o.query.Constraint;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Runs a query by testing each visible stored object against the root's constraint list, keeping
 * an object only when every node holds, then sorting it with the root's comparator if one was set.
 * descend returns a child query that shares this root, so constraints and sort orders set on any
 * child land in the root, and execute on any node gives the same result.
 */
final class SodaQuery implements Query {
    private final FileStore store;
    private final SodaQuery root;
    private final String[] path;
    private final List<Node> constraints = new ArrayList<>();
    private Comparator<Object> order;

    SodaQuery(FileStore store) {
        this(store, null, new String[0]);
    }

    private SodaQuery(FileStore store, SodaQuery root, String[] path) {
        this.store = store;
        this.root = root == null ? this : root;
        this.path = path;
    }

    @Override
    public Constraint constrain(Object constraint) {
        Node node = new Node(path, constraint, null, null, false);
        root.constraints.add(node);
        return node;
    }

    @Override
    public Query descend(String fieldName) {
        String[] p = Arrays.copyOf(path, path.length + 1);
        p[path.length] = fieldName;
        return new SodaQuery(store, root, p);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Query sortBy(QueryComparator<?> comparator) {
        root.order = ((QueryComparator<Object>) comparator)::compare;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Query sortBy(Comparator<?> comparator) {
        root.order = (Comparator<Object>) comparator;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ObjectSet<T> execute() {
        FileStore.Result<Object> result = new FileStore.Result<>();
        candidates:
        for (Object o : store.visible()) {
            for (Node node : root.constraints) {
                if (!node.holds(o)) {
                    continue candidates;
                }
            }
            result.add(o);
        }
        if (root.order != null) {
            result.sort(root.order);
        }
        return (ObjectSet<T>) result;
    }

    /** Numbers compare by value, other values by compareTo; null when they do not compare. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Integer compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return null;
    }

    private final class Node implements Constraint {
        private final String[] path;
        private final Object value;
        private final Node left;
        private final Node right;
        private final boolean or;
        private boolean not;
        private boolean equal;
        private boolean greater;

        Node(String[] path, Object value, Node left, Node right, boolean or) {
            this.path = path;
            this.value = value;
            this.left = left;
            this.right = right;
            this.or = or;
        }

        @Override
        public Constraint and(Constraint with) {
            return join(with, false);
        }

        @Override
        public Constraint or(Constraint with) {
            return join(with, true);
        }

        private Constraint join(Constraint with, boolean or) {
            Node joined = new Node(null, null, this, (Node) with, or);
            root.constraints.remove(this);
            root.constraints.remove(with);
            root.constraints.add(joined);
            return joined;
        }

        @Override
        public Constraint not() {
            not = !not;
            return this;
        }

        @Override
        public Constraint equal() {
            equal = true;
            return this;
        }

        @Override
        public Constraint greater() {
            greater = true;
            return this;
        }

        boolean holds(Object candidate) {
            boolean result;
            if (left != null) {
                result = or ? left.holds(candidate) || right.holds(candidate) : left.holds(candidate) && right.holds(candidate);
            } else {
                Object v = FileStore.value(candidate, path);
                if (v == FileStore.NONE) {
                    return false;
                }
                if (value instanceof Class) {
                    result = ((Class<?>) value).isInstance(v);
                } else {
                    Integer c = compare(v, value);
                    boolean same = c != null ? c == 0 : Objects.equals(v, value);
                    result = greater ? c != null && (c > 0 || equal && c == 0) : same;
                }
            }
            return result != not;
        }
    }
}
