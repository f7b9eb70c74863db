/*
 * Holds Android resource ids for the express play and pause drawables.
 */
package com.qq.e;

public final class R$drawable {
    public static final int gdt_ic_express_pause = 2131231073;
    public static final int gdt_ic_express_play = 2131231074;
}
