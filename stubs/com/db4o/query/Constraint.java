// Stand-in for db4o (com.db4o, not served by any registry): one constraint of a SODA query; all constraints of a query must hold unless joined with or.
package com.db4o.query;

public interface Constraint {
    Constraint and(Constraint with);

    Constraint or(Constraint with);

    Constraint not();

    Constraint equal();

    Constraint greater();
}
