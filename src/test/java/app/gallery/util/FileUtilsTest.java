/*
 * Checks that FileUtils.getFilePathFromUri returns null for documents-provider URIs it has no path
 * rule for, using providers registered in Robolectric's package manager.
 */
package app.gallery.util;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.AppTest;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest extends AppTest {
    /** A document of a documents provider with this authority, as the system picker hands it on. */
    static Uri document(Context context, String authority, String id) {
        // Registering a provider for the documents interface intent is what makes the platform
        // treat the built URI as a document URI; without it the URI would look like a plain
        // content URI.
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        info.providerInfo.packageName = authority;
        info.providerInfo.name = "Documents";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        return DocumentsContract.buildDocumentUri(authority, id);
    }

    @Test
    public void documentsNoRuleMapsToAPathGiveNull() {
        Context context = RuntimeEnvironment.getApplication();
        // Neither ID has a form that the tested code maps to a file, so both lookups must come
        // back null.
        assertNull(FileUtils.getFilePathFromUri(context, document(context, "com.android.providers.downloads.documents", "msf:31")));
        assertNull(FileUtils.getFilePathFromUri(context, document(context, "com.android.providers.media.documents", "document:42")));
    }
}
