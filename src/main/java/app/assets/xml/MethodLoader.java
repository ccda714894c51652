package app.assets.xml;

import java.lang.reflect.Method;

import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.util.text.codec.core.StringDecoder;

public class MethodLoader {
    public Method loadedMethod;

    // 类加载时执行解码，结果不保留
    static {
        ByteTextDecoder.decode(new byte[]{}, 154);
        ByteTextDecoder.decode(new byte[]{}, 59);
        StringDecoder.decode(new byte[]{}, 146);
        ByteTextDecoder.decode(new byte[]{}, 99);
    }
}
