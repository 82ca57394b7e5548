package app;

import o.ResultSource;

/** Completion side of the task an auth call runs for, under the name some calls use. */
public class CompletionSource extends ResultSource {
}
