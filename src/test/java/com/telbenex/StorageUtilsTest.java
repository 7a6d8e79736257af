/*
 * Tests the storage helpers against Robolectric's shadow StorageManager and Environment. Each test
 * starts with a mounted primary volume and adds a secondary one when it needs one. The tests check
 * which paths count as mounted, that an external dir is made under the external cache dir and is
 * null once storage is unmounted, and that the uuid changes on each init.
 */
package com.telbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import com.telbenex.base.util.StorageUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

@RunWith(RobolectricTestRunner.class)
public class StorageUtilsTest {
    private static final String PRIMARY = "/storage/emulated/0";
    private static final String SECONDARY = "/storage/sdcard1";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each volume uses its id as both id and description, belongs to the current user and has the
     * given mount state.
     */
    private void addVolume(String id, String path, String state) {
        StorageManager storage = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder(id, new File(path), id,
                Process.myUserHandle(), state).build());
    }

    @Before
    public void setUp() {
        addVolume("primary", PRIMARY, Environment.MEDIA_MOUNTED);
    }

    @Test
    public void volumePathsOfMountedVolumes() {
        addVolume("sd", SECONDARY, Environment.MEDIA_MOUNTED);

        assertEquals(PRIMARY, StorageUtils.getPrimaryStoragePath(app));
        assertEquals(SECONDARY, StorageUtils.getSecondaryStoragePath(app));
        assertTrue(StorageUtils.isVolumeMounted(app, SECONDARY));
        assertFalse(StorageUtils.isVolumeMounted(app, null));
    }

    @Test
    public void anUnmountedOrMissingSecondVolumeGivesNoPath() {
        // With only the primary volume from setUp, there is no secondary path.
        assertNull(StorageUtils.getSecondaryStoragePath(app));

        // A present but unmounted second volume counts neither as mounted nor as the secondary
        // path, while the primary path is unchanged.
        addVolume("sd", SECONDARY, Environment.MEDIA_UNMOUNTED);
        assertFalse(StorageUtils.isVolumeMounted(app, SECONDARY));
        assertNull(StorageUtils.getSecondaryStoragePath(app));
        assertEquals(PRIMARY, StorageUtils.getPrimaryStoragePath(app));
    }

    @Test
    public void externalDirAndLauncherApk() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The "/apk" sub path resolves to apk under the external cache dir, not to a path at the
        // root, and the directory exists afterwards.
        File dir = StorageUtils.getExternalDir(app, "/apk");
        assertEquals(new File(app.getExternalCacheDir(), "apk"), dir);
        assertTrue(dir.isDirectory());

        assertFalse(StorageUtils.hasLauncherApk(app, "/apk"));
        // hasLauncherApk turns true once a file named launcher.apk exists in that dir.
        assertTrue(new File(dir, "launcher.apk").createNewFile());
        assertTrue(StorageUtils.hasLauncherApk(app, "/apk"));

        // Once external storage is reported unmounted, getExternalDir gives null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(StorageUtils.getExternalDir(app, "/apk"));
    }

    @Test
    public void uuidIsNewAfterEachInit() {
        // There is no uuid before the first initUuid; each later init gives a different value.
        assertNull(StorageUtils.getUuidString());
        StorageUtils.initUuid();
        String first = StorageUtils.getUuidString();
        assertNotNull(first);
        StorageUtils.initUuid();
        assertNotEquals(first, StorageUtils.getUuidString());
    }
}
