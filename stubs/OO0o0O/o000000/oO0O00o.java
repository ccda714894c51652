// Stand-in for kotlin.text.Charsets (UTF_8) under its renamed name; hands on to the real one.
package OO0o0O.o000000;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class oO0O00o {
    public static final Charset oO0O00o = Charsets.UTF_8;

    private oO0O00o() {}
}
