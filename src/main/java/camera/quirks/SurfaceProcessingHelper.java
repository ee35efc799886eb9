/*
 * Decides whether any surface processing quirk in a Quirks collection asks to be worked around by
 * surface processing.
 */
package camera.quirks;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;

import java.util.Iterator;

public final class SurfaceProcessingHelper {
    /** Returns true if any loaded surface processing quirk asks for the workaround. */
    public static boolean needsSurfaceProcessingWorkaround(@NonNull Quirks quirks) {
        // Stops at the first quirk that answers true. An empty collection, or one where every
        // quirk answers false, falls through to false.
        for (Iterator iterator = quirks.getAll(SurfaceProcessingQuirk.class).iterator(); iterator.hasNext();) {
            SurfaceProcessingQuirk quirk = (SurfaceProcessingQuirk) iterator.next();
            if (quirk.workaroundBySurfaceProcessing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument and returns true for every quirk, including null.
     */
    public static boolean acceptsQuirk(SurfaceProcessingQuirk surfaceProcessingQuirk) {
        return true;
    }
}
