/*
 * Subclass of the support library FileProvider that adds no code, so it behaves exactly like
 * FileProvider.
 */
package com.dordevio.phone.ad.provider;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider {
}
