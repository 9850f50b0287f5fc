/*
 * Holds a name and a count, both as text, so the count gets no numeric parsing, range check or
 * null check.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class TaskSuite implements Serializable {
    private String nameTask;
    private String count;

    public String getNameTask() {
        return nameTask;
    }

    public void setNameTask(String nameTask) {
        this.nameTask = nameTask;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
