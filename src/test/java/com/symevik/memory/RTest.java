/*
 * Robolectric tests that check the generated R class against the app's packaged resources: each id
 * maps back to its nested class name and field name, the application info names the icon and
 * banner drawables, each drawable loads, and each raw file is non-empty. All tests share one
 * Application and its Resources, taken when the test instance is built.
 */
package com.symevik.memory;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // The nested class name must match the resource type, so a field of R.drawable
                // must report "drawable". getInt(null) works because the fields are static.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(f.getInt(null)));
                assertEquals(f.getName(), res.getResourceEntryName(f.getInt(null)));
            }
        }
    }

    @Test
    public void launchersShowIconAndBanner() {
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            // Passing a null theme loads without theme attributes; the field name labels any
            // failure.
            assertNotNull(f.getName(), res.getDrawable(f.getInt(null), null));
        }
    }

    @Test
    public void everyRawResourceOpensWithContent() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(f.getInt(null))) {
                // read() returns -1 at end of stream, so an empty raw file fails here. The stream
                // is closed after each check.
                assertTrue(f.getName(), in.read() >= 0);
            }
        }
    }
}
