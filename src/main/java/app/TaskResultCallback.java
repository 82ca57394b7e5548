package app;

import o.PreferredColorSpace;
import o.TaskCompletion;

/** PreferredColorSpace under the name some operations use. */
class TaskResultCallback<ResultT> extends PreferredColorSpace<ResultT> {
    TaskResultCallback(Object operation, TaskCompletion source) {
        super(operation, source);
    }
}
