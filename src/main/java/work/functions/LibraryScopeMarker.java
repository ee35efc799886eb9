/*
 * Declares an empty interface whose use @RestrictTo limits to its own library group.
 */
package work.functions;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryScopeMarker {
}
