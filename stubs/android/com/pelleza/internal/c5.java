/*
 * Stand-in for an obfuscated class of an outside SDK (not in the tree, not served): an image cache
 * folder, relativePath under the given cache directory, as I1 builds it.
 */
package com.pelleza.internal;

import java.io.File;

public class c5 {
    private final File directory;

    public c5(File cacheDir, String relativePath) {
        directory = new File(cacheDir, relativePath);
    }
}
