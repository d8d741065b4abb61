/*
 * Subclasses the AndroidX FileProvider unchanged, giving the app its own provider class.
 */
package com.telladex.xm.util.boxing;

import androidx.core.content.FileProvider;

public class BoxingFileProvider extends FileProvider {

}
