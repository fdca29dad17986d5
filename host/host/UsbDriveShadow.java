/*
 * The launcher's part for a USB drive (the `usb` step): Robolectric's ContextImpl lists one external files folder,
 * the built-in one. Once a drive is plugged in, getExternalFilesDirs lists the drive's folder after it, removable,
 * as Android lists a removable volume.
 */
package host;

import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

@Implements(className = "android.app.ContextImpl")
public class UsbDriveShadow extends ShadowContextImpl {
    /** The drive's root, or null while none is plugged in. */
    static File drive;

    @Implementation
    @Override
    protected File[] getExternalFilesDirs(String type) {
        File builtIn = getExternalFilesDir(type);
        if (drive == null) return new File[] {builtIn};
        File onDrive = type == null ? drive : new File(drive, type);
        onDrive.mkdirs();
        ShadowEnvironment.setExternalStorageRemovable(onDrive, true);
        return new File[] {builtIn, onDrive};
    }
}
