/*
 * Declares a final checked IOException subtype that adds no members.
 */
package o;

import java.io.IOException;

public final class ResponseException extends IOException {
}
