package app;

import o.TaskBuilder;

/** The call of an auth task: the client to use, then the task's completion. */
interface ClientCall extends TaskBuilder.Call<Object, Object> {
}
