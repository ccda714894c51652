/*
 * Shader filter whose two sources are both read from assets via GlUtils, adding one uniform
 * location that initProgram fetches after the base program exists.
 */
package app.render.effect;

import android.content.Context;
import android.opengl.GLES30;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.ui.photo.util.GlUtils;
import app.util.text.codec.core.StringDecoder;

public class FilterProgram extends ShaderProgramFilter {

    public int uniform2;

    public FilterProgram(Context context) {
        super(context, GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 226)), GlUtils.readAssetText(context, ByteTextDecoder.decode(new byte[]{}, 31)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // Must follow super.initProgram, which sets program.
        uniform2 = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 237));
    }
}
