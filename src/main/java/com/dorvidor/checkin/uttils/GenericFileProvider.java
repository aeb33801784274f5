/*
 * Subclass of FileProvider with no overrides, so all of its content URI and file sharing behaviour
 * is inherited unchanged.
 */
package com.dorvidor.checkin.uttils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
