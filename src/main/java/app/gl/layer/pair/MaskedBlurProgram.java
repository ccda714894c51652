/*
 * Shader filter that, after the base program is built, looks up five uniform locations, loads two
 * textures through GlUtils and sets three float parameters. Release frees the base resources and
 * then those two textures. The uniform and texture fields are only meaningful after initProgram
 * has run.
 */
package app.gl.layer.pair;

import android.content.Context;
import android.opengl.GLES30;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.render.effect.ShaderProgramFilter;
import app.ui.photo.util.GlUtils;
import app.util.text.codec.core.StringDecoder;

public class MaskedBlurProgram extends ShaderProgramFilter {

    public int uniformSourceLoc;

    public int uniformRadius;
    public int uniformCenter;
    public int uniformOffset;
    public int uniformScale;
    public int maskTexture;

    public float strength;
    public float threshold;
    public float intensity;

    public int outputTexture;

    public MaskedBlurProgram(Context context) {
        // The first source passed up is the decoded string itself, while the second is read from
        // an asset named by a decoded string.
        super(context,
                StringDecoder.decode(new byte[]{}, 214), GlUtils.readAssetText(context, StringDecoder.decode(new byte[]{}, 62)));

    }

    @Override
    public void initProgram() {
        super.initProgram();

        // Runs after super.initProgram so the program handle is already set; glGetUniformLocation
        // returns -1 for any name the linked program does not use.
        uniformSourceLoc = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 19));

        uniformRadius = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 249));
        uniformCenter = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 26));
        uniformOffset = GLES30.glGetUniformLocation(program, ByteTextDecoder.decode(new byte[]{}, 244));
        uniformScale = GLES30.glGetUniformLocation(program, StringDecoder.decode(new byte[]{}, 69));
        // These two fields hold texture names from GlUtils.loadTexture, not uniform locations, and
        // this object deletes them in release.
        maskTexture = GlUtils.loadTexture(context, ByteTextDecoder.decode(new byte[]{}, 75));
        outputTexture = GlUtils.loadTexture(context, ByteTextDecoder.decode(new byte[]{}, 26));
        // Assigned on every initProgram call, so values set before init are overwritten.
        strength = 1.040816f;
        threshold = 0.01960784f;
        intensity = 1.0f;


    }

    @Override
    public void release() {
        super.release();
        int[] textureIds = {maskTexture,outputTexture};
        // The count of 2 matches the array length, so both textures are deleted in one call after
        // the base release.
        GLES30.glDeleteTextures(2, textureIds, 0);
    }


}
