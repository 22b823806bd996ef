/*
 * Robolectric tests that start each app's MainActivity and check the title it ends up with. A
 * custom runner replaces manifest lookup, so each test's Config manifest value names a folder
 * under target that holds that app's built manifest and resources.
 */
package com.lanvaria;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

@RunWith(AppsTest.AppRunner.class)
public class AppsTest {
    public static class AppRunner extends RobolectricTestRunner {
        public AppRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected ManifestFactory getManifestFactory(Config config) {
            // For manifest com.veldavio.calmwave this gives target/com.veldavio.calmwave, which is
            // used as the manifest folder and, with .ap_ appended, as the resource package path.
            String app = "target/" + config.manifest();
            // The lambda ignores its argument and builds the identifier only from this test's
            // config.
            return c -> new ManifestIdentifier(null, new File(app, "AndroidManifest.xml").toPath(),
                    null, null, null, new File(app + ".ap_").toPath());
        }
    }

    private static String title(Class<? extends Activity> activity) {
        // setupActivity takes the activity through its create and resume steps before the title is
        // read.
        return Robolectric.setupActivity(activity).getTitle().toString();
    }

    @Test
    @Config(manifest = "com.lanvaria.calmwave316061")
    public void calmWaveStarts() {
        assertEquals("Calm Wave", title(com.lanvaria.calmwave316061.MainActivity.class));
    }

    @Test
    @Config(manifest = "com.lanvaria.rainfall316061")
    public void rainfallStarts() {
        assertEquals("Rainfall", title(com.lanvaria.rainfall316061.MainActivity.class));
    }

    @Test
    @Config(manifest = "com.veldavio.calmwave")
    public void veldavioCalmWaveStarts() {
        assertEquals("Calm Wave", title(com.veldavio.calmwave.MainActivity.class));
    }
}
