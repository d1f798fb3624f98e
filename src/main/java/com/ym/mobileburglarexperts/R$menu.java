/*
 * Five menu identifiers, consecutive from 0x7f090000 to 0x7f090004 in declaration order.
 */
package com.ym.mobileburglarexperts;

public final class R$menu {
    public static final int about_app=0x7f090000;
    public static final int instructionsforuse=0x7f090001;
    public static final int main=0x7f090002;
    public static final int opinion_feedback=0x7f090003;
    public static final int set_boot=0x7f090004;
}
