/*
 * Shader filter whose first source is a decoded string and whose second is asset text, adding one
 * uniform location looked up once the base program is initialized.
 */
package app.gl.layer.pair;

import android.content.Context;
import android.opengl.GLES30;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.render.effect.ShaderProgramFilter;
import app.ui.photo.util.GlUtils;
import app.util.text.codec.core.StringDecoder;

public class SimpleFilterProgram extends ShaderProgramFilter {

    public int uniformTransform;

    public SimpleFilterProgram(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, 252), GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 159)));
    }

    @Override
    public void initProgram() {
        super.initProgram();
        // Stays 0 until initProgram runs, and is -1 if the program lacks the uniform.
        uniformTransform = GLES30.glGetUniformLocation(program, ByteTextDecoder.decode(new byte[]{}, 152));
    }

}
