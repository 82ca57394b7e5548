package o;

/** Completion side of the task an auth operation runs for, under the name some calls use. */
public class AuthCallback extends TaskCompletion {
}
