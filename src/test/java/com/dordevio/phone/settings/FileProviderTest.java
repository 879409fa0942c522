/*
 * Checks the app's FileProvider setup. A file under the app's files directory maps to a content
 * URI with the app's authority and a path beginning /files. A file outside every configured root
 * is refused with IllegalArgumentException.
 */
package com.dordevio.phone.settings;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    private static final String AUTHORITY = "com.dordevio.phone.fileprovider";

    @Test
    public void givesContentUriOnlyForConfiguredPaths() {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, new File(context.getFilesDir(), "a/b.jpg"));
        assertEquals("content", uri.getScheme());
        assertEquals(AUTHORITY, uri.getAuthority());
        // The leading /files segment comes from the path configuration for the files directory,
        // followed by the file's path below it.
        assertEquals("/files/a/b.jpg", uri.getPath());
        try {
            FileProvider.getUriForFile(context, AUTHORITY, new File("/proc/outside.jpg"));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
