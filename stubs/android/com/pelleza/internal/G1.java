/*
 * Stand-in for an obfuscated class of an outside SDK (not in the tree, not served): the Dagger module
 * that I1 is given. I1 uses nothing of it.
 */
package com.pelleza.internal;

public class G1 {
}
