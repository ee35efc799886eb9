/*
 * Casts the object a Consumer receives to QuirkSettings and passes it to DeviceQuirks.a.
 */
package camera.quirks;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

public final class DeviceQuirksConsumer implements Consumer {
    public DeviceQuirksConsumer() {
    }

    public DeviceQuirksConsumer(int i) {
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a QuirkSettings fails this cast with ClassCastException; null
        // passes the cast.
        DeviceQuirks.a((QuirkSettings) obj);
    }
}
