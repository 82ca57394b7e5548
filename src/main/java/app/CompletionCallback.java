package app;

import o.PreferredColorSpace;
import o.TaskCompletion;

/** PreferredColorSpace under the name some operations use. */
class CompletionCallback<ResultT> extends PreferredColorSpace<ResultT> {
    CompletionCallback(Object operation, TaskCompletion source) {
        super(operation, source);
    }
}
