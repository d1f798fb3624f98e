/*
 * Declares an empty holder class that defines no attribute identifiers.
 */
package com.ym.mobileburglarexperts;

public final class R$attr {
}
