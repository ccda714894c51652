/*
 * Shader filter with two float uniforms fed by setRatios. Both sources come from assets unless the
 * three-argument constructor supplies them directly. initProgram must run first so the uniform
 * locations are valid.
 */
package app.render.effect;

import android.content.Context;
import android.opengl.GLES20;
import app.text.codec.bytes.decoder.ByteTextDecoder;
import app.ui.photo.util.GlUtils;

public class RatioFilterProgram extends ShaderProgramFilter {

    public int heightUniform;
    public int widthUniform;
    /**
     * Numerator for both uploaded reciprocals; a change takes effect only on the next setRatios
     * call.
     */
    public float ratioScale = 1.0f;

    public float heightRatio;
    public float widthRatio;

    public RatioFilterProgram(Context context) {
        super(context, GlUtils.readAssetText(context, ByteTextDecoder.decode(new byte[]{}, 68) ), GlUtils.readAssetText(context, ByteTextDecoder.decode(new byte[]{}, 28)));
    }

    @Override
    public void initProgram() {
        super.initProgram();

        heightUniform = GLES20.glGetUniformLocation(program, ByteTextDecoder.decode(new byte[]{}, 229));
        widthUniform = GLES20.glGetUniformLocation(program, ByteTextDecoder.decode(new byte[]{}, 144));
    }

    // Uploads the scaled reciprocal of each ratio, or 0 when the ratio is 0.
    public void updateRatio(int w, int h) {
        // The int arguments widen to float, so no integer division occurs.
        setRatios(w, h);
    }

    /**
     * Stores both values, then divides ratioScale by each. For example, w=4 and h=0 with
     * ratioScale 1 send 0.25 to heightUniform and 0 to widthUniform, which avoids the float
     * Infinity that dividing by zero would give.
     */
    public void setRatios(float w, float h) {
        this.widthRatio = w;
		this.heightRatio = h;
        if(w!=0){
            setUniformFloat(heightUniform, ratioScale / w);
        }else{
            setUniformFloat(heightUniform,0f);
        }

        if(heightRatio!=0){
            setUniformFloat(widthUniform, ratioScale / heightRatio);
        }else{
            setUniformFloat(widthUniform,0f);
        }
    }

    /**
     * Takes shader sources as given, skipping the asset reads of the other constructor.
     */
    public RatioFilterProgram(Context context, String vertexSource, String fragmentSource) {
        super(context, vertexSource, fragmentSource);
    }

}
