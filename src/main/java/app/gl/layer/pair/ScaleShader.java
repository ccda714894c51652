/*
 * A shader filter whose vertex source is decoded inline and whose fragment source is read from an
 * asset; it caches three uniform locations once its program is built.
 */
package app.gl.layer.pair;

import android.content.Context;
import android.opengl.GLES20;

import common.text.ByteStringDecoder;
import app.render.effect.ShaderProgramFilter;
import app.ui.photo.util.GlUtils;
import app.util.text.codec.core.StringDecoder;

public class ScaleShader extends ShaderProgramFilter {
    /**
     * These uniform handles are filled in by initProgram and hold no lookup result before it runs.
     */
    public int _textureLocation, _colorLocation, _sizeLocation;
    public float _scale;

    public ScaleShader(final Context context) {
        super(context,
                StringDecoder.decode(new byte[0], 6),
                GlUtils.readAssetText(context, ByteStringDecoder.StringDecoder(new byte[0], 178))
        );
    }

    @Override
    public void initProgram() {
        // This must come first, since the lookups below read this.program; _scale is reset to 1 on
        // every call.
        super.initProgram();
        _textureLocation = GLES20.glGetUniformLocation(this.program, ByteStringDecoder.StringDecoder(new byte[0], 85));
        _colorLocation = GLES20.glGetUniformLocation(this.program, StringDecoder.decode(new byte[0], 253));
        _sizeLocation = GLES20.glGetUniformLocation(this.program, ByteStringDecoder.StringDecoder(new byte[0], 37));
        _scale = 1;
    }
}
