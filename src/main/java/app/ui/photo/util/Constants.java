/*
 * Supplies the shared index 0, which GlUtils.loadTexture passes as the level to
 * GLUtils.texImage2D. It also runs a batch of decode calls when the class is initialized.
 */
package app.ui.photo.util;

import app.util.text.codec.core.StringDecoder;

/** 常量类 */
public class Constants {

    // 默认索引
    public static final int DEFAULT_INDEX;

    // 类加载时调用解码方法, 结果未被使用
    static {
        // DEFAULT_INDEX is assigned here, not at its declaration, so it is not a compile-time
        // constant. The first read from another class initializes this class and runs every call
        // below.
        DEFAULT_INDEX = 0;
        // An exception from any of these calls would surface as ExceptionInInitializerError at
        // that first read.
        StringDecoder.decode(new byte[]{}, 37);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 101);
        StringDecoder.decode(new byte[]{}, 224);
        StringDecoder.decode(new byte[]{}, 93);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 5);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 127);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 118);
        StringDecoder.decode(new byte[]{}, 209);
        StringDecoder.decode(new byte[]{}, 12);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 142);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 219);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 77);
        StringDecoder.decode(new byte[]{}, 200);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 25);
        StringDecoder.decode(new byte[]{}, 155);
        StringDecoder.decode(new byte[]{}, 67);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 164);
        StringDecoder.decode(new byte[]{}, 181);
        StringDecoder.decode(new byte[]{}, 139);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 106);
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 219);
    }

}
